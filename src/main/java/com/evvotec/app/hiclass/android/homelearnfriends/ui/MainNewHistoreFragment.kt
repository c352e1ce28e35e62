/*
 * Hosts a WebView page in a fragment and routes what the page asks of the app. onCreateView wipes
 * cache, history and cookies, sets up the WebView and attaches a JavaScript bridge and two client
 * objects. The page is loaded with the stored tokens as headers when the fragment is selected, or
 * on resume when preferences ask for a reload. The chrome client turns page alerts, confirms and
 * file pickers into native dialogs and activity results. The view client sends most navigations
 * out of this WebView, to the system, to other apps or to HomelearnFriendsActivity.
 */
package com.evvotec.app.hiclass.android.homelearnfriends.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.TargetApi
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.JsResult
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

import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.Constants
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.FragmentMainHistoreBinding
import com.evvotec.app.hiclass.android.ui.BaseFragment
import com.evvotec.app.hiclass.android.ui.setWebViewDirectorySuffix
import com.evvotec.app.hiclass.android.ui.common.OneButtonDialog
import com.evvotec.app.hiclass.android.ui.common.TwoButtonDialog
import com.evvotec.app.hiclass.android.ui.settings.SecessionActivity
import com.evvotec.app.hiclass.android.utils.Logr

import java.net.URISyntaxException

class MainNewHistoreFragment : BaseFragment() {

    /**
     * Assigned in onCreateView; loadUrl and both client classes read it, so they must not run
     * before the view is created.
     */
    lateinit var binding: FragmentMainHistoreBinding

    private val TAG by lazy { "MainNewHistoreFragment" }

    /**
     * Request code used both to launch the image chooser and to recognise its result in
     * onActivityResult.
     */
    private val FILECHOOSER_RESULTCODE = 1
    /**
     * Holds the page's pending file callback from onShowFileChooser until onActivityResult answers
     * it; null when no chooser is open.
     */
    private var mFilePathCallback: ValueCallback<Array<Uri>>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Called before the binding is inflated, because inflation is what constructs the WebView.
        requireContext().setWebViewDirectorySuffix()

        binding = FragmentMainHistoreBinding.inflate(inflater)

        // Each new view starts from an empty cache, history and cookie store, so any session state
        // the page needs comes from the headers sent in loadUrl.
        binding.webView.let { webView ->
            webView.clearCache(true)
            webView.clearHistory()
            // Passing null means no callback is told when the removal finishes; flush then writes
            // the cookie store's current state to disk.
            CookieManager.getInstance().removeAllCookies(null)
            CookieManager.getInstance().flush()
            webView.settings.apply {
                cacheMode = WebSettings.LOAD_NO_CACHE

                builtInZoomControls = false
                displayZoomControls = false
                javaScriptEnabled = true

                useWideViewPort = true
                loadWithOverviewMode = true

                domStorageEnabled = true

                allowFileAccess = true

                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            }
            CookieManager.getInstance().apply {
                setAcceptCookie(true)
                setAcceptThirdPartyCookies(webView, true)
            }

            // The page reaches WebAppInterface as window.AOSHandler; only methods marked
            // @JavascriptInterface are visible to it.
            webView.addJavascriptInterface(WebAppInterface(), "AOSHandler")
            webView.webViewClient = CustomWebViewClient()
            webView.webChromeClient = CustomWebChromeClient()
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        val prefs = AppMain.prefs
        // The page reloads only when the preference check is true, and the stored background time
        // is cleared before the reload starts.
        if (prefs.shouldReloadHistore()) {
            prefs.clearAppBackgroundedMillis()

            loadUrl()
        }
    }

    /**
     * Reloads the page on every selection with isSelect true; a deselection leaves the WebView as
     * it is.
     */
    override fun onSelected(isSelect: Boolean) {
        if (isSelect) {
            loadUrl()
        }
    }

    /**
     * Each token header is added only when its preference is non-null; for example an idToken of
     * "abc" with no refresh token sends just "Authorization: Bearer abc". These headers go with
     * this top-level load only.
     */
    private fun loadUrl() {
        val headers = HashMap<String, String>()
        AppMain.prefs.idToken?.let {
            headers["Authorization"] = "Bearer $it"
        }
        AppMain.prefs.refreshToken?.let {
            headers["refreshToken"] = it
        }
        binding.webView.loadUrl(Constants.HiStore.histore.url, headers)
    }

    /**
     * Only the chooser request code is handled, and the callback is answered even when the user
     * cancels, so the page's pending input always receives a value.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            FILECHOOSER_RESULTCODE -> {
                mFilePathCallback?.onReceiveValue(
                    WebChromeClient.FileChooserParams.parseResult(
                        resultCode,
                        data
                    )
                )
                // Cleared so a later result cannot be delivered to a callback that was already
                // answered.
                mFilePathCallback = null
            }
        }
    }

    /**
     * Bridge object exposed to page script; its methods are called from script, not from the app.
     */
    inner class WebAppInterface {

        @JavascriptInterface
        fun moveHiclassSecession() {
            // Opens SecessionActivity on top of the current screen; the page gets no return value.
            startActivity(Intent(requireContext(), SecessionActivity::class.java))
        }

    }

    inner class CustomWebChromeClient : WebChromeClient() {

        /**
         * Shows the page's alert text in a native dialog that cannot be cancelled, so the user
         * must press the confirm button, which is what confirms the JsResult. Returns false
         * without a context, leaving the alert to the WebView's default handling.
         */
        override fun onJsAlert(
            view: WebView?,
            url: String?,
            msg: String?,
            result: JsResult?
        ): Boolean {
            val context = this@MainNewHistoreFragment.context ?: return false
            val dialog = OneButtonDialog(context)
            dialog.setMessage(msg ?: "")
            dialog.setButtonText(getString(R.string.confirm))
            dialog.setAction {
                result?.confirm()
            }
            dialog.setCancelable(false)
            dialog.show()
            // True tells the WebView the alert is handled here and it waits for result.confirm();
            // if the dialog failed to show, false hands the alert back to the default handling.
            return dialog.isShowing
        }

        /**
         * Same pattern as onJsAlert, but the positive button confirms and the negative one
         * cancels, so page script gets true or false from confirm(). Without an activity it
         * returns false.
         */
        override fun onJsConfirm(
            view: WebView?,
            url: String?,
            msg: String?,
            result: JsResult?
        ): Boolean {
            val activity = activity ?: return false
            val dialog = TwoButtonDialog(activity)
            dialog.setMessage(msg ?: "")
            dialog.setPositiveButtonText(getString(R.string.yes))
            dialog.setPositiveButtonAction {
                result?.confirm()
            }
            dialog.setNegativeButtonText(getString(R.string.no))
            dialog.setNegativeButtonAction {
                result?.cancel()
            }
            dialog.setCancelable(false)
            dialog.show()
            return dialog.isShowing
        }

        /**
         * Stores the callback and opens a system chooser limited to image content; returning true
         * promises the WebView an answer through that callback, which onActivityResult supplies.
         */
        override fun onShowFileChooser(
            webView: WebView?,
            filePathCallback: ValueCallback<Array<Uri>>?,
            fileChooserParams: FileChooserParams?
        ): Boolean {
            mFilePathCallback = filePathCallback
            val i = Intent(Intent.ACTION_GET_CONTENT)
            i.type = "image/*" // 이미지만
            startActivityForResult(Intent.createChooser(i, "Image Browser"), FILECHOOSER_RESULTCODE)
            return true
        }

        /**
         * Forwards the 0 to 100 load progress to the layout binding.
         */
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            binding.setProgress(newProgress)
        }

    }

    inner class CustomWebViewClient : WebViewClient() {

        /**
         * Opens the URI with whatever app handles ACTION_VIEW, and shows a short toast when no app
         * can.
         */
        private fun performBrowser(url: Uri) {
            val intent = Intent(Intent.ACTION_VIEW, url)
            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(context, "연결할수 있는 앱이 없습니다.", Toast.LENGTH_SHORT).show()
            }
        }

        /**
         * Host matching uses contains, so subdomains of the listed hosts also count as external.
         * mailto: and tel: links are matched on the full string because they have no host.
         */
        private fun isExternalUrl(url: Uri): Boolean {
            val host = url.host ?: ""
            return host.contains("mall-site.example")
                    || host.contains("teacher.edu-site.example")
                    || host.contains("video-site.example")
                    || host.contains("class-site.example")
                    || host.contains("edu-site.example")
                    || url.toString().startsWith("mailto:")
                    || url.toString().startsWith("tel:")
        }

        // intent 스킴 처리
        private fun urlSchemeIntent(view: WebView?, url: String): Boolean {

            if (url.startsWith("intent")) { // 앱이 설치 되어있지 않을 경우 구글플레이로 이동
                try {
                    val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                    val packageManager: PackageManager? = activity?.getPackageManager()
                    val info: ResolveInfo? =
                        packageManager?.resolveActivity(intent, 0)

                    if (info == null) {
                        val packageName: String? = intent.getPackage()
                        if (packageName != null && packageName.isNotEmpty()) {
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pname:$packageName")))
                            return true
                        }
                    }

                    // The browsable category, a cleared component and a cleared selector make the
                    // intent resolve the way a browser link would, rather than to a component
                    // named in the URI.
                    intent.addCategory(Intent.CATEGORY_BROWSABLE)
                    intent.setComponent(null)
                    intent.setSelector(null)
                    startActivity(intent)
                    return true
                } catch (e: URISyntaxException) {

                    // A malformed URI or a missing handler returns false, and
                    // shouldOverrideUrlLoading then falls back to opening the link in
                    // HomelearnFriendsActivity.
                    return false
                } catch (e: ActivityNotFoundException) {

                    return false
                }
            }
            return false
        }

        /**
         * Returns true when it has handled the URL itself. Web links are handled here only for
         * .apk files and two download hosts; other schemes are matched against app keywords and
         * two payment schemes. Anything left goes to urlSchemeIntent.
         */
        private fun performUrl(view: WebView?, url: String): Boolean {
            if (url.startsWith("http://") || url.startsWith("https://")) {
                // The http link is parsed as an intent URI; with no resolving activity and a named
                // package the market search opens, otherwise the link's data string is opened with
                // ACTION_VIEW.
                if (url.endsWith(".apk")) {
                    try {
                        val markerIntent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                        val packageManager = activity?.packageManager
                        val activityInfo: ResolveInfo? = packageManager?.resolveActivity(markerIntent, 0)
                        if (activityInfo == null) {
                            val pkg = markerIntent.getPackage()
                            if (pkg!= null && pkg.isNotEmpty()) {
                                val detailIntent = Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pname:$pkg"))
                                startActivity(detailIntent)
                                return true
                            }
                        }
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(markerIntent.dataString)))
                        return true
                    } catch (e: URISyntaxException) {
                        return false
                    } catch (e: ActivityNotFoundException) {
                        return false
                    }
                //구글 플레이 스토어 외부 / 브라우저 호출
                } else if (url.contains("market.android.com") || url.contains("m.ahnlab.com/kr/site/download")) {
                    val uri = Uri.parse(url)
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    try {
                        startActivity(intent)
                        return true
                    } catch (ex: ActivityNotFoundException) {
                        ex.printStackTrace()
                    }
                    return false
                }
            } else if (!url.isNullOrBlank()) {
                // Card, security and market app links matched by substring. Intent URIs get the
                // same resolve-or-market handling as urlSchemeIntent; any other matching URL is
                // opened directly with ACTION_VIEW.
                if (url.contains("vguard") || url.contains("droidxantivirus") || url.contains("smhyundaiansimclick://") ||
                    url.contains("smshinhanansimclick://") || url.contains(
                        "smshinhancardusim://"
                    ) || url.contains("smartwall://") || url.contains("appfree://") ||
                    url.contains("v3mobile") || url.endsWith(".apk") || url.contains("market://") ||
                    url.contains("ansimclick") || url.contains(
                        "market://details?id=com.shcard.smartpay"
                    ) || url.contains("shinhan-sr-ansimclick://")
                ) {
                    return try {
                        val intent =
                            Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                        Logr.e(TAG, "intent getScheme     +++===> " + intent.getScheme())
                        Logr.e(TAG, "intent getDataString +++===> " + intent.getDataString())
                        if (url.startsWith("intent")) {
                            val packageManager: PackageManager? = activity?.packageManager
                            val info: ResolveInfo? =
                                packageManager?.resolveActivity(intent, 0)
                            // When nothing resolves and the intent names no package, nothing is
                            // launched, yet the block still ends in true, so the link is consumed.
                            if (info == null) {
                                val packageName: String? = intent.getPackage()
                                if (packageName != null) {
                                    val uri =
                                        Uri.parse("market://search?q=pname:$packageName")
                                    val intent = Intent(Intent.ACTION_VIEW, uri)
                                    startActivity(intent)
                                    return true
                                }
                            } else {
                                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                                intent.setComponent(null)
                                intent.setSelector(null)
                                try {
                                    // A request code of -1 asks for no result.
                                    activity?.startActivityIfNeeded(intent, -1)
                                } catch (e: ActivityNotFoundException) {
                                    e.printStackTrace()
                                    return false
                                }
                            }
                        } else {
                            val uri = Uri.parse(url)
                            val intent = Intent(Intent.ACTION_VIEW, uri)
                            startActivity(intent)
                        }
                        true
                    } catch (e: URISyntaxException) {
                        Logr.e(TAG, "Bad URI $url:${e.message}")
                        false
                    } catch (e: ActivityNotFoundException) {
                        e.printStackTrace()
                        false
                    }
                } else if (url.startsWith("MobileXPay-transfer://")) {
                    // LG U+ 결제 앱 호출
                    if (isPackageInstalled("kr.co.uplus.ecredit")) {
                        val callIntent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(url)
                        )
                        callIntent.addCategory(Intent.CATEGORY_BROWSABLE)
                        callIntent.putExtra("com.android.browser.application_id", activity?.getPackageName())
                        try {
                            startActivity(callIntent)
                            return true
                        } catch (e: ActivityNotFoundException) {
                            e.printStackTrace()
                        }
                        return false
                    } else {
                        showAlert(
                            "확인버튼을 누르시면 구글플레이로 이동합니다.",
                            "확인",
                            { _, _ ->
                                val callIntent = Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("market://details?id=kr.co.uplus.ecredit")
                                )
                                callIntent.addCategory(Intent.CATEGORY_BROWSABLE)
                                callIntent.putExtra(
                                    "com.android.browser.application_id",
                                    activity?.getPackageName()
                                )
                                startActivity(callIntent)
                                activity?.overridePendingTransition(0, 0)
                            },
                            "취소",
                            { dialog, _ -> dialog.cancel() })
                    }
                    return true
                } else if (url.startsWith("ispmobile://")) {
                    if (isPackageInstalled("kvp.jjy.MispAndroid320")) {
                        val callIntent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(url)
                        )
                        callIntent.addCategory(Intent.CATEGORY_BROWSABLE)
                        callIntent.putExtra("com.android.browser.application_id", activity?.getPackageName())
                        try {
                            startActivity(callIntent)
                            return true
                        } catch (e: ActivityNotFoundException) {
                        }
                        return false
                    } else {
                        showAlert(
                            "확인버튼을 누르시면 구글플레이로 이동합니다.",
                            "확인",
                            { _, _ -> view!!.loadUrl("http://mobile.vpay.co.kr/jsp/MISP/andown.jsp") },
                            "취소",
                            { dialog, _ -> dialog.cancel() })
                    }
                    return true
                }
            }
            return urlSchemeIntent(view, url)
        }

        /**
         * getPackageInfo throws NameNotFoundException for a package that is not installed, which
         * becomes false. A null name is passed on as the text "null".
         */
        fun isPackageInstalled(pkgName: String?): Boolean {
            try {
                this@MainNewHistoreFragment.requireContext().packageManager
                    .getPackageInfo(pkgName.toString(), PackageManager.GET_ACTIVITIES)
                return true
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
            return false
        }

        /**
         * Builds and shows a two-button dialog with the given texts and listeners. A null listener
         * makes its button only dismiss the dialog.
         */
        fun showAlert(
            message: String?,
            positiveButton: String?,
            positiveListener: DialogInterface.OnClickListener?,
            negativeButton: String?,
            negativeListener: DialogInterface.OnClickListener?
        ) {
            val builder: AlertDialog.Builder = AlertDialog.Builder(requireContext())
            builder.setMessage(message)
            builder.setPositiveButton(positiveButton, positiveListener)
            builder.setNegativeButton(negativeButton, negativeListener)
            builder.show()
        }

        override fun shouldInterceptRequest(
            view: WebView?,
            request: WebResourceRequest?
        ): WebResourceResponse? {
            AppMain.prefs.idToken?.let {
                request?.requestHeaders?.apply {
                    put("Authorization", "Bearer $it")
                }
            }
            AppMain.prefs.refreshToken?.let {
                request?.requestHeaders?.apply {
                    put("refreshToken", it)
                }
            }

            return super.shouldInterceptRequest(view, request)
        }

        /**
         * On API 24 and above the WebView calls this overload; both public overloads pass the URL
         * on to the private Uri version, and only one of them acts on a given device because of
         * the opposite SDK checks.
         */
        @TargetApi(Build.VERSION_CODES.N)
        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && request != null) {
                val url = request.url
                if (url != null) {
                    if (shouldOverrideUrlLoading(view, url)) {
                        return true
                    }
                }
            }
            return super.shouldOverrideUrlLoading(view, request)
        }

        /**
         * Used on devices below API 24, where the WebView passes the URL as a string.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                val uri = Uri.parse(url)
                if (uri != null) {
                    if (shouldOverrideUrlLoading(view, uri)) {
                        return true
                    }
                }
            }
            return super.shouldOverrideUrlLoading(view, url)
        }

        /**
         * Decides where each navigation goes, in this order: the /main/index path stays in this
         * WebView, external hosts go to the system, app and payment links go to performUrl, and
         * anything else opens in HomelearnFriendsActivity with the URL as the "url" extra. Only
         * the first case returns false.
         */
        private fun shouldOverrideUrlLoading(view: WebView?, url: Uri): Boolean {
            Logr.d(TAG, "shouldOverrideUrlLoading(): url.path=${url.path}")

            // The path is compared exactly, so "/main/index/" or any other path is not kept.
            if ("/main/index" == url.path) {
                return false
            }

            if (isExternalUrl(url)) {
                performBrowser(url)
                return true
            }

            if (performUrl(view, url.toString())) {
                return true
            }

            try {
                val intent = Intent(activity, HomelearnFriendsActivity::class.java)
                intent.putExtra("url", url.toString())
                startActivity(intent)
            } catch (e: Exception) {
                // The error popup is shown only while the activity is still alive; if there is no
                // activity, both checks are false and nothing is shown.
                if (activity?.isFinishing == false && activity?.isDestroyed == false) {
                    showMessagePopup(getString(R.string.error_platform_internal))
                }
            }
            // True is returned even when the launch failed, so the WebView does not load the link
            // itself.
            return true
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // Shows the loading indicator at the start of each page load.
            binding.loadingProgress?.visibility = View.VISIBLE
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)

            // Fades the indicator out over 250 ms, then hides it and puts its alpha back to 1 so
            // the next onPageStarted shows it fully opaque.
            binding.loadingProgress?.animate()
                ?.alpha(0f)
                ?.setDuration(250L)
                ?.setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        binding.loadingProgress?.apply {
                            visibility = View.GONE
                            alpha = 1f
                        }
                    }
                })
        }

        /**
         * Only logs the failing request URL on top of the default handling.
         */
        @TargetApi(Build.VERSION_CODES.M)
        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            super.onReceivedError(view, request, error)
            Logr.d(TAG, "onReceivedError(): url=${request?.url}")
        }

        /**
         * Only logs the error after the default SSL error handling has run.
         */
        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            super.onReceivedSslError(view, handler, error)
            Logr.d(TAG, "onReceivedSslError(): error=$error")
        }

    }

}
