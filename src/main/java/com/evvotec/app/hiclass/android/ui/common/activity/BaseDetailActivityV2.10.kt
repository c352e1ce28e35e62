package com.evvotec.app.hiclass.android.ui.common.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import android.util.Log
import androidx.databinding.ViewDataBinding
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.evvotec.app.hiclass.android.BuildConfig
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.extlib.imagepicker.ui.gallery.ImageVideoViewerActivity
import com.evvotec.app.hiclass.android.net.model.File
import com.evvotec.app.hiclass.android.net.model.PostDto
import com.evvotec.app.hiclass.android.net.model.PostType
import com.evvotec.app.hiclass.android.net.model.SimpleFile
import com.evvotec.app.hiclass.android.refactoring.ext.toArrayList
import com.evvotec.app.hiclass.android.refactoring.ext.writePermission
import com.evvotec.app.hiclass.android.refactoring.ui.common.pdfviewer.PdfViewerActivity
import com.evvotec.app.hiclass.android.ui.BaseActivity
import com.evvotec.app.hiclass.android.ui.common.TwoButtonDialog
import com.evvotec.app.hiclass.android.utils.CommonUtils
import com.evvotec.app.hiclass.android.utils.PermissionHelper2
import com.evvotec.app.hiclass.android.utils.PermissionListener
import com.evvotec.app.hiclass.android.utils.recordLog
import com.evvotec.app.hiclass.android.utils.saveLog
import kotlinx.coroutines.CoroutineScope
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * Detail screen base that routes a clicked attachment: media to the in-app viewer, PDFs to the PDF
 * viewer, office files to an app chooser or web viewer, and anything else to a direct open or a
 * download offer.
 */
abstract class BaseDetailActivityV2<BINDING : ViewDataBinding> : BaseActivity(), CoroutineScope, PermissionListener {
    protected var postUri : String? = null

    private var itemDownloadFile: SimpleFile? = null
    private var permissionHelper: PermissionHelper2.Builder? = null

    companion object

    /**
     * Returns without action when there is nothing to show or no path to open.
     */
    private fun clickFile(contentType: String?, type: String?, filePath: String?) {


        // The post's files in fileOrder, keeping only image and video types. Files with a null
        // content type are dropped, and a missing post or file list gives an empty list.
        var temp =
            (postViewModel.post.value as PostDto?)?.files?.sortedBy { it.fileOrder }
                ?.filter { file ->
                    file.fileContentType?.let {
                        it.startsWith("image") || it.startsWith("video")
                    } ?: false
                }
                ?: ArrayList<File>()
        var filtered = sortedFiles(ArrayList(temp))
        // The type argument is compared with fileOriginalPath, not a content type. An unmatched
        // path opens the viewer at the first media file.
        var index = filtered.indexOfFirst { file -> file.fileOriginalPath == type }
        if (index == -1) {
            index = 0
        }

        when {
            // Images, videos and files without a content type open in the in-app viewer.
            contentType == null || contentType.startsWith("image") ||
                    contentType.startsWith("video") -> {
                // Needed before filtered[index]: with no image or video files, index is 0 and the
                // lookup would throw. A click with a null content type on such a post does
                // nothing.
                if (filtered.isEmpty()) {
                    return
                }
                with(Intent(this@BaseDetailActivityV2, ImageVideoViewerActivity::class.java)) {
                    putParcelableArrayListExtra("extra_img_vod_info", filtered)
                    Log.e("PostBridge", "filter $filtered")
                    Log.e("PostBridge", "index $index")
                    Log.e("PostBridge", "file ${filtered[index]}")

                    // Video download in the viewer is allowed only for album, note, homework and
                    // board posts.
                    putExtra("extra_is_download_video",
                        if(postType == PostType.ALBUM || postType == PostType.NOTE || postType == PostType.HOMEWORK || postType == PostType.BOARD) true
                        else false
                    )
                    putExtra("extra_post_id", CommonUtils.getLastIndexString(postUri))
                    putExtra("extra_viewer_position", filtered[index])
                    startActivity(this)
                }
                return
            }
            else -> {

                // Falls back to type when no path is given; an empty or null result ends the
                // click.
                val filePath = filePath ?: type

                if (filePath.isNullOrEmpty()) {
                    return
                }

                saveLog(
                    FirebaseCrashlytics.getInstance(),
                    "이미지, 동영상 외에 클릭시 filePath : $filePath"
                )

                saveLog(
                    FirebaseCrashlytics.getInstance(),
                    "이미지, 동영상 외에 클릭시 다음스텝으로 안감"
                )
                recordLog(FirebaseCrashlytics.getInstance(), Throwable("다음스텝으로 안감"))

                saveLog(FirebaseCrashlytics.getInstance(), "performDocumentClicked=========================")
                saveLog(
                    FirebaseCrashlytics.getInstance(),
                    "contentType : $contentType / url : $filePath"
                )

                // The extension is lowercased, so "PDF" and "pdf" take the same branch. Types not
                // listed here go to goOtherFile.
                when (CommonUtils.getLastIndexString(filePath, ".").lowercase(java.util.Locale.getDefault())) {
                    "pdf" -> {
                        goPdfViewer(filePath)
                    }

                    "doc",
                    "ppt",
                    "xls",
                    "docx",
                    "xlsx" -> {
                        goDocumentViewer(filePath, contentType)
                    }


                    else -> {
                        goOtherFile(filePath, contentType)
                        return
                    }


                }


            }
        }
    }

    private fun goPdfViewer(url: String) {
        startActivity(PdfViewerActivity.create(this, url))
    }

    private fun goDocumentViewer(url: String, contentType: String?) {
        try {
            saveLog(FirebaseCrashlytics.getInstance(), "goDocumentViewer=========================")

            saveLog(
                FirebaseCrashlytics.getInstance(),
                "contentType : $contentType / url : $url"
            )

            saveLog(
                FirebaseCrashlytics.getInstance(),
                "goDocumentViewer intent start before"
            )
            val newIntent = Intent().apply {
                action = android.content.Intent.ACTION_VIEW
                setDataAndType(Uri.parse(url), contentType)
            }

            val sharedIntentList = java.util.ArrayList<Intent>()

            val resolvePackageName = packageManager.queryIntentActivities(newIntent, 0)
            saveLog(
                FirebaseCrashlytics.getInstance(),
                "goDocumentViewer resolvePackageName count ${resolvePackageName.size}"
            )
            // One explicit intent per resolving app, so the two packages below can be left out of
            // the chooser.
            resolvePackageName.forEach {
                with(it.activityInfo) {

                    val info = it.activityInfo.applicationInfo
                    val packageName = info.packageName

                    // These two packages are kept out of the chooser.
                    if (packageName != "com.dho.mobilefax" && packageName != "com.dho.mobilefaxlite") {

                        val sharedIntent = Intent().apply {
                            action = Intent.ACTION_VIEW
                            setDataAndType(Uri.parse(url), contentType)
                            setPackage(packageName)
                        }

                        sharedIntentList.add(sharedIntent)

                    }

                    saveLog(
                        FirebaseCrashlytics.getInstance(), "goDocumentViewer resolvePackageName " +
                                "packageName ${packageName} " +
                                "exported ${exported} enabled ${info.enabled}"
                    )
                }
            }

            val resolveActivity = packageManager.resolveActivity(newIntent, 0)
            saveLog(
                FirebaseCrashlytics.getInstance(), "goDocumentViewer 단일 resolvePackageName " +
                        "packageName ${resolveActivity?.activityInfo?.applicationInfo?.packageName} " +
                        "exported ${resolveActivity?.activityInfo?.exported} " +
                        "enabled ${resolveActivity?.activityInfo?.applicationInfo?.enabled}"
            )

            // If only excluded apps, or none at all, can open the file, the web viewer dialog is
            // offered instead.
            if (sharedIntentList.isEmpty()) {
                saveLog(
                    FirebaseCrashlytics.getInstance(), "goDocumentViewer intent start sharedIntentList isEmpty"
                )
                goDocumentWebViewer(url, contentType)
            } else {
                // The chooser's main target is the first per-app intent and the rest go in
                // EXTRA_INITIAL_INTENTS; removing it first keeps that app from being listed twice.
                val intent = Intent.createChooser(sharedIntentList.removeAt(0), "파일열기")
                intent.putExtra(
                    Intent.EXTRA_INITIAL_INTENTS,
                    sharedIntentList.toArray(arrayOf<Parcelable>())
                )
                startActivity(intent)
            }

            recordLog(FirebaseCrashlytics.getInstance(), Throwable(("goDocumentViewer intent start after")))
        }
        catch (e: ActivityNotFoundException) {

            saveLog(FirebaseCrashlytics.getInstance(), "goDocumentViewer intent start exception")

            goDocumentWebViewer(url, contentType)

        }
        catch (e: Exception) {
            saveLog(FirebaseCrashlytics.getInstance(), "goDocumentViewer other exception")
            recordLog(FirebaseCrashlytics.getInstance(), e)
        }
    }

    /**
     * The positive button only closes the dialog. The negative button is the one that opens the
     * web viewer.
     */
    private fun goDocumentWebViewer(url: String, contentType: String?) {
        with(TwoButtonDialog(this)) {
            setMessage(getString(R.string.open_pdf_need_google_drive))
            setPositiveButtonText(context.getString(R.string.confirm))
            setPositiveButtonFetch {
                dismiss()
            }
            setNegativeButtonText(getString(R.string.cancel))
            setNegativeButtonFetch {
                with(Intent(this@BaseDetailActivityV2, FileWebViewerActivity::class.java)) {
                    val uriBuilder = WebViewerUrl.getWebUrl(contentType).buildUpon()
                    // The viewer URL always ends in "ok.pdf" with embedded=true, whatever the file
                    // type; the real file goes in the "url" parameter.
                    uriBuilder.appendPath("ok.pdf").appendQueryParameter("embedded", "true")

                    // For URLs containing "IMAGE", the file name is the shortest run between
                    // "GUIDELINE/" and the next "&", rebuilt on IMAGE_A_DOMAIN. For example,
                    // ".../GUIDELINE/a.docx&x=1" becomes "<IMAGE_A_DOMAIN>/GUIDELINE/a.docx". With
                    // no "&" after "GUIDELINE/", nothing matches and the raw URL is passed on.
                    if(url.contains("IMAGE")){
                        val regex = "GUIDELINE/(.*?)&"
                        var pattern: Pattern = Pattern.compile(regex)
                        var matcher: Matcher = pattern.matcher(url)

                        if(matcher.find()){
                            var strFileName = matcher.group(1)
                            uriBuilder.appendQueryParameter("url",  "${BuildConfig.IMAGE_A_DOMAIN}/GUIDELINE/" + strFileName)
                        }else{
                            uriBuilder.appendQueryParameter("url", url)
                        }
                    } else {
                        uriBuilder.appendQueryParameter("url", url)
                    }

                    putExtra(FileWebViewerActivity.EXTRA_URI, uriBuilder.build())
                    startActivity(this)
                }
            }
            show()
        }
    }

    /**
     * Opens the file directly, with no chooser. The resolve queries only feed the logs; a missing
     * handler is what leads to the download offer.
     */
    private fun goOtherFile(url: String, contentType: String?) {
        try {
            saveLog(FirebaseCrashlytics.getInstance(), "[other]performDocumentClicked intent start after")
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setDataAndType(Uri.parse(url), contentType)

            val resolvePackageName = packageManager.queryIntentActivities(intent, 0)
            saveLog(
                FirebaseCrashlytics.getInstance(), "[other]performDocumentClicked resolvePackageName count ${resolvePackageName.size}"
            )
            resolvePackageName.forEach {
                with(it.activityInfo) {

                    val info = it.activityInfo.applicationInfo
                    val packageName = info.packageName
                    saveLog(
                        FirebaseCrashlytics.getInstance(), "[other]performDocumentClicked resolvePackageName " +
                                "packageName ${packageName} " +
                                "exported ${exported} enabled ${info.enabled}"
                    )
                }
            }

            val resolveActivity = packageManager.resolveActivity(intent, 0)
            saveLog(
                FirebaseCrashlytics.getInstance(), "[other]performDocumentClicked 단일 resolvePackageName " +
                        "packageName ${resolveActivity?.activityInfo?.applicationInfo?.packageName} " +
                        "exported ${resolveActivity?.activityInfo?.exported} " +
                        "enabled ${resolveActivity?.activityInfo?.applicationInfo?.enabled}"
            )

            startActivity(intent)
            recordLog(FirebaseCrashlytics.getInstance(), Throwable(("[other]performDocumentClicked intent start before")))
        }
        catch (e: ActivityNotFoundException) {

            saveLog(FirebaseCrashlytics.getInstance(), "[other]performDocumentClicked intent start exception")

            goDownload(url)
        }
        catch (e: Exception) {
            saveLog(FirebaseCrashlytics.getInstance(), "performDocumentClicked other exception")
            recordLog(FirebaseCrashlytics.getInstance(), e)
        }
    }

    private fun goDownload(url:String){


        recordLog(FirebaseCrashlytics.getInstance(), Throwable("file download $url"))


        with(TwoButtonDialog(this)) {
            setMessage(getString(R.string.no_preview_download_file))
            setPositiveButtonText(getString(R.string.yes))
            setPositiveButtonAction {
                // The saved name is the text after the last "/" of the URL.
                performDownload(CommonUtils.getLastIndexString(url, "/").let { name ->
                    SimpleFile(name, url)
                })
            }
            setNegativeButtonText(getString(R.string.no))
            setNegativeButtonAction {

            }
            show()
        }
    }

    /**
     * The file is stored before the permission check so the listener callbacks can find it. When
     * permissionHelper is null every step is skipped and the file is only remembered.
     */
    private fun performDownload(downloadFile: SimpleFile) {
        itemDownloadFile = downloadFile

        with(permissionHelper) {
            this?.setListener(this@BaseDetailActivityV2)
            this?.setPermissions(writePermission().toArrayList())
            this?.check()
        }
    }
}
