/*
 * Makes and uploads a thumbnail for each video span in the editor that still needs uploading. It
 * picks a source URI per video, decodes a bitmap with Glide and saves it as a JPG. It then uploads
 * the file on the IO dispatcher and stores the returned link on the span. Failures at any stage
 * skip that video without stopping the rest.
 */
package com.evvotec.app.hiclass.android.ui.common.activity

import android.graphics.Bitmap
import android.net.Uri
import com.bumptech.glide.Glide
import com.evvotec.app.hiclass.android.net.model.PostResponse
import com.evvotec.app.hiclass.android.refactoring.util.VideoEncodingManager
import com.evvotec.app.hiclass.android.ui.common.editor.spans.HiclassVideoSpan
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class UploadVideoThumbnails(private val activity: BaseWriteActivityV2<*>) : suspend () -> Unit { override suspend operator fun invoke() {
    val videoSpans: MutableList<HiclassVideoSpan> = mutableListOf()
    // Spans are gathered first so the loop below works on a fixed list.
    activity.contentEditText.getNeedUploadMediaSpansWithinContent().forEach { span ->
        if (span is HiclassVideoSpan) {
            videoSpans.add(span)
        }
    }
    for (videoSpan in videoSpans) {
        var videoSourceUri: Uri? = null
        // After an encoding attempt, whether it succeeded or failed, the encoder's local file is
        // used. Otherwise the span's raw videoSource string is parsed as the URI.
        when (val encodingResult = videoSpan.videoData.frontEncodeResult) {
            is VideoEncodingManager.EncodingResult.EncodingSuccess -> {
                videoSourceUri = encodingResult.file.localUri
            }
            is VideoEncodingManager.EncodingResult.EncodingFailed -> {
                videoSourceUri = encodingResult.file.localUri
            }
            else -> {
                videoSourceUri = Uri.parse(videoSpan.videoData.videoSource)
            }
        }
        var thumbnail:Bitmap? = null;
        try {
            // submit().get() blocks the current thread until Glide finishes decoding the frame.
            thumbnail = Glide.with(activity)
                .asBitmap()
                .load(videoSourceUri)
                .submit()
                .get()
        } catch (e: Exception) {
            // A load failure leaves thumbnail null, so this video is skipped.
            e.printStackTrace()
        }
        if(thumbnail != null) {
            val thumbPath = activity.saveBitmapToJpg(thumbnail)
            if (thumbPath!= null) {
                PostResponse.getFile(thumbPath)?.let { file ->
                    activity.sendEventFileUpload()
                    val uploadResponse = withContext(Dispatchers.IO) {
                        activity.postWriteViewModel.uploadFileAwait(file)
                    }
                    // A null response leaves the span's thumbnail path unchanged.
                    if (uploadResponse != null) {
                        videoSpan.videoData.videoThumbnailPath =uploadResponse._links?.original?.href.toString();
                    }
                }
            }
        }
    }
}

}
