/*
 * Streams a content URI's bytes into an OkHttp request through the app-wide content resolver,
 * reopening the URI on every writeTo call; the length is left unknown.
 */
package com.evvotec.app.hiclass.android.net

import android.net.Uri
import com.evvotec.app.hiclass.android.AppMain
import java.io.IOException
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink

class InputStreamRequestBody(
    val fileUri: Uri,
    val contentType: MediaType
) : RequestBody() {

    override fun contentType(): MediaType {
        return contentType
    }

    /**
     * Streams the content behind [fileUri] into the sink.
     */
    @Throws(IOException::class)
    override fun writeTo(sink: BufferedSink) {
        val contentResolver= AppMain.instance.contentResolver
        // A null stream skips the block, so an empty body is sent without an error.
        contentResolver.openInputStream(fileUri)?.use { inputStream ->
            try {
                val buffer = ByteArray(1024)
                var len: Int
                // read returns -1 only at end of stream, and each chunk holds up to 1024 bytes.
                while (inputStream.read(buffer).also { len = it } >= 0) {
                    sink.write(buffer, 0, len)
                }
            } catch (e: IOException) {
                e.printStackTrace()
                // Rethrown so the request fails instead of sending truncated content.
                throw e
            } finally {
                inputStream.close()
            }
        }
    }

    companion object {

        fun create(fileUri: Uri, contentType: MediaType): InputStreamRequestBody {
            return InputStreamRequestBody(fileUri, contentType)
        }
    }

}
