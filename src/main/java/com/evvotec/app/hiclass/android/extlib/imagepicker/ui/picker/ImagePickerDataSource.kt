/*
 * Reads images, videos or both from MediaStore into albums keyed by bucket name, plus one merged
 * album that lists every file. Each loadAlbums call rebuilds the shared albums map. loadData,
 * getImagesInAlbum and getAlbumList only read that map, so loadData must run before the others
 * give current results. Rows whose file no longer exists on disk are skipped. Paths found in
 * selectedList are collected and handed back as the preselected images.
 */
package com.evvotec.app.hiclass.android.extlib.imagepicker.ui.picker

import android.content.Context
import android.provider.MediaStore
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.extlib.imagepicker.data.Album
import com.evvotec.app.hiclass.android.extlib.imagepicker.data.Image
import com.evvotec.app.hiclass.android.extlib.imagepicker.data.ImagePickerMediaType
import com.evvotec.app.hiclass.android.extlib.imagepicker.data.isImage
import com.evvotec.app.hiclass.android.extlib.imagepicker.data.isVideo
import java.io.File

class ImagePickerDataSource(
    private val context: Context,
    private val selectedList: List<String> = emptyList()
) : ImagePickerContract.DataSource {

    /**
     * The loops read columns by index 0 to 5, so reordering this array changes which value lands
     * in which Image field.
     */
    private val projection = arrayOf(
        MediaStore.Images.Media._ID,
        MediaStore.Images.Media.DISPLAY_NAME,
        MediaStore.Images.Media.DATA,
        MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
        MediaStore.Images.Media.DATE_ADDED,
        MediaStore.Images.Media.MIME_TYPE
    )
    private val projectionV = arrayOf(
        MediaStore.Video.Media._ID,
        MediaStore.MediaColumns.DISPLAY_NAME,
        MediaStore.Video.Media.DATA,
        MediaStore.Video.Media.BUCKET_DISPLAY_NAME,
        MediaStore.Video.Media.DATE_ADDED,
        MediaStore.Images.Media.MIME_TYPE
    )

    /**
     * Insertion order matters: the merged album is always entry 0. Buckets follow in the order
     * they are first met, newest file first, with video-only buckets after image buckets.
     */
    private var albums: LinkedHashMap<String, Album> = LinkedHashMap()


    /**
     * The second list is the merged album's images, and the third holds the images whose paths
     * matched selectedList.
     */
    override fun loadData(mediaType: ImagePickerMediaType, complete: (List<Album>, List<Image>, List<Image>) -> Unit) {
        val selects = loadAlbums(mediaType)
        val data = albums.values.toList()
        // Index 0 never fails here, because loadAlbums clears the map and then inserts the merged
        // album first.
        complete(data, albums.values.toList()[0].images, selects)
    }

    override fun loadData(mediaType: ImagePickerMediaType, complete: (albums: List<Album>, images: List<Image>) -> Unit) {
        loadAlbums(mediaType)
        val data = albums.values.toList()
        complete(data, albums.values.toList()[0].images)
    }


    override fun loadMoreData(page: Int, complete: (List<Image>, Int) -> Unit) {

    }


    /**
     * Positions follow the map's insertion order. An out-of-range position throws
     * IndexOutOfBoundsException.
     */
    override fun getImagesInAlbum(position: Int): List<Image> {
        return albums.values.toList()[position].images
    }

    /**
     * Returns only the images whose path equals an entry of selectedList. A duplicate entry in
     * selectedList does not add an image twice.
     */
    private fun loadAlbums(mediaType: ImagePickerMediaType = ImagePickerMediaType.All): List<Image> {
        val filter: MutableList<Image> = mutableListOf()
        val allImageTitle = context.getString(R.string.text_imagepicker_album_all_key)
        val allImageLabel = context.getString(R.string.text_imagepicker_all)
        // Clearing first stops repeated loads from stacking duplicate albums and images.
        albums.clear()
        // The map key and the shown album name come from different string resources.
        albums[allImageTitle] = Album(allImageLabel)
        if (mediaType.isImage()) {
            context.contentResolver?.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection,
                null,
                null,
                "date_added DESC"
            )?.apply {
                // The do-while reads a row before checking moveToNext, so it is entered only when
                // the cursor has at least one row.
                if (count > 0) {
                    use {
                        moveToFirst()
                        do {
                            val id = getLong(getColumnIndex(projection[0]))
                            val name = getString(getColumnIndex(projection[1]))
                            val path = getString(getColumnIndex(projection[2]))
                            val bucket = getString(getColumnIndex(projection[3]))
                            val date = getLong(getColumnIndex(projection[4]))
                            val typeImage = getString(getColumnIndex(projection[5]))
                            if (File(path).exists()) {
                                // A bucket's album is created on its first file and reused for the
                                // rest.
                                if (!bucket.isNullOrBlank() && albums[bucket] == null) albums[bucket] = Album(bucket)
                                // The merged album and the bucket album get separate Image
                                // objects. Files with a blank bucket appear only in the merged
                                // album and never reach the filter.
                                albums[context.getString(R.string.text_imagepicker_album_all_key)]?.images?.add(
                                    Image(id.toString(), name, path, date,typeImage)
                                )
                                if (!bucket.isNullOrBlank()) {
                                    val image = Image(id.toString(), name, path, date,typeImage)
                                    albums[bucket]?.images?.add(image)
                                    // The filter keeps the bucket album's instance, not the merged
                                    // album's.
                                    if (selectedList.any { i -> i == path }) {
                                        filter.add(image)
                                    }
                                }
                            }
                        } while (moveToNext())
                    }
                }
            }?.close()
        }
        // For a type that covers both, videos are appended after all images, so the merged list is
        // no longer in date order until the final sort.
        if (mediaType.isVideo()) {
            context.contentResolver?.query(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                projectionV,
                null,
                null,
                "date_added DESC"
            )?.apply {
                if (count > 0) {
                    use {
                        moveToFirst()
                        do {
                            val id = getLong(getColumnIndex(projectionV[0]))
                            val name = getString(getColumnIndex(projectionV[1]))
                            val path = getString(getColumnIndex(projectionV[2]))
                            val bucket = getString(getColumnIndex(projectionV[3]))
                            val date = getLong(getColumnIndex(projectionV[4]))
                            val typeImage = getString(getColumnIndex(projection[5]))
                            if (File(path).exists()) {
                                if (!bucket.isNullOrBlank() && albums[bucket] == null) albums[bucket] = Album(bucket)
                                albums[context.getString(R.string.text_imagepicker_album_all_key)]?.images?.add(
                                    Image(id.toString(), name, path, date, typeImage)
                                )
                                if (!bucket.isNullOrBlank()) {
                                    val image = Image(id.toString(), name, path, date, typeImage)
                                    albums[bucket]?.images?.add(image)
                                    if (selectedList.any { i -> i == path }) {
                                        filter.add(image)
                                    }
                                }
                            }
                        } while (moveToNext())
                    }
                }
            }?.close()
        }
        // Newest first in every album, including the merged one
        albums.entries.apply {
            // For example, with an image dated 100 added before a video dated 150, the merged
            // album ends as video 150, then image 100.
            if (size > 0) {
                forEach {
                    it.value.images.sortByDescending { image -> image.dateAdded }
                }
            }
        }
        return filter
    }

    /**
     * Returns a copy of the albums in map order. It returns null only while the map is empty,
     * which means before any load, since every load inserts the merged album.
     */
    fun getAlbumList(): ArrayList<Album>? {
        val list: List<Album>
        context.getString(R.string.text_imagepicker_album_all_key)
        list = albums.values.toList()
        if (list == null || list.isEmpty()) {
            return null
        } else {
            return ArrayList(list)
        }
    }

}
