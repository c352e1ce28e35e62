/*
 * Lets the user search the members of their chats by keyword and hands the chosen member back to
 * the calling screen as a JSON result with an action of "CHAT" or "VOIP". At startup the
 * class-role map is read from the launch intent and sent to SearchChatMemberViewModel as InitData.
 * Searches are sent as SearchKeyword actions from the keyboard's search key. The view model's data
 * flow fills the adapter and switches the empty-state text. Call requests first check the callee
 * through HiClassRepository.chatUserInfo, then ask for audio and phone-state permissions through
 * the shared permissionHelper field, whose results arrive through onRequestPermissionsResult.
 */
package com.evvotec.app.hiclass.android.ui.chat.member.search

import android.Manifest
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ActivitySearchChatMemberListBinding
import com.evvotec.app.hiclass.android.net.HiClassRepository
import com.evvotec.app.hiclass.android.net.model.clazz.ClazzSubscribesDTO
import com.evvotec.app.hiclass.android.refactoring.hitlak.HicallImPossibleDialog
import com.evvotec.app.hiclass.android.refactoring.ui.base.NewBaseActivity
import com.evvotec.app.hiclass.android.ui.chat.data.ChatMemberListDataToReal
import com.evvotec.app.hiclass.android.ui.chat.member.ChatMemberListAdapterV2
import com.evvotec.app.hiclass.android.ui.common.ConfirmUsedHiCallDialog
import com.evvotec.app.hiclass.android.ui.common.ConfirmUsedHiCallDialogClickListener
import com.evvotec.app.hiclass.android.ui.common.OneButtonDialog
import com.evvotec.app.hiclass.android.ui.common.UserProfileDialog
import com.evvotec.app.hiclass.android.ui.common.UserProfileDialogClickListener
import com.evvotec.app.hiclass.android.ui.hideKeyboard
import com.evvotec.app.hiclass.android.ui.showKeyboard
import com.evvotec.app.hiclass.android.utils.PermissionHelper
import com.evvotec.app.hiclass.android.utils.PermissionListener
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The layout resource defaults to the search screen's layout, and getLayoutId hands it to the base
 * activity.
 */
class SearchChatMemberListActivity(
    @LayoutRes private val layoutId: Int = R.layout.activity_search_chat_member_list
) : NewBaseActivity<ActivitySearchChatMemberListBinding>() {

    /**
     * The view model is resolved through Koin on first access.
     */
    private val searchChatMemberViewModel by viewModel<SearchChatMemberViewModel>()
    /**
     * The adapter is built lazily, so the first use in initView creates it; its listener turns
     * each cell action into a result intent or a dialog.
     */
    private val chatMemberAdapter by lazy {
        ChatMemberListAdapterV2(object : ChatMemberListAdapterV2.ChatMemberCellClickListener {
            // Sends the member back for a text chat; when the cell has no dto, nothing happens and
            // the screen stays open.
            override fun onHiTalk(item: ChatMemberListDataToReal) {
                item.dto?.let {
                    // The receiver reads the member back from this extra as JSON and branches on
                    // the action extra written next.
                    val intent = Intent().putExtra("com.evvotec.app.hiclass.android.ui.chat.user_dto", Gson().toJson(it))
                    intent.putExtra("com.evvotec.app.hiclass.android.ui.chat.search_user.action", "CHAT")
                    setResult(RESULT_OK, intent)
                    finish()
                }
            }

            // The announce action of a cell has no effect on this screen.
            override fun onAnnounce(item: ChatMemberListDataToReal) {
            }

            // The multi-chat action of a cell has no effect on this screen.
            override fun onMutiChat(item: ChatMemberListDataToReal) {
            }

            // Runs only when the cell has both a dto and a user id; the loading dialog shown here
            // is closed at the start of the repository callback.
            override fun onHiCall(item: ChatMemberListDataToReal) {
                item.dto?.let { clazzSubscribesDTO ->
                    item.dto.user.currentId?.let { userId ->
                        showLoadingDialog()
                        // The class id comes from the nested clazz when it has a currentId, and
                        // otherwise falls back to the dto's own classId.
                        HiClassRepository.instance.chatUserInfo(
                            userId,
                            clazzSubscribesDTO.clazz?.currentId ?: clazzSubscribesDTO.classId
                        ) { isSuccess, userDetailInfo ->
                            dismissLoadingDialog()
                            // A failed lookup ends the flow with a generic message, and no confirm
                            // dialog is shown.
                            if (!isSuccess) {
                                showMessagePopup(getString(R.string.error_disable_call))
                                return@chatUserInfo
                            } else {
                                // For role "MEMBER" only isCall is checked. A null detail counts
                                // as callable and goes on to the confirm dialog.
                                if (clazzSubscribesDTO.memberRole == "MEMBER") {
                                    // 수강생은 통화 가능 여부만 확인함
                                    if (userDetailInfo != null && !userDetailInfo.isCall) {
                                        showMessagePopup(getString(R.string.error_disable_call))
                                        return@chatUserInfo
                                    }
                                } else {
                                    // 수강생이 아닌 경우 상담 가능 여부와 휴일 여부도 확인함
                                    if (userDetailInfo != null && !userDetailInfo.isCall) {
                                        // When a non-member cannot be called, isNotConsultation
                                        // picks the dedicated dialog over the generic message.
                                        if (userDetailInfo.isNotConsultation()) {
                                            HicallImPossibleDialog(this@SearchChatMemberListActivity, clazzSubscribesDTO).show()
                                        } else {
                                            showMessagePopup(getString(R.string.error_disable_call))
                                        }
                                        return@chatUserInfo
                                    } else if (userDetailInfo?.isHoliday == true) {
                                        // The holiday check is reached only when isCall is true or
                                        // the detail is null, so an unavailable callee reports the
                                        // isCall reason first.
                                        showMessagePopup(getString(R.string.disable_call_by_holiday))
                                        dismissLoadingDialog()
                                        return@chatUserInfo
                                    }
                                }

                                // The confirm dialog is the last gate, and only its call button
                                // moves on to the permission check.
                                ConfirmUsedHiCallDialog(
                                    this@SearchChatMemberListActivity,
                                    clazzSubscribesDTO,
                                    object : ConfirmUsedHiCallDialogClickListener {
                                        override fun onClickCall(clazzSubscribesDTO: ClazzSubscribesDTO) {
                                            // 권한 체크
                                            permissionHelper = PermissionHelper.with(this@SearchChatMemberListActivity)
                                            // A fresh helper is stored in the field on each call
                                            // so that onRequestPermissionsResult can forward the
                                            // system's answer to it.
                                            permissionHelper!!.setListener(object : PermissionListener {
                                                override fun onPermissionsGranted() {
                                                    // The dto given back by the confirm dialog is
                                                    // returned with action "VOIP", and the screen
                                                    // closes.
                                                    val intent =
                                                        Intent().putExtra("com.evvotec.app.hiclass.android.ui.chat.user_dto", Gson().toJson(clazzSubscribesDTO))
                                                    intent.putExtra("com.evvotec.app.hiclass.android.ui.chat.search_user.action", "VOIP")
                                                    setResult(RESULT_OK, intent)
                                                    finish()
                                                }
                                            })
                                            // Both microphone and phone-state permissions are
                                            // requested, and the listener reacts only when they
                                            // are granted.
                                            permissionHelper!!.setPermissions(
                                                arrayListOf(
                                                    Manifest.permission.RECORD_AUDIO,
                                                    Manifest.permission.READ_PHONE_STATE,
                                                )
                                            )
                                            // Starts the check. If a system prompt is needed, its
                                            // outcome comes back through
                                            // onRequestPermissionsResult.
                                            permissionHelper!!.check()
                                        }
                                    }
                                ).show()
                            }
                        }
                    }
                }
            }

            // Tapping a cell opens the profile dialog, which gets the lifecycle scope and the
            // cell's dto; its two buttons give a call path and a chat path.
            override fun onClick(item: ChatMemberListDataToReal) {
                item.dto?.let { dto ->
                    UserProfileDialog(
                        this@SearchChatMemberListActivity, lifecycleScope,
                        item.dto,
                        object : UserProfileDialogClickListener {
                            // Without a user id the call button does nothing. Here the id is
                            // converted to a string before the lookup.
                            override fun onClickCall(clazzSubscribesDTO: ClazzSubscribesDTO) {
                                val userId = clazzSubscribesDTO.user.currentId ?: return
                                // Runs the same availability rules as onHiCall but skips the
                                // confirm dialog, so a passed check goes straight to the
                                // permission step.
                                HiClassRepository.instance.chatUserInfo(
                                    userId.toString(),
                                    clazzSubscribesDTO.clazz?.currentId ?: clazzSubscribesDTO.classId
                                ) { isSuccess, userDetailInfo ->
                                    dismissLoadingDialog()
                                    if (!isSuccess) {
                                        showMessagePopup(getString(R.string.error_disable_call))
                                        return@chatUserInfo
                                    }
                                    if (clazzSubscribesDTO.memberRole == "MEMBER") {
                                        // 수강생은 통화 가능 여부만 확인함
                                        if (userDetailInfo != null && !userDetailInfo.isCall) {
                                            showMessagePopup(getString(R.string.error_disable_call))
                                            return@chatUserInfo
                                        }
                                    } else {
                                        // 수강생이 아닌 경우 상담 가능 여부와 휴일 여부도 확인함
                                        if (userDetailInfo != null && !userDetailInfo.isCall) {
                                            if (userDetailInfo.isNotConsultation()) {
                                                HicallImPossibleDialog(this@SearchChatMemberListActivity, clazzSubscribesDTO).show()
                                            } else {
                                                showMessagePopup(getString(R.string.error_disable_call))
                                            }
                                            return@chatUserInfo
                                        } else if (userDetailInfo?.isHoliday == true) {
                                            showMessagePopup(getString(R.string.disable_call_by_holiday))
                                            dismissLoadingDialog()
                                            return@chatUserInfo
                                        }
                                    }

                                    // 권한 체크
                                    permissionHelper = PermissionHelper.with(this@SearchChatMemberListActivity)
                                    permissionHelper!!.setListener(object : PermissionListener {
                                        override fun onPermissionsGranted() {
                                            // The dto captured from the tapped cell is the one
                                            // serialized here, not the callback's
                                            // clazzSubscribesDTO parameter.
                                            val intent = Intent().putExtra(
                                                "com.evvotec.app.hiclass.android.ui.chat.user_dto",
                                                Gson().toJson(dto)
                                            )
                                            intent.putExtra("com.evvotec.app.hiclass.android.ui.chat.search_user.action", "VOIP")
                                            setResult(RESULT_OK, intent)
                                            finish()
                                        }
                                    })
                                    permissionHelper!!.setPermissions(
                                        arrayListOf(
                                            Manifest.permission.RECORD_AUDIO,
                                            Manifest.permission.READ_PHONE_STATE,
                                        )
                                    )
                                    permissionHelper!!.check()
                                }
                            }

                            // Returns the dto from the dialog callback with action "CHAT", and the
                            // screen closes.
                            override fun onClickChat(clazzSubscribesDTO: ClazzSubscribesDTO) {
                                val intent = Intent().putExtra(
                                    "com.evvotec.app.hiclass.android.ui.chat.user_dto",
                                    Gson().toJson(clazzSubscribesDTO)
                                )
                                intent.putExtra("com.evvotec.app.hiclass.android.ui.chat.search_user.action", "CHAT")
                                setResult(RESULT_OK, intent)
                                finish()
                            }

                        }
                    ).show()
                }
            }
        })
    }
    /**
     * Starts empty and is replaced by the map from the launch intent in afterOnCreate, before
     * InitData is sent.
     */
    private var myClazzMemberRoles: MutableMap<String, String> = HashMap()

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun afterOnCreate() {
        super.afterOnCreate()

        // The extra is parsed with Gson into a raw HashMap and cast to a string map. A missing
        // extra makes fromJson return null, and the non-null cast then throws.
        myClazzMemberRoles = Gson().fromJson(
            intent.getStringExtra("com.evvotec.app.hiclass.android.ui.chat.user_clazz_roles"),
            HashMap<String, String>().javaClass
        ) as MutableMap<String, String>

        // The focus request is launched in lifecycleScope rather than made directly.
        lifecycleScope.launch {
            binding.etSearch.requestFocus()
        }
        // InitData hands the roles to the view model; its first data emission is what shows the
        // FIRST prompt and the keyboard.
        searchChatMemberViewModel.sendAction(
            SearchChatMemberViewModel.SearchChatMemberAction.InitData(
                myClazzMemberRoles
            )
        )
    }

    override fun initView() {
        super.initView()
        // Stable ids let RecyclerView match item views across submitList updates, relying on the
        // ids the adapter reports.
        chatMemberAdapter.setHasStableIds(true)
        binding.listChatMemberList.adapter = chatMemberAdapter
    }

    override fun initListener() {
        super.initListener()

        binding.listChatMemberList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(
                recyclerView: RecyclerView,
                newState: Int
            ) {
                super.onScrollStateChanged(recyclerView, newState)
                // 키보드 숨기기
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    binding.etSearch.hideKeyboard()
                }
            }
        })

        binding.ivDelete.setOnClickListener {
            // Clearing the text also fires onTextChanged, which hides this delete icon; the view
            // model is then told to drop the keyword.
            binding.etSearch.setText("")
            searchChatMemberViewModel.sendAction(
                SearchChatMemberViewModel.SearchChatMemberAction.ClearSearchKeyword
            )
        }

        binding.btnCancel.setOnClickListener {
            binding.etSearch.hideKeyboard()
            // Cancel returns RESULT_OK with the launch intent and adds no member or action extra,
            // so the caller gets back only what it sent.
            setResult(RESULT_OK, intent)
            finish()
        }

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The delete icon is visible only while the field holds at least one character.
                binding.ivDelete.visibility = if (binding.etSearch.text.toString().isNotEmpty()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        binding.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Only the keyboard's search action triggers a search, and a keyword needs at
                // least two characters: "ab" is sent, while "a" or an empty field shows the
                // minimum-length toast.
                if (binding.etSearch.text.toString().isNotEmpty() && binding.etSearch.text.toString().length >= 2) {
                    searchChatMemberViewModel.sendAction(
                        SearchChatMemberViewModel.SearchChatMemberAction.SearchKeyword(
                            binding.etSearch.text.toString()
                        )
                    )
                } else {
                    Toast.makeText(this, getString(R.string.min_search_keyword_length), Toast.LENGTH_SHORT).show()
                }
            }
            // Returning false leaves the editor action unconsumed, so the default IME handling
            // still runs.
            false
        }
    }

    override fun initViewModel() {
        super.initViewModel()

        searchChatMemberViewModel.searchChatMemberUiState
            .onEach {
                // Each emitted state that carries an error opens a new non-cancelable dialog with
                // a generic network message.
                if (it.error != null) {
                    with(OneButtonDialog(this)) {
                        setCancelable(false)
                        setMessage(getString(R.string.error_network_unknown))
                        setButtonText(resources.getString(R.string.confirm))
                        show()
                    }
                }
            }.launchIn(lifecycleScope)

        // Only the SearchChatMemberData variant reaches the list; other data states are dropped
        // here.
        searchChatMemberViewModel.searchChatMemberDataState
            .filterIsInstance<SearchChatMemberViewModel.SearchChatMemberDataState.SearchChatMemberData>()
            .onEach {
                // list 갱신
                chatMemberAdapter.submitList(it.filterUsers)
                // FIRST shows the initial prompt and opens the keyboard, EMPTY shows the no-result
                // text, and DATA hides the text so only the list remains.
                when (it.viewMode) {
                    SearchChatMemberViewModel.ViewMode.FIRST -> {
                        binding.tvEmpty.visibility = View.VISIBLE
                        binding.tvEmpty.setText(R.string.empty_search_chat_members_first)
                        lifecycleScope.launch {
                            binding.etSearch.showKeyboard()
                        }
                    }
                    SearchChatMemberViewModel.ViewMode.EMPTY -> {
                        binding.tvEmpty.visibility = View.VISIBLE
                        binding.tvEmpty.setText(R.string.empty_search_chat_members)
                    }
                    SearchChatMemberViewModel.ViewMode.DATA -> binding.tvEmpty.visibility = View.GONE
                }
            }.launchIn(lifecycleScope)
    }

    override fun onBackPressed() {
        // Back behaves like the cancel button: RESULT_OK with the unchanged launch intent.
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * Stays null until a call flow reaches the permission step, and is replaced on each later
     * attempt.
     */
    var permissionHelper: PermissionHelper.Builder? = null

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The safe call skips forwarding when no call flow has created a helper yet.
        permissionHelper?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}
