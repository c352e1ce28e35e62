/*
 * Compresses the copy that copyToCache returns by applying each constraint of a Compression built
 * by the patch lambda. The default patch calls format() and resolution(1123, 1123). Each
 * constraint's satisfy repeats until its isSatisfied holds, then the next constraint runs, and
 * earlier ones are not checked again.
 */
package com.evvotec.app.hiclass.android.utils.compressor

import android.content.Context
import android.net.Uri
import java.io.File

object Compressor {

    fun compress(
        context: Context,
        imageFile: File,
        compressionPatch: Compression.() -> Unit = { format(); resolution(1123, 1123) }
    ): File? {
        val compression = Compression()

        compressionPatch.invoke(compression)

        // If the copy is null, no constraint runs and null is returned.
        var compressedFile: File? = copyToCache(context, imageFile)

        compressedFile?.let {
            compression.constraints.forEach {
                while (!it.isSatisfied(compressedFile!!)) {
                    compressedFile = it.satisfy(compressedFile!!)
                }
            }
        }

        return compressedFile
    }

    fun compress(
        context: Context,
        imageFileUri: Uri,
        compressionPatch: Compression.() -> Unit = { format(); resolution(1123, 1123) }
    ): File {
        val compression = Compression()

        compressionPatch.invoke(compression)

        var compressedFile = copyToCache(context, imageFileUri)

        compression.constraints.forEach {
            while (!it.isSatisfied(compressedFile)) {
                compressedFile = it.satisfy(compressedFile)
            }
        }

        return compressedFile
    }
}
