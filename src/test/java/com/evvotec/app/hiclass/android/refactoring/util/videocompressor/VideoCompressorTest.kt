package com.evvotec.app.hiclass.android.refactoring.util.videocompressor

import android.app.Application
import android.net.Uri
import org.robolectric.RuntimeEnvironment
import com.evvotec.app.hiclass.android.refactoring.util.videocompressor.config.Configuration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File
import java.nio.ByteBuffer

/** The compressor's contract as VideoEncodingManager and HitalkVideoEncodingWorker rely on it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VideoCompressorTest {

    private class Recorder : CompressionListener {
        val calls = ArrayList<String>()
        override fun onStart() { calls += "start" }
        override fun onSuccess() { calls += "success" }
        override fun onFailure(failureMessage: String) { calls += "failure" }
        override fun onProgress(percent: Float) {}
        override fun onCancelled() { calls += "cancelled" }
        override fun onCriticalException() { calls += "critical" }
    }

    @Test
    fun aSourceWithoutVideoEndsInOneFailureAndLeavesTheDestinationAlone() {
        val dir = RuntimeEnvironment.getApplication().cacheDir
        val source = File(dir, "clip.mp4").apply { writeText("not a video") }
        val dest = File(dir, "out.mp4").apply { writeText("copy of source") }
        val recorder = Recorder()

        runBlocking {
            VideoCompressor.start(
                context = RuntimeEnvironment.getApplication(),
                srcUri = Uri.fromFile(source),
                destPath = dest.path,
                desStreamingPath = null,
                listener = recorder,
                configureWith = Configuration(quality = VideoQuality.HIGH, isMinBitrateCheckEnabled = true),
            ).join()
        }

        assertEquals(listOf("start", "failure"), recorder.calls)
        assertEquals("copy of source", dest.readText())
    }

    /** ftyp, mdat (8 bytes of media), then moov with one stco entry pointing into mdat. */
    private fun mp4WithMoovLast(): ByteArray {
        val buffer = ByteBuffer.allocate(200)
        fun atom(type: String, body: ByteBuffer.() -> Unit) {
            val start = buffer.position()
            buffer.putInt(0).put(type.toByteArray())
            buffer.body()
            buffer.putInt(start, buffer.position() - start)
        }
        atom("ftyp") { put("isom".toByteArray()).putInt(0) }
        atom("mdat") { putLong(0x0102030405060708) }
        atom("moov") {
            atom("trak") { atom("mdia") { atom("minf") { atom("stbl") {
                atom("stco") { putInt(0).putInt(1).putInt(24) }
            } } } }
        }
        return buffer.array().copyOf(buffer.position())
    }

    @Test
    fun theStreamingCopyHasMoovFirstAndChunkOffsetsThatStillPointAtTheMedia() {
        val dir = RuntimeEnvironment.getApplication().cacheDir
        val src = File(dir, "moov-last.mp4").apply { writeBytes(mp4WithMoovLast()) }
        val dest = File(dir, "streamable.mp4")

        VideoCompressor.writeStreamable(src, dest)

        val out = dest.readBytes()
        assertEquals("moov", String(out, 20, 4))
        val stco = String(out, Charsets.ISO_8859_1).indexOf("stco")
        val offset = ByteBuffer.wrap(out).getInt(stco + 12)
        assertArrayEquals(byteArrayOf(1, 2, 3, 4, 5, 6, 7, 8), out.copyOfRange(offset, offset + 8))
    }
}
