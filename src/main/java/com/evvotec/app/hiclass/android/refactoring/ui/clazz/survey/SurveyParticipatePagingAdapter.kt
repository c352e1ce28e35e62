package com.evvotec.app.hiclass.android.refactoring.ui.clazz.survey

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.adapter.FragmentStateAdapter

class SurveyParticipatePagingAdapter(
    fa: FragmentActivity,
    private val fm: FragmentManager
) : FragmentStateAdapter(fa) {

    private var itemCount = 0

    fun getCurrentPage(position: Int): Fragment? {
        // Page tags are "f" and the page number, sorted by that number so f10 comes after f9.
        val fragments = fm.fragments.sortedBy { it.tag?.removePrefix("f")?.toIntOrNull() }

        // 태그순으로 정렬한 fragment 중 SurveyParticipateInfoFragment 위치를 기준으로 position을 맞춤
        return fragments.getOrNull(
            position + fragments.indexOfFirst { it is SurveyParticipateInfoFragment })
    }

    /**
     * This does not notify the adapter, so the caller must do that after changing the count.
     */
    fun setItemCount(count: Int) {
        itemCount = count
    }

    override fun getItemCount(): Int {
        return itemCount
    }

    override fun createFragment(position: Int): Fragment {
        // Page 0 is the info page; content fragments get their own pager position, so their
        // numbering starts at 1.
        return if (position == 0) SurveyParticipateInfoFragment.newInstance()
        else SurveyParticipateContentsFragment.newInstance(position)
    }
}
