/*
 * Loads the URI from EXTRA_URI in a WebView with JavaScript on, filling the screen, and closes at
 * once when the extra is missing.
 */
package com.evvotec.app.hiclass.android.ui.common.activity

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity

/**
 * Shows a file (a document without a local viewer) through the web viewer page given as
 * [EXTRA_URI].
 */
class FileWebViewerActivity : AppCompatActivity() {

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val uri = intent?.getParcelableExtra<Uri>(EXTRA_URI)
        if (uri == null) {
            finish()
            return
        }
        val webView = WebView(this)
        webView.settings.javaScriptEnabled = true
        // A plain WebViewClient keeps the links the page follows inside this WebView instead of
        // handing them to another app.
        webView.webViewClient = WebViewClient()
        setContentView(webView)
        webView.loadUrl(uri.toString())
    }

    companion object {
        const val EXTRA_URI = "extra.uri"
    }
}
