package com.evvotec.app.hiclass.android.utils.compressor

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import androidx.exifinterface.media.ExifInterface
import java.io.File
import java.io.FileOutputStream

// The helpers and the two constraints that Compressor.compress applies: a copy in the cache folder
// is converted to the wanted format and scaled down to the wanted resolution.

private const val CACHE_FOLDER = "compressor"

private fun cacheFolder(context: Context): File =
    File(context.cacheDir, CACHE_FOLDER).apply { mkdirs() }

/** Copies the image into the cache folder, so compressing never touches the original. */
internal fun copyToCache(context: Context, imageFile: File): File? = try {
    imageFile.copyTo(File(cacheFolder(context), imageFile.name), overwrite = true)
} catch (e: Exception) {
    null
}

/** Copies the image behind the content/file uri into the cache folder. */
internal fun copyToCache(context: Context, imageFileUri: Uri): File {
    val name = imageFileUri.lastPathSegment?.substringAfterLast('/')?.takeIf { it.isNotBlank() }
        ?: "image_${System.currentTimeMillis()}.jpg"
    val target = File(cacheFolder(context), name)
    context.contentResolver.openInputStream(imageFileUri)?.use { input ->
        FileOutputStream(target).use { output -> input.copyTo(output) }
    }
    return target
}

private fun CompressCustomFormat.bitmapFormat(): Bitmap.CompressFormat = when (this) {
    CompressCustomFormat.PNG -> Bitmap.CompressFormat.PNG
    else -> Bitmap.CompressFormat.JPEG
}

/** Writes the bitmap to destination in the given format and quality (0-100), replacing the file. */
fun saveBitmap(bitmap: Bitmap, destination: File, format: CompressCustomFormat = CompressCustomFormat.JPG, quality: Int = 100) {
    destination.parentFile?.mkdirs()
    FileOutputStream(destination.absolutePath).use { output ->
        bitmap.compress(format.bitmapFormat(), quality, output)
    }
}

/** The bitmap with the rotation that the file's EXIF orientation asks for applied. */
private fun rotateByExif(imageFile: File, bitmap: Bitmap): Bitmap {
    val orientation = ExifInterface(imageFile.absolutePath)
        .getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
    val degrees = when (orientation) {
        ExifInterface.ORIENTATION_ROTATE_90 -> 90f
        ExifInterface.ORIENTATION_ROTATE_180 -> 180f
        ExifInterface.ORIENTATION_ROTATE_270 -> 270f
        else -> return bitmap
    }
    val matrix = Matrix().apply { postRotate(degrees) }
    return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
}

/** Saves the bitmap beside imageFile with the format's extension and removes the old file. */
private fun overWrite(imageFile: File, bitmap: Bitmap, format: CompressCustomFormat, quality: Int = 100): File {
    val result = if (imageFile.extension.equals(format.extension, ignoreCase = true)) {
        imageFile
    } else {
        File(imageFile.parentFile, imageFile.nameWithoutExtension + "." + format.extension)
    }
    if (result != imageFile) imageFile.delete()
    saveBitmap(bitmap, result, format, quality)
    return result
}

/** Keeps the image in one format (by its extension). */
class FormatConstraint(private val format: CompressCustomFormat) : CompressionConstraint {
    override fun isSatisfied(imageFile: File): Boolean =
        imageFile.extension.equals(format.extension, ignoreCase = true)

    override fun satisfy(imageFile: File): File {
        val bitmap = BitmapFactory.decodeFile(imageFile.absolutePath) ?: return renamed(imageFile)
        return overWrite(imageFile, rotateByExif(imageFile, bitmap), format)
    }

    // A file that cannot be decoded keeps its bytes under the wanted extension, so compress ends.
    private fun renamed(imageFile: File): File {
        val target = File(imageFile.parentFile, imageFile.nameWithoutExtension + "." + format.extension)
        imageFile.renameTo(target)
        return target
    }
}

/** Scales the image down by powers of two while both sides stay at or above width x height. */
class ResolutionConstraint(private val width: Int, private val height: Int) : CompressionConstraint {

    private fun sampleSize(imageFile: File): Int {
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(imageFile.absolutePath, options)
        var sample = 1
        val halfWidth = options.outWidth / 2
        val halfHeight = options.outHeight / 2
        // The largest power of two that keeps both sides at or above the wanted size.
        while (halfWidth / sample >= width && halfHeight / sample >= height) {
            sample *= 2
        }
        return sample
    }

    override fun isSatisfied(imageFile: File): Boolean = sampleSize(imageFile) <= 1

    override fun satisfy(imageFile: File): File {
        val options = BitmapFactory.Options().apply { inSampleSize = sampleSize(imageFile) }
        val bitmap = BitmapFactory.decodeFile(imageFile.absolutePath, options) ?: return imageFile
        val format = if (imageFile.extension.equals("png", ignoreCase = true)) CompressCustomFormat.PNG else CompressCustomFormat.JPG
        return overWrite(imageFile, rotateByExif(imageFile, bitmap), format)
    }
}

/** Converts the image to format (JPG unless said otherwise). */
fun Compression.format(format: CompressCustomFormat = CompressCustomFormat.JPG) {
    constraint(FormatConstraint(format))
}

/** Scales the image down towards width x height (never below it). */
fun Compression.resolution(width: Int, height: Int) {
    constraint(ResolutionConstraint(width, height))
}
