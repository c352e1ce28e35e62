/*
 * Holds the parameters of one call: an scf endpoint given as protocol, IP and port, the call's
 * sid, the ids of both parties, a local auth key and a flag saying whether this side placed the
 * call. The caller flag is the only state that links the fields. getLocalId and getRemoteId read
 * it to map callerId and calleeId onto this side and the other side, so set it before calling
 * either of them.
 */
package com.ti2.mvp.api.common.data;

public class TIVoipSettings {

    private String scfProtocol;
    private String scfIp;
    private int scfPort;

    /************************ common **************************/
    private long sid;
    private long callerId;
    private long calleeId;
    private String localAuthkey;

    /**
     * Decides how the two ids are read. It defaults to false, so an object built with the empty
     * constructor and never given setCaller(true) treats calleeId as its own id.
     */
    private boolean caller;

    public TIVoipSettings() {
    }

    public TIVoipSettings(String scfProtocol, String scfIp, int scfPort, long sid, long callerId, long calleeId, String localAuthkey, boolean caller) {
        this.scfProtocol = scfProtocol;
        this.scfIp = scfIp;
        this.scfPort = scfPort;
        this.sid = sid;
        this.callerId = callerId;
        this.calleeId = calleeId;
        this.localAuthkey = localAuthkey;
        this.caller = caller;
    }

    /************************ common settings **************************/

    public long getSid() {
        return sid;
    }

    public void setSid(long sid) {
        this.sid = sid;
    }

    /**
     * With caller=true, callerId=100 and calleeId=200, this returns 100 and getRemoteId returns
     * 200. With caller=false the two answers swap, so the pair always names opposite ends of the
     * call.
     */
    public long getLocalId() {
        return caller ? this.callerId : this.calleeId;
    }

    public long getRemoteId() {
        return caller ? this.calleeId : this.callerId;
    }

    public long getCallerId() {
        return callerId;
    }

    public void setCallerId(long callerId) {
        this.callerId = callerId;
    }

    public long getCalleeId() {
        return calleeId;
    }

    public void setCalleeId(long calleeId) {
        this.calleeId = calleeId;
    }

    public boolean isCaller() {
        return caller;
    }

    public void setCaller(boolean caller) {
        this.caller = caller;
    }

    /************************ scf settings **************************/

    public String getScfProtocol() {
        return scfProtocol;
    }

    public void setScfProtocol(String scfProtocol) { this.scfProtocol = scfProtocol; }

    public String getScfIp() {
        return scfIp;
    }

    public void setScfIp(String scfIp) {
        this.scfIp = scfIp;
    }

    public int getScfPort() {
        return scfPort;
    }

    public void setScfPort(int scfPort) {
        this.scfPort = scfPort;
    }

    public String getLocalAuthkey() {
        return localAuthkey;
    }

    public void setLocalAuthkey(String localAuthkey) {
        this.localAuthkey = localAuthkey;
    }

    @Override
    public String toString() {
        // When a key is set it is shown as four asterisks. The null branch concatenates to the
        // word null, so logs show only whether a key exists.
        return "TIVoipSettings{" +
                "scfProtocol='" + scfProtocol + '\'' +
                ", scfIp='" + scfIp + '\'' +
                ", scfPort=" + scfPort +
                ", sid=" + sid +
                ", callerId=" + callerId +
                ", calleeId=" + calleeId +
                ", caller=" + caller +
                ", localAuthkey='" + (localAuthkey == null ? null : "****") + '\'' +
                '}';
    }
}
