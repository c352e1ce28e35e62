/*
 * Hosts a two-tab pager of consultation setting fragments and saves the consultation time when the
 * user leaves. Both the toolbar button and system back reach one back callback, which awaits the
 * view model's save and closes the screen only if it succeeds. A custom fragment factory is
 * installed in beforeSetContentView, ahead of view setup, so the two setting fragments come from
 * their no-argument constructors. Any error in the UI state opens a popup whose action finishes
 * the activity.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.consulation

import android.content.Context
import android.content.Intent
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.lifecycle.lifecycleScope
import com.google.android.material.tabs.TabLayoutMediator
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ActivityConsultationSettingBinding
import com.evvotec.app.hiclass.android.refactoring.ui.base.NewBaseActivity
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class ConsultationSettingActivity : NewBaseActivity<ActivityConsultationSettingBinding>() {
    private val consultationSettingViewModel: ConsultationSettingViewModel by viewModel()
    /**
     * Lazy, so the adapter is built with this activity on first use in initView.
     */
    private val pagerAdapter: ConsultationPagerAdapter by lazy { ConsultationPagerAdapter(this) }

    /**
     * Enabled from the start, so it takes every back press; it is registered with this activity as
     * lifecycle owner in afterOnCreate.
     */
    private val callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // finish() runs only after the suspending update returns, so the loading dialog covers
            // the save. A failed save leaves the screen to the error popup.
            lifecycleScope.launch {
                showLoadingDialog()
                val saved = consultationSettingViewModel.updateConsultationTime()
                dismissLoadingDialog()
                if (saved) finish()
            }
        }
    }

    override fun initListener() {
        super.initListener()
        // Sends the up button through the dispatcher, so it follows the same save-then-finish path
        // as system back.
        binding.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
    }

    override fun beforeSetContentView() {
        super.beforeSetContentView()
        supportFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
                // Matching uses contains on the simple name; any other class name falls back to
                // default reflective creation.
                return when {
                    (className.contains(HicallConsultationSettingFragment::class.java.simpleName)) -> HicallConsultationSettingFragment()
                    (className.contains(HitalkConsultationSettingFragment::class.java.simpleName)) -> HitalkConsultationSettingFragment()
                    else -> super.instantiate(classLoader, className)
                }
            }
        }
    }

    override fun initView() {
        super.initView()
        binding.vp.adapter = pagerAdapter
        TabLayoutMediator(binding.tabLayout, binding.vp) { tab, position ->
            tab.text = when (position) {
                // Position 0 is the Hitalk tab; every other position gets the Hicall title.
                0 -> getString(R.string.tab_consultation_hitalk)
                else -> getString(R.string.tab_consultation_hicall)
            }
        }.attach()
    }

    override fun initViewModel() {
        super.initViewModel()
        // Collection is tied to lifecycleScope, so it ends when the activity is destroyed.
        consultationSettingViewModel.consultationUiState
            .onEach {
                if (it.error != null) {
                    showMessagePopup(
                        getString(R.string.error_network_unknown),
                        null,
                        { finish() },
                        null,
                        false)
                }
            }
            .launchIn(lifecycleScope)
    }

    override fun afterOnCreate() {
        super.afterOnCreate()
        onBackPressedDispatcher.addCallback(this, callback)
    }

    companion object {
        fun create(context: Context): Intent {
            // The intent carries no extras.
            return Intent(context, ConsultationSettingActivity::class.java)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_consultation_setting
    }
}
