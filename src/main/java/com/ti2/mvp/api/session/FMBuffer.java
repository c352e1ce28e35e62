/*
 * Frames messages off a byte stream and onto it: read() gathers bytes in one fixed array until a
 * full header and the body length it announces are present, decodes that frame, and slides any
 * leftover bytes to the front. write() encodes a message into a fresh buffer and sends it under
 * the stream's lock. A null from read() means not enough bytes yet; readTime and writeTime hold
 * the time of the last complete frame in each direction.
 */
package com.ti2.mvp.api.session;

import com.ti2.mvp.api.session.message.SCF_HEADER;
import com.ti2.mvp.api.session.message.SCF_MESSAGE;
import com.ti2.mvp.proto.common.DateUtil;
import com.ti2.mvp.proto.common.Log;

import java.io.InputStream;
import java.io.OutputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * Holds one 16 KB byte array used by read(), with `limit` counting the valid
 * received bytes from index 0.
 */
public class FMBuffer {
    public static final int MAX_BUFFER_SIZE = 16 * 1024;

    private byte[] bytes = null;
    private int headLen = 0;
    private int limit = 0;

    private long readTime = 0;
    private long writeTime = 0;

    public FMBuffer(int headLen) {
        this.headLen = headLen;
        this.bytes = new byte[MAX_BUFFER_SIZE];
        this.limit = 0;
    }

    public void init() {
        this.limit = 0;
        this.readTime = 0;
        this.writeTime = 0;
    }

    public long getReadTime() {
        return readTime;
    }

    public long getWriteTime() {
        return writeTime;
    }

    /**
     * Appends at offset len into the unused tail of the array and returns the new fill count. End
     * of stream becomes an exception, so a closed peer ends the caller's read loop.
     */
    public int readMore(InputStream is, int len) throws Exception {
        DateUtil.d(SCFSocketIO.TAG, "readMore_1");
        int retLen = is.read(bytes, len, bytes.length - len);
        DateUtil.d(SCFSocketIO.TAG, "readMore_2");
        if (retLen == -1) {
            throw new Exception("read() returns -1");
        }
        return len + retLen;
    }

    public SCF_MESSAGE read(InputStream is) throws Exception {
        if (limit < headLen) {
            limit = readMore(is, limit);
        }

        if (limit < headLen) {
            Log.d(SCFSocketIO.TAG, "read() - more to read!! limit: " + limit + ", headLen: " + headLen);
            return null;
        }

        ByteBuffer buffer = ByteBuffer.wrap(bytes);
        ((Buffer) buffer).position(4).limit(limit);
        // The body length is the big-endian int at bytes 4 to 7 of the header; the range check
        // keeps header plus body inside the 16 KB array.
        int dataLen = buffer.getInt();
        if (dataLen < 0 || dataLen > bytes.length - headLen) {
            throw new Exception("invalid data length: " + dataLen);
        }

        if (limit < headLen + dataLen) {
            limit = readMore(is, limit);
        }

        if (limit < headLen + dataLen) {
            Log.d(SCFSocketIO.TAG, "read() - more to read!! limit: " + limit + ", headLen: " + headLen
                    + ", dataLen: " + dataLen);
            return null;
        } else {
            Log.d(SCFSocketIO.TAG, "read() limit: " + limit + ", headLen: " + headLen + ", dataLen: " + dataLen);
        }

        ((Buffer) buffer).position(0).limit(headLen + dataLen);
        // The limit is narrowed to exactly one frame so decoding cannot run into bytes of the next
        // message.
        SCF_MESSAGE message = new SCF_HEADER().decode(buffer);
        message.trace(true, buffer);
        ((Buffer) buffer).limit(limit).position(headLen + dataLen);
        // Example: limit 30, headLen 12, dataLen 10 gives a 22-byte frame; bytes 22 to 29 move to
        // 0 to 7 and limit becomes 8, ready for the next read() call.
        buffer.compact();
        limit = limit - (headLen + dataLen);

        readTime = System.currentTimeMillis();
        return message;
    }

    public int write(OutputStream os, SCF_MESSAGE message) throws Exception {
        ByteBuffer buffer = ByteBuffer.allocate(MAX_BUFFER_SIZE);
        message.encode(buffer);
        message.trace(false, buffer);
        synchronized (os) {
            // Sends bytes up to the buffer's limit, so encode() must leave the limit at the end of
            // the encoded bytes; locking the stream keeps frames from concurrent writers from
            // interleaving.
            os.write(buffer.array(), 0, buffer.limit());
        }
        writeTime = System.currentTimeMillis();
        return buffer.limit();
    }
}
