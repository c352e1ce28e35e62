package com.evvotec.app.hiclass.android.refactoring.util.videocompressor.config

import com.evvotec.app.hiclass.android.refactoring.util.videocompressor.VideoQuality

/**
 * isMinBitrateCheckEnabled: a source whose bitrate is already at or below MIN_BITRATE is not
 * compressed (onFailure) instead of being re-encoded for nothing.
 */
data class Configuration(
    val quality: VideoQuality = VideoQuality.HIGH,
    val isMinBitrateCheckEnabled: Boolean = true
) {
    companion object {
        const val MIN_BITRATE = 2_000_000
    }
}
