package com.evvotec.app.hiclass.android.ui.common.activity

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import androidx.databinding.ViewDataBinding
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.exception.FileUploadFailedException
import com.evvotec.app.hiclass.android.extlib.exoplayer2.NewPlayerActivity
import com.evvotec.app.hiclass.android.extlib.imagepicker.ui.gallery.ImageVideoViewerActivity
import com.evvotec.app.hiclass.android.net.model.File
import com.evvotec.app.hiclass.android.net.model.PostResponse
import com.evvotec.app.hiclass.android.ui.BaseActivity
import com.evvotec.app.hiclass.android.ui.checkNotSupportExtension
import com.evvotec.app.hiclass.android.ui.showToast
import com.evvotec.app.hiclass.android.ui.clazz.detail.PostDetailReplyView
import com.evvotec.app.hiclass.android.ui.common.OneButtonDialog
import com.evvotec.app.hiclass.android.utils.ActivityHolder
import com.evvotec.app.hiclass.android.utils.CommonUtils
import com.evvotec.app.hiclass.android.utils.PermissionListener
import com.evvotec.app.hiclass.android.utils.compressor.Compressor
import com.evvotec.app.hiclass.android.utils.recordLog
import com.evvotec.app.hiclass.android.utils.saveLog
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Restores the reply input when uploading a reply attachment fails.
private fun performReplyExceptionHandler(handler: CoroutineExceptionHandler.Key, scope: BaseDetailActivityV2<*>): CoroutineExceptionHandler {
    return CoroutineExceptionHandler { _, throwable ->
        CommonUtils.e("uncaughtException", throwable.localizedMessage ?: "null")
        scope.apply {
            getReplyContainer()?.showReplyButton()
            getReplyContainer()?.hideAttach()
            dismissDialog()
        }
    }
}

abstract class BaseDetailActivityV2<BINDING : ViewDataBinding> : BaseActivity(), CoroutineScope, PermissionListener {
    companion object {

    }

    internal var postUri :String? = null

    private var currentPhotoPath: Uri? = null

    private var replyContainer: PostDetailReplyView? = null

    internal fun performReply(replyAttachFile: File?, replyEmoticonPath: String?) {
        if (replyAttachFile != null) {
            launch(coroutineContext + performReplyExceptionHandler((CoroutineExceptionHandler), this@BaseDetailActivityV2)) {
                showLoadDialog()
                getReplyContainer()?.disableReplyButton()

                // This is decided once, before compression. A later change to fileContentType does
                // not move the file to the other upload path, and a null content type counts as
                // non-image.
                var isImage = replyAttachFile.fileContentType?.startsWith("image") ?: false
                replyAttachFile.apply {
                    // A compression failure is only printed. The upload still goes ahead with
                    // whatever localPath and fileContentType the file already held.
                    try {
                        if (isImage) {
                            // A missing localUri is passed on as Uri.EMPTY, so any failure from
                            // compressing it ends in the catch below.
                            val originLocalURI = this.localUri ?: Uri.EMPTY
                            val compressedImage = Compressor.compress(this@BaseDetailActivityV2, originLocalURI)

                            localPath = compressedImage.path
                            fileContentType = CommonUtils.getFileContentType(CommonUtils.getLastIndexString(compressedImage.path, "."))
                        } else {

                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                AppMain.getInstance().analyticsEvent(
                    "클래스댓글_파일업로드",
                    getPostType().displayName
                )

                // Images are uploaded through the File object so the compressed localPath is used.
                // Other files are uploaded from their content Uri and name.
                val response = if (isImage) {
                    postDetailViewModel.uploadFileAwait(replyAttachFile)
                } else {
                    // If localUri is null, this throws, and the exception handler resets the reply
                    // input.
                    postDetailViewModel.uploadFileAwait(replyAttachFile.localUri!!, replyAttachFile.fileName.toString())
                }

                if (response != null) {
                    replyAttachFile.apply {
                        // Server metadata replaces the local copy, so the posted reply points at
                        // the uploaded file rather than a device path.
                        localPath = null

                        fileName = response.filename
                        fileContentType = response.contentType
                        fileSize = response.size.toString()

                        fileOriginalPath = response._links?.original?.href
                        fileConvertPath = response._links?.convert?.href
                    }

                    postReply(replyAttachFile)
                } else {
                    // Throwing here hands control to the exception handler, which restores the
                    // reply button, hides the attachment and dismisses the loading dialog, the
                    // same as for any other failure in this coroutine.
                    throw FileUploadFailedException()
                }
            }
        } else {
            // Without an attachment nothing is uploaded, and the reply carries only the emoticon
            // path, if any.
            postReply(emoticonPath = replyEmoticonPath)
        }
    }

    private fun postReply(attachFile :File? = null, emoticonPath :String? = null) {
        // With no postUri, the reply is dropped without any message.
        postUri?.let {
            getReplyContainer()?.postReply(it, attachFile, emoticonPath)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled or failed results are ignored for every request code.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                5000 -> {
                    data?.getStringExtra("IMAGE_ALBUM_PATH_KEY")?.let {
                        ActivityHolder.getData(it)?.let {
                            // Only the first picked item is attached. It is cast to Uri, so any
                            // other element type throws.
                            val list = it as? ArrayList<*>
                            if (list != null && list.isNotEmpty()) {
                                PostResponse.getFile(list[0] as Uri)?.apply {
                                    checkImageContentType(this@BaseDetailActivityV2, list[0] as Uri)

                                    getReplyContainer()?.attachReplyFile(this, true)
                                }
                            }
                        }
                    }
                }
                5030 -> {
                    // currentPhotoPath must already be set before this result arrives; if it is
                    // null, nothing is attached.
                    currentPhotoPath?.let {
                        PostResponse.getFile(it)?.apply {
                            checkImageContentType(this@BaseDetailActivityV2, it)

                            getReplyContainer()?.attachReplyFile(this, true)
                        }
                    }
                }
                5040 -> {
                    data?.data?.let {
                        PostResponse.getFile(it)?.apply {
                            // Documents with no name, or with an unsupported extension, are never
                            // attached; the extension check shows a toast instead.
                            fileName?.let { name ->
                                name.checkNotSupportExtension(null, { message ->
                                    showToast(this@BaseDetailActivityV2, message)
                                }) {
                                    getReplyContainer()?.attachReplyFile(this, false)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun clickReplyFile(File :File) {
        val contentType = File.fileContentType
        // A file with no content type does nothing when clicked.
        if (contentType == null) {
        } else if (contentType.contains("image", true)) {
            val intent = Intent(this@BaseDetailActivityV2, ImageVideoViewerActivity::class.java)
            intent.putParcelableArrayListExtra("extra_img_vod_info", arrayListOf(File))
            intent.putExtra("extra_viewer_position", File as Parcelable)
            startActivity(intent)
        } else if (contentType.contains("video", true)) {
            var url: String? = File.fileTranscodePath
            // The transcoded path is preferred. The original is used only when its extension is
            // mp4 or m3u8, in any case; otherwise url stays null and the encoding error dialog is
            // shown.
            if (url.isNullOrEmpty()) {
                File.fileOriginalPath?.let {
                    when (CommonUtils.getLastIndexString(it, ".").toLowerCase()) {
                        "mp4" -> {
                            url = it
                        }
                        "m3u8" -> {
                            url = it
                        }
                        else -> {
                        }
                    }
                }
            }

            if (url != null) {
                val intent = Intent(this@BaseDetailActivityV2, NewPlayerActivity::class.java)
                intent.setDataAndType(Uri.parse(url), "video/*")
                try {
                    startActivity(intent)
                } catch ( anfe: ActivityNotFoundException) {
                    OneButtonDialog(this@BaseDetailActivityV2).apply {
                        setMessage(context.getString(R.string.error_not_found_player))
                        setButtonText(context.getString(R.string.confirm))
                        setAction {}
                        show()
                    }
                }

            } else {
                OneButtonDialog(this@BaseDetailActivityV2).apply {
                    setMessage(context.getString(R.string.error_video_incoding))
                    setButtonText(context.getString(R.string.confirm))
                    setAction {}
                    show()
                }
            }
        } else {
            // The converted path takes priority over the original.
            val filePath: String? = File.fileConvertPath ?: File.fileOriginalPath

            if (!filePath.isNullOrEmpty()) {
                // Every click on a file that is neither image nor video records a non-fatal
                // Throwable before the viewer is chosen.
                FirebaseCrashlytics.getInstance().saveLog("이미지, 동영상 외에 클릭시 filePath : $filePath")
                FirebaseCrashlytics.getInstance().saveLog("이미지, 동영상 외에 클릭시 다음스텝으로 안감")
                FirebaseCrashlytics.getInstance().recordLog(Throwable("다음스텝으로 안감"))
                FirebaseCrashlytics.getInstance().saveLog("performDocumentClicked=========================")
                FirebaseCrashlytics.getInstance().saveLog("contentType : $contentType / url : $filePath")

                when (CommonUtils.getLastIndexString(filePath, ".").toLowerCase()) {
                    "doc", "ppt", "xls", "docx", "xlsx" -> {
                        goDocumentViewer(filePath, contentType)
                    }
                    "pdf" -> {
                        goPdfViewer(filePath)
                    }
                    else -> {
                        goOtherFile(filePath, contentType)
                    }
                }
            } else {

            }
        }
    }
}
