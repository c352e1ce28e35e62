package com.evvotec.app.hiclass.android.extlib.imagepicker.helper

/** Request codes of the image picker and the record list (picking, and their permission requests). */
enum class RequestCode(val rawValue: Int) {
    PICK_IMAGE(9000),
    LOAD_RECORD(9001)
}
