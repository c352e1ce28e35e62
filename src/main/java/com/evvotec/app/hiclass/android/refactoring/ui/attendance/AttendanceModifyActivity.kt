/*
 * Drives a screen for editing an existing attendance record, where the signed-in member's role
 * decides which controls appear and what the bottom buttons do. Input from radio buttons, text
 * fields and file pickers becomes AttendanceDetailAction messages sent to
 * AttendanceDetailViewModel; the activity holds no form state of its own. initViewModel collects
 * three flows: the UI state (errors, loading, completion, one-time view setup, upload progress),
 * the selected file list, and the loaded attendance data. Loading starts in afterOnCreate with the
 * id that create put into the launching Intent. Camera, document and gallery results are
 * compressed or resolved to File models before being sent as SelectedFiles.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.attendance

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Resources
import android.net.Uri
import android.os.Environment
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.text.HtmlCompat
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope
import androidx.transition.Fade
import androidx.transition.TransitionManager
import com.google.android.material.button.MaterialButton
import com.evvotec.app.hiclass.android.Constants
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ActivityAttendanceModifyBinding
import com.evvotec.app.hiclass.android.extlib.imagepicker.ImagePicker
import com.evvotec.app.hiclass.android.extlib.imagepicker.data.ImagePickerMediaType
import com.evvotec.app.hiclass.android.extlib.imagepicker.data.ImagePickerType
import com.evvotec.app.hiclass.android.net.model.File
import com.evvotec.app.hiclass.android.net.model.MemberRole
import com.evvotec.app.hiclass.android.net.model.PostResponse
import com.evvotec.app.hiclass.android.refactoring.api.response.GetAttendanceDetail
import com.evvotec.app.hiclass.android.refactoring.api.response.PatchAttendances
import com.evvotec.app.hiclass.android.refactoring.ui.base.NewBaseActivity
import com.evvotec.app.hiclass.android.ui.common.BroadcastManager
import com.evvotec.app.hiclass.android.ui.common.HorizontalProgressDialog
import com.evvotec.app.hiclass.android.ui.common.ListDialog
import com.evvotec.app.hiclass.android.ui.common.TwoButtonDialog
import com.evvotec.app.hiclass.android.utils.ActivityHolder
import com.evvotec.app.hiclass.android.utils.CommonUtils
import com.evvotec.app.hiclass.android.utils.compressor.Compressor
import java.io.IOException
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.ArrayList
import java.util.Date
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.evvotec.app.hiclass.android.refactoring.ext.extraListParamsNotNull
import retrofit2.HttpException

/**
 * Because every constructor parameter has a default, Kotlin also emits a no-argument constructor,
 * which Android needs to create the activity. getLayoutId hands this id to NewBaseActivity.
 */
class AttendanceModifyActivity(private val layoutId: Int = R.layout.activity_attendance_modify) : NewBaseActivity<ActivityAttendanceModifyBinding>() {
    override fun getLayoutId() = layoutId
    /**
     * Target Uri for the camera capture. openCamera sets it before launching contractCamera, and
     * the camera callback reads it back, because TakePicture only reports success, not where the
     * picture was written.
     */
    private var photoUri: Uri? = null
    /**
     * Every user action on this screen goes through this view model's sendAction, and click
     * handlers read its memberRole directly.
     */
    val attendanceDetailViewModel : AttendanceDetailViewModel by viewModel()

    /**
     * Id of the attendance being edited, stored by create under EXTRA_ATTENDANCE_ID; it is used to
     * load the data and is sent with the update and delete broadcasts.
     */
    private val attendanceId : String by extraListParamsNotNull(EXTRA_ATTENDANCE_ID)

    /**
     * Opens the camera only when every requested permission was granted: the count of true values
     * must equal the map size, so a single denial blocks it. An empty result map also passes this
     * check (0 == 0).
     */
    val contractCameraPermission = this.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
        if(permissions.values.count { it } == permissions.size) {
            openCamera()
        }
    }

    /**
     * Document picker result. A null Uri means the user cancelled, and a Uri that
     * PostResponse.getFile cannot turn into a File is dropped without feedback. The file is sent
     * as a one-element SelectedFiles list.
     */
    val contractDocument = this.registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri : Uri? ->
        uri?.let {
            PostResponse.getFile(uri)?.let { file ->
                attendanceDetailViewModel.sendAction(AttendanceDetailViewModel.AttendanceDetailAction.SelectedFiles(mutableListOf(file)))
            }
        }
    }

    /**
     * Camera result. It stops if photoUri is unset, and a failed capture sends nothing. On success
     * it compresses the picture and sends the compressed copy. If compression throws, it resolves
     * the original Uri to a path and sends that file uncompressed.
     */
    private val contractCamera = this.registerForActivityResult(ActivityResultContracts.TakePicture()) { isSuccess : Boolean ->
        val uri = photoUri ?: return@registerForActivityResult
        if(isSuccess) {
            try {
                val imageFile = Compressor.compress(this, uri)
                PostResponse.getFile(imageFile.path)?.let { imagePathSelectedConvert ->
                    attendanceDetailViewModel.sendAction(AttendanceDetailViewModel.AttendanceDetailAction.SelectedFiles(mutableListOf(imagePathSelectedConvert)))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                CommonUtils.getUriToPath(this, uri)?.let {
                    PostResponse.getFile(it)?.let { imagePathSelectedConvert ->
                        attendanceDetailViewModel.sendAction(AttendanceDetailViewModel.AttendanceDetailAction.SelectedFiles(mutableListOf(imagePathSelectedConvert)))
                    }
                }
            }
        }
    }

    /**
     * Gallery picker result. The picker returns only a key in IMAGE_ALBUM_PATH_KEY, and the Uri
     * list itself is fetched from ActivityHolder under that key. A missing key, a value that is
     * not an ArrayList, or an empty list ends the handler without sending anything.
     */
    private val contractImage = this.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result : ActivityResult ->
        if(result.resultCode == Activity.RESULT_OK) {
            result.data?.let {
                val keyName = it.getStringExtra("IMAGE_ALBUM_PATH_KEY")
                keyName?.let { keyName ->
                    val imagePathList = ActivityHolder.getData(keyName) as? ArrayList<Uri> ?: return@let
                    if(imagePathList.isNotEmpty()) {
                        // Each image is compressed on its own and collected, so a single
                        // SelectedFiles action carries the whole batch. An image whose compression
                        // fails falls back to its original path, and one that cannot be resolved
                        // at all is skipped without stopping the rest.
                        val files: MutableList<File> = mutableListOf()
                        imagePathList.forEach { imagePath: Uri ->
                            try {
                                val imageFile = Compressor.compress(this, imagePath)
                                PostResponse.getFile(imageFile.path)?.let { file ->
                                    file.checkImageContentType(this, imagePath)
                                    files.add(file)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                CommonUtils.getUriToPath(this, imagePath)?.let { path ->
                                    PostResponse.getFile(path)?.let { file ->
                                        files.add(file)
                                    }
                                }
                            }
                        }
                        attendanceDetailViewModel.sendAction(AttendanceDetailViewModel.AttendanceDetailAction.SelectedFiles(files))
                    }
                }
            }
        }
    }

    /**
     * Built lazily on first access. Its message is fixed at creation, and showFileUploadDialog
     * later changes only the progress text and percentage.
     */
    private val fileUploadDialog : HorizontalProgressDialog by lazy {
        HorizontalProgressDialog(this).apply {
            setMessage(getString(R.string.text_downloading))
        }
    }

    /**
     * Adapter for the attached files. Row deletions go through DeleteSelectFileHandler, which is
     * given this activity.
     */
    private val filesAdapter : AttendanceSelectFileRecyclerAdapter by lazy {
        AttendanceSelectFileRecyclerAdapter(false, false, DeleteSelectFileHandler(this), null)
    }

    /**
     * Student search result for teachers. A cancelled search or a null result from getResult
     * leaves the current student unchanged.
     */
    private val contractSearchStudent = this.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result : ActivityResult ->
        if(result.resultCode == Activity.RESULT_OK) {
            val student = AttendanceSearchStudentActivity.getResult(result.data) ?: return@registerForActivityResult
            attendanceDetailViewModel.sendAction(AttendanceDetailViewModel.AttendanceDetailAction.SelectStudent(student))
        }
    }

    override fun initView() {
        super.initView()
        // With no item animator, submitList changes update the file rows without animation.
        binding.rvFiles.itemAnimator = null
        binding.rvFiles.adapter = filesAdapter
    }

    /**
     * Enabled from the start, so every back press asks for confirmation through showDismissPopup.
     * This includes the toolbar back icon, which forwards to the dispatcher.
     */
    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            showDismissPopup()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        backCallback.remove()
    }

    override fun initListener() {
        super.initListener()
        // Registering with this activity as lifecycle owner means the callback only intercepts
        // back presses while the activity is at least started.
        onBackPressedDispatcher.addCallback(this, backCallback)
        binding.ivBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        // The left button depends on role. For MEMBER it acts as cancel: it goes back, which
        // triggers the dismiss confirmation. For any other role it asks to delete the attendance.
        // Before the role is loaded it does nothing.
        binding.btnLeft.setOnClickListener {
            when(attendanceDetailViewModel.memberRole) {
                null -> return@setOnClickListener
                MemberRole.MEMBER -> {
                    onBackPressedDispatcher.onBackPressed()
                }
                else -> {
                    showPopupDeleteAttendance()
                }
            }
        }
        binding.btnRight.setOnClickListener {
            // The keyboard is closed before validation results such as the cause error or a popup
            // are shown.
            this.currentFocus?.windowToken?.let {
                (getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(it, 0)
            }
            // Members submit only the cause text, while every other role also sends the memo. A
            // null role ignores the tap.
            when(attendanceDetailViewModel.memberRole) {
                null -> return@setOnClickListener
                MemberRole.MEMBER -> {
                    attendanceDetailViewModel.sendAction(AttendanceDetailViewModel.AttendanceDetailAction.UpdateSubmit(binding.tilCause.editText?.text.toString()))
                }
                else -> {
                    attendanceDetailViewModel.sendAction(AttendanceDetailViewModel.AttendanceDetailAction.UpdateSubmitTeacher(binding.tilCause.editText?.text.toString(), binding.tiMemo.text.toString()))
                }
            }
        }

        // Each radio listener sends its value only when its button becomes checked and ignores the
        // unchecked event of the previous button, so one selection change produces one action.
        // These four set the attendance confirm type.
        binding.rbIllness.setOnCheckedChangeListener { _, isChecked ->
            if(isChecked) {
                attendanceDetailViewModel.sendAction(AttendanceDetailViewModel.AttendanceDetailAction.SelectedAttendanceConfirmType(Constants.AttendanceConfirmType.ILLNESS))
            }
        }
        binding.rbNotAccept.setOnCheckedChangeListener { _, isChecked ->
            if(isChecked) {
                attendanceDetailViewModel.sendAction(AttendanceDetailViewModel.AttendanceDetailAction.SelectedAttendanceConfirmType(Constants.AttendanceConfirmType.NOT_ACCEPT))
            }
        }
        binding.rbEtc.setOnCheckedChangeListener { _, isChecked ->
            if(isChecked) {
                attendanceDetailViewModel.sendAction(AttendanceDetailViewModel.AttendanceDetailAction.SelectedAttendanceConfirmType(Constants.AttendanceConfirmType.ETC))
            }
        }
        binding.rbAttendance.setOnCheckedChangeListener { _, isChecked ->
            if(isChecked) {
                attendanceDetailViewModel.sendAction(AttendanceDetailViewModel.AttendanceDetailAction.SelectedAttendanceConfirmType(Constants.AttendanceConfirmType.ATTENDANCE))
            }
        }
        // These four set the attendance kind. rbGroup.check in the view setup also fires these
        // listeners, so restoring the stored kind sends that same kind back to the view model.
        binding.rbAbsent.setOnCheckedChangeListener { _, isChecked ->
            if(isChecked) {
                attendanceDetailViewModel.sendAction(AttendanceDetailViewModel.AttendanceDetailAction.SelectedAttendanceKind(Constants.AttendanceKind.ABSENCE))
            }
        }
        binding.rbLeaveEarly.setOnCheckedChangeListener { _, isChecked ->
            if(isChecked) {
                attendanceDetailViewModel.sendAction(AttendanceDetailViewModel.AttendanceDetailAction.SelectedAttendanceKind(Constants.AttendanceKind.EARLY_LEAVE))
            }
        }
        binding.rbTardy.setOnCheckedChangeListener { _, isChecked ->
            if(isChecked) {
                attendanceDetailViewModel.sendAction(AttendanceDetailViewModel.AttendanceDetailAction.SelectedAttendanceKind(Constants.AttendanceKind.LATENESS))
            }
        }
        binding.rbOuting.setOnCheckedChangeListener { _, isChecked ->
            if(isChecked) {
                attendanceDetailViewModel.sendAction(AttendanceDetailViewModel.AttendanceDetailAction.SelectedAttendanceKind(Constants.AttendanceKind.OUT))
            }
        }

        // Opens the image/document/camera chooser, or shows a limit message when no more files can
        // be added.
        binding.btnAddFiles.setOnClickListener { showMediaTypeSelectDialog() }

        // Every text change reports whether the cause is blank, so the field error driven by
        // emptyCause clears as soon as something is typed. The setText call in the view setup also
        // triggers this watcher.
        binding.tilCause.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                attendanceDetailViewModel.sendAction(AttendanceDetailViewModel.AttendanceDetailAction.SetInputError(binding.tilCause.editText?.text.toString().isBlank()))
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
    }

    override fun initViewModel() {
        super.initViewModel()
        // Handles each UI state in a fixed order. An error is handled first and ends processing of
        // that state. Then come loading, then delete or update completion (which finishes the
        // activity), then validation messages, then one-time view setup, and upload progress last.
        attendanceDetailViewModel.attendanceDetailUiState.onEach { uiState ->
            uiState.error?.let { t ->
                dismissFileUploadDialog()
                dismissLoadingDialog()
                // Only HTTP errors are mapped by status code, and codes from GetAttendanceDetail
                // and PatchAttendances share one when. A status that several constants resolve to
                // takes the first branch that names it, and anything unmapped shows the generic
                // network message.
                if(t is HttpException) {
                    when (t.code()) {
                        // The conflict popup cannot be cancelled, so its action always runs: it
                        // asks listeners to refresh attendances and then closes this screen.
                        PatchAttendances.ErrorCode.CONFLICT.errorCode -> {
                            showMessagePopup(getString(R.string.popup_message_conflict_attendance), runAction = Runnable {
                                BroadcastManager.sendRefreshAttendances()
                                finish()
                            }, isCancelable = false)
                        }
                        GetAttendanceDetail.ErrorCode.INVALID_CLASS_SUBSCRIBE.errorCode, PatchAttendances.ErrorCode.INVALID_CLASS_SUBSCRIBE.errorCode -> {
                            showMessagePopup(getString(R.string.popup_message_invalid_class_subscribe), runAction = Runnable {
                                this.finish()
                            }, isCancelable = false)
                        }
                        GetAttendanceDetail.ErrorCode.DELETED.errorCode, PatchAttendances.ErrorCode.DELETED.errorCode -> {
                            showMessagePopup(getString(R.string.popup_message_deleted_attendance), runAction = Runnable {
                                BroadcastManager.sendRefreshAttendances()
                                this.finish()
                            }, isCancelable = false)
                        }
                        GetAttendanceDetail.ErrorCode.OFF_ATTENDANCE.errorCode, PatchAttendances.ErrorCode.OFF_ATTENDANCE.errorCode -> {
                            showMessagePopup(getString(R.string.popup_message_off_attendance), runAction = Runnable {
                                this.finish()
                            }, isCancelable = false)
                        }
                        // A deleted-student error leaves the screen open, unlike the other mapped
                        // codes, which close it from their popup action.
                        PatchAttendances.ErrorCode.DELETED_STUDENT.errorCode -> {
                            showMessagePopup(getString(R.string.popup_message_deleted_student), isCancelable = false)
                        }
                        else -> {
                            showMessagePopup(getString(R.string.error_network_unknown), isCancelable = false)
                        }
                    }
                } else {
                    showMessagePopup(getString(R.string.error_network_unknown), isCancelable = false)
                }
                // The error is acknowledged back to the view model. The return then skips the rest
                // of this state, so an error state never runs loading, completion or setup
                // handling.
                attendanceDetailViewModel.sendAction(AttendanceDetailViewModel.AttendanceDetailAction.CompleteHandlerError)
                return@onEach
            }
            if(uiState.showLoading) {
                showLoadingDialog()
            } else {
                dismissLoadingDialog()
            }
            // Delete is checked before update, so if both flags are set only the delete path runs.
            // Each path broadcasts the attendance id and returns, so nothing else touches the
            // views of a finishing activity.
            if(uiState.completeDelete) {
                dismissLoadingDialog()
                BroadcastManager.sendDeleteAttendance(attendanceId)
                Toast.makeText(this, R.string.toast_message_delete_attendance, Toast.LENGTH_SHORT).show()
                this.finish()
                return@onEach
            } else if(uiState.completeUpdate) {
                dismissLoadingDialog()
                dismissFileUploadDialog()
                BroadcastManager.sendUpdateAttendance(attendanceId)
                this.finish()
                return@onEach
            }
            // The cause field error follows emptyCause on every emission and clears as soon as the
            // flag turns off.
            if(uiState.emptyCause) {
                binding.tilCause.error = getString(R.string.error_attendance_cause)
            } else {
                binding.tilCause.error = null
            }
            // Each of these popups appears on every emitted state that still carries its flag.
            if(uiState.emptyStudent) {
                showMessagePopup(getString(R.string.popup_message_empty_student), isCancelable = false)
            }
            if(uiState.emptyConfirmType) {
                showMessagePopup(getString(R.string.popup_message_empty_attendance_confirm_result), isCancelable = false)
            }

            // One-time view setup runs only when the state requests it and the role is known.
            // Everything that differs between members and other roles is configured in this block.
            if(uiState.shouldInitView && uiState.memberRole != null) {
                // 멤버 역할 처리
                val isTeacher = uiState.memberRole != MemberRole.MEMBER
                binding.cardConfirmType.visibility = if(isTeacher) View.VISIBLE else View.GONE
                binding.tvTitleAttendanceKindDetail.visibility = if(isTeacher) View.VISIBLE else View.GONE
                binding.tvTitleMemo.visibility = if(isTeacher) View.VISIBLE else View.GONE
                binding.tilMemo.visibility = if(isTeacher) View.VISIBLE else View.GONE
                binding.tilCause.editText?.setText(uiState.inputReasonForModify)
                // Checking the matching button also fires its change listener, which resends
                // SelectedAttendanceKind with the same kind. An unrecognised kind leaves the group
                // unchanged.
                when(uiState.inputAttendanceTypeModify) {
                    Constants.AttendanceKind.ABSENCE -> {
                        binding.rbGroup.check(binding.rbAbsent.id)
                    }
                    Constants.AttendanceKind.EARLY_LEAVE -> {
                        binding.rbGroup.check(binding.rbLeaveEarly.id)
                    }
                    Constants.AttendanceKind.LATENESS -> {
                        binding.rbGroup.check(binding.rbTardy.id)
                    }
                    Constants.AttendanceKind.OUT -> {
                        binding.rbGroup.check(binding.rbOuting.id)
                    }
                    else -> null
                }
                if(isTeacher) {
                    // 선생님일 때 버튼 설정
                    binding.btnLeft.setText(R.string.button_delete_attendance)
                    binding.btnLeft.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.white))
                    binding.btnLeft.setTextColor(ContextCompat.getColor(this, R.color.blue))
                    binding.divider.visibility = View.VISIBLE
                    binding.btnRight.setText(R.string.button_modify_complete_attendance)
                    // When highlighted, the confirm-type card gets a tinted background, a 1dp
                    // stroke, a visible error line, 16/6/20dp margins on the inner group and a
                    // 12dp top margin. The else branch restores a white card, no stroke, zero
                    // inner margins and a 6dp top margin.
                    if(uiState.shouldShowHighlightConfirmType) {
                        // 출석구분 선택 하이라이트
                        binding.cardConfirmType.setCardBackgroundColor(ContextCompat.getColor(this, R.color.color_14ff6a6a))
                        // Dip values are converted with the system display metrics, and toInt
                        // truncates. For example, 1dp at density 2.0 gives a 2px stroke, and at
                        // density 1.5 it gives 1px.
                        binding.cardConfirmType.strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, Resources.getSystem().displayMetrics).toInt()
                        binding.tvErrorSelectConfirmType.visibility = View.VISIBLE
                        binding.rbGroupDetail.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                            this.setMargins(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, Resources.getSystem().displayMetrics).toInt(), TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6f, Resources.getSystem().displayMetrics).toInt(), 0, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, Resources.getSystem().displayMetrics).toInt())
                        }
                        binding.rbGroupDetail.requestLayout()

                        binding.cardConfirmType.updateLayoutParams <ViewGroup.MarginLayoutParams> {
                            this.setMargins(this.leftMargin, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, Resources.getSystem().displayMetrics).toInt(), this.rightMargin, this.bottomMargin)
                        }
                    } else {
                        binding.cardConfirmType.setCardBackgroundColor(ContextCompat.getColor(this, R.color.white))
                        binding.cardConfirmType.strokeWidth = 0
                        binding.tvErrorSelectConfirmType.visibility = View.GONE
                        binding.rbGroupDetail.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                            this.setMargins(0, 0, 0, 0)
                        }
                        binding.rbGroupDetail.requestLayout()
                        binding.cardConfirmType.updateLayoutParams <ViewGroup.MarginLayoutParams> {
                            this.setMargins(this.leftMargin, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6f, Resources.getSystem().displayMetrics).toInt(), this.rightMargin, this.bottomMargin)
                        }
                    }
                    // Teachers see the date as a bold blue label with a calendar icon that opens a
                    // picker. Members get plain text, and both click handlers are set to null in
                    // the else branch.
                    binding.tvSelectDate.setTextAppearance(R.style.Body2Bold)
                    binding.tvSelectDate.setTextColor(ContextCompat.getColor(this, R.color.blue))
                    binding.tvSelectDate.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_calendar, 0)
                    binding.tvTitleStudentName.text = getString(R.string.title_attendance_student_detail_student_name_for_teacher)
                    // Launching the student search needs both a class id and a role; if either is
                    // null, the tap does nothing.
                    binding.clStudentName.setOnClickListener {
                        contractSearchStudent.launch(
                            AttendanceSearchStudentActivity.create(
                                this,
                                attendanceDetailViewModel.getClassId() ?: return@setOnClickListener,
                                attendanceDetailViewModel.memberRole ?: return@setOnClickListener
                            )
                        )
                    }

                    // The memo field is filled only for non-members, matching the memo views made
                    // visible above only for them.
                    binding.tiMemo.setText(uiState.inputMemoForModify)
                    binding.tvSelectDate.setOnClickListener {
                        // The calendar opens on the view model's current date. The chosen date
                        // goes back through SelectedDateHandler.
                        attendanceDetailViewModel.memberRole?.let { memberRole ->
                            val dialog =
                                AttendanceCalendarBottomSheetDialog.create(
                                    memberRole,
                                    attendanceDetailViewModel.getSelectedDate()
                                )
                            dialog.setOnClickDate(SelectedDateHandler(this))
                            dialog.show(
                                supportFragmentManager,
                                "AttendanceCalendarBottomSheetDialog"
                            )
                        }
                    }

                    // As with the kind group, checking a confirm-type button fires its listener
                    // and resends the same confirm type. An unrecognised type leaves the group
                    // unchanged.
                    when(uiState.inputAttendanceConfirmType) {
                        Constants.AttendanceConfirmType.ATTENDANCE -> {
                            binding.rbGroupDetail.check(binding.rbAttendance.id)
                        }
                        Constants.AttendanceConfirmType.ILLNESS -> {
                            binding.rbGroupDetail.check(binding.rbIllness.id)
                        }
                        Constants.AttendanceConfirmType.ETC -> {
                            binding.rbGroupDetail.check(binding.rbEtc.id)
                        }
                        Constants.AttendanceConfirmType.NOT_ACCEPT -> {
                            binding.rbGroupDetail.check(binding.rbNotAccept.id)
                        }
                        else -> null
                    }
                    // Non-members get the plain label, centred with the icon placed just before
                    // the text.
                    binding.btnAddFiles.gravity = Gravity.CENTER
                    binding.btnAddFiles.iconGravity = MaterialButton.ICON_GRAVITY_TEXT_START
                    binding.btnAddFiles.text = SpannedString(SpannableStringBuilder().apply {
                        append(getString(R.string.button_attach_files))
                    })
                } else {
                    binding.btnLeft.setText(R.string.cancel)
                    binding.btnLeft.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.text_txt_02))
                    binding.btnLeft.setTextColor(ContextCompat.getColor(this, R.color.white))
                    binding.divider.visibility = View.GONE
                    binding.btnRight.setText(R.string.button_modify_submit_attendance)
                    binding.tvSelectDate.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    binding.tvSelectDate.setTextAppearance(R.style.Body2)
                    binding.tvSelectDate.setTextColor(ContextCompat.getColor(this, R.color.text_txt_01))
                    binding.tvTitleStudentName.text = getString(R.string.title_attendance_student_detail_student_name)
                    binding.clStudentName.setOnClickListener(null)
                    binding.tvSelectDate.setOnClickListener(null)
                    // Members get the label, a space, and a styled description. Both spans start
                    // at the description's first character and run to the end. Example: with a
                    // 4-character label, the length after the space is 5, so both spans start at
                    // index 5. INCLUSIVE_EXCLUSIVE means text inserted at that start would take
                    // the style.
                    binding.btnAddFiles.text = SpannedString(SpannableStringBuilder().apply {
                        append(getString(R.string.button_attach_files))
                        append(" ")
                        val appearanceSpan = TextAppearanceSpan(this@AttendanceModifyActivity, R.style.Caption1Bold)
                        val appearanceStart = length
                        val colorSpan = ForegroundColorSpan(ContextCompat.getColor(this@AttendanceModifyActivity, R.color.color_bbbbbb))
                        val colorStart = length
                        append(getString(R.string.button_attach_files_description))
                        setSpan(colorSpan, colorStart, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                        setSpan(appearanceSpan, appearanceStart, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    })
                }

            }
            // The upload dialog follows shouldShowUploadDialog on every emission.
            // showFileUploadDialog only updates the text and percentage if the dialog is already
            // visible.
            if(uiState.shouldShowUploadDialog) {
                showFileUploadDialog(uiState.uploadedFileCount, uiState.uploadTotalFileCount)
            } else {
                dismissFileUploadDialog()
            }
        }.launchIn(lifecycleScope)

        // The file list drives both the adapter and the RecyclerView's visibility, and an empty
        // list hides the RecyclerView.
        attendanceDetailViewModel.selectedFiles.onEach { files ->
            binding.rvFiles.visibility = if(files.isNotEmpty()) View.VISIBLE else View.GONE
            filesAdapter.submitList(files)
        }.launchIn(lifecycleScope)

        // Only AttendanceData states reach this handler; other states of attendanceDetailData are
        // filtered out. Today's date gets a pattern with an extra suffix. Both patterns print
        // month, day and a short weekday name in the default locale.
        attendanceDetailViewModel.attendanceDetailData.filterIsInstance<AttendanceDetailViewModel.AttendanceDetailDataState.AttendanceData>().onEach { state ->
            val formatter = if(state.inputDate == LocalDate.now()) {
                DateTimeFormatter.ofPattern("M월 d일 eee요일(오늘)")
            } else {
                DateTimeFormatter.ofPattern("M월 d일 eee요일")
            }

            // Non-members always see the add-files button. For members it depends on
            // usedFileUpload. With upload off, already selected files still show their title but
            // lose their delete buttons.
            if(state.memberRole != MemberRole.MEMBER) {
                binding.btnAddFiles.visibility = View.VISIBLE
            } else {
                // The title reads selectedFiles' value at the moment this state arrives. A later
                // change to selectedFiles alone does not re-evaluate it.
                binding.tvTitleFiles.visibility = if(state.usedFileUpload || attendanceDetailViewModel.selectedFiles.value.isNotEmpty()) View.VISIBLE else View.GONE
                binding.btnAddFiles.visibility = if(state.usedFileUpload) View.VISIBLE else View.GONE
                if(!state.usedFileUpload) {
                    filesAdapter.hideDeleteButton()
                }
            }
            binding.tvSelectDate.text = state.inputDate.format(formatter)
            binding.tvStudentNameForParent.text = state.inputStudentName
            // For each kind, a fade targeted at the guide card starts before the card's visibility
            // changes, so showing or hiding it animates. A blank guide text for that kind hides
            // the card, and an unrecognised kind leaves the card as it was.
            when(state.inputAttendanceKind) {
                Constants.AttendanceKind.ABSENCE -> {
                    val transition = Fade().apply {
                        addTarget(binding.cardAttendanceKind)
                    }
                    TransitionManager.beginDelayedTransition(binding.clRoot, transition)
                    binding.cardAttendanceKind.visibility = if(state.guide.absence.isNotBlank()) View.VISIBLE else View.GONE
                    binding.tvAttendanceKind.text = state.guide.absence
                }
                Constants.AttendanceKind.EARLY_LEAVE -> {
                    val transition = Fade().apply {
                        addTarget(binding.cardAttendanceKind)
                    }
                    TransitionManager.beginDelayedTransition(binding.clRoot, transition)
                    binding.cardAttendanceKind.visibility = if(state.guide.earlyLeave.isNotBlank()) View.VISIBLE else View.GONE
                    binding.tvAttendanceKind.text = state.guide.earlyLeave
                }
                Constants.AttendanceKind.LATENESS -> {
                    val transition = Fade().apply {
                        addTarget(binding.cardAttendanceKind)
                    }
                    TransitionManager.beginDelayedTransition(binding.clRoot, transition)
                    binding.cardAttendanceKind.visibility = if(state.guide.lateness.isNotBlank()) View.VISIBLE else View.GONE
                    binding.tvAttendanceKind.text = state.guide.lateness
                }
                Constants.AttendanceKind.OUT -> {
                    val transition = Fade().apply {
                        addTarget(binding.cardAttendanceKind)
                    }
                    TransitionManager.beginDelayedTransition(binding.clRoot, transition)
                    binding.cardAttendanceKind.visibility = if(state.guide.out.isNotBlank()) View.VISIBLE else View.GONE
                    binding.tvAttendanceKind.text = state.guide.out
                }
                else -> null
            }
            // The info guide is rendered as HTML in compact mode. Blank info hides the whole card.
            if(state.guide.info.isBlank()) {
                binding.cardInfo.visibility = View.GONE
            } else {
                binding.cardInfo.visibility = View.VISIBLE
                binding.tvInfo.text = HtmlCompat.fromHtml(state.guide.info, HtmlCompat.FROM_HTML_MODE_COMPACT)
            }
        }.launchIn(lifecycleScope)
    }

    override fun afterOnCreate() {
        super.afterOnCreate()
        // Starts loading this attendance. All later screen content arrives through the flows
        // collected in initViewModel.
        attendanceDetailViewModel.initData(attendanceId)
    }

    /**
     * The picker's limit is asked from the view model at each launch, so it reflects files already
     * attached. Chosen images come back through contractImage.
     */
    fun showImagePicker() {
        ImagePicker.NewBuilder(this)
            .maxCount(attendanceDetailViewModel.getCanAddImageCount(true))
            .pickerType(ImagePickerType.PickerTypeLocal)
            .maxCountDisplayMessage(getString(R.string.error_message_image_max_count))
            .setMediaType(ImagePickerMediaType.Image)
            .setConfirmButtonTextResource(R.string.menu_imagepicker_item_select_ok)
            .getLaunchIntent().run { contractImage.launch(this) }
    }

    /**
     * If the temp file cannot be created, the method returns without launching the camera.
     * Otherwise the FileProvider Uri is stored in photoUri before launch, because the camera
     * callback needs it to find the picture.
     */
    private fun openCamera() {
        val photoFile = try {
            createImageFile(this.getExternalFilesDir(Environment.DIRECTORY_PICTURES).toString())
        } catch (exception: IOException) {
            return
        }
        photoFile.also {
            val photoUri = FileProvider.getUriForFile(this, "com.evvotec.app.hiclass.android.fileprovider", it)
            this.photoUri = photoUri
            contractCamera.launch(photoUri)
        }
    }

    /**
     * False until the role is loaded, then true for every role other than MEMBER.
     */
    val isTeacher get() = attendanceDetailViewModel.memberRole?.let { it != MemberRole.MEMBER} ?: false

    /**
     * createTempFile inserts its own unique part between prefix and suffix, so two captures in the
     * same second still get different files, in the form JPEG_<timestamp>_<unique>.jpg.
     */
    private fun createImageFile(dir: String): java.io.File {
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val folder = java.io.File(dir)
        return java.io.File.createTempFile("JPEG_${timeStamp}_", ".jpg", folder)
    }
    
    /**
     * A zero total returns early, which also prevents a division by zero. The percentage uses
     * integer math: 3 of 7 files gives 300 / 7 = 42. show is called only when the dialog is
     * hidden, so repeated states just update it.
     */
    private fun showFileUploadDialog(count: Int, totalCount: Int) {
        if(totalCount == 0) return
        fileUploadDialog.setProgressMessage("$count / $totalCount")
        fileUploadDialog.setProgress((count * 100) / totalCount)
        if(!fileUploadDialog.isShowing) {
            fileUploadDialog.show()
        }
    }

    /**
     * Dismissal is skipped once the activity is finishing or destroyed. The isShowing check also
     * creates the lazy dialog if it does not exist yet, because this method runs for every state
     * without an upload.
     */
    private fun dismissFileUploadDialog() {
        if(!isDestroyed && !isFinishing) {
            if(fileUploadDialog.isShowing) {
                fileUploadDialog.dismiss()
            }
        }
    }

    /**
     * canAddFiles(true) decides whether the chooser opens. The three labels go to
     * MediaTypeItemClickListener in this order, together with the activity that acts on the
     * choice. At the limit, non-members get a short toast and members get a popup.
     */
    private fun showMediaTypeSelectDialog() {
        if(attendanceDetailViewModel.canAddFiles(true)) {
            val selectCameraListItem = ArrayList<String>().apply {
                add(getString(R.string.popup_item_attendance_image))
                add(getString(R.string.popup_item_attendance_docuemnt))
                add(getString(R.string.popup_item_attendance_camera))
            }
            ListDialog(this).apply {
                this.setMessage(getString(R.string.popup_title_attendance_select_file))
                this.setItems(selectCameraListItem)
                this.setItemClickListener(MediaTypeItemClickListener(selectCameraListItem, this@AttendanceModifyActivity))
            }.run {
                this.show()
            }
        } else {
            if(isTeacher) {
                Toast.makeText(this, getString(R.string.error_message_max_count_files_teacher), Toast.LENGTH_SHORT).show()
            } else {
                showMessagePopup(getString(R.string.error_message_max_count_files))
            }
        }
    }

    /**
     * Confirming closes the screen without submitting anything, and cancelling only closes the
     * dialog. Nothing is shown once the activity is finishing or destroyed.
     */
    private fun showDismissPopup() {
        if(!isDestroyed && !isFinishing) {
            TwoButtonDialog(this).apply {
                setMessage(getString(R.string.popup_message_attendance_dissmiss))
                setPositiveButtonText(this@AttendanceModifyActivity.getString(R.string.confirm))
                setNegativeButtonText(this@AttendanceModifyActivity.getString(R.string.cancel))
                setPositiveButtonAction {
                    this@AttendanceModifyActivity.finish()
                }
                setNegativeButtonAction {
                    dismiss()
                }
            }.run {
                show()
            }
        }
    }

    /**
     * Nothing is shown until the role is loaded, and the message text depends on the role. The
     * positive action only sends DeleteAttendance. Closing the screen after success comes from the
     * completeDelete branch of the UI state.
     */
    private fun showPopupDeleteAttendance() {
        attendanceDetailViewModel.memberRole?.let { memberRole ->
            TwoButtonDialog(this).apply {
                this.setMessage(if(memberRole == MemberRole.MEMBER) getString(R.string.popup_message_delete_attendance) else getString(R.string.popup_message_delete_attendance_for_teacher))
                this.setNegativeButtonAction {
                    this.dismiss()
                }
                this.setNegativeButtonText(getString(R.string.cancel))
                this.setPositiveButtonAction {
                    attendanceDetailViewModel.sendAction(AttendanceDetailViewModel.AttendanceDetailAction.DeleteAttendance)
                }
                this.setPositiveButtonText(getString(R.string.popup_positive_delete_attendance))
            }.run {
                show()
            }
        }

    }

    companion object {
        private const val EXTRA_ATTENDANCE_ID = "extra_attendance_id"
        /**
         * Builds the Intent that opens this screen, storing the attendance id under the key given
         * to the attendanceId delegate.
         */
        fun create(context: Context, attendanceId: String) : Intent = Intent(context, AttendanceModifyActivity::class.java).apply {
            this.putExtra(EXTRA_ATTENDANCE_ID, attendanceId)
        }
    }
}
