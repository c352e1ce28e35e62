/*
 * Holds every image picker setting in one serializable data class with defaults, plus helpers
 * telling whether a media type includes images or videos.
 */
package com.evvotec.app.hiclass.android.extlib.imagepicker.data

import android.graphics.drawable.Drawable
import android.os.Environment
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.extlib.imagepicker.helper.RequestCode
import java.io.File
import java.io.Serializable

data class Config(
        var downloadDirName: String = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString() + File.separator + AppMain.instance.getString(R.string.app_name),
        var maxCount: Int = 10,
        var maxCountDisplayMessage: String = "",
        var shouldToastMaxCountDisableMessage: Boolean = false,
        var threadCount: Int = 5,
        @Transient var noImage: Drawable? = null,
        var type: ImagePickerType = ImagePickerType.PickerTypeLocal,
        var requestCode: Int = RequestCode.PICK_IMAGE.rawValue,
        var mediaType: ImagePickerMediaType = ImagePickerMediaType.All,
        var selectedImages: List<String> = emptyList(),
        var useSelectedImage : Boolean = false,
        var canUseEncoding: Boolean = false,
        var confirmButtonTextResource: Int = R.string.menu_imagepicker_item_finish,
        var shouldDisableForMaxSizeWithVideoType : Boolean = false,
        var bucketId: Int = - 1
): Serializable

/**
 * All counts as both kinds, so isImage and isVideo are both true for it.
 */
fun ImagePickerMediaType.isImage(): Boolean = this == ImagePickerMediaType.Image || this == ImagePickerMediaType.All

fun ImagePickerMediaType.isVideo(): Boolean = this == ImagePickerMediaType.Video || this == ImagePickerMediaType.All
