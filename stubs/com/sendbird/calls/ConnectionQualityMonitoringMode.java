// Stand-in for the SendBird Calls SDK: local calls only, no service behind them.
package com.sendbird.calls;

public enum ConnectionQualityMonitoringMode { CONNECTION_QUALITY_CHANGE }
