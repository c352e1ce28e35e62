// Stand-in for the SendBird Calls SDK: local calls only, no service behind them.
package com.sendbird.calls;

public enum ConnectionQualityState { GOOD, POOR, UNAVAILABLE }
