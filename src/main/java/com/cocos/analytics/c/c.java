/*
 * Static helpers for a permission check and an MD5 hex digest.
 */
package com.cocos.analytics.c;

import android.content.Context;
import android.content.pm.PackageManager;

import java.math.BigInteger;
import java.security.MessageDigest;

public final class c {

    // whether the app holds the permission
    public static boolean a(Context context, String permission) {
        return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    // hex MD5 of the string, 32 lower-case characters
    public static String a(String s) throws Exception {
        byte[] digest = MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"));
        // Signum 1 reads the 16 digest bytes as a positive number, and the zero padding puts back
        // leading zeros that BigInteger would drop.
        return String.format("%032x", new BigInteger(1, digest));
    }

}
