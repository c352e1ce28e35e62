/*
 * Shows an attendance web page for a class. The class, user and teacher identifiers come from the
 * launching intent. They choose the toolbar title and are passed as query parameters to a viewer
 * URL, which loads once the activity is started. CustomClient shows the loading dialog when a page
 * starts and dismisses it when the page finishes, or on any load or SSL error. The toolbar cancel
 * button closes the screen.
 */
package com.evvotec.app.hiclass.android.ui.present

import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Bundle
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.lifecycleScope
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ActivityPresentBinding
import com.evvotec.app.hiclass.android.ui.BaseActivity
import com.evvotec.app.hiclass.android.ui.setWebViewDirectorySuffix

class PresentActivity : BaseActivity() {

    private val TAG by lazy { "PresentActivity" }
    private lateinit var binding : ActivityPresentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Placed before inflation, so it runs before the layout creates the WebView.
        this.setWebViewDirectorySuffix()

        binding = ActivityPresentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Missing extras stay null and appear as the text "null" in the URL built below.
        val clazzUuid = intent.getStringExtra("classUuid");
        val loginUuid = intent.getStringExtra("userUuid");
        val teacherUuid = intent.getStringExtra("teacherUuid")

        // The user counts as teacher only when both ids are present and equal, so two nulls give
        // false.
        val isTeacher = (loginUuid != null && teacherUuid != null && loginUuid == teacherUuid)

        binding.toolbarTitle.text = getString(if (isTeacher) R.string.present_history else R.string.today_present);

        // Together with LOAD_NO_CACHE, each opening fetches the page fresh with no back history.
        binding.webView.clearCache(true)
        binding.webView.clearHistory()

        binding.webView.webViewClient = CustomClient()

        // webview 캐시 사용을 하지 않음.
        binding.webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        binding.webView.settings.domStorageEnabled = true
        //set java script is enabled
        binding.webView.settings.javaScriptEnabled = true
        // fit screen
        binding.webView.settings.useWideViewPort = true

        binding.webView.settings.allowFileAccess = true
        // HTTP subresources are blocked on an HTTPS page.
        binding.webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW

        // The load waits until the activity reaches STARTED and is suspended while it is stopped.
        lifecycleScope.launchWhenStarted {
            binding.webView.loadUrl("https://portal.example/mobile/attendance/attendanceViewer?login_uuid=" + loginUuid + "&teacher_uuid=" + teacherUuid + "&clazz_uuid=" + clazzUuid)
        }
    }

    /**
     * Only the cancel button id is handled, and clicks from any other view do nothing.
     */
    fun onToolbarClicked(v: View) {
        when (v.id) {
            R.id.btn_toolbar_cancel -> {
                finish()
            }
        }
    }


    inner class CustomClient() : WebViewClient() {

        /**
         * The default returns false, so navigations stay inside this WebView.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            return super.shouldOverrideUrlLoading(view, request)
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // This may fire on every navigation, and each is paired with a dismiss below.
            showLoadDialog()
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            dismissLoadDialog()

        }

        /**
         * This also fires for failed subresources, so the dialog can close before the main page
         * finishes.
         */
        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            super.onReceivedError(view, request, error)
            dismissLoadDialog()
        }

        /**
         * The default handler cancels the load, so the page stops and onPageFinished may never
         * dismiss the dialog.
         */
        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            super.onReceivedSslError(view, handler, error)
            dismissLoadDialog()
        }
    }





}
