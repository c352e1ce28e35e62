/*
 * Downloads each URL in a list through the file service and saves it into the shared MediaStore
 * image or video collection, picked by the content type of the saved name. The start and get entry
 * points fire the start callbacks, then runDownload launches one child coroutine per entry, gated
 * by a semaphore, that does the blocking transfer on the IO dispatcher. Each finished entry
 * reports per-file, status and progress callbacks, and the entry that brings the finished count to
 * the list size fires every completion callback with the collected successful paths.
 */
package com.evvotec.app.hiclass.android.net

import android.content.ContentValues
import android.content.Context
import android.os.Build
import android.provider.MediaStore
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.evvotec.app.hiclass.android.utils.CommonUtils
import com.evvotec.app.hiclass.android.utils.Logr
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import kotlinx.coroutines.withContext

class FileDownloader(
    private val savePath: String,
    private val downloadList: List<String>,
    private val listener: FileDownloaderListener?
) {
    /**
     * Callers override only the callbacks they use: the onFileDownloader* set, onStart, onProgress
     * with the count of entries done, onStatus per entry, and both completion forms.
     */
    interface FileDownloaderListener {
        fun onFileDownloaderStarted() {}
        fun onFileDownloaderDownloaded(file: String?, index: Int) {}
        fun onFileDownloaderDownloaded(file: String?, index: Int, mimeType: String) {}
        fun onFileDownloaderComplete() {}
        fun onStart() {}
        fun onProgress(downloadedCount: Int) {}
        fun onStatus(isSuccess: Boolean) {}
        fun onError() {}
        fun onComplete() {}
        fun onComplete(successFile: ArrayList<String>?) {}
    }

    /**
     * Up to threadCount entries download at once; filenames[index], when given, names the file
     * saved for downloadList[index] instead of the URL's last segment.
     */
    private var threadCount = 1
    private var filenames: List<String>? = null
    /**
     * Holds the returned paths of successful entries in completion order, which is index order
     * only when threadCount is 1; it is passed to onComplete(successFile).
     */
    private val successFiles = ArrayList<String>()

    /**
     * The primary constructor leaves threadCount at 1 and filenames null; this one overrides both
     * after delegating.
     */
    constructor(
        path: String,
        urls: List<String>,
        threadCount: Int = 1,
        filenames: List<String>? = null,
        listener: FileDownloaderListener?
    ) : this(path, urls, listener) {
        this.threadCount = threadCount
        this.filenames = filenames
    }

    /**
     * Counts finished entries, successful or not, across concurrently running children, hence
     * atomic; this class never resets it.
     */
    private var didDownloadCount: AtomicInteger = AtomicInteger(0)

    /**
     * With threadCount 1, entries run one at a time: withContext suspends until the current download
     * ends, so listener calls arrive in index order on the scope's dispatcher.
     */
    private fun runDownload(context: Context, scope: CoroutineScope) = scope.launch {
        // threadCount must be at least 1, since a Semaphore needs a positive permit count.
        // Example: threadCount 2 with five URLs launches five children at once, but only two hold
        // a permit and download at a time while the rest wait in withPermit.
        val permits = Semaphore(threadCount)
        // Children run inside the outer job, so the Job from runDownload ends only after every
        // entry does, and cancelling it cancels them all. An empty list launches nothing and fires
        // no completion callback.
        downloadList.forEachIndexed { index, url -> launch { permits.withPermit {
            // The transfer makes a blocking Retrofit execute call, so it runs on the IO
            // dispatcher; the listener calls below return to the scope's dispatcher.
            val (uriFile, isImage, isSuccess) = withContext(Dispatchers.IO) {
                downloadProcessToUri(context, index, url)
            }
            // Both per-file callbacks get the built path even for a failed entry; only isSuccess
            // separates the outcomes.
            listener?.onFileDownloaderDownloaded(uriFile, index)
            listener?.onFileDownloaderDownloaded(uriFile, index, (if (isImage) {
                "image/*"
            } else {
                "video/*"
            }))
            if (isSuccess) uriFile?.let { successFiles.add(it) }
            listener?.onStatus(isSuccess)
            // Incremented after the status callback, so onProgress(n) means n entries are fully
            // reported. Example: with three URLs, whichever entry makes the count 3 fires the
            // completion callbacks.
            val downloadedCount = didDownloadCount.incrementAndGet()
            listener?.onProgress(downloadedCount)

            if (downloadedCount == downloadList.size) {
                listener?.onFileDownloaderComplete()
                listener?.onComplete()
                listener?.onComplete(successFiles)
            }
        } } }
    }

    /**
     * Like start, but hands back the launched Job so the caller can join or cancel it.
     */
    operator fun get(context: Context, scope: CoroutineScope): Job {
        listener?.onFileDownloaderStarted()
        listener?.onStart()
        return runDownload(context, scope)
    }

    fun start(context: Context, scope: CoroutineScope) {
        listener?.onFileDownloaderStarted()
        listener?.onStart()
        runDownload(context, scope).start()
    }

    /**
     * Runs in the context's own lifecycle scope when it has one (an activity), else on the main
     * thread.
     */
    fun start(context: Context) = start(context, (context as? LifecycleOwner)?.lifecycleScope ?: MainScope())

    private fun downloadProcessToUri(
        context: Context,
        index: Int,
        url: String
    ): Triple<String?, Boolean, Boolean> {
        Logr.v(TAG, "downloadProcess: $index, $url")
        // An entry in filenames for this index wins; a missing or shorter list falls back to what
        // CommonUtils.getLastIndexString returns for the URL and "/".
        val filename = filenames?.getOrNull(index) ?: CommonUtils.getLastIndexString(url, "/")
        var localPathUri: String? = null
        var isImage = true
        var isSuccess = false

        try {
            val fileNameWithPrefix = "hiclass_$filename"
            // The returned path joins savePath and the prefixed name, while the bytes themselves
            // go to the MediaStore row.
            localPathUri = "$savePath${File.separator}$fileNameWithPrefix"
            // The type comes from the text after "." in the prefixed name; any type not starting
            // with "image" takes the video branch.
            val contentType =
                CommonUtils.getFileContentType(CommonUtils.getLastIndexString(fileNameWithPrefix, "."))
            isImage = contentType.startsWith("image")

            if (isImage) {
                val values = ContentValues().apply {
                    put(MediaStore.Images.Media.DISPLAY_NAME, fileNameWithPrefix)
                    put(MediaStore.Images.Media.MIME_TYPE, "image/*")
                    // On Android Q and later the row is inserted as pending, hiding it from other
                    // apps until the bytes are written and the flag is cleared.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        put(MediaStore.Images.Media.IS_PENDING, 1)
                    }
                }

                val resolver = context.contentResolver
                
                // A non-success status skips the write and leaves isSuccess false without calling
                // onError.
                val response = HttpRequest.instance.hiClassFileService.downloadFile(url).execute()
                if(response.isSuccessful) {
                    val contentDispositionValue = response.headers()["Content-Disposition"]
                    var imageName = contentDispositionValue?.replace("attachment; filename=", "")
                    imageName = imageName?.replace("\"", "")
                    imageName?.toString()
                    
                    // A null uri from insert skips the write and leaves the entry failed.
                    val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                    uri?.let {
                        resolver.openFileDescriptor(uri, "w").use { descriptor ->
                            descriptor?.fileDescriptor?.let {
                                val output = FileOutputStream(it)
                                val buffer = ByteArray(8192)
                                var byteCount: Int? = 0
                                
                                val inputStream = response.body()?.byteStream()
                                // run stores each read in byteCount and yields it, so the loop
                                // copies chunks of up to 8192 bytes until read returns -1 at end
                                // of stream.
                                while (run { byteCount = inputStream?.read(buffer); byteCount } != -1) {
                                    output.write(buffer, 0, byteCount!!)
                                }
                                
                                output.flush()
                                // Cleared so the update sends only the IS_PENDING change that
                                // publishes the row; before Q there is no pending row to update.
                                values.clear()
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                    values.put(MediaStore.Images.Media.IS_PENDING, 0)
                                    resolver.update(uri, values, null, null)
                                }
                                isSuccess = true
                            }
                        }
                    }
                }
                
            } else {
                // Same steps as the image branch, against the video collection and its columns.
                val values = ContentValues().apply {
                    put(MediaStore.Video.Media.DISPLAY_NAME, fileNameWithPrefix)
                    put(MediaStore.Video.Media.MIME_TYPE, "video/*")
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        put(MediaStore.Video.Media.IS_PENDING, 1)
                    }
                }
                
                val resolver = context.contentResolver
                
                val response = HttpRequest.instance.hiClassFileService.downloadFile(url).execute()
                
                if (response.isSuccessful) {
                    val contentDispositionValue = response.headers()["Content-Disposition"]
                    var videoName = contentDispositionValue?.replace("attachment; filename=", "")
                    videoName = videoName?.replace("\"", "")
                    videoName?.toString()
                    
                    val uri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values)
                    uri?.let {
                        resolver.openFileDescriptor(uri, "w").use { descriptor ->
                            descriptor?.fileDescriptor?.let {
                                val output = FileOutputStream(it)
                                val buffer = ByteArray(8192)
                                var byteCount: Int? = 0
                                
                                val inputStream = response.body()?.byteStream()
                                while (run { byteCount = inputStream?.read(buffer); byteCount } != -1) {
                                    output.write(buffer, 0, byteCount!!)
                                }
                                
                                output.flush()
                                values.clear()
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                    values.put(MediaStore.Video.Media.IS_PENDING, 0)
                                    resolver.update(uri, values, null, null)
                                }
                                isSuccess = true
                            }
                        }
                    }
                }
            }

        } catch (e: Exception) {
            // The failure is logged and reported through onError, yet the entry still returns and
            // is counted, so the completion callbacks still fire.
            e.printStackTrace()
            listener?.onError()
        }
        return Triple(localPathUri, isImage, isSuccess)
    }

    companion object {
        private const val TAG = "FileDownloader"
    }
}
