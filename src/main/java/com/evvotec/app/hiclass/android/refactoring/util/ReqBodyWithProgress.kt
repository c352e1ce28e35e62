/*
 * Wraps a MultipartBody as an OkHttp RequestBody that reports upload progress in percent. writeTo
 * sends the multipart bytes through a CountingSink, which keeps a running byte total. For every
 * chunk it launches a coroutine in coroutineScope to hand the percentage to onUploadProgress, then
 * forwards and flushes the chunk.
 */
package com.evvotec.app.hiclass.android.refactoring.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.Sink
import okio.buffer

class ReqBodyWithProgress(private val multipartBody: MultipartBody, val coroutineScope: CoroutineScope, var onUploadProgress: (suspend (Int)->Unit)? = null): RequestBody() {

    private var mCountingSink: CountingSink? = null

    override fun contentLength() = multipartBody.contentLength()

    override fun contentType(): MediaType? = multipartBody.contentType()

    override fun writeTo(sink: BufferedSink){
        mCountingSink = CountingSink(sink)
        val bufferedSink = mCountingSink!!.buffer()

        multipartBody.writeTo(bufferedSink)

        bufferedSink.flush()
    }

    protected inner class CountingSink(delegate: Sink): ForwardingSink(delegate){
        private var bytesWritten: Long = 0

        override fun write(source: Buffer, byteCount: Long) {
            bytesWritten += byteCount
            coroutineScope.launch {
                onUploadProgress?.let {
                    // bytesWritten is read when the coroutine runs, which may be after later
                    // chunks. With 500 of 2000 bytes written, 100*500/2000 gives 25.
                    val progress = (100.0F * bytesWritten / contentLength()).toInt()
                    it(progress)
                }
            }

            super.write(source, byteCount)
            delegate.flush()
        }
    }
}
