package com.evvotec.app.hiclass.android.net

import okhttp3.MediaType
import okhttp3.RequestBody
import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.buffer

/**
 * Wraps an upload body and tells the listener how many bytes have been written so far, each time
 * a chunk goes out (the last call has bytesWritten == contentLength).
 */
class ProgressRequestBody(
    private val delegate: RequestBody,
    private val listener: Listener
) : RequestBody() {

    interface Listener {
        fun onRequestProgress(bytesWritten: Long, contentLength: Long)
    }

    override fun contentType(): MediaType? = delegate.contentType()

    override fun contentLength(): Long = delegate.contentLength()

    override fun writeTo(sink: BufferedSink) {
        val total = contentLength()
        val countingSink = object : ForwardingSink(sink) {
            private var written = 0L

            override fun write(source: Buffer, byteCount: Long) {
                super.write(source, byteCount)
                written += byteCount
                listener.onRequestProgress(written, total)
            }
        }.buffer()
        delegate.writeTo(countingSink)
        countingSink.flush()
    }
}
