// Stand-in for the SendBird Calls SDK: local calls only, no service behind them.
package com.sendbird.calls.handler;

import com.sendbird.calls.AudioDevice;
import com.sendbird.calls.DirectCall;

import java.util.List;
import java.util.Set;

public abstract class DirectCallListener {
    public void onEstablished(DirectCall call) {
    }

    public abstract void onConnected(DirectCall call);

    /**
     * This stub never calls this or onReconnected, while the SDK calls them when the connection
     * drops and returns.
     */
    public void onReconnecting(DirectCall call) {
    }

    public void onReconnected(DirectCall call) {
    }

    public abstract void onEnded(DirectCall call);

    public void onAudioDeviceChanged(DirectCall call, AudioDevice currentAudioDevice, Set<AudioDevice> availableAudioDevices) {
    }

    public void onCustomItemsUpdated(DirectCall call, List<String> updatedKeys) {
    }
}
