/*
 * Provides the two tabs of a ViewPager2. Position 1 shows the closed surveys and any other
 * position shows the open surveys. getTabTitle returns the matching title string for each
 * position.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.clazz.survey

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R

class SurveyPagingAdapter(
    fa: FragmentActivity,
    private val fm: FragmentManager
) :
    FragmentStateAdapter(fa) {

    /**
     * The count is fixed at two, so only positions 0 (open) and 1 (closed) are ever requested.
     */
    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        return if( 1 == position )
            ClosedSurveyListFragment.newInstance()  // 종료 된 설문
        else
            OpenSurveyListFragment.newInstance()    // 진행 중 설문
    }

    /**
     * This position-to-title mapping must stay in step with createFragment, or tab labels will not
     * match their pages.
     */
    fun getTabTitle(position: Int): String {
        return if (position == 1) {
            AppMain.instance.getString(R.string.closed_survey)
        } else {
            AppMain.instance.getString(R.string.open_survey)
        }
    }
}
