/*
 * Uploads a batch of files as multipart parts on a fixed thread pool and reports progress through
 * a listener. The constructor queues the items and sizes the pool. start() submits one task per
 * item and then shuts the pool down. Each task checks the network, builds a body from a local path
 * or a content Uri, posts it synchronously, and reports the result with the item's index. A shared
 * atomic counter fires completion once every item has been reported.
 */
package com.evvotec.app.hiclass.android.net

import android.net.Uri

import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.net.model.UploadResponse
import com.evvotec.app.hiclass.android.utils.NetworkUtils

import java.io.File
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.Executors
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.atomic.AtomicInteger

import okhttp3.Headers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

class ChatFileUploader(
    willUploadList: List<FileUploaderData>,
    threadCount: Int,
    listener: FileUploaderListener?
) {
    /**
     * The queue holds at most 10 items; passing more makes addAll in init throw
     * IllegalStateException.
     */
    private var willUploadList = ArrayBlockingQueue<FileUploaderData>(10)

    private var didUploadCount = AtomicInteger(0)

    private var fileUploaderListener: FileUploaderListener? = null

    private var executors: ThreadPoolExecutor

    init {
        this.fileUploaderListener = listener
        this.willUploadList.addAll(willUploadList)
        val uploadCount = willUploadList.size
        // The pool gets the smaller of the item count and threadCount: 3 items with threadCount 5
        // gives 3 threads, and 8 items gives 5.
        val poolCount = if (uploadCount <= threadCount) {
            uploadCount
        } else {
            threadCount
        }
        executors = Executors.newFixedThreadPool(poolCount) as ThreadPoolExecutor

    }

    fun start() {
        fileUploaderListener?.onFileUploaderStarted()
        willUploadList.forEachIndexed { index, fileUploaderData ->
            executors.execute {
                if (NetworkUtils.instance.netWorkCheck(AppMain.getInstance())) {
                    uploadProcess(index, fileUploaderData)
                }
                else {
                    // Shutdown only stops new submissions; tasks already queued still run and each
                    // checks the network again.
                    executors.shutdown()
                    fileUploaderListener?.onFileUploadFail("\ub124\ud2b8\uc6cc\ud06c \uc624\ub958")
                }
            }
        }
        // Tasks already submitted still run after shutdown, but the pool then accepts nothing, so
        // start() works once per instance.
        executors.shutdown()
    }

    private fun uploadProcess(index: Int, fileUploaderData: FileUploaderData) {

        var result: UploadResponse? = null

        try {
            //local file
            var requestFile: RequestBody? = null
            var fileName: String? = null
            val uploadPath = fileUploaderData.uploadPath
            val contentType = fileUploaderData.contentType
            // A local file is used only when both the path and the content type are set.
            if (uploadPath != null && contentType != null) {
                val file = File(uploadPath)
                requestFile = file.asRequestBody(contentType.toMediaTypeOrNull())
                fileName = file.name
            }

            if (requestFile == null) {
                //use uri
                val uploadUri = fileUploaderData.uploadUri
                if (uploadUri != null) {

                    // The Uri is used only if the resolver reports a MIME type that parses;
                    // otherwise no request is sent and result stays null.
                    AppMain.getInstance().contentResolver.getType(uploadUri)?.let { typeString ->
                        typeString.toMediaTypeOrNull()?.let { type ->

                            requestFile = InputStreamRequestBody.create(uploadUri, type)
                        }
                    }

                }
            }
            // The name from the data applies when the Uri path was taken, because only a local
            // file sets fileName.
            if(fileName == null) {
                fileName = fileUploaderData.fileName
            }
            requestFile?.let {

                // addUnsafeNonAscii lets a file name with non-ASCII characters into the header
                // without being rejected.
                val headers = Headers.Builder()
                    .addUnsafeNonAscii(
                        "Content-Disposition", "form-data; name=\"file\"; filename=" +
                                "\"" +
                                fileName +
                                "\""
                    )
                    .build()
                val part = MultipartBody.Part.create(headers, it)

                val response = HttpRequest.getInstance()
                    .hiClassFileService.uploadFile(part).execute()
                result = response.body()
            }
        }
        catch (e: Exception) {
            // On failure result stays null, but the item is still reported and counted.
            e.printStackTrace()
        }


        fileUploaderListener?.onFileUploaderUploaded(result, index)
        // With 4 items, whichever task increments the counter to 4 fires completion, whatever
        // order the threads finish in.
        if (didUploadCount.incrementAndGet() == willUploadList.size) {
            fileUploaderListener?.onFileUploaderComplete()
        }


    }

    companion object {
        private const val TAG = "FileUploader"
    }

    interface FileUploaderListener {
        fun onFileUploaderStarted()
        fun onFileUploaderUploaded(response: UploadResponse?, index: Int)
        fun onFileUploaderComplete()
        fun onFileUploadFail(errorMessage: String)

    }

    data class FileUploaderData(
        var uploadPath: String? = null,
        var contentType: String? = null,
        var uploadUri: Uri? = null,
        var fileName: String? = null
    )
}
