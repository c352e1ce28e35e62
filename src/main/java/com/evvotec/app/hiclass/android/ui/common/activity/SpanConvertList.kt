/*
 * Turns editor media spans into upload items. Image spans, and video spans without a successful
 * front encode, become File objects built from their source URIs. A successful encode result is
 * passed through as is, and other span types are dropped. A second pass compresses each image or
 * video File in place, updating its local path and content type from the compressor's output.
 */
package com.evvotec.app.hiclass.android.ui.common.activity

import android.net.Uri
import com.evvotec.app.hiclass.android.net.model.File
import com.evvotec.app.hiclass.android.net.model.PostResponse
import com.evvotec.app.hiclass.android.refactoring.util.VideoEncodingManager
import com.evvotec.app.hiclass.android.ui.common.editor.spans.HiclassImageSpan
import com.evvotec.app.hiclass.android.ui.common.editor.spans.HiclassMediaSpan
import com.evvotec.app.hiclass.android.ui.common.editor.spans.HiclassVideoSpan
import com.evvotec.app.hiclass.android.utils.CommonUtils
import com.evvotec.app.hiclass.android.utils.compressor.Compressor

suspend fun spanConvertList(
    withinMediaSpanList: Array<HiclassMediaSpan>,
    activity: BaseWriteActivityV2<*>
): List<Any> {
    // The first map keeps span order and yields null for other span types; filterNotNull at the
    // end removes those entries.
    return withinMediaSpanList.map {
        when (it) {
            is HiclassImageSpan -> {
                val uri = Uri.parse(it.imageData.imageSource)
                PostResponse.getFile(uri)
            }
            is HiclassVideoSpan -> {
                // The encode result is returned instead of a File, so the second pass leaves it
                // untouched, and the result type is List<Any>.
                if (it.videoData.frontEncodeResult is VideoEncodingManager.EncodingResult.EncodingSuccess) {
                    it.videoData.frontEncodeResult
                } else {
                    val uri = Uri.parse(it.videoData.videoSource)
                    PostResponse.getFile(uri)
                }
            }
            else -> {
                null
            }
        }
    }.map {
        // 이미지나 동영상의 용량줄이기 작업이 필요한 경우 처리
        try {
            if (it is File) {
                // A null content type makes this comparison false, so that File is left
                // uncompressed.
                if (it.fileContentType?.startsWith("image") == true) {
                    val tempUri = it.localUri
                    // Any exception here, including one from a null localUri, is caught below, and
                    // the File keeps its original path and content type.
                    val outFile = Compressor.compress(activity, tempUri!!)
                    it.localPath = outFile.path
                    // The content type is derived again from the output path, because the
                    // compressor's file may differ from the source.
                    it.fileContentType =
                        CommonUtils.getFileContentType(CommonUtils.getLastIndexString(outFile.path, "."))
                } else if (it.fileContentType?.startsWith("video") == true) {
                    val tempUri = it.localUri
                    val outFile = Compressor.compress(activity, tempUri!!)
                    it.localPath = outFile.path
                    it.fileContentType =
                        CommonUtils.getFileContentType(CommonUtils.getLastIndexString(outFile.path, "."))
                }
            }
        } catch (e: Exception) {
        }
        it
    }.filterNotNull()
}
