/*
 * Describes a media bucket and its item count; the companion's all() builds a pseudo-album with
 * bucket id -1 and a photo or video label.
 */
package com.evvotec.app.hiclass.android.refactoring.model

data class MediaAlbumModel(
    val bucketId: Int,
    val bucketName: String,
    var contentCount: Int,
) {
    companion object {
        const val ALL_ALBUM_BUCKET_ID = -1
        fun all(isVideo: Boolean = false) = MediaAlbumModel(
            bucketId = ALL_ALBUM_BUCKET_ID,
            contentCount = 0,
            bucketName = when (isVideo) {
                true -> "모든 동영상"
                false -> "모든 사진"
            },
        )
    }
}
