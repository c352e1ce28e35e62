/*
 * Hosts the chat area as a tabbed ViewPager whose pages come from ChatMainViewPagerAdapter, and
 * passes events down to those pages. Page changes, this fragment's own onSelected, activity
 * results, permission results and local broadcasts each reach a page by asking the adapter's
 * instantiateItem for a fixed index and casting the result. The casts map index 0 to the member
 * list, 1 to the room list, 2 to the call list and 3 to HistoryRecordFragmentV2. It also toggles a
 * search view and a chat-setting view that live in MainActivity rather than in this layout, and
 * saves their visibility across recreation. settingViewPager, run from onViewCreated, must come
 * before any page lookup.
 */
package com.evvotec.app.hiclass.android.ui.chat

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager.widget.ViewPager
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.Constants
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.FragmentChatMainBinding
import com.evvotec.app.hiclass.android.net.model.GroupChatTarget
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.net.model.UserType
import com.evvotec.app.hiclass.android.refactoring.ui.consulation.ConsultationSettingActivity
import com.evvotec.app.hiclass.android.refactoring.ui.hiltak.record.HistoryRecordFragmentV2
import com.evvotec.app.hiclass.android.refactoring.viewmodel.HiCallViewModel
import com.evvotec.app.hiclass.android.ui.BaseFragment
import com.evvotec.app.hiclass.android.ui.chat.calllist.ChatCallListFragment
import com.evvotec.app.hiclass.android.ui.chat.member.ChatMemberListFragment
import com.evvotec.app.hiclass.android.ui.chat.member.search.IChatSetting
import com.evvotec.app.hiclass.android.ui.chat.member.search.ISearch
import com.evvotec.app.hiclass.android.ui.chat.room.activity.ChatRoomMainActivity
import com.evvotec.app.hiclass.android.ui.chat.roomlist.ChatRoomListFragment
import com.evvotec.app.hiclass.android.ui.main.MainActivity
import com.evvotec.app.hiclass.android.utils.Logr
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChatMainFragment : BaseFragment(){

    companion object {
        private const val TAG = "ChatMainFragment"
    }

    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentChatMainBinding
    /**
     * Null until settingViewPager runs, and every page lookup uses a safe call, so lookups made
     * before that quietly do nothing.
     */
    private var adapter : ChatMainViewPagerAdapter? = null
    val hiCallViewModel: HiCallViewModel by viewModel()

    /**
     * Acts only while the fragment is visible, and only on the page currently shown; broadcasts
     * for a page that is not current are dropped rather than queued.
     */
    private val broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver(){
        override fun onReceive(context: Context?, intent: Intent?) {

            if(isVisible.not()) return

            intent?.action?.let {
                when(it){
                    "com.evvotec.app.hiclass.android.INTENT_ACTION_CHAT_RECEIVE_MESSAGE" ->{
                        Logr.e(TAG,"Constants.INTENT_ACTION_CHAT_RECEIVE_MESSAGE")

                        if(!isVisible){
                            return@let
                        }

                        // Example: a new message arrives while page 2 is shown, so nothing is
                        // refreshed here.
                        if (binding.tabViewPagerChatMain.currentItem == 1) {
                            var chatRoomListFragment = adapter?.instantiateItem(binding.tabLayoutChatMain, 1) as? ChatRoomListFragment
                            if(chatRoomListFragment != null) {
                                // The room list is refreshed only when AppMain holds no
                                // ChatRoomMainActivity instance.
                                if (AppMain.instance.instanceOfChatRoomMainActivity == null) {
                                    chatRoomListFragment.refreshRoomList()
                                }
                            }
                        }
                    }
                    "com.evvotec.app.hiclass.android.INTENT_ACTION_ERROR_MESSAGE" -> {
                        if(!isVisible){
                            return@let
                        }
                        // An error broadcast reloads the call list only if page 2 is the current
                        // page.
                        if(binding.tabViewPagerChatMain.currentItem == 2) {
                            val chatCallListFragment = adapter?.instantiateItem(binding.tabLayoutChatMain, 2) as? ChatCallListFragment
                            chatCallListFragment?.reLoad()
                        }
                    }
                }
            }
        }
    }

    /**
     * On deselect, it hides MainActivity's two toolbar views, tells the history page it is no
     * longer selected and returns. On select, it jumps to page 1 and syncs the pages and toolbar
     * views with the selected tab.
     */
    override fun onSelected(isSelect: Boolean) {
        if (!isSelect && activity != null) {
            (activity as MainActivity?)?.findViewById<View>(R.id.btn_chat_member_search)?.visibility = View.GONE
            (activity as MainActivity?)?.findViewById<View>(R.id.iv_chat_setting)?.visibility = View.GONE

            try {
                // Page 3 is looked up only when the adapter reports at least four pages.
                if ((adapter?.count ?: 0) >= 4) {
                    (adapter?.instantiateItem(binding.tabLayoutChatMain, 3) as? HistoryRecordFragmentV2)?.onSelected(false)
                }
            } catch (e: Exception) {
                // Any exception from reaching page 3 is printed instead of being allowed to crash
                // the tab switch.
                e.printStackTrace()
            }

            return
        }

        // The binding and adapter are not usable before the fragment is attached, so a selection
        // at that point is ignored.
        if (!isAdded) {
            return
        }

        binding.tabViewPagerChatMain.setCurrentItem(1) // 선택시 참여중인 목록 선택 노출

        // 참여중 리스트 선택
        val position = binding.tabLayoutChatMain.selectedTabPosition
        // The position comes from the tab layout, which setupWithViewPager links to the pager,
        // rather than being assumed from the setCurrentItem call above.
        callOnSelectedWithPosition(position)
        shouldShowChatMemberSearchButton(isShowSearchButton(position))
        // The chat-setting view appears only on page 1, the room list.
        setVisibleChatSetting(position == 1)

        Logr.d(TAG, "LOAD Chat DATA!!")
    }

    /**
     * Teachers get the search button on pages 0, 1 and 3, others only on 0 and 1. Example: a
     * non-teacher on page 3 gets false, so the button becomes GONE.
     */
    private fun isShowSearchButton(position: Int): Boolean {
        return if (MyInfo.instance.userType == UserType.TEACHER) {
            position == 0 || position == 1 || position == 3
        } else {
            position == 0 || position == 1
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent container and returned as this fragment's root view.
        binding = FragmentChatMainBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
        // Only teachers see the settings button; a click logs an analytics event and opens
        // ConsultationSettingActivity.
        if (MyInfo.instance.userType != UserType.TEACHER) {
            binding.btnSettings.visibility = View.GONE
        }
        binding.btnSettings.setOnClickListener {
            AppMain.instance.analyticsEvent("하이톡_설정", "하이톡")
            startActivity(ConsultationSettingActivity.create(requireContext()))
        }

        // The filter lists exactly the two actions the receiver's when branches handle.
        val intentIntentFilter = IntentFilter()
        intentIntentFilter.addAction("com.evvotec.app.hiclass.android.INTENT_ACTION_CHAT_RECEIVE_MESSAGE")
        intentIntentFilter.addAction("com.evvotec.app.hiclass.android.INTENT_ACTION_ERROR_MESSAGE")
        // The receiver is registered on the application-wide LocalBroadcastManager and is
        // unregistered in onDestroyView.
        LocalBroadcastManager.getInstance(AppMain.instance).registerReceiver(broadcastReceiver, intentIntentFilter)

        // process death에 의해 액티비티가 재생성(re-creation)될 경우 플래그가 유지되어, 검색 버튼의 원래 가시성 상태로 복원.
        shouldShowChatMemberSearchButton(savedInstanceState?.getBoolean("isShowChatMemberSearchButton") ?: false)
        // After a fresh start there is no saved state, so both MainActivity views default to
        // hidden until a page selection shows them.
        setVisibleChatSetting(savedInstanceState?.getBoolean("isShowChatSetting") ?: false)

        bindHiCallStateMachine()
    }

    /**
     * Writes the keys that onViewCreated reads back, taking each value from the current visibility
     * of the view in MainActivity.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // process death 발생 시, 검색 버튼의 가시성 상태를 저장합니다.
        // requireActivity()를 사용하여 직접 activity를 참조합니다. 이 과정에서 ViewBinding을 절대 사용하지 않습니다.
        val searchButton = (requireActivity() as? MainActivity)?.findViewById<View>(R.id.btn_chat_member_search)
        outState.putBoolean("isShowChatMemberSearchButton", searchButton?.visibility == View.VISIBLE)
        outState.putBoolean("isShowChatSetting", (requireActivity() as? MainActivity)?.findViewById<View>(R.id.iv_chat_setting)?.visibility == View.VISIBLE)
    }

    private fun shouldShowChatMemberSearchButton(isShow: Boolean) {
        // If the host is not a MainActivity or the view is missing, nothing changes;
        // requireActivity throws if the fragment is detached.
        var searchButton = (requireActivity() as? MainActivity)?.findViewById<View>(R.id.btn_chat_member_search)
        searchButton?.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    private fun setVisibleChatSetting(visible: Boolean) {
        (requireActivity() as? MainActivity)?.findViewById<View>(R.id.iv_chat_setting)?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun onDestroyView() {
        // Paired with the registration in onViewCreated, so the receiver stops before the
        // binding's views go away.
        LocalBroadcastManager.getInstance(AppMain.instance).unregisterReceiver(broadcastReceiver)
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(AppMain.instance).unregisterReceiver(broadcastReceiver)
    }

    private fun initView(){
        // The adapter must be set on the pager before setupWithViewPager so that the tabs are
        // built from its pages.
        settingViewPager()
        val tabLayout = binding.tabLayoutChatMain
        tabLayout.setupWithViewPager(binding.tabViewPagerChatMain)
    }

    /**
     * 참여중 리스트를 노출시긴다.
     */
    fun goChatList() {
        // Animated switch to page 1, the list of rooms the user takes part in.
        binding.tabViewPagerChatMain.setCurrentItem(1, true) // 선택시 참여중인 목록 선택 노출

    }

    /**
     * Each page is told whether it is the selected one, so at most one gets true. Example: at
     * position 2, pages 0 and 1 get false and page 2 gets true. Page 3 is reached only for
     * teachers.
     */
    private fun callOnSelectedWithPosition(position: Int) {
        (adapter?.instantiateItem(binding.tabLayoutChatMain, 0) as? BaseFragment)?.onSelected(position == 0)
        (adapter?.instantiateItem(binding.tabLayoutChatMain, 1) as? BaseFragment)?.onSelected(position == 1)
        (adapter?.instantiateItem(binding.tabLayoutChatMain, 2) as? BaseFragment)?.onSelected(position == 2)
        if (MyInfo.instance.userType == UserType.TEACHER) {
            (adapter?.instantiateItem(binding.tabLayoutChatMain, 3) as? HistoryRecordFragmentV2)?.onSelected(position == 3)
        }
    }

    private fun settingViewPager(){

        if (activity == null) return

        if (MyInfo.instance.userType == UserType.TEACHER) {
            // Teachers keep three offscreen pages alive, everyone else two.
            binding.tabViewPagerChatMain.offscreenPageLimit = 3
        } else {
            binding.tabViewPagerChatMain.offscreenPageLimit = 2
        }

        // 1. adapter 생성
        adapter = ChatMainViewPagerAdapter(childFragmentManager)

        // 2. 생성한 adapter setting
        binding.tabViewPagerChatMain.adapter = adapter
        // The pager starts on page 0; onSelected later moves it to page 1.
        binding.tabViewPagerChatMain.setCurrentItem(0, true)

        // 3. setOnPageChangeListener
        binding.tabViewPagerChatMain.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {  }

            // Runs the same three sync steps as onSelected, so a swipe and a tab selection leave
            // the pages and toolbar views in the same state.
            override fun onPageSelected(position: Int) {
                callOnSelectedWithPosition(position)
                shouldShowChatMemberSearchButton(isShowSearchButton(position))
                setVisibleChatSetting(position == 1)
            }

            override fun onPageScrollStateChanged(state: Int) {   }
        })
        // These listeners sit on MainActivity's views and route each click to whichever page is
        // current, if that page implements ISearch or IChatSetting.
        if (activity != null) {
            (activity as MainActivity).findViewById<View>(R.id.btn_chat_member_search)?.setOnClickListener {
                (adapter?.instantiateItem(binding.tabLayoutChatMain, binding.tabViewPagerChatMain.currentItem) as? ISearch)?.onClickSearch()
            }

            (activity as MainActivity).findViewById<View>(R.id.iv_chat_setting)?.setOnClickListener {
                // A setting click is passed on only while the room list, page 1, is shown.
                if (binding.tabViewPagerChatMain.currentItem == 1) {
                    (adapter?.instantiateItem(binding.tabLayoutChatMain, binding.tabViewPagerChatMain.currentItem) as? IChatSetting)?.onClickChatSetting(it)
                }
            }
        }
    }

    /**
     * Exposes the pager so callers can move between or observe pages.
     */
    fun getChatPager(): ViewPager = binding.tabViewPagerChatMain


    /**
     * Runs in lifecycleScope, so it is cancelled with the fragment. A null classID does nothing,
     * and otherwise the room-list page does the check.
     */
    fun checkExistRoom(userUUID: String, classID: String?) {
        lifecycleScope.launch {
            if (classID != null) {
                var fragment = adapter?.instantiateItem(binding.tabLayoutChatMain, 1) as? ChatRoomListFragment
                fragment?.checkExistRoomWithSenderUUID(userUUID, classID)
            }
        }
    }

    /**
     * finishFlag becomes non-null only after the room-list page accepted the request. Example: a
     * null target skips the lookup, so the empty_chat_member toast is shown. A null ct is passed
     * on as "".
     */
    fun createGroupChatRoom(classID: String?, target: GroupChatTarget?, ct: String?) {
        var finishFlag: Any? = null
        if (target != null && classID != null) {
            val fragment = adapter?.instantiateItem(binding.tabLayoutChatMain, 1) as? ChatRoomListFragment
            if (fragment != null) {
                fragment.createGroupChatRoom(classID, target, ct ?: "")
                finishFlag = Unit
            }
        }
        if (finishFlag == null) {
            Toast.makeText(activity, getString(R.string.empty_chat_member), Toast.LENGTH_SHORT).show()
        }
    }

    fun moveChatPageLayoutPosition(position: Int) {
        if (position > 4 && position < 0) {
            return
        }

        // ViewPager clamps an out-of-range index to the first or last page rather than throwing.
        binding.tabViewPagerChatMain.setCurrentItem(position)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A search result goes to the member list. A return from settings or from a chat room
        // reloads the room list if page 1 is current, or re-selects page 0 if that page is
        // current.
        when(requestCode){
            Constants.REQUEST_SEARCH_CHAT_USER -> {
                var chatMemberListFragment = adapter?.instantiateItem(binding.tabLayoutChatMain, 0) as? ChatMemberListFragment
                chatMemberListFragment?.onActivityResult(requestCode, resultCode, data)
            }
            Constants.REQUEST_SETTING_CHAT_USER, Constants.REQUEST_ENTER_CHAT_ROOM -> {
                // Results can arrive after the fragment has been detached, when the binding is not
                // usable, so they are ignored then.
                if(!isAdded){
                    return
                }

                if (binding.tabViewPagerChatMain.currentItem == 1) {
                    val fragment = adapter?.instantiateItem(binding.tabLayoutChatMain, 1) as? ChatRoomListFragment
                    fragment?.loadChatRoomList()
                } else if (binding.tabViewPagerChatMain.currentItem == 0) {
                    val fragment = adapter?.instantiateItem(binding.tabLayoutChatMain, 0) as? BaseFragment
                    fragment?.onSelected(true)
                }
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if(!isAdded){
            return
        }

        // Permission results are forwarded only to the page currently shown.
        val currentFragment = adapter?.instantiateItem(
            binding.tabLayoutChatMain,
            binding.tabViewPagerChatMain.currentItem
        ) as? BaseFragment
        currentFragment?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    fun moveChatRoom(bundle: Bundle) {
        val mainActivity = activity as? MainActivity
        mainActivity?.let {
            // The room_dto string is copied under the same key, with "" if the bundle lacks it.
            // MainActivity starts the activity with REQUEST_ENTER_CHAT_ROOM, the code
            // onActivityResult here treats as a return from a chat room.
            val ITChatRoom = Intent(it, ChatRoomMainActivity::class.java)
            ITChatRoom.putExtra(
                "com.evvotec.app.hiclass.android.ui.chat.room_dto",
                bundle.getString("com.evvotec.app.hiclass.android.ui.chat.room_dto", "")
            )
            it.startActivityForResult(ITChatRoom, Constants.REQUEST_ENTER_CHAT_ROOM)
        }
    }

    fun moveChatRoomList(){
        if(!isAdded){
            return
        }

        (activity as? MainActivity)?.apply {
            // MainActivity's toolbar animation and navigation-bar hiding run before the pager
            // jumps, without animation, to page 1.
            animToolbar(true)
            hideNivigationBar(true)
        }
        binding.tabViewPagerChatMain.setCurrentItem(1, false)
    }

    private fun bindHiCallStateMachine() {
    }
}
