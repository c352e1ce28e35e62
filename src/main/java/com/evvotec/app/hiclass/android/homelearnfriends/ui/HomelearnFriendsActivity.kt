/*
 * Hosts a WebView that loads a start page with the stored ID and refresh tokens as request
 * headers, and routes page navigation to native handling. CustomWebViewClient decides for each
 * navigation whether to finish the activity, hand the URL to another app through an Intent, open a
 * store search, or let the WebView load it; it also drives the loading overlay.
 * CustomWebChromeClient replaces JavaScript alert and confirm with app dialogs, feeds page
 * progress into the binding, and starts an image picker whose result returns through
 * onActivityResult to the saved file callback. WebAppInterface lets page scripts close the
 * activity, optionally broadcasting a reload request first.
 */
package com.evvotec.app.hiclass.android.homelearnfriends.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.Constants
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ActivityHomelearnfriendsBinding
import com.evvotec.app.hiclass.android.ui.BaseActivity
import com.evvotec.app.hiclass.android.ui.setWebViewDirectorySuffix
import com.evvotec.app.hiclass.android.ui.common.FullscreenableChromeClient
import com.evvotec.app.hiclass.android.ui.common.OneButtonDialog
import com.evvotec.app.hiclass.android.ui.common.TwoButtonDialog
import com.evvotec.app.hiclass.android.utils.Logr

import java.net.URISyntaxException

class HomelearnFriendsActivity : BaseActivity() {

    /**
     * Log tag used by the intent-scheme branch of performUrl.
     */
    private val TAG: String by lazy { "HomelearnFriendsActivity" }

    /**
     * Assigned in onCreate before any client is attached; the inner clients read it, so none of
     * them may run before the layout is inflated.
     */
    lateinit var binding: ActivityHomelearnfriendsBinding

    /**
     * Null or empty means the fixed store URL from Constants is loaded instead.
     */
    private var startUrl: String? = null

    /**
     * Request code that marks the image picker result in onActivityResult.
     */
    private val FILECHOOSER_RESULTCODE = 1
    /**
     * Pending WebView file-chooser callback, held from onShowFileChooser until onActivityResult
     * answers it and clears it.
     */
    private var mFilePathCallback: ValueCallback<Array<Uri>>? = null

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the layout, and so the WebView, is created.
        this.setWebViewDirectorySuffix()
        binding = ActivityHomelearnfriendsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        startUrl = intent.getStringExtra("url")

        binding.webView.settings.apply {
            builtInZoomControls = false
            displayZoomControls = false
            // JavaScript is needed both for the page's alert and confirm dialogs and for the
            // AOSHandler bridge added below.
            javaScriptEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
            domStorageEnabled = true
            allowFileAccess = true
            mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        }
        // Page scripts reach WebAppInterface under the name AOSHandler, e.g.
        // AOSHandler.finishActivity() closes this screen.
        binding.webView.addJavascriptInterface(WebAppInterface(this), "AOSHandler")
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        // Third-party cookies are switched on per WebView, so this must name the same WebView that
        // loads the pages.
        cookieManager.setAcceptThirdPartyCookies(binding.webView, true)

        // Both clients are attached before the first loadUrl, which only happens later in the
        // started-state coroutine.
        binding.webView.webViewClient = CustomWebViewClient()
        binding.webView.webChromeClient = CustomWebChromeClient(this)

        // The first load waits until the activity reaches STARTED; launchWhenStarted suspends the
        // block while the lifecycle is below that state.
        lifecycleScope.launchWhenStarted {
            // Each header is added only when its token is stored: with idToken "abc" and no
            // refresh token the map holds just Authorization = "Bearer abc", and with neither
            // token the page loads with no extra headers.
            val urlMap: HashMap<String, String> = HashMap()
            AppMain.prefs.idToken?.let {
                urlMap["Authorization"] = "Bearer $it"
            }
            AppMain.prefs.refreshToken?.let {
                urlMap["refreshToken"] = it
            }
            // Both null and "" fall back to the store URL.
            if (!startUrl.isNullOrEmpty()) {
                binding.webView.loadUrl(startUrl.toString(), urlMap)
            } else {
                binding.webView.loadUrl(Constants.HiStore.histore.url, urlMap)
            }
        }
    }

    override fun onBackPressed() {
        // Back first walks the WebView's own history; the activity closes only when no earlier
        // page is left.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    inner class CustomWebChromeClient(private val activity: Activity) : FullscreenableChromeClient(activity) {

        /**
         * Returning true tells the WebView the app takes over the alert; the JsResult is confirmed
         * only from the dialog's button. When the activity is finishing or destroyed, no dialog is
         * shown and true is still returned.
         */
        override fun onJsAlert(view: WebView?, url: String?, msg: String?, result: android.webkit.JsResult?): Boolean {

            OneButtonDialog(this@HomelearnFriendsActivity).apply {
                setMessage(msg ?: "")
                setButtonText(getString(R.string.confirm))
                setAction { result?.confirm() }
                // Non-cancelable, so the page's JsResult is settled only through the button
                // action.
                setCancelable(false)
            }.run {
                if (!activity.isFinishing && !activity.isDestroyed) {
                    show()
                    // Returns whether the dialog actually came on screen after show().
                    return isShowing
                }
                return true
            }
        }

        /**
         * Same pattern as onJsAlert, with yes mapped to confirm() and no mapped to cancel() on the
         * page's JsResult.
         */
        override fun onJsConfirm(view: WebView?, url: String?, msg: String?, result: android.webkit.JsResult?): Boolean {
            TwoButtonDialog(this@HomelearnFriendsActivity).apply {
                setMessage(msg ?: "")
                setPositiveButtonText(getString(R.string.yes))
                setPositiveButtonAction { result?.confirm() }
                setNegativeButtonText(getString(R.string.no))
                setNegativeButtonAction { result?.cancel() }
                setCancelable(false)
            }.run {
                if (!activity.isFinishing && !activity.isDestroyed) {
                    show()
                    return isShowing
                }
                return true
            }
        }

        override fun onShowFileChooser(
            webView: WebView?,
            filePathCallback: ValueCallback<Array<Uri>>?,
            fileChooserParams: FileChooserParams?,
        ): Boolean {
            // Overwrites any earlier pending callback with the new one.
            mFilePathCallback = filePathCallback
            val i = Intent(Intent.ACTION_GET_CONTENT)
            i.type = "image/*"
            this@HomelearnFriendsActivity.startActivityForResult(Intent.createChooser(i, "Image Browser"), FILECHOOSER_RESULTCODE)
            return true
        }

        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            // The binding receives the WebView's 0–100 load progress.
            binding.progress = newProgress
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == FILECHOOSER_RESULTCODE) {
            // parseResult gives null when the picker was cancelled or returned no data, and that
            // null is passed on to the page's callback.
            val results: Array<Uri>? = WebChromeClient.FileChooserParams.parseResult(resultCode, data)

            mFilePathCallback?.onReceiveValue(results)
            // Cleared so a later result cannot reach a callback that was already answered.
            mFilePathCallback = null
        }
    }

    inner class CustomWebViewClient : WebViewClient() {

        /**
         * Opens the URI in whatever app handles ACTION_VIEW; when no app can, a short toast is
         * shown instead of throwing.
         */
        private fun performBrowser(url: Uri) {

            val web = Intent(Intent.ACTION_VIEW, url)
            try {
                this@HomelearnFriendsActivity.startActivity(web)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(this@HomelearnFriendsActivity, "연결할수 있는 앱이 없습니다.", Toast.LENGTH_SHORT).show()
            }
        }

        private fun isExternalUrl(url: Uri): Boolean {
            val host = url.host ?: ""
            return host.contains("storefront.example") ||
                    host.contains("staff.vendorsite.example") ||
                    host.contains("videohub.example") ||
                    host.contains("learnportal.example") ||
                    host.contains("vendorsite.example") ||
                    url.toString().startsWith("mailto:") ||
                    url.toString().startsWith("tel:")
        }

        private fun urlSchemeIntent(view: WebView?, url: String): Boolean {
            if (url.startsWith("intent")) {
                var intent: Intent? = null
                try {
                    intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                    if (packageManager.resolveActivity(intent, 0) == null) {
                        val pack = intent.getPackage()
                        if (!pack.isNullOrEmpty()) {
                            startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("market://search?q=pname:$pack")
                                )
                            )
                            return true
                        }
                    }
                    if (intent.dataString == null) {
                        // Without data, the parsed intent itself is launched; clearing component
                        // and selector leaves only action, category and extras to choose the
                        // target.
                        intent.addCategory(Intent.CATEGORY_BROWSABLE)
                        intent.component = null
                        intent.selector = null
                        startActivity(intent)
                        return true
                    }
                    // With data, only the data string is opened with a fresh ACTION_VIEW intent,
                    // dropping the other parsed fields.
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(intent.dataString)
                        )
                    )
                    return true
                } catch (e: URISyntaxException) {
                    return false
                } catch (e: ActivityNotFoundException) {
                    return false
                }
            }
            return false
        }

        /**
         * Branch order decides the handler: http(s) .apk links, then the two download hosts, then
         * the non-http keyword list, then the two payment schemes; anything unhandled falls to
         * urlSchemeIntent at the end. A true result means the WebView must not load the URL
         * itself.
         */
        private fun performUrl(view: WebView?, url: String): Boolean {

            if ((url.startsWith("http://") || url.startsWith("https://"))) {
                // A plain http(s) URL parsed this way becomes an ACTION_VIEW intent whose data is
                // the URL, so the .apk link is handed to another app.
                if (url.endsWith(".apk")) {
                    var intent: Intent? = null
                    try {
                        intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                        if (packageManager?.resolveActivity(intent, 0) == null) {
                            val pack = intent.getPackage()
                            if (!pack.isNullOrEmpty()) {
                                startActivity(
                                    Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse("market://search?q=pname:$pack")
                                    )
                                )
                                return true
                            }
                        }
                        startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(intent.dataString)
                            )
                        )
                        return true
                    } catch (e: URISyntaxException) {
                        return false
                    } catch (e: ActivityNotFoundException) {
                        return false
                    }
                } else if (url.contains("market.android.com") || url.contains("m.ahnlab.com/kr/site/download")) {
                    val uri = Uri.parse(url)
                    val intent = Intent(
                        Intent.ACTION_VIEW, uri
                    )
                    try {
                        startActivity(intent)
                        return true
                    } catch (e: ActivityNotFoundException) {
                        e.printStackTrace()
                    }
                }
            } else {
                if (url.isBlank()) {
                    // Blank URLs fall through to urlSchemeIntent
                } else
                    if (url.contains("vguard")
                        || url.contains("droidxantivirus") || url.contains("smhyundaiansimclick://")
                        || url.contains("smshinhanansimclick://") || url.contains("smshinhancardusim://")
                        || url.contains("smartwall://") || url.contains("appfree://") || url.contains("v3mobile")
                        || url.endsWith(".apk") || url.contains("market://") || url.contains("ansimclick")
                        || url.contains("market://details?id=com.shcard.smartpay")
                        || url.contains("shinhan-sr-ansimclick://")
                    ) {
                        try {
                            val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                            Logr.e(TAG, "intent getScheme     +++===> " + intent.getScheme())
                            Logr.e(TAG, "intent getDataString +++===> " + intent.getDataString())
                            //intent fallback 처리
                            if (url.startsWith("intent")) {
                                // If nothing resolves and no package is named, nothing is
                                // launched, yet the return at the end of the try still reports the
                                // URL as handled.
                                if (packageManager == null || packageManager.resolveActivity(intent, 0) == null) {
                                    val pckg = intent.getPackage()
                                    if (pckg != null) {
                                        val packageStoreUri = Uri.parse("market://search?q=pname:$pckg")
                                        val packageStoreIntent = Intent(Intent.ACTION_VIEW, packageStoreUri)
                                        startActivity(packageStoreIntent)
                                        return true
                                    }
                                } else {
                                    intent.addCategory(Intent.CATEGORY_BROWSABLE)
                                    intent.component = null
                                    try {
                                        // Request code -1 asks for no result;
                                        // startActivityIfNeeded launches only when this activity
                                        // is not itself the best match for the intent.
                                        startActivityIfNeeded(intent, -1)
                                    } catch (e: ActivityNotFoundException) {
                                        e.printStackTrace()
                                        return false
                                    }
                                }
                            } else {
                                // Non-intent schemes in the list are opened as a plain URI view.
                                val uri = Uri.parse(url)
                                val intent = Intent(
                                    Intent.ACTION_VIEW, uri
                                )
                                startActivity(intent)
                            }
                            return true
                        } catch (e: URISyntaxException) {
                            Logr.e(TAG, "Bad URI " + url + ":" + e.message)
                            return false
                        } catch (e: ActivityNotFoundException) {
                            e.printStackTrace()
                            return false
                        }
                    } else if (url.startsWith("MobileXPay-transfer://")) {
                        // Uses the getPackageInfo-based check; if the named payment app is
                        // missing, a dialog offers a store details page instead.
                        if (isPackageInstalled("kr.co.uplus.ecredit")) {
                            val intent = Intent(
                                Intent.ACTION_VIEW, Uri.parse(url)
                            )
                            intent.addCategory(Intent.CATEGORY_BROWSABLE)
                            // The extra passes this app's package name to the target under the
                            // browser application-id key.
                            intent.putExtra("com.android.browser.application_id", packageName)
                            var returnVal = true
                            try {
                                this@HomelearnFriendsActivity.startActivity(intent)
                            } catch (e: ActivityNotFoundException) {
                                e.printStackTrace()
                                returnVal = false
                            }

                            return returnVal
                        } else {
                            showAlert("확인버튼을 누르시면 구글플레이로 이동합니다.", "확인",
                                { dialog, which ->
                                    val intent = Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse("market://details?id=kr.co.uplus.ecredit")
                                    )
                                    intent.addCategory( // Intent.CATEGORY_BROWSABLE
                                        "android.intent.category.BROWSABLE"
                                    )
                                    intent.putExtra("com.android.browser.application_id", packageName)
                                    this@HomelearnFriendsActivity.startActivity(intent)
                                    this@HomelearnFriendsActivity.overridePendingTransition(0, 0)
                                },
                                "취소",
                                { dialog, which -> dialog.cancel() })
                        }
                        // True even while the dialog is open, so the WebView never tries to load
                        // the custom scheme itself.
                        return true
                    } else if (url.startsWith("ispmobile://")) {
                        // Uses the outer check, which needs a launch intent, unlike the
                        // getPackageInfo check in the branch above.
                        if (this@HomelearnFriendsActivity.isPackageInstalled(this@HomelearnFriendsActivity, "kvp.jjy.MispAndroid320")) {
                            val intent = Intent(
                                Intent.ACTION_VIEW, Uri.parse(url)
                            )
                            intent.addCategory(Intent.CATEGORY_BROWSABLE)
                            intent.putExtra("com.android.browser.application_id", packageName)
                            var returnVal = true
                            try {
                                this@HomelearnFriendsActivity.startActivity(intent)
                            } catch (e: ActivityNotFoundException) {
                                returnVal = false
                            }

                            return returnVal
                        } else {
                            showAlert("확인버튼을 누르시면 구글플레이로 이동합니다.", "확인",
                                { dialog, which -> view!!.loadUrl("http://mobile.vpay.co.kr/jsp/MISP/andown.jsp") },
                                "취소",
                                { dialog, which ->
                                    dialog.cancel()
                                })
                        }
                        return true
                    }
            }

            // Reached for blank URLs, non-matching schemes and unhandled http(s) URLs.
            return urlSchemeIntent(view, url)
        }

        /**
         * True when getPackageInfo finds the package; NameNotFoundException gives false. A null
         * name is looked up as the text "null".
         */
        fun isPackageInstalled(pkgName: String?): Boolean {
            try {
                packageManager.getPackageInfo(pkgName.toString(), PackageManager.GET_ACTIVITIES)
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                return false
            }
            return true
        }

        /**
         * A plain AlertDialog; each button calls its own listener.
         */
        fun showAlert(message: String, positiveButton: String, positiveListener: DialogInterface.OnClickListener, negativeButton: String, negativeListener: DialogInterface.OnClickListener) {
            val builder: AlertDialog.Builder = AlertDialog.Builder(this@HomelearnFriendsActivity)
            builder.setMessage(message)
            builder.setPositiveButton(positiveButton, positiveListener)
            builder.setNegativeButton(negativeButton, negativeListener)
            builder.show()
        }

        /**
         * Puts the stored tokens into the request's header map, under the same names used for the
         * first load, before handing back the default response.
         */
        override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
            AppMain.prefs.idToken?.let {
                request?.requestHeaders?.put("Authorization", "Bearer $it")
            }
            AppMain.prefs.refreshToken?.let {
                request?.requestHeaders?.put("refreshToken", it)
            }
            return super.shouldInterceptRequest(view, request)
        }

        //shouldOverrideUrlLoading(WebView, String) has been deprecated
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            // The WebResourceRequest variant is acted on only from API 24 on and the String
            // variant only below it, so each navigation reaches the private Uri overload once.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                request?.url?.let { requestUrl ->
                    if (shouldOverrideUrlLoading(view, requestUrl))
                        return true
                }
            }
            return super.shouldOverrideUrlLoading(view, request)
        }

        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                Uri.parse(url)?.let { requestUrl ->
                    if (shouldOverrideUrlLoading(view, requestUrl))
                        return true
                }
            }

            return super.shouldOverrideUrlLoading(view, url)
        }

        /**
         * A "/main/index.do" path on any host closes the screen; finish is posted so it runs after
         * this callback returns. External hosts go to another app, and the rest go through
         * performUrl; false lets the WebView load the URL.
         */
        private fun shouldOverrideUrlLoading(view: WebView?, url: Uri): Boolean {
            if ("/main/index.do" == url.path) {
                binding.webView.post { this@HomelearnFriendsActivity.finish() }
                return true

            }
            if (isExternalUrl(url)) {
                performBrowser(url)
                return true
            } else {

                val url_str = url.toString()

                if (performUrl(view, url_str)) {
                    return true // Yes, I load this url
                }
            }
            return false
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            val uri = Uri.parse(url)
            // For an "/order/complete" page the overlay is faded out at once instead of shown.
            if (uri != null && "/order/complete" == uri.path) {
                dismissProgress()
                return
            }
            binding.loadingProgress.visibility = View.VISIBLE
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            dismissProgress()
        }

        private fun dismissProgress() {
            // Fades the overlay to alpha 0 over 250 ms, then hides it and restores alpha 1, so the
            // next VISIBLE in onPageStarted shows it fully opaque.
            binding.loadingProgress.animate().alpha(0f).setDuration(250).setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    binding.loadingProgress.visibility = View.GONE
                    binding.loadingProgress.alpha = 1f
                }
            })
        }

        /**
         * Only delegates to the default handling.
         */
        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?,
        ) {
            super.onReceivedError(view, request, error)
        }

        /**
         * Delegates to the default WebViewClient handling, which cancels the load on an SSL error.
         */
        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            super.onReceivedSslError(view, handler, error)
        }
    }

    inner class WebAppInterface(private val context: Context) {

        @JavascriptInterface
        fun finishActivity() {
            this@HomelearnFriendsActivity.finish()
        }

        @JavascriptInterface
        fun reloadAfterFinishActivity() {
            // The reload broadcast goes out through the app-wide LocalBroadcastManager before this
            // screen finishes, so a receiver elsewhere in the process can act on it.
            LocalBroadcastManager.getInstance(AppMain.instance)
                .sendBroadcast(Intent("com.evvotec.app.hiclass.android.INTENT_ACTION_RELOAD"))
            this@HomelearnFriendsActivity.finish()
        }
    }

    /**
     * True only when the package has a launch intent, so an installed app with no launcher entry
     * counts as missing.
     */
    private fun isPackageInstalled(context: Context, packageName: String): Boolean {
        return context.packageManager.getLaunchIntentForPackage(packageName) != null
    }


}
