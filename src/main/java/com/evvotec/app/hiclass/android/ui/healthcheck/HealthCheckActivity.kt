/*
 * Shows a health-check screen whose main button opens an external app when it is installed and
 * otherwise opens its store listing, while a second button opens a web page in the browser.
 * onCreate must assign binding before anything reads it, because the toolbar and loading getters
 * all go through that lateinit binding. Clicks are handled in onClicked, which dispatches on the
 * view id.
 */
package com.evvotec.app.hiclass.android.ui.healthcheck

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ActivityHealthCheckBinding
import com.evvotec.app.hiclass.android.ui.BaseActivity
import com.evvotec.app.hiclass.android.ui.performBrowser
import com.evvotec.app.hiclass.android.ui.setOnSwipeListener
import com.evvotec.app.hiclass.android.ui.underline
import com.evvotec.app.hiclass.android.utils.CommonUtils

class HealthCheckActivity : BaseActivity() {

    private lateinit var binding: ActivityHealthCheckBinding

    private val TAG by lazy { "HealthCheckActivity" }

    /**
     * Reading binding here before onCreate has assigned it throws
     * UninitializedPropertyAccessException.
     */
    override fun getToolbarView(): Toolbar = run { binding.toolbar.toolbar }
    override fun getToolbarTitleView(): TextView = run { binding.toolbar.toolbarTitle }
    override fun getLoadingView(): View = run { binding.layoutLoading.loading }


    /**
     * The one package id used for the install check, the launch and the store lookup.
     */
    private var HEALTH_CHECK_PACKAGE_NAME = "kr.go.eduro.hcs"



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHealthCheckBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initToolbar(R.string.health_check_title)

        binding.btnShouldWeb.underline()
        // Spreads a one-element array into the vararg, so only the nsv scroll view gets the swipe
        // listener.
        this.setOnSwipeListener(*arrayOf<View>(binding.nsv))
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after super so the closing screen slides out to the right while the screen beneath
        // stays still.
        overridePendingTransition(R.anim.anim_no_change, R.anim.anim_slide_right_out)
    }

    fun onClicked(v: View) {

        when (v.id) {
            R.id.btn_confirm -> {
                // Installed means launch the app; otherwise the store page for the same package is
                // opened.
                if (with(CommonUtils) { isInstalledApp(HEALTH_CHECK_PACKAGE_NAME) }) {
                    with(CommonUtils) { openApp(HEALTH_CHECK_PACKAGE_NAME) }
                } else {
                    with(CommonUtils) { market(HEALTH_CHECK_PACKAGE_NAME) }
                }
            }

            R.id.btn_should_web -> performBrowser(this, "https://hcs.eduro.go.kr/")

            else -> {}
        }
    }
}
