/*
 * Hosts a two-tab ViewPager2 of posts: the first tab lists posts not yet replied to and the second
 * those already replied to. Each tab's fragment comes from NotRepliesFragment.create with
 * Reply.NONE or Reply.YES, and TabLayoutMediator titles the tabs to match.
 */
package com.evvotec.app.hiclass.android.ui.clazz.notreplies

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.google.android.material.tabs.TabLayoutMediator
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ActivityNotRepliesBinding
import com.evvotec.app.hiclass.android.refactoring.constants.Reply
import com.evvotec.app.hiclass.android.refactoring.ui.base.NewBaseActivity

class NotRepliesActivity : NewBaseActivity<ActivityNotRepliesBinding>() {
    override fun getLayoutId(): Int
        = R.layout.activity_not_replies

    private val pagerAdapter: NotRepliesPagerAdapter by lazy {
        NotRepliesPagerAdapter(supportFragmentManager, lifecycle)
    }

    /**
     * This runs on every onStart, so the analytics event is logged each time the screen becomes
     * visible again, not only on creation.
     */
    override fun onStart() {
        super.onStart()
        //GA기록
        AppMain.instance.analyticsEvent("미회신설문_목록", "미회신설문 목록 화면")
    }
    override fun initListener() {
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    override fun initView() {
        super.initView()

        binding.vpNotReplies.adapter = pagerAdapter
        // The tab titles and createFragment both map position 0 to the not-replied list and every
        // other position to the replied list, so change the two mappings together.
        TabLayoutMediator(binding.tabLayout, binding.vpNotReplies) { tab, position ->
            tab.text =
                if (0 == position) getString(R.string.not_replies) else getString(R.string.complete_replies)
        }.attach()
    }


    inner class NotRepliesPagerAdapter(
        fragmentManager: FragmentManager,
        lifecycle: Lifecycle
    ) : FragmentStateAdapter(fragmentManager, lifecycle) {
        override fun createFragment(position: Int): Fragment {
            return NotRepliesFragment.create(if (0 == position) Reply.NONE else Reply.YES)
        }

        /**
         * The count is fixed at 2 to match the two branches used for tabs and fragments.
         */
        override fun getItemCount(): Int {
            return 2
        }
    }
}
