// Stand-in for the SendBird Calls SDK: local calls only, no service behind them.
package com.sendbird.calls.handler;

import com.sendbird.calls.DirectCall;
import com.sendbird.calls.RoomInvitation;

public abstract class SendBirdCallListener {
    public abstract void onRinging(DirectCall call);

    public void onInvitationReceived(RoomInvitation invitation) {
    }
}
