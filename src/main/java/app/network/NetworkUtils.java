/*
 * Reports whether the device has a connected active network, reading ConnectivityManager through
 * the application instance. isConnected and isOnline give the same answer, and logError logs a
 * failed request together with the current state.
 */
package app.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.lorrefen.appointment.ZiaPatientApp;

/**
 * Connectivity checks for callers that hold no context; they ask through the application.
 */
public class NetworkUtils {

    public static final String TAG = NetworkUtils.class.getSimpleName();

    public static boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) ZiaPatientApp.instance
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing manager and no active network both count as offline, so the method returns
        // false instead of throwing.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isConnected() {
        return isNetworkAvailable();
    }

    public static boolean isOnline() {
        return isNetworkAvailable();
    }

    public static void logError() {
        Log.e(TAG, "request failed, network " + (isNetworkAvailable() ? "up" : "down"));
    }
}
