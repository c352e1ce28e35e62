/*
 * Shows the signed-in user's paged call history with date header rows, and starts calls from a
 * member's profile dialog after a busy-line check, a permission request and, for teachers, a
 * recording-space check. Reload requests from swipe, resume or reLoad are emitted into the view
 * model's refreshFlow, debounced for 300 ms, and turned into a new loadCallList collection. The
 * adapter's load-state listener switches the loading dialog and the empty-list text. Permission
 * requests go through one launcher registered when the fragment is constructed, and the pending
 * callee and member list are kept on that helper object until the result arrives.
 */
package com.evvotec.app.hiclass.android.ui.chat.calllist

import android.app.Dialog
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.insertSeparators
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.FragmentChatCallListBinding
import com.evvotec.app.hiclass.android.mvoip.lib.SendBirdRecordingManager
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.net.model.clazz.ClazzSubscribesDTO
import com.evvotec.app.hiclass.android.net.model.clazz.isTeacher
import com.evvotec.app.hiclass.android.refactoring.ext.hicallPermission
import com.evvotec.app.hiclass.android.refactoring.ext.smoothSnapToPosition
import com.evvotec.app.hiclass.android.refactoring.hitlak.HicallImPossibleDialog
import com.evvotec.app.hiclass.android.refactoring.model.HicallListModel
import com.evvotec.app.hiclass.android.refactoring.model.HicallListTitleModel
import com.evvotec.app.hiclass.android.refactoring.ui.common.component.PermissionDeniedDialog
import com.evvotec.app.hiclass.android.refactoring.ui.hicall.adapter.HicallListAdapter
import com.evvotec.app.hiclass.android.refactoring.ui.hiltak.calllist.CallListSearchActivity
import com.evvotec.app.hiclass.android.refactoring.viewmodel.HiCallViewModel
import com.evvotec.app.hiclass.android.refactoring.viewmodel.HicallListViewModel
import com.evvotec.app.hiclass.android.ui.BaseFragment
import com.evvotec.app.hiclass.android.ui.chat.ChatMainFragment
import com.evvotec.app.hiclass.android.ui.chat.member.search.ISearch
import com.evvotec.app.hiclass.android.ui.common.BroadcastManager
import com.evvotec.app.hiclass.android.ui.common.TwoButtonDialog
import com.evvotec.app.hiclass.android.ui.common.UserProfileDialog
import com.evvotec.app.hiclass.android.ui.common.UserProfileDialogClickListener
import com.evvotec.app.hiclass.android.utils.DateUtils
import com.evvotec.app.hiclass.android.utils.TelephonyHelper
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChatCallListFragment : BaseFragment(), ISearch {
    lateinit var binding: FragmentChatCallListBinding

    /**
     * Notification id that onSelected cancels so a pending missed-call notification is cleared
     * when this tab is shown.
     */
    private val vCallMissed: Int = 2000001

    private val hiCallListViewModel: HicallListViewModel by viewModel()
    val hiCallViewModel: HiCallViewModel by viewModel()
    /**
     * The adapter gets showDialogUserProfile as its item callback, so tapping a row opens the
     * profile dialog for that row's member.
     */
    val hicallAdapter: HicallListAdapter by lazy { HicallListAdapter(this::showDialogUserProfile) }
    /**
     * The listener is kept so that a later onViewCreated can remove it before adding a new one,
     * leaving only one listener on the adapter.
     */
    private var loadStateListener: ((CombinedLoadStates) -> Unit)? = null
    /**
     * The running collection of hicallList; loadCallList cancels it before starting another, so
     * two collections never submit data to the adapter at the same time.
     */
    private var loadJob: Job? = null

    /**
     * On selection this clears the missed-call notification and its stored count, then only
     * advances lastAPICallTime without reloading; because onResume reads the same timestamp, a
     * selection within 5 s before a resume makes that resume skip its reload and permission check.
     */
    override fun onSelected(isSelect: Boolean) {
        if (isSelect) {
            if (activity != null) {
                val notiManager = context?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                notiManager.cancel(vCallMissed)
                AppMain.prefs.notivCallMissCount = 0
            }

            if (System.currentTimeMillis() - lastAPICallTime < SKIP_API_CALL_TIME) {
                return
            } else {
                lastAPICallTime = System.currentTimeMillis()
            }
        }
    }

    private var lastAPICallTime: Long = 0L
    /**
     * Throttle window in milliseconds shared by onSelected and onResume: a resume 3 s after the
     * last stamp returns early, while one 6 s after it reloads and restamps.
     */
    private val SKIP_API_CALL_TIME: Int = 5 * 1000

    /**
     * Only emits into refreshFlow; the actual load happens in the debounced collector set up in
     * onViewCreated, so several quick calls lead to a single loadCallList.
     */
    fun reLoad(){
        lifecycleScope.launch { hiCallListViewModel.refreshFlow.emit(Unit) }
    }

    override fun onResume() {
        super.onResume()
        // Resumes within 5 s of the last stamp do nothing; otherwise the list reloads and the
        // permission request runs without a callee, so a grant only returns and a denial shows the
        // denied dialog.
        if (System.currentTimeMillis() - lastAPICallTime < SKIP_API_CALL_TIME) {
            return
        } else {
            lastAPICallTime = System.currentTimeMillis()
        }
        reLoad()
        checkPermissions()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentChatCallListBinding.inflate(inflater)
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.swipeRefresh.setOnRefreshListener {
            // The refresh spinner is switched off at once; load progress is shown by the load
            // dialog from the load-state listener.
            binding.swipeRefresh.isRefreshing = false
            reLoad()
        }

        binding.listChatCallList.apply {
            layoutManager = LinearLayoutManager(this@ChatCallListFragment.context).apply {
                orientation = RecyclerView.VERTICAL
            }
            adapter = hicallAdapter
            // No item animator, so separator rows added and removed by submitData do not animate.
            itemAnimator = null
        }
        // Without a stored user uuid the list stays empty: no load-state listener, no initial load
        // and no refreshFlow collector are set up.
        if (AppMain.prefs.userUuid == null) return
        lifecycleScope.launch {
            loadStateListener?.let { hicallAdapter.removeLoadStateListener(it) }
            val listener: (CombinedLoadStates) -> Unit = { loadState ->
                if (loadState.refresh is LoadState.Loading) {
                    showLoadDialog(binding.layoutChatCallList)
                } else {
                    hideLoadDialog(binding.layoutChatCallList)
                }
                //목록이 비어있는 경우
                if (loadState.append.endOfPaginationReached) {
                    if (hicallAdapter.itemCount == 0) {
                        binding.listChatCallList.visibility = View.GONE
                        binding.txtEmptyCallList.visibility = View.VISIBLE
                    } else {
                        binding.listChatCallList.visibility = View.VISIBLE
                        binding.txtEmptyCallList.visibility = View.GONE
                    }
                } else {
                    binding.listChatCallList.visibility = View.VISIBLE
                    binding.txtEmptyCallList.visibility = View.GONE
                }
            }
            loadStateListener = listener
            hicallAdapter.addLoadStateListener(listener)
            // The first load runs directly; later loads come only from refreshFlow, so
            // onCreate-time loading does not wait for the 300 ms debounce.
            loadCallList()
            // The collector is tied to the view lifecycle, so it stops when the view is destroyed
            // and a new one is added in the next onViewCreated.
            hiCallListViewModel.refreshFlow.debounce(300).onEach {
                loadCallList()
            }.launchIn(viewLifecycleOwner.lifecycleScope)
        }

    }

    fun loadCallList(){
        loadJob?.cancel()
        loadJob = lifecycleScope.launch {
            // Scrolls to the top before the new data arrives so a refreshed list starts at its
            // newest rows.
            binding.listChatCallList.smoothSnapToPosition(0)
            hiCallListViewModel.hicallList.collect {
                hicallAdapter.submitData(
                    it.insertSeparators { before, after ->
                        if (before == null && after is HicallListModel) {
                            HicallListTitleModel(DateUtils.getDateForCallList(after.insertTimeStamp))
                        } else if (before is HicallListModel && after is HicallListModel) {
                            val beforeDate = DateUtils.getDateForCallList(before.insertTimeStamp)
                            val afterDate = DateUtils.getDateForCallList(after.insertTimeStamp)
                            if (afterDate != beforeDate) {
                                HicallListTitleModel(afterDate)
                            } else {
                                null
                            }
                        } else null
                    }
                )
            }
        }
    }

    /**
     * Finds the current user's own subscription in the same class as the callee to act as caller;
     * if several entries match, the last one wins. Teacher callers first check auto-recording and
     * free space, and every path ends in the view model's checkPossibleCall, whose callback shows
     * the call-impossible dialog.
     */
    fun checkPossibleCall(calleeDTO: ClazzSubscribesDTO, item: List<ClazzSubscribesDTO>) {
        var caller: ClazzSubscribesDTO? = null
        // Without a current user uuid the method returns silently, with no message.
        val myUuid = MyInfo.getInstance().uuid ?: return

        val currentClassId = calleeDTO.clazz?.currentId
        // A callee with no class id cannot be matched to a caller, so a generic network error is
        // shown instead.
        if (currentClassId == null) {
            val errMsg = AppMain.instance.getString(R.string.error_network_unknown)
            BroadcastManager.showErrorMessage(errMsg)
            return
        }
        for (dto in item) {
            val classId = dto.clazz!!.currentId ?: continue
            if (classId == currentClassId && dto.user.currentId == myUuid)
                caller = dto
        }
        // No matching subscription means the user is not in the callee's class, so the call is
        // refused with a message.
        if (caller == null) {
            BroadcastManager.showErrorMessage(AppMain.instance.getString(R.string.no_leave_call_list))
            return
        }
        if (caller.isTeacher())  {
            /**
             * caller가 teacher이면 자동 녹화 여부와 녹화 가능 공간을 먼저 확인
             */
            hiCallViewModel.isAutoRecording(caller.user.currentId){ isAutoRecording ->
                if(isAutoRecording && !SendBirdRecordingManager.isAvailableStartRecordingSize()){
                    TwoButtonDialog(requireContext()).apply {
                        setMessage(getString(R.string.not_enough_recording_space_connect_hicall))
                        setPositiveButtonText(getString(R.string.connect_hicall))
                        setPositiveButtonFetch {
                            hiCallViewModel.checkPossibleCall(caller, calleeDTO) {
                                HicallImPossibleDialog(requireContext(), calleeDTO).show()
                            }
                        }
                        setNegativeButtonText(getString(R.string.cancel))
                        setNegativeButtonFetch {
                            return@setNegativeButtonFetch
                        }
                    }.show()
                }else{
                    hiCallViewModel.checkPossibleCall(caller, calleeDTO) {
                        HicallImPossibleDialog(requireContext(), calleeDTO).show()
                    }
                }
            }
        } else
            hiCallViewModel.checkPossibleCall(caller, calleeDTO) {
                HicallImPossibleDialog(requireContext(), calleeDTO).show()
            }
    }

    fun showDialogUserProfile(item: HicallListModel) {
        // The dialog is only built while the fragment is attached and the row has a member;
        // requireContext would throw otherwise.
        if(isAdded && item.member != null) {
            UserProfileDialog(
                context = requireContext(), coroutineScope = lifecycleScope, clazzSubscribesDTO = item.member,
                listener = object : UserProfileDialogClickListener {
                    override fun onClickChat(dto: ClazzSubscribesDTO) {
                        val currentUserId = dto.user.currentId
                        if (currentUserId.isNullOrEmpty()) {
                            BroadcastManager.showErrorMessage("${dto.user}의 ${getString(R.string.error_user_current_id_is_null)}")
                        } else {
                            // Opening a chat is handed to the parent; if this fragment is hosted
                            // by anything other than ChatMainFragment, the tap does nothing.
                            when (val parent = parentFragment) {
                                is ChatMainFragment -> {
                                    parent.checkExistRoom(dto.user.currentId!!, dto.clazz?.currentId)
                                }
                            }
                        }
                    }

                    override fun onClickCall(dto: ClazzSubscribesDTO) {
                        // The load dialog covers the asynchronous busy-line check and is hidden in
                        // its callback on both outcomes.
                        showLoadDialog(binding.layoutChatCallList)
                        val telephonyHelper = TelephonyHelper(requireContext())
                        telephonyHelper.isCalling {
                            if (it) {
                                showMessagePopup(getString(R.string.invalid_hicall_using_call))
                            } else {
                                // The row's full member list is passed on so checkPossibleCall can
                                // find the caller after permissions are granted.
                                checkPermissions(dto, item.members)
                            }
                            hideLoadDialog(binding.layoutChatCallList)
                        }
                    }
                }).show()
        }
    }

    /**
     * Holds the callee and member list across the permission request, since the launcher's
     * callback gets only the grant results.
     */
    inner class PermissionResult() {
        var dto: ClazzSubscribesDTO? = null
        var members: List<ClazzSubscribesDTO>? = null

        val hicallPermissionContract: ActivityResultLauncher<Array<String>> =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
                if (result.count { it.value } == result.entries.size) {
                    if (dto != null && members != null) {
                        checkPossibleCall(dto!!, members!!)
                    }
                } else {
                    PermissionDeniedDialog(requireActivity()).also {
                        it.show(getString(R.string.permission_denied_hicall))
                        // The denied dialog is kept so checkPermissions can skip new requests
                        // while it is on screen.
                        permissionDialog = it
                    }
                }
            }
    }


    private var permissionDialog: Dialog? = null
    private val permissionResult = PermissionResult()
    fun checkPermissions(dto: ClazzSubscribesDTO? = null,
                                 members: List<ClazzSubscribesDTO>? = null) {
        // A new request is not launched while the denied dialog is still showing, which avoids
        // stacking requests behind it.
        if (permissionDialog != null) {
            if (permissionDialog?.isShowing == true) {
                return
            }
        }

        // Both fields are overwritten on each request, so a resume-time check with nulls clears
        // any callee left from an earlier one.
        permissionResult.dto = dto
        permissionResult.members = members
        permissionResult.hicallPermissionContract.launch(hicallPermission())
    }

    companion object {
        private const val TAG = "ChatCallListFragment"
    }

    override fun onClickSearch() {
        // The search icon opens CallListSearchActivity.
        startActivity(CallListSearchActivity.create(requireContext()))
    }
}
