package com.evvotec.app.hiclass.android.refactoring.util.videocompressor

/**
 * Callbacks of one VideoCompressor.start run, made on the compressor's own thread. After onStart
 * exactly one of onSuccess, onFailure, onCancelled and onCriticalException ends the run.
 */
interface CompressionListener {
    fun onStart()

    fun onSuccess()

    /** The video can't or needn't be compressed (no video track, bitrate already low, ...). */
    fun onFailure(failureMessage: String)

    /** Percent done, 0 to 100. */
    fun onProgress(percent: Float)

    fun onCancelled()

    /** The codecs or the muxer failed part way through. */
    fun onCriticalException()
}
