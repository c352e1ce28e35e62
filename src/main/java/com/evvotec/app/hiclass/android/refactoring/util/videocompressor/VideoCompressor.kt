/*
 * Compression runs as one coroutine per start call: compress feeds the extractor's video samples
 * to a decoder that draws onto the encoder's input surface, drains the encoder into the muxer,
 * then copies the audio samples with the same extractor. writeStreamable runs only after compress
 * has finished the file. The listener hears onStart first, then progress, then one outcome picked
 * in start. Codecs, surface, muxer and extractor are released in compress's finally block, whether
 * the run succeeds, fails, is cancelled or throws.
 */
package com.evvotec.app.hiclass.android.refactoring.util.videocompressor

import android.content.Context
import android.media.MediaCodec
import android.media.MediaCodecInfo
import android.media.MediaExtractor
import android.media.MediaFormat
import android.media.MediaMuxer
import android.net.Uri
import android.view.Surface
import com.evvotec.app.hiclass.android.refactoring.util.videocompressor.config.Configuration
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileOutputStream
import java.io.RandomAccessFile
import java.nio.ByteBuffer
import kotlin.coroutines.coroutineContext

/**
 * Re-encodes the video track of srcUri to H.264 at a lower bitrate (decoder output drawn straight onto
 * the encoder's input surface), copies the audio track as it is, and writes an MP4 to destPath. With a
 * streaming path, a copy with the moov atom moved in front of the media data is written there too, so
 * it can play while downloading. The returned Job cancels the run.
 */
object VideoCompressor {
    /**
     * Each dequeue waits at most 10 ms, so a turn of the loop never blocks for long and the
     * cancellation check runs often.
     */
    private const val TIMEOUT_US = 10_000L
    private const val OUTPUT_MIME = MediaFormat.MIMETYPE_VIDEO_AVC

    /**
     * Launches in a new CoroutineScope that no lifecycle owns, so only the returned Job stops the
     * run; cancelling it makes the next ensureActive in compress or copyTrack throw.
     */
    fun start(
        context: Context,
        srcUri: Uri,
        destPath: String,
        desStreamingPath: String? = null,
        listener: CompressionListener,
        configureWith: Configuration
    ): Job = CoroutineScope(Dispatchers.IO).launch {
        listener.onStart()
        try {
            // A non-null message means no compressed video was produced; the streaming copy is
            // skipped and the run ends with onFailure.
            val message = compress(context, srcUri, destPath, configureWith, listener)
            if (message != null) {
                listener.onFailure(message)
                return@launch
            }
            // The streaming copy reads the finished file at destPath, so it must come after
            // compress has stopped the muxer.
            if (desStreamingPath != null) writeStreamable(File(destPath), File(desStreamingPath))
            // Encoding progress is capped at 99, so 100 is reported only here, after the streaming
            // copy too.
            listener.onProgress(100f)
            listener.onSuccess()
        } catch (e: CancellationException) {
            listener.onCancelled()
        } catch (e: Exception) {
            // Any other failure, from the codecs, the muxer or file IO, ends the run with
            // onCriticalException.
            e.printStackTrace()
            listener.onCriticalException()
        }
    }

    /** The same run, as the chat's encoding worker names its arguments. */
    fun start(
        uri: Uri,
        context: Context,
        destination: String,
        streamableFile: String?,
        listener: CompressionListener,
        configureWith: Configuration
    ): Job = start(context, uri, destination, streamableFile, listener, configureWith)

    /** Returns null when destPath holds the compressed video, else why nothing was compressed. */
    private suspend fun compress(context: Context, srcUri: Uri, destPath: String,
                                 config: Configuration, listener: CompressionListener): String? {
        val extractor = MediaExtractor()
        try {
            extractor.setDataSource(context, srcUri, null)
        } catch (e: Exception) {
            // The finally below covers only code after this point, so the extractor is released
            // here on this path.
            extractor.release()
            return "The source can't be read: ${e.message}"
        }
        // Declared outside the try so the finally can release whichever of these were created
        // before a failure.
        var decoder: MediaCodec? = null
        var encoder: MediaCodec? = null
        var surface: Surface? = null
        var muxer: MediaMuxer? = null
        try {
            val videoTrack = findTrack(extractor, "video/") ?: return "The source has no video track"
            val audioTrack = findTrack(extractor, "audio/")
            val input = extractor.getTrackFormat(videoTrack)
            val width = input.getInteger(MediaFormat.KEY_WIDTH)
            val height = input.getInteger(MediaFormat.KEY_HEIGHT)
            // Unknown duration is 0, which turns off progress reports and makes sourceBitrate
            // return 0.
            val durationUs = if (input.containsKey(MediaFormat.KEY_DURATION)) input.getLong(MediaFormat.KEY_DURATION) else 0L
            val bitrate = if (input.containsKey(MediaFormat.KEY_BIT_RATE)) input.getInteger(MediaFormat.KEY_BIT_RATE)
            else sourceBitrate(context, srcUri, durationUs)
            // With the check on, a 1,500,000 bps source stops here; a 5,000,000 bps source is
            // encoded at 5,000,000 × 0.6 = 3,000,000 for HIGH. An unknown bitrate comes out as 0
            // and also stops here.
            if (config.isMinBitrateCheckEnabled && bitrate <= Configuration.MIN_BITRATE) {
                return "The bitrate ($bitrate) is too low to compress"
            }
            val rotation = if (input.containsKey(MediaFormat.KEY_ROTATION)) input.getInteger(MediaFormat.KEY_ROTATION) else 0

            // Clearing the lowest bit rounds each dimension down to an even number, e.g. 1081
            // becomes 1080.
            val output = MediaFormat.createVideoFormat(OUTPUT_MIME, width and 1.inv(), height and 1.inv()).apply {
                // Surface color format makes the encoder take its frames from the Surface created
                // below instead of from input buffers.
                setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface)
                setInteger(MediaFormat.KEY_BIT_RATE, (bitrate * config.quality.bitrateFactor).toInt())
                setInteger(MediaFormat.KEY_FRAME_RATE,
                    if (input.containsKey(MediaFormat.KEY_FRAME_RATE)) input.getInteger(MediaFormat.KEY_FRAME_RATE) else 30)
                setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 2)
            }
            // Order matters: the encoder is configured before createInputSurface, and that surface
            // must exist before the decoder is configured to render into it.
            encoder = MediaCodec.createEncoderByType(OUTPUT_MIME).apply {
                configure(output, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE)
            }
            surface = encoder.createInputSurface()
            encoder.start()
            decoder = MediaCodec.createDecoderByType(input.getString(MediaFormat.KEY_MIME)!!).apply {
                configure(input, surface, null, 0)
                start()
            }
            // Empties any file already at destPath, or creates it, so the muxer starts from an
            // empty file.
            RandomAccessFile(destPath, "rw").use { it.setLength(0) }
            // The rotation goes into the MP4 as a hint, so players turn the re-encoded frames the
            // way the source was turned.
            muxer = MediaMuxer(destPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4).apply { setOrientationHint(rotation) }

            // Only the video track is selected during the loop; audio is read later in copyTrack.
            extractor.selectTrack(videoTrack)
            val info = MediaCodec.BufferInfo()
            var inputDone = false
            var decoderDone = false
            var outVideo = -1
            var outAudio = -1
            var encoderDone = false
            // Each turn feeds the decoder, renders one decoded frame if ready, and drains one
            // encoder output; the loop ends only on the encoder's end-of-stream flag.
            while (!encoderDone) {
                coroutineContext.ensureActive()
                if (!inputDone) {
                    val index = decoder.dequeueInputBuffer(TIMEOUT_US)
                    if (index >= 0) {
                        val size = extractor.readSampleData(decoder.getInputBuffer(index)!!, 0)
                        // A negative size means the extractor has no samples left; an empty buffer
                        // flagged END_OF_STREAM tells the decoder.
                        if (size < 0) {
                            decoder.queueInputBuffer(index, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM)
                            inputDone = true
                        } else {
                            decoder.queueInputBuffer(index, 0, size, extractor.sampleTime, 0)
                            extractor.advance()
                        }
                    }
                }
                if (!decoderDone) {
                    val index = decoder.dequeueOutputBuffer(info, TIMEOUT_US)
                    if (index >= 0) {
                        // Passing true renders the frame onto the encoder's surface; empty buffers
                        // such as the final end-of-stream one are not rendered.
                        decoder.releaseOutputBuffer(index, info.size > 0)
                        if (info.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM != 0) {
                            // With surface input there are no input buffers to flag, so the
                            // encoder learns of the end this way.
                            encoder.signalEndOfInputStream()
                            decoderDone = true
                        }
                    }
                }
                val index = encoder.dequeueOutputBuffer(info, TIMEOUT_US)
                // Tracks can be added only once the encoder reports its real output format, and
                // start must come before any write, so both tracks are added and the muxer started
                // here; the audio format is taken unchanged from the source.
                if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    outVideo = muxer.addTrack(encoder.outputFormat)
                    if (audioTrack != null) outAudio = muxer.addTrack(extractor.getTrackFormat(audioTrack))
                    muxer.start()
                } else if (index >= 0) {
                    // Codec config buffers are not written, and nothing is written before the
                    // video track exists.
                    val isConfig = info.flags and MediaCodec.BUFFER_FLAG_CODEC_CONFIG != 0
                    if (info.size > 0 && !isConfig && outVideo >= 0) {
                        muxer.writeSampleData(outVideo, encoder.getOutputBuffer(index)!!, info)
                        // Progress is presentation time over duration: 15 s into a 60 s video
                        // gives 25, and it never shows more than 99 here.
                        if (durationUs > 0) listener.onProgress((info.presentationTimeUs * 100f / durationUs).coerceIn(0f, 99f))
                    }
                    encoder.releaseOutputBuffer(index, false)
                    encoderDone = info.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM != 0
                }
            }
            // End of stream without any format change means no track was added; throwing makes
            // start report onCriticalException.
            if (outVideo < 0) throw IllegalStateException("The encoder gave no output format")
            // Audio is written only after every video sample, reusing the extractor that the video
            // loop left at its end.
            if (audioTrack != null) copyTrack(extractor, videoTrack, audioTrack, muxer, outAudio)
            // Stopping the muxer completes the MP4; the file at destPath is not complete before
            // this.
            muxer.stop()
            return null
        } finally {
            // Each release is wrapped on its own so a failing stop does not skip the releases
            // after it.
            runCatching { decoder?.stop() }
            runCatching { decoder?.release() }
            runCatching { encoder?.stop() }
            runCatching { encoder?.release() }
            runCatching { surface?.release() }
            runCatching { muxer?.release() }
            extractor.release()
        }
    }

    /**
     * Index of the first track whose MIME starts with the prefix, e.g. "video/avc" for "video/";
     * null when there is none.
     */
    private fun findTrack(extractor: MediaExtractor, mimePrefix: String): Int? = (0 until extractor.trackCount)
        .firstOrNull { extractor.getTrackFormat(it).getString(MediaFormat.KEY_MIME)?.startsWith(mimePrefix) == true }

    /**
     * Average bitrate of the whole file, audio and container included: 30,000,000 bytes over
     * 60,000,000 µs gives 30,000,000 × 8 × 1,000,000 / 60,000,000 = 4,000,000. Returns 0 when the
     * duration is unknown or the file can't be opened.
     */
    private fun sourceBitrate(context: Context, uri: Uri, durationUs: Long): Int {
        if (durationUs <= 0) return 0
        val bytes = context.contentResolver.openAssetFileDescriptor(uri, "r")?.use { it.length } ?: return 0
        return (bytes * 8 * 1_000_000 / durationUs).toInt()
    }

    private suspend fun copyTrack(extractor: MediaExtractor, videoTrack: Int, track: Int, muxer: MediaMuxer, outTrack: Int) {
        // Unselecting video makes readSampleData return only audio, and the seek rewinds past
        // where the video loop ended.
        extractor.unselectTrack(videoTrack)
        extractor.selectTrack(track)
        extractor.seekTo(0, MediaExtractor.SEEK_TO_CLOSEST_SYNC)
        val format = extractor.getTrackFormat(track)
        // Buffer holds the track's largest sample when the format states it, else 1 shl 20 =
        // 1,048,576 bytes.
        val buffer = ByteBuffer.allocate(
            if (format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)) format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE) else 1 shl 20)
        val info = MediaCodec.BufferInfo()
        while (true) {
            coroutineContext.ensureActive()
            val size = extractor.readSampleData(buffer, 0)
            if (size < 0) break
            // Sync samples are marked as key frames for the muxer; the data starts at offset 0
            // because readSampleData wrote there.
            info.set(0, size, extractor.sampleTime,
                if (extractor.sampleFlags and MediaExtractor.SAMPLE_FLAG_SYNC != 0) MediaCodec.BUFFER_FLAG_KEY_FRAME else 0)
            muxer.writeSampleData(outTrack, buffer, info)
            extractor.advance()
        }
    }

    /**
     * Copies an MP4 with its moov atom placed before mdat, adding the moov size to every chunk offset
     * (stco/co64) so the offsets still point at the moved media data. Only moov is read into memory.
     */
    internal fun writeStreamable(src: File, dest: File) {
        RandomAccessFile(src, "r").use { input ->
            val atoms = topLevelAtoms(input)
            val moov = atoms.firstOrNull { it.type == "moov" }
            val mdat = atoms.firstOrNull { it.type == "mdat" }
            // File order is kept when moov or mdat is missing or moov is already first. Otherwise
            // moov moves just in front of mdat: [ftyp, mdat, moov] becomes [ftyp, moov, mdat].
            val order = if (moov == null || mdat == null || moov.start < mdat.start) atoms
            else atoms.filter { it.start < mdat.start && it !== moov } + moov + atoms.filter { it.start >= mdat.start && it !== moov }
            FileOutputStream(dest).use { out ->
                val channel = out.channel
                for (atom in order) {
                    // order !== atoms is true only when moov was moved, the one case where its
                    // offsets need shifting.
                    if (atom === moov && order !== atoms) {
                        val bytes = ByteArray((atom.end - atom.start).toInt())
                        input.seek(atom.start)
                        input.readFully(bytes)
                        // Every byte of mdat moves back by the size of moov: with a 4,000-byte
                        // moov, a chunk offset of 1,000 becomes 5,000.
                        shiftChunkOffsets(ByteBuffer.wrap(bytes), 0, bytes.size, bytes.size.toLong())
                        channel.write(ByteBuffer.wrap(bytes))
                    } else {
                        var position = atom.start
                        // transferTo may copy fewer bytes than asked, so it is repeated until the
                        // whole atom is copied.
                        while (position < atom.end) position += input.channel.transferTo(position, atom.end - position, channel)
                    }
                }
            }
        }
    }

    /**
     * start and end are byte offsets, end exclusive; headerSize is 8, or 16 with a 64-bit size.
     */
    private class Atom(val type: String, val start: Long, val end: Long, val headerSize: Int)

    /** The atom starting at start, or null when none fits before limit. */
    private fun readAtom(header: ByteBuffer, start: Long, limit: Long): Atom? {
        /**
         * Fewer than 8 bytes left can't hold a header.
         */
        if (limit - start < 8) return null
        /**
         * The mask reads the 32-bit size as unsigned, so sizes above 2 GiB don't turn negative.
         */
        var size = header.getInt(0).toLong() and 0xffffffffL
        /**
         * ISO-8859-1 maps each byte to one char, so the type is always four chars.
         */
        val type = String(ByteArray(4) { header.get(4 + it) }, Charsets.ISO_8859_1)
        var headerSize = 8
        /**
         * Size 1 means the real 64-bit size follows the type; size 0 means the atom runs to limit.
         * A size smaller than its header or reaching past limit returns null.
         */
        if (size == 1L) {
            size = header.getLong(8)
            headerSize = 16
        } else if (size == 0L) {
            size = limit - start
        }
        if (size < headerSize || start + size > limit) return null
        return Atom(type, start, start + size, headerSize)
    }

    /**
     * Walks from offset 0, each atom's end being the next one's start, and stops at the first
     * header that is too short or invalid.
     */
    private fun topLevelAtoms(input: RandomAccessFile): List<Atom> {
        val atoms = ArrayList<Atom>()
        val header = ByteArray(16)
        var position = 0L
        while (true) {
            input.seek(position)
            // Up to 16 bytes cover a 64-bit size; near the end of the file fewer are read.
            val read = input.read(header, 0, minOf(16L, input.length() - position).toInt().coerceAtLeast(0))
            if (read < 8) break
            val atom = readAtom(ByteBuffer.wrap(header), position, input.length()) ?: break
            atoms += atom
            position = atom.end
        }
        return atoms
    }

    /**
     * Walks the atoms in [start, end), going down through moov, trak, mdia, minf and stbl to reach
     * the stco and co64 tables; every other atom is skipped.
     */
    private fun shiftChunkOffsets(buffer: ByteBuffer, start: Int, end: Int, shift: Long) {
        var position = start
        while (true) {
            val view = buffer.duplicate()
            view.position(position)
            // A slice at position makes index 0 the atom's first byte for readAtom, while the
            // duplicate leaves the shared buffer's position untouched.
            val atom = readAtom(view.slice(), position.toLong(), end.toLong()) ?: return
            val body = position + atom.headerSize
            when (atom.type) {
                "moov", "trak", "mdia", "minf", "stbl" -> shiftChunkOffsets(buffer, body, atom.end.toInt(), shift)
                "stco" -> for (i in 0 until buffer.getInt(body + 4)) {
                    val at = body + 8 + i * 4
                    buffer.putInt(at, ((buffer.getInt(at).toLong() and 0xffffffffL) + shift).toInt())
                }
                "co64" -> for (i in 0 until buffer.getInt(body + 4)) {
                    val at = body + 8 + i * 8
                    buffer.putLong(at, buffer.getLong(at) + shift)
                }
            }
            // Moves on to the next sibling atom.
            position = atom.end.toInt()
        }
    }
}
