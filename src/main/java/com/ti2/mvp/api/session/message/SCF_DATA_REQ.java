package com.ti2.mvp.api.session.message;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

/**
 * A data message to a user or group (dstId) in a thread (sid): routing fields, message time, pid and
 * cid strings, then the data (a JSScfData JSON body, UTF-8).
 */
public class SCF_DATA_REQ extends SCF_MESSAGE {
    private long dstId;
    private long sid;
    private int fid;
    private int action;
    private int commFlag;
    private int groupFlag;
    private int storeFlag;
    private long mtime;
    private String pid;
    private String cid;
    private byte[] data;

    public SCF_DATA_REQ(long localId, int payloadId, long dstId, long sid, int fid, int action, int commFlag,
                        int groupFlag, int storeFlag, long mtime, String pid, String cid, byte[] data) {
        super(new SCF_HEADER(SCF_HEADER.UMC_DATA_REQ, payloadId, 0, localId));
        this.dstId = dstId;
        this.sid = sid;
        this.fid = fid;
        this.action = action;
        this.commFlag = commFlag;
        this.groupFlag = groupFlag;
        this.storeFlag = storeFlag;
        this.mtime = mtime;
        this.pid = pid;
        this.cid = cid;
        this.data = data;
    }

    SCF_DATA_REQ(SCF_HEADER header) {
        super(header);
    }

    @Override
    protected void encodeBody(ByteBuffer buffer) {
        buffer.putLong(dstId);
        buffer.putLong(sid);
        buffer.putInt(fid);
        buffer.putInt(action);
        buffer.putInt(commFlag);
        buffer.putInt(groupFlag);
        buffer.putInt(storeFlag);
        buffer.putLong(mtime);
        putString(buffer, pid);
        putString(buffer, cid);
        putBytes(buffer, data);
    }

    @Override
    protected void decodeBody(ByteBuffer buffer) {
        dstId = buffer.getLong();
        sid = buffer.getLong();
        fid = buffer.getInt();
        action = buffer.getInt();
        commFlag = buffer.getInt();
        groupFlag = buffer.getInt();
        storeFlag = buffer.getInt();
        mtime = buffer.getLong();
        pid = getString(buffer);
        cid = getString(buffer);
        data = getBytes(buffer);
    }

    public String getDataString() {
        return data == null ? null : new String(data, StandardCharsets.UTF_8);
    }

    @Override
    public String toString() {
        return "SCF_DATA_REQ{" + header + ", dstId=" + dstId + ", sid=" + sid + ", fid=" + fid + ", action=" + action
                + ", groupFlag=" + groupFlag + ", storeFlag=" + storeFlag + ", data=" + getDataString() + "}";
    }
}
