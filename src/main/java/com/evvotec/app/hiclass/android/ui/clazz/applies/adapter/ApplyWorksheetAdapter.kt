/*
 * Supplies a two-page ViewPager2 for the apply-worksheet screen: position 1 builds the editor page
 * and every other position builds the info page. The two lookup methods search the given
 * FragmentManager for a page of each type already created, and return null if none is attached
 * yet.
 */
package com.evvotec.app.hiclass.android.ui.clazz.applies.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.evvotec.app.hiclass.android.ui.clazz.applies.ApplyWorksheetEditorPage
import com.evvotec.app.hiclass.android.ui.clazz.applies.ApplyWorksheetInfoPage

class ApplyWorksheetAdapter(
    fa: FragmentActivity,
    val fm: FragmentManager
) : FragmentStateAdapter(fa) {

    fun getInfoPageFragment(): ApplyWorksheetInfoPage? {
        // find returns the first match, so only one instance of each page type is expected in fm.
        return fm.fragments.find { it is ApplyWorksheetInfoPage } as? ApplyWorksheetInfoPage
    }

    fun getEditorPageFragment(): ApplyWorksheetEditorPage? {
        return fm.fragments.find { it is ApplyWorksheetEditorPage } as? ApplyWorksheetEditorPage
    }

    override fun getItemCount(): Int {
        return 2
    }

    override fun createFragment(position: Int): Fragment {
        return when(position){
            1 -> ApplyWorksheetEditorPage.newInstance()
            else -> ApplyWorksheetInfoPage.newInstance()
        }
    }

}
