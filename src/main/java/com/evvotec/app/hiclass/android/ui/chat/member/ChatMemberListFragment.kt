/*
 * Shows the members of the user's classes as a chat list and routes member actions to group
 * messaging, voice calls and search. Refresh requests from onResume, pull-to-refresh and
 * select-member results all go into viewModel.refreshFlow. That flow is debounced in onViewCreated
 * and calls getChatMemberInfo, whose LiveData result the list observer renders. Member cells call
 * back into moveSelectMembersMessageType, doCall and checkPossibleCall. Results of the select and
 * search screens come back through selectMemberContract or onActivityResult. The loading overlay
 * on layoutChatRoomList is shown and hidden from several of these paths, so each path that shows
 * it must reach a hideLoadDialog call.
 */
package com.evvotec.app.hiclass.android.ui.chat.member

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.Constants
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.FragmentChatMemberListBinding
import com.evvotec.app.hiclass.android.mvoip.lib.SendBirdRecordingManager
import com.evvotec.app.hiclass.android.net.model.GroupChatTarget
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.net.model.clazz.ClazzSubscribesDTO
import com.evvotec.app.hiclass.android.net.model.clazz.isTeacher
import com.evvotec.app.hiclass.android.refactoring.hitlak.HicallImPossibleDialog
import com.evvotec.app.hiclass.android.refactoring.ui.hiltak.SelectMemberActivity
import com.evvotec.app.hiclass.android.refactoring.viewmodel.HiCallViewModel
import com.evvotec.app.hiclass.android.ui.BaseFragment
import com.evvotec.app.hiclass.android.ui.chat.ChatMainFragment
import com.evvotec.app.hiclass.android.ui.chat.data.ChatMemberListDataToReal
import com.evvotec.app.hiclass.android.ui.chat.member.search.ISearch
import com.evvotec.app.hiclass.android.ui.chat.member.search.SearchChatMemberListActivity
import com.evvotec.app.hiclass.android.ui.common.BroadcastManager
import com.evvotec.app.hiclass.android.ui.common.ConfirmUsedHiCallDialog
import com.evvotec.app.hiclass.android.ui.common.ConfirmUsedHiCallDialogClickListener
import com.evvotec.app.hiclass.android.ui.common.OneButtonDialog
import com.evvotec.app.hiclass.android.ui.common.TwoButtonDialog
import com.evvotec.app.hiclass.android.ui.main.MainActivity
import com.evvotec.app.hiclass.android.utils.Logr
import com.evvotec.app.hiclass.android.utils.PermissionHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Arrays

class ChatMemberListFragment : BaseFragment(), ISearch {

    private val TAG = "ChatMemberListFragment"

    val viewModel: ChatMemberViewModel by viewModel()
    val hiCallViewModel: HiCallViewModel by viewModel()

    lateinit var binding: FragmentChatMemberListBinding
    var permissionHelper: PermissionHelper.Builder? = null

    /**
     * Registered as a property initializer so the launcher exists before the fragment is created,
     * as the Activity Result API requires. A select-member result starts a custom group chat in
     * the parent ChatMainFragment, and a plain RESULT_OK only requests a list refresh.
     */
    private val selectMemberContract =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == SelectMemberActivity.RESULT_OK_SELECT_MEMBER) {
                result.data?.let { intent ->
                    val uuids =
                        intent.getStringArrayExtra("com.evvotec.app.hiclass.android.bundle.select_group_chat_member")
                    val classUuid =
                        intent.getStringExtra("com.evvotec.app.hiclass.android.bundle.select_group_chat_member.class_uuid")

                    // Turns the selected ids into a comma list with the current user first, e.g.
                    // ["a", "b"] gives "[a, b]", then "a,b", then "me,a,b". Without a stored user
                    // uuid the list is just "a,b".
                    val groupChatMembers =
                        Arrays.toString(uuids).replace(" ", "").replace("[", "").replace("]", "")
                            .run {
                                AppMain.prefs.userUuid?.let { myUUID ->
                                    "$myUUID,$this"
                                } ?: this
                            }

                    // The room is created only when the id array was present and the parent is a
                    // ChatMainFragment; otherwise the result is dropped.
                    uuids?.let { uuids ->
                        Logr.e(TAG, "=================================")
                        Logr.e(TAG, groupChatMembers)
                        Logr.e(TAG, "=================================")

                        parentFragment.let { it as? ChatMainFragment }?.let {
                            it.createGroupChatRoom(
                                classUuid,
                                GroupChatTarget.CUSTOM,
                                groupChatMembers
                            )
                        }
                    }
                }
            } else if (result.resultCode == Activity.RESULT_OK) {
                // emit is a suspend call, so it runs in a coroutine on the main dispatcher.
                lifecycleScope.launch(Dispatchers.Main) {
                    viewModel.refreshFlow.emit(Unit)
                }
            }
        }

    /**
     * Adapter
     */
    private val chatMemberListAdapter: ChatMemberListAdapterV2 by lazy {
        // Built on first access, which happens in onViewCreated when it is set on the
        // RecyclerView; the cell listener holds this fragment to call back into it.
        ChatMemberListAdapterV2(ChatMemberCellListener(this))
    }

    /**
     * Time in milliseconds of the last accepted selection, used with SKIP_API_CALL_TIME (5000 ms)
     * as a throttle window.
     */
    private var lastAPICallTime: Long = 0
    private val SKIP_API_CALL_TIME = 5000

    /**
     * A selection only moves lastAPICallTime when at least 5000 ms have passed since the last
     * accepted one. For example, selections at 0, 3000 and 6000 ms record 0, skip 3000 and record
     * 6000. Deselection changes nothing.
     */
    override fun onSelected(isSelect: Boolean) {
        if (isSelect) {
            if (System.currentTimeMillis() - lastAPICallTime < SKIP_API_CALL_TIME) {
                return
            }

            lastAPICallTime = System.currentTimeMillis()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding gets this fragment as lifecycle owner so LiveData bound in the layout
        // through vm updates while the fragment is active.
        binding = FragmentChatMemberListBinding.inflate(inflater).apply {
            lifecycleOwner = this@ChatMemberListFragment
            vm = this@ChatMemberListFragment.viewModel
        }

        AppMain.prefs.userUuid

        return binding.root
    }

    // 화면 복귀 시 데이터 갱신용
    override fun onResume() {
        super.onResume()
        // Each return to the screen requests a refresh, and the 300 ms debounce merges it with any
        // request sent at the same moment.
        viewModel.refreshFlow.tryEmit(Unit)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Requests that arrive within 300 ms of each other collapse into one fetch. For example, a
        // resume at 0 ms and a swipe at 200 ms give one getChatMemberInfo call about 500 ms in.
        // Collection is tied to the view lifecycle, so it stops when the view is destroyed and
        // restarts with the next view.
        viewModel.refreshFlow.debounce(300L).onEach {
            getChatMemberInfo()
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        binding.swipeRefresh.setOnRefreshListener {
            // Pull-to-refresh goes through the same debounced flow rather than fetching directly.
            lifecycleScope.launch {
                viewModel.refreshFlow.emit(Unit)
            }
        }

        // The observer is bound to the view lifecycle. Every emission hides the loading
        // overlay, even when the message is empty.
        viewModel.mErrorMsg.observe(viewLifecycleOwner) { msg ->
            if (msg.isNullOrEmpty().not()) {
                context?.let {
                    OneButtonDialog(it).run {
                        message = msg
                        buttonText = it.resources.getString(R.string.confirm)
                        action = Runnable {}
                        show()
                    }
                }
            }

            // Hiding on every emission releases the overlay shown by getChatMemberInfo when a
            // fetch fails, not only when it succeeds.
            hideLoadDialog(binding.layoutChatRoomList)
        }

        binding.listChatMemberList.layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.listChatMemberList.adapter = chatMemberListAdapter

        // Without a stored user uuid the method returns here, so the search click listener and the
        // member list observer below are never registered for this view.
        AppMain.prefs.userUuid.let {
            if (it == null) return
        }

        binding.txtChatMemberSearch.setOnClickListener {
            onClickSearch()
        }

        // A new member list stops the swipe spinner and hides the overlay. It also switches
        // between the empty text and the list. A null list leaves visibility as it was but is
        // still submitted to the adapter.
        viewModel.mChatMemberDataLiveData.observe(viewLifecycleOwner) {
            binding.swipeRefresh.isRefreshing = false

            hideLoadDialog(binding.layoutChatRoomList)

            it?.run { updateVisibleUI(size > 0) }
            chatMemberListAdapter.submitList(it)
        }
    }

    /**
     * true shows the list and hides the empty-state text; false does the reverse.
     */
    private fun updateVisibleUI(isVisible: Boolean) {
        binding.txtEmptyChatList.visibility = if (isVisible) View.GONE else View.VISIBLE
        binding.listChatMemberList.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    // 클래스 단위로 그룹메세지 호출
    internal fun moveSelectMembersMessageType(
        data: ChatMemberListDataToReal,
        type: SelectMemberActivity.Type.HiTalkBundleMessage.MessageType
    ) {

        // True when no entry in mClazzSubscribeMemberData is another user in the same class as
        // data. Each entry must either belong to a different class or be the current user. An
        // empty collection also gives true, since all on no elements is true.
        fun checkMyIds(): Boolean = viewModel.mClazzSubscribeMemberData.all {
            it.dto?.clazz?.currentId != data.dto?.clazz?.currentId ||
            it.dto?.user?.currentId == MyInfo.getInstance().uuid
        }

        // 현재 join clazz member check all  all of data is same user = cannot send group msg
        if (checkMyIds()) {

            // The message differs by type: BUNDLE gets the multi-chat error and other types get
            // the user error. In both cases the selection screen is not opened.
            if (type == SelectMemberActivity.Type.HiTalkBundleMessage.MessageType.BUNDLE) {
                val errorMsg = AppMain.instance.getString(R.string.error_create_chat_room_multi)
                BroadcastManager.showErrorMessage(errorMsg)
            }
            else {
                val errorMsg = AppMain.instance.getString(R.string.error_create_chat_room_cause_user)
                BroadcastManager.showErrorMessage(errorMsg)
            }

        } else
        // 번들 그룹 메세지 전송 화면으로 이동
        data.dto?.clazz?.let { clazz ->
            selectMemberContract.launch(
                SelectMemberActivity.create(
                    requireContext(), type = SelectMemberActivity.Type.HiTalkBundleMessage(
                        classId = clazz.currentId.toString(),
                        className = clazz.className.toString(),
                        classThumbnail = clazz.classImagePath.toString(),
                        messageType = type,
                        limitSelectUserCount = 99
                    )
                )
            )
        }
    }

    /**
     * Shows the call confirmation dialog only when the current user id and a context both exist. A
     * missing context shows a network error instead. The overlay is hidden at the end in every
     * case, right after the dialog is shown.
     */
    internal fun doCall(clazzSubscribesDTO: ClazzSubscribesDTO) {
        val uuid = MyInfo.getInstance().uuid
        uuid?.let {
            context?.let {
                ConfirmUsedHiCallDialog(it,
                    clazzSubscribesDTO,
                    object : ConfirmUsedHiCallDialogClickListener {
                        override fun onClickCall(clazzSubscribesDTO: ClazzSubscribesDTO) {
                            // The activity is checked again on click because the dialog can
                            // outlive the activity state it was opened with.
                            if (activity == null) return
                            if (activity?.isFinishing != true && activity?.isDestroyed != true) {
                                // The helper is kept in a field so onRequestPermissionsResult can
                                // pass the system's answer back to it. CallPermissionListener
                                // receives the outcome for the chosen member.
                                permissionHelper =
                                    PermissionHelper.with(activity!!)
                                permissionHelper!!.setListener(
                                    CallPermissionListener(
                                        this@ChatMemberListFragment, clazzSubscribesDTO
                                    )
                                )
                                permissionHelper!!.setPermissions(
                                    arrayListOf(
                                        Manifest.permission.RECORD_AUDIO,
                                        Manifest.permission.READ_PHONE_STATE
                                    )
                                )

                                permissionHelper!!.check()
                            }
                        }

                    }).show()
            } ?: run {
                BroadcastManager.showErrorMessage(AppMain.instance.getString(R.string.error_network_unknown))
                hideLoadDialog(binding.layoutChatRoomList)
            }
        }

        // Covers a null or empty own id, for which no dialog was shown above.
        if (uuid.isNullOrEmpty()) {
            BroadcastManager.showErrorMessage(getString(R.string.error_my_current_id_is_null))
        }
        hideLoadDialog(binding.layoutChatRoomList)
    }

    /**
     * Finds the caller's own membership record in the callee's class, then asks HiCallViewModel
     * whether the call can be made. The lambda it receives shows HicallImPossibleDialog for the
     * callee. The return statements inside the let leave the whole method, so those branches hide
     * the overlay themselves.
     */
    fun checkPossibleCall(calleeDTO: ClazzSubscribesDTO) {
        // 내 ID 로 내 Clazz 멤버 데이터를 조회한다.
        MyInfo.getInstance().uuid?.let { uuid ->
            val classId = calleeDTO.clazz?.currentId

            if (classId == null) {
                // 클래스 항목이 없는 경우
                val errorMsg = AppMain.instance.getString(R.string.error_network_unknown)
                BroadcastManager.showErrorMessage(errorMsg)

                hideLoadDialog(binding.layoutChatRoomList)
                return
            }

            var callerDTO: ClazzSubscribesDTO? = null
            // The loop does not stop at the first match, so if several records match, the last one
            // in mAllChatMemberData is used.
            for (dto in viewModel.mAllChatMemberData) {
                if (dto.clazz!!.currentId == classId && dto.user.currentId == uuid) {
                    callerDTO = dto
                }
            }

            if (callerDTO == null) {
                // 자신의 ID 항목이 클래스 멤버에 포함되어있지 않는경우
                val errorMsg = AppMain.instance.getString(R.string.error_my_current_id_is_null)
                BroadcastManager.showErrorMessage(errorMsg)

                hideLoadDialog(binding.layoutChatRoomList)
                return
            }

            // 선생님한테만 자동 녹음 걸림
            if (callerDTO.isTeacher()) {
                // Only a teacher caller is checked for auto-recording. If recording is on and
                // SendBirdRecordingManager reports too little space, the user must confirm before
                // the check runs, and cancelling drops the call.
                hiCallViewModel.isAutoRecording(callerDTO.user.currentId) {
                    if (it && !SendBirdRecordingManager.isAvailableStartRecordingSize()) {
                        TwoButtonDialog(requireContext()).apply {
                            message = getString(R.string.not_enough_recording_space_connect_hicall)
                            positiveButtonText = getString(R.string.connect_hicall)
                            positiveButtonFetch = {
                                hiCallViewModel.checkPossibleCall(callerDTO, calleeDTO) {
                                    HicallImPossibleDialog(requireContext(), calleeDTO).show()
                                }
                            }
                            negativeButtonText = getString(R.string.cancel)
                            negativeButtonFetch = {
                                // do nothing
                            }
                        }.show()
                    }else {
                        hiCallViewModel.checkPossibleCall(callerDTO, calleeDTO) {
                            HicallImPossibleDialog(requireContext(), calleeDTO).show()
                        }
                    }
                }
            }
            else {
                hiCallViewModel.checkPossibleCall(callerDTO, calleeDTO) {
                    HicallImPossibleDialog(requireContext(), calleeDTO).show()
                }
            }
        }
        // This runs right after the checks are started, so the asynchronous callbacks above may
        // still be pending when the overlay is hidden.
        hideLoadDialog(binding.layoutChatRoomList)
    }


    private fun getChatMemberInfo() {
        try {
            if (null == binding) return

            // The overlay is skipped during pull-to-refresh so the swipe spinner is the only
            // indicator; the list observer clears both.
            if (!binding.swipeRefresh.isRefreshing) {
                showLoadDialog(binding.layoutChatRoomList)
            }

            // No fetch is made when there is no current user id.
            MyInfo.getInstance().uuid?.let { myUUID ->
                viewModel.fetchChatMemberInfo(myUUID)
            }
        } catch (e: Exception) {
            // Exceptions are printed and swallowed, so a failure here leaves the list unchanged.
            e.printStackTrace()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only RESULT_OK and the custom code 2 are handled; every other result is ignored for all
        // request codes.
        if (resultCode != Activity.RESULT_OK && resultCode != 2) return

        when (requestCode) {
            // 그룹 메세지 기능 호출 시
            Constants.REQUEST_SELECT_GROUP_CHAT_MEMBER -> {
                data?.let {
                    val uuids =
                        it.getStringArrayListExtra("com.evvotec.app.hiclass.android.bundle.select_group_chat_member")
                    val classUuid =
                        it.getStringExtra("com.evvotec.app.hiclass.android.bundle.select_group_chat_member.class_uuid")

                    // Builds the same "me,a,b" comma list as selectMemberContract, starting from
                    // an ArrayList instead of an array.
                    val groujgChatMembers =
                        Arrays.toString(uuids?.toTypedArray()).replace(" ", "").replace("[", "")
                            .replace("]", "").run {
                                AppMain.prefs.userUuid?.let { myUUID ->
                                    "$myUUID,$this"
                                } ?: this
                            }

                    uuids?.let { uuids ->
                        Logr.e(TAG, "=================================")
                        Logr.e(TAG, groujgChatMembers)
                        Logr.e(TAG, "=================================")

                        parentFragment.let { it as? ChatMainFragment }?.let {
                            it.createGroupChatRoom(
                                classUuid,
                                GroupChatTarget.CUSTOM,
                                groujgChatMembers
                            )
                        }
                    }
                }
            }

            // 그룹채팅방 생성 후 메세지 리스트 화면으로 이동
            Constants.REQUEST_SELECT_MULTI_CHAT_MEMBER -> {
                // RESULT_OK moves the parent to its chat list. Code 2 means the picker found no
                // other member to chat with and shows the multi-chat error.
                if (resultCode == Activity.RESULT_OK) {
                    (parentFragment as? ChatMainFragment)?.run {
                        goChatList()
                    }
                } else if (resultCode == 2) {
                    // 현재 join clazz member check all  all of data is same user = cannot send group msg
                    val errorMsg = AppMain.instance.getString(R.string.error_create_chat_room_multi)
                    BroadcastManager.showErrorMessage(errorMsg)
                }
            }

            //채팅방 or 개인 VoIP 전화 선택창 결과
            Constants.REQUEST_SEARCH_CHAT_USER -> {
                data?.let {
                    // The search screen returns an action string: "CHAT" opens or finds a 1:1
                    // room, "VOIP" starts the call check, and any other value refreshes the list.
                    val action = data.getStringExtra("com.evvotec.app.hiclass.android.ui.chat.search_user.action")
                    if (action == "CHAT") {
                        val calleeUserDto = data.getStringExtra("com.evvotec.app.hiclass.android.ui.chat.user_dto")

                        // The chosen member arrives as JSON in the intent and is parsed back into
                        // a ClazzSubscribesDTO.
                        val clazzSubscribesDTO =
                            Gson().fromJson(calleeUserDto, ClazzSubscribesDTO::class.java)

                        // A member without a current id cannot be addressed, so the error names
                        // the user and nothing else happens.
                        if (clazzSubscribesDTO.user.currentId.isNullOrEmpty()) {
                            // 유저 데이터 누락
                            val userNameWithErrorText = "${
                                clazzSubscribesDTO.user.toString()
                            }의 ${getString(R.string.error_user_current_id_is_null)}"

                            BroadcastManager.showErrorMessage(userNameWithErrorText)
                            return
                        }
                        clazzSubscribesDTO.user.currentId?.let { userUuid ->
                            (parentFragment as? ChatMainFragment)?.run {
                                // The parent decides whether a room with this user in this class
                                // already exists before opening one.
                                checkExistRoom(userUuid, clazzSubscribesDTO.clazz?.currentId)
                            }
                        }
                    } else if (action == "VOIP") {
                        // The overlay is shown before the call check and is hidden either on the
                        // error path below or by checkPossibleCall.
                        showLoadDialog(binding.layoutChatRoomList)

                        val calleeUserDto = data.getStringExtra("com.evvotec.app.hiclass.android.ui.chat.user_dto")

                        val clazzSubscribesDTO =
                            Gson().fromJson(calleeUserDto, ClazzSubscribesDTO::class.java)

                        if (clazzSubscribesDTO.user.currentId.isNullOrEmpty()) {
                            // 유저 데이터 누락
                            val userNameWithErrorText = "${
                                clazzSubscribesDTO.user.toString()
                            }의 ${getString(R.string.error_user_current_id_is_null)}"
                            BroadcastManager.showErrorMessage(userNameWithErrorText)
                            hideLoadDialog(binding.layoutChatRoomList)
                            return
                        }

                        checkPossibleCall(clazzSubscribesDTO)
                    } else {
                        getChatMemberInfo()
                    }
                }
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // permissionHelper is only set once doCall's confirmation is clicked; before that the
        // results are not forwarded.
        permissionHelper?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onClickSearch() {
        // Search is unavailable until the view model has a user response.
        if (viewModel.userRes == null) return

        val list = viewModel.mChatMemberDataLiveData.value

        // An empty list gets a notice dialog instead of opening search when a context exists.
        if (list.isNullOrEmpty() && context != null) {
            OneButtonDialog(requireContext()).run {
                message = getString(R.string.empty_search_chat_member)
                buttonText = getString(R.string.confirm)
                action = Runnable {}
                show()
            }

            return
        }

        val context = context
        val intent = Intent(context, SearchChatMemberListActivity::class.java)

        // Each class key maps to the user's member role, with an empty string when the role is
        // null. The map is sent as JSON so the search screen can tell roles apart per class.
        val hmap = hashMapOf<String, String>()
        for (e in viewModel.myClazzMemberRoles.entries) {
            hmap[e.key] = e.value.memberRole ?: ""
        }
        intent.putExtra(
            "com.evvotec.app.hiclass.android.ui.chat.user_clazz_roles",
            Gson().toJson(hmap)
        )

        // The search screen is started only from a MainActivity host, using
        // REQUEST_SEARCH_CHAT_USER, which onActivityResult above handles. Any other host starts
        // nothing.
        if (activity != null && activity is MainActivity) {
            (activity as MainActivity).startActivityForResult(intent, Constants.REQUEST_SEARCH_CHAT_USER)
        }
    }

    fun clickSearch() {}

}
