/*
 * Feeds a ViewPager2 with one MonthlyMealPageFragment per page, each built from its page position
 * alone.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.school.meal

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class MonthlyMealPageAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {

    /**
     * Starts at 0, so the pager shows no pages until setItemCount is called.
     */
    private var count: Int = 0

    fun setItemCount(count: Int) {
        this.count = count
    }

    override fun getItemCount(): Int = count

    override fun createFragment(position: Int): Fragment {
        return MonthlyMealPageFragment.newInstance(position)
    }
}
