/*
 * Shows a survey report web page in a WebView for the survey id put into the Intent by create().
 * initView clears and configures the WebView, afterOnCreate loads the report URL once the activity
 * is started, and the back button walks the page history before it closes the activity. The URL is
 * built from HICLASS_WEB_DOMAIN, the survey id, and the uuid and idToken of MyInfo.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.clazz.survey

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.lifecycleScope
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ActivitySurveyStatisticsBinding
import com.evvotec.app.hiclass.android.net.HICLASS_WEB_DOMAIN
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.refactoring.ui.base.NewBaseActivity
import com.evvotec.app.hiclass.android.utils.Logr

class SurveyStatisticsActivity(private val layoutId: Int = R.layout.activity_survey_statistics) :
    NewBaseActivity<ActivitySurveyStatisticsBinding>() {
    override fun getLayoutId() = layoutId
    /**
     * Read from the Intent on first access. If the extra is missing or is not a String, the cast
     * throws, so the activity must be started with the Intent from create().
     */
    private val surveyId: String by lazy { intent.getSerializableExtra(EXTRA_KEY_SURVEY_ID) as String }

    /**
     * Both overrides only call super. Setting an instance as webViewClient is what keeps link
     * navigation inside this WebView.
     */
    inner class CustomWebViewClient : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
        }
    }

    override fun initView() {
        super.initView()

        Logr.d("csy", "surveyId=${surveyId}")

        binding.webView.apply {
            // Wiping cache and history, together with LOAD_NO_CACHE below, makes each opening
            // fetch the report anew and makes canGoBack start out false.
            clearCache(true)
            clearHistory()

            settings.run {
                cacheMode = WebSettings.LOAD_NO_CACHE
                javaScriptEnabled = true
                useWideViewPort = true
                loadWithOverviewMode = true
                domStorageEnabled = true
                allowFileAccess = false
                mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
                setSupportZoom(true)
                builtInZoomControls = true
                displayZoomControls = false
            }

            isVerticalScrollBarEnabled = false
            isHorizontalScrollBarEnabled = false

            webViewClient = CustomWebViewClient()
        }
    }

    override fun initListener() {
        super.initListener()
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun afterOnCreate() {
        super.afterOnCreate()

        // The load waits until the lifecycle reaches STARTED, which comes after initView has set
        // up the client and settings.
        lifecycleScope.launchWhenStarted {
            binding.webView.loadUrl("${HICLASS_WEB_DOMAIN}/mobile/survey-report/${surveyId}?uuid=${MyInfo.getInstance().uuid}&idToken=${MyInfo.getInstance().idToken}")
        }
    }

    override fun onBackPressed() {
        // Example: after one link is followed in the report, the first back press returns to the
        // report page and the second closes the activity.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
            return
        }

        super.onBackPressed()
    }

    companion object {
        const val EXTRA_KEY_SURVEY_ID = "extra_key_survey_id"

        fun create(context: Context, surveyId: String) = Intent(context, SurveyStatisticsActivity::class.java).apply {
            this.putExtra(EXTRA_KEY_SURVEY_ID, surveyId)
        }
    }
}
