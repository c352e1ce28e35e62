// Stand-in for the SendBird Calls SDK: local calls only, no service behind them.
package com.sendbird.calls;

/** Group-call invitations never arrive in the stand-in; the type exists for the listener signature. */
public final class RoomInvitation {
    private RoomInvitation() {
    }
}
