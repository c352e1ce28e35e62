/*
 * Supplies the fragments for a two-page pager, with the member list at position 0 and the recent
 * chat rooms at position 1.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.common.share

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class ShareSelectMemberPagerAdapter(activity: AppCompatActivity) :
	FragmentStateAdapter(activity) {

	override fun getItemCount(): Int {
		return 2
	}

	override fun createFragment(position: Int): Fragment {
		return when (position) {
			0 -> ShareSelectMemberListFragment()
			1 -> ShareSelectRecentlyChatRoomFragment()
			else -> throw RuntimeException("not supported position $position")
		}
	}
}
