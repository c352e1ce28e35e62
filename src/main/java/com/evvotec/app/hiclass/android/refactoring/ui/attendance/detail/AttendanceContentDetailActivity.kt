/*
 * Shows one attendance record in detail and lets the viewer act on it: a member can delete or
 * modify their own submission, and a teacher can modify it or confirm it with a confirm type and
 * memo. On start, afterOnCreate sends InitData to AttendanceContentDetailViewModel. initViewModel
 * then collects two of its flows: a UI-state flow that drives error popups, the loading dialog and
 * what happens after a delete or update, and a data flow that renders the record and labels the
 * bottom buttons. Button clicks act on the view model's current leftButtonType and rightButtonType
 * rather than on the button labels. A local broadcast receiver, registered in initListener and
 * unregistered in onDestroy, closes or reloads the screen when records change elsewhere. Tapping a
 * file that no activity can open stores it in downloadFile, asks for write permission, and
 * downloads it in the permission callback.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.attendance.detail

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.ColorStateList
import android.net.Uri
import android.view.View
import android.webkit.URLUtil
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.evvotec.app.hiclass.android.Constants
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ActivityAttendanceContentDetailBinding
import com.evvotec.app.hiclass.android.net.model.MemberRole
import com.evvotec.app.hiclass.android.net.model.SimpleFile
import com.evvotec.app.hiclass.android.refactoring.api.response.GetAttendanceDetail
import com.evvotec.app.hiclass.android.refactoring.api.response.PatchAttendances
import com.evvotec.app.hiclass.android.refactoring.ext.toFormatter
import com.evvotec.app.hiclass.android.refactoring.ui.attendance.AttendanceModifyActivity
import com.evvotec.app.hiclass.android.refactoring.ui.attendance.AttendanceSelectFileRecyclerAdapter
import com.evvotec.app.hiclass.android.refactoring.ui.attendance.history.AttendanceHistoryActivity
import com.evvotec.app.hiclass.android.refactoring.ui.base.NewBaseActivity
import com.evvotec.app.hiclass.android.ui.clazz.ClassViewModel
import com.evvotec.app.hiclass.android.ui.common.BroadcastManager
import com.evvotec.app.hiclass.android.ui.common.TwoButtonDialog
import com.evvotec.app.hiclass.android.ui.download
import com.evvotec.app.hiclass.android.refactoring.ext.extraParamsNotNull
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import retrofit2.HttpException

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor,
 * which the system uses to instantiate the activity; layoutId is then always the attendance detail
 * layout.
 */
class AttendanceContentDetailActivity(
    private val layoutId: Int = R.layout.activity_attendance_content_detail
) : NewBaseActivity<ActivityAttendanceContentDetailBinding>() {
    override fun getLayoutId() = layoutId

    internal val contentDetailViewModel: AttendanceContentDetailViewModel by viewModel()

    /**
     * When no viewer activity exists for a file, the callback stores it in downloadFile,
     * preferring the converted path over the original, and only then launches the permission
     * request. The permission callback reads downloadFile, so this order must stay.
     */
    private val filesAdapter by lazy {
        AttendanceSelectFileRecyclerAdapter(
            isShowDeleteButton = false,
            canMoveViewer = true,
            onNotFoundActivity = { file ->
                downloadFile = SimpleFile(file.fileName, file.fileConvertPath ?: file.fileOriginalPath)
                contractWritePermission.launch(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE))
            }
        )
    }

    /**
     * Read lazily from the intent extras that create() writes under the same keys.
     */
    internal val attendanceId by extraParamsNotNull<String>(EXTRA_ATTENDANCE_ID)
    private val classId by extraParamsNotNull<String>(EXTRA_CLASS_ID)

    /**
     * Decides where the user goes after a successful confirm: HISTORY only closes this screen,
     * while any other value opens the attendance history for classId first.
     */
    private val attendanceContext by extraParamsNotNull<Companion.AttendanceContentDetailContext>(EXTRA_CONTENT_DETAIL_CONTEXT)

    /**
     * Lazy because binding is only usable after the layout is inflated. setSubmitInfo hides these
     * views for members and for confirmed records, and shows them for teachers viewing an
     * unconfirmed record.
     */
    private val groupViewsForTeacher by lazy {
        listOf(
            binding.tvTitleAttendanceKind,
            binding.rbGroup,
            binding.cardAttendanceKind,
            binding.tvTitleAttendanceKindDetail,
            binding.cardConfirmType,
            binding.tvTitleMemo,
            binding.tilMemo,
            binding.cardMemo,
        )
    }

    /**
     * The delete and refresh actions close the screen. The update action reloads data only when it
     * names the record shown here.
     */
    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent == null) return
            when (intent.action) {
                "com.evvotec.app.hiclass.android.INTENT_ACTION_DELETE_ATTENDANCE" -> finish()
                "com.evvotec.app.hiclass.android.INTENT_ACTION_UPDATE_ATTENDANCE" -> {
                    // An update broadcast without an id extra is ignored.
                    val attendanceId = intent.extras?.getString("com.evvotec.app.hiclass.android.INTENT_EXTRA_ATTENDANCE_ID") ?: return
                    // The local attendanceId shadows the activity property, so the comparison must
                    // qualify the outer one explicitly.
                    if (attendanceId == this@AttendanceContentDetailActivity.attendanceId) {
                        contentDetailViewModel.sendAction(AttendanceContentDetailViewModel.AttendanceContentDetailAction.InitData(this@AttendanceContentDetailActivity.attendanceId))
                    }
                }
                "com.evvotec.app.hiclass.android.INTENT_ACTION_REFRESH_ATTENDANCES" -> finish()
            }
        }
    }

    /**
     * Pairs with the registration in initListener so the receiver does not outlive the activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver)
    }

    /**
     * Initial load; the results arrive through the flows collected in initViewModel.
     */
    override fun afterOnCreate() {
        super.afterOnCreate()
        contentDetailViewModel.sendAction(AttendanceContentDetailViewModel.AttendanceContentDetailAction.InitData(attendanceId))
    }

    override fun initListener() {
        super.initListener()
        // Registered here rather than in onCreate, so broadcasts are received from the time
        // listeners are set up until onDestroy.
        val filter = IntentFilter()
        filter.addAction("com.evvotec.app.hiclass.android.INTENT_ACTION_DELETE_ATTENDANCE")
        filter.addAction("com.evvotec.app.hiclass.android.INTENT_ACTION_UPDATE_ATTENDANCE")
        filter.addAction("com.evvotec.app.hiclass.android.INTENT_ACTION_REFRESH_ATTENDANCES")
        LocalBroadcastManager.getInstance(this).registerReceiver(broadcastReceiver, filter)
        // Routed through the back dispatcher so any registered back callbacks run, just as for a
        // system back press.
        binding.ivClose.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        // The action comes from the view model's leftButtonType, while the label is set separately
        // in setBottomButtons. A null or unlisted type makes the click do nothing.
        binding.btnLeft.setOnClickListener {
            when (contentDetailViewModel.leftButtonType.value) {
                AttendanceContentDetailViewModel.LeftButtonType.MODIFY -> {
                    startActivity(AttendanceModifyActivity.create(context = this, attendanceId = attendanceId))
                }
                AttendanceContentDetailViewModel.LeftButtonType.DELETE -> showPopupDeleteAttendance()
                else -> {}
            }
        }
        binding.btnRight.setOnClickListener {
            when (contentDetailViewModel.rightButtonType.value) {
                AttendanceContentDetailViewModel.RightButtonType.MODIFY -> {
                    // If the role cannot be resolved yet, the click is ignored. Both roles open
                    // the same modify screen; for members the start is posted through
                    // lifecycleScope.
                    val memberRole = contentDetailViewModel.getMemberRole() ?: return@setOnClickListener
                    if (memberRole == MemberRole.MEMBER) {
                        lifecycleScope.launch {
                            startActivity(AttendanceModifyActivity.create(context = this@AttendanceContentDetailActivity, attendanceId = attendanceId))
                        }
                    } else {
                        startActivity(AttendanceModifyActivity.create(context = this, attendanceId = attendanceId))
                    }
                }
                AttendanceContentDetailViewModel.RightButtonType.CONFIRMED -> {
                    // The memo is read from the input at click time. The attendance type and
                    // confirm type are already held by the view model from the radio selections.
                    contentDetailViewModel.sendAction(AttendanceContentDetailViewModel.AttendanceContentDetailAction.SubmitConfirmed(binding.tiMemo.text.toString()))
                }
                AttendanceContentDetailViewModel.RightButtonType.CONFIRM -> finish()
                AttendanceContentDetailViewModel.RightButtonType.CLOSE -> finish()
                else -> {}
            }
        }
        // Only the newly checked button sends an action; the unchecked event from the previously
        // selected button is skipped, so each selection sends exactly one
        // SelectedAttendanceConfirmType.
        binding.rbIllness.setOnCheckedChangeListener { _, isChecked ->
             if (isChecked) {
                 contentDetailViewModel.sendAction(AttendanceContentDetailViewModel.AttendanceContentDetailAction.SelectedAttendanceConfirmType(Constants.AttendanceConfirmType.ILLNESS))
             }
        }
        binding.rbNotAccept.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                contentDetailViewModel.sendAction(AttendanceContentDetailViewModel.AttendanceContentDetailAction.SelectedAttendanceConfirmType(Constants.AttendanceConfirmType.NOT_ACCEPT))
            }
        }
        binding.rbEtc.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                contentDetailViewModel.sendAction(AttendanceContentDetailViewModel.AttendanceContentDetailAction.SelectedAttendanceConfirmType(Constants.AttendanceConfirmType.ETC))
            }
        }
        binding.rbAttendance.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                contentDetailViewModel.sendAction(AttendanceContentDetailViewModel.AttendanceContentDetailAction.SelectedAttendanceConfirmType(Constants.AttendanceConfirmType.ATTENDANCE))
            }
        }
    }

    override fun initView() {
        super.initView()
        // Attached before any data arrives; setSubmitInfo later fills it through submitList.
        binding.rvFiles.adapter = filesAdapter
    }

    override fun initViewModel() {
        super.initViewModel()

        // Collected in lifecycleScope, so collection stops when the activity is destroyed. An
        // error state first dismisses the loading dialog, then maps the HTTP status to a message.
        // Every popup here is non-cancelable, so its action always runs: either a refresh
        // broadcast or finishing this screen.
        contentDetailViewModel.attendanceContentDetailUiState
            .onEach { contentDetailUiState ->
                contentDetailUiState.error?.let { error ->
                    dismissLoadingDialog()
                    if (error is HttpException) {
                        val errorCode = error.code()
                        // The same conflict code gets different wording depending on whether the
                        // failed request was a delete.
                        if (errorCode == PatchAttendances.ErrorCode.CONFLICT.errorCode) {
                            val message = if (contentDetailUiState.fromDeleteError) {
                                getString(R.string.popup_message_conflict_from_delete_attendance)
                            } else {
                                getString(R.string.popup_message_conflict_attendance)
                            }
                            showMessagePopup(message, runAction = {
                                BroadcastManager.sendRefreshAttendances()
                            }, isCancelable = false)
                        } else if (errorCode == PatchAttendances.ErrorCode.INVALID_CLASS_SUBSCRIBE.errorCode) {
                            val message = getString(R.string.popup_message_invalid_class_subscribe)
                            showMessagePopup(message, runAction = {
                                finish()
                            }, isCancelable = false)
                        } else if (errorCode == PatchAttendances.ErrorCode.DELETED.errorCode) {
                            val message = getString(R.string.popup_message_deleted_attendance)
                            showMessagePopup(message, runAction = {
                                BroadcastManager.sendRefreshAttendances()
                            }, isCancelable = false)
                        } else if (errorCode == GetAttendanceDetail.ErrorCode.DELETED_STUDENT.errorCode) {
                            val message = getString(R.string.popup_message_deleted_attendance)
                            showMessagePopup(message, runAction = {
                                BroadcastManager.sendRefreshAttendances()
                            }, isCancelable = false)
                        } else if (errorCode == GetAttendanceDetail.ErrorCode.OFF_ATTENDANCE.errorCode ||
                            errorCode == PatchAttendances.ErrorCode.OFF_ATTENDANCE.errorCode) {
                            val message = getString(R.string.popup_message_not_use_attendance)
                            showMessagePopup(message, runAction = {
                                finish()
                            }, isCancelable = false)
                        } else {
                            val message = getString(R.string.error_network_unknown)
                            showMessagePopup(message, runAction = {
                                finish()
                            }, isCancelable = false)
                        }
                    } else {
                        // Errors other than HTTP errors, such as connection failures, get the
                        // generic network message and close the screen.
                        val message = getString(R.string.error_network_unknown)
                        showMessagePopup(message, runAction = {
                            finish()
                        }, isCancelable = false)
                    }
                    // An error state stops here, so the loading and completion flags of the same
                    // state are not applied.
                    return@onEach
                }

                // The empty-confirm-type popup does not return, so the loading flag below is still
                // applied for the same state.
                if (contentDetailUiState.emptyConfirmType) {
                    val message = getString(R.string.popup_message_empty_attendance_confirm_result)
                    showMessagePopup(message, isCancelable = false)
                }

                if (contentDetailUiState.showLoadingDialog) {
                    showLoadingDialog()
                } else {
                    dismissLoadingDialog()
                }

                // A finished delete shows a toast and broadcasts the id. The return skips the
                // update branch, so one state cannot trigger both.
                if (contentDetailUiState.completeDelete) {
                    Toast.makeText(this, R.string.toast_message_delete_attendance, Toast.LENGTH_SHORT).show()
                    BroadcastManager.sendDeleteAttendance(attendanceId)
                    return@onEach
                }

                if (contentDetailUiState.completeUpdate) {
                    Toast.makeText(this, R.string.toast_message_confirmed_attendance, Toast.LENGTH_SHORT).show()
                    BroadcastManager.sendUpdateAttendance(attendanceId)
                    // Example: opened from history (the default in create) the screen just
                    // finishes; opened with ETC, the history for classId is started before
                    // finishing, so the user lands on the list.
                    if (attendanceContext == Companion.AttendanceContentDetailContext.HISTORY) {
                        finish()
                    } else {
                        startActivity(AttendanceHistoryActivity.create(context = this, classId = classId))
                        finish()
                    }
                    return@onEach
                }
            }
            .launchIn(lifecycleScope)

        // Only the loaded-data variant is rendered; other variants of the data state are dropped
        // by the filter.
        contentDetailViewModel.attendanceContentDetailData
            .filterIsInstance<AttendanceContentDetailViewModel.AttendanceContentDetailDataState.AttendanceContentDetailData>()
            .onEach { attendanceContentDetailData ->
                setSubmitInfo(attendanceContentDetailData)
                // Each emission re-renders the content, the inserter info and the button labels in
                // this order.
                setInsertedUserInfo(attendanceContentDetailData)
                setBottomButtons(attendanceContentDetailData)
            }.launchIn(lifecycleScope)
    }

    /**
     * Without a resolvable role no dialog is shown. Members and teachers get different
     * confirmation wording. The positive action only sends DeleteAttendance; the outcome arrives
     * through completeDelete or an error in the UI state.
     */
    private fun showPopupDeleteAttendance() {
        val memberRole = memberRole ?: return
        val dialog = TwoButtonDialog(context = this)
        val message = if (memberRole == MemberRole.MEMBER) {
            getString(R.string.popup_message_delete_attendance)
        } else {
            getString(R.string.popup_message_delete_attendance_for_teacher)
        }
        dialog.setMessage(message)
        dialog.setNegativeButtonAction {
            dialog.dismiss()
        }
        dialog.setNegativeButtonText(getString(R.string.cancel))
        dialog.setPositiveButtonAction {
            contentDetailViewModel.sendAction(AttendanceContentDetailViewModel.AttendanceContentDetailAction.DeleteAttendance)
        }
        dialog.setPositiveButtonText(getString(R.string.popup_positive_delete_attendance))
        dialog.show()
    }

    /**
     * Prefers the role held by the view model and falls back to the cached class subscription for
     * classId. MemberRole.valueOf throws IllegalArgumentException if the stored string is not an
     * enum constant name.
     */
    val memberRole: MemberRole? get() = contentDetailViewModel.getMemberRole() ?: ClassViewModel.getClassSubscribeViewByClassId(classId)?.memberRole?.run { MemberRole.valueOf(this) }

    private fun setSubmitInfo(attendanceContentDetailData: AttendanceContentDetailViewModel.AttendanceContentDetailDataState.AttendanceContentDetailData) {
        binding.tvStudentName.text = attendanceContentDetailData.attendanceDetailModel.studentName
        // The pattern renders month, day and weekday with Korean unit labels after each number.
        binding.tvAttendanceDate.text = attendanceContentDetailData.attendanceDetailModel.attendanceDate.toFormatter("M월 d일 EEE요일")
        // The confirm type is appended in parentheses only for a confirmed record that has one,
        // giving "type (confirm type)"; otherwise only the type label is shown.
        binding.tvAttendanceType.text = if (attendanceContentDetailData.attendanceDetailModel.isConfirmed && attendanceContentDetailData.attendanceDetailModel.attendanceConfirmType != null) {
            "${getString(attendanceContentDetailData.attendanceDetailModel.attendanceType.resourceId)} (${getString(attendanceContentDetailData.attendanceDetailModel.attendanceConfirmType.resourceId)})"
        } else {
            getString(attendanceContentDetailData.attendanceDetailModel.attendanceType.resourceId)
        }
        binding.tvReason.text = attendanceContentDetailData.attendanceDetailModel.reason
        // The file list is hidden when there are no files, but the adapter still receives the
        // empty list so stale items are cleared.
        binding.rvFiles.isVisible = attendanceContentDetailData.attendanceDetailModel.files.isNotEmpty()
        filesAdapter.submitList(attendanceContentDetailData.attendanceDetailModel.files)

        // Members never see the teacher group, and the return skips the radio setup below.
        if (attendanceContentDetailData.memberRole == MemberRole.MEMBER) {
            groupViewsForTeacher.forEach { it.visibility = View.GONE }
            return
        }

        // A confirmed record is read-only: the teacher group is hidden and the memo reappears only
        // when it is not blank.
        if (attendanceContentDetailData.attendanceDetailModel.isConfirmed) {
            groupViewsForTeacher.forEach { it.visibility = View.GONE }

            if (!attendanceContentDetailData.attendanceDetailModel.memo.isNullOrBlank()) {
                binding.tvTitleMemo.isVisible = true
                binding.cardMemo.isVisible = true
                binding.tvMemo.text = attendanceContentDetailData.attendanceDetailModel.memo
            }

            // Listeners are removed before disabling the buttons, so later programmatic changes
            // cannot send SelectedAttendanceType.
            binding.rbAbsent.setOnCheckedChangeListener(null)
            binding.rbLeaveEarly.setOnCheckedChangeListener(null)
            binding.rbTardy.setOnCheckedChangeListener(null)
            binding.rbOuting.setOnCheckedChangeListener(null)

            binding.rbAbsent.isEnabled = false
            binding.rbLeaveEarly.isEnabled = false
            binding.rbTardy.isEnabled = false
            binding.rbOuting.isEnabled = false

        } else {
            // An unconfirmed record shows the editable memo field in the group, while the
            // read-only memo card stays hidden.
            groupViewsForTeacher.forEach { it.visibility = View.VISIBLE }
            binding.cardMemo.visibility = View.GONE

            binding.rbAbsent.isEnabled = true
            binding.rbLeaveEarly.isEnabled = true
            binding.rbTardy.isEnabled = true
            binding.rbOuting.isEnabled = true

            // The radio matching the current kind is checked before listeners are attached at the
            // end of this method. On the first render no listener exists yet, so this check sends
            // nothing. An unlisted kind leaves every radio as it is.
            when (attendanceContentDetailData.inputAttendanceType) {
                Constants.AttendanceKind.OUT -> {
                    // The guide card appears only when the guide text for this kind is not blank;
                    // a null guide hides it.
                    binding.cardAttendanceKind.isVisible = !attendanceContentDetailData.guide?.out.isNullOrBlank()
                    binding.tvAttendanceKind.text = attendanceContentDetailData.guide?.out
                    binding.rbOuting.isChecked = true
                }
                Constants.AttendanceKind.LATENESS -> {
                    binding.cardAttendanceKind.isVisible = !attendanceContentDetailData.guide?.lateness.isNullOrBlank()
                    binding.tvAttendanceKind.text = attendanceContentDetailData.guide?.lateness
                    binding.rbTardy.isChecked = true
                }
                Constants.AttendanceKind.EARLY_LEAVE -> {
                    binding.cardAttendanceKind.isVisible = !attendanceContentDetailData.guide?.earlyLeave.isNullOrBlank()
                    binding.tvAttendanceKind.text = attendanceContentDetailData.guide?.earlyLeave
                    binding.rbLeaveEarly.isChecked = true
                }
                Constants.AttendanceKind.ABSENCE -> {
                    binding.cardAttendanceKind.isVisible = !attendanceContentDetailData.guide?.absence.isNullOrBlank()
                    binding.tvAttendanceKind.text = attendanceContentDetailData.guide?.absence
                    binding.rbAbsent.isChecked = true
                }
                else -> {}
            }

            binding.rbAbsent.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    contentDetailViewModel.sendAction(AttendanceContentDetailViewModel.AttendanceContentDetailAction.SelectedAttendanceType(Constants.AttendanceKind.ABSENCE))
                }
            }
            binding.rbLeaveEarly.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    contentDetailViewModel.sendAction(AttendanceContentDetailViewModel.AttendanceContentDetailAction.SelectedAttendanceType(Constants.AttendanceKind.EARLY_LEAVE))
                }
            }
            binding.rbTardy.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    contentDetailViewModel.sendAction(AttendanceContentDetailViewModel.AttendanceContentDetailAction.SelectedAttendanceType(Constants.AttendanceKind.LATENESS))
                }
            }
            binding.rbOuting.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    contentDetailViewModel.sendAction(AttendanceContentDetailViewModel.AttendanceContentDetailAction.SelectedAttendanceType(Constants.AttendanceKind.OUT))
                }
            }
        }
    }

    /**
     * Inserted time uses a 24-hour clock with dotted year, month and day followed by hours,
     * minutes and seconds.
     */
    private fun setInsertedUserInfo(attendanceContentDetailData: AttendanceContentDetailViewModel.AttendanceContentDetailDataState.AttendanceContentDetailData) {
        val formatter = DateTimeFormatter.ofPattern("yyyy.MM.dd HH:mm:ss")
        binding.tvInsertTimestamp.text = attendanceContentDetailData.attendanceDetailModel.insertedTimestamp.format(formatter)
        binding.tvInsertUserName.text = attendanceContentDetailData.attendanceDetailModel.insertedInfo

        // The status label uses one color for confirmed records and coral for unconfirmed ones.
        if (attendanceContentDetailData.attendanceDetailModel.isConfirmed) {
            binding.tvInsertIsConfirmed.text = getString(R.string.label_attendance_type_is_confirmed)
            binding.tvInsertIsConfirmed.setTextColor(ContextCompat.getColor(this, R.color.text_txt_03))
        } else {
            binding.tvInsertIsConfirmed.text = getString(R.string.label_attendance_type_not_confirm)
            binding.tvInsertIsConfirmed.setTextColor(ContextCompat.getColor(this, R.color.coral))
        }
    }

    /**
     * Only labels and colors are set here; the click handlers act on the view model's button
     * types. Members see a single confirm button for a confirmed record, or delete and modify for
     * an unconfirmed one. Other roles always see modify on the left and either close or confirm on
     * the right.
     */
    private fun setBottomButtons(attendanceContentDetailData: AttendanceContentDetailViewModel.AttendanceContentDetailDataState.AttendanceContentDetailData) {
        when (attendanceContentDetailData.memberRole) {
            MemberRole.MEMBER -> {
                if (attendanceContentDetailData.attendanceDetailModel.isConfirmed) {
                    binding.btnLeft.visibility = View.GONE
                    binding.divider.visibility = View.GONE
                    binding.btnRight.setText(R.string.confirm)
                } else {
                    binding.btnLeft.visibility = View.VISIBLE
                    binding.divider.visibility = View.VISIBLE
                    binding.btnLeft.setText(R.string.button_delete_attendance)
                    binding.btnLeft.setTextColor(ContextCompat.getColor(this, R.color.blue))

                    binding.btnRight.setText(R.string.button_modify_attendance)
                }
            }

            else -> {
                if (attendanceContentDetailData.attendanceDetailModel.isConfirmed) {
                    binding.btnLeft.visibility = View.VISIBLE
                    binding.btnLeft.setText(R.string.modify)
                    binding.btnLeft.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.text_txt_02))
                    binding.btnLeft.setTextColor(ContextCompat.getColor(this, R.color.white))
                    binding.divider.visibility = View.GONE

                    binding.btnRight.setText(R.string.close)
                    binding.btnRight.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.blue))
                } else {
                    binding.btnLeft.visibility = View.VISIBLE
                    binding.btnLeft.setText(R.string.modify)
                    binding.btnLeft.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.text_txt_02))
                    binding.btnLeft.setTextColor(ContextCompat.getColor(this, R.color.white))
                    binding.divider.visibility = View.GONE

                    binding.btnRight.setText(R.string.label_attendance_type_is_confirmed)
                    // The coral tint is given only for the enabled state spec.
                    binding.btnRight.backgroundTintList = ColorStateList(
                        arrayOf(intArrayOf(android.R.attr.state_enabled)),
                        intArrayOf(ContextCompat.getColor(this, R.color.coral))
                    )
                }
            }
        }
    }

    /**
     * Registered as a property initializer, so it exists before the activity is started, as
     * registerForActivityResult requires. Downloading needs every requested permission: with one
     * permission requested and granted, the count is 1 and equals the map size of 1. A denied
     * request does nothing. Only http and https paths are downloaded; the first attempt passes the
     * file name, a failure retries without it, and a second failure shows a toast. Any other path
     * shows the same toast.
     */
    internal val contractWritePermission = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
        val granted = permissions.values.count { it }
        if (granted == permissions.size) {
            downloadFile?.filePath?.let { path ->
                if (URLUtil.isHttpUrl(path) || URLUtil.isHttpsUrl(path)) {
                    try {
                        val uri = Uri.parse(path)
                        uri.download(downloadFile?.fileName)
                    } catch (e: Exception) {
                        try {
                            val uri = Uri.parse(path)
                            uri.download()
                        } catch (extraE: Exception) {
                            Toast.makeText(this, R.string.error_delay_time, Toast.LENGTH_SHORT).show()
                        }
                    }
                } else {
                    lifecycleScope.launch {
                        Toast.makeText(this@AttendanceContentDetailActivity, R.string.error_delay_time, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }

    /**
     * Written by the adapter callback just before the permission request, and read in the
     * permission callback; it holds only the most recently tapped file.
     */
    internal var downloadFile: SimpleFile? = null

    companion object {
        private const val EXTRA_ATTENDANCE_ID = "extra_attendance_id"
        private const val EXTRA_CLASS_ID = "extra_class_id"
        private const val EXTRA_CONTENT_DETAIL_CONTEXT = "extra_content_detail_context"

        /**
         * Builds the intent with the three extras read lazily above. The context enum is stored
         * through the Serializable overload of putExtra, and it defaults to HISTORY.
         */
        fun create(context: Context, attendanceId: String, classId: String, contentDetailContext: AttendanceContentDetailContext = AttendanceContentDetailContext.HISTORY): Intent {
            return Intent(context, AttendanceContentDetailActivity::class.java).apply {
                putExtra(EXTRA_ATTENDANCE_ID, attendanceId)
                putExtra(EXTRA_CLASS_ID, classId)
                putExtra(EXTRA_CONTENT_DETAIL_CONTEXT, contentDetailContext)
            }
        }

        /**
         * Only HISTORY is compared against, when a confirm completes; ETC takes the path that
         * opens the history screen.
         */
        enum class AttendanceContentDetailContext {
            HISTORY, ETC
        }
    }
}
