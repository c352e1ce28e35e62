/*
 * Shows and edits the class and applicant details of a worksheet application inside
 * ApplyWorksheetActivity. When the shared classId emits, the class detail is loaded, and the
 * school, grade/class and parent/student fields are filled from it. When an applyId emits, the
 * stored application is fetched, and its values are copied into the shared ClassAppliesViewModel.
 * Text changes in the fields flow back into the same applies data. When the shared view model
 * reports a missing required field, focus moves to that field and its message is shown.
 */
package com.evvotec.app.hiclass.android.ui.clazz.applies

import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.ViewModelProvider
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.PageApplyWorksheetInfoBinding
import com.evvotec.app.hiclass.android.net.HICLASS_WEB_DOMAIN
import com.evvotec.app.hiclass.android.net.model.ClassSheetType
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.refactoring.ui.base.NewBaseFragment
import com.evvotec.app.hiclass.android.ui.clazz.ClassViewModel
import com.evvotec.app.hiclass.android.ui.clazz.detail.ClassDetailViewModel
import com.evvotec.app.hiclass.android.ui.doMaxLengthTextChanged
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * 가정통신문 정보 프래글먼트
 */

class ApplyWorksheetInfoPage(private val layoutId: Int = R.layout.page_apply_worksheet_info): NewBaseFragment<PageApplyWorksheetInfoBinding>() {

    /**
     * Activity-scoped, so other pages of the same activity read and write the same applies data.
     */
    private val classAppliesViewModel: ClassAppliesViewModel by sharedViewModel(
        owner = { ViewModelOwner.from(this.requireActivity(), this.requireActivity()) }
    )

    /**
     * Scoped to this fragment only, so its class detail is not shared with other pages.
     */
    private val classDetailViewModel: ClassDetailViewModel by lazy {
        ViewModelProvider(this).get(ClassDetailViewModel::class.java)
    }

    /**
     * Activity-scoped as well, so an application fetched here is visible to other pages of the
     * activity.
     */
    private val detailClazzApplyViewModel: DetailClazzApplyViewModel by sharedViewModel(
        owner = { ViewModelOwner.from(this.requireActivity(), this.requireActivity()) }
    )

    companion object {
        fun newInstance() : ApplyWorksheetInfoPage {
            return ApplyWorksheetInfoPage()
        }
    }

    /**
     * newInstance never passes a layout, so this is always page_apply_worksheet_info unless
     * constructed otherwise.
     */
    override fun getLayoutId(): Int {
        return this.layoutId
    }

    override fun initView() {
        super.initView()

        // '다음' 입력 시 에디터 페이지로 이동
        binding.etStudentName.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                (requireActivity() as ApplyWorksheetActivity).goApplyEditorPage()
            }
            // Returning false leaves the IME action unconsumed, so the default editor handling
            // still runs after the page switch.
            false
        }
    }

    override fun initViewModel() {
        super.initViewModel()

        this.binding.setClassAppliesViewModel(this.classAppliesViewModel)
        // Needed so LiveData expressions bound in the layout refresh with this fragment's
        // lifecycle.
        this.binding.lifecycleOwner = this

        // 클래스 아이디값을 파라메터로 하여 클래스의 모든데이터를 가진다
        classAppliesViewModel.classId.observe(viewLifecycleOwner, {
            // The loaded class arrives asynchronously through mClassData, observed below.
            classDetailViewModel.loadReadData(it)
        })

        classAppliesViewModel.viewStatus.observe(viewLifecycleOwner, {
            // Only FocusComponent states are handled; any other view status is ignored by this
            // page.
            if (it is ClassAppliesViewModel.ViewStatus.FocusComponent) {
                when (it.state) {
                    ClassAppliesData.AppliesRequiredState.TYPE-> {
                        this.binding.etType.requestFocus()
                        showMessagePopup(it.state.message)
                    }
                    ClassAppliesData.AppliesRequiredState.WRITER_NAME-> {
                        this.binding.etParentsName.requestFocus()
                        showMessagePopup(it.state.message)
                    }
                    ClassAppliesData.AppliesRequiredState.CHILD_NAME-> {
                        this.binding.etStudentName.requestFocus()
                        showMessagePopup(it.state.message)
                    }
                    else -> {}
                }
            }
        })

        // 할당된 클래스아이디를 획득시 해당데이터를 추출해오면서 옵저버된다.
        classDetailViewModel.mClassData.observe(viewLifecycleOwner, {
            // 1. 클래스에 대한 정보를 획득하고 오류처리한다.
            if (it == null) {
                // A null class result stops here, so none of the fields below are filled.
                classAppliesViewModel.errorMessageAfterFinish.postValue(getString(R.string.error_websocket))
                return@observe
            }
            // 2. 클래스리스트를 가지고 있지 않으면
            if (ClassViewModel.hasMyClass(it.currentId ?: "") == false) {
                classAppliesViewModel.errorMessageAfterFinish.postValue(getString(R.string.no_subscribe_class))
                return@observe
            }
            // 3. 클래스에 대한 데이터를 지정한다.
            this.binding.etSchool.setText(it.school?.schoolName ?: "")
            // For grade "3" and ban "2" this shows "3학년 2"; for grade "3학년" it shows "3학년 2"
            // without doubling the suffix; a blank or "ANY" grade shows only the ban.
            this.binding.etGradeBan.setText(if (!it.classGrade.isNullOrBlank() && "ANY" != it.classGrade) {
                if (it.classGrade.contains("학년")) {
                    "${it.classGrade} ${it.classBan}"
                } else {
                    "${it.classGrade}학년 ${it.classBan}"
                }
            } else it.classBan.toString())

            // 저장된 내정보의 이름이 있으면 ,,,
            if (classAppliesViewModel.isNewApply) {
                // Prefills the parent name from the saved profile only when a name exists.
                MyInfo.instance.name?.let {
                    this.binding.etParentsName.setText(it)
                }
                // singleOrNull yields null when zero or several joined classes match, so the
                // student name is filled only for exactly one match.
                ClassViewModel.g_arrMyClass.singleOrNull {
                    m -> m.classId == it.currentId
                }?.let {
                    this.binding.etStudentName.setText(it.memberChildName)
                }
            } else {
                it.currentId?.let { id ->
                    // 로그인한 아이디의 매니저 여부를 전달한다.
                    val isClassManager = ClassViewModel.isManagerWithClassId(id)
                    // For an existing application, only the manager flag is passed on, and no
                    // names are prefilled.
                    classAppliesViewModel.isClassManager(isClassManager)
                }
            }
        })

        // 신청 아이디가 할당되면 해당 신청 데이터를 불러온다.
        classAppliesViewModel.applyId.observe(viewLifecycleOwner, {
            // The fetched application arrives through applyData, observed below.
            detailClazzApplyViewModel.fetchClazzApply(it)
        })

        // 불러온 신청 데이터를 저장하고 최신화한다.
        detailClazzApplyViewModel.applyData.observe(viewLifecycleOwner, {
            // Both setAppliesData blocks run with the applies data as receiver; null type,
            // timestamp or status keep the values already held.
            classAppliesViewModel.setAppliesData {
                it.applyType?.let { applyType ->
                    this.applyType = applyType
                    binding.etType.setText(applyType.title)
                }
                it.applyTimestamp?.let { timestamp -> this.applyTimestamp = timestamp }
                this.isExistReject = it.isExistReject
            }
            // These setText calls fire the text watchers in initListener, so the parent and
            // student names also land in the applies data.
            this.binding.etApplyTitle.setText(it.title)
            this.binding.etParentsName.setText(it.parentName)
            this.binding.etStudentName.setText(it.studentName)
            classAppliesViewModel.setAppliesData {
                it.applyStatus?.let { status -> this.applyStatus = status }
            }
            // A null file list leaves previously set files untouched.
            if (it.files != null) {
                classAppliesViewModel.setFiles(ArrayList(it.files))
            }
            if ((it.files?.size ?: 0) > 0) classAppliesViewModel.setFiles(ArrayList(it.files!!))
            // 가정통신문의 아이디값을 적용하여 여기서 모두처리한다.
            it.sheetId?.let { id ->
                classAppliesViewModel.setSheetId(id)
                // Must follow setSheetId because the URL reads the sheetId just stored; it also
                // embeds the current applyId value and the user's idToken.
                classAppliesViewModel.setWorksheetUrl("${HICLASS_WEB_DOMAIN}/worksheetSubmit/${classAppliesViewModel.sheetId}/${classAppliesViewModel.applyId.value}/modify?idToken=${MyInfo.instance.idToken}")
            }
            // A missing sheet type falls back to WORKSHEET.
            classAppliesViewModel.setSheetType(it.sheetType ?: ClassSheetType.WORKSHEET)
            // 클래스아이디가 있으면 등록되도록한다.
            it.classId?.let {
                // Passes the application's own class id to the shared view model.
                classAppliesViewModel.setClassId(it)
            }
        })
    }

    override fun initListener() {
        super.initListener()
        
        // 입력데이터들은 모두 리스너로 처리한다.
        // 데이터에 대한 처리는 뷰모델에서 진행함을 명심한다.
        binding.etSchool.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Each keystroke, and each programmatic setText, writes the full current text, so the
            // stored schoolName always matches the field.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                classAppliesViewModel.setAppliesData {
                    this.schoolName = s.toString()
                }
            }
        })

        binding.etGradeBan.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Keeps gradeBanName in step with the field, including the combined grade/class text
            // set from the class data.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                classAppliesViewModel.setAppliesData {
                    this.gradeBanName = s.toString()
                }
            }
        })

        binding.etParentsName.doMaxLengthTextChanged(50) {
                text, _, _, _ ->

            classAppliesViewModel.setAppliesData {
                // Fires through doMaxLengthTextChanged with a limit of 50 and stores the text as
                // parentName.
                this.parentName = text.toString()
            }
        }

        binding.etStudentName.doMaxLengthTextChanged(50) {
                text, _, _, _ ->

            classAppliesViewModel.setAppliesData {
                // Stores the student field as studentName in the same way, so the student name
                // prefilled from the joined class is kept too.
                this.studentName = text.toString()
            }
        }
    }

}
