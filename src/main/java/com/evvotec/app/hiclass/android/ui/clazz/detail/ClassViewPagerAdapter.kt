/*
 * Pairs fragments with tab titles in two parallel lists filled together by addFragment, so getItem
 * and getPageTitle read the same position.
 */
package com.evvotec.app.hiclass.android.ui.clazz.detail

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class ClassViewPagerAdapter(manager: FragmentManager) : FragmentStatePagerAdapter(manager) {

    private var mFragmentList = ArrayList<Fragment>()
    private var mTabList = ArrayList<String>()

    override fun getItem(position: Int): Fragment {
        return mFragmentList[position]
    }

    override fun getCount(): Int {
        return mFragmentList.size
    }

    fun addFragment(fragment: Fragment, tabText: String) {
        mFragmentList.add(fragment)
        mTabList.add(tabText)
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return mTabList[position]
    }

    /**
     * Returning POSITION_NONE makes the pager treat every page as changed on notifyDataSetChanged,
     * so each page is recreated.
     */
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }
}
