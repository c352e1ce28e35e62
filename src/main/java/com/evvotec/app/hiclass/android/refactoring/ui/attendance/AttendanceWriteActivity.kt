/*
 * Runs the screen where an attendance record is written: a student or guardian reports their own
 * record, and other roles write one for a chosen student. User input becomes actions sent to
 * AttendanceDetailViewModel through sendAction. The screen redraws itself by collecting three
 * view-model flows (UI state, selected files, attendance data) in lifecycleScope. Attachments come
 * from three sources: the image picker, the document picker, and the camera after a permission
 * request. Each attachment is compressed where possible and passed back as SelectedFiles. Closing
 * the screen from the back button, the toolbar back icon or Cancel always goes through one
 * confirmation popup.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.attendance

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.text.Editable
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.text.HtmlCompat
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import androidx.lifecycle.lifecycleScope
import androidx.transition.Fade
import androidx.transition.TransitionManager
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.Constants.AttendanceConfirmType
import com.evvotec.app.hiclass.android.Constants.AttendanceKind
import com.evvotec.app.hiclass.android.databinding.ActivityAttendanceWriteBinding
import com.evvotec.app.hiclass.android.extlib.imagepicker.ImagePicker
import com.evvotec.app.hiclass.android.extlib.imagepicker.data.ImagePickerMediaType
import com.evvotec.app.hiclass.android.extlib.imagepicker.data.ImagePickerType
import com.evvotec.app.hiclass.android.net.model.File
import com.evvotec.app.hiclass.android.net.model.MemberRole
import com.evvotec.app.hiclass.android.net.model.PostResponse
import com.evvotec.app.hiclass.android.refactoring.api.response.PatchAttendances
import com.evvotec.app.hiclass.android.refactoring.api.response.PostAttendances
import com.evvotec.app.hiclass.android.refactoring.ext.extraParams
import com.evvotec.app.hiclass.android.refactoring.ext.extraParamsNotNull
import com.evvotec.app.hiclass.android.refactoring.ui.attendance.history.AttendanceHistoryActivity
import com.evvotec.app.hiclass.android.refactoring.ui.base.NewBaseActivity
import com.evvotec.app.hiclass.android.ui.common.BroadcastManager
import com.evvotec.app.hiclass.android.ui.common.HorizontalProgressDialog
import com.evvotec.app.hiclass.android.ui.common.ListDialog
import com.evvotec.app.hiclass.android.ui.common.OnListDialogItemClickListener
import com.evvotec.app.hiclass.android.ui.common.TwoButtonDialog
import com.evvotec.app.hiclass.android.utils.ActivityHolder
import com.evvotec.app.hiclass.android.utils.CommonUtils
import com.evvotec.app.hiclass.android.utils.compressor.Compressor
import java.io.IOException
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Date
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel
import retrofit2.HttpException

/**
 * The layout id is a constructor parameter with a default value. Launching through create() always
 * uses activity_attendance_write.
 */
class AttendanceWriteActivity(
    private val layoutId: Int = R.layout.activity_attendance_write
) : NewBaseActivity<ActivityAttendanceWriteBinding>() {
    override fun getLayoutId() = layoutId

    /**
     * classId, memberRole and attendanceWriteContext are read with extraParamsNotNull, so the
     * intent must carry them. Both create() overloads put all three.
     */
    private val classId: String by extraParamsNotNull<String>(EXTRA_CLASS_ID)
    private val memberRole: MemberRole by extraParamsNotNull<MemberRole>(EXTRA_MEMBER_ROLE)

    /**
     * These two extras are optional at read time. afterOnCreate still requires both when
     * memberRole is MEMBER, and only the five-argument create() overload supplies them.
     */
    private val studentName: String? by extraParams<String>(EXTRA_STUDENT_NAME)
    private val studentId: String? by extraParams<String>(EXTRA_STUDENT_ID)

    private val attendanceWriteContext: AttendanceWriteContext by extraParamsNotNull<AttendanceWriteContext>(EXTRA_ATTENDANCE_WRITE_CONTEXT)

    /**
     * Handles the result of the student search screen. Any result other than RESULT_OK, or a null
     * result from AttendanceSearchStudentActivity.getResult, is ignored. Otherwise the chosen
     * student is sent as SelectStudent.
     */
    private val contractSearchStudent = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
        if (it.resultCode == RESULT_OK) {
            val result = AttendanceSearchStudentActivity.getResult(it.data) ?: return@registerForActivityResult
            attendanceDetailViewModel.sendAction(AttendanceDetailViewModel.AttendanceDetailAction.SelectStudent(result))
        }
    }

    /**
     * The dialog is created lazily on first access. Because dismissFileUploadDialog reads
     * isShowing, a state with no upload in progress can also create it.
     */
    private val fileUploadDialog by lazy {
        HorizontalProgressDialog(this).apply {
            setMessage(getString(R.string.text_downloading))
        }
    }

    override fun initView() {
        super.initView()
        // With no item animator, a new list from submitList is applied to the file list without
        // change animations.
        binding.rvFiles.itemAnimator = null
        binding.rvFiles.adapter = filesAdapter
        // Builds a two-part button label. The attach text comes first, then a space, then the
        // description in grey with the Caption1Bold text appearance.
        binding.btnAddFiles.text = buildSpannedString {
            append(getString(R.string.button_attach_files))
            append(" ")
            inSpans(
                ForegroundColorSpan(ContextCompat.getColor(this@AttendanceWriteActivity, R.color.color_bbbbbb)),
                TextAppearanceSpan(this@AttendanceWriteActivity,
                R.style.Caption1Bold)
            ){ append(getString(R.string.button_attach_files_description)) }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the back callback that initListener registered with this activity as its
        // lifecycle owner.
        backCallback.remove()
    }

    override fun initListener() {
        super.initListener()
        // The dispatcher sends each back press to backCallback, which shows the discard popup.
        // Routing the toolbar icon and Cancel through onBackPressed gives all three exits the same
        // confirmation.
        onBackPressedDispatcher.addCallback(this, backCallback)
        binding.ivBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.btnCancel.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.btnSubmit.setOnClickListener {
            // Taps are ignored until the view model knows the role. MEMBER submits only the cause
            // text; every other role also sends the memo text through SubmitTeacher.
            val memberRole = attendanceDetailViewModel.memberRole ?: return@setOnClickListener
            if (memberRole == MemberRole.MEMBER){
                attendanceDetailViewModel.sendAction(AttendanceDetailViewModel.AttendanceDetailAction.Submit(binding.tilCause.editText?.text.toString()))
            } else {
                attendanceDetailViewModel.sendAction(
                    AttendanceDetailViewModel.AttendanceDetailAction.SubmitTeacher(
                        binding.tilCause.editText?.text.toString(),
                        binding.tiMemo.text.toString()
                    ))
            }
        }
        // 날짜 선택
        binding.tvSelectDate.setOnClickListener {
            // The calendar sheet gets the role from the intent extra and the date currently held
            // by the view model. A picked date goes back as SelectedDate, and the label is redrawn
            // from attendanceDetailData.
            AttendanceCalendarBottomSheetDialog.create(memberRole, attendanceDetailViewModel.getSelectedDate()).run {
                setOnClickDate { date ->
                    attendanceDetailViewModel.sendAction(AttendanceDetailViewModel.AttendanceDetailAction.SelectedDate(date))
                }
                show(supportFragmentManager, "AttendanceCalendarBottomSheetDialog")
            }
        }

        // 불참/거부
        binding.rbIllness.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                attendanceDetailViewModel.sendAction(AttendanceDetailViewModel.AttendanceDetailAction.SelectedAttendanceConfirmType(AttendanceConfirmType.ILLNESS))
            }
        }
        binding.rbNotAccept.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                attendanceDetailViewModel.sendAction(AttendanceDetailViewModel.AttendanceDetailAction.SelectedAttendanceConfirmType(AttendanceConfirmType.NOT_ACCEPT))
            }
        }
        binding.rbEtc.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                attendanceDetailViewModel.sendAction(AttendanceDetailViewModel.AttendanceDetailAction.SelectedAttendanceConfirmType(AttendanceConfirmType.ETC))
            }
        }

        // 출석/결석...
        binding.rbAttendance.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                attendanceDetailViewModel.sendAction(AttendanceDetailViewModel.AttendanceDetailAction.SelectedAttendanceConfirmType(AttendanceConfirmType.ATTENDANCE))
            }
        }
        binding.rbAbsent.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                attendanceDetailViewModel.sendAction(AttendanceDetailViewModel.AttendanceDetailAction.SelectedAttendanceKind(AttendanceKind.ABSENCE))
            }
        }
        binding.rbLeaveEarly.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                attendanceDetailViewModel.sendAction(AttendanceDetailViewModel.AttendanceDetailAction.SelectedAttendanceKind(AttendanceKind.EARLY_LEAVE))
            }
        }
        binding.rbTardy.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                attendanceDetailViewModel.sendAction(AttendanceDetailViewModel.AttendanceDetailAction.SelectedAttendanceKind(AttendanceKind.LATENESS))
            }
        }
        binding.rbOuting.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                attendanceDetailViewModel.sendAction(AttendanceDetailViewModel.AttendanceDetailAction.SelectedAttendanceKind(AttendanceKind.OUT))
            }
        }

        // 미디어 추가
        binding.btnAddFiles.setOnClickListener {
            showMediaTypeSelectDialog()
        }

        // 텍스트 입력시 입력상태 체크
        binding.tilCause.editText?.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Reads the whole field instead of the changed range, so every edit sends
            // SetInputError with the current blank state. A field holding only spaces counts as
            // empty.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val isEmpty = binding.tilCause.editText?.text.toString().isBlank()
                attendanceDetailViewModel.sendAction(AttendanceDetailViewModel.AttendanceDetailAction.SetInputError(isEmpty))
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    override fun afterOnCreate() {
        super.afterOnCreate()
        // For MEMBER, both student extras must be present or a RuntimeException ends the activity
        // during creation. Other roles start without a student and pick one later through the
        // student search contract.
        if (memberRole == MemberRole.MEMBER){
            attendanceDetailViewModel.initData(studentName ?: throw RuntimeException("isNULL studentName"), studentId ?: throw RuntimeException("isNULL studentId"), classId, memberRole)
        } else {
            attendanceDetailViewModel.initData(classId, memberRole)
        }
    }

    /**
     * Enabled from construction, so it takes every back press while it is registered.
     */
    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            showDismissPopup()
        }
    }

    /**
     * Koin resolves the view model lazily on first use. It is internal, so code in the same module
     * can reach it.
     */
    internal val attendanceDetailViewModel: AttendanceDetailViewModel by viewModel()

    override fun initViewModel() {
        super.initViewModel()
        // The first when is a priority chain. An error wins over a completed submit, then a
        // missing student, then a missing confirm type, then the cause check. The branches that
        // return@onEach skip the view setup and the loading and upload dialog updates below, so
        // those states show only their popup.
        attendanceDetailViewModel.attendanceDetailUiState.onEach { state ->
            when {
                // 에러처리
                state.error != null -> {
                    // Both dialogs are closed before the popup appears, so a failed submit or
                    // upload leaves no progress dialog on screen.
                    dismissLoadingDialog()
                    dismissFileUploadDialog()
                    when (state.error){
                        is HttpException -> {
                            // The HTTP status is matched against each error code in the order
                            // written, and the first equal value wins. A status matching none of
                            // them, or any non-HTTP error, shows the generic network error and
                            // keeps the screen open.
                            when (state.error.code()){
                                PatchAttendances.ErrorCode.CONFLICT.errorCode -> {
                                    showMessagePopup(this@AttendanceWriteActivity.getString(R.string.popup_message_conflict_attendance), runAction = {
                                        BroadcastManager.sendRefreshAttendances()
                                        finish()
                                    }, isCancelable = false)
                                }
                                PatchAttendances.ErrorCode.INVALID_CLASS_SUBSCRIBE.errorCode -> {
                                    showMessagePopup(this@AttendanceWriteActivity.getString(R.string.popup_message_invalid_class_subscribe), runAction = {
                                        finish()
                                    }, isCancelable = false)
                                }
                                PatchAttendances.ErrorCode.DELETED.errorCode -> {
                                    showMessagePopup(this@AttendanceWriteActivity.getString(R.string.popup_message_deleted_attendance),
                                        runAction = {
                                            BroadcastManager.sendRefreshAttendances()
                                            finish()
                                        }, isCancelable = false)
                                }
                                // After the deleted-student popup, only MEMBER refreshes and
                                // closes. Other roles stay on the screen and can pick another
                                // student.
                                PostAttendances.ErrorCode.DELETE_STUDENT.errorCode -> {
                                    showMessagePopup(this@AttendanceWriteActivity.getString(R.string.popup_message_deleted_student), runAction = {
                                        if (memberRole == MemberRole.MEMBER) {
                                            BroadcastManager.sendRefreshAttendances()
                                            finish()
                                        }
                                    }, isCancelable = false)
                                }
                                PostAttendances.ErrorCode.OFF_ATTENDANCE.errorCode -> {
                                    showMessagePopup(this@AttendanceWriteActivity.getString(R.string.popup_message_off_attendance),
                                        runAction = {
                                            finish()
                                        }, isCancelable = false)
                                }
                                else -> {
                                    showMessagePopup(this@AttendanceWriteActivity.getString(R.string.error_network_unknown), isCancelable = false)
                                }
                            }
                        }
                        else -> {
                            showMessagePopup(this@AttendanceWriteActivity.getString(R.string.error_network_unknown), isCancelable = false)
                        }
                    }
                    // Reports the error as handled back to the view model, after the popup has
                    // been shown for the current state.
                    attendanceDetailViewModel.sendAction(AttendanceDetailViewModel.AttendanceDetailAction.CompleteHandlerError)
                    return@onEach
                }
                // 등록/수정 성공
                state.completeSubmit -> {
                    dismissLoadingDialog()
                    // The refresh broadcast gets true for every role except MEMBER. When the
                    // screen was opened with ETC, the history screen is started before this one
                    // finishes; with HISTORY it only finishes.
                    BroadcastManager.sendRefreshAttendances(memberRole != MemberRole.MEMBER)
                    if (attendanceWriteContext == AttendanceWriteContext.ETC){
                        startActivity(AttendanceHistoryActivity.create(this@AttendanceWriteActivity, classId, memberRole != MemberRole.MEMBER))
                    }
                    finish()
                    return@onEach
                }
                // 학생 선택이 안되었다면 팝업
                state.emptyStudent -> {
                    showMessagePopup(this@AttendanceWriteActivity.getString(R.string.popup_message_empty_student), isCancelable = false)
                    return@onEach
                }
                // 등록 결과 선택이 안되었다면 팝업
                state.emptyConfirmType -> {
                    showMessagePopup(this@AttendanceWriteActivity.getString(R.string.popup_message_empty_attendance_confirm_result), isCancelable = false)
                    return@onEach
                }
                // 미참석 사유 예외처리
                state.emptyCause -> {
                    binding.tilCause.error = getString(R.string.error_attendance_cause)
                } else -> {
                    binding.tilCause.error = null
                }
            }

            // memberRole 에따라 view를 다르게 그린다.
            state.memberRole?.takeIf { state.shouldInitView }?.also { memberRole ->
                val isMember = memberRole == MemberRole.MEMBER
                binding.rbGroupDetail.visibility = if(isMember) View.GONE else View.VISIBLE
                binding.tvTitleAttendanceKindDetail.visibility = if(isMember) View.GONE else View.VISIBLE
                binding.tvTitleMemo.visibility = if(isMember) View.GONE else View.VISIBLE
                binding.tilMemo.visibility = if(isMember) View.GONE else View.VISIBLE
                // 선생님일경우 학생이름변경 가능
                if (!isMember){
                    binding.btnSubmit.text = getString(R.string.button_attendance_submit_for_teacher)
                    binding.tvTitleStudentName.text = getString(R.string.title_attendance_student_detail_student_name_for_teacher)
                    binding.clStudentName.setOnClickListener {
                        contractSearchStudent.launch(AttendanceSearchStudentActivity.create(this@AttendanceWriteActivity, classId, this@AttendanceWriteActivity.memberRole))
                    }
                } else {
                    binding.btnSubmit.text = getString(R.string.button_attendance_submit)
                    binding.tvTitleStudentName.text = getString(R.string.title_attendance_student_detail_student_name)
                    binding.clStudentName.setOnClickListener(null)
                }
            }

            when {
                // 로딩 다이얼로그
                state.showLoading -> showLoadingDialog()
                // 로딩 다이얼로그 dismiss
                else -> dismissLoadingDialog()
            }

            when {
                // 파일 업로드 대화상자
                state.shouldShowUploadDialog -> showFileUploadDialog(state.uploadedFileCount, state.uploadTotalFileCount)
                // 파일 업로드 다이얼로그 dismiss
                else -> dismissFileUploadDialog()
            }
        }.launchIn(lifecycleScope)

        // 추가된 파일 처리
        attendanceDetailViewModel.selectedFiles.onEach {
            // The file list is hidden whenever the selection is empty and shown otherwise. The
            // adapter always receives the new list.
            binding.rvFiles.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
            filesAdapter.submitList(it)
        }.launchIn(lifecycleScope)

        // 출석데이터
        attendanceDetailViewModel.attendanceDetailData.filterIsInstance<AttendanceDetailViewModel.AttendanceDetailDataState.AttendanceData>().onEach {
            // The pattern with the extra literal suffix is used only when inputDate equals
            // LocalDate.now(). The day-of-week text follows the default locale.
            val formatter = when(it.inputDate){
                LocalDate.now() -> DateTimeFormatter.ofPattern("M월 d일 eee요일(오늘)")
                else -> DateTimeFormatter.ofPattern("M월 d일 eee요일")
            }
            // For MEMBER, the file title, list and add button all follow usedFileUpload. Other
            // roles always get the add button, and the title and list keep their current
            // visibility.
            if (it.memberRole == MemberRole.MEMBER){
                binding.tvTitleFiles.visibility = if (it.usedFileUpload) View.VISIBLE else View.GONE
                binding.rvFiles.visibility = if (it.usedFileUpload) View.VISIBLE else View.GONE
                binding.btnAddFiles.visibility = if (it.usedFileUpload) View.VISIBLE else View.GONE
            } else {
                binding.btnAddFiles.visibility = View.VISIBLE
            }

            binding.tvSelectDate.text = formatter.format(it.inputDate)
            binding.tvStudentNameForParent.text = it.inputStudentName
            // Each of the four kinds fades the guide card in or out and shows that kind's guide
            // text. A blank guide hides the card. Any other kind leaves the card as it is.
            when (it.inputAttendanceKind){
                AttendanceKind.ABSENCE -> {
                    TransitionManager.beginDelayedTransition(binding.clRoot, Fade().apply {
                        addTarget(binding.cardAttendanceKind)
                    })
                    binding.cardAttendanceKind.visibility = if (it.guide.absence.isBlank()) View.GONE else View.VISIBLE
                    binding.tvAttendanceKind.text = it.guide.absence
                }
                AttendanceKind.EARLY_LEAVE -> {
                    TransitionManager.beginDelayedTransition(binding.clRoot, Fade().apply {
                        addTarget(binding.cardAttendanceKind)
                    })
                    binding.cardAttendanceKind.visibility = if (it.guide.earlyLeave.isBlank()) View.GONE else View.VISIBLE
                    binding.tvAttendanceKind.text = it.guide.earlyLeave
                }
                AttendanceKind.LATENESS -> {
                    TransitionManager.beginDelayedTransition(binding.clRoot, Fade().apply {
                        addTarget(binding.cardAttendanceKind)
                    })
                    binding.cardAttendanceKind.visibility = if (it.guide.lateness.isBlank()) View.GONE else View.VISIBLE
                    binding.tvAttendanceKind.text = it.guide.lateness
                }
                AttendanceKind.OUT -> {
                    TransitionManager.beginDelayedTransition(binding.clRoot, Fade().apply {
                        addTarget(binding.cardAttendanceKind)
                    })
                    binding.cardAttendanceKind.visibility = if (it.guide.out.isBlank()) View.GONE else View.VISIBLE
                    binding.tvAttendanceKind.text = it.guide.out
                }
                else -> {}
            }

            // The info guide is parsed as HTML in compact mode. A blank string hides the card.
            if (it.guide.info.isBlank()){
                binding.cardInfo.visibility = View.GONE
            } else {
                binding.cardInfo.visibility = View.VISIBLE
                binding.tvInfo.text = HtmlCompat.fromHtml(it.guide.info, HtmlCompat.FROM_HTML_MODE_COMPACT)
            }
        }.launchIn(lifecycleScope)
    }

    /**
     * The adapter is created on first use in initView. Its removal callback sends
     * DeleteSelectFile, and the updated list returns through selectedFiles.
     */
    private val filesAdapter by lazy {
        AttendanceSelectFileRecyclerAdapter(false, false, { file ->
            attendanceDetailViewModel.sendAction(AttendanceDetailViewModel.AttendanceDetailAction.DeleteSelectFile(file))
        })
    }

    companion object{
        /**
         * Intent for writing a record for a known student. This is the overload a MEMBER launch
         * needs, because afterOnCreate requires the student extras for that role.
         */
        fun create(
            context: Context,
            classId: String,
            memberRole: MemberRole,
            studentId: String,
            studentName: String,
            attendanceWriteContext: AttendanceWriteContext
        ) = Intent(context, AttendanceWriteActivity::class.java).apply {
            putExtra(EXTRA_CLASS_ID, classId)
            putExtra(EXTRA_MEMBER_ROLE, memberRole)
            putExtra(EXTRA_STUDENT_NAME, studentName)
            putExtra(EXTRA_STUDENT_ID, studentId)
            putExtra(EXTRA_ATTENDANCE_WRITE_CONTEXT, attendanceWriteContext)
        }

        /**
         * Intent without student extras. It suits only roles other than MEMBER, since a MEMBER
         * launched this way throws in afterOnCreate.
         */
        fun create(
            context: Context,
            classId: String,
            memberRole: MemberRole,
            attendanceWriteContext: AttendanceWriteContext
        ) = Intent(context, AttendanceWriteActivity::class.java).apply {
            putExtra(EXTRA_CLASS_ID, classId)
            putExtra(EXTRA_MEMBER_ROLE, memberRole)
            putExtra(EXTRA_ATTENDANCE_WRITE_CONTEXT, attendanceWriteContext)
        }

        /**
         * The keys are private, so intents for this screen are built only through create().
         */
        private const val EXTRA_CLASS_ID = "extra_class_id"
        private const val EXTRA_MEMBER_ROLE = "extra_member_role"
        private const val EXTRA_STUDENT_NAME = "extra_student_name"
        private const val EXTRA_STUDENT_ID = "extra_student_id"
        private const val EXTRA_ATTENDANCE_WRITE_CONTEXT = "extra_attendance_write_context"

        /**
         * Controls where the user goes after a successful submit. ETC also opens the attendance
         * history; HISTORY returns to the caller.
         */
        enum class AttendanceWriteContext{
            HISTORY,
            ETC
        }
    }

    /**
     * Asks the view model whether any file slot is left; if none is, only the max-count message is
     * shown. The tapped row is matched by comparing its label with the same string resources, so
     * the three labels must stay distinct.
     */
    private fun showMediaTypeSelectDialog(){
        // 파일체크 userCase로 빼야함...
        if (attendanceDetailViewModel.canAddFiles()){
            val items = arrayListOf<String>().apply {
                add(getString(R.string.popup_item_attendance_image))
                add(getString(R.string.popup_item_attendance_docuemnt))
                add(getString(R.string.popup_item_attendance_camera))
            }

            ListDialog(this@AttendanceWriteActivity).apply {
                setMessage(getString(R.string.popup_title_attendance_select_file))
                setItems(items)
                setItemClickListener(object : OnListDialogItemClickListener {
                    override fun onItemClick(position: Int) {
                        when (items[position]) {
                            getString(R.string.popup_item_attendance_image) -> showImagePicker()
                            // The MIME pattern lets the document picker offer any file type. The
                            // chosen uri is handled by contractDocument.
                            getString(R.string.popup_item_attendance_docuemnt) -> contractDocument.launch(arrayOf("*/*"))
                            // Camera permission is requested first; the camera opens only from the
                            // permission callback.
                            getString(R.string.popup_item_attendance_camera) -> contractCameraPermission.launch(arrayOf(Manifest.permission.CAMERA))
                        }
                    }
                })
                show()
            }
        } else {
            showMessagePopup(getString(R.string.error_message_max_count_files))
        }
    }

    /**
     * The picker's limit is set to the number of images the view model still accepts. Its result
     * comes back through contractImage.
     */
    internal fun showImagePicker() {
        ImagePicker.NewBuilder(this@AttendanceWriteActivity)
            .maxCount(attendanceDetailViewModel.getCanAddImageCount())
            .pickerType(ImagePickerType.PickerTypeLocal)
            .maxCountDisplayMessage(getString(R.string.error_message_image_max_count))
            .setMediaType(ImagePickerMediaType.Image)
            .setConfirmButtonTextResource(R.string.menu_imagepicker_item_select_ok)
            .getLaunchIntent().also {
                contractImage.launch(it)
            }
    }

    /**
     * Holds the uri that openCamera gave to the camera app, so the TakePicture callback knows
     * which file to read.
     */
    private var photoUri: Uri? = null

    internal val contractCameraPermission = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()){
        // The camera opens only when every requested permission is granted. A denial ends the flow
        // without a message.
        if (it.values.all { granted -> granted }) {
            openCamera()
        }
    }
    /**
     * The callback's boolean is true when the camera app saved the picture. The photo is
     * compressed first; if compression throws, the file is built from the path of the uncompressed
     * photo. A null file is dropped.
     */
    private val contractCamera = registerForActivityResult(ActivityResultContracts.TakePicture()){
        if (it && photoUri != null){
            // 압축추가
            val file = try {
                val picturesDir = Compressor.compress(this@AttendanceWriteActivity, photoUri!!)
                PostResponse.getFile(picturesDir.path)
            } catch (e: Exception) {
                e.printStackTrace()
                PostResponse.getFile(CommonUtils.getUriToPath(this@AttendanceWriteActivity, photoUri!!))
            }
            file?.run {
                attendanceDetailViewModel.sendAction(AttendanceDetailViewModel.AttendanceDetailAction.SelectedFiles(mutableListOf(this)))
            }
        }
    }
    /**
     * The picker returns a key instead of the uris themselves. The list is looked up in
     * ActivityHolder, and a missing, empty or wrongly typed entry ends the handler.
     */
    private val contractImage = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
        if (it.resultCode == RESULT_OK){
            it.data?.getStringExtra("IMAGE_ALBUM_PATH_KEY")?.also { key ->
                val imageList = ActivityHolder.getData(key) as? ArrayList<Uri>
                if (imageList.isNullOrEmpty()) return@registerForActivityResult

                // 파일 압축 용량낮추는 라이브러리 적용
                val fileList = mutableListOf<File>()
                for (uri in imageList){
                    // Each image is compressed, and the compressed file runs checkImageContentType
                    // against the original uri. A failure falls back to the original path. Files
                    // that come back null are skipped, and the rest are sent together in one
                    // SelectedFiles action.
                    val file = try {
                        val picturesDir = Compressor.compress(this@AttendanceWriteActivity, uri)
                        PostResponse.getFile(picturesDir.path)?.apply {
                            checkImageContentType(this@AttendanceWriteActivity, uri)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        PostResponse.getFile(CommonUtils.getUriToPath(this@AttendanceWriteActivity, uri))
                    }
                    file?.also {
                        fileList.add(it)
                    }
                }
                attendanceDetailViewModel.sendAction(AttendanceDetailViewModel.AttendanceDetailAction.SelectedFiles(fileList.toMutableList()))
            }
        }
    }

    /**
     * The uri is null when the picker is cancelled. Otherwise the uri is turned into a file
     * directly, with no compression, and a null file is ignored.
     */
    internal val contractDocument = registerForActivityResult(ActivityResultContracts.OpenDocument()){
        it?.run {
            PostResponse.getFile(it)?.let { file ->
                attendanceDetailViewModel.sendAction(AttendanceDetailViewModel.AttendanceDetailAction.SelectedFiles(mutableListOf(file)))
            }
        }
    }

    /**
     * The image file is created in the app's external pictures folder. An IOException ends the
     * method without launching the camera.
     */
    private fun openCamera(){
        // Create the File where the photo should go
        val photoFile: java.io.File? = try {
            val dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES).toString()
            createImageFile(dir)
        } catch (ex: IOException) {
            return
        }
        // Continue only if the File was successfully created
        photoFile?.also {
            // The authority string must match a FileProvider declared for this app, or
            // getUriForFile throws. The uri is stored before launch so contractCamera can read it.
            val photoURI: Uri = FileProvider.getUriForFile(
                this,
                "com.evvotec.app.hiclass.android.fileprovider",
                photoFile
            )
            photoUri = photoURI
            contractCamera.launch(photoURI)
        }
    }

    /**
     * createTempFile adds a unique part between the timestamped prefix and the .jpg suffix, so two
     * photos taken in the same second still get separate files. It throws IOException if the file
     * cannot be created.
     */
    @Throws(IOException::class)
    private fun createImageFile(dir: String): java.io.File {
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val storageDir: java.io.File = java.io.File(dir)
        return java.io.File.createTempFile(
            "JPEG_${timeStamp}_",
            ".jpg",
            storageDir
        )
    }

    /**
     * A total of zero returns early, which also avoids dividing by zero. The percentage uses
     * integer division: 2 of 5 gives "2 / 5" and 40, and 1 of 3 gives 33.
     */
    private fun showFileUploadDialog(index: Int, max: Int){
        if (max == 0) return
        fileUploadDialog.setProgressMessage("$index / $max")
        fileUploadDialog.setProgress(index * 100 / max)
        if (!fileUploadDialog.isShowing){
            fileUploadDialog.show()
        }
    }
    private fun dismissFileUploadDialog(){
        // Does nothing once the activity is finishing or destroyed, so no dialog work happens on a
        // window that is going away.
        if (this.isDestroyed || this.isFinishing) return
        if (fileUploadDialog.isShowing) fileUploadDialog.dismiss()
    }

    /**
     * The same guard keeps the popup from opening on a finishing activity. Confirm finishes the
     * screen without saving, and Cancel only closes the popup.
     */
    private fun showDismissPopup(){
        if (this.isDestroyed || this.isFinishing) return
        TwoButtonDialog(this).apply {
            setMessage(getString(R.string.popup_message_attendance_dissmiss))
            setPositiveButtonText(getString(R.string.confirm))
            setNegativeButtonText(getString(R.string.cancel))

            setPositiveButtonAction {
                finish()
            }
            setNegativeButtonAction {
                dismiss()
            }
        }.show()
    }
}
