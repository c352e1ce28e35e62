package com.ti2.mvp.api.session;

import com.ti2.mvp.proto.model.json.JSServerConnection;
import com.ti2.mvp.proto.model.session.SESSION;

/**
 * Adapts a server connection to the SESSION type: host and port come from the connection, its base
 * URL serves as the session id, and status is held locally with the time it last changed.
 */
public class SCFSession extends SESSION {
    public static final String LOG_TAG = "SCFSession";

    private JSServerConnection connection;
    /**
     * Stays -1 until the first setStatus(); statusChangedTime stays 0 until then.
     */
    private int status = -1;
    private long statusChangedTime;

    public SCFSession(JSServerConnection connection) {
        this.connection = connection;
        this.status = -1;
    }

    @Override
    public void setStatus(int status) {
        this.status = status;
        // Stamps every update, including one that sets the same status again.
        this.statusChangedTime = System.currentTimeMillis();
    }

    @Override
    public String getId() {
        return this.connection.toBaseUrl();
    }

    @Override
    public int getStatus() {
        return status;
    }

    @Override
    public String getHost() {
        return this.connection.getIp();
    }

    @Override
    public int getPort() {
        return this.connection.getPort();
    }

    public long getStatusChangedTime() {
        return statusChangedTime;
    }

    public JSServerConnection getConnection() {
        return connection;
    }

    @Override
    public String toString() {
        return "SCFSession{" +
                "connection=" + connection +
                ", status=" + status +
                ", statusChangedTime=" + statusChangedTime +
                "} " + super.toString();
    }
}
