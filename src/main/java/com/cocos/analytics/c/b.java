/*
 * Static wrappers over android.util.Log that fix one tag and pick the level per method.
 */
package com.cocos.analytics.c;

import android.util.Log;

/**
 * The analytics log: messages, errors and exceptions under one tag.
 */
public final class b {

    private static final String TAG = "CocosAnalytics";

    public static void a(String msg) {
        Log.d(TAG, msg);
    }

    public static void b(String msg) {
        Log.e(TAG, msg);
    }

    public static void c(String msg) {
        Log.i(TAG, msg);
    }

    public static void a(Throwable t) {
        // Passing t as the third argument makes Log also print its stack trace.
        Log.e(TAG, String.valueOf(t), t);
    }

}
