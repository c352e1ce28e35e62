/*
 * Checks through ConnectivityManager whether the device's active network has the internet
 * capability.
 */
package com.ti2.mvp.proto.common;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

public final class NetworkUtil {
    private NetworkUtil() {
    }

    /** True when the active network reaches the internet. */
    public static boolean isConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No service, no capabilities for the active network, or a network without the internet
        // capability each give false.
        if (cm == null) return false;
        NetworkCapabilities caps = cm.getNetworkCapabilities(cm.getActiveNetwork());
        return caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }
}
