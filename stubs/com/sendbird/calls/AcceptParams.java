// Stand-in for the SendBird Calls SDK: local calls only, no service behind them.
package com.sendbird.calls;

public class AcceptParams {
    CallOptions callOptions = new CallOptions();

    public AcceptParams setCallOptions(CallOptions options) {
        this.callOptions = options;
        return this;
    }
}
