/*
 * Output image formats, each with its extension without a dot.
 */
package com.evvotec.app.hiclass.android.utils.compressor

sealed class CompressCustomFormat(val extension: String) {
    object JPG: CompressCustomFormat("jpg")
    object PNG: CompressCustomFormat("png")
    object HEIC: CompressCustomFormat("heic")
}
