package com.evvotec.app.hiclass.android.ui.common

import android.app.Activity
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.evvotec.app.hiclass.android.refactoring.util.scheme.SchemeUrl
import com.evvotec.app.hiclass.android.ui.performBrowser

/**
 * The web view client of the post detail pages: a tapped link opens the app's own screen when it
 * is one of the app's links, and the browser otherwise; the page itself stays.
 */
open class BaseWebViewClient(private val activity: Activity) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean =
        request?.url?.let { openLink(it) } ?: false

    @Deprecated("Deprecated in Java")
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean =
        url?.let { openLink(Uri.parse(it)) } ?: false

    private fun openLink(uri: Uri): Boolean {
        if (!SchemeUrl.post(activity, uri)) {
            performBrowser(activity, uri.toString())
        }
        return true
    }
}
