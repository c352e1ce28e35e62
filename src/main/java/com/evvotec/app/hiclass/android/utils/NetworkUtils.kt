/*
 * Offers three stateless network helpers through one shared instance. The first is a connectivity
 * check that returns true as soon as any network reports CONNECTED. The second finds the first
 * non-loopback IPv4 or IPv6 address across all interfaces. The third registers a callback that
 * logs cellular or Wi-Fi networks appearing and being lost. No call order is required.
 */
package com.evvotec.app.hiclass.android.utils

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.net.NetworkRequest
import android.os.Build

import java.net.NetworkInterface
import java.util.Collections
import java.util.Locale

class NetworkUtils {

    companion object {
        /**
         * The class has no fields, so one shared instance serves every caller.
         */
        val instance = NetworkUtils()
    }

    fun netWorkCheck(mContext: Context): Boolean {
        val connectivityManager =
            mContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // allNetworks exists from API 21; older releases use the NetworkInfo array instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val allNetworks = connectivityManager.allNetworks
            for (network in allNetworks) {
                // getNetworkInfo can return null for a network that has gone away; the safe call
                // treats that as not connected.
                if (connectivityManager.getNetworkInfo(network)?.state == NetworkInfo.State.CONNECTED) {
                    return true
                }
            }
        } else {
            val allNetworks = connectivityManager.allNetworkInfo
            for (networkInfo in allNetworks) {
                if (networkInfo.state == NetworkInfo.State.CONNECTED) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Returns the first match in interface enumeration order, or "" when nothing matches or any
     * exception is thrown.
     */
    fun getIPAddress(useIPv4: Boolean): String {
        try {
            val interfaces = Collections.list(NetworkInterface.getNetworkInterfaces())
            for (intf in interfaces) {
                val addrs = Collections.list(intf.inetAddresses)
                for (addr in addrs) {
                    if (!addr.isLoopbackAddress) {
                        val sAddr = addr.hostAddress
                        // Textual IPv6 addresses always contain a colon and IPv4 addresses never
                        // do.
                        val isIPv4 = sAddr.indexOf(':') < 0
                        if (useIPv4) {
                            if (isIPv4)
                                return sAddr
                        } else {
                            if (!isIPv4) {
                                val delim = sAddr.indexOf('%') // drop ip6 zone suffix
                                // For example, "fe80::1%wlan0" becomes "FE80::1".
                                return if (delim < 0) sAddr.uppercase(Locale.getDefault()) else sAddr.substring(0, delim).uppercase(
                                    Locale.getDefault()
                                )
                            }
                        }
                    }
                }
            }
        } catch (ignored: Exception) {
        } // for now eat exceptions
        return ""
    }

    fun registerNetwork(activity: Activity) {
        // A network matches if it has any one of the listed transports, so this covers both
        // cellular and Wi-Fi.
        val networkRequest = NetworkRequest.Builder()
            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .build()

        val connectivityManager = activity.getSystemService(ConnectivityManager::class.java)!!
        // The callback stays registered with the system service and only writes log lines through
        // Logr.
        connectivityManager.registerNetworkCallback(networkRequest, object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                Logr.e("NetworkUtils", "network : $network")
            }

            override fun onLost(network: Network) {
                Logr.e("NetworkUtils", "lost network : $network")
            }
        })
    }

}
