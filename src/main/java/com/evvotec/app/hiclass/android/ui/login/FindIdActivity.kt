/*
 * Shows the find-ID screen. onCreate must assign the view binding first, because the toolbar
 * getters read their views from it. onClicked then routes button taps: one shows the result
 * layout, the other goes back.
 */
package com.evvotec.app.hiclass.android.ui.login

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ActivityFindIdBinding
import com.evvotec.app.hiclass.android.ui.BaseActivity

class FindIdActivity : BaseActivity() {

    // UI 관련
    private lateinit var binding: ActivityFindIdBinding
    /**
     * binding is lateinit, so calling either getter before onCreate assigns it throws
     * UninitializedPropertyAccessException.
     */
    override fun getToolbarView(): Toolbar = run { binding.toolbar.toolbar }
    override fun getToolbarTitleView(): TextView = run { binding.toolbar.toolbarTitle }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // UI 관련 초기화
        binding = ActivityFindIdBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initToolbar(R.string.find_iscream_id, false, true)

    }

    fun onClicked(v: View) {
        // Any id other than these two buttons is ignored.
        when (v.id) {
            R.id.btn_find_id -> {
                // 다음 화면 표시
                showScreen(this, R.layout.activity_find_id_result, binding.rootView)
            }

            // Returns through back navigation instead of opening a login screen directly.
            R.id.btn_go_login -> {
                onBackPressed()
            }
        }
    }

}
