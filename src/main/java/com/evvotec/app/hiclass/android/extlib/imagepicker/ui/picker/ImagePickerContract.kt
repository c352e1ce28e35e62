/*
 * Declares the two sides of the image picker. DataSource loads albums and pages of images and
 * returns the images of an album by its index. Presenter receives those results to reset or fill
 * the image and album lists, scroll back to the top, and hand back the final picks as
 * MediaWrapperModel values.
 */
package com.evvotec.app.hiclass.android.extlib.imagepicker.ui.picker

import androidx.lifecycle.LifecycleCoroutineScope
import com.evvotec.app.hiclass.android.extlib.imagepicker.data.Album
import com.evvotec.app.hiclass.android.extlib.imagepicker.data.Image
import com.evvotec.app.hiclass.android.extlib.imagepicker.data.ImagePickerMediaType
import com.evvotec.app.hiclass.android.refactoring.model.MediaWrapperModel

interface ImagePickerContract {

    interface DataSource {
        fun loadData(mediaType: ImagePickerMediaType = ImagePickerMediaType.All, complete: (albums: List<Album>, initImages: List<Image>) -> Unit)
        /**
         * This three-list overload has an empty default body, so an implementation that only
         * overrides the two-list form compiles but never calls this complete.
         */
        fun loadData(mediaType: ImagePickerMediaType = ImagePickerMediaType.All, complete: (albums: List<Album>, initImages: List<Image>, albumImages: List<Image>) -> Unit) {}
        fun loadMoreData(page: Int, complete: (images: List<Image>, total: Int) -> Unit)
        fun getImagesInAlbum(position: Int): List<Image>
    }

    interface Presenter {
        fun clearImages()
        fun addImages(items: List<Image>)
        fun clearAlbums()
        fun addAlbums(items: List<Album>)
        fun finishPickImages(items: List<MediaWrapperModel>)
        fun scrollToTop()
    }
}
