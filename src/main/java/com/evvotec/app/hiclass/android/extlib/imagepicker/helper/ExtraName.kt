package com.evvotec.app.hiclass.android.extlib.imagepicker.helper

/** Keys of the image picker's intent extras and arguments (each used by its name). */
enum class ExtraName {
    CONFIG,
    IMAGE_PATH,
    IMAGE_URI,
    IMAGE_POSITION,
    PICKED_IMAGE,
    IMAGE_ALBUM_PATH_KEY
}
