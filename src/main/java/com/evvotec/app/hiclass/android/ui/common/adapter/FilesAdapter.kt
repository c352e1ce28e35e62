/*
 * Shows a post's attached files in a RecyclerView and opens each one when it is tapped.
 * getItemViewType picks one of three layouts from postType, isFileOnly and the content type.
 * onBindViewHolder binds the File, loads a thumbnail through ViewHolder.loadImage and sets a click
 * listener chosen by content type. Images and videos go to the gallery viewer or the player. Other
 * files go through performDocumentClicked to an in-app PDF viewer, an app chooser, a web viewer
 * dialog or the onDownloadClicked callback. Where ActivityNotFoundException is caught, it leads to
 * a dialog, a fallback viewer or a download rather than a crash.
 */
package com.evvotec.app.hiclass.android.ui.common.adapter

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ItemEduInfoBinding
import com.evvotec.app.hiclass.android.databinding.ItemFileBinding
import com.evvotec.app.hiclass.android.databinding.ItemImageVideoBinding
import com.evvotec.app.hiclass.android.extlib.exoplayer2.NewPlayerActivity
import com.evvotec.app.hiclass.android.extlib.imagepicker.ui.gallery.ImageVideoViewerActivity
import com.evvotec.app.hiclass.android.net.model.File
import com.evvotec.app.hiclass.android.net.model.SimpleFile
import com.evvotec.app.hiclass.android.net.model.getThumbnailPath
import com.evvotec.app.hiclass.android.refactoring.ui.common.pdfviewer.PdfViewerActivity
import com.evvotec.app.hiclass.android.ui.LoadDefaultThumb
import com.evvotec.app.hiclass.android.ui.OnItemClickListener
import com.evvotec.app.hiclass.android.ui.common.OneButtonDialog
import com.evvotec.app.hiclass.android.ui.common.TwoButtonDialog
import com.evvotec.app.hiclass.android.ui.goPlayStore
import com.evvotec.app.hiclass.android.ui.load
import com.evvotec.app.hiclass.android.utils.CommonUtils
import com.evvotec.app.hiclass.android.utils.recordLog
import com.evvotec.app.hiclass.android.utils.saveLog

class FilesAdapter : RecyclerView.Adapter<FilesAdapter.ViewHolder>() {

    /**
     * View type ids: VIEW_TYPE_FILE is 0x01 shl 1 = 2, so the three ids are 1, 2 and 3 and are
     * distinct.
     */
    private val VIEW_TYPE_IMAGE = 0x01
    private val VIEW_TYPE_FILE = VIEW_TYPE_IMAGE shl 1
    private val VIEW_TYPE_EDU_INFO = 0x03

    /**
     * Backing list read by position during binding and click handling; addAll appends and
     * notifies, but assigning a new list to this property does not call notifyDataSetChanged.
     */
    var items: ArrayList<File> = ArrayList()
    /**
     * Only passed to the gallery viewer as extra_is_download_video; it does not affect which
     * layout or listener is chosen.
     */
    var isClassOwner: Boolean = false
    /**
     * When true (the default), getItemViewType returns VIEW_TYPE_FILE for every row, whatever the
     * content type. The postType setter overwrites it, so a value set here before postType is
     * lost.
     */
    var isFileOnly: Boolean = true
    /**
     * Selects what a video tap does: true opens NewPlayerActivity on a playable path, false opens
     * the gallery viewer the same way an image tap does.
     */
    var isDirectPlayVideo: Boolean = true

    /**
     * Setting this also sets isFileOnly, which becomes true only for exactly "EDUCATION"; null or
     * any other value makes it false.
     */
    var postType: String? = null
        set(value) {
            field = value
            isFileOnly = (field == "EDUCATION")
        }

    /**
     * Receives a SimpleFile from goDownload when no app can open a file; while this is null,
     * goDownload shows a not-supported dialog instead.
     */
    var onDownloadClicked: OnItemClickListener? = null

    /**
     * Appends to the current items rather than replacing them, then redraws every row with
     * notifyDataSetChanged.
     */
    fun addAll(files: ArrayList<File>) {
        items.addAll(files)
        notifyDataSetChanged()
    }

    /**
     * Returns VIEW_TYPE_FILE unless isFileOnly is false and the content type starts with "image"
     * or "video" (a case-sensitive prefix). Such media rows get VIEW_TYPE_EDU_INFO when postType
     * is "EDUCATION", and VIEW_TYPE_IMAGE otherwise. Because the postType setter makes isFileOnly
     * true for "EDUCATION", the EDU_INFO result needs isFileOnly set to false after postType.
     * Example: with isFileOnly false and postType null, "image/png" gives VIEW_TYPE_IMAGE, while
     * "IMAGE/PNG" gives VIEW_TYPE_FILE.
     */
    override fun getItemViewType(position: Int): Int {
        if (!isFileOnly) {
            when(items[position].fileContentType) {
                null -> {}
                else -> {
                    when {
                        (items[position].fileContentType!!.startsWith("image") || items[position].fileContentType!!.startsWith("video")) -> {
                            return if (postType != null && postType == "EDUCATION") {
                                VIEW_TYPE_EDU_INFO
                            } else {
                                VIEW_TYPE_IMAGE
                            }
                        }
                    }

                }
            }
        }
        return VIEW_TYPE_FILE
    }

    /**
     * Any id other than VIEW_TYPE_IMAGE or VIEW_TYPE_EDU_INFO, VIEW_TYPE_FILE included, gets
     * ItemFileBinding. All three bindings share one ViewHolder class, which inspects the binding's
     * type to find its image views.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return if (viewType == VIEW_TYPE_IMAGE) {
            val binding = ItemImageVideoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ViewHolder(binding)
        } else if (viewType == VIEW_TYPE_EDU_INFO) {
            val binding = ItemEduInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ViewHolder(binding)
        } else {
            val binding = ItemFileBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ViewHolder(binding)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The click branch is chosen independently of the view type, using case-insensitive contains
     * with image tested first. "image/png" opens the gallery viewer, "video/mp4" follows
     * isDirectPlayVideo, and "application/pdf" takes the document path. A FILE-layout row whose
     * type contains "image" therefore still opens the gallery. The listeners read items[position]
     * at tap time, using the position passed to this bind.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val file = items[position]
        holder.onBind(file)

        // Rows with a null content type return here, after any earlier click listener on the
        // recycled view is cleared.
        val contentType = file.fileContentType ?: run {
            holder.itemView.setOnClickListener(null)
            return
        }

        when {
            contentType.contains("image", true) -> {
                holder.itemView.setOnClickListener { view ->
                    val crashlytics = FirebaseCrashlytics.getInstance()
                    crashlytics.saveLog("이미지 클릭시 contentType : $contentType")
                    // The viewer gets the media list from getImgVodData and, separately under
                    // extra_viewer_position, the tapped File.
                    val intent = Intent(view.context, ImageVideoViewerActivity::class.java)
                    intent.putParcelableArrayListExtra("extra_img_vod_info", getImgVodData())
                    intent.putExtra("extra_is_download_video", isClassOwner)
                    intent.putExtra("extra_viewer_position", items[position])
                    crashlytics.saveLog("이미지 클릭시 contentType : $contentType intent start before")
                    view.context.startActivity(intent)
                    crashlytics.saveLog("이미지 클릭시 contentType : $contentType intent start after")
                    crashlytics.recordLog(Throwable("이미지 start"))
                }
            }
            contentType.contains("video", true) -> {
                holder.itemView.setOnClickListener { view ->
                    if (isDirectPlayVideo) {
                        val crashlytics = FirebaseCrashlytics.getInstance()
                        crashlytics.saveLog("영상 클릭시 contentType : $contentType")
                        var videoPath = items[position].fileTranscodePath

                        // Without a transcoded file, fall back to an original mp4 or m3u8
                        if (videoPath.isNullOrEmpty()) {
                            val originFilePath = items[position].fileOriginalPath
                            when {
                                originFilePath == null -> {
                                }
                                CommonUtils.getLastIndexString(originFilePath, ".").lowercase() == "mp4" -> {
                                    videoPath = originFilePath
                                }
                                CommonUtils.getLastIndexString(originFilePath, ".").lowercase() == "m3u8" -> {
                                    videoPath = originFilePath
                                }
                            }
                        }
                        crashlytics.saveLog("영상 클릭시 contentType : $contentType videoPath $videoPath")
                        // videoPath is null or empty when there is no transcoded path and the original
                        // is missing or has neither an mp4 nor an m3u8 extension (compared
                        // lowercased). The dialog then says the video is still being converted.
                        if (!videoPath.isNullOrEmpty()) {
                            val context = view.context
                            val intent: Intent = Intent(context, NewPlayerActivity::class.java)
                            intent.setDataAndType(Uri.parse(videoPath), "video/*")
                            try {
                                crashlytics.saveLog("영상 클릭시 contentType : $contentType intent start after")
                                view.context.startActivity(intent)
                                crashlytics.recordLog(Throwable("영상 start"))
                            } catch (e: ActivityNotFoundException) {
                                // Only ActivityNotFoundException is caught here; it is logged and
                                // shown as a no-player dialog whose button action is empty.
                                crashlytics.saveLog("영상 클릭시 contentType : $contentType intent exception")
                                crashlytics.recordLog(e)
                                val dialog = OneButtonDialog(view.context)
                                dialog.setMessage(dialog.context.getString(R.string.error_not_found_player))
                                dialog.setButtonText(dialog.context.getString(R.string.confirm))
                                dialog.setAction { }
                                dialog.show()
                            }
                        } else {
                            crashlytics.recordLog(Throwable("영상 클릭시 영상 변환중입니다."))
                            val dialog = OneButtonDialog(view.context)
                            dialog.setMessage(dialog.context.getString(R.string.error_video_incoding))
                            dialog.setButtonText(dialog.context.getString(R.string.confirm))
                            dialog.setAction { }
                            dialog.show()
                        }
                    } else {
                        // With isDirectPlayVideo false, a video tap sends the same extras to the
                        // same gallery viewer as an image tap.
                        val crashlytics = FirebaseCrashlytics.getInstance()
                        crashlytics.saveLog("영상 클릭시 contentType : $contentType")
                        val intent = Intent(view.context, ImageVideoViewerActivity::class.java)
                        intent.putParcelableArrayListExtra("extra_img_vod_info", getImgVodData())
                        intent.putExtra("extra_is_download_video", isClassOwner)
                        intent.putExtra("extra_viewer_position", items[position])
                        crashlytics.saveLog("영상 클릭시 contentType : $contentType intent start before")
                        view.context.startActivity(intent)
                        crashlytics.saveLog("영상 클릭시 contentType : $contentType intent start after")
                        crashlytics.recordLog(Throwable("영상 start"))
                    }
                }
            }
            else -> {
                holder.itemView.setOnClickListener { view ->
                    val convertPath = items[position].fileConvertPath
                    // Document taps prefer fileConvertPath, then fileOriginalPath. When both are
                    // null nothing opens, and only a log and a recorded Throwable are left.
                    val crashlytics = FirebaseCrashlytics.getInstance()

                    if (convertPath != null) {
                        crashlytics.saveLog("이미지, 동영상 외에 클릭시 convertPath : $convertPath")
                        // The row's own content type is passed on unchanged and becomes the MIME
                        // type of the generic view intent.
                        performDocumentClicked(view.context, convertPath, contentType, items[position].fileName)
                        return@setOnClickListener
                    }

                    val originFilePath = items[position].fileOriginalPath
                    if (originFilePath != null) {
                        crashlytics.saveLog("이미지, 동영상 외에 클릭시 convertPath : $originFilePath")
                        performDocumentClicked(view.context, originFilePath, contentType, items[position].fileName)
                        return@setOnClickListener
                    }

                    crashlytics.saveLog("이미지, 동영상 외에 클릭시 다음스텝으로 안감")
                    crashlytics.recordLog(Throwable("다음스텝으로 안감"))
                }
            }
        }
    }

    /**
     * Routes a document URL by the lowercased extension from getLastIndexString. doc, ppt, xls,
     * docx and xlsx go to goDocumentViewer, pdf goes to PdfViewerActivity, and anything else goes
     * to a generic ACTION_VIEW with contentType. The comparison uses the lowercased value, so
     * "PDF" and "pdf" take the same branch. "pptx" is not in the list and takes the generic path.
     */
    fun performDocumentClicked(context: Context, url: String, contentType: String, filename: String? = null) {
        // check Extension
        val ext = CommonUtils.getLastIndexString(url, ".").lowercase()

        val crashlytics = FirebaseCrashlytics.getInstance()
        crashlytics.saveLog("performDocumentClicked=========================")
        crashlytics.saveLog("contentType : $contentType / url : $url")

        when(ext) {
            "doc", "ppt", "xls" , "docx", "xlsx" -> {
                goDocumentViewer(context, url, contentType)
            }
            "pdf" -> {
                goPdfViewer(context, url)
            }
            else -> {
                // if not supported files, download item event
                try {
                    crashlytics.saveLog("[other]performDocumentClicked intent start after")
                    // The queryIntentActivities and resolveActivity calls below only write logs;
                    // they do not change which activity startActivity launches.
                    val intent: Intent = Intent(Intent.ACTION_VIEW)
                    intent.setDataAndType(Uri.parse(url), contentType)

                    // resolvePackageName log
                    val resolveInfoList = context.packageManager.queryIntentActivities(intent, 0)
                    crashlytics.saveLog("[other]performDocumentClicked resolvePackageName count ${resolveInfoList.size}")
                    resolveInfoList.forEach {
                        val activityInfo = it.activityInfo
                        val applicationInfo = it.activityInfo.applicationInfo
                        val packageName = it.activityInfo.applicationInfo.packageName
                        crashlytics.saveLog("[other]performDocumentClicked resolvePackageName packageName $packageName exported ${activityInfo.exported} enabled ${applicationInfo.enabled}")
                    }

                    val resolveInfo = context.packageManager.resolveActivity(intent, 0)
                    crashlytics.saveLog("[other]performDocumentClicked 단일 resolvePackageName packageName ${resolveInfo?.activityInfo?.applicationInfo?.packageName} exported ${resolveInfo?.activityInfo?.exported} enabled ${resolveInfo?.activityInfo?.applicationInfo?.enabled}")

                    context.startActivity(intent)
                    crashlytics.recordLog(Throwable("[other]performDocumentClicked intent start before"))
                } catch (e: ActivityNotFoundException) {
                    // No activity accepts this URL and type, so the file goes to goDownload under
                    // the row's file name.
                    crashlytics.saveLog("[other]performDocumentClicked intent start exception")
                    goDownload(context, url, filename)
                } catch (e: Exception) {
                    // Any other exception is logged and swallowed, so the tap shows nothing.
                    crashlytics.saveLog("performDocumentClicked other exception")
                    crashlytics.recordLog(e)
                }
            }
        }
    }

    private fun goPdfViewer(context: Context, url: String) {
        context.startActivity(PdfViewerActivity.create(context, url))
    }

    /**
     * Builds one ACTION_VIEW intent per resolved activity, each pinned to its package with
     * setPackage, and skips the two packages excluded below. With no candidate left it falls back
     * to the web viewer dialog. Otherwise the first intent becomes the chooser's target and the
     * rest go in EXTRA_INITIAL_INTENTS. Example: three candidates with one excluded leave two
     * intents, the first as the target and the second as the only initial intent.
     */
    private fun goDocumentViewer(context: Context, url: String, contentType: String) {
        try {
            val crashlytics = FirebaseCrashlytics.getInstance()
            crashlytics.saveLog("goDocumentViewer=========================")
            crashlytics.saveLog("contentType : $contentType / url : $url")
            crashlytics.saveLog("goDocumentViewer intent start before")

            val baseIntent = Intent()
            baseIntent.action = Intent.ACTION_VIEW
            baseIntent.setDataAndType(Uri.parse(url), contentType)
            val sharedIntentList = ArrayList<Intent>()
            val candidates = context.packageManager.queryIntentActivities(baseIntent, 0)

            // resolvePackageName log
            crashlytics.saveLog("goDocumentViewer resolvePackageName count ${candidates.size}")
            candidates.forEach {
                val activityInfo = it.activityInfo
                val applicationInfo = it.activityInfo.applicationInfo
                val packageName = it.activityInfo.applicationInfo.packageName

                if (packageName != "com.dho.mobilefax" && packageName != "com.dho.mobilefaxlite") { // 추가로 예외처리할 앱들은 여기서 설정한다.
                    val intent = Intent()
                    intent.action = Intent.ACTION_VIEW
                    intent.setDataAndType(Uri.parse(url), contentType)
                    intent.setPackage(packageName) // set package name.
                    sharedIntentList.add(intent)
                }

                crashlytics.saveLog("goDocumentViewer resolvePackageName packageName $packageName exported ${activityInfo.exported} enabled ${applicationInfo.enabled}")
            }
            val resolveInfo = context.packageManager.resolveActivity(baseIntent, 0)
            crashlytics.saveLog("goDocumentViewer 단일 resolvePackageName packageName ${resolveInfo?.activityInfo?.applicationInfo?.packageName} exported ${resolveInfo?.activityInfo?.exported} enabled ${resolveInfo?.activityInfo?.applicationInfo?.enabled}")


            if (sharedIntentList.isEmpty()) {
                crashlytics.saveLog("goDocumentViewer intent start sharedIntentList isEmpty")
                goDocumentWebViewer(context, url, contentType)
            } else {
                // removeAt(0) runs before toTypedArray, so the chooser target is not listed a
                // second time among the initial intents.
                val chooserIntent = Intent.createChooser(sharedIntentList.removeAt(0), "파일열기")
                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, sharedIntentList.toTypedArray<Parcelable>())
                context.startActivity(chooserIntent)
            }
            crashlytics.recordLog(Throwable("goDocumentViewer intent start after"))
        } catch (e: ActivityNotFoundException) {
            // A chooser launch that fails is treated like having no candidates: the web viewer
            // dialog is shown.
            val crashlytics = FirebaseCrashlytics.getInstance()
            crashlytics.saveLog("goDocumentViewer intent start exception")
            goDocumentWebViewer(context, url, contentType)
        } catch (e: Exception) {
            val crashlytics = FirebaseCrashlytics.getInstance()
            crashlytics.saveLog("goDocumentViewer other exception")
            crashlytics.recordLog(e)
        }
    }

    /**
     * Two-button dialog for a document with no local viewer. Confirm calls goPlayStore for the
     * Drive package and shows an install-failure dialog when that returns false. Cancel opens the
     * document through the online viewer URL in whichever app handles it, and shows a no-viewer
     * dialog if none does.
     */
    private fun goDocumentWebViewer(context: Context, url: String, contentType: String) {
        val dialog = TwoButtonDialog(context)
        dialog.setMessage(context.getString(R.string.open_pdf_need_google_drive))
        dialog.setPositiveButtonText(context.getString(R.string.confirm))
        dialog.setPositiveButtonAction {
            val intalled = context.goPlayStore("com.google.android.apps.docs")

            if (!intalled) {
                val dlg = OneButtonDialog(context)
                dlg.setMessage(context.getString(R.string.fail_install_google_drive))
                dlg.setButtonText(context.getString(R.string.confirm))
                dlg.setAction { }
                dlg.show()
                val crashlytics = FirebaseCrashlytics.getInstance()
                crashlytics.saveLog("goDocumentWebViewer Not find PlayStore App for install GoogleDrive.")
            }
        }
        dialog.setNegativeButtonText(context.getString(R.string.cancel))
        dialog.setNegativeButtonAction {
            try {
                val crashlytics = FirebaseCrashlytics.getInstance()
                crashlytics.saveLog("goDocumentWebViewer=========================")
                crashlytics.saveLog("contentType : $contentType / url : $url")
                crashlytics.saveLog("goDocumentWebViewer intent start before")

                // The file URL is encoded as the url query value.
                val intent: Intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://docs.google.com/viewerng/viewer?url=${Uri.encode(url)}"))

                // resolvePackageName log
                val resolveInfoList = context.packageManager.queryIntentActivities(intent, 0)
                crashlytics.saveLog("goDocumentWebViewer resolvePackageName count ${resolveInfoList.size}")
                resolveInfoList.forEach {
                    val activityInfo = it.activityInfo
                    val applicationInfo = it.activityInfo.applicationInfo
                    val packageName = it.activityInfo.applicationInfo.packageName
                    crashlytics.saveLog("goDocumentWebViewer resolvePackageName packageName $packageName exported ${activityInfo.exported} enabled ${applicationInfo.enabled}")
                }

                val resolveInfo = context.packageManager.resolveActivity(intent, 0)
                crashlytics.saveLog("goDocumentWebViewer 단일 resolvePackageName packageName ${resolveInfo?.activityInfo?.applicationInfo?.packageName} exported ${resolveInfo?.activityInfo?.exported} enabled ${resolveInfo?.activityInfo?.applicationInfo?.enabled}")

                context.startActivity(intent)
                crashlytics.recordLog(Throwable("goDocumentWebViewer intent start after"))
            } catch (e: ActivityNotFoundException) {
                val crashlytics = FirebaseCrashlytics.getInstance()
                crashlytics.saveLog("goDocumentWebViewer intent start exception")
                crashlytics.recordLog(e)
                val dlg = OneButtonDialog(context)
                dlg.setMessage(context.getString(R.string.error_not_exist_document_viewer))
                dlg.setButtonText(context.getString(R.string.confirm))
                dlg.setAction { }
                dlg.show()
            } catch (e: Exception) {
                val crashlytics = FirebaseCrashlytics.getInstance()
                crashlytics.saveLog("goDocumentWebViewer other exception")
                crashlytics.recordLog(e)
            }
        }
        dialog.show()
    }

    /**
     * Hands the file to onDownloadClicked as a SimpleFile whose fileName is rebuilt. The part of
     * filename before its last dot is joined to the URL's lowercased extension. Example:
     * "notes.txt" with extension "pdf" becomes "notes.pdf". An empty or "null" extension keeps
     * only "notes". A null filename leaves SimpleFile's fileName as constructed.
     */
    private fun goDownload(context: Context, url: String, filename: String?) {
        val crashlytics = FirebaseCrashlytics.getInstance()
        crashlytics.recordLog(Throwable("file download $url fileName $filename"))
        onDownloadClicked?.onItemClicked(data = SimpleFile(filename, url).apply {
            if (filename != null) {
                val dot = filename.lastIndexOf(".")
                // dot > 0 keeps a name that starts with its only dot, such as ".env", whole
                // instead of cutting it to an empty base.
                val name = if (dot > 0) {
                    filename.subSequence(0, dot).toString()
                } else {
                    filename
                }
                val extension = CommonUtils.getLastIndexString(url, ".").lowercase()
                this.fileName = if (extension != "null" && extension != "") {
                    "${name}.${extension}"
                } else {
                    name
                }
            }
        }) ?: run {
            // This runs whenever the ?. chain yields null, which includes onDownloadClicked being
            // null.
            val dlg = OneButtonDialog(context)
            dlg.setMessage(context.getString(R.string.not_supported_contents))
            dlg.setButtonText(context.getString(R.string.confirm))
            dlg.setAction { }
            dlg.show()
        }
    }

    /**
     * Caches image views by binding type. Image/video rows have a thumbnail and a play icon, and
     * file rows have only a thumbnail. Edu-info rows have neither, so onBind loads no image for
     * them.
     */
    inner class ViewHolder(val dataBinding: ViewDataBinding): RecyclerView.ViewHolder(dataBinding.root) {

        private var ivThumb: ImageView? = null
        private var ivPlay: ImageView? = null

        init {
            when (dataBinding) {
                is ItemImageVideoBinding -> {
                    ivThumb = dataBinding.ivThumb
                    ivPlay = dataBinding.ivPlay
                }
                is ItemFileBinding -> {
                    ivThumb = dataBinding.ivThumb
                }
            }
        }

        fun onBind(item: File) {
            dataBinding.setVariable(74, item) // binding variable id of the file item
            // Applies the binding now instead of on the next frame, before loadImage changes the
            // image views.
            dataBinding.executePendingBindings()

            if (ivThumb != null) {
                loadImage(ivThumb!!, item, ivPlay) // ivThumb is not null at this point.
            }
        }

        /**
         * Picks the thumbnail source by lowercased content-type prefix. Videos use the thumbnail
         * path, else the original when the type contains mp4, else the default thumbnail, and show
         * the play icon. Images use getThumbnailPath with FileThumbRunnable as the retry, else the
         * original, and hide the play icon. Other types use getThumbnailPath with disk caching,
         * falling back to the original; with no thumbnail path the view is hidden. A null type
         * hides both views.
         */
        private fun loadImage(view: ImageView, file: File, playIconView: View?) {
            val contentType = file.fileContentType ?: run {
                view.visibility = View.GONE
                playIconView?.visibility = View.GONE
                return
            }

            if (contentType.lowercase().startsWith("video/")) {
                view.visibility = View.VISIBLE
                if (file.fileThumbnailPath != null) {
                    view.load(file.fileThumbnailPath, false, runFailer = LoadDefaultThumb(view, playIconView))
                } else {
                    if (contentType.contains("mp4")) {
                        if (file.fileOriginalPath != null) {
                            view.load(file.fileOriginalPath, false, runFailer = LoadDefaultThumb(view, playIconView))
                        }
                    } else {
                        // Non-mp4 videos without a thumbnail go straight to the default image,
                        // which is queued on the view's message queue instead of running
                        // immediately.
                        view.post(LoadDefaultThumb(view, playIconView))
                    }
                }
                playIconView?.visibility = View.VISIBLE
                return
            }

            if (contentType.lowercase().startsWith("image/")) {
                view.visibility = View.VISIBLE

                val thumbnailPath = file.getThumbnailPath()
                if (thumbnailPath != null) {
                    // If the thumbnail fails, FileThumbRunnable tries the original path and only
                    // then the default image.
                    view.load(thumbnailPath, false, runFailer = FileThumbRunnable(file, view))
                } else {
                    if (file.fileOriginalPath != null) {
                        view.load(file.fileOriginalPath, false, runFailer = LoadDefaultThumb(view) )
                    }
                }
                playIconView?.visibility = View.GONE
                return
            }

            view.visibility = View.VISIBLE

            val thumbnailPath = file.getThumbnailPath()
            if (thumbnailPath != null) {
                view.load(thumbnailPath, true,
                    cache = DiskCacheStrategy.ALL,
                    runFailer = {
                        if (file.fileOriginalPath != null) {
                            view.load(file.fileOriginalPath, true, runFailer = LoadDefaultThumb(view) )
                        }
                    }
                )
            } else {
                view.visibility = View.GONE
            }
        }
    }

    /**
     * Collects, in list order, the items whose content type contains "image" or "video" ignoring
     * case; null and empty types are skipped. Example: types "image/png", null, "application/pdf"
     * and "VIDEO/mp4" yield the first and last items.
     */
    private fun getImgVodData() : ArrayList<File> {
        val imgVodList = arrayListOf<File>()
        if (items.isEmpty()) return imgVodList

        items.forEach { file ->
            file.fileContentType?.let {
                when {
                    it.isEmpty() ->{

                    }
                    it.contains("image", true) ->{
                        imgVodList.add(file)
                    }
                    it.contains("video", true) ->{
                        imgVodList.add(file)
                    }
                }
            }
        }
        return imgVodList
    }
}
