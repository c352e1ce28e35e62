/*
 * Supplies ViewPager2 with the two pages of the meal widget settings screen, school and style. It
 * also gives each page a tab title using the same position mapping.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.appwidget.meal

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.evvotec.app.hiclass.android.R

class MealAppWidgetPagingAdapter(
    private val fa: FragmentActivity
) : FragmentStateAdapter(fa) {

    /**
     * Fixed at two pages, so positions are only ever 0 and 1.
     */
    override fun getItemCount(): Int = 2

    /**
     * Position 1 is the style page and any other position, including 0, is the school page. This
     * must stay in step with getTabTitle.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            1 -> MealAppWidgetStyleFragment.newInstance()
            else -> MealAppWidgetSchoolFragment.newInstance()
        }
    }

    /**
     * Mirrors createFragment's mapping so each tab label matches its page, and resolves the string
     * through the activity's resources.
     */
    fun getTabTitle(position: Int) = fa.getString(
        when (position) {
            1 -> R.string.style
            else -> R.string.school
        }
    )
}
