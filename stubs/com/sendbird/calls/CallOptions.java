// Stand-in for the SendBird Calls SDK: local calls only, no service behind them.
package com.sendbird.calls;

public class CallOptions {
    private boolean videoEnabled = true;

    public CallOptions setVideoEnabled(boolean enabled) {
        this.videoEnabled = enabled;
        return this;
    }

    public boolean isVideoEnabled() { return videoEnabled; }
}
