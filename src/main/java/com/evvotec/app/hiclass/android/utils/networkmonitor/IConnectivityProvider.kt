package com.evvotec.app.hiclass.android.utils.networkmonitor

import android.content.Context

/**
 * Watches the device's network connection and tells its listeners when it changes.
 */
interface IConnectivityProvider {

    interface ConnectivityStateListener {
        fun onStateChange(state: NetworkState)
    }

    /** The connection as it is now. */
    val networkState: NetworkState

    /** Adds a listener; it is told the current state at once and each change after it. */
    fun addListener(listener: ConnectivityStateListener)

    fun removeListener(listener: ConnectivityStateListener)

    sealed class NetworkState {
        /** A network with internet access is up. */
        object ConnectedState : NetworkState()

        /** No network with internet access. */
        object NotConnectedState : NetworkState()
    }

    companion object {
        fun createProvider(context: Context): IConnectivityProvider = ConnectivityProvider(context)
    }
}

/** The state under its other name. */
typealias ConnectivityState = IConnectivityProvider.NetworkState

fun IConnectivityProvider.NetworkState.hasNetwork(): Boolean =
    this is IConnectivityProvider.NetworkState.ConnectedState
