package com.ti2.mvp.api.session.message;

import com.ti2.mvp.proto.common.Log;
import com.ti2.mvp.proto.model.session.MESSAGE;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

/**
 * One SCF frame. Subclasses write and read their body after the head; a frame with no body of its
 * own (BIND_RES, PING_REQ, PING_RES) is a plain SCF_MESSAGE.
 */
public class SCF_MESSAGE extends MESSAGE {
    protected final SCF_HEADER header;

    public SCF_MESSAGE(SCF_HEADER header) {
        this.header = header;
    }

    public SCF_HEADER getHeader() {
        return header;
    }

    public int getPayloadId() {
        return header.getPayloadId();
    }

    /** Writes the frame from position 0 and leaves buffer flipped: position 0, limit its length. */
    public void encode(ByteBuffer buffer) {
        buffer.clear();
        buffer.position(SCF_HEADER.LENGTH);
        encodeBody(buffer);
        header.setBodyLength(buffer.position() - SCF_HEADER.LENGTH);
        header.encode(buffer);
        buffer.flip();
    }

    protected void encodeBody(ByteBuffer buffer) {
    }

    /** Reads the body, which starts at the buffer's position. */
    protected void decodeBody(ByteBuffer buffer) {
    }

    public void trace(boolean incoming, ByteBuffer buffer) {
        Log.v("SCF", (incoming ? "<< " : ">> ") + this + " (" + buffer.limit() + " bytes)");
    }

    protected static void putString(ByteBuffer buffer, String value) {
        byte[] bytes = value == null ? new byte[0] : value.getBytes(StandardCharsets.UTF_8);
        buffer.putShort((short) bytes.length);
        buffer.put(bytes);
    }

    protected static String getString(ByteBuffer buffer) {
        byte[] bytes = new byte[buffer.getShort() & 0xffff];
        buffer.get(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }

    protected static void putBytes(ByteBuffer buffer, byte[] bytes) {
        buffer.putInt(bytes == null ? 0 : bytes.length);
        if (bytes != null) buffer.put(bytes);
    }

    protected static byte[] getBytes(ByteBuffer buffer) {
        int length = buffer.getInt();
        if (length < 0 || length > buffer.remaining()) throw new BufferUnderflowException();
        byte[] bytes = new byte[length];
        buffer.get(bytes);
        return bytes;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{" + header + "}";
    }
}
