// Stand-in for the SendBird Calls SDK: local calls only, no service behind them.
package com.sendbird.calls;

public enum DirectCallEndResult { NONE, CANCELED, COMPLETED, CONNECTION_LOST, DECLINED, DIAL_FAILED, NO_ANSWER, TIMED_OUT }
