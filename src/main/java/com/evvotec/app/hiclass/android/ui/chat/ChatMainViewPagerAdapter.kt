package com.evvotec.app.hiclass.android.ui.chat

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.net.model.UserType
import com.evvotec.app.hiclass.android.refactoring.ui.hiltak.record.HistoryRecordFragmentV2
import com.evvotec.app.hiclass.android.ui.chat.calllist.ChatCallListFragment
import com.evvotec.app.hiclass.android.ui.chat.member.ChatMemberListFragment
import com.evvotec.app.hiclass.android.ui.chat.roomlist.ChatRoomListFragment

/**
 * Tab pager for the chat screen, with a fourth history-record tab for teachers only. Only the
 * visible page is resumed; the others stay at most started.
 */
class ChatMainViewPagerAdapter(manager: FragmentManager) :
    FragmentStatePagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private val mFragmentList = ArrayList<Fragment>()
    private val mTabList = ArrayList<String>()
    /**
     * Returns a new fragment on every call. The pager keeps and restores its own instances.
     */
    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> {
                ChatMemberListFragment()
            }
            1 -> {
                ChatRoomListFragment()
            }
            2 -> {
                ChatCallListFragment()
            }
            3 -> {
                // Position 3 exists only while getCount returns 4, so reaching it with any other
                // count means the pager and adapter disagree.
                if( count != 4){
                    throw RuntimeException("invalid userType")
                }else{
                    HistoryRecordFragmentV2.newInstance()
                }
            }
            else -> throw RuntimeException("invalid position")
        }
    }

    // Fixed when the pager gets the adapter: a later change of MyInfo's user type must not change the count under it.
    private val count = if(MyInfo.getInstance().userType == UserType.TEACHER){
            4
        }else{
            3
        }

    override fun getCount(): Int {
        return count
    }

    override fun getPageTitle(position: Int): CharSequence {
        return when (position) {
            0 -> {
                AppMain.getInstance().getString(R.string.title_tab_title_chat_member)
            }
            1 -> {
                AppMain.getInstance().getString(R.string.title_tab_title_chat_room_list)
            }
            2 -> {
                AppMain.getInstance().getString(R.string.title_tab_title_chat_call_list)
            }
            3->{
                AppMain.getInstance().getString(R.string.title_tab_title_history_record_list)
            }
            else -> {
                // An out-of-range position reuses the member tab title instead of throwing the way
                // getItem does.
                AppMain.getInstance().getString(R.string.title_tab_title_chat_member)
            }
        }
    }

    fun addFragment(fragment: Fragment, tabText: String) {
        mFragmentList.add(fragment)
        mTabList.add(tabText)
    }
}
