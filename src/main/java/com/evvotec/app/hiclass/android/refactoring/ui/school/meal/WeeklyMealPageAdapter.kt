/*
 * Backs a ViewPager2 with one WeeklyMealPageFragment per page, created from its position. The page
 * count starts at zero and holds whatever setItemCount last stored; setItemCount does not notify
 * the pager itself.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.school.meal

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class WeeklyMealPageAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {
    private var itemCount: Int = 0

    fun setItemCount(count: Int) {
        itemCount = count
    }

    override fun getItemCount(): Int = itemCount

    override fun createFragment(position: Int): Fragment = WeeklyMealPageFragment.newInstance(position)
}
