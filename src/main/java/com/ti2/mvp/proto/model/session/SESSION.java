/*
 * Abstract connection to a server that reports received messages, status changes, address changes
 * and bind results to a Listener.
 */
package com.ti2.mvp.proto.model.session;

/** A connection to a server with a SessionManager status code (LOST ... ACTIVE). */
public abstract class SESSION {
    public interface Listener {
        void onReceive(MESSAGE message);

        void onStatusChanged(SESSION session);

        void onAddressChanged(String localAddress);

        void onBindRes(int bindResultCode);
    }

    public static String valueOf(int status) {
        // The name is whatever SessionManager.valueOf gives for the status code.
        return SessionManager.valueOf(status);
    }

    public abstract String getId();

    public abstract int getStatus();

    public abstract void setStatus(int status);

    public abstract String getHost();

    public abstract int getPort();
}
