/*
 * Shows a bottom-sheet dialog that identifies a student for attendance entry, one step per page of
 * a ViewPager2 that the user cannot swipe. The submit button turns the current page's input into a
 * step and sends it to AttendanceViewModel. Two flows from the view model drive the screen:
 * attendanceData moves the pager, adds a class-number page when needed, or opens
 * AttendanceWriteActivity for the Detail step, and attendanceUiState shakes the current page on
 * lookup errors. onViewCreated sets the adapter first, then starts the collectors, then the
 * listeners, and calls initData last.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.attendance

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.DialogFragmentAttendanceWriteBinding
import com.evvotec.app.hiclass.android.net.model.MemberRole
import com.evvotec.app.hiclass.android.refactoring.ui.attendance.AttendanceWriteActivity.Companion.AttendanceWriteContext
import com.evvotec.app.hiclass.android.refactoring.ui.attendance.history.AttendanceHistoryActivity
import com.evvotec.app.hiclass.android.ui.common.TwoButtonDialog
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import androidx.viewpager2.widget.ViewPager2

/**
 * 근태 등록 바텀시트 다이얼로그
 */
class AttendanceWriteBottomFragment : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView. Any use before that throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: DialogFragmentAttendanceWriteBinding

    private val classId: String by lazy {
        // Read from the bundle built by create(). If the key is missing, casting null to the
        // non-null type throws on first access.
        arguments?.getSerializable(EXTRA_CLASS_ID) as String
    }

    private val memberRole: MemberRole by lazy {
        arguments?.getSerializable(EXTRA_MEMBER_ROLE) as MemberRole
    }

    private val attendanceWriteContext: AttendanceWriteContext by lazy {
        arguments?.getSerializable(EXTRA_ATTENDANCE_WRITE_CONTEXT) as AttendanceWriteContext
    }

    /**
     * Built lazily with this fragment as host. getFragment, getIndex, addNumberFragment and
     * fragmentCache are all read through it.
     */
    private val pagerAdapter by lazy { AttendanceWriteFragmentPagerAdapter(this) }

    /**
     * initViewModel compares data.type with these values: only INPUT_NOT_FIRST can show the
     * history button.
     */
    enum class AttendanceViewType {
        INPUT_FIRST,
        INPUT_NOT_FIRST
    }

    /**
     * Koin view model scoped to this fragment, so it lives as long as the dialog.
     */
    private val attendanceViewModel: AttendanceViewModel by viewModel()

    companion object {

        private const val EXTRA_CLASS_ID = "extra_class_id"
        private const val EXTRA_MEMBER_ROLE = "extra_member_role"
        private const val EXTRA_ATTENDANCE_WRITE_CONTEXT = "extra_attendance_write_context"

        // The arguments are read back by the lazy properties with getSerializable, so each value
        // must round-trip through the bundle as Serializable.
        fun create(
            classId: String,
            memberRole: MemberRole,
            attendanceWriteContext: AttendanceWriteContext
        ): AttendanceWriteBottomFragment {
            val fragment = AttendanceWriteBottomFragment()
            fragment.arguments = bundleOf(
                EXTRA_MEMBER_ROLE to memberRole,
                EXTRA_CLASS_ID to classId,
                EXTRA_ATTENDANCE_WRITE_CONTEXT to attendanceWriteContext
            )
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the dialog attaches the returned root view itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_fragment_attendance_write,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initViewModel()
        initListener()

        // Runs after the collectors are launched, so the states produced by loading this class's
        // data reach them.
        afterViewCreated()
    }

    /* 모든 초기화 후 작업 */
    private fun afterViewCreated() {
        attendanceViewModel.initData(classId)
    }

    private fun initListener() {
        /* 팝업 종료 후 기타 진입이면 근태 이력 화면으로 이동 */
        binding.btnHistory.setOnClickListener {
            // Closes the sheet in every context; only the ETC entry then goes on to the history
            // screen.
            dismiss()
            if (attendanceWriteContext == AttendanceWriteContext.ETC) {
                startActivity(AttendanceHistoryActivity.create(requireContext(), classId))
            }
        }

        /* 다음 스텝으로 넘김 여부 */
        binding.vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                // Fires on every page selection, including those made by setCurrentItem from the
                // view model, and reports that the current index is complete.
                attendanceViewModel.sendAction(AttendanceViewModel.AttendanceAction.CompleteCurrentIndex)
            }
        })

        // Keeps up to five pages on each side alive, so input on the name and number pages
        // survives while other pages are shown.
        binding.vp.offscreenPageLimit = 5

        /* 다음 스텝 진행 또는 근태 등록 버틑 클릭 여부 */
        binding.btnSubmit.setOnClickListener {
            // Sends the step built from whichever page is visible when the button is pressed.
            attendanceViewModel.sendAction(AttendanceViewModel.AttendanceAction.OnClickSubmit(getCurrentStep()))
        }

        /* 팝업 종료 버튼 클릭 여부 */
        binding.ivClose.setOnClickListener {
            showDismissPopup()
        }

        binding.vp.setPageTransformer { _, _ ->
        }
    }

    // 현재 페이지의 입력값으로 스텝을 만든다
    private fun getCurrentStep(
        currentPage: Int = binding.vp.currentItem
    ): AttendanceViewModel.StepAttendance {
        // Example: a number page holding "12" gives ClassNumber(12), while an empty or "1a" input
        // gives ClassNumber(-1). Any page that is neither type maps to Detail.
        return when (val fragment = pagerAdapter.getFragment(currentPage)) {
            is AttendanceNameBottomFragment ->
                AttendanceViewModel.StepAttendance.Name(studentName = fragment.getInputName())
            is AttendanceNumberBottomFragment ->
                AttendanceViewModel.StepAttendance.ClassNumber(
                    number = fragment.getInputNumber().toIntOrNull() ?: -1
                )
            else ->
                AttendanceViewModel.StepAttendance.Detail
        }
    }

    private fun initViewModel() {

        // Other AttendanceDataState subtypes are dropped and never reach this handler.
        attendanceViewModel.attendanceData
            .filterIsInstance<AttendanceViewModel.AttendanceDataState.AttendanceData>()
            .onEach { data ->

                val moveStep = data.moveStep

                // A move happens only when a target step exists and the view model flags it. The
                // work runs in a new coroutine so that it can exit early with return@launch.
                if (moveStep != null && data.shouldSetMovingStep) {
                    lifecycleScope.launch {
                        // 다음 스텝이 학번에 해당하는 경우 학번 페이지 추가
                        if (moveStep is AttendanceViewModel.StepAttendance.ClassNumber) {
                            // singleOrNull gives null for zero matches and also for more than one,
                            // so this is true only when exactly one cached page is a number page.
                            val hasNumberFragment =
                                pagerAdapter.fragmentCache.values.singleOrNull {
                                    it.get() is AttendanceNumberBottomFragment
                                } != null

                            /* 학번 step의 홀드된 페이지가 없는 경우 만들어준다. */
                            if (!hasNumberFragment) pagerAdapter.addNumberFragment()
                        }


                        // 다음 스텝이 학생정보 화면인 경우 종료하고 학생정보 화면을 띄운다.
                        if (moveStep == AttendanceViewModel.StepAttendance.Detail) {
                            // Hides the keyboard before leaving, since the dialog's window is
                            // about to go away.
                            val imm =
                                activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                            imm.hideSoftInputFromWindow(binding.root.windowToken, 0)

                            // If either value is null, the coroutine ends here without opening the
                            // activity, and the dialog stays open.
                            val inputStudentName = attendanceViewModel.inputStudentName ?: return@launch
                            val studentId = attendanceViewModel.studentId ?: return@launch

                            startActivity(
                                AttendanceWriteActivity.create(
                                    requireContext(),
                                    classId,
                                    memberRole,
                                    studentId,
                                    inputStudentName,
                                    attendanceWriteContext
                                )
                            )
                            // Dismisses only after the activity has been started; the return skips
                            // the page lookup below.
                            dismiss()
                            return@launch
                        }

                        // getIndex returns -1 when the adapter has no page for the step, and then
                        // the pager stays where it is.
                        pagerAdapter.getIndex(moveStep)
                            .takeIf { it != -1 }?.let { binding.vp.setCurrentItem(it, true) }
                    }
                }

                // 페이지 값이 초기화됬는지 여부
                if (data.shouldInitializerStudent) {
                    // 이름 입력 화면이면 입력값을 설정한다
                    if (getCurrentStep() is AttendanceViewModel.StepAttendance.Name) {
                        // Fills the name page with the view model's value. The callback passed
                        // here sends ClearInputStudent.
                        getNameFragment()?.setInputName(data.inputStudentName) {
                            attendanceViewModel.sendAction(AttendanceViewModel.AttendanceAction.ClearInputStudent)
                        }
                    }

                    // Reports that initialization was handled, presumably so the view model can
                    // clear shouldInitializerStudent.
                    attendanceViewModel.sendAction(AttendanceViewModel.AttendanceAction.CompleteStudentInitializer)

                    // The submit button is shown once student initialization has been handled.
                    binding.btnSubmit.visibility = View.VISIBLE

                    // 최초 근태 등록 여부에 따라서 조퇴/지각버튼 처리
                    binding.btnHistory.visibility = if (attendanceWriteContext == AttendanceWriteContext.HISTORY ||
                        data.type != AttendanceViewType.INPUT_NOT_FIRST
                    ) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                }
            }.launchIn(lifecycleScope)

        // A state carrying an error is skipped entirely. Each not-found flag reacts only when the
        // visible page matches it, so a stale flag does not mark the wrong page.
        attendanceViewModel.attendanceUiState
            .onEach { state ->
                if (state.error != null) return@onEach

                // 이름으로 학생 정보가 아예 없는 경우
                if (state.notFoundStudentWithName &&
                    getCurrentStep() is AttendanceViewModel.StepAttendance.Name
                ) {
                    getNameFragment()?.let {
                        it.startShakeAnimation()
                        it.setErrorLabel()
                    }
                }

                // 이름 + 번호에 해당하는 학생 정보가 없는 경우
                if (state.notFoundStudentWithNameAndNumber &&
                    getCurrentStep() is AttendanceViewModel.StepAttendance.ClassNumber
                ) {
                    getNumberFragment()?.let {
                        it.startShakeAnimation()
                        it.setErrorLabel()
                    }
                }
            }
            .launchIn(lifecycleScope)

    }

    /**
     * popup diaglog close
     */
    private fun showDismissPopup() {
        // Guards requireContext, which throws once the fragment is detached.
        if (!isAdded) return

        val dialog = TwoButtonDialog(requireContext()).apply {
            setMessage(getString(R.string.popup_message_attendance_dissmiss))
            setPositiveButtonText(getString(R.string.confirm))
            setNegativeButtonText(getString(R.string.cancel))
            // The qualified this closes the bottom sheet itself. The plain dismiss in the negative
            // action closes only the confirmation popup.
            setPositiveButtonAction {
                this@AttendanceWriteBottomFragment.dismiss()
            }
            setNegativeButtonAction {
                dismiss()
            }
        }

        dialog.show()
    }

    private fun getNameFragment(): AttendanceNameBottomFragment? {
        // Returns null when the visible page is not a name page. getNumberFragment does the same
        // for number pages.
        return pagerAdapter.getFragment(binding.vp.currentItem) as? AttendanceNameBottomFragment
    }

    private fun getNumberFragment(): AttendanceNumberBottomFragment? {
        return pagerAdapter.getFragment(binding.vp.currentItem) as? AttendanceNumberBottomFragment
    }

    private fun initView() {
        initFragmentFactory()

        binding.vp.apply {
            // Swiping is off, so pages change only through setCurrentItem in initViewModel.
            isUserInputEnabled = false
            adapter = pagerAdapter
        }
    }

    private fun initFragmentFactory() {
        // Must be set before the adapter creates child fragments. Restored children whose class
        // name contains either page's simple name are built with no-arg constructors; any other
        // class falls back to the default factory.
        childFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
                return when {
                    className.contains(AttendanceNameBottomFragment::class.java.simpleName) -> {
                        AttendanceNameBottomFragment()
                    }
                    className.contains(AttendanceNumberBottomFragment::class.java.simpleName) -> {
                        AttendanceNumberBottomFragment()
                    }
                    else -> super.instantiate(classLoader, className)
                }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // Opens fully expanded with dragging disabled. Together with
        // setCanceledOnTouchOutside(false), neither a drag nor an outside tap can close the sheet.
        val dialog = BottomSheetDialog(requireContext(), R.style.BottomSheetFloatingDialogTheme)
        dialog.behavior.apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            isDraggable = false
        }

        dialog.setCanceledOnTouchOutside(false)

        return dialog
    }
}
