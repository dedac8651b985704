package com.quicksdk;

import android.app.Activity;
import android.util.Log;

/**
 * Stand-in for the channel SDK's exit call: the real SDK is not served here. It ends the game by
 * finishing the activity.
 */
public class Sdk {
    static final String TAG = "QuickSDK";
    private static final Sdk INSTANCE = new Sdk();

    public static Sdk getInstance() {
        return INSTANCE;
    }

    public void exit(Activity activity) {
        Log.i(TAG, "exit " + activity);
        activity.finish();
    }
}
