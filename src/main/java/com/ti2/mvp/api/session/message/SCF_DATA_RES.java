package com.ti2.mvp.api.session.message;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

/**
 * Answer to a DATA_REQ, under its payload id: the time the server took the message in and the answer
 * data (JSON, UTF-8), empty in our own acknowledgements.
 */
public class SCF_DATA_RES extends SCF_MESSAGE {
    private long incomTime;
    private byte[] data;

    /** Acknowledges the received request whose head is given. */
    public SCF_DATA_RES(SCF_HEADER request, long localId, int result) {
        super(new SCF_HEADER(SCF_HEADER.UMC_DATA_RES, request.getPayloadId(), result, localId));
        this.incomTime = System.currentTimeMillis();
        this.data = new byte[0];
    }

    SCF_DATA_RES(SCF_HEADER header) {
        super(header);
    }

    @Override
    protected void encodeBody(ByteBuffer buffer) {
        buffer.putLong(incomTime);
        putBytes(buffer, data);
    }

    @Override
    protected void decodeBody(ByteBuffer buffer) {
        incomTime = buffer.getLong();
        data = getBytes(buffer);
    }

    public long getIncomTime() {
        return incomTime;
    }

    public String getDataString() {
        return data == null ? null : new String(data, StandardCharsets.UTF_8);
    }

    @Override
    public String toString() {
        return "SCF_DATA_RES{" + header + ", incomTime=" + incomTime + ", data=" + getDataString() + "}";
    }
}
