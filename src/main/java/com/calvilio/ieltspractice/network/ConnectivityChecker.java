/*
 * Reports whether the device's active network exists and is connected, using the system
 * `ConnectivityManager`.
 */
package com.calvilio.ieltspractice.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class ConnectivityChecker {

    public boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // `getActiveNetworkInfo` returns null when there is no default network, for example in
        // airplane mode.
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // Returns true only when the active network is connected.
        return (activeNetworkInfo != null && activeNetworkInfo.isConnected());
    }
}
