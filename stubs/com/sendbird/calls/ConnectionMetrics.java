// Stand-in for the SendBird Calls SDK: local calls only, no service behind them.
package com.sendbird.calls;

public final class ConnectionMetrics {
    private final ConnectionQualityState connectionQualityState;

    ConnectionMetrics(ConnectionQualityState state) {
        this.connectionQualityState = state;
    }

    public ConnectionQualityState getConnectionQualityState() {
        return connectionQualityState;
    }
}
