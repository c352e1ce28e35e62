/*
 * Shows the chat room list as a vertical RecyclerView backed by a ConcatAdapter, with a
 * reservation section placed above the room rows. Room data arrives as a state flow from
 * HitalkRoomViewModel and goes into hitalkRoomAdapter. Paging, sorting and reloads are requested
 * by sending actions back to that view model. The chosen sort is stored as an enum name in
 * AppMain.prefs and read back with a fallback to DEFAULT. Loads from tab selection and onResume
 * share one 5-second throttle, and refreshRoomList requests are debounced. Opening a room hands a
 * Gson-serialized ChatMessageDTO to the parent ChatMainFragment, then switches its page after 300
 * ms.
 */
package com.evvotec.app.hiclass.android.ui.chat.roomlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.FragmentChatRoomListBinding
import com.evvotec.app.hiclass.android.net.model.GroupChatTarget
import com.evvotec.app.hiclass.android.net.model.chat.ChatMessageDTO
import com.evvotec.app.hiclass.android.refactoring.ext.smoothSnapToPosition
import com.evvotec.app.hiclass.android.refactoring.hitlak.reserve.ReservationSectionAdapter
import com.evvotec.app.hiclass.android.refactoring.model.HitalkRoomModel
import com.evvotec.app.hiclass.android.refactoring.repository.HitalkRepository
import com.evvotec.app.hiclass.android.refactoring.ui.hiltak.adapter.HitalkRoomListAdapterV2
import com.evvotec.app.hiclass.android.refactoring.ui.hiltak.room.ChatSettingMenuAdapter
import com.evvotec.app.hiclass.android.refactoring.ui.hiltak.room.ChatSettingMenuItem
import com.evvotec.app.hiclass.android.refactoring.ui.hiltak.room.RoomSearchActivity
import com.evvotec.app.hiclass.android.refactoring.viewmodel.HitalkRoomViewModel
import com.evvotec.app.hiclass.android.ui.BaseFragment
import com.evvotec.app.hiclass.android.ui.chat.ChatMainFragment
import com.evvotec.app.hiclass.android.ui.chat.member.search.IChatSetting
import com.evvotec.app.hiclass.android.ui.chat.member.search.ISearch
import com.evvotec.app.hiclass.android.ui.clazz.detail.EndlessRecyclerOnScrollListener
import com.evvotec.app.hiclass.android.ui.common.BroadcastManager
import com.evvotec.app.hiclass.android.ui.common.OnListDialogItemClickListener
import com.evvotec.app.hiclass.android.ui.common.OneButtonDialog
import com.evvotec.app.hiclass.android.ui.common.QuickListDialog
import com.evvotec.app.hiclass.android.ui.common.TwoButtonDialog
import com.evvotec.app.hiclass.android.utils.Logr
import com.skydoves.powermenu.CustomPowerMenu
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChatRoomListFragment : BaseFragment(), ISearch, IChatSetting {
    private lateinit var binding: FragmentChatRoomListBinding
    private val TAG = ChatRoomListFragment::class.java.simpleName
    private val viewModel by viewModel<ChatRoomListViewModel>()
    internal val hitalkRoomViewModel by viewModel<HitalkRoomViewModel>()

    var cancellableToast: Toast? = null

    // 슬라이딩 메뉴의 채팅 탭을 클릭하고 5초내로 또 클릭하면 재호출을 안하고싶음
    private val SKIP_API_CALL_TIME = 5000
    /**
     * Shared by onSelected and onResume, so whichever runs first blocks the other for
     * SKIP_API_CALL_TIME. It starts at 0, so the first call always passes. For example, if it was
     * set at 7000 ms, a call at 10000 ms gives 3000 < 5000 and is skipped.
     */
    private var lastAPICallTime = 0L

    /**
     * The first callback opens the room from its originalItem DTO. The second opens the pin/read
     * menu. The adapter is lazy and belongs to the fragment, so it outlives each view created in
     * onViewCreated.
     */
    private val hitalkRoomAdapter: HitalkRoomListAdapterV2 by lazy {
        HitalkRoomListAdapterV2(
            { room ->
                moveChatRooom(room.originalItem)
            },
            { room ->
                showRoomMenuDialog(room)
            }
        )
    }

    /**
     * Item order matters: onClickChatSetting maps position 0 to DEFAULT and any other position to
     * UNREAD. The initial highlight uses the saved sort's ordinal, so it lines up with these two
     * items only while RoomSort is declared in the same order.
     */
    private val chatSettingPopup by lazy {
        CustomPowerMenu.Builder(
            requireContext(),
            ChatSettingMenuAdapter()
        )
            .setShowBackground(true)
            .setBackgroundAlpha(0f)
            .setFocusable(true)
            .setMenuShadow(30f)
            .addItem(ChatSettingMenuItem("최신 메시지 순"))
            .addItem(ChatSettingMenuItem("안 읽은 메시지 순"))
            .setMenuRadius(30f)
            .build().apply {
                // valueOf throws IllegalArgumentException for a stored name that matches no
                // constant, and this catch turns it into DEFAULT. The same fallback is repeated in
                // onSelected and loadChatRoomList.
                val savedSort = try {
                    HitalkRepository.RoomSort.valueOf(AppMain.prefs.hitalkRoomSort)
                } catch (e: IllegalArgumentException) {
                    HitalkRepository.RoomSort.DEFAULT
                }
                setSelectedPosition(savedSort.ordinal)
            }
    }
    /**
     * Assigned in onViewCreated. It must exist before the first room state is collected, because
     * the submitList callback updates its finished and loading flags.
     */
    private lateinit var endlessRecyclerOnScrollListener: EndlessRecyclerOnScrollListener

    /**
     * Kept so onDestroyView can unregister the exact observer. Without that, each recreated view
     * would add another observer to the long-lived adapter.
     */
    private var roomDataObserver: RecyclerView.AdapterDataObserver? = null

    private val reservationSectionAdapter: ReservationSectionAdapter by lazy {
        ReservationSectionAdapter()
    }

    /**
     * isolateViewTypes is false, so both child adapters share one view type id space. Reservation
     * rows come first, so a room at adapter position p sits at concat position p +
     * reservationSectionAdapter.itemCount.
     */
    private val concatAdapter: ConcatAdapter by lazy {
        ConcatAdapter(
            ConcatAdapter.Config.Builder()
                .setIsolateViewTypes(false)
                .build(),
            reservationSectionAdapter,
            hitalkRoomAdapter
        )
    }

    /**
     * Reacts only to selection, not to deselection. It uses InitData rather than ChangeSort, and
     * it is throttled by the same timestamp as onResume.
     */
    override fun onSelected(isSelect: Boolean) {
        if (isSelect) {
            if ((System.currentTimeMillis() - lastAPICallTime) < SKIP_API_CALL_TIME) return

            lastAPICallTime = System.currentTimeMillis()
            val savedSort = try {
                HitalkRepository.RoomSort.valueOf(AppMain.prefs.hitalkRoomSort)
            } catch (e: IllegalArgumentException) {
                HitalkRepository.RoomSort.DEFAULT
            }
            hitalkRoomViewModel.sendAction(HitalkRoomViewModel.HitalkRoomAction.InitData(savedSort))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentChatRoomListBinding.inflate(inflater)
        binding.lifecycleOwner = this

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 스와이프 리프레시 설정
        binding.swipeRefresh.setOnRefreshListener {
            // loadChatRoomList returns early when the fragment is not visible. The spinner is
            // cleared right after the request is sent, not when data arrives.
            loadChatRoomList()
            binding.swipeRefresh.isRefreshing = false
            BroadcastManager.sendNewChatMessage(false)
        }
        binding.listChatRoomList.apply {
            layoutManager = LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.VERTICAL
                reverseLayout = false
            }
            adapter = concatAdapter
            // The listener's loading flag is reset to false in the submitList callback below. Once
            // isLatest marks the last page, setFinished stops further LoadPaging requests.
            endlessRecyclerOnScrollListener = EndlessRecyclerOnScrollListener(
                layoutManager = layoutManager as LinearLayoutManager,
                loadMoreListener = {
                    hitalkRoomViewModel.sendAction(HitalkRoomViewModel.HitalkRoomAction.LoadPaging)
                }
            )
            addOnScrollListener(endlessRecyclerOnScrollListener)
        }

        // positionStart is relative to hitalkRoomAdapter, so the reservation count is added to get
        // the list position. Example: with 1 reservation row and a room inserted at 0, the target
        // is 1. If rows 0–7 are visible, 1 falls in range and the list snaps to the top. If the
        // user has scrolled so row 10 is first, nothing moves.
        roomDataObserver = object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
                super.onItemRangeChanged(positionStart, itemCount)
                binding.listChatRoomList.layoutManager.let {
                    if (it is LinearLayoutManager) {
                        if (it.findLastVisibleItemPosition() >= positionStart + reservationSectionAdapter.itemCount
                            && it.findFirstVisibleItemPosition() <= positionStart + reservationSectionAdapter.itemCount
                        ) {
                            binding.listChatRoomList.smoothSnapToPosition(0)
                        }
                    }
                }
            }

            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                super.onItemRangeInserted(positionStart, itemCount)
                binding.listChatRoomList.layoutManager.let {
                    if (it is LinearLayoutManager) {
                        if (it.findLastVisibleItemPosition() >= positionStart + reservationSectionAdapter.itemCount
                            && it.findFirstVisibleItemPosition() <= positionStart + reservationSectionAdapter.itemCount
                        ) {
                            binding.listChatRoomList.smoothSnapToPosition(0)
                        }
                    }
                }
            }
        }.also { hitalkRoomAdapter.registerAdapterDataObserver(it) }

        //viewmodel data binding
        binding.vm?.mRoomListData?.observe(viewLifecycleOwner) {
            // Only hides the loading overlay; the emitted value is not read here.
            hideLoadDialog(binding.layoutContainerChatRoomList)
        }

        viewModel.let {
            //error 처리
            it.mErrorMsg.observe(viewLifecycleOwner) { error ->
                hideLoadDialog(binding.layoutContainerChatRoomList)
                // Null or empty messages only hide the loading overlay and show no dialog.
                if (!error.isNullOrEmpty()) {
                    context?.let { c ->
                        OneButtonDialog(c).apply {
                            setMessage(error)
                            setButtonText(c.resources.getString(R.string.confirm))
                            setAction {

                            }
                            show()
                        }
                    }
                }
            }
        }

        // A burst of emits collapses into one load. Emits at 0, 400 and 800 ms give a single
        // loadChatRoomList about 1000 ms after the last one. Collection is tied to the view
        // lifecycle, so it stops when the view is destroyed.
        viewModel.refreshFlow.debounce(1000)
            .onEach {
                loadChatRoomList()
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        /**
         * Observe Room List Change
         */
        hitalkRoomViewModel.hitalkRoomDataState
            .filterIsInstance<HitalkRoomViewModel.HitalkRoomDataState.HitalkRoomData>()
            .onEach { data ->
                hitalkRoomAdapter.submitList(data.rooms) {
                    //페이징 끝지점을 찾기 위해 추가되는 flow
                    if (data.isLatest) {
                        // This callback runs after the list diff has been applied. isLatest marks
                        // the final page, and any other state re-enables paging.
                        endlessRecyclerOnScrollListener.setFinished()
                    } else {
                        endlessRecyclerOnScrollListener.resetFinished()
                    }
                    endlessRecyclerOnScrollListener.setLoading(false)
                    // Page 0 means a fresh first page, such as after a sort change, so the view
                    // returns to the top.
                    if (data.page == 0) {
                        binding.listChatRoomList.scrollToPosition(0)
                    }
                }
                // The empty view is toggled as soon as state arrives, without waiting for the diff
                // callback.
                if (data.viewMode == HitalkRoomViewModel.ViewMode.EMPTY) {
                    binding.layoutEmtyChatRoomList.visibility = View.VISIBLE
                    binding.listChatRoomList.visibility = View.GONE
                } else {
                    binding.layoutEmtyChatRoomList.visibility = View.GONE
                    binding.listChatRoomList.visibility = View.VISIBLE
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)

        //view event
        settingViewModelLiveData()
    }

    override fun onResume() {
        super.onResume()
        // A resume within 5 seconds of the last tab-select or resume load is skipped. Otherwise it
        // reloads through loadChatRoomList, which uses ChangeSort rather than InitData.
        if ((System.currentTimeMillis() - lastAPICallTime) < SKIP_API_CALL_TIME) return

        lastAPICallTime = System.currentTimeMillis()
        loadChatRoomList()
    }

    /**
     * Only emits into refreshFlow. The actual load happens after the 1-second debounce set up in
     * onViewCreated.
     */
    fun refreshRoomList() {
        lifecycleScope.launch {
            viewModel.refreshFlow.emit(Unit)
        }
    }

    /**
     * Uses viewLifecycleOwner, so it must be called after the view exists, as onViewCreated does.
     */
    fun settingViewModelLiveData() {
        viewModel.let {
            // Each non-null result hides the loading overlay first. Created rooms take the path
            // that adds the create flag, and existing rooms take the plain path.
            it.mCreateChatRoomData.observe(viewLifecycleOwner, { item ->
                item?.let {
                    hideLoadDialog(binding.layoutContainerChatRoomList)
                    createdAndGotoChatRoom(it)
                }
            })

            it.mGotoChatRoomData.observe(viewLifecycleOwner, { item ->
                item?.let {
                    hideLoadDialog(binding.layoutContainerChatRoomList)
                    moveChatRooom(it)
                }
            })
        }
    }

    //채팅 페이지 이동
    fun moveChatRooom(item: ChatMessageDTO) {
        (parentFragment as? ChatMainFragment)?.run {
            // Nothing is handed over unless the parent is a ChatMainFragment. The DTO travels as
            // Gson JSON under the room_dto key.
            Bundle().apply {
                putString(
                    "com.evvotec.app.hiclass.android.ui.chat.room_dto",
                    Gson().toJson(item)
                )
            }.let {
                moveChatRoom(it)
            }
        }
        // Switches the parent to page 1 after 300 ms. The coroutine uses this fragment's
        // lifecycleScope, so it is cancelled if the fragment is destroyed first.
        lifecycleScope.launch {
            delay(300)
            this@ChatRoomListFragment.parentFragment?.let { parent ->
                if (parent is ChatMainFragment) {
                    parent.moveChatPageLayoutPosition(1)
                }
            }
        }
    }

    //채팅방이 생성되면 채팅 페이지를 이동하기 위한 event 처리
    fun createdAndGotoChatRoom(it: ChatMessageDTO) {
        //채팅방이 생성되면 채팅 상세 페이지로 이동한다.
        Logr.i(TAG, "채팅방이 생성되었습니다.")

        (parentFragment as? ChatMainFragment)?.run {
            Bundle().apply {
                putString(
                    "com.evvotec.app.hiclass.android.ui.chat.room_dto",
                    Gson().toJson(it)
                )
                // Same hand-off as moveChatRooom, plus a true create-room flag under its own key.
                putBoolean(
                    "com.evvotec.app.hiclass.android.ui.chat.create.room",
                    true
                )
            }.let {
                moveChatRoom(it)
            }
        }
        lifecycleScope.launch {
            delay(300)
            this@ChatRoomListFragment.parentFragment?.let { parent ->
                if (parent is ChatMainFragment) {
                    parent.moveChatPageLayoutPosition(1)
                }
            }
        }
    }

    fun loadChatRoomList(shouldScrollToTop: Boolean = true) {
        // Skipped when the fragment is hidden or the binding is not yet inflated, so early
        // broadcasts or refreshes before onCreateView do nothing.
        if (!this.isVisible) return

        if (::binding.isInitialized) {
            val savedSort = try {
                HitalkRepository.RoomSort.valueOf(AppMain.prefs.hitalkRoomSort)
            } catch (e: IllegalArgumentException) {
                HitalkRepository.RoomSort.DEFAULT
            }
            // Re-sends the saved sort as ChangeSort. Reservation data is then fetched in a
            // coroutine and submitted separately, so the two sections update independently.
            hitalkRoomViewModel.sendAction(HitalkRoomViewModel.HitalkRoomAction.ChangeSort(savedSort))
            lifecycleScope.launch {
                val reservationCount =
                    hitalkRoomViewModel.getReservationHitalkCount()
                reservationSectionAdapter.submitList(reservationCount)
                if (shouldScrollToTop) binding.listChatRoomList.scrollToPosition(0)
            }
        }
    }

    //기존 채팅방이 있는지 검색
    fun checkExistRoomWithSenderUUID(userUUID: String, classID: String) {
        // Returns without a request when the stored userUuid is null or blank. That uuid is passed
        // as the first argument, and the target's userUUID and classID follow it.
        AppMain.prefs.userUuid.let {
            if (it.isNullOrBlank()) {
                return
            }
            viewModel.searchExistRoomList(it, userUUID, classID)
        }
    }

    //단체 채팅방 생성을 위해 api 호출 요청
    fun createGroupChatRoom(classID: String, target: GroupChatTarget, ct: String = "") {
        // The stored userUuid is only checked here, not passed on; the request uses classID,
        // target and ct.
        AppMain.prefs.userUuid.let {
            if (it.isNullOrBlank()) {
                return
            }

            viewModel.createGroupChatRoom(classID, target, ct)
        }
    }

    override fun onDestroyView() {
        // Unregistered before super so the observer, which reads binding, stops receiving events.
        // The lazy adapter survives, and the next onViewCreated registers a fresh observer.
        roomDataObserver?.let { hitalkRoomAdapter.unregisterAdapterDataObserver(it) }
        roomDataObserver = null
        super.onDestroyView()
    }

    internal fun showRoomMenuDialog(item: HitalkRoomModel) {
        // The read item is added only with manager permission. Exactly one of pin or unpin is
        // always added.
        val menus = ArrayList<String>().apply {
            // 관리 권한 여부에 따라 읽음 처리 가능한 menu
            if (item.originalItem.hasManagerPermission()) {
                add(getString(R.string.menu_hitalk_read))
            }
            // PIN 여부에 따라 pin과 unpin 추가
            if (item.isPin) {
                add(getString(R.string.menu_hitalk_remove_pin))
            } else {
                add(getString(R.string.menu_hitalk_add_pin))
            }
        }

        //메뉴 항목이 없으면 보여줄게 없어요
        if (menus.isEmpty()) return

        // Cancel is always last. Clicks are matched by their text, so Cancel hits no branch and
        // only dismisses.
        menus.add(getString(R.string.cancel))

        QuickListDialog(requireContext()).apply {
            setItems(menus)
            setItemClickListener(object : OnListDialogItemClickListener {
                override fun onItemClick(position: Int) {
                    when (menus[position]) {
                        getString(R.string.menu_hitalk_read) -> showDialogReadMulti(item)
                        getString(R.string.menu_hitalk_add_pin),
                        getString(R.string.menu_hitalk_remove_pin) ->
                            RoomMenuItemClickListener(menus, this@ChatRoomListFragment, item, this@apply).onItemClick(position)
                    }
                    dismiss()
                }
            })
        }.show()
    }

    /**
     * 수신현황 다중 읽음처리
     */
    internal fun showDialogReadMulti(item: HitalkRoomModel) {
        TwoButtonDialog(requireContext()).apply {
            setMessage(getString(R.string.popup_message_passively_read))
            setPositiveButtonAction {
                // The dialog stays open until ReadMultiDialogAction returns, and back or outside taps
                // cannot close it meanwhile.
                this@ChatRoomListFragment.lifecycleScope.launch {
                    ReadMultiDialogAction(this@ChatRoomListFragment, item, this@apply).execute()
                    this@apply.dismiss()
                }
            }
            // Because the dialog is not cancelable, this button is the only way to close it
            // without running the read action.
            setNegativeButtonAction {
                this.dismiss()
            }
            setCancelable(false)
            show()
        }
    }

    /**
     * 하이톡방 검색 클릭 이벤트
     *
     */
    override fun onClickSearch() {
        startActivity(RoomSearchActivity.create(requireContext()))
    }

    /**
     * 채팅설정 클릭 이벤트
     *
     * @param view
     */
    override fun onClickChatSetting(view: View) {
        // An already-open popup is closed before it is shown again at the new anchor. The click
        // listeners are set again on every call.
        if (chatSettingPopup.isShowing) {
            chatSettingPopup.dismiss()
        }
        chatSettingPopup.setOnMenuItemClickListener { position, item ->
            chatSettingPopup.setSelectedPosition(position)
            chatSettingPopup.dismiss()
            // Position 0 gives DEFAULT and any other position gives UNREAD. The enum name is saved
            // so later valueOf lookups in this fragment find it. ChangeSort then reloads the list
            // with that sort.
            val sort = if (position == 0) HitalkRepository.RoomSort.DEFAULT else HitalkRepository.RoomSort.UNREAD
            AppMain.prefs.hitalkRoomSort = sort.name
            hitalkRoomViewModel.sendAction(HitalkRoomViewModel.HitalkRoomAction.ChangeSort(sort))
        }
        chatSettingPopup.setOnBackgroundClickListener {
            chatSettingPopup.dismiss()
        }
        chatSettingPopup.showAsDropDown(view)
    }
}
