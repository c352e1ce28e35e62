/*
 * Shows one web page inside the app in a WebView, picks its URL and toolbar from an integer screen
 * type or from "url" and "title" extras, and routes links to other apps when the page should not
 * open them itself. onCreate reads the extras, calls initToolbar(type) to set m_nWebScreenType and
 * m_strUrl, then configures the WebView. The first global layout then loads the URL, with auth
 * query parameters or headers chosen by URL and type. The chrome client stacks popup WebViews in
 * webViewContainer, and onBackPressed and CustomClient unwind them. m_nWebScreenType is set before
 * the settings and back-key checks read it.
 */
package com.evvotec.app.hiclass.android.ui.clazz.detail

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.os.Message
import android.view.View
import android.view.ViewTreeObserver
import android.webkit.JsResult
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar

import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.Constants
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ActivityWebviewCommonBinding
import com.evvotec.app.hiclass.android.net.HICLASS_ALARM_PLUS
import com.evvotec.app.hiclass.android.net.HICLASS_WEB_DOMAIN
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.ui.BaseActivity
import com.evvotec.app.hiclass.android.ui.setOnSwipeListener
import com.evvotec.app.hiclass.android.ui.setWebViewDirectorySuffix
import com.evvotec.app.hiclass.android.utils.DeviceInfo
import com.evvotec.app.hiclass.android.utils.Logr

import java.net.URISyntaxException
import java.util.HashMap

class WebviewCommonActivity : BaseActivity() {
    companion object {
        const val TAG = "WebviewCommonActivity"

        /**
         * Carries a WebScreen ordinal as an Int, so reordering the enum changes which screen an
         * existing caller opens.
         */
        const val EXTRA_WEB_SCREEN = "extra_web_screen"
    }

    /**
     * Screens are compared by ordinal across this class, and ordinal 0 (WEB_SUGGEST) matches the
     * type when no EXTRA_WEB_SCREEN is given.
     */
    enum class WebScreen {
        WEB_SUGGEST,
        WEB_CONTACT,
        WEB_FAQ,
        WEB_NOTICE,
        WEB_PDF,
        SERVICE_TERMS,
        PRIVACY_TERMS,
        PRIVACY_TERMS_SHORT,
        HISTORE_QUESTION_PRODUCT,
        HISTORE_QUESTION_ORDER
    }

    private lateinit var binding: ActivityWebviewCommonBinding

    override fun getToolbarView(): Toolbar = run { binding.toolbar.toolbar }

    override fun getToolbarTitleView(): TextView = run { binding.toolbar.toolbarTitle }

    override fun getLoadingView(): View = run { binding.layoutLoading.loading }

    /**
     * Page to load; set from the "url" extra and then usually replaced by initToolbar(type).
     */
    var m_strUrl: String = ""
    var toolbarTitle: String = ""
    /**
     * Stays 0 when no screen extra is passed, which the 0 checks in onReceivedTitle and
     * onBackPressed treat the same as WEB_SUGGEST.
     */
    var m_nWebScreenType: Int = 0

    // 파일첨부 관련
    private var selectFileCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Delivers picked files to the callback saved by onShowFileChooser; an empty pick sends null,
     * which the WebView treats as a cancelled chooser.
     */
    private val selectFileContact: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.GetMultipleContents()) { files ->
            if (files.isEmpty()) {
                selectFileCallback?.onReceiveValue(null)
            } else {
                selectFileCallback?.onReceiveValue(files.toTypedArray())
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setWebViewDirectorySuffix()
        binding = ActivityWebviewCommonBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The extras are read before initToolbar because the WEB_PDF branch wraps this same "url"
        // extra, and the other typed branches overwrite m_strUrl.
        if (intent?.getStringExtra("url") != null) {
            m_strUrl = intent?.getStringExtra("url")!!
        }

        if (intent?.getStringExtra("title") != null) {
            toolbarTitle = intent?.getStringExtra("title")!!
        }

        // getIntExtra defaults to 0, so a present but non-int extra falls back to WEB_SUGGEST.
        if (intent.hasExtra(EXTRA_WEB_SCREEN)) {
            initToolbar(intent.getIntExtra(EXTRA_WEB_SCREEN, 0))
        } else {
            initToolbar(toolbarTitle, true, true)
        }

        // 웹뷰 초기화
        binding.webView.clearCache(true)
        binding.webView.clearHistory()
        // Set before any load so the first page already drives the loading dialog and URL routing
        // in CustomClient.
        binding.webView.webViewClient = CustomClient()
        val settings = binding.webView.settings
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
        settings.domStorageEnabled = true
        settings.javaScriptEnabled = true
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        settings.allowFileAccess = true
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW

        // Relies on initToolbar having set the type; WEB_CONTACT keeps single-window mode, so
        // target blank links open in this same view and onCreateWindow is not used for it.
        if (m_nWebScreenType != WebScreen.WEB_CONTACT.ordinal) {
            // 없으면 href="_blank"
            settings.javaScriptCanOpenWindowsAutomatically = true
            settings.setSupportMultipleWindows(true)
        }

        // 웹에서 alert 가 정상적으로 뜨게 한다.
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                // Uses the page's own title only when no title extra was given and the type is 0.
                if (toolbarTitle.isEmpty() && m_nWebScreenType == 0) {
                    setTitle(title ?: "")
                }
            }

            override fun onJsAlert(
                view: WebView?,
                url: String?,
                message: String?,
                result: JsResult?
            ): Boolean {
                // Returning true means the app shows the alert; the JsResult is confirmed from the
                // lambda passed to showMessagePopup, so the page stays blocked until that lambda
                // runs.
                showMessagePopup(message ?: "", null, { result?.confirm() }, null, false)
                return true
            }

            override fun onCreateWindow(
                view: WebView?,
                isDialog: Boolean,
                isUserGesture: Boolean,
                resultMsg: Message?
            ): Boolean {
                if (view == null)
                    return true

                // Non-terms screens always get a real popup window; terms screens get one only
                // when the tapped element has no hit-test extra, otherwise the link is handed to
                // another app.
                if((m_nWebScreenType != WebScreen.PRIVACY_TERMS.ordinal &&
                    m_nWebScreenType != WebScreen.SERVICE_TERMS.ordinal &&
                            m_nWebScreenType != WebScreen.PRIVACY_TERMS_SHORT.ordinal) ||
                    view.hitTestResult.extra == null ) {
                    // The popup shares this view's WebViewClient and WebChromeClient, so its links
                    // go through the same routing and it can open nested popups.
                    val newWebView = WebView(view.context)
                    val webSettings = newWebView.settings
                    webSettings.javaScriptEnabled = true
                    webSettings.javaScriptCanOpenWindowsAutomatically = true
                    webSettings.setSupportMultipleWindows(true)

                    newWebView.layoutParams = view.layoutParams
                    newWebView.webViewClient = view.webViewClient
                    newWebView.webChromeClient = view.webChromeClient

                    binding.webViewContainer.addView(newWebView)

                    // Handing the new view to the transport and sending the message is what lets
                    // the engine load the popup content into it.
                    val transport = resultMsg?.obj as WebView.WebViewTransport
                    transport.webView = newWebView
                    resultMsg.sendToTarget()

                } else {
                    // Email and phone hits carry only the bare address or number, so the scheme is
                    // added here before opening it outside the app.
                    if (WebView.HitTestResult.EMAIL_TYPE == view.hitTestResult.type) {
                        performBrowser( Uri.parse( "mailto:" + view.hitTestResult.extra ) )
                    } else if (WebView.HitTestResult.PHONE_TYPE == view.hitTestResult.type) {
                        performBrowser( Uri.parse( "tel:" + view.hitTestResult.extra ) )
                    } else {
                        performBrowser( Uri.parse( view.hitTestResult.extra.toString() ) )
                    }

                    // 신규 윈도우 중지
                    return false
                }
                return true
            }

            override fun onCloseWindow(window: WebView?) {
                super.onCloseWindow(window)
                // Called when a page closes its window; removal plus destroy frees the popup
                // created in onCreateWindow.
                binding.webViewContainer.removeView(window)
                window?.destroy()
            }

            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                // The callback is kept in a field because the picker result arrives later in
                // selectFileContact; returning true claims the request.
                selectFileCallback = filePathCallback
                selectFileContact.launch("*/*")
                return true
            }
        }

        binding.webView.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removed on the first call so the page loads exactly once, after the WebView has
                // been laid out.
                binding.webView.viewTreeObserver.removeOnGlobalLayoutListener(this)

                // Exact match against the alarm URL constant; Uri.Builder appends idToken and uuid
                // as encoded query parameters.
                if (m_strUrl == HICLASS_ALARM_PLUS) {
                    val myInfo: MyInfo = MyInfo.getInstance()
                    val uriBuilder: Uri.Builder = Uri.parse(m_strUrl)
                        .buildUpon()
                        .appendQueryParameter("idToken", myInfo.idToken)
                        .appendQueryParameter("uuid", myInfo.uuid)
                    val url: String = uriBuilder.build().toString()
                    binding.webView.loadUrl(url)
                } else if (m_nWebScreenType ==WebScreen.HISTORE_QUESTION_ORDER.ordinal
                    || m_nWebScreenType ==WebScreen.HISTORE_QUESTION_PRODUCT.ordinal) {
                    val headers: HashMap<String, String> = HashMap<String, String>()
                    // A null token or refresh token leaves its header out instead of sending an
                    // empty value.
                    AppMain.prefs.idToken?.let {
                        headers.put("Authorization", "Bearer ${it}")
                    }
                    AppMain.prefs.refreshToken?.let {
                        headers.put("refreshToken", it)
                    }
                    binding.webView.loadUrl(m_strUrl, headers)
                } else {
                    val headers: HashMap<String, String> = HashMap<String, String>()
                    // Every other screen, including the plain url extra case, sends only the user
                    // id header when one is stored.
                    AppMain.prefs.userUuid?.let {
                        headers.put("Hiclass-User-ID", it)
                    }
                    binding.webView.loadUrl(m_strUrl, headers)
                }
            }
        })
    }

    override fun onBackPressed() {

        // Contact and FAQ close the screen straight away with a slide-out animation, skipping web
        // history.
        if( m_nWebScreenType == WebScreen.WEB_CONTACT.ordinal ||
            m_nWebScreenType == WebScreen.WEB_FAQ.ordinal) {
            super.onBackPressed()
            overridePendingTransition(R.anim.anim_no_change, R.anim.anim_slide_right_out)
        } else if(m_nWebScreenType == WebScreen.PRIVACY_TERMS.ordinal ||
                  m_nWebScreenType == WebScreen.PRIVACY_TERMS_SHORT.ordinal) {
            // Privacy terms step back through web history first and close only when none is left.
            if(binding.webView.canGoBack())
                binding.webView.goBack()
            else
                super.onBackPressed()
        } else if (m_nWebScreenType == 0) {
            // For type 0, a back press first removes and destroys the most recently added child of
            // the container, then walks the main view's history, and finally closes the screen.
            if(binding.webViewContainer.childCount > 1) {
                val child = binding.webViewContainer.getChildAt(binding.webViewContainer.childCount - 1)
                binding.webViewContainer.removeView(child)
                (child as? WebView)?.destroy()
            } else {
                if(binding.webView.canGoBack())
                    binding.webView.goBack()
                else
                    super.onBackPressed()
            }
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Shared by the main view and every popup, so any window's page load shows and hides the same
     * loading dialog.
     */
    inner class CustomClient : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            showLoadDialog()
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            dismissLoadDialog()
        }

        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            super.onReceivedError(view, request, error)
            Logr.d(TAG, "******* onReceivedError(): error=" + error?.description)
            // The dialog is also dismissed on errors, since onPageFinished may not be the last
            // call for a failed page.
            dismissLoadDialog()
        }

        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            super.onReceivedSslError(view, handler, error)
            Logr.d(TAG, "******* onReceivedSslError(): error=" + error)
            dismissLoadDialog()
        }

        /**
         * Prefix checks cover the mailto, tel and market schemes; host checks are exact, so a
         * subdomain of a listed host is not treated as external.
         */
        private fun isExternalUrl(url: Uri) : Boolean {
            Logr.d(TAG, "***** isExternalUrl(): host=" + url.host)

            val urlString = url.toString()
            return urlString.startsWith("mailto:") ||
                    urlString.startsWith("tel:") ||
                    urlString.startsWith("market:") ||
                    urlString.contains("download.vendor.example") ||
                    url.host == "play.google.com" ||
                    url.host == "apps.apple.com" ||
                    url.host == "pf.kakao.com" ||
                    url.host == "instagram.com" ||
                    url.host == "blog.naver.com" ||
                    url.host == "applink.example"
        }

        private fun isIntentScheme(view: WebView?, url: Uri) : Boolean {
            if (url.scheme == "intent") {
                try {
                    // Clearing component and selector and requiring BROWSABLE limits the parsed
                    // intent to activities that accept browser links.
                    val intent = Intent.parseUri(url.toString(), Intent.URI_INTENT_SCHEME)
                    intent.addCategory(Intent.CATEGORY_BROWSABLE)
                    intent.component = null
                    intent.selector = null
                    if (intent.resolveActivity(packageManager) != null) {
                        startActivity(intent)
                        Logr.d(TAG, "ACTIVITY: " + intent.getPackage())
                        return true
                    }

                    // With no matching app, the page's browser_fallback_url extra is loaded in
                    // this same view instead.
                    val fallbackUrl = intent.getStringExtra("browser_fallback_url")
                    if (fallbackUrl != null) {
                        view?.loadUrl(fallbackUrl)
                        Logr.d(TAG, "FALLBACK: " + fallbackUrl)
                        return true
                    }
                    Logr.e(TAG, "Could not parse anythings")
                } catch (ex: URISyntaxException) {
                    Logr.e(TAG, "Invalid intent request exception=$ex")
                }
            }
            // Returns false for non-intent schemes and for intent URIs that parse but offer
            // nothing, letting the caller try other rules.
            return false
        }

        /**
         * Exact string matches; these links are opened outside the app and their popup window is
         * then closed.
         */
        private fun invalidWindowUrl(url:Uri) : Boolean {
            return (url.toString() == "http://chat.example/channel/chat" ||
                    url.toString() == "https://store.example/apps/details?id=com.example.word&showAllReviews=true")
        }

        /**
         * Intent URIs are checked before the external list; true cancels the WebView load, false
         * lets it continue in the view.
         */
        private fun shouldOverrideUrlLoading(view: WebView?, url: Uri): Boolean {
            Logr.d(TAG, "shouldOverrideUrlLoading(): url=$url")

            if (isIntentScheme(view, url)) {
                return true
            }

            if (isExternalUrl(url)) {
                performBrowser(url)

                if(invalidWindowUrl(url)) {
                    // Only the top popup is closed, and only when the container holds more than
                    // one child.
                    if(binding.webViewContainer.childCount > 1) {
                        val child = binding.webViewContainer.getChildAt(binding.webViewContainer.childCount - 1)
                        binding.webViewContainer.removeView(child)
                        (child as? WebView)?.destroy()
                    }
                }

                return true
            }

            return false
        }

        /**
         * Both override forms feed the private method, and a null URL falls through to the default
         * behaviour.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            return request?.url?.let {
                shouldOverrideUrlLoading(view, it)
            } ?: super.shouldOverrideUrlLoading(view, request)
        }

        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            return url?.let {
                val urlData = Uri.parse(url)
                urlData?.let {
                    shouldOverrideUrlLoading(view, it)
                }
            } ?: super.shouldOverrideUrlLoading(view, url)
        }
    }


    /**
     * Sets the type before anything else because onCreate reads m_nWebScreenType right after this
     * returns; an unmatched type leaves m_strUrl as read from the extras.
     */
    fun initToolbar(type: Int) {
        m_nWebScreenType = type
        if(type == WebScreen.HISTORE_QUESTION_PRODUCT.ordinal) {
            initToolbar("하이스토어", false, true)
            m_strUrl =  Constants.HiStore.histore.getQuestionProductUrl()
        } else if(type == WebScreen.HISTORE_QUESTION_ORDER.ordinal) {
            initToolbar("하이스토어", false, true)
            m_strUrl =  Constants.HiStore.histore.getOrderUrl()
        } else if(type == WebScreen.WEB_SUGGEST.ordinal) {
            initToolbar(R.string.suggest_service, true)
            m_strUrl = HICLASS_WEB_DOMAIN + "/mobile/help/suggestion"
        } else if(type == WebScreen.WEB_CONTACT.ordinal) {
            initToolbar(R.string.contact, true)
            val myInfo: MyInfo = MyInfo.getInstance()
            // Query values are appended to the help URL as they are, with no encoding step, so
            // each value goes into the URL unchanged.
            m_strUrl = HICLASS_WEB_DOMAIN + "/mobile/help/question" +
                "?uuid=" + myInfo.uuid +
                "&userMobile=" + myInfo.mobileNumber +
                "&idToken=" + MyInfo.getInstance().idToken +
                "&osName=" + DeviceInfo.instance.osName +
                "&modelName=" + DeviceInfo.instance.modelName +
                "&softwareVersion=" + DeviceInfo.instance.osVersion +
                "&appVersion=1.19.16"
            // Contact and FAQ attach the swipe listener to the WebView; the other screens do not.
            setOnSwipeListener(binding.webView)
        } else if( type == WebScreen.WEB_FAQ.ordinal) {
            initToolbar(R.string.faq, true)
            val myInfo: MyInfo = MyInfo.getInstance()
            m_strUrl = HICLASS_WEB_DOMAIN + "/mobile/help/faq" +
                "?uuid=" + myInfo.uuid +
                "&userType=" + myInfo.userType?.name +
                "&idToken=" + MyInfo.getInstance().idToken
            setOnSwipeListener(binding.webView)
        } else if(type == WebScreen.WEB_NOTICE.ordinal) {
            initToolbar(R.string.notice, true)
            val myInfo: MyInfo = MyInfo.getInstance()
            m_strUrl = HICLASS_WEB_DOMAIN + "/mobile/help/notice" +
                "?uuid=" + myInfo.uuid +
                "&userType=" + myInfo.userType?.name
        } else if(type == WebScreen.WEB_PDF.ordinal) {
            initToolbar(R.string.show_document, true)
            // The PDF link comes from the same "url" extra and is passed as the url parameter of
            // the document viewer; with no extra, m_strUrl keeps its earlier value.
            val pdfUrl = intent.getStringExtra("url")
            pdfUrl?.let {
                m_strUrl = "https://docs.google.com/viewerng/viewer?url=" + it
            }
            binding.webView.settings.useWideViewPort = false
        } else if(type == WebScreen.SERVICE_TERMS.ordinal) {
            initToolbar(R.string.service_terms, false, true)
            m_strUrl = HICLASS_WEB_DOMAIN + "/mobile/terms/service"
        } else if(type == WebScreen.PRIVACY_TERMS.ordinal) {
            initToolbar(R.string.privacy_terms, false, true)
            m_strUrl = HICLASS_WEB_DOMAIN + "/mobile/terms/privacy"
        } else if(type == WebScreen.PRIVACY_TERMS_SHORT.ordinal) {
            initToolbar(R.string.privacy_terms_short, false, true)
            m_strUrl = HICLASS_WEB_DOMAIN + "/mobile/terms/privacy/preview"
        }
    }

    /**
     * Opens the URI with any app that handles ACTION_VIEW; when none is installed, a short toast
     * is shown instead of throwing.
     */
    private fun performBrowser(url: Uri) {
        val intent = Intent(Intent.ACTION_VIEW, url)
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, "연결할수 있는 앱이 없습니다.", Toast.LENGTH_SHORT).show()
        }
    }

}
