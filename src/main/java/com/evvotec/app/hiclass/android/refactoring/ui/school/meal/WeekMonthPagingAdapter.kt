/*
 * Supplies a two-page ViewPager2 with the monthly meal fragment at position 1 and the weekly
 * fragment at every other position. getTabTitle uses the same position mapping, so each tab label
 * matches its page.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.school.meal

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.evvotec.app.hiclass.android.R

class WeekMonthPagingAdapter(
    private val fa: FragmentActivity,
    private val fm: FragmentManager
) :
    FragmentStateAdapter(fa) {

    override fun createFragment(position: Int): Fragment = when (position) {
        1 -> MonthlyMealFragment.newInstance()
        else -> WeeklyMealFragment.newInstance()
    }

    override fun getItemCount(): Int = 2

    fun getTabTitle(position: Int): String = when (position) {
        1 -> fa.getString(R.string.monthly_meal)
        else -> fa.getString(R.string.weekly_meal)
    }
}
