/*
 * Pages media items for Paging 3. load turns the page key into a row offset and calls query. query
 * picks one of three paths from the config: a local image query, a local video query, or a mapping
 * of the remote file list. Each path returns a list of Image, which load wraps into a page with
 * its neighbouring keys. Local queries go to MediaStore through the content resolver, using Bundle
 * query arguments on API 30 and above and a LIMIT/OFFSET sort string below that. Cursor columns
 * are read by position, so the projection arrays in the companion must keep the order the readers
 * expect.
 */
package com.evvotec.app.hiclass.android.refactoring.imagepicker

import android.content.ContentResolver
import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.extlib.imagepicker.data.Config
import com.evvotec.app.hiclass.android.extlib.imagepicker.data.Image
import com.evvotec.app.hiclass.android.extlib.imagepicker.data.ImagePickerType
import com.evvotec.app.hiclass.android.extlib.imagepicker.data.isImage
import com.evvotec.app.hiclass.android.extlib.imagepicker.data.isVideo
import com.evvotec.app.hiclass.android.net.model.File
import com.evvotec.app.hiclass.android.utils.CommonUtils
import com.evvotec.app.hiclass.android.utils.Logr

import java.util.Locale

/**
 * Keys are page numbers starting at 0. bucketId defaults to the config's bucket, and
 * DEFAULT_BUCKET_ID means no bucket filter. remoteImageUrls is only read in remote mode.
 */
@Suppress("BlockingMethodInNonBlockingContext")
class ContentResolverQueryDataSource(
    private val config: Config,
    private val pageSize: Int = 20,
    private val remoteImageUrls: List<File>? = null,
    private val bucketId: Int = config.bucketId
) : PagingSource<Int, Image>() {

    private val context: Context by lazy { AppMain.instance }
    private val contentResolver: ContentResolver by lazy {
        context.contentResolver
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Image> {
        return try {
            // A null key means the first load, which starts at page 0.
            val position = params.key ?: 0
            // query expects a row offset, not a page number: key 2 with pageSize 20 asks for rows
            // 40 to 59.
            val data = query(position * pageSize)

            val responseData: MutableList<Image> =
                mutableListOf()

            responseData.addAll(data)

            // Page 0 has nothing before it, so prepending stops there.
            val prevKey = if (position == 0) {
                null
            } else {
                position - 1
            }

            // Remote mode returns its whole list at once, and a local page shorter than pageSize
            // means the store has run out, so both stop appending. A local page of exactly
            // pageSize rows asks for one more load, which may come back empty.
            val nextKey = if (config.type == ImagePickerType.PickerTypeRemote || data.size != pageSize) {
                null
            } else {
                position + 1
            }

            LoadResult.Page(
                data = responseData,
                prevKey = prevKey,
                nextKey = nextKey)
        } catch (e: Exception) {
            // Any query or mapping failure becomes an error result instead of escaping to the
            // paging collector.
            e.printStackTrace()
            LoadResult.Error(e)
        }
    }

    /**
     * @return List<Images>
     */
    private fun query(page: Int): List<Image> {
        // Local media types other than image and video yield an empty list, which ends paging for
        // any nonzero pageSize.
        return if (config.type == ImagePickerType.PickerTypeLocal) {
            if (config.mediaType.isImage()) {
                queryImage(page)

            } else if (config.mediaType.isVideo()) {
                queryVideo(page)

            } else {
                listOf()
            }
        } else {
            //remote
            mapperRemoteUrlToImage()
        }
    }

    /**
     * Builds a cursor over external images, newest first, limited to pageSize rows starting at the
     * given row offset and, when a bucket is set, restricted to that bucket. It can return null,
     * as ContentResolver.query can.
     */
    @Suppress("DEPRECATION")
    private fun createQueryImage(page: Int): Cursor? {
        val cursor: Cursor?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Logr.e(TAG, "createQueryImage new page $page")
            val queryUri: Uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            // On API 30 and above, sort, limit and offset go in as structured query arguments. The
            // Int bucket id is written into the selection text directly.
            val queryArgs = Bundle().apply {
                putStringArray(ContentResolver.QUERY_ARG_SORT_COLUMNS, arrayOf(MediaStore.MediaColumns.DATE_ADDED))
                putInt(ContentResolver.QUERY_ARG_SORT_DIRECTION, ContentResolver.QUERY_SORT_DIRECTION_DESCENDING)
                putInt(ContentResolver.QUERY_ARG_LIMIT, pageSize)
                putInt(ContentResolver.QUERY_ARG_OFFSET, page)
                if (bucketId != DEFAULT_BUCKET_ID) {
                    putString(ContentResolver.QUERY_ARG_SQL_SELECTION, "${MediaStore.Images.ImageColumns.BUCKET_ID}=$bucketId")
                }
            }
            cursor = contentResolver.query(queryUri, imageProjections, queryArgs, null)
        } else {
            Logr.e(TAG, "createQueryImage legacy page $page")
            // Below API 30 the limit and offset ride on the sort-order string, e.g. date_added
            // DESC LIMIT 20 OFFSET 40.
            val sortOrder = "${MediaStore.MediaColumns.DATE_ADDED} DESC LIMIT $pageSize OFFSET $page"
            // Here the bucket id is bound as a selection argument instead of being written into
            // the text.
            val selection = if (bucketId != DEFAULT_BUCKET_ID) "${MediaStore.Images.ImageColumns.BUCKET_ID}=?" else null
            val selectionArgs = if (bucketId != DEFAULT_BUCKET_ID) arrayOf(bucketId.toString()) else null
            cursor = contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                imageProjections,
                selection, selectionArgs, sortOrder)
        }

        return cursor
    }

    /**
     * Reads each row into an Image by column position matching imageProjections, with a content
     * URI built from the row id. A null or empty cursor yields an empty list.
     */
    private fun queryImage(page: Int): List<Image> {
        val cursor = createQueryImage(page)
        val imageList = mutableListOf<Image>()
        Logr.e(TAG, "query Image cursor count " + cursor?.count)

        cursor?.apply {
            if (count > 0) {
                // use closes the cursor after the rows are read, even when reading throws.
                use {
                    moveToFirst()

                    do {
                        val imageId = getLong(0)
                        val imageName = getString(1)
                        val imagePath = getString(2)
                        // Column 3, the bucket display name, is read but not kept.
                        getString(3)
                        val imageCreate = getLong(4)
                        val imageMimeType = getString(5)

                        val imageUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, imageId)

                        imageList.add(
                            Image(
                                id = imageId.toString(),
                                name = imageName,
                                path = imagePath,
                                dateAdded = imageCreate,
                                contentType = imageMimeType,
                                uri = imageUri
                            )
                        )
                    } while (moveToNext())
                }
            }

            // Also closes cursors with no rows, which never enter use.
            close()
        }

        return imageList
    }

    /**
     * Same paging and ordering as the image query, but it also drops rows whose file path contains
     * hiclassVideoCompression or ends in .mpg. Selection arguments are listed in the order their
     * placeholders appear, so with a bucket the bucket id sits between the two patterns.
     */
    private fun createQueryVideo(page: Int): Cursor? {
        val cursor: Cursor?
        Logr.e(TAG, "createQueryVideo page $page")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val queryUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            val queryArgs = Bundle().apply {
                putInt(ContentResolver.QUERY_ARG_LIMIT, pageSize)
                putInt(ContentResolver.QUERY_ARG_OFFSET, page)
                putStringArray(ContentResolver.QUERY_ARG_SORT_COLUMNS, arrayOf(MediaStore.MediaColumns.DATE_ADDED))
                putInt(ContentResolver.QUERY_ARG_SORT_DIRECTION, ContentResolver.QUERY_SORT_DIRECTION_DESCENDING)

                if (bucketId == DEFAULT_BUCKET_ID) {
                    putString(ContentResolver.QUERY_ARG_SQL_SELECTION, "${MediaStore.MediaColumns.DATA} NOT LIKE ? AND ${MediaStore.MediaColumns.DATA} NOT LIKE ?")
                    putStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS, arrayOf("%hiclassVideoCompression%", "%.mpg"))
                } else {
                    putString(ContentResolver.QUERY_ARG_SQL_SELECTION, "${MediaStore.MediaColumns.DATA} NOT LIKE ? and ${MediaStore.Video.VideoColumns.BUCKET_ID}=? AND ${MediaStore.MediaColumns.DATA} NOT LIKE ?")
                    putStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS, arrayOf("%hiclassVideoCompression%", bucketId.toString(), "%.mpg"))
                }
            }
            cursor = contentResolver.query(queryUri, videoProjections, queryArgs, null)
        } else {
            val sortOrder = "${MediaStore.MediaColumns.DATE_ADDED} DESC LIMIT $pageSize OFFSET $page"
            val selection = if (bucketId == DEFAULT_BUCKET_ID) {
                "${MediaStore.MediaColumns.DATA} NOT LIKE ? AND ${MediaStore.MediaColumns.DATA} NOT LIKE ?"
            } else {
                "${MediaStore.MediaColumns.DATA} NOT LIKE ? and ${MediaStore.Video.VideoColumns.BUCKET_ID}=? AND ${MediaStore.MediaColumns.DATA} NOT LIKE ?"
            }
            val selectionArgs = if (bucketId == DEFAULT_BUCKET_ID) {
                arrayOf("%hiclassVideoCompression%", "%.mpg")
            } else {
                arrayOf("%hiclassVideoCompression%", bucketId.toString(), "%.mpg")
            }
            cursor = contentResolver.query(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                videoProjections,
                selection, selectionArgs, sortOrder)
        }

        return cursor
    }

    /**
     * Reads rows as queryImage does, adding the duration and the size flag from columns beyond the
     * image set.
     */
    private fun queryVideo(page: Int): List<Image> {
        val cursor = createQueryVideo(page)
        val videoList = mutableListOf<Image>()

        cursor?.apply {
            if (count > 0) {
                use {
                    moveToFirst()

                    do {
                        val videoId = getLong(0)
                        val videoName = getString(1)
                        val videoPath = getString(2)
                        getString(3)
                        val videoCreate = getLong(4)
                        val videoMimeType = getString(5)

                        // duration column is in milliseconds
                        val videoDuration = try {
                            val durationIndex = getLong(6)
                            // Integer division truncates, so 65432 ms becomes 65 s. A failed read
                            // leaves 0.
                            durationIndex / 1000
                        } catch (e: Exception) {
                            e.printStackTrace()
                            0L
                        }

                        // The file size is checked only when the config asks to disable oversized
                        // videos; otherwise every video stays enabled.
                        val defaultMaxSizeValue = if (config.shouldDisableForMaxSizeWithVideoType) {
                            val shouldDefaultMaxSize = getFileSizeCheck(videoPath)
                            shouldDefaultMaxSize
                        } else {
                            false
                        }

                        val videoUri = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, videoId)

                        videoList.add(
                            Image(
                                id = videoId.toString(),
                                name = videoName,
                                path = videoPath,
                                dateAdded = videoCreate,
                                duration = videoDuration,
                                disableForMaxSize = defaultMaxSizeValue,
                                contentType = videoMimeType,
                                uri = videoUri
                            )
                        )
                    } while (moveToNext())
                }

            }

            close()
        }

        return videoList
    }

    /**
     * Turns each remote file record into an Image with no id or URI, choosing its path by content
     * type. A null list gives an empty result.
     */
    private fun mapperRemoteUrlToImage(): MutableList<Image> {
        val imageList = mutableListOf<Image>()
        remoteImageUrls?.forEach {
            val newImage = Image()
            newImage.contentType = it.fileContentType
            newImage.name = it.fileName
            // A missing or empty name falls back to what getLastIndexString returns for the
            // original path with a slash.
            if (newImage.name.isNullOrEmpty()) {
                newImage.name = CommonUtils.getLastIndexString(it.fileOriginalPath, "/")
            }

            // Content types containing image, ignoring case, use the original path; everything
            // else prefers the transcoded path.
            if (!newImage.contentType.isNullOrEmpty() && newImage.contentType!!.contains("image", true)) {
                newImage.path = it.fileOriginalPath

            } else {
                newImage.path = it.fileTranscodePath
                // With no transcoded path, the original is used only when getLastIndexString on it
                // with a dot gives mp4 in any case, e.g. MP4. Otherwise the path keeps the null or
                // empty transcoded value.
                if (it.fileTranscodePath.isNullOrEmpty()) {
                    it.fileOriginalPath?.apply {
                        val lastFileType = CommonUtils.getLastIndexString(this, ".")

                        if ("mp4".equals(lastFileType.lowercase(Locale.getDefault()))) {
                            newImage.path = it.fileOriginalPath
                        }
                    }
                }
            }

            imageList.add(newImage)
        }

       return imageList
    }

    /**
     * Reports whether the file at path is at least 524288000 bytes (500 MB). Any exception also
     * reports true, so the video is then treated as too large. java.io.File.length returns 0 for a
     * missing file, which reports false.
     */
    @Suppress("LiftReturnOrAssignment")
    private fun getFileSizeCheck(path: String): Boolean {
        val maxMemory = 524288000L
        return try {
            val imageFile = java.io.File(path)
            val fileLength = imageFile.length()
            Logr.d(SIZE_CHECK_TAG, "0======HeapSize====maxMemory====$maxMemory Byte=====${maxMemory / (1024 * 1024)}MB")
            Logr.d(SIZE_CHECK_TAG, "1======FileSize=======$fileLength Byte====${fileLength / (1024 * 1024)}MB")

            if (maxMemory <= fileLength) {
                true
            } else {
                false
            }
        } catch (e: Exception) {
            e.printStackTrace()
            true
        }
    }

    /**
     * Returning null makes a refresh start again from the first page rather than near the current
     * scroll position.
     */
    override fun getRefreshKey(state: PagingState<Int, Image>): Int? {
        return null
    }

    companion object {
        private const val TAG = "ContentResolverQueryDataSource"
        private const val SIZE_CHECK_TAG = "ImagePickerActivity"
        /**
         * No bucket selected: images are then unfiltered and videos get only the path filters.
         */
        private const val DEFAULT_BUCKET_ID = -1

        /**
         * Readers fetch columns by index, so reordering these entries breaks queryImage.
         */
        private val imageProjections = arrayOf(
            MediaStore.Images.ImageColumns._ID,
            MediaStore.Images.ImageColumns.DISPLAY_NAME,
            MediaStore.Images.ImageColumns.DATA,
            MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME,
            MediaStore.MediaColumns.DATE_ADDED,
            MediaStore.MediaColumns.MIME_TYPE)

        /**
         * Duration must stay at index 6, where queryVideo reads it.
         */
        private val videoProjections = arrayOf(
            MediaStore.Video.VideoColumns._ID,
            MediaStore.Video.VideoColumns.DISPLAY_NAME,
            MediaStore.Video.Media.DATA,
            MediaStore.Video.VideoColumns.BUCKET_DISPLAY_NAME,
            MediaStore.MediaColumns.DATE_ADDED,
            MediaStore.MediaColumns.MIME_TYPE,
            MediaStore.Video.VideoColumns.DURATION)
    }
}
