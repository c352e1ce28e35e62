/*
 * Shows the students of one class in a searchable list and hands the chosen student back to the
 * calling screen. Callers build the launch intent with create and later read the choice with
 * getResult. The class id and member role from that intent go to the view model as an InitData
 * action. The loaded students then flow back through initViewModel into the adapter. Typing in the
 * search box narrows the adapter's list. Tapping a student returns it as an OK result and closes
 * the screen.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.attendance

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.annotation.LayoutRes
import androidx.lifecycle.lifecycleScope
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ActivityAttendanceSearchStudentBinding
import com.evvotec.app.hiclass.android.net.model.MemberRole
import com.evvotec.app.hiclass.android.refactoring.model.ClassStudentUserModel
import com.evvotec.app.hiclass.android.refactoring.ui.attendance.AttendanceSearchStudentsViewModel.AttendanceSearchStudentAction
import com.evvotec.app.hiclass.android.refactoring.ui.attendance.AttendanceSearchStudentsViewModel.AttendanceSearchStudentDataState
import com.evvotec.app.hiclass.android.refactoring.ui.base.NewBaseActivity
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Every constructor parameter has a default, so Kotlin also generates the no-argument constructor
 * that the framework needs to create the activity.
 */
class AttendanceSearchStudentActivity(@LayoutRes private val layoutId: Int = R.layout.activity_attendance_search_student) : NewBaseActivity<ActivityAttendanceSearchStudentBinding>() {

    companion object {
        private const val EXTRA_CLASS_ID = "extra_class_id"
        private const val EXTRA_MEMBER_ROLE = "extra_member_role"
        private const val RESULT_EXTRA_STUDENT = "result_extra_student"

        /**
         * Both extras are read back lazily by classId and memberRole, so any intent that opens
         * this screen should come from here.
         */
        fun create(context: Context, classId: String, memberRole: MemberRole): Intent {
            return Intent(context, AttendanceSearchStudentActivity::class.java).apply {
                putExtra(EXTRA_CLASS_ID, classId)
                putExtra(EXTRA_MEMBER_ROLE, memberRole)
            }
        }

        /**
         * From API 33 the typed overload is used. Older versions use the untyped call with a safe
         * cast. A null intent, a missing extra or a value of another type gives null.
         */
        fun getResult(intent: Intent?): ClassStudentUserModel? {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent?.getSerializableExtra(RESULT_EXTRA_STUDENT, ClassStudentUserModel::class.java)
            } else {
                intent?.getSerializableExtra(RESULT_EXTRA_STUDENT) as? ClassStudentUserModel
            }
        }
    }

    override fun getLayoutId() = layoutId

    /**
     * Both properties are resolved on first access. A missing or wrongly typed extra throws here
     * instead of returning null.
     */
    private val classId: String by lazy {
        intent.getSerializableExtra(EXTRA_CLASS_ID) as String
    }

    private val memberRole: MemberRole by lazy {
        intent.getSerializableExtra(EXTRA_MEMBER_ROLE) as MemberRole
    }

    /**
     * The first callback runs when a student is picked. The second receives whether the filtered
     * list is empty and swaps the list for the message view.
     */
    private val filteredAdapter: FilterAttendanceStudentAdapter by lazy {
        FilterAttendanceStudentAdapter({ studentSelected ->
            val returnIntent = Intent().apply {
                putExtra(RESULT_EXTRA_STUDENT, studentSelected)
            }
            // The result is set before finish so that the caller receives the student along with
            // RESULT_OK.
            setResult(Activity.RESULT_OK, returnIntent)
            finish()
        }) { visibleEmpty ->
            binding.tvEmptyMessage.visibility = if (visibleEmpty) View.VISIBLE else View.GONE
            binding.rvStudents.visibility = if (visibleEmpty) View.GONE else View.VISIBLE
        }
    }

    private val attendanceSearchStudentsViewModel: AttendanceSearchStudentsViewModel by viewModel()

    override fun initView() {
        super.initView()
        binding.rvStudents.apply {
            setHasFixedSize(true)
            adapter = filteredAdapter
        }
    }

    override fun initListener() {
        super.initListener()
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Each edit refilters the adapter with the full current text, not only the changed
                // characters.
                filteredAdapter.filter.filter(s)
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.ivBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        binding.ivDelete.setOnClickListener {
            // Clearing the text fires onTextChanged with empty text, so the filter runs again on
            // the cleared query.
            binding.etSearch.setText("")
        }
    }

    override fun afterOnCreate() {
        super.afterOnCreate()
        // Loading starts only from this action, using the ids taken from the launch intent.
        attendanceSearchStudentsViewModel.sendAction(
            AttendanceSearchStudentAction.InitData(
                classId,
                memberRole
            )
        )
    }

    override fun initViewModel() {
        super.initViewModel()
        // Other state types are ignored. Collection is tied to lifecycleScope, so it stops when
        // the activity is destroyed.
        attendanceSearchStudentsViewModel.attendanceSearchStudentData.filterIsInstance<AttendanceSearchStudentDataState.AttendanceSearchStudentData>().onEach {
            // A failed load (null) still resets the adapter to an empty list, which brings up the
            // message view.
            val students = it.students.orEmpty()
            filteredAdapter.setItems(students)
            // The same view shows both cases. An empty loaded list gets one message, and a filter
            // with no matches over a non-empty list gets the other. The adapter callback toggles
            // its visibility. A failed load (null) shows the network error there instead.
            if (it.students == null) {
                binding.tvEmptyMessage.text = getString(R.string.error_network_unknown)
            } else if (students.isEmpty()) {
                binding.tvEmptyMessage.text = getString(R.string.empty_attendance_search_student)
            } else {
                binding.tvEmptyMessage.text =
                    getString(R.string.empty_attendance_search_student_not_filter)
            }
        }.launchIn(lifecycleScope)
    }
}
