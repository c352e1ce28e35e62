// Stand-in for the SendBird Calls SDK: local calls only, no service behind them.
package com.sendbird.calls;

/** Written once when a call ends. */
public final class DirectCallLog {
    private final DirectCallUserRole myRole;
    private final DirectCallEndResult endResult;
    private final User endedBy;

    DirectCallLog(DirectCallUserRole myRole, DirectCallEndResult endResult, User endedBy) {
        this.myRole = myRole;
        this.endResult = endResult;
        this.endedBy = endedBy;
    }

    public DirectCallUserRole getMyRole() { return myRole; }
    public DirectCallEndResult getEndResult() { return endResult; }
    public User getEndedBy() { return endedBy; }
}
