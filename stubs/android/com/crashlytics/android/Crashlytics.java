package com.crashlytics.android;

import android.util.Log;

/**
 * Stand-in for the Crashlytics crash-report service, which cannot be had here: the exceptions
 * that the app reports are written to the log.
 */
public class Crashlytics {

    public static void logException(Throwable throwable) {
        Log.e("Crashlytics", "logException", throwable);
    }
}
