/*
 * Shows a web page in a WebView, taking the URL from the launching intent's "url" extra and the
 * toolbar title from its "title" extra. The back button finishes the activity. onCreate clears and
 * disables the cache, turns on JavaScript and DOM storage, and waits until the lifecycle reaches
 * STARTED before loading. The inner client shows the base activity's loading dialog when a page
 * starts and dismisses it when the page finishes, a load error arrives or an SSL error arrives.
 */
package com.evvotec.app.hiclass.android.ui.common.activity

import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Bundle
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted

import com.evvotec.app.hiclass.android.databinding.ActivityScrollableWebviewBinding
import com.evvotec.app.hiclass.android.ui.BaseActivity
import com.evvotec.app.hiclass.android.ui.setWebViewDirectorySuffix

import kotlinx.coroutines.launch

class ScrollableWebViewActivity : BaseActivity() {
    lateinit var binding: ActivityScrollableWebviewBinding
    var requestUrl: String? = null
    var toolbarTitle: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs before the layout is inflated, so it runs before the WebView in the layout is
        // created.
        setWebViewDirectorySuffix()
        binding = ActivityScrollableWebviewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        requestUrl = intent?.getStringExtra("url")
        toolbarTitle = intent?.getStringExtra("title")

        binding.toolbarTitle.text = toolbarTitle
        binding.ivBack.setOnClickListener { finish() }

        binding.webView.apply {
            // Clearing the cache and history here, together with LOAD_NO_CACHE below, makes each
            // opening fetch the page fresh with no back history.
            clearCache(true)
            clearHistory()
            webViewClient = CustomClient()

            settings.cacheMode = WebSettings.LOAD_NO_CACHE
            settings.domStorageEnabled = true
            settings.javaScriptEnabled = true
            settings.useWideViewPort = true
            settings.allowFileAccess = true
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }

        // withStarted suspends until the lifecycle is at least STARTED and then runs the block
        // once. If the "url" extra is missing, the exception is thrown inside this coroutine.
        lifecycleScope.launch {
            lifecycle.withStarted {
                requestUrl?.let {
                    binding.webView.loadUrl(it)
                } ?: throw RuntimeException("required request url")
            }
        }
    }

    /**
     * This is an inner class so it can reach the loading dialog methods of the enclosing activity.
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

            dismissLoadDialog()
        }

        /**
         * The superclass call keeps the default handling, which cancels the load. The dialog is
         * dismissed here as well so it does not stay on screen.
         */
        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            super.onReceivedSslError(view, handler, error)

            dismissLoadDialog()
        }
    }
}
