/*
 * Uploads a batch of described files to the server as multipart "file" parts. The bytes come from
 * a file path with a content type, from a content Uri, or, in the list mode only, from a video
 * encoding result. start() runs one blocking upload per item on a fixed thread pool and reports
 * each result and the final completion through FileUploaderListener, counting finished tasks in a
 * shared AtomicInteger. startAwait() uploads the items one after another on Dispatchers.IO.
 * startAllAwait() sends them through FileRepository and merges encoded-video results back into
 * input order. No shown method removes items from the queue, so its size stays the total item
 * count.
 */
package com.evvotec.app.hiclass.android.net

import android.net.Uri
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.net.model.FilesUploadResponse
import com.evvotec.app.hiclass.android.net.model.UploadResponse
import com.evvotec.app.hiclass.android.refactoring.ext.convertFileName
import com.evvotec.app.hiclass.android.refactoring.repository.FileRepository
import com.evvotec.app.hiclass.android.refactoring.util.VideoEncodingManager
import com.evvotec.app.hiclass.android.refactoring.util.VideoEncodingManager.EncodingResult.EncodingSuccess
import com.evvotec.app.hiclass.android.utils.Logr
import java.io.File
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.Executors
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Headers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The input list must be non-empty and threadCount positive, because both ArrayBlockingQueue and
 * newFixedThreadPool throw IllegalArgumentException for a size of zero.
 */
class FileUploader(
    willUploadList: List<FileUploaderData>,
    threadCount: Int,
    private var fileUploaderListener: FileUploaderListener?
) : KoinComponent {

    /**
     * onFileUploaderStarted runs on the thread calling start(); the other two callbacks run on
     * pool threads.
     */
    interface FileUploaderListener {
        fun onFileUploaderStarted()
        fun onFileUploaderUploaded(response: UploadResponse?, index: Int)
        fun onFileUploaderComplete()
    }

    /**
     * Which upload route an item takes depends on which of these optional fields are set, checked
     * in a fixed order by each upload method.
     */
    data class FileUploaderData(
        var uploadPath: String? = null,
        var contentType: String? = null,
        var uploadUri: Uri? = null,
        var fileName: String? = null,
        var videoEncodingResult: VideoEncodingManager.EncodingResult? = null
    )

    /**
     * Property initializers and init blocks run top to bottom, so this capacity-10 queue is
     * replaced at once by one sized exactly to the input.
     */
    private var willUploadList = ArrayBlockingQueue<FileUploaderData>(10)

    init {
        /**
         * Example: three items give a queue of capacity 3 in list order, so the indices from
         * forEachIndexed match the caller's list.
         */
        this.willUploadList = ArrayBlockingQueue<FileUploaderData>(willUploadList.size).apply {
            addAll(
                willUploadList
            )
        }
    }

    /**
     * Counts finished tasks whether they succeeded or not; only the task that raises it to the
     * item count fires onFileUploaderComplete.
     */
    private var didUploadCount = AtomicInteger(0)

    /**
     * Here willUploadList is the constructor parameter, which shadows the property. The pool size
     * is the smaller of item count and threadCount: 5 items with threadCount 3 give 3 threads, and
     * 2 items with threadCount 4 give 2.
     */
    private var executors = Executors.newFixedThreadPool(
        if (willUploadList.size <= threadCount) willUploadList.size else threadCount
    ) as ThreadPoolExecutor

    private val fileRepository: FileRepository by inject()

    fun start() {
        fileUploaderListener?.onFileUploaderStarted()
        willUploadList.forEachIndexed { index, fileUploaderData ->
            executors.execute {
                uploadProcess(index, fileUploaderData)
            }
        }
        // shutdown lets every submitted task finish but refuses new ones, so start() returns
        // immediately and a second call would throw RejectedExecutionException.
        executors.shutdown()
    }

    // 동시에 동작해야함.
    private fun uploadProcess(index: Int, fileUploaderData: FileUploaderData) {
        // Stays null when no route applies or anything throws; the listener still receives it with
        // the item's index.
        var response: UploadResponse? = null
        try {
            var requestBody: RequestBody? = null
            var fileName: String? = null

            // This route needs both fields; the part's filename comes from the file's own name,
            // not from fileName.
            if (fileUploaderData.uploadPath != null && fileUploaderData.contentType != null) {
                val currentFile = File(fileUploaderData.uploadPath!!)
                requestBody =
                    currentFile.asRequestBody(fileUploaderData.contentType!!.toMediaTypeOrNull())
                fileName = currentFile.name.convertFileName()
            }

            // Tried only when the path route did not apply; if the resolver reports no type or an
            // unparseable one, nothing is sent for this item.
            if (requestBody == null && fileUploaderData.uploadUri != null) {
                AppMain.instance.contentResolver.getType(fileUploaderData.uploadUri!!)?.let {type ->
                    type.toMediaTypeOrNull()?.let { mediaType ->
                        requestBody = InputStreamRequestBody.create(fileUploaderData.uploadUri!!, mediaType)
                    }
                }
            }

            if (fileName == null) {
                fileName = fileUploaderData.fileName.convertFileName()
            }

            if (requestBody != null) {
                // addUnsafeNonAscii lets the filename keep non-ASCII characters, which the plain
                // add would reject.
                val headers = Headers.Builder().addUnsafeNonAscii(
                    "Content-Disposition",
                    "form-data; name=\"file\"; filename=\"$fileName\""
                ).build()

                val filePart = MultipartBody.Part.create(headers, requestBody!!)

                // execute() blocks this pool thread until the call returns.
                response =
                    HttpRequest.instance.hiClassFileService.uploadFile(filePart).execute().body()
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
        fileUploaderListener?.onFileUploaderUploaded(response, index)
        // Example: with 3 items, whichever task finishes third sees 3 and fires completion, even
        // if some uploads failed.
        if (didUploadCount.incrementAndGet() == willUploadList.size) {
            fileUploaderListener?.onFileUploaderComplete()
        }
    }

    /**
     * Items go out one at a time with no callbacks. Nulls are dropped, so result positions need
     * not match inputs: if the second of three items fails, the list has two entries.
     */
    suspend fun startAwait() = withContext(Dispatchers.IO) {
        val responseList = arrayListOf<UploadResponse?>()

        willUploadList.forEachIndexed { index, fileUploaderData ->
            responseList.add(uploadProcessAwait(index, fileUploaderData))
        }
        responseList.filterNotNull()
    }

    suspend fun startAllAwait(onCompleteListener: ((index: Int) -> Unit)? = null) = withContext(Dispatchers.IO) {
        uploadProcessAwait(willUploadList.toList(), onCompleteListener)
    }

    private suspend fun uploadProcessAwait(
        index: Int,
        fileUploaderData: FileUploaderData
    ): UploadResponse? {
        // Follows the same routes as uploadProcess but returns the response instead of calling the
        // listener; videoEncodingResult is not consulted.
        var response: UploadResponse? = null
        try {
            var requestBody: RequestBody? = null
            var fileName: String? = null

            if (fileUploaderData.uploadPath != null && fileUploaderData.contentType != null) {
                val currentFile = File(fileUploaderData.uploadPath!!)
                requestBody =
                    currentFile.asRequestBody(fileUploaderData.contentType!!.toMediaTypeOrNull())
                fileName = currentFile.name.convertFileName()
            }

            if (requestBody == null && fileUploaderData.uploadUri != null) {
                AppMain.instance.contentResolver.getType(fileUploaderData.uploadUri!!)?.let {type ->
                    type.toMediaTypeOrNull()?.let { mediaType ->
                        requestBody = InputStreamRequestBody.create(fileUploaderData.uploadUri!!, mediaType)
                    }
                }
            }

            // With no body, the item is skipped without a request.
            if (requestBody == null) return null
            if (fileName == null) {
                fileName = fileUploaderData.fileName.convertFileName()
            }

            val headers = Headers.Builder().addUnsafeNonAscii(
                "Content-Disposition",
                "form-data; name=\"file\"; filename=\"$fileName\""
            ).build()

            val filePart = MultipartBody.Part.create(headers, requestBody!!)

            response =
                HttpRequest.instance.hiClassFileService.uploadFile(filePart).execute().body()

        } catch (e: Exception) {
            e.printStackTrace()
        }
        return response
    }

    private suspend fun uploadProcessAwait(
        fileUploaderData: List<FileUploaderData>,
        onCompleteListener: ((index: Int) -> Unit)? = null
    ): Pair<FilesUploadResponse?, Boolean> {

        // responseList holds successful path and Uri responses in input order; responsePairList
        // holds each video response with the position it should take in responseList.
        val responseList = arrayListOf<UploadResponse>()
        val responsePairList = arrayListOf<Pair<Int, UploadResponse?>>()

        fileUploaderData.forEachIndexed { index, fileUploadData ->
            val contentType = fileUploadData.contentType
            val uploadPath = fileUploadData.uploadPath
            val uploadUri = fileUploadData.uploadUri
            val videoEncodingResult = fileUploadData.videoEncodingResult


            // The video route takes precedence over the path and Uri fields.
            if (videoEncodingResult != null) {
                // A null localUri throws here, and with no catch around the loop, the exception
                // leaves startAllAwait.
                val localPath = videoEncodingResult.file.localUri!!
                val splashFileName = videoEncodingResult.file.fileName.toString()
                val exceptionalUpload = videoEncodingResult !is EncodingSuccess

                val uploadResponse = fileRepository.uploadFileExecute(
                    localPath, splashFileName, exceptionalUpload,
                )
                // Marks 1 only for EncodingSuccess, else 0; the safe call skips a failed upload.
                uploadResponse?.isFrontEncode = if (videoEncodingResult is EncodingSuccess) 1 else 0

                // Reports index itself once the call returns, while the path and Uri routes report
                // index + 1 when their progress reaches the full length.
                onCompleteListener?.invoke(index)

                // Encoded results are merged back at their original position after the loop
                responsePairList.add(Pair(responseList.size + responsePairList.count { it.second != null }, uploadResponse))
                return@forEachIndexed
            } else if (contentType != null && uploadPath != null) {
                val currentFile = File(uploadPath)

                // createFormData builds the Content-Disposition header here, unlike the
                // single-item methods.
                val filePart = MultipartBody.Part.createFormData(
                    "file",
                    currentFile.name.convertFileName(),
                    ProgressRequestBody(
                        currentFile.asRequestBody(
                            contentType.toMediaTypeOrNull()
                        ),
                        object : ProgressRequestBody.Listener {
                            override fun onRequestProgress(
                                bytesWritten: Long,
                                contentLength: Long
                            ) {
                                if (bytesWritten == contentLength) {
                                    onCompleteListener?.invoke(index + 1)
                                }
                                Logr.i("fileUploader", "path $index bytesWritten $bytesWritten / contentLength / $contentLength")
                            }
                        }
                    )
                )
                // Null responses are not added, so they also do not count toward later video
                // positions.
                fileRepository.uploadFile(filePart)?.let { responseList.add(it) }
            } else if (uploadUri != null) {
                // readBytes loads the whole document into memory, and the upload runs before use
                // closes the stream. A null stream skips the item without a callback.
                AppMain.instance.contentResolver.openInputStream(uploadUri)?.use { inputStream ->
                    val fileBytes = inputStream.readBytes()

                    val type = AppMain.instance.contentResolver.getType(uploadUri)

                    type?.let {
                        type.toMediaTypeOrNull()?.let { mediaType ->
                            val filePart = MultipartBody.Part.createFormData(
                                "file",
                                fileUploadData.fileName.convertFileName(),
                                ProgressRequestBody(
                                    RequestBody.create(mediaType, fileBytes),
                                    object : ProgressRequestBody.Listener {
                                        override fun onRequestProgress(
                                            bytesWritten: Long,
                                            contentLength: Long
                                        ) {
                                            if (bytesWritten == contentLength) {
                                                onCompleteListener?.invoke(index + 1)
                                            }
                                            Logr.i("fileUploader", "document $index bytesWritten $bytesWritten / contentLength / $contentLength")
                                        }
                                    }
                                )
                            )

                            fileRepository.uploadFile(filePart)?.let { responseList.add(it) }
                        }
                    }
                }
            }
        }
        // Encoded results are inserted, in ascending order, at their position among the successful
        // results. For example, inputs [file, video, file] give [r0, r2], and inserting (1, v)
        // yields [r0, v, r2].
        if (responseList.isNotEmpty()) {
            // A failure while inserting, such as an out-of-range index, yields Pair(null, false),
            // the only false result.
            try {
                if (responsePairList.isNotEmpty()) {
                    // Recorded positions never decrease, and each already counts the earlier
                    // videos. Applying them in order keeps every target valid. Example: [r1]
                    // becomes [v0, r1], then [v0, r1, v2].
                    responsePairList.forEach {
                        // Failed video uploads were never counted into positions, so skipping them
                        // leaves later targets correct.
                        if (it.second != null) {
                            responseList.add(it.first, it.second!!)
                        }
                    }
                }

                return Pair(
                    FilesUploadResponse(
                        FilesUploadResponse.Multiparts(multiparts = responseList.toMutableList())
                    ), true
                )
            } catch (e: Exception) {
                e.printStackTrace()
                return Pair(null, false)
            }
        } else if (responsePairList.isNotEmpty()){
            val response = responsePairList.mapNotNull { it.second }

            return Pair(
                FilesUploadResponse(
                    FilesUploadResponse.Multiparts(multiparts = response.toMutableList())
                ), true
            )
        } else return Pair(null, true)
    }

    companion object {
        private const val TAG = "FileUploader"
    }
}
