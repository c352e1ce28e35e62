package com.evvotec.app.hiclass.android.refactoring.util.videocompressor

/** Target quality: the share of the source bitrate the compressed video keeps. */
enum class VideoQuality(val bitrateFactor: Float) {
    HIGH(0.6f)
}
