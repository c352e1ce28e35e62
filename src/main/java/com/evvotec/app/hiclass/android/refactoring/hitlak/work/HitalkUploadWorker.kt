/*
 * Uploads one or several files described in the worker's input data, writes the uploaded file JSON
 * into the local message database, and marks that message as COMPLETE_UPLOAD. doWork picks a path
 * from the content type: a multi-photo list, a single image compressed before upload, a video
 * whose first frame is uploaded as a thumbnail before the video, or any other file read as raw
 * bytes. Each path reports progress together with the chat id, and on failure the message status
 * is set back to NONE. A successful run returns the uploaded file JSON and the chat id as its
 * output data.
 */
package com.evvotec.app.hiclass.android.refactoring.hitlak.work

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.bumptech.glide.Glide
import com.google.common.io.ByteStreams
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.evvotec.app.hiclass.android.net.model.File
import com.evvotec.app.hiclass.android.net.model.PostResponse
import com.evvotec.app.hiclass.android.refactoring.ext.toJsonWithUriSerializer
import com.evvotec.app.hiclass.android.refactoring.hitlak.databaase.HitalkMessageDatabase
import com.evvotec.app.hiclass.android.refactoring.hitlak.databaase.entities.HitalkMessageStatus
import com.evvotec.app.hiclass.android.refactoring.repository.FileRepository
import com.evvotec.app.hiclass.android.refactoring.util.UriDeserializer
import com.evvotec.app.hiclass.android.refactoring.util.UriSerializer
import com.evvotec.app.hiclass.android.utils.Logr
import com.evvotec.app.hiclass.android.utils.compressor.Compressor
import java.io.ByteArrayOutputStream
import java.io.FileOutputStream
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * FileRepository and HitalkMessageDatabase come from Koin, so Koin must be started before
 * WorkManager creates this worker. context is kept to reach the content resolver, the cache
 * directory and Glide.
 */
class HitalkUploadWorker(
    val context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params), KoinComponent {

    /**
     * These keys are shared with the code that enqueues or observes the worker. Progress and
     * output data always pair a value with KEY_WORKER_CHAT_ID, so an observer can tell which
     * message it belongs to.
     */
    companion object {
        const val KEY_CHAT_CONTENT_TYPE = "key.worker.chat.content.type"
        const val KEY_WORKER_FILE = "key.worker.file"
        const val KEY_WORKER_CHAT_ID = "key.worker.chat.id"
        const val KEY_WORKER_IS_ENCODING = "key.worker.is.encoding"
        const val KEY_WORKER_CANCELED = "key.worker.canceled"
        const val TAG_WORKER = "tag.worker.upload"
        const val KEY_WORKER_PROGRESS = "Progress"
        private const val TAG = "HitalkUploadWorker"
    }

    private val fileRepository by inject<FileRepository>()
    internal val localHitalkMessageDatabase by inject<HitalkMessageDatabase>()

    override suspend fun doWork(): Result {
        val chatContentType = inputData.getString(KEY_CHAT_CONTENT_TYPE)
        Log.e("sendMessage", "doWork contentType $chatContentType")
        // In the multi-photo path, KEY_WORKER_FILE holds a JSON array of File. This branch returns
        // in every case, so the code after it handles only a single file.
        if (chatContentType == "PHOTOMULTI") {
            val gson = GsonBuilder()
                .registerTypeAdapter(Uri::class.java, UriDeserializer())
                .create()
            val fileList = gson.fromJson<List<File>>(inputData.getString(KEY_WORKER_FILE), object : TypeToken<List<File>>() {}.type)
            return try {
                multiImage(fileList)
            } catch (e: Exception) {
                e.printStackTrace()
                val chatId = inputData.getString(KEY_WORKER_CHAT_ID) ?: ""
                // The status reset runs in GlobalScope, so doWork returns failure without waiting
                // for the database write.
                GlobalScope.launch {
                    localHitalkMessageDatabase.messageDao().updateMessageStatus(
                        status = HitalkMessageStatus.NONE,
                        messageId = chatId
                    )
                }
                Result.failure()
            }
        }

        val gson = GsonBuilder()
            .registerTypeAdapter(Uri::class.java, UriDeserializer())
            .create()
        // In the single-file path, KEY_WORKER_FILE holds one File as JSON, and its Uri fields are
        // rebuilt by UriDeserializer.
        val file = gson.fromJson<File>(inputData.getString(KEY_WORKER_FILE), File::class.java)
        try {
            val uri = file.localUri
            // With no local uri but a non-empty fileOriginalPath, nothing is uploaded. The file is
            // re-serialized and returned as success output. With neither value the work fails.
            if (file.localUri == null) {
                Logr.e(TAG, "localUri is NULL 2 $file")
                val fileOriginalPath = file.fileOriginalPath
                if (!fileOriginalPath.isNullOrEmpty()) {
                    val chatId = inputData.getString(KEY_WORKER_CHAT_ID) ?: ""
                    val output = workDataOf(KEY_WORKER_FILE to file.toJsonWithUriSerializer(), KEY_WORKER_CHAT_ID to chatId)
                    return Result.success(output)
                } else {
                    return Result.failure()
                }
            }
            if (uri == null) {
                Logr.e(TAG, "localUri is NULL")
                return Result.failure()
            }
            val contentType = file.fileContentType
            if (contentType == null) {
                Logr.e(TAG, "contentType is NULL")
                return Result.failure()
            }

            // The branch is chosen by the MIME prefix. For example, "image/png" goes to image,
            // "video/mp4" goes to video, and "application/pdf" falls through to document. A null
            // fileName is passed on as the text "null".
            return when {
                contentType.startsWith("image") -> image(contentType, uri)
                contentType.startsWith("video") -> video(file.fileName.toString(), uri)
                else -> document(file.fileName.toString(), uri)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            val chatId = inputData.getString(KEY_WORKER_CHAT_ID) ?: ""
            GlobalScope.launch {
                localHitalkMessageDatabase.messageDao().updateMessageStatus(
                    status = HitalkMessageStatus.NONE,
                    messageId = chatId
                )
                // For a failed video whose KEY_WORKER_IS_ENCODING flag is set, the local uri is
                // deleted inside the launched coroutine, after the status reset. A failing delete
                // is only printed.
                if (inputData.getBoolean(KEY_WORKER_IS_ENCODING, false)) {
                    if (file.fileContentType != null && file.fileContentType?.startsWith("video") == true) {
                        val fileUri = file.localUri
                        if (fileUri != null) {
                            Logr.e(TAG, "uri2 $fileUri")
                            try {
                                context.contentResolver.delete(fileUri, null, null)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
            }
            return Result.failure()
        }
    }

    /**
     * Reads the whole stream into memory. The MIME type comes from the content resolver, not from
     * the File's own content type. The method fails if openInputStream returns null or getType
     * returns null.
     */
    private suspend fun document(fileName: String, uri: Uri): Result {
        context.contentResolver.openInputStream(uri)?.use {
            val bytes = it.readBytes()
            val contentType = context.contentResolver.getType(uri) ?: return Result.failure()

            val chatId = inputData.getString(KEY_WORKER_CHAT_ID) ?: ""
            setProgress(workDataOf(KEY_WORKER_PROGRESS to 50, KEY_WORKER_CHAT_ID to chatId))
            val uploadedFile = fileRepository.uploadFile(bytes, fileName, contentType).let {
                it.toJsonWithUriSerializer()
            }

            // The message content is replaced with the uploaded file JSON before progress 100 is
            // reported.
            localHitalkMessageDatabase.messageDao().updateMessage(uploadedFile, chatId, HitalkMessageStatus.COMPLETE_UPLOAD)

            setProgress(workDataOf(KEY_WORKER_PROGRESS to 100, KEY_WORKER_CHAT_ID to chatId))
            return Result.success(
                workDataOf(
                    KEY_WORKER_FILE to uploadedFile,
                    KEY_WORKER_CHAT_ID to chatId
                )
            )
        }
        return Result.failure()
    }

    /**
     * Compresses the image to a local path and uploads that path with the caller's content type.
     * There is no failure return here, so compression or upload exceptions reach the catch in
     * doWork.
     */
    private suspend fun image(contentType: String, uri: Uri): Result {
        val chatId = inputData.getString(KEY_WORKER_CHAT_ID) ?: ""
        setProgress(workDataOf(KEY_WORKER_PROGRESS to 50, KEY_WORKER_CHAT_ID to chatId))
        val compressedFile = Compressor.compress(context, uri).path
        val uploadedFile = fileRepository.uploadFile(compressedFile, contentType).toJsonWithUriSerializer()

        // Here progress 100 is reported before the database update, whereas document reports it
        // after.
        setProgress(workDataOf(KEY_WORKER_PROGRESS to 100, KEY_WORKER_CHAT_ID to chatId))
        localHitalkMessageDatabase.messageDao().updateMessage(uploadedFile, chatId, HitalkMessageStatus.COMPLETE_UPLOAD)


        return Result.success(
            workDataOf(
                KEY_WORKER_FILE to uploadedFile,
                KEY_WORKER_CHAT_ID to chatId
            )
        )
    }

    /**
     * Files are compressed and uploaded one at a time. A missing localUri or fileContentType in
     * any entry throws and aborts the whole batch, and files uploaded before it are not recorded.
     * Progress jumps from 10 straight to 100.
     */
    private suspend fun multiImage(fileList: List<File>): Result {

        val chatId = inputData.getString(KEY_WORKER_CHAT_ID) ?: ""
        setProgress(
            workDataOf(
                KEY_WORKER_PROGRESS to 10,
                KEY_WORKER_CHAT_ID to chatId
            )
        )
        val fileListResult = ArrayList<File?>(fileList.size)
        fileList.forEach {
            val compressedFile = Compressor.compress(context, it.localUri ?: throw Exception("isEmpty localUri")).path
            val contentType = it.fileContentType ?: throw Exception("isEmpty fileContentType")
            fileListResult.add(
                fileRepository.uploadFile(
                    compressedFile,
                    contentType
                )
            )
        }

        setProgress(workDataOf(KEY_WORKER_PROGRESS to 100, KEY_WORKER_CHAT_ID to chatId))

        val gson = GsonBuilder()
            .registerTypeAdapter(Uri::class.java, UriSerializer())
            .create()
        // The results are serialized with UriSerializer into the same list shape that doWork reads
        // with UriDeserializer. This JSON becomes the message content and the output.
        val json = gson.toJson(fileListResult, object : TypeToken<List<File>>() {}.type)

        localHitalkMessageDatabase.messageDao().updateMessage(json, chatId, HitalkMessageStatus.COMPLETE_UPLOAD)
        return Result.success(
            workDataOf(
                KEY_WORKER_FILE to json,
                KEY_WORKER_CHAT_ID to chatId
            )
        )
    }

    /**
     * Copies the stream in 1024-byte chunks until read returns -1, so an empty stream yields an
     * empty array. The stream is not closed here.
     */
    fun readBytes(inputStream: InputStream): ByteArray {
        val buffer = ByteArrayOutputStream()
        val data = ByteArray(1024)
        var nRead: Int
        while (inputStream.read(data).also { nRead = it } != -1) {
            buffer.write(data, 0, nRead)
        }
        return buffer.toByteArray()
    }


    /**
     * This member extension can only be called inside this class. It delegates to Guava's
     * ByteStreams.toByteArray, which reads the stream to its end.
     */
    fun InputStream.readAllBytes(): ByteArray {
        return ByteStreams.toByteArray(this)
    }

    /**
     * Glide decodes a frame of the video as a bitmap, using a blocking get on the IO dispatcher.
     * If that fails, the work returns failure with KEY_WORKER_CANCELED set to true and uploads
     * nothing.
     */
    private suspend fun video(fileName: String, uri: Uri): Result {
        val chatId = inputData.getString(KEY_WORKER_CHAT_ID) ?: ""
        setProgress(workDataOf(KEY_WORKER_PROGRESS to 50, KEY_WORKER_CHAT_ID to chatId))
        val thumbnailBitmap = withContext(Dispatchers.IO) {
            try {
                Glide.with(context)
                    .asBitmap()
                    .load(uri)
                    .submit()
                    .get()
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
        if (thumbnailBitmap == null) {
            return Result.failure(
                workDataOf(
                    KEY_WORKER_CHAT_ID to chatId,
                    KEY_WORKER_CANCELED to true
                )
            )
        }
        // The thumbnail is saved as a cache JPEG, wrapped as a File by PostResponse.getFile and
        // uploaded before the video itself. A null result from getFile fails without resetting the
        // status.
        val bitmapToJpg = saveBitmapToJpg(thumbnailBitmap)
        val nullsafeThumbnailFile = PostResponse.getFile(bitmapToJpg) ?: return Result.failure()
        val uploadedThumbnailFile = fileRepository.uploadFile(nullsafeThumbnailFile.fileOriginalPath.toString(), nullsafeThumbnailFile.fileContentType.toString())
        val isEncoding = inputData.getBoolean(KEY_WORKER_IS_ENCODING, false)
        try {
            // An exception from here on is caught locally, so the file delete in doWork does not
            // run for it.
            val uploadedFile = fileRepository.uploadFile(uri, fileName, !isEncoding)
            // The uploaded video's thumbnail path points to the remote path of the thumbnail
            // uploaded above.
            uploadedFile.fileThumbnailPath = uploadedThumbnailFile.fileOriginalPath
            if (isEncoding) {
                // 인코딩한 파일이면 파일 경로를 변경
                uploadedFile.fileTranscodePath = uploadedFile.fileOriginalPath
            }
            setProgress(workDataOf(KEY_WORKER_PROGRESS to 100, KEY_WORKER_CHAT_ID to chatId))
            // The message must already exist under chatId, because its stored content is parsed
            // back into a File to read the duration.
            val convertedMessage = localHitalkMessageDatabase.messageDao().getMessage(messageId = chatId)
            val gson = GsonBuilder()
                .registerTypeAdapter(Uri::class.java, UriDeserializer())
                .create()
            val convertedFile = gson.fromJson(convertedMessage.content, File::class.java)

            uploadedFile.duration = convertedFile.duration

            // 영상의 duration을 업로드 요청으로 만들 때 사용된 file 객체의 값에서 가져옴.
            val uploadedFileJsonString = uploadedFile.toJsonWithUriSerializer()

            // 데이터 베이스 갱신.
            localHitalkMessageDatabase.messageDao().updateMessage(uploadedFileJsonString, chatId, HitalkMessageStatus.COMPLETE_UPLOAD)
            Logr.e(TAG, "isEncoding $isEncoding")
            if (isEncoding) {
                // The encoded local file is deleted only after the database has been updated as
                // COMPLETE_UPLOAD.
                context.contentResolver.delete(uri, null, null)
            }
            return Result.success(
                workDataOf(
                    KEY_WORKER_FILE to uploadedFileJsonString,
                    KEY_WORKER_CHAT_ID to chatId
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
            // Unlike doWork, this reset is awaited directly, and the local video is not deleted.
            localHitalkMessageDatabase.messageDao().updateMessageStatus(
                status = HitalkMessageStatus.NONE,
                messageId = chatId
            )
        }
        return Result.failure()
    }

    /**
     * Every call writes the same cache file, thumbtemp.jpg, at JPEG quality 50, overwriting the
     * previous one. Write errors are printed and then thrown to the caller.
     */
    private fun saveBitmapToJpg(bitmap: Bitmap): String {
        val file = java.io.File(context.cacheDir, "thumbtemp.jpg")
        try {
            file.createNewFile()
            FileOutputStream(file).use { bos ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 50, bos)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            throw e
        }
        // The returned path names the same file created above, built from the cache directory
        // string.
        return context.cacheDir.toString() + "/thumbtemp.jpg"
    }
}
