/*
 * Shows a chat room's scheduled messages in a list with a normal mode and a checkbox edit mode,
 * and keeps their sending state current. The view model's reservations flow feeds
 * reservationListAdapter and the empty view, while editModeReservations feeds the edit adapter;
 * both adapters sit behind one shared header in separate ConcatAdapters on two RecyclerViews. A
 * refetch is requested on creation, on a local broadcast, on results from
 * ReservationMessageActivity, and after mode switches and deletes. A one-second loop started in
 * afterOnCreate flashes highlights on sending items and starts a ten-second status poll while any
 * item is still sending. actionMode changes only when a bottom-bar slide ends, and it decides both
 * whether that loop does any work and which list is visible.
 */
package com.evvotec.app.hiclass.android.refactoring.hitlak.reserve

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.Gravity
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.ConcatAdapter
import androidx.transition.Slide
import androidx.transition.Transition
import androidx.transition.TransitionListenerAdapter
import androidx.transition.TransitionManager
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ActivityHitalkReservationListBinding
import com.evvotec.app.hiclass.android.refactoring.ui.base.NewBaseActivity
import java.time.LocalDateTime
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class HitalkReservationListActivity :
    NewBaseActivity<ActivityHitalkReservationListBinding>() {

    /**
     * Read by setupEmptyView and the one-second loop in startTimer. Only the end callbacks of the
     * bottom-bar transitions change it, so during the 250 ms slide the old mode still applies.
     */
    var actionMode = ActionMode.IDLE
    /**
     * Non-null while a status poll is running. startTimer checks it so that only one poll is
     * started, and startPolling and onDestroy reset it to null.
     */
    var pollingJob: Job? = null

    internal val reservationListAdapter: ReservationHitalkAdapter by lazy {
        // In the adapter's order: a tap opens it, delete, copy, send now, resend a failed one.
        ReservationHitalkAdapter(
            ReservationItemClickAction(this),
            ReservationDeleteAction(this),
            ReservationResendAction(this),
            ReservationDirectSendAction(this),
            ReservationResendFailedAction(this),
        )
    }

    /**
     * The lambda runs on the adapter's selection changes and keeps the "selected" counter label in
     * sync.
     */
    internal val editReservationListAdapter: ReservationHitalkEditAdapter by lazy {
        ReservationHitalkEditAdapter(
            { setTextClearSelectItems() }
        )
    }

    /**
     * Registered in afterOnCreate and unregistered in onDestroy through LocalBroadcastManager, so
     * it only hears broadcasts from inside this app process. Any intent with the matching action
     * triggers a full refetch.
     */
    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            intent?.let {
                if (it.action == "com.evvotec.app.hiclass.android.INTENT_ACTION_HITALK_RESERVATION") {
                    lifecycleScope.launch {
                        reservationViewModel.getReservationHitalk()
                    }
                }
            }
        }
    }

    /**
     * Registered in a field initializer because registerForActivityResult must be called before
     * the activity reaches STARTED. Any result code other than the three handled ones is ignored.
     */
    internal val reservationResultContract: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            when (result.resultCode) {
                // RELOAD refetches the whole list from the view model.
                ReservationMessageActivity.RESULT_CODE_RELOAD -> {
                    lifecycleScope.launch {
                        reservationViewModel.getReservationHitalk()
                    }
                }

                // UPDATE and INSERT apply the returned model directly to the view model's list
                // instead of refetching. A missing extra, or one that is not a ReservationModel,
                // makes the safe cast yield null, and the step is skipped.
                ReservationMessageActivity.RESULT_CODE_UPDATE -> {
                    val reservationModel =
                        result.data?.getSerializableExtra("result_extra_model") as? ReservationModel
                    reservationModel?.let {
                        reservationViewModel.updateReservationList(it)
                    }
                }

                ReservationMessageActivity.RESULT_CODE_INSERT -> {
                    val reservationModel =
                        result.data?.getSerializableExtra("result_extra_model") as? ReservationModel
                    reservationModel?.let {
                        reservationViewModel.insertReservationList(it)
                    }
                }
                else -> {}
            }
        }

    /**
     * Koin creates the view model on first access and passes roomId as its constructor parameter,
     * so roomId is resolved from the intent at that point.
     */
    internal val reservationViewModel by viewModel<ReservationHitalkListViewModel> {
        parametersOf(roomId)
    }

    private val roomId: String by lazy {
        // Falls back to an empty string when the extra is absent or not a String. This includes
        // the case where create was called with a null roomId.
        intent?.extras?.get(EXTRA_ROOM_ID) as? String ?: ""
    }

    private val headerAdapter by lazy {
        ReservationHitalkHeaderAdapter()
    }

    /**
     * Built eagerly during construction. The lazy adapters declared above are created here. Both
     * ConcatAdapters reuse the same headerAdapter instance.
     */
    private val concatAdapter: ConcatAdapter = run {
        // With isolateViewTypes false, the item view types of the header and list adapters are
        // passed through unchanged, so they must not collide.
        val concatConfig = ConcatAdapter.Config.Builder()
            .setIsolateViewTypes(false)
            .build()
        ConcatAdapter(concatConfig, headerAdapter, reservationListAdapter)
    }

    private val editConcatAdapter: ConcatAdapter = run {
        val concatConfig = ConcatAdapter.Config.Builder()
            .setIsolateViewTypes(false)
            .build()
        ConcatAdapter(concatConfig, headerAdapter, editReservationListAdapter)
    }

    override fun getLayoutId(): Int = R.layout.activity_hitalk_reservation_list

    override fun initListener() {
        super.initListener()
        with(binding) {
            ivBack.setOnClickListener {
                // Switching to edit mode is a two-step chain: hide the current bar, then show the
                // other bar only from that slide's end callback.
                onBackPressed()
            }

            btnMenuCancel.setOnClickListener {
                hideEditModeBottomLayout {
                    showNormalModeBottomLayout()
                }
            }

            btnMenu.setOnClickListener {
                hideNormalModeBottomLayout {
                    showEditModeBottomLayout()
                }
            }

            btnDelete.setOnClickListener {
                // Deletes only the rows currently checked in the edit adapter. See
                // handleDeleteReservation for how already sent or in-flight items are treated.
                onClickWithSendType(
                    sendType = ReservationSendType.DELETE,
                    targets = editReservationListAdapter.getSelectionItems()
                )
            }

            btnReservationMessage.setOnClickListener {
                // The result comes back through reservationResultContract, which decides between
                // reload, update and insert.
                reservationResultContract.launch(
                    ReservationMessageActivity.create(this@HitalkReservationListActivity)
                )
            }
        }
    }

    override fun initView() {
        super.initView()
        // The edit adapter is fixed in EDIT mode. The activity's own actionMode decides which
        // RecyclerView is shown.
        editReservationListAdapter.actionMode = ActionMode.EDIT
        binding.rvReservationList.adapter = concatAdapter
        binding.rvEditReservationList.adapter = editConcatAdapter
    }

    override fun onResume() {
        super.onResume()
    }

    override fun initViewModel() {
        super.initViewModel()
        lifecycleScope.launch {
            // collectLatest drops handling of an older list if a newer one arrives first.
            // isNotEmpty is passed as setupEmptyView's isVisible, so "visible" means "has items".
            reservationViewModel.reservations.collectLatest { list: List<ReservationModel> ->
                reservationListAdapter.submitList(list)
                setupEmptyView(list.isNotEmpty())
            }
        }

        lifecycleScope.launch {
            reservationViewModel.editModeReservations.collectLatest { mutableList ->
                applyEditReservationList(mutableList)
            }
        }
    }

    /**
     * Issues the first fetch, starts listening for broadcasts, and starts the one-second loop that
     * drives highlights and polling.
     */
    override fun afterOnCreate() {
        super.afterOnCreate()
        lifecycleScope.launch {
            reservationViewModel.getReservationHitalk()
        }

        val intentFilter = IntentFilter().apply {
            addAction("com.evvotec.app.hiclass.android.INTENT_ACTION_HITALK_RESERVATION")
        }
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(broadcastReceiver, intentFilter)

        startTimer()
    }

    // region bottom layout show/hide animation

    private fun beginDelayedTransition(end: (() -> Unit)? = null) {
        // Slides views of clBottom in from or out to the bottom over 250 ms. The end callback
        // fires from onTransitionEnd, not right away.
        val slide = Slide(Gravity.BOTTOM).apply {
            duration = 250
            addListener(
                object : TransitionListenerAdapter() {
                    override fun onTransitionEnd(transition: Transition) {
                        end?.invoke()
                    }
                }
            )
        }
        // Visibility changes made right after this call, inside clBottom, are the ones that get
        // animated. That is why callers change visibility after starting the transition.
        TransitionManager.beginDelayedTransition(binding.clBottom, slide)
    }

    internal fun showNormalModeBottomLayout(end: (() -> Unit)? = null) {
        // Mode switch, action and refetch happen only when the slide finishes. The visibility
        // changes below are what the slide animates.
        beginDelayedTransition {
            actionMode = ActionMode.IDLE
            lifecycleScope.launch {
                NormalModeBottomLayoutAction(this@HitalkReservationListActivity)() // the list again; a refetch of the same list emits nothing
                reservationViewModel.getReservationHitalk()
            }
            end?.invoke()
        }
        with(binding) {
            btnMenuCancel.visibility = View.GONE
            ivBack.visibility = View.VISIBLE
            clNormalMode.visibility = View.VISIBLE
            btnSelected.visibility = View.GONE
            btnMenu.visibility = View.VISIBLE
        }
    }

    private fun hideNormalModeBottomLayout(end: (() -> Unit)? = null) {
        beginDelayedTransition(end)
        binding.clNormalMode.visibility = View.GONE
    }

    internal fun showEditModeBottomLayout(end: (() -> Unit)? = null) {
        // Same order as in normal mode: EDIT takes effect only after the slide ends, and the
        // caller's end callback runs last.
        beginDelayedTransition {
            actionMode = ActionMode.EDIT
            lifecycleScope.launch {
                EditModeBottomLayoutAction(this@HitalkReservationListActivity)() // the list with check boxes
                reservationViewModel.getReservationHitalk()
            }
            end?.invoke()
        }
        with(binding) {
            btnMenuCancel.visibility = View.VISIBLE
            ivBack.visibility = View.GONE
            clEditMode.visibility = View.VISIBLE
            btnSelected.visibility = View.VISIBLE
            btnMenu.visibility = View.GONE
        }
    }

    internal fun hideEditModeBottomLayout(end: (() -> Unit)? = null) {
        beginDelayedTransition(end)
        binding.clEditMode.visibility = View.GONE
    }

    private fun animateCheckbox() {
        // Find all visible view holders
        val positions = IntRange(0, editConcatAdapter.itemCount)
        for (i in positions.first..positions.last) {
            val holder = binding.rvReservationList.findViewHolderForLayoutPosition(i)
            if (holder is ReservationHitalkAdapter.ReservationHitalkViewHolder) {
                holder.animateCheckbox()
            }
        }
    }
    // endregion bottom layout show/hide animation

    internal fun onClickDirectSend(target: ReservationModel) {
        // The view model call decides success. On failure, a generic network error popup is shown
        // and the row is left unchanged.
        lifecycleScope.launch {
            val isSuccess = reservationViewModel.updateReservationTime(target)
            if (isSuccess) {
                // singleOrNull yields null when zero or more than one row shares the scheduleId,
                // and in that case no local update happens.
                val index1 = reservationListAdapter.currentList
                    .singleOrNull { it.scheduleId == target.scheduleId }
                    ?.let { reservationListAdapter.currentList.indexOf(it) }

                index1?.let { index ->
                    val model = reservationListAdapter.currentList[index]
                    // Changes the model object in place rather than submitting a new list. The
                    // payload notify below redraws only that row. Clearing shouldNotHighlight
                    // keeps the timer loop from flashing this row a second time.
                    model.reservationTime = LocalDateTime.now()
                    reservationListAdapter.currentList[index].shouldNotHighlight = false
                    reservationViewModel.setEditModeReservations()
                    reservationListAdapter.notifyItemChanged(
                        index,
                        ReservationHitalkAdapter.Payload.UpdateSending
                    )
                    // The highlight set by UpdateSending is removed 2 s later.
                    startHighlightTimer(index)
                }
            } else {
                showMessagePopup(
                    msg = getString(R.string.error_network_unknown)
                )
            }
        }
    }

    internal fun onClickWithSendType(sendType: ReservationSendType, targets: List<ReservationModel>) {
        lifecycleScope.launch {
            handleDeleteReservation(targets)
        }
    }

    /**
     * True when at least one row is sending with no error code and is not marked as failed. For
     * example, rows [sending/ok, failed] give a count of 1, so the result is true.
     */
    internal fun shouldUpdateList(): Boolean {
        val count = reservationListAdapter.currentList
            .count { it.isSending() && it.errorCode == null && !it.isFailure() }
        return count > 0
    }

    /**
     * isVisible means the list has items. For example, items in IDLE show only the normal list.
     * Items in EDIT show only the edit list. No items in EDIT hides both lists and also the empty
     * view. No items in IDLE shows the empty view. The menu button is enabled only when items
     * exist.
     */
    internal fun setupEmptyView(isVisible: Boolean) {
        lifecycleScope.launch {
            with(binding) {
                rvReservationList.visibility = if (isVisible && !actionMode.isEditMode) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                rvEditReservationList.visibility = if (isVisible && actionMode.isEditMode) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                clEmpty.visibility = if (isVisible || actionMode.isEditMode) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
                btnMenu.isEnabled = isVisible
            }
        }
    }

    private fun startTimer() {
        lifecycleScope.launch {
            // Runs once a second for as long as lifecycleScope lives, which ends when the activity
            // is destroyed. In edit mode it only waits.
            while (true) {
                // Update the highlight for sending items
                if (!actionMode.isEditMode) {
                    // For example, a sending row with no error, not failed, with isShowHighlight
                    // false and shouldNotHighlight true is flagged, redrawn with UpdateSending,
                    // and has its highlight removed 2 s later. The cleared flag stops a repeat on
                    // the next tick.
                    reservationListAdapter.currentList.forEachIndexed { index, reservationModel ->
                        if (!reservationModel.isFailure()
                                && reservationModel.errorCode == null
                                && reservationModel.isSending()
                                && !reservationModel.isShowHighlight
                        ) {
                            // Highlight a sending item once while its shouldNotHighlight flag is set,
                            // then clear the flag
                            if (reservationModel.shouldNotHighlight) {
                                reservationModel.shouldNotHighlight = false
                                reservationListAdapter.notifyItemChanged(
                                    index,
                                    ReservationHitalkAdapter.Payload.UpdateSending
                                )
                                startHighlightTimer(index)
                            }
                        }
                    }

                    // The pollingJob check keeps ticks from stacking several polls.
                    if (shouldUpdateList() && pollingJob == null) {
                        startPolling()
                    }
                }
                delay(1_000L)
            }
        }
    }

    /**
     * Polling runs every 10 seconds to update the status of sending items.
     */
    private fun startPolling() {
        // Any earlier poll is cancelled before the reference is replaced, so only one poll loop is
        // kept.
        pollingJob?.cancel()
        pollingJob = lifecycleScope.launch {
            // Start after 10s, not instantly
            delay(10_000L)
            while (true) {
                // Polls the statuses of the view model's current list. An empty list ends the
                // loop.
                val data = reservationViewModel.reservations.value
                if (data.isEmpty()) {
                    break
                }
                val newList = reservationViewModel.getReservationsStatus(data).getOrNull() ?: listOf()
                // Update the list with the fetched statuses (empty when the request failed)
                reservationViewModel.updateReservationListByStatus(newList)
                // Stop polling once no item is still sending without error
                if (!shouldUpdateList()) {
                    // Cancelling its own job makes the next delay throw, which ends the loop.
                    // Clearing the reference lets startTimer start a new poll later.
                    pollingJob?.cancel()
                    pollingJob = null
                }
                // Run every 10 seconds
                delay(10_000L)
            }

            pollingJob?.cancel()
            pollingJob = null
        }
        pollingJob?.start()
    }

    internal fun startHighlightTimer(index: Int) {
        // The empty handler discards any exception thrown by the delayed notify.
        lifecycleScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            delay(2_000L)
            // Redraws the position passed in as it stands 2 s later, using the RemoveHighlight
            // payload.
            reservationListAdapter.notifyItemChanged(
                index,
                ReservationHitalkAdapter.Payload.RemoveHighlight
            )
        }
    }

    internal fun setTextClearSelectItems() {
        with(binding) {
            // Called from the edit adapter's callback and after each delete, so the label shows
            // the current selection count, 0 after clearing.
            btnSelected.text = getString(
                R.string.formatted_selected,
                editReservationListAdapter.getSelectionItems().size
            )
        }
    }

    internal fun handleDeleteReservation(targets: List<ReservationModel>) {
        lifecycleScope.launch {
            // Gets fresh server statuses for the targets first. If the request fails, the function
            // shows an error popup and deletes nothing.
            val result = reservationViewModel.getReservationsStatus(targets).getOrNull() ?: run {
                showMessagePopup(
                    msg = getString(R.string.error_network_unknown)
                )
                return@launch
            }
            // A row counts as a conflict if the server reports it COMPLETE, or if it is reported
            // RESERVATION but is marked sending in the edit adapter's items.
            val isReservated = result.filter { it.status == ReservationStatus.RESERVATION }
            val sendingItems =
                editReservationListAdapter.items.filter { isReservated.map { it.scheduleId }.contains(it.scheduleId) }
            val hasAnySendingItems = sendingItems.count { it.isSending() } > 0
            val completeTasksIds = result.filter { it.status == ReservationStatus.COMPLETE }
                .map { it.scheduleId }

            if (completeTasksIds.isNotEmpty() || hasAnySendingItems) {
                // With a single target, a conflict only produces an informational popup and
                // nothing is deleted.
                if (targets.size == 1) {
                    showMessagePopup(
                        msg = getString(R.string.message_has_already_single_reservation)
                    )
                } else {
                    showMessagePopupTwoButton(
                        msg = getString(R.string.message_has_already_reservation),
                        negativeAction = Runnable {
                            lifecycleScope.launch {
                                reservationViewModel.getReservationHitalk()
                            }
                        }, positiveAction = Runnable {
                            // The confirm choice deletes only targets reported RESERVATION and not
                            // COMPLETE. For example, for A RESERVATION, B COMPLETE and C with
                            // another status, only A is deleted. The cancel choice only refetches.
                            lifecycleScope.launch {
                                val reservatedIds = isReservated.map { it.scheduleId }
                                val deletableTargets = targets.filter {
                                    reservatedIds.contains(it.scheduleId) && !completeTasksIds.contains(it.scheduleId)
                                }
                                reservationViewModel.updateBatchWithSendType(ReservationSendType.DELETE, deletableTargets)
                                editReservationListAdapter.clearSelectionItems()
                                setTextClearSelectItems()
                                reservationViewModel.getReservationHitalk()
                            }
                        }
                    )
                }
                return@launch
            }
            // Without any conflict, every target is deleted, the selection and its label are
            // reset, and the list is refetched.
            reservationViewModel.updateBatchWithSendType(ReservationSendType.DELETE, targets)
            editReservationListAdapter.clearSelectionItems()
            setTextClearSelectItems()
            reservationViewModel.getReservationHitalk()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops any running status poll and releases the local broadcast registration made in
        // afterOnCreate.
        pollingJob?.cancel()
        pollingJob = null
        // Unregister BroadcastReceiver
        LocalBroadcastManager.getInstance(this)
            .unregisterReceiver(broadcastReceiver)
    }

    companion object {

        private const val EXTRA_ROOM_ID = "extra_room_id"

        /**
         * A null roomId is still put as an extra, and it reads back as an empty string in roomId.
         */
        fun create(context: Context, roomId: String? = null): Intent {
            val intent = Intent(context, HitalkReservationListActivity::class.java)
            intent.putExtra(EXTRA_ROOM_ID, roomId)
            return intent
        }
    }

    enum class ActionMode {
        EDIT,
        IDLE;

        /**
         * EDIT is the only mode that hides the normal list and pauses the highlight and polling
         * loop.
         */
        val isEditMode get() = this == EDIT
    }
}
