/*
 * Runs as a WorkManager worker that reads a JSON file description from its input and, when the
 * file is a video, re-encodes it into two new outputs: a destination copy and a "temp-" streamable
 * copy. doWork gets a readable path with getMediaPath and creates both outputs with saveVideoFile.
 * It then suspends until the listener built in compressVideo resumes it with a CompressorResult,
 * and onEncodeDone clears the MediaStore pending flag on the outputs. Inputs with no URI, no
 * content type or a non-video type are returned as success unchanged. A failed or cancelled encode
 * deletes the created entries and returns the original file; an exception also resets the chat
 * message status and returns failure.
 */
package com.evvotec.app.hiclass.android.refactoring.hitlak.work

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Environment
import android.os.Parcel
import android.os.Parcelable
import android.provider.MediaStore
import androidx.core.content.FileProvider
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import com.google.gson.GsonBuilder
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.net.model.File
import com.evvotec.app.hiclass.android.net.model.PostResponse
import com.evvotec.app.hiclass.android.refactoring.ext.toJsonWithUriSerializer
import com.evvotec.app.hiclass.android.refactoring.hitlak.databaase.HitalkMessageDatabase
import com.evvotec.app.hiclass.android.refactoring.hitlak.databaase.entities.HitalkMessageStatus
import com.evvotec.app.hiclass.android.refactoring.util.UriDeserializer
import com.evvotec.app.hiclass.android.refactoring.util.videocompressor.CompressionListener
import com.evvotec.app.hiclass.android.refactoring.util.videocompressor.VideoCompressor
import com.evvotec.app.hiclass.android.refactoring.util.videocompressor.VideoQuality
import com.evvotec.app.hiclass.android.refactoring.util.videocompressor.config.Configuration
import com.evvotec.app.hiclass.android.utils.Logr
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.UUID
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The message database is injected through Koin, and because this is a CoroutineWorker, doWork can
 * suspend while the compressor runs.
 */
class HitalkVideoEncodingWorker(
    val context: Context, params: WorkerParameters
) : CoroutineWorker(
    context, params
), KoinComponent {

    /**
     * Resolved lazily on first access, which happens only in doWork's catch block.
     */
    private val localHitalkMessageDatabase by inject<HitalkMessageDatabase>()

    /**
     * Every result starts from this one builder, which doWork keeps adding to. So keys set
     * earlier, such as the temp URI and the last progress value, also appear in the final output
     * or failure data. The chat id is copied as given, even when it is null.
     */
    private fun createOutputData(): Data.Builder {
        return Data.Builder()
            .putString(
                KEY_WORKER_CHAT_ID,
                inputData.getString(KEY_WORKER_CHAT_ID)
            )
    }

    /**
     * Every path but the catch block returns success; only an exception inside the try gives
     * Result.failure.
     */
    override suspend fun doWork(): Result {
        val resultOutPutData = createOutputData()
        // Declared outside the try so the catch block can still delete the streamable entry if an
        // exception comes after it was created.
        var streamableUri: Uri? = null
        val result: Result = coroutineScope {
            try {
                // A missing or unparsable KEY_WORKER_FILE makes the following property access or
                // Gson itself throw, which ends in the catch block and a failure result.
                val file = GsonBuilder().registerTypeAdapter(Uri::class.java, UriDeserializer()).create()
                    .fromJson(inputData.getString(KEY_WORKER_FILE), File::class.java)
                if (file.localUri == null) {
                    Logr.e(TAG, "localUri is NULL 2 $file")
                    return@coroutineScope Result.success(resultOutPutData.putString(KEY_WORKER_FILE, file.toJsonWithUriSerializer()).build())
                }
                val originalUri: Uri = file.localUri ?: run {
                    Logr.e(TAG, "localUri is NULL")
                    return@coroutineScope Result.success(resultOutPutData.putString(KEY_WORKER_FILE, file.toJsonWithUriSerializer()).build())
                }

                val contentType = file.fileContentType ?: run {
                    Logr.e(TAG, "contentType is NULL")
                    return@coroutineScope Result.success(resultOutPutData.putString(KEY_WORKER_FILE, file.toJsonWithUriSerializer()).build())
                }
                // Only videos are re-encoded; other files are passed through unchanged
                if (!contentType.startsWith("video")) return@coroutineScope Result.success(
                    resultOutPutData.putString(KEY_WORKER_FILE, file.toJsonWithUriSerializer()).build()
                )

                // This is either the MediaStore DATA path or the path of a private copy that
                // getMediaPath made under dataDir/hiclass/.
                val originalFilePath = getMediaPath(context, originalUri)
                // Both outputs start from the same source path. The first becomes the compressor's
                // destination, and the second, named with a "temp-" prefix, is passed as its
                // streamable file.
                val desFile = saveVideoFile(originalFilePath)
                val streamableFile = saveVideoFile(originalFilePath, true)
                streamableUri = streamableFile.first
                // A private copy made by getMediaPath is no longer read once both destinations exist.
                if (originalFilePath.startsWith("${context.applicationInfo.dataDir}${java.io.File.separator}hiclass${java.io.File.separator}"))
                    // The prefix matches only the fallback copies from getMediaPath, so a file the
                    // user owns is never deleted here; the delete result is ignored.
                    java.io.File(originalFilePath).delete()

                // Uri.EMPTY is saveVideoFile's marker for an output that could not be created, so
                // compression is skipped.
                if (desFile.first == Uri.EMPTY) return@coroutineScope Result.success(
                    resultOutPutData.putString(KEY_WORKER_FILE, file.toJsonWithUriSerializer()).build()
                )

                // Storing the destination URI as UriWrapper JSON lets both the failure branch and
                // the catch block read it back and delete that entry.
                resultOutPutData.putString(KEY_WORKER_TEMP_FILE_URI, UriWrapper(desFile.first).toJsonWithUriSerializer())

                // Bridges the listener callbacks into this coroutine; the listener resumes the
                // continuation at most once, guarded by isActive.
                val resultCompressor = suspendCancellableCoroutine<CompressorResult> { cancellableContinuation ->
                    compressVideo(this, originalUri, originalFilePath, desFile, streamableFile.second, cancellableContinuation) {
                        // setProgress is a suspend call, so onProgress runs it in a coroutine
                        // launched in this scope.
                        setProgress(resultOutPutData.putFloat(KEY_WORKER_PROGRESS, it).build())
                    }
                }

                when (resultCompressor) {
                    is CompressorResult.Success -> {
                        // The destination was already un-pended by the listener; the streamable
                        // entry is un-pended here, only on Success.
                        onEncodeDone(streamableFile.first)
                        // The output file description is built from the streamable URI rather than
                        // the destination URI, and the is.encoding flag marks that a re-encode
                        // took place.
                        val thumbnailFile = PostResponse.getFile(streamableFile.first)
                        Result.success(resultOutPutData
                            .putString(KEY_WORKER_FILE, thumbnailFile?.toJsonWithUriSerializer())
                            .putBoolean("key.worker.is.encoding", true)
                            .build()
                        )
                    }
                    else -> {
                        // Remove the unfinished output from the media store
                        try {
                            // Failed and Cancel both reach this branch. The temp URI is parsed
                            // back from the builder's JSON, both created entries are removed, and
                            // success is still returned with the original file description.
                            val string = resultOutPutData.build().getString(KEY_WORKER_TEMP_FILE_URI)
                            val uri =
                                string?.let {
                                    GsonBuilder().registerTypeAdapter(Uri::class.java, UriDeserializer()).create()
                                        .fromJson(it, UriWrapper::class.java)
                                }

                            uri?.uri?.run {
                                context.contentResolver?.delete(
                                    this,
                                    null,
                                    null
                                )
                            }
                            // Uri.EMPTY means the streamable output was never created, so there is
                            // nothing to delete.
                            streamableUri?.takeIf { it != Uri.EMPTY }?.let {
                                context.contentResolver?.delete(it, null, null)
                            }
                        } catch (exception: Exception) {
                            exception.printStackTrace()
                        }
                        Result.success(resultOutPutData.putString(KEY_WORKER_FILE, file.toJsonWithUriSerializer()).build())
                    }
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
                // Launched in GlobalScope, so doWork returns without waiting for the status
                // update; a missing chat id becomes an empty-string key.
                GlobalScope.launch {
                    localHitalkMessageDatabase.messageDao().updateMessageStatus(HitalkMessageStatus.NONE, inputData.getString(KEY_WORKER_CHAT_ID) ?: "")
                }
                val uri =
                    resultOutPutData.build().getString(KEY_WORKER_TEMP_FILE_URI)
                        ?.let {
                            GsonBuilder().registerTypeAdapter(Uri::class.java, UriDeserializer()).create()
                                .fromJson(it, UriWrapper::class.java)
                        }
                uri?.uri?.run {
                    context.contentResolver?.delete(
                        this,
                        null,
                        null
                    )
                }
                streamableUri?.takeIf { it != Uri.EMPTY }?.let {
                    context.contentResolver?.delete(it, null, null)
                }
                // The failure data still carries the chat id, plus the temp URI and any progress
                // value already stored.
                Result.failure(resultOutPutData.build())
            }
        }

        return result
    }

    /**
     * These are the values the compressor listener passes through the continuation; doWork treats
     * any value other than Success as an encode that did not finish.
     */
    sealed class CompressorResult {
        data class Progressing(val progress: Float) : CompressorResult()

        object Success : CompressorResult()

        object Failed : CompressorResult()

        object Cancel : CompressorResult()
    }

    /**
     * desFile.second is dereferenced with !!. doWork calls this only after ruling out Uri.EMPTY,
     * and saveVideoFile pairs Uri.EMPTY with null, so a real URI comes with a file. The returned
     * Job is not kept by doWork.
     */
    private fun compressVideo(scope: CoroutineScope, uri: Uri, originalFilePath: String, desFile: Pair<Uri, java.io.File?>, streamableFile: java.io.File?, cancellableContinuation: CancellableContinuation<CompressorResult>, progressFetch: suspend (progress: Float) -> Unit): Job {
        val desPath = desFile.second!!.path
        return VideoCompressor.start(
            context = context,
            uri = uri,
            destination = desPath,
            streamableFile = streamableFile?.path,
            listener = object : CompressionListener {
                // progressFetch is suspend and this callback is not, so each percent value starts
                // its own coroutine in the worker's scope.
                override fun onProgress(percent: Float) {
                    scope.launch {
                        progressFetch(percent)
                    }
                }

                override fun onStart() {

                }

                // Each finishing callback first clears the pending flag on the destination, then
                // resumes only while the continuation is active. Resuming twice, or after
                // cancellation, would otherwise throw IllegalStateException.
                override fun onSuccess() {
                    Logr.e(TAG, "onSuccess")
                    onEncodeDone(desFile.first)
                    if (cancellableContinuation.isActive)
                        cancellableContinuation.resume(CompressorResult.Success)
                }

                override fun onFailure(failureMessage: String) {
                    Logr.e(TAG, "onFailure")
                    onEncodeDone(desFile.first)
                    if (cancellableContinuation.isActive)
                        cancellableContinuation.resume(CompressorResult.Failed)
                }

                // A critical exception is reported as Failed, the same as onFailure, so doWork
                // deletes both outputs.
                override fun onCriticalException() {

                    onEncodeDone(desFile.first)
                    if (cancellableContinuation.isActive)
                        cancellableContinuation.resume(CompressorResult.Failed)
                }

                override fun onCancelled() {
                    Logr.e(TAG, "onCancelled")
                    onEncodeDone(desFile.first)
                    if (cancellableContinuation.isActive)
                        cancellableContinuation.resume(CompressorResult.Cancel)
                }
            },
            configureWith = Configuration(
                quality = VideoQuality.HIGH,
                isMinBitrateCheckEnabled = true
            )
        )
    }

    /**
     * Queries the DATA column and returns the first row's value; a null cursor returns "". Any
     * exception, such as a missing column or an empty cursor, falls back to streaming the content
     * into a new private file, and that file's absolute path is returned instead.
     */
    @Throws(IOException::class)
    fun getMediaPath(context: Context, uri: Uri): String {
        val resolver = context.contentResolver
        val projection = arrayOf(MediaStore.Video.Media.DATA)
        var cursor: Cursor? = null
        return try {
            cursor = resolver.query(uri, projection, null, null, null)
            if (cursor == null) {
                ""
            } else {
                val column_index = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA)
                cursor.moveToFirst()
                cursor.getString(column_index)
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
            // No readable path: copy the content into a private file instead
            val file =
                java.io.File("${context.applicationInfo.dataDir}${java.io.File.separator}hiclass${java.io.File.separator}${UUID.randomUUID()}_compressor_ ${System.currentTimeMillis()}.mp4")
            try {
                file.parentFile?.mkdirs()
                if (!file.exists())
                    file.createNewFile()
            } catch (exception: IOException) {
                exception.printStackTrace()
            }
            // If the resolver gives no stream, the new file stays empty but its path is still
            // returned.
            val inputStream = resolver.openInputStream(uri)
            inputStream?.use { inputStreamedInput ->
                val outputStreamInput = FileOutputStream(file)
                outputStreamInput.use { outputStream ->
                    val buffer = ByteArray(4096)
                    while (true) {
                        val read = inputStreamedInput.read(buffer)
                        // read returns -1 at end of stream, which ends the loop; each chunk is
                        // written with its actual length.
                        if (read <= 0) break
                        outputStream.write(buffer, 0, read)
                    }
                }
            }
            file.absolutePath
        } finally {
            // The finally block closes the cursor both on the normal path and after the fallback
            // copy.
            cursor?.close()
        }
    }

    /**
     * From API R, it inserts a pending MediaStore video under Movies/hiclassVideoCompression,
     * copies the source bytes into it, and pairs the URI with the file path getMediaPath resolves
     * for it. Below R, it creates an empty file in the app's external Movies directory and pairs
     * it with a FileProvider URI. Errors give Pair(Uri.EMPTY, null). For example, source clip.mp4
     * at time 1234 with isStreamable set gives the name temp-1234_clip.mp4.
     */
    private fun saveVideoFile(filePath: String, isStreamable: Boolean = false): Pair<Uri, java.io.File?> {
        val videoFile = java.io.File(filePath)
        val videoFileName =
            "${(if (isStreamable) "temp-" else "")}${System.currentTimeMillis()}_${videoFile.name}"
        val videoCollection: Uri

        val currentTimeMils = System.currentTimeMillis()

        return if (SDK_INT >= Build.VERSION_CODES.R) {
            val contentValues = ContentValues().apply {
                put(MediaStore.Video.Media.DATE_ADDED, currentTimeMils)
                put(MediaStore.Video.Media.DATE_MODIFIED, currentTimeMils)
                put(MediaStore.Video.Media.DISPLAY_NAME, videoFileName)
                put(MediaStore.Video.Media.MIME_TYPE, "video/mp4")
                if (SDK_INT >= Build.VERSION_CODES.Q) {
                    // IS_PENDING 1 hides the entry from other apps until onEncodeDone sets it back
                    // to 0.
                    put(MediaStore.Video.Media.IS_PENDING, 1)
                    put(
                        MediaStore.Video.Media.RELATIVE_PATH,
                        Environment.DIRECTORY_MOVIES + "/hiclassVideoCompression"
                    )
                } else {
                    put(
                        MediaStore.Video.Media.DATA,
                        Environment.DIRECTORY_MOVIES + "/hiclassVideoCompression"
                    )
                }
            }

            videoCollection = if (SDK_INT >= Build.VERSION_CODES.Q) {
                MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
            } else {
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            }

            try {
                val uri: Uri =
                    context.contentResolver.insert(videoCollection, contentValues) ?: return Pair(
                        Uri.EMPTY, null
                    )
                // With a null descriptor the entry stays empty, but its URI is still returned.
                context.contentResolver.openFileDescriptor(uri, "rw").use { parcelFileDescriptor ->
                    if (parcelFileDescriptor != null) {
                        FileOutputStream(parcelFileDescriptor.fileDescriptor).use { outputStream ->
                            FileInputStream(videoFile).use { inputStream ->
                                val buffer = ByteArray(4096)
                                while (true) {
                                    val read = inputStream.read(buffer)
                                    if (read <= 0) break
                                    outputStream.write(buffer, 0, read)
                                }
                            }
                        }
                    }
                }

                // Resolving the new entry to a path gives the compressor a file it can write to,
                // which compressVideo then reads from desFile.second.
                uri to java.io.File(getMediaPath(context, uri))

            } catch (exception: Exception) {
                exception.printStackTrace()
                Pair(Uri.EMPTY, null)
            }

        } else {
            try {
                val movieDir: java.io.File? = context.getExternalFilesDir(Environment.DIRECTORY_MOVIES)
                val file = java.io.File(movieDir, videoFileName)
                // Removing an existing file with the same name ensures the output starts empty.
                if (file.exists()) file.delete()
                try {
                    file.createNewFile()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                // The authority must match a FileProvider declared as packageName +
                // ".fileprovider". A file outside that provider's paths makes getUriForFile throw,
                // which ends in Pair(Uri.EMPTY, null).
                FileProvider.getUriForFile(
                    AppMain.getInstance(),
                    AppMain.getInstance().packageName + ".fileprovider", file
                ) to file
            } catch (exception: Exception) {
                exception.printStackTrace()
                Pair(Uri.EMPTY, null)
            }
        }
    }

    /**
     * On Q and later this sets IS_PENDING to 0 so the finished video becomes visible. Below Q the
     * update carries no values. Update errors are printed, not thrown, so the listener callbacks
     * always go on to resume.
     */
    private fun onEncodeDone(uri: Uri?) {
        uri?.run {
            val contentValues = ContentValues().apply {
                if (SDK_INT >= Build.VERSION_CODES.Q) {
                    put(MediaStore.Video.Media.IS_PENDING, 0)
                }
            }
            try {
                context.contentResolver.update(this, contentValues, null, null)
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }
    }

    /**
     * Wraps a nullable Uri so it can be stored as JSON in Data and parsed back with
     * UriDeserializer; the Parcel constructor reads exactly what writeToParcel writes.
     */
    data class UriWrapper(val uri: Uri?) : Parcelable {
        constructor(parcel: Parcel) : this(parcel.readParcelable(Uri::class.java.classLoader))

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(uri, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<UriWrapper> {
            override fun createFromParcel(parcel: Parcel): UriWrapper {
                return UriWrapper(parcel)
            }

            override fun newArray(size: Int): Array<UriWrapper?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * KEY_WORKER_FILE is both read from the input and written to every output; KEY_WORKER_CHAT_ID
     * is copied from input to output unchanged.
     */
    companion object {
        private const val TAG = "HitalkVideoEncodingWorker"
        const val KEY_WORKER_FILE = "key.worker.file"
        const val KEY_WORKER_CHAT_ID = "key.worker.chat.id"
        const val KEY_WORKER_PROGRESS = "key.worker.progress"
        const val KEY_WORKER_TEMP_FILE_URI = "key.worker.temp.file.uri"
        const val TAG_WORKER = "tag.worker.encoding"
    }
}
