/*
 * Returns null when there is no MultiImage or its images list is null. Otherwise it keeps only
 * images that have a local URI and a content type, then compresses each one.
 */
package com.evvotec.app.hiclass.android.ui.common.activity

import com.evvotec.app.hiclass.android.net.model.File
import com.evvotec.app.hiclass.android.ui.common.editor.EditorLog
import com.evvotec.app.hiclass.android.ui.common.editor.PostFilesAdapter
import com.evvotec.app.hiclass.android.utils.compressor.Compressor

suspend fun uploadImagesConvertList(image: PostFilesAdapter.PostFile.MultiImage?, activity: BaseWriteActivityV2<*>):List<File>? {
    EditorLog.i("uploadImages $image")
    return if (image?.images == null) {
        null
    } else {
        // Items missing either field are dropped here, which guarantees localUri is non-null for
        // the !! below.
        image.images.filter { it.localUri != null && it.fileContentType != null }
            .map {
                try {
                    val tempUri = it.localUri
                    val outFile = Compressor.compress(activity, tempUri!!)
                    it.localPath = outFile.path
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                it
            }
    }
}
