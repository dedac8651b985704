package com.quicksdk;

import android.app.Activity;
import android.util.Log;

import com.quicksdk.entity.GameRoleInfo;

/**
 * Stand-in for the channel SDK's sign-in service: the real one is not served here. Each call is
 * logged; no one is signed in.
 */
public class User {
    private static final User INSTANCE = new User();

    public static User getInstance() {
        return INSTANCE;
    }

    public void login(Activity activity) {
        Log.i(Sdk.TAG, "login " + activity);
    }

    public void logout(Activity activity) {
        Log.i(Sdk.TAG, "logout " + activity);
    }

    public void setGameRoleInfo(Activity activity, GameRoleInfo roleInfo, boolean isCreate) {
        Log.i(Sdk.TAG, "setGameRoleInfo isCreate=" + isCreate + " role=" + roleInfo);
    }
}
