package com.evvotec.app.hiclass.android.ui.homeletters

import android.app.NotificationManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ActivityHomeLetterPlusDetailBinding
import com.evvotec.app.hiclass.android.extlib.exoplayer2.NewPlayerActivity
import com.evvotec.app.hiclass.android.extlib.imagepicker.ui.gallery.ImageVideoViewerActivity
import com.evvotec.app.hiclass.android.net.model.File
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.net.model.PostType
import com.evvotec.app.hiclass.android.net.model.SimpleFile
import com.evvotec.app.hiclass.android.refactoring.ui.common.pdfviewer.PdfViewerActivity
import com.evvotec.app.hiclass.android.ui.observerGlobalLayout
import com.evvotec.app.hiclass.android.ui.setWebViewDirectorySuffix
import com.evvotec.app.hiclass.android.ui.shouldOverrideUrlLoadingWithWhiteList
import com.evvotec.app.hiclass.android.ui.common.BroadcastManager
import com.evvotec.app.hiclass.android.ui.common.OneButtonDialog
import com.evvotec.app.hiclass.android.ui.common.TwoButtonDialog
import com.evvotec.app.hiclass.android.ui.common.post.BasePostDetailActivity
import com.evvotec.app.hiclass.android.ui.common.sticker.StickerKeyboardView
import com.evvotec.app.hiclass.android.ui.main.PostViewModel
import com.evvotec.app.hiclass.android.ui.settings.SignatureActivity
import com.evvotec.app.hiclass.android.utils.CommonUtils
import com.evvotec.app.hiclass.android.utils.Logr
import com.evvotec.app.hiclass.android.utils.recordLog
import com.evvotec.app.hiclass.android.utils.saveLog

import java.util.Locale

/**
 * Extends BasePostDetailActivity and supplies the views it needs through getter overrides; reply,
 * file-list, sticker and scroll hooks return null because the web page renders those parts itself.
 */
class HomeLetterPlusDetailActivity : BasePostDetailActivity() {
    private lateinit var binding: ActivityHomeLetterPlusDetailBinding

    /**
     * Shared by the WebViewClient callbacks: set false by onPageStarted, and true by
     * onPageFinished or either error callback. While it is false, shouldInterceptRequest ignores
     * download-host requests, so resources fetched during a page load never launch an external
     * app.
     */
    private var isLoadingCompleted = false
    /**
     * Read once in onCreate; it decides whether the post observer uses teacherDetailUriPrefix or
     * detailUriPrefix.
     */
    private var isTeacherMode = false
    private val TAG by lazy { HomeLetterPlusDetailActivity::class.java.simpleName }

    companion object {
        /**
         * Boolean intent extra; when the extra is absent, getBooleanExtra yields false and the
         * regular detail prefix is used.
         */
        const val EXTRA_TEACHER_MODE = "extra_teacher_mode"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before setContentView, so it takes effect before the layout's WebView is created.
        this.setWebViewDirectorySuffix()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home_letter_plus_detail)
        // The ViewModel is stored in the binding, and every later access reads it back from there,
        // including the viewModel property and initViewModel.
        binding.viewmodel = ViewModelProvider(this).get(PostViewModel::class.java)
        binding.lifecycleOwner = this
        isTeacherMode = intent.getBooleanExtra(EXTRA_TEACHER_MODE, false)
        Logr.i(TAG, "isTeacherMode $isTeacherMode")
        // initViews must run before initViewModel: the post observer calls loadUrl, and by then
        // the WebView should already have its client and JavaScript bridge.
        initViews()
        initViewModel()

        // postUri comes from the base class; when it is null, no read request is made.
        binding.observerGlobalLayout {
            postUri?.let {
                binding.viewmodel?.fetchRead(it)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Sends the analytics screen event each time the activity becomes visible, tagged with
        // PostType.ALARM_PLUS.
        sendScreenEvent("가정통신문플러스", "가정통신문플러스 상세 화면", PostType.ALARM_PLUS)
    }

    override fun initViews() {
        super.initViews()
        binding.wvContents.apply {
            this.webViewClient = CustomWebViewClient()
            // With LOAD_NO_CACHE every load goes to the network instead of reusing cached
            // responses.
            settings.cacheMode = WebSettings.LOAD_NO_CACHE
            settings.builtInZoomControls = false
            settings.displayZoomControls = false
            // JavaScript must be enabled for the page to call the AOSHandler bridge. The wide
            // viewport and overview mode fit the page to the screen width, and DOM storage is
            // available to the page's scripts.
            settings.javaScriptEnabled = true
            settings.useWideViewPort = true
            settings.loadWithOverviewMode = true
            settings.domStorageEnabled = true
            settings.allowFileAccess = true
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW

            // Page scripts reach WebAppInterface under the name "AOSHandler"; only its
            // @JavascriptInterface methods are callable from the page.
            addJavascriptInterface(WebAppInterface(), "AOSHandler")
        }
    }

    /**
     * The JvmName keeps this property's getter from clashing on the JVM with the overridden
     * getViewModel() function below, which simply delegates to it.
     */
    @get:JvmName("viewModelProp") val viewModel: PostViewModel?
        get() = binding.viewmodel
    override fun getViewModel(): PostViewModel? = viewModel

    /**
     * Returning null here and in the similar overrides tells the base class that this screen has
     * no such view.
     */
    override fun getScrollView(): Nothing?
        = null
    override fun getBannerView(): Nothing?
        = null

    override fun getToolbarView(): Toolbar = run { binding.toolbar.toolbar }

    override fun getToolbarTitleView(): TextView = run { binding.toolbar.toolbarTitle }

    override fun getFileRecyclerView(): Nothing?
        = null

    override fun getReReplyReceiverView(): Nothing?
        = null

    override fun getReReplyReceiverContainer(): Nothing?
        = null

    override fun getStickerContainer(): StickerKeyboardView? = run { null }

    /**
     * The base class gets the loading overlay from the included loading layout.
     */
    override fun getLoadingView(): View = run { binding.layoutLoading.loading }

    override fun getRegReplyButton(): Nothing?
        = null
    override fun getReplyAttachButton(): Nothing?
        = null
    override fun getReplyAttachFileContainer(): Nothing?
        = null
    override fun getReplyAttachFileNameView(): Nothing?
        = null
    override fun getReplyAttachImageContainer(): Nothing?
        = null
    override fun getReplyAttachImageView(): Nothing?
        = null
    override fun getReplyEditTextView(): Nothing?
        = null

    override fun getReplyRecyclerView(): Nothing?
        = null

    override fun getSecretReplyButton(): Nothing?
        = null

    override fun initViewModel() {
        binding.viewmodel?.let { viewModel ->
            viewModel.isLoading.observe(this) {
                if (it == true) {
                    showLoadDialog()
                }
            }
            viewModel.readUserUri.observe(this) {
                // Every emission of readUserUri broadcasts postUri as read, so other screens can
                // update their state.
                BroadcastManager.sendRead(postUri, true)
            }

            viewModel.post.observe(this) { post ->
                post.notificationId?.notificationId?.let { notificationId ->
                    // 알림목록에서 해당 컨텐츠 알림 제거
                    val notificationManager =
                        getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    // Cancels every active notification whose id begins with the post's
                    // notificationId digits. For example, notificationId 12 cancels ids 12, 120
                    // and 1234, but not 312.
                    notificationManager.activeNotifications.forEach {
                        if (it.id.toString().startsWith(notificationId.toString())) {
                            notificationManager.cancel(it.id)
                        }
                    }
                }

                // For a deleted post, the popup's action finishes the activity and nothing is
                // loaded into the WebView.
                if (post.del == true) {
                    val message = getString(R.string.deleted_post)
                    showMessagePopup(message, runAction = { finish() })
                    return@observe
                }

                initToolbar(PostType.ALARM.displayName, false, true)

                // The read-user request is sent only when isRead is explicitly false and both the
                // post's self href and the user's href are present; a null isRead skips it.
                if (post.isRead == false) {
                    post._links?.self?.href?.let { postHref ->
                        MyInfo.getInstance().userHref?.let { userHref ->
                            viewModel.fetchReadUser(postHref, userHref)
                        }
                    }
                }

                // The teacher flag picks the page variant. A post without alarmPlus data yields
                // null here and ends in the popup below.
                val uriPrefix = if (isTeacherMode) {
                    post.alarmPlus?.teacherDetailUriPrefix
                } else {
                    post.alarmPlus?.detailUriPrefix
                }

                if (uriPrefix == null) {
                    // The popup cannot be cancelled, and dismissing it finishes the activity, so
                    // the screen never stays open without content.
                    showMessagePopup(
                        getString(R.string.popup_message_invalid_alarm_plus),
                        runDismiss = { finish() },
                        isCancelable = false
                    )
                    return@observe
                }

                MyInfo.getInstance().uuid?.let {
                    val headerMap = HashMap<String, String>()
                    // The Authorization header is added only when an id token is stored; otherwise
                    // the map stays empty and the page loads without it.
                    AppMain.prefs.idToken?.let { idToken ->
                        headerMap["Authorization"] = "Bearer $idToken"
                    }
                    // The extra headers go only with this main-page request, not with the page's
                    // later subresource requests.
                    binding.wvContents.loadUrl("$uriPrefix${it}&version=2", headerMap)
                }
            }
        }
    }

    /**
     * WebView calls these methods on its own background bridge thread, not on the main thread.
     * That is why the methods that touch dialogs wrap the work in runOnUiThread.
     */
    inner class WebAppInterface {
        @JavascriptInterface
        fun needUserSign() {
            // The page decides when a signature is needed; this only opens SignatureActivity on
            // top of the letter.
            startActivity(Intent(this@HomeLetterPlusDetailActivity, SignatureActivity::class.java))
        }

        @JavascriptInterface
        fun showLoadingProgress() {
            runOnUiThread {
                Logr.e(TAG, "showLoadingProgress")
                showLoadDialog()
            }
        }

        @JavascriptInterface
        fun onReadyDocument() {
            Logr.e(TAG, "onReadyDocument")
            // Ends the loading state that showLoadingProgress or the isLoading observer started.
            runOnUiThread { dismissLoadDialog() }
        }

        @JavascriptInterface
        fun onReplyResult(isSuccess: Boolean, replyYnText: String?, failedMessage: String?) {
            Logr.e(
                TAG,
                "onReplyResult isSuccess $isSuccess replyYnText $replyYnText failedMessage $failedMessage"
            )
            // On success, the reply text is broadcast for this post only when both postUri and
            // replyYnText are present. On failure, the page's message is shown, or a generic error
            // string when the message is null or empty.
            if (isSuccess) {
                if (postUri != null && replyYnText != null) {
                    BroadcastManager.sendReplyYn(postUri.toString(), replyYnText.toString())
                }
            } else {
                if (failedMessage.isNullOrEmpty()) {
                    showMessagePopup(getString(R.string.error_mvp_setting))
                } else {
                    showMessagePopup(failedMessage)
                }
            }
        }

        @JavascriptInterface
        fun closeAlarmPlus() {
            // Lets the page close the whole screen.
            finish()
        }
    }

    /**
     * Inner class, so it reads and writes the activity's isLoadingCompleted and calls its
     * clickFile and startActivity directly.
     */
    inner class CustomWebViewClient : WebViewClient() {
        /**
         * Set true whenever either shouldOverrideUrlLoading overload inspects a navigation, and
         * reset to false in onPageFinished.
         */
        var redirect = false

        override fun shouldInterceptRequest(
            view: WebView?,
            request: WebResourceRequest?
        ): WebResourceResponse? {
            // Only after a page has finished loading is a request to the download host treated as
            // a user's download click. It is compared by exact host equality and handed to
            // performBrowser.
            if (isLoadingCompleted) {
                // 파일 다운로드 클릭
                val url = request?.url?.host
                if ("download.service.example" == url) {
                    request?.url?.let { performBrowser(it) }
                }
            }
            // The request is never blocked here. Returning the base result lets the WebView fetch
            // the resource itself, even when performBrowser was also called.
            return super.shouldInterceptRequest(view, request)
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            Logr.e(TAG, "onPageStarted")
            isLoadingCompleted = false
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            Logr.e(TAG, "onPageFinished")
            Logr.e(TAG, "============================================")
            redirect = false

            isLoadingCompleted = true
        }

        @Suppress("OverridingDeprecatedMember")
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            Logr.e(TAG, "deprecated shouldOverrideUrlLoading $url")
            redirect = true

            // The parsed intent gets the BROWSABLE category, and its component and selector are
            // cleared. This way the page cannot name a specific component, and only activities
            // that accept browsable intents can match.
            if (url?.startsWith("intent://") == true) {
                val intent: Intent? = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                intent?.addCategory(Intent.CATEGORY_BROWSABLE)
                intent?.component = null
                intent?.selector = null
                // If no activity starts, the intent's browser_fallback_url is loaded in this
                // WebView. Without a fallback, false lets the WebView handle the URL itself.
                return try {
                    startActivity(intent)
                    true
                } catch (e: Exception) {
                    e.printStackTrace()
                    val fallbackUrl = intent?.getStringExtra("browser_fallback_url")
                    if (fallbackUrl != null) {
                        view?.loadUrl(fallbackUrl)
                        true
                    } else {
                        false
                    }
                }
            } else if (url?.startsWith("hiclassattach://") == true) {
                // Attachment links carry the file data as query parameters. fileName is only
                // logged; clickFile receives the content type and both paths.
                val uri = Uri.parse(url)
                val originalPath = uri.getQueryParameter("fileOriginalPath")
                val convertPath = uri.getQueryParameter("fileConvertPath")
                val fileName = uri.getQueryParameter("fileName")
                val contentType = uri.getQueryParameter("fileContentType")

                Logr.e(TAG, "originalPath $originalPath")
                Logr.e(TAG, "convertPath $convertPath")
                Logr.e(TAG, "fileName $fileName")
                Logr.e(TAG, "contentType $contentType")
                clickFile(contentType, originalPath, convertPath)
                // Returning true stops the WebView from navigating to the custom scheme.
                return true
            } else if (url?.contains("teachers/educationLetter/questionnaire/statistics") == true
                || url?.contains("teachers/educationLetter/goReceptionList") == true
                || url?.contains("teachers/educationLetter/afterSchool/applicant") == true
            ) {
                // 설문타입, 신청타입은 별도 액티비티로 열기
                val intent = Intent(
                    this@HomeLetterPlusDetailActivity,
                    HomeLetterPlusWebViewDetailActivity::class.java
                )
                // The statistics, reception-list and applicant pages match by substring anywhere
                // in the URL and open in HomeLetterPlusWebViewDetailActivity under the extra
                // "extra_webview_url".
                intent.putExtra("extra_webview_url", url)
                startActivity(intent)
                return true
            }

            val uri = Uri.parse(url)
            val isWhiteListPath = uri?.path?.contains("/educationLetter/") == true
            if (!isWhiteListPath && view != null) {
                if (view.shouldOverrideUrlLoadingWithWhiteList(uri)) return true
            }

            return super.shouldOverrideUrlLoading(view, url)
        }

        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            // request may be null. In that case url.toString() yields the text "null", so none of
            // the prefix or substring branches match and the call falls through to the end.
            val url = request?.url
            Logr.e(TAG, "shouldOverrideUrlLoading $url")
            redirect = true

            if (url.toString().startsWith("intent://")) {
                val intent: Intent? = Intent.parseUri(url.toString(), Intent.URI_INTENT_SCHEME)
                intent?.addCategory(Intent.CATEGORY_BROWSABLE)
                intent?.component = null
                intent?.selector = null
                return try {
                    startActivity(intent)
                    true
                } catch (e: Exception) {
                    e.printStackTrace()
                    val fallbackUrl = intent?.getStringExtra("browser_fallback_url")
                    if (fallbackUrl != null) {
                        view?.loadUrl(fallbackUrl)
                        true
                    } else {
                        false
                    }
                }
            } else if (url.toString().startsWith("hiclassattach://")) {
                // Unlike the String overload, the query parameters are read straight from the
                // request's Uri.
                val originalPath = url?.getQueryParameter("fileOriginalPath")
                val convertPath = url?.getQueryParameter("fileConvertPath")
                val fileName = url?.getQueryParameter("fileName")
                val contentType = url?.getQueryParameter("fileContentType")

                Logr.e(TAG, "originalPath $originalPath")
                Logr.e(TAG, "convertPath $convertPath")
                Logr.e(TAG, "fileName $fileName")
                Logr.e(TAG, "contentType $contentType")
                clickFile(contentType, originalPath, convertPath)
                return true
            } else if (url?.toString()
                    ?.contains("teachers/educationLetter/questionnaire/statistics") == true
                || url?.toString()?.contains("teachers/educationLetter/goReceptionList") == true
                || url?.toString()?.contains("teachers/educationLetter/afterSchool/applicant") == true
            ) {
                // 설문타입, 신청타입은 별도 액티비티로 열기
                val intent = Intent(
                    this@HomeLetterPlusDetailActivity,
                    HomeLetterPlusWebViewDetailActivity::class.java
                )
                intent.putExtra("extra_webview_url", url.toString())
                startActivity(intent)
                return true
            }

            val isWhiteListPath = url?.path?.contains("/educationLetter/") == true
            if (!isWhiteListPath) {
                // The whitelist helper runs only when both view and url are non-null; otherwise
                // the base class decides.
                if (view != null && url != null && view.shouldOverrideUrlLoadingWithWhiteList(url)) return true
            }

            return super.shouldOverrideUrlLoading(view, request)
        }

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            // This callback also covers failing subresources, not only the main page. In every
            // case the loading dialog is closed and download interception is enabled.
            super.onReceivedError(view, request, error)
            dismissLoadDialog()
            isLoadingCompleted = true
        }

        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            // The base implementation cancels the load; the loading dialog is then closed, just as
            // for other errors.
            super.onReceivedSslError(view, handler, error)
            dismissLoadDialog()
            isLoadingCompleted = true
        }
    }

    /**
     * Attachment dispatch. Videos go to the player only when the post's image/video list holds
     * exactly one video. Other non-image types go to the document handlers by extension.
     * Everything else, including a null contentType, ends in the image/video viewer.
     */
    private fun clickFile(contentType: String?, originalPath: String?, convertPath: String?) {
        // Works on a copy of the post's files, so clearing or adding below never changes the
        // ViewModel's list. A post without files starts from an empty list.
        val imageVideos: ArrayList<File> = ArrayList(viewModel?.post?.value?.files ?: arrayListOf())
            .filter {
                it.fileContentType?.startsWith("image") == true ||
                        it.fileContentType?.startsWith("video") == true
            } as ArrayList<File>
        // The clicked file is found by its original path; the index is -1 when no post file
        // matches.
        var selectedIndex = imageVideos
            .find { it.fileOriginalPath == originalPath }
            ?.let { imageVideos.indexOf(it) } ?: -1

        // When the link does not match a post file, the list is replaced by one File built from
        // the link's parameters, so selectedIndex becomes 0.
        if (selectedIndex == -1) {
            imageVideos.clear()
            imageVideos.add(
                File(
                    fileContentType = contentType,
                    fileOriginalPath = originalPath,
                    fileTranscodePath = convertPath
                )
            )
            selectedIndex = imageVideos.size - 1
        }

        if (contentType?.startsWith("video") == true) {
            (imageVideos.filter { it.fileContentType?.startsWith("video") == true }
                .singleOrNull())?.let {
                // Plays the transcoded path first, then the original path, then the link's convert
                // and original paths.
                val playUrl = it.fileTranscodePath ?: it.fileOriginalPath
                ?: convertPath
                ?: originalPath

                playUrl?.let { url ->
                    val intent = Intent(this, NewPlayerActivity::class.java)
                    intent.setDataAndType(Uri.parse(url), "video/*");
                    try {
                        startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        OneButtonDialog(this).apply {
                            message = context.getString(R.string.error_not_found_player)
                            buttonText = context.getString(R.string.confirm)
                            setAction { }
                        }.show()
                    }
                } ?: run {
                    OneButtonDialog(this).apply {
                        message = context.getString(R.string.error_video_incoding)
                        buttonText = context.getString(R.string.confirm)
                        setAction { }
                    }.show()
                }

                return
            }
        }

        if (contentType != null &&
            !contentType.startsWith("image") &&
            !contentType.startsWith("video")
        ) {
            // The converted path is preferred, and an empty converted path counts as missing. When
            // both paths are empty, nothing opens and the method still returns.
            val filePath =
                if (convertPath.isNullOrEmpty()) originalPath else convertPath
            if (!filePath.isNullOrEmpty()) {
                // These Crashlytics entries are breadcrumbs for diagnosing document clicks; they
                // do not change the flow.
                FirebaseCrashlytics.getInstance().saveLog(
                    "이미지, 동영상 외에 클릭시 filePath : $filePath"
                )
                FirebaseCrashlytics.getInstance().saveLog(
                    "이미지, 동영상 외에 클릭시 다음스텝으로 안감"
                )
                FirebaseCrashlytics.getInstance().recordLog(
                    Throwable("다음스텝으로 안감")
                )
                FirebaseCrashlytics.getInstance().saveLog(
                    "performDocumentClicked========================="
                )
                FirebaseCrashlytics.getInstance().saveLog(
                    "contentType : $contentType / url : $filePath"
                )
                // Lowercasing makes the extension match case-insensitive. "doc", "ppt", "xls",
                // "docx" and "xlsx" go to the chooser, "pdf" goes to the PDF viewer, and any other
                // value, including "pptx", goes to goOtherFile.
                when (CommonUtils.getLastIndexString(filePath, ".").lowercase(Locale.getDefault())) {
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
            }
            return
        }

        // Reached for image types and for a null contentType. An empty list opens nothing.
        if (imageVideos.isEmpty()) return

        val intent = Intent(this, ImageVideoViewerActivity::class.java)
        intent.putParcelableArrayListExtra(
            "extra_img_vod_info",
            imageVideos
        )

        // The viewer receives the selected File object itself, not its index.
        intent.putExtra("extra_viewer_position", imageVideos[selectedIndex])
        startActivity(intent)
    }

    private fun goPdfViewer(url: String) {
        startActivity(PdfViewerActivity.create(this, url))
    }

    /**
     * Builds an ACTION_VIEW intent for the document. Every activity that can handle it gets its
     * own package-bound intent, except the two excluded package names. The first of these becomes
     * the chooser's target, and the rest are passed as EXTRA_INITIAL_INTENTS. For example, three
     * handlers with one excluded give one chooser target plus one initial intent.
     */
    private fun goDocumentViewer(url: String, contentType: String?) {
        try {
            FirebaseCrashlytics.getInstance().saveLog("goDocumentViewer=========================")
            FirebaseCrashlytics.getInstance().saveLog(
                "contentType : $contentType / url : $url")
            FirebaseCrashlytics.getInstance().saveLog("goDocumentViewer intent start before")

            // 오피스 문서 미리보기
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            intent.setDataAndType(Uri.parse(url), contentType)

            val sharedIntentList = mutableListOf<Intent>()
            val resolvePackageName = packageManager.queryIntentActivities(intent, 0)
            FirebaseCrashlytics.getInstance().saveLog("goDocumentViewer resolvePackageName count ${resolvePackageName.size}")
            resolvePackageName.forEach {
                val activityInfo = it.activityInfo
                val applicationInfo = it.activityInfo.applicationInfo
                val packageName = applicationInfo.packageName
                if (packageName != "com.dho.mobilefax" && // 모바일팩스
                    packageName != "com.dho.mobilefaxlite") {
                    sharedIntentList.add(
                        Intent().apply {
                            action = Intent.ACTION_VIEW
                            setDataAndType(Uri.parse(url), contentType)
                            setPackage(packageName)
                        }
                    )
                }
                FirebaseCrashlytics.getInstance().saveLog("goDocumentViewer resolvePackageName packageName ${packageName} exported ${activityInfo.exported} enabled ${applicationInfo.enabled}")
            }

            // The single best match is resolved only so it can be logged; the choice of intent
            // does not depend on it.
            val singleActivity = packageManager.resolveActivity(intent, 0)
            val singleActivityInfo = singleActivity?.activityInfo
            val singleApplicationInfo = singleActivity?.activityInfo?.applicationInfo

            FirebaseCrashlytics.getInstance().saveLog("goDocumentViewer 단일 resolvePackageName packageName ${singleApplicationInfo?.packageName} exported ${singleActivityInfo?.exported} enabled ${singleApplicationInfo?.enabled}")

            // When no usable handler remains, the document is opened through the web viewer
            // instead.
            if (sharedIntentList.isEmpty()) {
                FirebaseCrashlytics.getInstance().saveLog("goDocumentViewer intent start sharedIntentList isEmpty")

                goDocumentWebViewer(url, contentType)
            } else {
                val chooser = Intent.createChooser(
                    sharedIntentList.removeAt(0),
                    "파일열기"
                )
                chooser.putExtra(
                    Intent.EXTRA_INITIAL_INTENTS,
                    sharedIntentList.toTypedArray()
                )

                startActivity(chooser)
            }

            FirebaseCrashlytics.getInstance().recordLog(Throwable("goDocumentViewer intent start after"))
        } catch (e: ActivityNotFoundException) {
            FirebaseCrashlytics.getInstance().saveLog("goDocumentViewer intent start exception")

            goDocumentWebViewer(url, contentType)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().saveLog("goDocumentViewer other exception")
            FirebaseCrashlytics.getInstance().recordLog(e)
        }
    }

    private fun goDocumentWebViewer(url: String, contentType: String?) {
        try {
            FirebaseCrashlytics.getInstance().saveLog("goDocumentWebViewer=========================")
            FirebaseCrashlytics.getInstance().saveLog(
                "contentType : $contentType / url : $url")
            FirebaseCrashlytics.getInstance().saveLog("goDocumentWebViewer intent start before")

            // 오피스 문서 미리보기
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://docs.google.com/viewerng/viewer?url=" + Uri.encode(url))
            )

            val resolvePackageName = packageManager.queryIntentActivities(intent, 0)
            FirebaseCrashlytics.getInstance().saveLog("goDocumentWebViewer resolvePackageName count ${resolvePackageName.size}")
            resolvePackageName.forEach {
                val activityInfo = it.activityInfo
                val applicationInfo = it.activityInfo.applicationInfo
                val packageName = applicationInfo.packageName

                FirebaseCrashlytics.getInstance().saveLog("goDocumentWebViewer resolvePackageName packageName ${packageName} exported ${activityInfo.exported} enabled ${applicationInfo.enabled}")
            }
            val singleActivity = packageManager.resolveActivity(intent, 0)
            val singleActivityInfo = singleActivity?.activityInfo
            val singleApplicationInfo = singleActivity?.activityInfo?.applicationInfo

            FirebaseCrashlytics.getInstance().saveLog("goDocumentWebViewer 단일 resolvePackageName packageName ${singleApplicationInfo?.packageName} exported ${singleActivityInfo?.exported} enabled ${singleApplicationInfo?.enabled}")
            // If nothing can handle the view intent, a dialog reports that no document viewer
            // exists.
            startActivity(intent)

            FirebaseCrashlytics.getInstance().recordLog(Throwable("goDocumentWebViewer intent start after"))
        } catch (e: ActivityNotFoundException) {
            FirebaseCrashlytics.getInstance().saveLog("goDocumentWebViewer intent start exception")
            FirebaseCrashlytics.getInstance().recordLog(e)
            OneButtonDialog(this).apply {
                message = context.getString(R.string.error_not_exist_document_viewer)
                buttonText = context.getString(R.string.confirm)
                setAction { }
            }.show()
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().saveLog("goDocumentWebViewer other exception")
            FirebaseCrashlytics.getInstance().recordLog(e)
        }
    }

    /**
     * Tries a plain ACTION_VIEW for the URL with its MIME type. If no app can handle it, the user
     * is offered a download instead.
     */
    private fun goOtherFile(url: String, contentType: String?) {
        try {
            FirebaseCrashlytics.getInstance().saveLog("[other]performDocumentClicked intent start after")

            val intent = Intent(Intent.ACTION_VIEW)
            intent.setDataAndType(Uri.parse(url), contentType)

            val resolvePackageName = packageManager.queryIntentActivities(intent, 0)
            FirebaseCrashlytics.getInstance().saveLog("[other]performDocumentClicked resolvePackageName count ${resolvePackageName.size}")
            resolvePackageName.forEach {
                val activityInfo = it.activityInfo
                val applicationInfo = it.activityInfo.applicationInfo
                val packageName = applicationInfo.packageName

                FirebaseCrashlytics.getInstance().saveLog("[other]performDocumentClicked resolvePackageName packageName ${packageName} exported ${activityInfo.exported} enabled ${applicationInfo.enabled}")
            }
            val singleActivity = packageManager.resolveActivity(intent, 0)
            val singleActivityInfo = singleActivity?.activityInfo
            val singleApplicationInfo = singleActivity?.activityInfo?.applicationInfo

            FirebaseCrashlytics.getInstance().saveLog("[other]performDocumentClicked 단일 resolvePackageName packageName ${singleApplicationInfo?.packageName} exported ${singleActivityInfo?.exported} enabled ${singleApplicationInfo?.enabled}")
            startActivity(intent)

            FirebaseCrashlytics.getInstance().recordLog(Throwable("[other]performDocumentClicked intent start before"))
        } catch (e: ActivityNotFoundException) {
            FirebaseCrashlytics.getInstance().saveLog("[other]performDocumentClicked intent start exception")

            goDownload(url)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().saveLog("performDocumentClicked other exception")
            FirebaseCrashlytics.getInstance().recordLog(e)
        }
    }

    /**
     * Asks before downloading. On yes, the file name is the part of the URL that
     * CommonUtils.getLastIndexString returns for "/", and the download is handed to the base
     * class's performDownload.
     */
    private fun goDownload(url: String) {
        FirebaseCrashlytics.getInstance().recordLog(Throwable("file download $url"))
        TwoButtonDialog(this).apply {
            message = getString(R.string.no_preview_download_file)
            positiveButtonText = getString(R.string.yes)
            setPositiveButtonAction {
                val name = CommonUtils.getLastIndexString(url, "/")
                performDownload(SimpleFile(name, url))
            }
            negativeButtonText = getString(R.string.no)
            setNegativeButtonAction { }
        }.show()
    }

    /**
     * Opens a download-host URL from shouldInterceptRequest in whichever app handles ACTION_VIEW
     * for it.
     */
    private fun performBrowser(url: Uri) {
        val intent = Intent(Intent.ACTION_VIEW, url)
        startActivity(intent)
    }
}
