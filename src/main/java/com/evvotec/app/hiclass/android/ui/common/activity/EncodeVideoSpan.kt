/*
 * Encodes a span's video off the main thread while mirroring progress on its overlay, then swaps
 * in a play button and stores any non-null result.
 */
package com.evvotec.app.hiclass.android.ui.common.activity

import android.net.Uri

import com.evvotec.app.hiclass.android.net.model.PostResponse
import com.evvotec.app.hiclass.android.refactoring.util.VideoEncodingManager
import com.evvotec.app.hiclass.android.ui.common.editor.spans.HiclassVideoSpan

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 동영상 스팬을 IO 스레드에서 인코딩하면서 진행률을 오버레이로 표시하고,
 * 인코딩 결과가 있으면 스팬에 반영합니다.
 */
suspend fun BaseWriteActivityV2<*>.encodeVideoSpan(overlayVideoSpan: HiclassVideoSpan) {
    val uri = Uri.parse(overlayVideoSpan.videoData.videoSource)
    // If no file resolves from the URI, the function returns without encoding and without changing
    // the overlay.
    val videoFile = PostResponse.getFile(uri) ?: return
    val encodeResult = withContext(Dispatchers.IO) {
        overlayVideoSpan.videoData.frontEncodeResult = VideoEncodingManager.EncodingResult.EncodingRunning
        VideoEncodingManager.startEncoding(
            this@encodeVideoSpan,
            videoFile,
            { encodingProgress: Float ->
                if (overlayVideoSpan.getOverlayLevel(1) / 100 != ((encodingProgress * 100).toInt()) / 100) {
                    // Editor changes are posted to Main, and withContext waits for these child
                    // jobs before it returns.
                    this@withContext.launch(Dispatchers.Main) {
                        contentEditText.setOverlayLevel(overlayVideoSpan, encodingProgress)
                        contentEditText.updateSpan(overlayVideoSpan)
                    }
                }
            }
        )
    }
    // A null result leaves the progress overlay and the EncodingRunning state in place.
    if (encodeResult != null) {
        contentEditText.clearOverlay(overlayVideoSpan)
        contentEditText.setOverlayPlayButton(overlayVideoSpan)
        // The result is stored before updateSpan so that the refresh sees it.
        overlayVideoSpan.videoData.frontEncodeResult = encodeResult
        contentEditText.updateSpan(overlayVideoSpan)
    }
}
