/*
 * Hosts a MainCalendarFragment inside fragment_container and closes when the close icon is tapped.
 * After creation it adds the fragment if it is not yet attached; once the activity is started, it
 * gives the fragment the activity's loading view and calls onSelected(true) on it.
 */
package com.evvotec.app.hiclass.android.ui.main

import androidx.annotation.LayoutRes
import androidx.lifecycle.lifecycleScope
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ActivityMainCalendarBinding
import com.evvotec.app.hiclass.android.refactoring.ui.base.NewBaseActivity

class MainCalendarActivity(@LayoutRes private val layoutId: Int = R.layout.activity_main_calendar) :
    NewBaseActivity<ActivityMainCalendarBinding>() {

    override fun getLayoutId(): Int {
        return layoutId
    }

    /**
     * Reuses the fragment already in the container, for example after the activity is recreated,
     * so a second copy is not added on top of it.
     */
    private val calendarFragment by lazy {
        supportFragmentManager.findFragmentById(R.id.fragment_container) as? MainCalendarFragment
            ?: MainCalendarFragment()
    }

    override fun initListener() {
        super.initListener()
        binding.ivClose.setOnClickListener {
            finish()
        }
    }

    override fun afterOnCreate() {
        super.afterOnCreate()
        supportFragmentManager.beginTransaction().apply {
            if (!calendarFragment.isAdded) add(R.id.fragment_container, calendarFragment)
            commitAllowingStateLoss()
        }
        // This block waits until the activity reaches STARTED, so the fragment gets the loading
        // view and its selection only after the add transaction above has been queued.
        lifecycleScope.launchWhenStarted {
            calendarFragment.setLoadingView(binding.layoutLoading.loading)
            calendarFragment.onSelected(true)
        }
    }
}
