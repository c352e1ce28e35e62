/*
 * Groups a post's file lists and count; each file carries a thumbnail path and two flags.
 */
package com.evvotec.app.hiclass.android.refactoring.model

data class PostFilesModel(
    val imagePacks: List<FileModel>,
    val fileCount: Int,
    val postThumbnailFiles: List<FileModel>
) {
    data class FileModel(
        val isVideo: Boolean = false,
        val thumbnailPath: String,
        var isShowMore: Boolean = false
    )
}
