/*
 * Answers whether the device has a usable network by asking ConnectivityManager for the active
 * network. Each received broadcast recomputes that answer and passes it to the single static
 * listener, if one is set.
 */
package com.fenvodor.sobwa.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.fenvodor.sobwa.SobwaApplication;

/**
 * Tells whether the device is connected, and tells the registered listener when that changes.
 */
public class ConnectivityReceiver extends BroadcastReceiver {

    /**
     * Static and single: a new assignment replaces the previous listener, and it stays referenced
     * until set to null.
     */
    public static ConnectivityReceiverListener connectivityReceiverListener;

    public interface ConnectivityReceiverListener {
        void onNetworkConnectionChanged(boolean isConnected);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (connectivityReceiverListener != null) {
            connectivityReceiverListener.onNetworkConnectionChanged(isConnected(context));
        }
    }

    /**
     * Uses the application object as the Context, so callers need not pass one.
     */
    public static boolean isConnected() {
        return isConnected(SobwaApplication.getInstance());
    }

    private static boolean isConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // No active network gives false; a network that is still connecting already counts as
        // connected.
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
    }
}
