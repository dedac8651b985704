package com.quicksdk;

/**
 * Stand-in for the channel SDK's entry point: the real SDK is not served here.
 */
public class QuickSDK {
    private static final QuickSDK INSTANCE = new QuickSDK();

    /** Whether the SDK shows an exit dialog of its own; false unless a test sets it. */
    public boolean showExitDialog;

    public static QuickSDK getInstance() {
        return INSTANCE;
    }

    public boolean isShowExitDialog() {
        return showExitDialog;
    }
}
