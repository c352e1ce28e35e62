/*
 * Supplies the image picker with images built from a list of remote file records rather than from
 * device storage. A caller first stores the records with setImageFile. loadData then fills the
 * single "all" album created at construction and reports the albums along with that album's
 * images. loadMoreData rebuilds the same list and appends only the entries past those already
 * held.
 */
package com.evvotec.app.hiclass.android.extlib.imagepicker.ui.picker

import android.content.Context
import com.evvotec.app.hiclass.android.extlib.imagepicker.data.Album
import com.evvotec.app.hiclass.android.extlib.imagepicker.data.Image
import com.evvotec.app.hiclass.android.extlib.imagepicker.data.ImagePickerMediaType
import com.evvotec.app.hiclass.android.net.model.File
import com.evvotec.app.hiclass.android.net.model.ViewerContentType
import com.evvotec.app.hiclass.android.utils.CommonUtils
import com.evvotec.app.hiclass.android.R

class RemoteImagePickerDataSource(private val context: Context) : ImagePickerContract.DataSource {
    /**
     * Insertion order is kept, so the "all" album added in init stays at index 0 for loadData and
     * getImagesInAlbum.
     */
    private val albums = LinkedHashMap<String, Album>()
    private val m_arrImageFile: ArrayList<File> = ArrayList()

    init {
        // The resource string is the map key that loadData and loadMoreData look up later, so that
        // album must exist before either runs.
        val allKey = context.getString(R.string.text_imagepicker_album_all_key)
        val allValue = context.getString(R.string.text_imagepicker_all)
        albums[allKey] = Album(allValue)
    }

    override fun loadData(
        mediaType: ImagePickerMediaType,
        complete: (albums: List<Album>, allImages: List<Image>, images: List<Image>) -> Unit
    ) {
        // Hands the three-list overload to the interface's own implementation.
        super.loadData(mediaType, complete)
    }

    fun setImageFile(arrImgData: ArrayList<File>) {
        // Replaces the earlier records rather than appending to them, but album images change only
        // on the next load.
        m_arrImageFile.clear()
        m_arrImageFile.addAll(arrImgData)
    }

    override fun loadData(
        mediaType: ImagePickerMediaType,
        complete: (albums: List<Album>, allImages: List<Image>) -> Unit
    ) {
        loadAlbums(1) {
            // An empty result leaves the album's existing images in place.
            if(!it.isNullOrEmpty()) {
                albums[context.getString(R.string.text_imagepicker_album_all_key)]?.images?.apply {
                    clear()
                }
                albums[context.getString(R.string.text_imagepicker_album_all_key)]?.images?.apply {
                    addAll(it)
                }
            }
            albums.values.toList().run {
                // Index 0 is the "all" album, because it was inserted first.
                complete(this, this[0].images)
            }
        }
    }

    override fun loadMoreData(page: Int, complete: (images: List<Image>, currentPage: Int) -> Unit) {
        // The page value is not used to select files, so every call builds images from the whole
        // file list and appends only those beyond the ones already held.
        loadAlbums(page) {
            // If 5 images are held and 8 are built, the last 3 are returned; if fewer are built
            // than held, the result is empty.
            val newImages = it.drop(albums[context.getString(R.string.text_imagepicker_album_all_key)]?.images?.size ?: 0)
            if(!newImages.isNullOrEmpty()) {
                albums[context.getString(R.string.text_imagepicker_album_all_key)]?.images?.apply {
                    addAll(newImages)
                }
            }
            // Called even when nothing is new, with the page passed back unchanged.
            complete(newImages, page)
        }
    }

    override fun getImagesInAlbum(position: Int): List<Image> {
        // A position outside the album count throws IndexOutOfBoundsException.
        return albums.values.toList()[position].images
    }

    private fun loadAlbums(page: Int,
                           completion: (allImages: List<Image>) -> Unit) {
        val arrResult = ArrayList<Image>()

        m_arrImageFile.forEach {

            var image = Image().apply {
                contentType = it.fileContentType
                name = it.fileName
                if (name.isNullOrEmpty()) {
                    name = CommonUtils.getLastIndexString(it.fileOriginalPath, "/")
                }

                // A content type containing "image" in any case uses the original file; every
                // other type prefers the transcoded one.
                if (!contentType.isNullOrEmpty() && contentType!!.contains(ViewerContentType.image.name, ignoreCase = true)) {
                    path = it.fileOriginalPath
                }
                else {
                    // Path stays null when there is no transcoded path and the original is not
                    // mp4.
                    path = it.fileTranscodePath
                    // Without a transcoded file, mp4 originals can be played directly
                    if (it.fileTranscodePath.isNullOrEmpty()) {
                        it.fileOriginalPath?.let { originalPath ->
                            val ext = CommonUtils.getLastIndexString(originalPath, ".").lowercase()
                            if ("mp4" == ext) {
                                path = originalPath
                            }
                        }
                    }
                }
            }
            arrResult.add(image)
        }

        // Runs synchronously on the caller's thread.
        completion(arrResult)
    }

    companion object {
        const val TAG = "RemoteImagePickerDataSource"
    }
}
