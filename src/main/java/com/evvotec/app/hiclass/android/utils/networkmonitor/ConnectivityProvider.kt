/*
 * Tracks whether the active network has internet access and tells listeners on the main thread.
 * The first addListener registers the single network callback, and removing the last listener
 * unregisters it. Each callback event re-reads networkState and notifies only when the new state
 * differs from lastState.
 */
package com.evvotec.app.hiclass.android.utils.networkmonitor

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Handler
import android.os.Looper
import com.evvotec.app.hiclass.android.utils.networkmonitor.IConnectivityProvider.ConnectivityStateListener
import com.evvotec.app.hiclass.android.utils.networkmonitor.IConnectivityProvider.NetworkState

/**
 * IConnectivityProvider on ConnectivityManager: listens for networks with internet access while it
 * has listeners, and tells them on the main thread whenever the state changes.
 */
internal class ConnectivityProvider(context: Context) : IConnectivityProvider {

    private val connectivityManager =
        context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    private val handler = Handler(Looper.getMainLooper())
    private val listeners = LinkedHashSet<ConnectivityStateListener>()
    /**
     * This is the state listeners were last told. It is null from the removal of the last listener
     * until the next addListener.
     */
    private var lastState: NetworkState? = null

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) = dispatchChange()
        override fun onLost(network: Network) = dispatchChange()
        override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) = dispatchChange()
    }

    override val networkState: NetworkState
        get() {
            val capabilities = connectivityManager.activeNetwork?.let { connectivityManager.getNetworkCapabilities(it) }
            // Only the active network counts, so another network with internet access does not
            // make this connected.
            return if (capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true) {
                NetworkState.ConnectedState
            } else {
                NetworkState.NotConnectedState
            }
        }

    override fun addListener(listener: ConnectivityStateListener) {
        val first = listeners.isEmpty()
        listeners.add(listener)
        if (first) {
            val request = NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build()
            connectivityManager.registerNetworkCallback(request, networkCallback)
        }
        // The new listener always gets the current state at once. Recording that state stops a
        // later unchanged callback from repeating it to everyone.
        val state = networkState
        lastState = state
        listener.onStateChange(state)
    }

    override fun removeListener(listener: ConnectivityStateListener) {
        if (listeners.remove(listener) && listeners.isEmpty()) {
            try {
                connectivityManager.unregisterNetworkCallback(networkCallback)
            } catch (e: IllegalArgumentException) {
                // not registered
            }
            lastState = null
        }
    }

    private fun dispatchChange() {
        // Posting runs the read, the comparison and the notification on the main thread. Events
        // that leave the state unchanged notify no one.
        handler.post {
            val state = networkState
            if (state != lastState) {
                lastState = state
                // Iterating a copy lets a listener add or remove listeners while it is being told.
                listeners.toList().forEach { it.onStateChange(state) }
            }
        }
    }
}
