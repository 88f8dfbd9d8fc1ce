package com.fenvodor.sobwa;

import android.app.Application;

/**
 * The app's Application: it hands its Context to the parts that have none (ConnectivityReceiver).
 */
public class SobwaApplication extends Application {

    private static SobwaApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static SobwaApplication getInstance() {
        return instance;
    }
}
