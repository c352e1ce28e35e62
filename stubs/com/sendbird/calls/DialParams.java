// Stand-in for the SendBird Calls SDK: local calls only, no service behind them.
package com.sendbird.calls;

import java.util.HashMap;
import java.util.Map;

public class DialParams {
    final String calleeId;
    boolean videoCall;
    CallOptions callOptions = new CallOptions();
    final Map<String, String> customItems = new HashMap<>();

    public DialParams(String calleeId) {
        this.calleeId = calleeId;
    }

    /**
     * dial here reads neither this flag nor the call options, while the SDK places a video call.
     */
    public DialParams setVideoCall(boolean videoCall) {
        this.videoCall = videoCall;
        return this;
    }

    public DialParams setCallOptions(CallOptions options) {
        this.callOptions = options;
        return this;
    }

    public DialParams setCustomItems(Map<String, String> items) {
        customItems.clear();
        if (items != null) customItems.putAll(items);
        return this;
    }
}
