/*
 * Supplies the two pages of a ViewPager2 hosted by the given activity: position 1 creates the
 * school list page, and position 0, like any other position, creates the class list page. Each
 * call builds a new fragment through that page's newInstance.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.more.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.evvotec.app.hiclass.android.refactoring.ui.more.MyClassListPage
import com.evvotec.app.hiclass.android.refactoring.ui.more.MySchoolListPage

class MyClassSchoolPageAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {

    override fun getItemCount(): Int {
        return 2
    }

    override fun createFragment(position: Int): Fragment {
        return when(position) {
            1 -> MySchoolListPage.newInstance()
            else -> MyClassListPage.newInstance()
        }
    }
}
