/*
 * Reads and writes strings in one private preferences file shared by every instance, so a new e
 * sees what an earlier one stored.
 */
package com.cocos.analytics.c;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Values stored in SharedPreferences, so they survive a restart.
 */
public final class e {

    private final SharedPreferences a;

    public e(Context context) {
        a = context.getSharedPreferences("cocos_analytics", Context.MODE_PRIVATE);
    }

    public void a(String key, String value) {
        // commit writes synchronously before returning.
        a.edit().putString(key, value).commit();
    }

    public String b(String key, String fallback) {
        return a.getString(key, fallback);
    }

}
