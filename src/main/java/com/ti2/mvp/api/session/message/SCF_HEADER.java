/*
 * Builds, reads and writes the fixed 24-byte head of an SCF frame and names its command ids.
 * decode fills this object's fields from a received buffer and hands this same object to the
 * message it creates, so each received frame needs its own SCF_HEADER. Sending goes the other way:
 * SCF_MESSAGE.encode writes the body first, sets bodyLength, then calls encode to put the head in
 * front.
 */
package com.ti2.mvp.api.session.message;

import java.nio.ByteBuffer;

/**
 * The 24-byte head of every SCF frame, big-endian: command id (int), body length (int, the bytes
 * after the head), payload id (int), result (int), sender's iuid (long). A response's command id is
 * its request's with bit 0x4000 set.
 */
public class SCF_HEADER {
    public static final int LENGTH = 24;

    public static final int UMC_BIND_REQ = 1;
    public static final int UMC_PING_REQ = 2;
    public static final int UMC_DATA_REQ = 10;
    /**
     * Response bit: BIND_RES is 1 | 0x4000 = 0x4001, and DATA_RES is 10 | 0x4000 = 0x400A.
     */
    public static final int UMC_RES = 0x4000;
    public static final int UMC_BIND_RES = UMC_BIND_REQ | UMC_RES;
    public static final int UMC_PING_RES = UMC_PING_REQ | UMC_RES;
    public static final int UMC_DATA_RES = UMC_DATA_REQ | UMC_RES;

    private int commandId;
    private int bodyLength;
    private int payloadId;
    private int result;
    private long iuid;

    public SCF_HEADER() {
    }

    /**
     * bodyLength stays 0 here; it is set only when the frame is encoded or decoded.
     */
    public SCF_HEADER(int commandId, int payloadId, int result, long iuid) {
        this.commandId = commandId;
        this.payloadId = payloadId;
        this.result = result;
        this.iuid = iuid;
    }

    public static String umcToString(int commandId) {
        switch (commandId) {
            case UMC_BIND_REQ: return "BIND_REQ";
            case UMC_BIND_RES: return "BIND_RES";
            case UMC_PING_REQ: return "PING_REQ";
            case UMC_PING_RES: return "PING_RES";
            case UMC_DATA_REQ: return "DATA_REQ";
            case UMC_DATA_RES: return "DATA_RES";
            // Unknown ids print with their number, so 99 gives UMC(99).
            default: return "UMC(" + commandId + ")";
        }
    }

    public String umcToString() {
        return umcToString(commandId);
    }

    /**
     * Reads a whole frame (head and body) from buffer's position 0 and returns it as the message
     * class of its command id.
     */
    public SCF_MESSAGE decode(ByteBuffer buffer) {
        // Reading restarts at 0 whatever the position was, and after the five fields the position
        // is 24, where decodeBody starts.
        buffer.position(0);
        commandId = buffer.getInt();
        bodyLength = buffer.getInt();
        payloadId = buffer.getInt();
        result = buffer.getInt();
        iuid = buffer.getLong();
        SCF_MESSAGE message;
        switch (commandId) {
            case UMC_DATA_REQ: message = new SCF_DATA_REQ(this); break;
            case UMC_DATA_RES: message = new SCF_DATA_RES(this); break;
            // Command ids without a body class of their own, including BIND_REQ, BIND_RES and the
            // ping pair, decode as a plain SCF_MESSAGE.
            default: message = new SCF_MESSAGE(this); break;
        }
        message.decodeBody(buffer);
        return message;
    }

    /**
     * Absolute puts leave the position untouched, which SCF_MESSAGE.encode relies on: its position
     * still marks the body's end when it flips the buffer.
     */
    void encode(ByteBuffer buffer) {
        buffer.putInt(0, commandId);
        buffer.putInt(4, bodyLength);
        buffer.putInt(8, payloadId);
        buffer.putInt(12, result);
        buffer.putLong(16, iuid);
    }

    public int getCommandId() {
        return commandId;
    }

    public int getBodyLength() {
        return bodyLength;
    }

    void setBodyLength(int bodyLength) {
        this.bodyLength = bodyLength;
    }

    public int getPayloadId() {
        return payloadId;
    }

    public void setPayloadId(int payloadId) {
        this.payloadId = payloadId;
    }

    public int getResult() {
        return result;
    }

    public long getIuid() {
        return iuid;
    }

    @Override
    public String toString() {
        return "SCF_HEADER{" + umcToString() + ", bodyLength=" + bodyLength + ", payloadId=" + payloadId
                + ", result=" + result + ", iuid=" + iuid + "}";
    }
}
