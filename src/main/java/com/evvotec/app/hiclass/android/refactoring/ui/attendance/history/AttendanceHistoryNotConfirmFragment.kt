/*
 * Shows the list of not-confirmed attendance records, with paging, pull-to-refresh, an empty state
 * and a start-loading placeholder, all driven by a view model shared with the host activity. User
 * input flows out as actions: a swipe sends a refresh action and scrolling near the end sends a
 * paging action. State flows back through three collected flows, which toggle the header, the
 * empty message, the list contents and the loading views. The paging listener and the adapter are
 * created lazily from the binding, so they must first be touched after the view is bound, which
 * happens in initListener and initView.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.attendance.history

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.children
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.FragmentAttendanceHistoryNotConfirmBinding
import com.evvotec.app.hiclass.android.net.model.MemberRole
import com.evvotec.app.hiclass.android.refactoring.ui.attendance.detail.AttendanceContentDetailActivity
import com.evvotec.app.hiclass.android.refactoring.ui.attendance.history.AttendanceHistoryViewModel.AttendanceHistoryDataState
import com.evvotec.app.hiclass.android.refactoring.ui.attendance.history.AttendanceHistoryViewModel.HistoryViewMode
import com.evvotec.app.hiclass.android.refactoring.ui.attendance.history.AttendanceHistoryViewModel.LoadingState
import com.evvotec.app.hiclass.android.refactoring.ui.base.NewBaseFragment
import com.evvotec.app.hiclass.android.ui.clazz.detail.EndlessRecyclerOnScrollListener
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class AttendanceHistoryNotConfirmFragment(
    @LayoutRes
    private val layoutResId: Int = R.layout.fragment_attendance_history_not_confirm
) : NewBaseFragment<FragmentAttendanceHistoryNotConfirmBinding>() {

    /**
     * Scoped to the activity through Koin, so any other fragment of the same activity that asks
     * for it gets this same instance and sees the same state.
     */
    internal val attendanceHistoryViewModel: AttendanceHistoryViewModel by sharedViewModel(
        owner = {
            ViewModelOwner.from(
                requireActivity(),
                requireActivity()
            )
        }
    )

    override fun getLayoutId(): Int = layoutResId

    /**
     * The second callback opens the detail screen for the tapped record, passing its attendance id
     * and class id.
     */
    private val historyAdapter  by lazy {
        AttendanceHistoryRecyclerAdapter(
            { attendance ->

            },
            { history ->
                startActivity(
                    AttendanceContentDetailActivity.create(
                        requireContext(),
                        history.attendanceId,
                        history.classId
                    )
                )
            },
        )
    }

    /**
     * Lazy because it reads the layout manager from the binding; the cast fails unless
     * rvAttendance uses a LinearLayoutManager. Its callback asks the view model for the next page
     * of not-confirmed records.
     */
    private val endlessRecyclerOnScrollListener by lazy {
        EndlessRecyclerOnScrollListener(
            binding.rvAttendance.layoutManager as LinearLayoutManager,
            30
        ) {
            attendanceHistoryViewModel.sendAction(AttendanceHistoryViewModel.AttendanceHistoryAction.NotConfirmPaging)
        }
    }

    override fun initListener() {
        super.initListener()
        binding.swipe.setOnRefreshListener {
            attendanceHistoryViewModel.sendAction(AttendanceHistoryViewModel.AttendanceHistoryAction.RefreshNotConfirm)
        }
        // This first access creates the lazy listener, so the binding must already hold the
        // RecyclerView and its layout manager.
        binding.rvAttendance.addOnScrollListener(endlessRecyclerOnScrollListener)
    }

    override fun initViewModel() {
        super.initViewModel()
        attendanceHistoryViewModel.attendanceHistoryUiState
            .onEach {

                // Mode changes are applied only when the state flags them. NORMAL restores the
                // default empty message and shows the header, while SEARCH hides the header.
                if (it.shouldChangeMode) {
                    when (it.mode) {
                        HistoryViewMode.NORMAL -> {
                            binding.tvEmptyMessage.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_alert_blank_64, 0, 0)
                            binding.tvEmptyMessage.text = getString(R.string.empty_attendance_history_not_confirm)
                            binding.tvHeaderLabel.visibility = View.VISIBLE
                        }
                        HistoryViewMode.SEARCH -> {
                            binding.tvHeaderLabel.visibility = View.GONE
                        }
                        else -> {

                        }
                    }
                }

                // Stops the swipe spinner only when the state asks for it, so a refresh that is
                // still running keeps showing progress.
                if (it.shouldDismissLoading) {
                    binding.swipe.isRefreshing = false
                }
            }.launchIn(lifecycleScope)

        attendanceHistoryViewModel.attendanceHistoryNotConfirmData
            .onEach {
                // Lets paging stop at the last page and start again once a refresh or new search
                // brings back an unfinished list.
                if (it.isFinished) {
                    endlessRecyclerOnScrollListener.setFinished()
                } else {
                    endlessRecyclerOnScrollListener.resetFinished()
                }

                // Picks the empty message. A non-blank search name gives the no-results text. With
                // no search name, NORMAL mode gives the default text, and any other mode gives the
                // search prompt with its icon and hides the header.
                if (it.searchStudentName.isNullOrBlank().not()) {
                    binding.tvEmptyMessage.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_alert_blank_64, 0, 0)
                    binding.tvEmptyMessage.text = getString(R.string.empty_attendance_history_search)
                } else {
                    if(attendanceHistoryViewModel.getViewMode() == HistoryViewMode.NORMAL){
                        binding.tvEmptyMessage.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_alert_blank_64, 0, 0)
                        binding.tvEmptyMessage.text = getString(R.string.empty_attendance_history_not_confirm)
                    }else{
                        binding.tvEmptyMessage.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_search_blank_64, 0, 0)
                        binding.tvEmptyMessage.text = getString(R.string.empty_attendance_history_search_no_keyword)
                        binding.tvHeaderLabel.visibility = View.GONE
                    }
                }
                binding.swipe.isRefreshing = false
                // The animator is removed during the diff and restored in the commit callback.
                // That callback also clears the loading flag, so the next page can be requested
                // only after this list has been applied.
                val itemAnimator = binding.rvAttendance.itemAnimator
                binding.rvAttendance.itemAnimator = null
                historyAdapter.submitList(it.histories) {
                    endlessRecyclerOnScrollListener.setLoading(false)
                    binding.rvAttendance.itemAnimator = itemAnimator
                }
                // EMPTY shows the empty panel, DATA shows the list, and START hides both and adds
                // the placeholder. Any other state leaves the views unchanged.
                when(it.loadingState) {
                    LoadingState.EMPTY -> {
                        binding.clEmpty.visibility = View.VISIBLE
                        binding.rvAttendance.visibility = View.GONE

                        showStartLoading(false)
                    }
                    LoadingState.DATA -> {
                        binding.rvAttendance.visibility = View.VISIBLE
                        binding.clEmpty.visibility = View.GONE
                        showStartLoading(false)
                    }
                    LoadingState.START -> {
                        showStartLoading(true)
                        binding.rvAttendance.visibility = View.GONE
                        binding.clEmpty.visibility = View.GONE
                    }
                    else -> {

                    }
                }
            }.launchIn(lifecycleScope)
        attendanceHistoryViewModel.attendanceHistoryData
            .filterIsInstance<AttendanceHistoryDataState.AttendanceHistoryData>()
            .onEach {
                // Members get the parent wording for the header label, and every other role gets
                // the teacher wording.
                if (it.memberRole == MemberRole.MEMBER) {
                    binding.tvHeaderLabel.text =
                        getString(R.string.label_attendance_history_parent_not_confirm_header)
                } else {
                    binding.tvHeaderLabel.text =
                        getString(R.string.label_attendance_history_teacher_not_confirm_header)
                }
            }.launchIn(lifecycleScope)
    }

    override fun initView() {
        super.initView()
        binding.rvAttendance.adapter = historyAdapter
        // The sticky header decoration asks the adapter which positions are date rows and which
        // view to draw as the pinned header.
        binding.rvAttendance.addItemDecoration(
            StickyHeaderItemDecoration(
                object : StickyHeaderItemDecoration.SectionCallback {
                    override fun isHeader(position: Int): Boolean {
                        return historyAdapter.isDateModel(position)
                    }

                    override fun getHeaderLayoutView(list: RecyclerView, position: Int): View? {
                        return historyAdapter.getStickyDateView(list, position)
                    }

                }
            ))
    }

    companion object {
        /**
         * Marks the placeholder view so hasStartLoading can find it among the root's children.
         */
        private const val START_LOADING_TAG = "start_loading"
    }

    /**
     * Showing adds a placeholder view, and hiding removes the first tagged child if there is one.
     * Pull-to-refresh is disabled while the placeholder is shown and enabled again when it is
     * hidden.
     */
    private fun showStartLoading(isShow: Boolean = true) {
        if (isShow) {
            val loadingView = LoadingStartAttendanceHistoryView(requireContext(), false)
                .apply {
                    id = View.generateViewId()
                    tag = START_LOADING_TAG
                    // A height of 0 lets the constraints set below decide the height, stretching
                    // the view from under the header label to the bottom of the root.
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0)
                }
            binding.rootView.addView(loadingView)
            val constraint = ConstraintSet()
            with(constraint) {
                // Cloning first keeps the existing constraints of the other children; applying a
                // fresh set would drop them.
                clone(binding.rootView)
                connect(
                    loadingView.id,
                    ConstraintSet.TOP,
                    binding.tvHeaderLabel.id,
                    ConstraintSet.BOTTOM
                )
                connect(
                    loadingView.id,
                    ConstraintSet.BOTTOM,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.BOTTOM
                )
                applyTo(binding.rootView)
            }
        } else {
            hasStartLoading()?.run {
                binding.rootView.removeView(this)
            }
        }
        binding.swipe.isEnabled = isShow.not()
    }

    /**
     * Returns null when no placeholder is attached, so hiding it without one showing does nothing.
     */
    private fun hasStartLoading(): View? =
        binding.rootView.children.firstOrNull { it.tag == START_LOADING_TAG }
}
