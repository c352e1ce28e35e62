/*
 * A plain mutable record of one event's values: the event code, member count, talker, talk-time
 * limit, reason, priority, queue position, sequence number, toggle flag and revoked code. It has
 * no behaviour beyond field access and toString. It can be built empty and filled through setters,
 * or built in one call through the nine-argument constructor.
 */
package com.ti2.mvp.api.common.data;

public class MbcpEvent {
    private int event;
    private int members;
    /**
     * The only long field; every other numeric field is an int.
     */
    private long talker;
    private int maxTalkTime;
    private int reason;
    private int priority;
    private int quePosition;
    private int seq;
    /**
     * Not a constructor parameter, so it stays false unless setToggleMode is called.
     */
    private boolean toggleMode;
    private int revokedCode;

    /**
     * Leaves every int at 0, talker at 0L and toggleMode false.
     */
    public MbcpEvent() {
    }

    /**
     * Sets every field except toggleMode, which stays false. The arguments are stored in
     * declaration order with no range checks, so swapped int arguments compile without error and
     * land in the wrong fields.
     */
    public MbcpEvent(int event, int members, long talker, int maxTalkTime, int reason, int priority, int quePosition, int seq, int revokedCode) {
        this.event = event;
        this.members = members;
        this.talker = talker;
        this.maxTalkTime = maxTalkTime;
        this.reason = reason;
        this.priority = priority;
        this.quePosition = quePosition;
        this.seq = seq;
        this.revokedCode = revokedCode;
    }

    public int getEvent() {
        return event;
    }

    public void setEvent(int event) {
        this.event = event;
    }

    public int getMembers() {
        return members;
    }

    public void setMembers(int members) {
        this.members = members;
    }

    public long getTalker() {
        return talker;
    }

    public void setTalker(long talker) {
        this.talker = talker;
    }

    public int getMaxTalkTime() {
        return maxTalkTime;
    }

    public void setMaxTalkTime(int maxTalkTime) {
        this.maxTalkTime = maxTalkTime;
    }

    public int getReason() {
        return reason;
    }

    public void setReason(int reason) {
        this.reason = reason;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public int getQuePosition() {
        return quePosition;
    }

    public void setQuePosition(int quePosition) {
        this.quePosition = quePosition;
    }

    public int getSeq() {
        return seq;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public boolean isToggleMode() {
        return toggleMode;
    }

    public void setToggleMode(boolean toggleMode) {
        this.toggleMode = toggleMode;
    }

    public int getRevokedCode() {
        return revokedCode;
    }

    public void setRevokedCode(int revokedCode) {
        this.revokedCode = revokedCode;
    }

    @Override
    public String toString() {
        // Lists all ten fields, including toggleMode, which the full constructor does not set.
        return "MbcpEvent{" +
                "event=" + event +
                ", members=" + members +
                ", talker=" + talker +
                ", maxTalkTime=" + maxTalkTime +
                ", reason=" + reason +
                ", priority=" + priority +
                ", quePosition=" + quePosition +
                ", seq=" + seq +
                ", toggleMode=" + toggleMode +
                ", revokedCode=" + revokedCode +
                '}';
    }
}
