/*
 * Lists the media the picker offers; All means images and videos.
 */
package com.evvotec.app.hiclass.android.extlib.imagepicker.data

enum class ImagePickerMediaType {
    Image, Video, All
}
