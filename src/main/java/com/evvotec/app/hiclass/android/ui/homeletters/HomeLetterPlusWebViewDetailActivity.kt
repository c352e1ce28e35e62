/*
 * Shows a web page whose URL comes from the launching intent under EXTRA_WEBVIEW_URL. onCreate
 * applies the web view directory suffix, inflates the data-bound layout and then calls
 * initWebView. initWebView attaches a chrome client, enables JavaScript and loads the URL. Each
 * time the page reports a title, the toolbar is set up again with that title, or with the alarm
 * post type's display name when the title is null.
 */
package com.evvotec.app.hiclass.android.ui.homeletters

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebView

import androidx.databinding.DataBindingUtil

import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ActivityHomeLetterPlusWebviewDetailBinding
import com.evvotec.app.hiclass.android.net.model.PostType
import com.evvotec.app.hiclass.android.ui.BaseActivity
import com.evvotec.app.hiclass.android.ui.setWebViewDirectorySuffix
import com.evvotec.app.hiclass.android.utils.Logr

class HomeLetterPlusWebViewDetailActivity : BaseActivity() {
    companion object {
        const val EXTRA_WEBVIEW_URL: String = "extra_webview_url"
    }

    // view bindings
    private lateinit var binding: com.evvotec.app.hiclass.android.databinding.ActivityHomeLetterPlusWebviewDetailBinding

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the layout holding the web view is inflated, so it comes ahead of
        // setContentView.
        this.setWebViewDirectorySuffix()
        binding =
            DataBindingUtil.setContentView<ActivityHomeLetterPlusWebviewDetailBinding>(
                this,
                R.layout.activity_home_letter_plus_webview_detail
            )
        initWebView()
    }

    private fun initWebView() {
        binding.wvContents.webChromeClient =
            object : WebChromeClient() {
                override fun onReceivedTitle(
                    view: WebView?,
                    title: String?
                ) {
                    super.onReceivedTitle(view, title)
                    Logr.e(
                        "HomeLetterPlusWebViewDetailActivity",
                        "title " + title
                    )
                    // Runs again whenever a new title arrives, so the toolbar follows the latest
                    // page title.
                    this@HomeLetterPlusWebViewDetailActivity
                        .initToolbar(
                            title ?: PostType.ALARM.displayName,
                            true
                        )
                }
            }

        binding.wvContents.settings.javaScriptEnabled = true

        // If the extra is missing, activity creation fails with a RuntimeException instead of
        // showing an empty page.
        val webViewUrl: String =
            intent.getStringExtra(EXTRA_WEBVIEW_URL) ?: throw RuntimeException("invalid not url")
        binding.wvContents.loadUrl(webViewUrl)
    }
}
