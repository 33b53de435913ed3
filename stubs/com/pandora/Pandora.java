package com.pandora;

import android.util.Log;

/**
 * Stand-in for the Pandora ad SDK, which no registry serves. It shows no ad: each call only logs
 * which ad would have been shown.
 */
public class Pandora {

    private static final String TAG = "Pandora";
    private static final Pandora instance = new Pandora();

    public static Pandora get() {
        return instance;
    }

    public void displayEndSplash() {
        Log.i(TAG, "displayEndSplash");
    }

    public void displayAppList() {
        Log.i(TAG, "displayAppList");
    }
}
