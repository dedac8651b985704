package com.quicksdk;

import android.app.Application;

/**
 * Stand-in for the channel SDK's application class: the real SDK is not served here. It starts no
 * SDK service; GameApplication extends it.
 */
public class QuickSdkApplication extends Application {
}
