/*
 * Turns a local video into compressed copies stored as new media entries, and reports the outcome
 * as an EncodingResult from a suspending call. startEncoding checks the file's uri and content
 * type, then calls prepareEncoding. That step resolves a filesystem path for the source and
 * creates two destination entries, a plain one and a "temp-" streaming one. compressVideo then
 * runs VideoCompressor and turns its listener callbacks into a resumed CancellableContinuation.
 * Any result other than success deletes both destination entries, and cancelling the calling
 * coroutine cancels the compressor Job.
 */
package com.evvotec.app.hiclass.android.refactoring.util

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Log

import androidx.core.content.FileProvider

import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.net.model.File
import com.evvotec.app.hiclass.android.net.model.PostResponse
import com.evvotec.app.hiclass.android.refactoring.util.videocompressor.CompressionListener
import com.evvotec.app.hiclass.android.refactoring.util.videocompressor.VideoCompressor
import com.evvotec.app.hiclass.android.refactoring.util.videocompressor.VideoQuality
import com.evvotec.app.hiclass.android.refactoring.util.videocompressor.config.Configuration

import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.UUID

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.suspendCancellableCoroutine

object VideoEncodingManager {
    /**
     * Fails early when localUri or fileContentType is null, or when the type does not start with
     * "video": "video/mp4" passes, "image/png" returns EncodingFailed. Success is reported only
     * for CompressorResult.Success.
     */
    suspend fun startEncoding(context: Context,
                              file: File,
                              onProgress: ((Float) -> Unit)? = null): EncodingResult {
        Log.e("startEncoding", "startEncoding $file")
        val localUri = file.localUri ?: return EncodingResult.EncodingFailed(file)
        val contentType: String = file.fileContentType ?: return EncodingResult.EncodingFailed(file)

        if (!contentType.startsWith("video")) {
            return EncodingResult.EncodingFailed(file)
        }
        // Preparation runs outside the try below, so an exception that escapes prepareEncoding
        // leaves this method directly instead of becoming EncodingFailed.
        val prepareResult = prepareEncoding(context, localUri)

        return try {
            // Uri.EMPTY is what saveVideoFile returns when it could not create a destination;
            // compressVideo needs desFile's File to be non-null.
            if (prepareResult.desFile.first == Uri.EMPTY) {
                return EncodingResult.EncodingFailed(file)
            }
            // Suspends until one of the listener's terminal callbacks resumes the continuation;
            // invokeOnCancellation cancels the compressor Job when the caller's coroutine is
            // cancelled.
            val result = suspendCancellableCoroutine<CompressorResult> { cancellableContinuation ->
                val job = compressVideo(context, localUri, prepareResult, cancellableContinuation) {
                    onProgress?.invoke(it)
                }
                cancellableContinuation.invokeOnCancellation { job.cancel() }
            }
            Log.e("startEncoding", "result $result")
            return if (result is CompressorResult.Success) {
                // The returned file is built from the streaming entry's uri, not desFile; a null
                // from getFile makes !! throw, and the catch below then deletes both entries and
                // returns EncodingFailed.
                val newFile = PostResponse.getFile(prepareResult.streamingFile.first)
                Log.e("startEncoding", "result convert $newFile")
                EncodingResult.EncodingSuccess(newFile!!)
            } else if (result is CompressorResult.Exception) {
                // Cleanup errors are only printed, so EncodingException is still returned even if
                // a delete throws.
                try {
                    context.contentResolver?.delete(prepareResult.desFile.first, null, null)
                    context.contentResolver?.delete(prepareResult.streamingFile.first, null, null)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                EncodingResult.EncodingException
            } else {
                try {
                    context.contentResolver?.delete(prepareResult.desFile.first, null, null)
                    context.contentResolver?.delete(prepareResult.streamingFile.first, null, null)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                EncodingResult.EncodingFailed(file)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            context.contentResolver?.delete(prepareResult.desFile.first, null, null)
            // The streaming delete is wrapped in runCatching, so a failure there still reaches the
            // rethrow and the return.
            runCatching { context.contentResolver?.delete(prepareResult.streamingFile.first, null, null) }
            // CancellationException is rethrown after cleanup so cancellation reaches the caller
            // instead of turning into EncodingFailed.
            if (e is CancellationException) throw e
            EncodingResult.EncodingFailed(file)
        }
    }

    /**
     * Both destination copies are made from realPath before the temporary copy under
     * dataDir/hiclass is deleted. Paths outside that folder are left in place.
     */
    private fun prepareEncoding(context: Context,
                                localUri: Uri): PrepareResult {
        val realPath = getMediaPath(context, localUri)
        val desFile = saveVideoFile(context, realPath)
        val desStreamingFile = saveVideoFile(context, realPath, true)
        if (realPath.startsWith(context.applicationInfo.dataDir + java.io.File.separator + "hiclass")) java.io.File(realPath).delete()
        return PrepareResult(realPath, desFile, desStreamingFile)
    }

    /**
     * Reads the DATA column for the uri; a null cursor yields "". If the query or read throws, the
     * content is streamed into dataDir/hiclass/<uuid>_compressor_ <millis>.mp4 and that path is
     * returned. An empty cursor also takes this route, because getString on an unmoved cursor
     * throws.
     */
    private fun getMediaPath(context: Context,
                             uri: Uri): String {
        val resolver = context.contentResolver
        val projection = arrayOf(MediaStore.Images.Media.DATA)
        var cursor: Cursor? = null
        try {
            cursor = resolver.query(uri, projection, null, null, null)
            return if (cursor != null) {
                val columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                cursor.moveToFirst()
                cursor.getString(columnIndex)
            } else ""
        } catch (e: Exception) {
            e.printStackTrace()
            // No file path available: copy the content into a temporary file instead
            val mDataFolderPath = context.applicationInfo.dataDir + java.io.File.separator + "hiclass"
            val mPath =
                "$mDataFolderPath${java.io.File.separator}${UUID.randomUUID()}_compressor_ ${System.currentTimeMillis()}.mp4"
            val mFileTemp = java.io.File(mPath)
            try {
                if (!mFileTemp.exists()) {
                    mFileTemp.createNewFile()
                }
            } catch (ex: IOException) {
                // Error occurred while creating the File
                ex.printStackTrace()
            }
            resolver.openInputStream(uri)?.use { inputStream ->
                FileOutputStream(mFileTemp).use { outputStream ->
                    val buf = ByteArray(4096)
                    var len: Int
                    // read returns -1 at end of stream, which ends the loop; a 0-byte read also
                    // stops it.
                    while (inputStream.read(buf).also { len = it } > 0) outputStream.write(buf, 0, len)
                }
            }
            return mFileTemp.absolutePath
        } finally {
            cursor?.close()
        }
    }

    /**
     * A null path yields (Uri.EMPTY, null). Names are millis + "_" + source name, with "temp-"
     * prepended for the streaming copy. For example, with "clip.mp4" at millis 1234 the names are
     * "1234_clip.mp4" and "temp-1234_clip.mp4".
     */
    private fun saveVideoFile(context: Context, filePath: String?, isStreamable: Boolean = false): Pair<Uri, java.io.File?> {
        filePath ?: return Pair(Uri.EMPTY,null)
        val videoFile = java.io.File(filePath)
        val videoFileName = if (isStreamable) "temp-" + System.currentTimeMillis()
                .toString() + "_" + videoFile.name else System.currentTimeMillis()
            .toString() + "_" + videoFile.name
        val time = System.currentTimeMillis()

        // On R and newer, a MediaStore video row is inserted under Movies/hiclassVideoCompression
        // and marked pending. The source bytes are copied into it, then the pending flag is
        // cleared.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val values = ContentValues()
            values.put(MediaStore.MediaColumns.DATE_ADDED, time)
            values.put(MediaStore.MediaColumns.DATE_MODIFIED, time)
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, videoFileName)
            values.put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                values.put(MediaStore.MediaColumns.IS_PENDING, 1)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_MOVIES+"/hiclassVideoCompression")
            } else {
                values.put(MediaStore.MediaColumns.DATA, (Environment.DIRECTORY_MOVIES+"/hiclassVideoCompression"))
            }
            val external = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
            else
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            return try {
                // A null insert result means no row was created, and the caller sees the Uri.EMPTY
                // sentinel.
                val uri: Uri = context.contentResolver.insert(external, values) ?: return Pair(Uri.EMPTY, null)
                context.contentResolver.openFileDescriptor(
                    uri,
                    "rw"
                ).use { pfd ->
                    if (pfd != null) {
                        // Copies the whole source into the new entry, so it starts as a full copy
                        // before the compressor writes to its path.
                        FileOutputStream(pfd.fileDescriptor).use { out ->
                            FileInputStream(videoFile).use { inputStream ->
                                val buf = ByteArray(4096)
                                var len: Int
                                while (inputStream.read(buf)
                                        .also { len = it } > 0
                                ) out.write(buf, 0, len)
                            }
                        }
                    }
                }
                values.clear()
                // Clearing IS_PENDING makes the finished entry visible to other apps through
                // MediaStore.
                values.put(MediaStore.MediaColumns.IS_PENDING, 0)
                context.contentResolver.update(uri, values, null, null)
                // The inserted uri is resolved back to a filesystem path through getMediaPath,
                // because VideoCompressor receives plain paths.
                val file = java.io.File(getMediaPath(context, uri))
                Pair(uri, file)
            } catch (e: Exception) {
                e.printStackTrace()
                Pair(Uri.EMPTY, null)
            }
        } else {
            // Below R, an empty file is made in the app-specific external Movies folder, replacing
            // any same-named file. It is exposed through the "<package>.fileprovider" authority,
            // and that uri is what startEncoding deletes on failure.
            return try {
                val directory = context.getExternalFilesDir(Environment.DIRECTORY_MOVIES)
                val file = java.io.File(directory, videoFileName)
                if (file.exists()) {
                    file.delete()
                }

                try {
                    file.createNewFile()
                } catch (ex: IOException) {
                    // Error occurred while creating the File
                    ex.printStackTrace()
                }
                val photoURI = FileProvider.getUriForFile(
                    AppMain.instance,
                    AppMain.instance.packageName + ".fileprovider",
                    file
                )
                Pair(photoURI, file)
            } catch (e: Exception) {
                e.printStackTrace()
                Pair(Uri.EMPTY, null)
            }
        }
    }

    /**
     * Starts compression from the source uri into desFile's path (!! requires it non-null) and the
     * optional streaming path. Each terminal callback resumes only while the continuation is
     * active, so a second callback, or one after cancellation, does not resume it again.
     */
    private fun compressVideo(context: Context,
                              uri: Uri,
                              prepare: PrepareResult,
                              cancellableContinuation: CancellableContinuation<CompressorResult>,
                              progressFetch: (Float) -> Unit): Job {
        return VideoCompressor.start(
            context = context,
            srcUri = uri,
            destPath = prepare.desFile.second!!.path,
            desStreamingPath = prepare.streamingFile.second?.path,
            listener = object : CompressionListener {
                override fun onStart() {
                    // Compression start
                }

                override fun onSuccess() {
                    // On Compression success
                    if (cancellableContinuation.isActive) {
                        cancellableContinuation.resume(CompressorResult.Success)
                    }
                }

                override fun onFailure(failureMessage: String) {
                    // On Failure
                    if (cancellableContinuation.isActive) {
                        cancellableContinuation.resume(CompressorResult.Failed)
                    }
                }

                // Progress is forwarded on whatever thread the compressor calls back on.
                override fun onProgress(percent: Float) {
                    // progressbar updates
                    progressFetch.invoke(percent)
                }

                // Maps to CompressorResult.Exception, which startEncoding reports as
                // EncodingException rather than EncodingFailed.
                override fun onCriticalException() {
                    if (cancellableContinuation.isActive) {
                        cancellableContinuation.resume(CompressorResult.Exception)
                    }
                }

                override fun onCancelled() {
                    // On Cancelled
                    if (cancellableContinuation.isActive) {
                        cancellableContinuation.resume(CompressorResult.Cancel)
                    }
                }
            },
            configureWith = Configuration( // => Used to set configuration if required.
                quality = VideoQuality.HIGH,
                isMinBitrateCheckEnabled = true
            ),
        )
    }

    /**
     * path is the resolved source path. Each pair holds the content uri, used for cleanup and the
     * success lookup, and the File whose path the compressor writes to; the File is null when
     * creation failed.
     */
    data class PrepareResult(
        val path: String,
        val desFile: Pair<Uri, java.io.File?>,
        val streamingFile: Pair<Uri, java.io.File?>,
    )

    /**
     * One singleton per terminal listener callback, used to carry the outcome through the
     * continuation.
     */
    sealed class CompressorResult {
        object Success : CompressorResult()
        object Failed : CompressorResult()
        object Cancel : CompressorResult()
        object Exception : CompressorResult()
    }

    /**
     * Every variant exposes file; the object variants build a new empty File() on each access,
     * while EncodingFailed carries the input file and EncodingSuccess the file resolved from the
     * streaming uri.
     */
    sealed class EncodingResult {
        object EncodingRunning : EncodingResult() {
            override val file: File
                get() {
                    return File()
                }
        }

        object EncodingException : EncodingResult() {
            override val file: File
                get() = File()
        }

        data class EncodingFailed(override val file: File) : EncodingResult()

        data class EncodingSuccess(override val file: File) : EncodingResult()

        abstract val file: File
    }
}
