/*
 * Shows the confirmed attendance history list, driven by a view model shared with the host
 * activity. initViewModel collects three flows from it. The UI state toggles the header and the
 * refresh spinner. The confirmed-data state feeds the adapter, the paging listener, the empty
 * message, the loading placeholder and the month button. The role data sets the header label and
 * whether the calendar filter is shown. initView and initListener attach the adapter, sticky date
 * headers, pull-to-refresh, scroll paging and the month picker, and each of these sends actions
 * back to the view model.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.attendance.history

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.FragmentAttendanceHistoryConfirmedBinding
import com.evvotec.app.hiclass.android.net.model.MemberRole
import com.evvotec.app.hiclass.android.refactoring.ext.showMonthPicker
import com.evvotec.app.hiclass.android.refactoring.ext.toFormatter
import com.evvotec.app.hiclass.android.refactoring.ui.attendance.detail.AttendanceContentDetailActivity
import com.evvotec.app.hiclass.android.refactoring.ui.base.NewBaseFragment
import com.evvotec.app.hiclass.android.refactoring.ui.common.timepicker.HiclassPickerDialog
import com.evvotec.app.hiclass.android.ui.clazz.detail.EndlessRecyclerOnScrollListener
import java.time.LocalDate
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * layoutId defaults to the confirmed-history layout, and getLayoutId returns whatever value was
 * passed in.
 */
class AttendanceHistoryConfirmedFragment(
    private val layoutId: Int = R.layout.fragment_attendance_history_confirmed
) : NewBaseFragment<FragmentAttendanceHistoryConfirmedBinding>() {
    /**
     * Koin's sharedViewModel takes the instance from the activity's ViewModelStore, so other
     * fragments in the same activity see the same state and actions.
     */
    internal val attendanceHistoryViewModel: AttendanceHistoryViewModel by sharedViewModel()

    /**
     * Built lazily on first use. Add-files opens the bottom sheet only when the view model returns
     * a non-null member role; otherwise the tap does nothing. A row tap opens the detail screen
     * with that row's attendance and class ids.
     */
    private val historyAdapter: AttendanceHistoryRecyclerAdapter by lazy {
        AttendanceHistoryRecyclerAdapter(
            onClickAddFiles = { data ->
                (attendanceHistoryViewModel.getMemberRole())?.let { memberRole ->
                    AttendanceAddFilesBottomFragment.create(
                        data.attendanceId,
                        memberRole
                    ).show(parentFragmentManager, "AttendanceAddFilesBottomFragment")
                }
            }, onClickAttendance = { data ->
                startActivity(
                    AttendanceContentDetailActivity.create(
                        requireContext(),
                        attendanceId = data.attendanceId,
                        classId = data.classId
                    )
                )
            }
        )
    }

    /**
     * Lazy, so it reads binding.rvAttendance.layoutManager on first access; that manager must
     * already be a LinearLayoutManager or the cast throws. Each trigger asks the view model for
     * the next confirmed page.
     */
    private val endlessRecyclerOnScrollListener: EndlessRecyclerOnScrollListener by lazy {
        EndlessRecyclerOnScrollListener(
            binding.rvAttendance.layoutManager as LinearLayoutManager,
            30
        ) {
            attendanceHistoryViewModel.sendAction(AttendanceHistoryViewModel.AttendanceHistoryAction.ConfirmedPaging)
        }
    }

    override fun getLayoutId(): Int = layoutId
    override fun initViewModel() {
        super.initViewModel()

        attendanceHistoryViewModel.attendanceHistoryUiState
            .onEach {

                // 모드에 따라 Layout 변경
                if (it.shouldChangeMode) {
                    when (it.mode) {
                        AttendanceHistoryViewModel.HistoryViewMode.NORMAL -> {
                            with(binding) {
                                tvEmptyMessage.setCompoundDrawablesWithIntrinsicBounds(
                                    0,
                                    R.drawable.ic_alert_blank_64,
                                    0,
                                    0
                                )
                                tvEmptyMessage.text =
                                    getString(R.string.empty_attendance_history_confirmed)
                                clHeader.isVisible = true
                            }
                        }

                        AttendanceHistoryViewModel.HistoryViewMode.SEARCH -> {
                            binding.clHeader.isVisible = false
                        }
                    }
                }

                // This flow can only stop the refresh spinner, never start it.
                if (it.shouldDismissLoading) {
                    binding.swipe.isRefreshing = false
                }
            }.launchIn(lifecycleScope)

        // Every emission re-applies paging state, empty message, list contents, visibility and the
        // month button, so the screen follows the latest state rather than diffs.
        attendanceHistoryViewModel.attendanceHistoryConfirmedData.onEach {
            if (it.isFinished) {
                // 더 이상 불러올 데이터가 없습니다.
                endlessRecyclerOnScrollListener.setFinished()
            } else {
                endlessRecyclerOnScrollListener.resetFinished()
            }

            // 검색에 따른 예외 처리
            if (!it.searchStudentName.isNullOrBlank()) {
                binding.tvEmptyMessage.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    R.drawable.ic_alert_blank_64,
                    0,
                    0
                )
                binding.tvEmptyMessage.text =
                    getString(R.string.empty_attendance_history_search)
            } else {
                if (attendanceHistoryViewModel.getViewMode() == AttendanceHistoryViewModel.HistoryViewMode.NORMAL) {
                    binding.tvEmptyMessage.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        R.drawable.ic_alert_blank_64,
                        0,
                        0
                    )
                    binding.tvEmptyMessage.text =
                        getString(R.string.empty_attendance_history_confirmed)
                } else {
                    binding.tvEmptyMessage.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        R.drawable.ic_search_blank_64,
                        0,
                        0
                    )
                    binding.tvEmptyMessage.text =
                        getString(R.string.empty_attendance_history_search_no_keyword)

                    binding.clHeader.isVisible = false
                }
            }

            binding.swipe.isRefreshing = false

            // The animator is detached so the new list is applied without item animations. It is
            // put back in the commit callback, which runs once the diff is applied.
            val animator = binding.rvAttendance.itemAnimator
            binding.rvAttendance.itemAnimator = null

            historyAdapter.submitList(
                it.histories,
                {
                    // Loading is cleared only after the rows are in place, so the next page
                    // request cannot fire against the old list length.
                    endlessRecyclerOnScrollListener.setLoading(false)

                    binding.rvAttendance.itemAnimator = animator
                }
            )

            // START hides both the list and the empty view behind the placeholder; DATA and EMPTY
            // remove the placeholder and show one of the two.
            when (it.loadingState) {
                AttendanceHistoryViewModel.LoadingState.START -> {
                    showStartLoading()

                    binding.rvAttendance.isVisible = false
                    binding.clEmpty.isVisible = false
                }

                AttendanceHistoryViewModel.LoadingState.DATA -> {
                    binding.rvAttendance.isVisible = true
                    binding.clEmpty.isVisible = false

                    showStartLoading(false)
                }

                AttendanceHistoryViewModel.LoadingState.EMPTY -> {
                    binding.rvAttendance.isVisible = false
                    binding.clEmpty.isVisible = true

                    showStartLoading(false)
                }
            }


            // A null selectDate means no month filter, labelled "all"; otherwise the date goes
            // through toFormatter with the pattern "YY년도 M월".
            binding.btnFilterCalendar.text = if(it.selectDate == null) {
                getString(R.string.all)
            } else {
                it.selectDate.toFormatter("YY년도 M월")
            }


        }.launchIn(lifecycleScope)

        // Only AttendanceHistoryData states pass. MEMBER gets the parent header and no calendar
        // filter; any other role gets the teacher header and the filter button.
        attendanceHistoryViewModel.attendanceHistoryData
            .filterIsInstance<AttendanceHistoryViewModel.AttendanceHistoryDataState.AttendanceHistoryData>()
            .onEach {
                if (it.memberRole == MemberRole.MEMBER) {
                    binding.tvHeaderLabel.text =
                        getString(R.string.label_attendance_history_parent_confirmed_header)
                    binding.btnFilterCalendar.isVisible = false
                } else {
                    binding.tvHeaderLabel.text =
                        getString(R.string.label_attendance_history_teacher_confirmed_header)
                    binding.btnFilterCalendar.isVisible = true
                }
            }
            .launchIn(lifecycleScope)
    }

    override fun initView() {
        super.initView()

        binding.rvAttendance.adapter = historyAdapter
        // The decoration asks the adapter which positions are date rows and which view to draw as
        // the pinned header for a position.
        binding.rvAttendance.addItemDecoration(
            StickyHeaderItemDecoration(object : StickyHeaderItemDecoration.SectionCallback {
                override fun isHeader(position: Int): Boolean {
                    return historyAdapter.isDateModel(position)
                }

                override fun getHeaderLayoutView(
                    list: RecyclerView,
                    position: Int
                ): View? {
                    return historyAdapter.getStickyDateView(list, position)
                }
            })
        )
    }

    override fun initListener() {
        super.initListener()

        // The spinner started here is stopped by either collector, through shouldDismissLoading or
        // on the next confirmed-data emission.
        binding.swipe.setOnRefreshListener {
            attendanceHistoryViewModel.sendAction(AttendanceHistoryViewModel.AttendanceHistoryAction.RefreshConfirmed)
        }

        // This is the first access of the lazy listener, which creates it from the RecyclerView's
        // layout manager.
        binding.rvAttendance.addOnScrollListener(endlessRecyclerOnScrollListener)

        binding.btnFilterCalendar.setOnClickListener {

            // The picker opens on the month already selected, or on today when no month is set. It
            // is limited to January 1990 through December 2030.
            val currentDate = (attendanceHistoryViewModel.attendanceHistoryConfirmedData.value as AttendanceHistoryViewModel.AttendanceHistoryConfirmedDataState).selectDate ?: LocalDate.now()
            showMonthPicker(init = {
                title(getString(R.string.select_month))
                minDate(LocalDate.of(1990, 1, 1))
                maxDate(LocalDate.of(2030, 12, 31))
                selectMonth(currentDate)
                useOtherButton()
                shouldInvalidCheck(false)
            }, onSelectedDate = {
                attendanceHistoryViewModel.sendAction(
                    AttendanceHistoryViewModel.AttendanceHistoryAction.ConfirmedSelectedDate(
                        it
                    )
                )
            })
        }

    }

    /**
     * true adds a placeholder tagged "start_loading" with zero height, constrained from the
     * header's bottom to the parent's bottom so it fills the area below the header. false removes
     * the first child with that tag, if there is one.
     */
    private fun showStartLoading(
        isShow: Boolean = true
    ) {
        if (isShow) {
            val loadingView = LoadingStartAttendanceHistoryView(requireContext(), true).apply {
                id = View.generateViewId()
                tag = "start_loading"
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    0
                )
            }
            // The view is added before clone so the cloned ConstraintSet knows its generated id;
            // applyTo then sets only the two new constraints on top of the existing ones.
            binding.rootView.addView(loadingView)

            ConstraintSet().apply {
                clone(binding.rootView)

                val id = binding.clHeader.id
                connect(loadingView.id, ConstraintSet.TOP, id, ConstraintSet.BOTTOM)
                connect(loadingView.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)

                applyTo(binding.rootView)
            }
        } else {
            val loadingView = hasStartLoading()
            loadingView?.let {
                binding.rootView.removeView(it)
            }
        }

        // Pull-to-refresh is disabled while the placeholder is shown and enabled again when it is
        // removed.
        binding.swipe.isEnabled = !isShow
    }

    /**
     * Returns the first direct child of rootView tagged "start_loading", or null.
     */
    private fun hasStartLoading(): View? {
        return binding.rootView.children.firstOrNull { it.tag == "start_loading" }
    }

    /**
     * Looks up a fragment under the tag "HiclassPickerDialog" and dismisses it, allowing state
     * loss so this also works after state is saved. It does nothing if the fragment is absent or
     * of another type.
     */
    fun dismissMonthPicker() {
        (parentFragmentManager.findFragmentByTag("HiclassPickerDialog") as? HiclassPickerDialog)?.dismissAllowingStateLoss()
    }
}
