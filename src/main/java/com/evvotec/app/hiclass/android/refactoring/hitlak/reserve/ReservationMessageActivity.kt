/*
 * Screen for writing a new scheduled chat message, or editing an existing one, for a chosen
 * target: a single person, a group room or a bundle of members. An optional attachment can be
 * added: a document, up to 30 images or one video. The view model holds the target, date-time,
 * attachment and loaded detail as flows. The collectors set up in initViewModel redraw the views
 * and re-run checkEnableSubmitButton each time one of these changes. On submit, the screen checks
 * the teacher's allowed chat time and the chosen date-time, uploads or compresses the attachment
 * into a JSON string, and builds a numbered list of messages. It then posts or patches through the
 * view model and finishes with a result code and the returned model.
 */
package com.evvotec.app.hiclass.android.refactoring.hitlak.reserve

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ActivityReservationMessageBinding
import com.evvotec.app.hiclass.android.extlib.imagepicker.ImagePicker
import com.evvotec.app.hiclass.android.extlib.imagepicker.data.ImagePickerMediaType
import com.evvotec.app.hiclass.android.extlib.imagepicker.data.ImagePickerType
import com.evvotec.app.hiclass.android.net.model.ChatContentType
import com.evvotec.app.hiclass.android.net.model.Error
import com.evvotec.app.hiclass.android.net.model.File
import com.evvotec.app.hiclass.android.net.model.PostResponse
import com.evvotec.app.hiclass.android.refactoring.ext.checkLimitDateTime
import com.evvotec.app.hiclass.android.refactoring.ext.extraParams
import com.evvotec.app.hiclass.android.refactoring.ext.createDateTimePicker
import com.evvotec.app.hiclass.android.refactoring.ext.getDurationForVideo
import com.evvotec.app.hiclass.android.refactoring.ext.isBeforeDateTime
import com.evvotec.app.hiclass.android.refactoring.ext.nextWorkingDay
import com.evvotec.app.hiclass.android.refactoring.ext.saveBitmapToJpg
import com.evvotec.app.hiclass.android.refactoring.hitlak.HitalkImpossibleDialog
import com.evvotec.app.hiclass.android.refactoring.ui.base.NewBaseActivity
import com.evvotec.app.hiclass.android.refactoring.ui.common.component.PostWriteReservationBottomSheet
import com.evvotec.app.hiclass.android.refactoring.ui.common.timepicker.HiclassPickerDialog
import com.evvotec.app.hiclass.android.refactoring.ui.hiltak.SelectMemberActivity
import com.evvotec.app.hiclass.android.refactoring.util.VideoEncodingManager
import com.evvotec.app.hiclass.android.ui.circle
import com.evvotec.app.hiclass.android.ui.decimalFormatter
import com.evvotec.app.hiclass.android.ui.common.HorizontalProgressDialog
import com.evvotec.app.hiclass.android.ui.common.editor.selectimage.ManagerSelectImageActivity
import com.evvotec.app.hiclass.android.utils.ActivityHolder
import com.evvotec.app.hiclass.android.utils.CommonUtils
import com.evvotec.app.hiclass.android.utils.compressor.Compressor
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.viewModel
import retrofit2.HttpException

/**
 * Edit mode is not a flag of its own; it is derived from the loaded detail model (see isEditMode).
 * Until loadReservationDetail emits, the screen behaves as in send mode.
 */
class ReservationMessageActivity : NewBaseActivity<ActivityReservationMessageBinding>() {

    /**
     * Error strings that can appear in the body of a 428 response. handlerSubmitError compares
     * only MISMATCH_STATUS; any other value goes to its generic room branch.
     */
    @Suppress("unused")
    private enum class ErrorCode(val code: String) {
        MISMATCH_STATUS("mismatchStatus"),
        INVALID_ROOM("invalidRoom"),
        INVALID_SUBSCRIBE("invalidSubscribe")
    }

    /**
     * Created lazily on first use. It is shown and updated only through showFileUploadDialog,
     * which switches to the main dispatcher, so the IO work in compressor can drive it.
     */
    private val fileUploadDialog: HorizontalProgressDialog by lazy {
        HorizontalProgressDialog(this).apply {
            setMessage(resources.getString(R.string.sending))
        }
    }

    /**
     * Renders month, day and 24-hour time with literal Korean labels. No year is printed, so the
     * button text looks the same for any year.
     */
    private val reservationDateFormatter = DateTimeFormatter.ofPattern("MM월 dd일 HH:mm 예약")

    /**
     * Progress is an integer percentage, so it rounds down, e.g. current 1 and total 3 gives 100 /
     * 3 = 33. Every caller passes a total of at least 1, and show() is called only when the dialog
     * is not already visible.
     */
    private suspend fun showFileUploadDialog(
        current: Int,
        total: Int) {
        withContext(Dispatchers.Main) {
            fileUploadDialog.apply {
                setProgressMessage("$current / $total")
                setProgress(((current * 100) / total))
                if (!isShowing) {
                    show()
                }
            }
        }
    }

    /**
     * Switches to the main dispatcher so that compressor, which runs on IO, can close the dialog
     * before the messages are built.
     */
    private suspend fun dismissFileUploadDialog() {
        withContext(Dispatchers.Main) {
            if (fileUploadDialog.isShowing) {
                fileUploadDialog.dismiss()
            }
        }
    }

    /**
     * Holds all the screen state as flows: target, date-time, attachment, detail model, room type
     * and chat-time limits.
     */
    internal val reservationHitalkViewModel: ReservationHitalkViewModel by viewModel()

    /**
     * Result of the general target picker. Extras are read only for RESULT_OK, and a cancelled
     * picker leaves the current target as it is.
     */
    private val selectTargetContract =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                it.data?.apply {
                    // Hard cast; a present data intent is expected to carry this serializable
                    // extra.
                    val selectTarget =
                        getSerializableExtra("result_extra_select_target") as ReservationSelectTargetActivity.ResultSelectTarget

                    // The new target reaches the selectTarget collector, which redraws the target
                    // area and re-checks both buttons.
                    lifecycleScope.launch {
                        reservationHitalkViewModel.setSelectTarget(selectTarget)
                    }
                }
            }
        }

    /**
     * Result of the bundle member viewer, which is opened only from the view-only branch of
     * clSelectTargets. Only that activity's own result code is accepted, not RESULT_OK.
     */
    private val selectTargetBundleContract =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == SelectMemberActivity.RESULT_OK_SELECT_MEMBER) {
                result.data?.apply {
                    // Room ids come back as a string array. A missing array becomes an empty list
                    // rather than leaving the bundle unchanged.
                    val roomId =
                        getStringArrayExtra("com.evvotec.app.hiclass.android.bundle.select_group_chat_member")

                    lifecycleScope.launch {
                        reservationHitalkViewModel.setSelectTargetBundle((roomId ?: emptyArray()).toList())
                    }
                }
            }
        }

    /**
     * True only when a detail model has loaded and its scheduleId is neither null nor blank. A new
     * reservation has no detail or a blank id, so it counts as send mode.
     */
    private fun isEditMode(): Boolean {
        return reservationHitalkViewModel.reservationDetailModel.value?.let {
            !it.scheduleId.isNullOrBlank()
        } ?: false
    }


    /**
     * Result of ManagerSelectImageActivity, where the user reviews images already picked. The
     * returned list replaces the selection.
     */
    private val imageManagerContract =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                // An empty or missing list means every image was removed, so the attachment is
                // cleared instead of setting an empty Image.
                val files = it.data?.getParcelableArrayListExtra<File>("result_extra_select_image")
                if (files.isNullOrEmpty()) {
                    reservationHitalkViewModel.clearSelectFile()
                } else {
                    reservationHitalkViewModel.setSelectFile(ReservationHitalkViewModel.SelectFileType.Image(files, true))
                }
                checkEnableSubmitButton()
            }
        }

    /**
     * System document picker. A cancel gives a null uri and nothing changes; a uri that
     * PostResponse.getFile cannot turn into a File is also ignored.
     */
    private val documentContract =
        registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
            uri?.let {
                PostResponse.getFile(it)?.let { file ->
                    reservationHitalkViewModel.setSelectFile(ReservationHitalkViewModel.SelectFileType.Document(file))
                    checkEnableSubmitButton()
                }
            }
        }

    /**
     * The image picker does not return the uris directly. It returns a key under which
     * ActivityHolder keeps them, and a value of any other type is dropped by the safe cast.
     */
    private val videoContract = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {

        if (it.resultCode == Activity.RESULT_OK) {
            it.data?.apply {
                // Empty or unreadable results leave the attachment and the submit button
                // untouched.
                getStringExtra("IMAGE_ALBUM_PATH_KEY")?.let { path ->
                    (ActivityHolder.getData(path) as? java.util.ArrayList<Uri>)?.let { data ->

                        if (data.isNotEmpty()) {
                            ArrayList<File>().apply {
                                // Each uri becomes a File with its video content type checked;
                                // uris that cannot be resolved give null and are skipped by the
                                // forEach.
                                data.map { it ->
                                    PostResponse.getFile(it)?.apply {
                                        this.checkVideoContentType(this@ReservationMessageActivity, it)
                                    }
                                }.forEach {
                                    it?.let {
                                        add(it)
                                    }
                                }
                                // A video is set only when exactly one file resolved; the picker
                                // is opened with maxCount 1.
                                singleOrNull()?.let {
                                    reservationHitalkViewModel.setSelectFile(ReservationHitalkViewModel.SelectFileType.Video(it))
                                }
                            }
                            checkEnableSubmitButton()
                        }
                    }
                }
            }
        }
    }

    /**
     * Same ActivityHolder handoff as videoContract, but every resolved image is kept and handed on
     * as one Image selection.
     */
    private val imageContract = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            it.data?.apply {
                getStringExtra("IMAGE_ALBUM_PATH_KEY")?.let { path ->
                    (ActivityHolder.getData(path) as? java.util.ArrayList<Uri>)?.let { data ->

                        if (data.isNotEmpty()) {
                            // Each resolved uri gets its image content type checked; null results
                            // are filtered out before setSelectFile.
                            ArrayList<File>().apply {
                                data.map { it ->
                                    PostResponse.getFile(it)?.apply {
                                        this.checkImageContentType(this@ReservationMessageActivity, it)
                                    }
                                }.forEach {
                                    it?.let {
                                        add(it)
                                    }
                                }
                                // The view model decides how this new batch combines with earlier
                                // images. openGallery limits the picker so the total stays within
                                // MAX_SELECT_IMAGE_COUNT.
                                reservationHitalkViewModel.setSelectFile(ReservationHitalkViewModel.SelectFileType.Image(toMutableList()))
                            }
                            checkEnableSubmitButton()
                        }
                    }
                }
            }
        }
    }

    /**
     * Layout inflated into the binding by NewBaseActivity.
     */
    override fun getLayoutId(): Int = R.layout.activity_reservation_message

    /**
     * With a model extra, the screen loads that reservation and keeps the loading dialog up until
     * the detail collector dismisses it. Without one, it starts as a new message and the submit
     * button reads send.
     */
    override fun afterOnCreate() {
        super.afterOnCreate()

        // extraParams reads the extra from the launching intent, as written by create.
        val reservationModel: ReservationModel? by extraParams(EXTRA_MODEL)
        reservationModel?.let {
            showLoadingDialog()
            // Forwarded so the view model can mark the target's date-time for update; it also
            // makes clSelectTargets view-only.
            val updateReservationDateTime: Boolean by extraParams(EXTRA_UPDATED_RESERVATION_DATETIME, false)
            reservationHitalkViewModel.loadReservationDetail(it, updateReservationDateTime)

            // Run once now because the target flow may not have emitted yet; the selectTarget
            // collector calls it again on every change.
            setEnableSelectDateButton()
        } ?: run {
            with(binding) {
                // In edit mode this text is replaced by save once the detail collector runs.
                btnSubmit.text = getString(R.string.send)
            }
        }
    }

    override fun initListener() {
        super.initListener()

        // Plain back navigation: no result code is set, so the caller does not reload.
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }

        // A bottom sheet lets the user keep, change or clear an existing time; with no usable
        // time, the picker opens directly. LocalDateTime.MIN marks that no time has been chosen
        // yet.
        binding.btnSelectDate.setOnClickListener {
            val reservationDateTime = reservationHitalkViewModel.reservationDateTime.value

            if (!isEditMode()) { //전송 모드
                // In send mode, the sheet is offered only for a set time for which
                // isBeforeDateTime returns true. Any other set time goes straight to the picker.
                if (reservationDateTime != LocalDateTime.MIN && reservationDateTime != null && reservationDateTime.isBeforeDateTime()) {
                    showBottomSheetSelectSendType(reservationDateTime)
                } else {
                    showDateTimePicker()
                }
            } else { //수정 모드
                // In edit mode, any real time, including null-free past values, offers the sheet,
                // where choosing no reservation sets null for immediate sending.
                if (reservationDateTime != null && reservationDateTime != LocalDateTime.MIN) {
                    showBottomSheetSelectSendType(reservationDateTime)
                } else {
                    showDateTimePicker()
                }
            }
        }

        binding.tvDocument.setOnClickListener {
            openDocument()
        }

        binding.tvPhoto.setOnClickListener {
            openGallery()
        }

        binding.tvVideo.setOnClickListener {
            openVideo()
        }

        // Removing the attachment sets None, and the selectFileType collector then hides clFiles.
        binding.ivFileDelete.setOnClickListener {
            reservationHitalkViewModel.clearSelectFile()
        }

        // Only image selections can be reviewed; tapping a document or video chip does nothing.
        binding.clFiles.setOnClickListener {
            if (reservationHitalkViewModel.isImageType) {
                openImageManager()
            }
        }

        // Only onTextChanged is used. It updates the character counter and re-evaluates the submit
        // button on each keystroke.
        binding.etChatMessage.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Counts UTF-16 chars of the whole text, formatted with the shared
                // decimalFormatter, e.g. 1234 chars shows as the formatter renders 1234.
                val count = decimalFormatter.format(binding.etChatMessage.text.toString().length)
                binding.tvCount.text = "$count${getString(R.string.bundler_message_limit_length)}"
                checkEnableSubmitButton()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        binding.btnNoSelectTargets.setOnClickListener {
            // Shown only while no target is chosen, per the selectTarget collector.
            selectTargetContract.launch(ReservationSelectTargetActivity.create(this))
        }

        binding.clSelectTargets.setOnClickListener {
            // When editing, or when the date-time must be updated, the target cannot be changed; a
            // tap only shows who is targeted. Otherwise it reopens the target picker.
            if (isEditMode() || reservationHitalkViewModel.shouldUpdatedReservationDateTime.value) {

                //보기 모드 - 보기 동작만 수행함.
                when (val selectTarget = reservationHitalkViewModel.selectTarget.value) {
                    is ReservationHitalkViewModel.SelectTarget.Bundle -> {
                        // The member ids go through ActivityHolder as an array key instead of
                        // directly into the intent. The two true flags and BUNDLE type are passed
                        // to SelectMemberActivity as is.
                        selectTargetBundleContract.launch(
                            SelectMemberActivity.create(
                                this@ReservationMessageActivity,
                                SelectMemberActivity.Type.HiTalkBundleMessage(
                                    selectTarget.classId,
                                    selectTarget.targetName,
                                    selectTarget.thumbnail.toString(),
                                    ActivityHolder.putData(selectTarget.targets.toTypedArray()),
                                    true,
                                    true,
                                    SelectMemberActivity.Type.HiTalkBundleMessage.MessageType.BUNDLE
                                )
                            )
                        )
                    }

                    is ReservationHitalkViewModel.SelectTarget.Group -> {
                        // The sheet is shown first and then given the subscriber list.
                        SubscribeBottomSheet.create().apply {
                            show(supportFragmentManager, "SubscribeBottomSheet")
                            setSubscribes(selectTarget.subscribes)
                        }
                    }

                    is ReservationHitalkViewModel.SelectTarget.Person -> {
                        //개인의 경우 보기가 존재하지 않음.
                        return@setOnClickListener
                    }
                    else -> {

                    }
                }
            } else selectTargetContract.launch(ReservationSelectTargetActivity.create(this))
        }

        // All the checks happen in submitReservation; the button itself is enabled only by
        // checkEnableSubmitButton.
        binding.btnSubmit.setOnClickListener {
            submitReservation()
        }
    }

    //보내기 설정.
    fun setEnableSelectDateButton() {
        // Enables date selection only after a target is chosen. Without a target it resets the
        // date-time, locks the button and asks for a target first.
        val isValidSelectTarget =
            reservationHitalkViewModel.selectTarget.value !is ReservationHitalkViewModel.SelectTarget.None

        val reservationDateTime = reservationHitalkViewModel.reservationDateTime.value

        if (isValidSelectTarget) {
            // For MIN this replaces the formatted text that the date-time collector has just
            // written, so an unset time reads as a prompt and not as a fake date.
            if (reservationDateTime == LocalDateTime.MIN) {
                binding.btnSelectDate.text = getString(R.string.should_select_datetime)
            }

            binding.btnSelectDate.isEnabled = true
        } else {
            // Uses the view model's default argument, so the time is reset whenever the target is
            // cleared.
            reservationHitalkViewModel.setReservationDateTime()
            binding.btnSelectDate.text = getString(R.string.select_send_target)
            binding.btnSelectDate.isEnabled = false
        }
    }

    //발송 가능 조건 체크.
    fun checkEnableSubmitButton() {
        // The button needs text or an attachment, a valid time, a target and isUseChat. For
        // example, in send mode with empty text, one image, a valid time and a chosen person, it
        // is enabled if the view model allows chat.
        val isInput = binding.etChatMessage.text.toString().isNotEmpty()

        val isEmptySelectFile = reservationHitalkViewModel.selectFileType.value is ReservationHitalkViewModel.SelectFileType.None

        // In send mode a null time disables the button; in edit mode null means immediate sending
        // and always passes.
        val isValidDateTime = if (!isEditMode()) { //수정 모드가 아닌 경우.
            //값이 존재하고, 발송 가능한 시간인지
            reservationHitalkViewModel.reservationDateTime.value != null && reservationHitalkViewModel.isValidReservationDateTime()
        } else { //수정 모드인 경우.
            //null이면 지금으로 예약이고 관계없음. null이 아니면 발송 가능한 시간을 체크해야함.
            reservationHitalkViewModel.reservationDateTime.value == null || reservationHitalkViewModel.isValidReservationDateTime()
        }

        val isValidSelectTarget = reservationHitalkViewModel.selectTarget.value !is ReservationHitalkViewModel.SelectTarget.None

        // Text alone or an attachment alone is enough; the other three conditions must all hold.
        binding.btnSubmit.isEnabled = (isInput || !isEmptySelectFile) && isValidDateTime
                && isValidSelectTarget && reservationHitalkViewModel.isUseChat
    }

    override fun initViewModel() {
        super.initViewModel()

        // Fires when the detail loads, and this is where edit mode becomes visible. The title and
        // button text are switched, the loading dialog from afterOnCreate is closed, and the saved
        // text is put back into the editor.
        reservationHitalkViewModel.reservationDetailModel
            .onEach {
                binding.tvToolbarTitle.text = if (isEditMode()) getString(R.string.title_reservation_edit) else getString(R.string.title_reservation_write)
                binding.btnSubmit.text = if (isEditMode()) getString(R.string.save) else getString(R.string.send)
                // Called on every emission, including the first one in send mode, where no loading
                // dialog was shown.
                dismissLoadingDialog()
                binding.etChatMessage.setText(it?.inputMessage)
                checkEnableSubmitButton()
            }.launchIn(lifecycleScope)

        // Swaps the empty and chosen target panels and fills the thumbnail, full name and
        // description. Because date rules depend on the target, both buttons are then
        // re-evaluated.
        reservationHitalkViewModel.selectTarget
            .onEach {
                val isSelectTarget = it !is ReservationHitalkViewModel.SelectTarget.None

                binding.clNoSelectTargets.visibility = if (!isSelectTarget) View.VISIBLE else View.GONE
                binding.clSelectTargets.visibility = if (isSelectTarget) View.VISIBLE else View.GONE

                // The thumbnail is drawn as a circle only when present; the previous image stays
                // if it is null.
                if (isSelectTarget) {
                    it.thumbnail?.let {
                        binding.ivTargetThumbnail.circle(it)
                    }

                    binding.tvTargetParentName.text = it.targetFullName
                    binding.tvTargetDescription.text = it.description
                }

                // Must run after the views are updated because it may reset the date-time when the
                // target is None.
                setEnableSelectDateButton()
                checkEnableSubmitButton()
            }.launchIn(lifecycleScope)

        // Updates the date button text and the submit state whenever the time changes, from the
        // picker, the bottom sheet or the view model.
        reservationHitalkViewModel.reservationDateTime
            .onEach {
                checkEnableSubmitButton()

                // In send mode a null time leaves the current text; in edit mode null is shown as
                // immediate sending.
                if (!isEditMode()) { //수정 모드가 아닌 경우.
                    it?.let {
                        binding.btnSelectDate.text = reservationDateFormatter.format(it)
                    }
                } else { //수정 모드의 경우.
                    if (it == null) { //즉시 발송
                        binding.btnSelectDate.text = getString(R.string.immediately)
                    } else {
                        binding.btnSelectDate.text = reservationDateFormatter.format(it)
                    }
                }

                // Called last so that a MIN value overwrites the formatted text with the prompt
                // string.
                setEnableSelectDateButton()
            }.launchIn(lifecycleScope)

        // Shows or hides the attachment chip. The Image branch sets only the count text, leaving
        // the compound drawable as it was.
        reservationHitalkViewModel.selectFileType
            .onEach {
                when (it) {
                    is ReservationHitalkViewModel.SelectFileType.None -> {
                        binding.clFiles.visibility = View.INVISIBLE
                    }
                    is ReservationHitalkViewModel.SelectFileType.Document -> {
                        binding.clFiles.visibility = View.VISIBLE
                        binding.tvSelectFile.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_common_ic_list_file_gray,
                            0,
                            0,
                            0
                        )
                        binding.tvSelectFile.text = it.file.fileName
                    }
                    is ReservationHitalkViewModel.SelectFileType.Image -> {
                        // The text shows the number of selected images through a format string
                        // resource.
                        binding.clFiles.visibility = View.VISIBLE
                        binding.tvSelectFile.text = getString(R.string.format_select_multi_photo, it.files.size)
                    }
                    is ReservationHitalkViewModel.SelectFileType.Video -> {
                        binding.clFiles.visibility = View.VISIBLE
                        binding.tvSelectFile.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_video,
                            0,
                            0,
                            0
                        )
                        binding.tvSelectFile.text = it.file.fileName
                    }
                }

            }.launchIn(lifecycleScope)
    }

    /**
     * Status 428 is handled by its body's error field. A mismatched status tells the user, returns
     * RESULT_CODE_RELOAD and closes. Any other 428 sets RESULT_CODE_RELOAD but keeps the screen
     * open. Every other failure shows a generic network message.
     */
    private fun handlerSubmitError(
        error: Throwable) {

        if (error is HttpException) {
            // Only 428 has a body that is parsed here; other HTTP codes are not inspected.
            if (error.code() == 428) {
                Gson().fromJson(error.response()?.errorBody()?.string(), Error::class.java).run {
                    // Compares against the string form of the enum, e.g. a body whose error is
                    // mismatchStatus takes this branch.
                    if (this.error == ErrorCode.MISMATCH_STATUS.code) {
                        showMessagePopup(
                            getString(R.string.message_already_send_reservation_message),
                            runAction = {
                                setResult(RESULT_CODE_RELOAD)
                                finish()
                            },
                            isCancelable = false)
                    } else {
                        // Sets the reload result but does not finish, so the user can still change
                        // the target and retry.
                        showMessagePopup(
                            getString(R.string.message_invalid_room_reversion),
                            runAction = {
                                setResult(RESULT_CODE_RELOAD)
                            },
                            isCancelable = false)
                    }
                }
            } else {
                // Any HTTP code other than 428 ends here.
                showMessagePopup(
                    getString(R.string.error_network_unknown),
                    isCancelable = false
                )
            }
        } else {
            showMessagePopup(
                getString(R.string.error_network_unknown),
                isCancelable = false
            )
        }
    }

    //예약 메시지를 수정하거나 추가 함.
    private fun submitReservation(isDirect: Boolean = false) {
        // Runs the whole submit in one lifecycle coroutine: availability checks, uploads, building
        // the messages, date checks, target users, then post or patch. isDirect is true only when
        // resubmitting through the direct-send choice of the limit popup.
        val message = binding.etChatMessage.text.toString()

        //유효성 체크.
        if (reservationHitalkViewModel.selectFileType.value is ReservationHitalkViewModel.SelectFileType.None && message.isBlank()) {
            return
        }

        // Any exception thrown in the coroutine, such as a failed upload or a missing user uuid,
        // closes both dialogs and goes through handlerSubmitError, which shows the generic message
        // for non-HTTP errors.
        lifecycleScope.launch(CoroutineExceptionHandler { _, throwable ->
            dismissLoadingDialog()
            if (fileUploadDialog.isShowing) {
                fileUploadDialog.dismiss()
            }
            handlerSubmitError(throwable)
        }) {
            // Shown before the availability call; every early return below closes it or leaves a
            // popup whose action closes it.
            showLoadingDialog()

            //지정 채널일 경우 교사 가능 시간 체크
            reservationHitalkViewModel.selectTarget.value.let { selectTarget ->
                if (selectTarget is ReservationHitalkViewModel.SelectTarget.Person && selectTarget.targetTeacher) {
                    // Only a teacher picked as a Person target is checked against their current
                    // chat hours, which are fetched fresh from the view model.
                    val updateUserTimeModel = reservationHitalkViewModel.updateUserTime()
                    // Blocked only when the teacher is over their chat time and the fetched model
                    // says the chosen time is not valid.
                    val isOverChatDone = selectTarget.targetTeacher && updateUserTimeModel?.let { it.isOverChat && !reservationHitalkViewModel.isValidReservationDateTime(it) } ?: false

                    // An explicit false stops the submit; a null model lets the flow continue.
                    if (updateUserTimeModel?.isUseChat == false) {
                        dismissLoadingDialog()
                        showMessagePopup(getString(R.string.not_reservation_time))
                        return@launch
                    }

                    // Shows the teacher's possible talk time instead of sending.
                    if (isOverChatDone) {
                        dismissLoadingDialog()
                        HitalkImpossibleDialog(this@ReservationMessageActivity, reservationHitalkViewModel.possibleTalkTime).show()
                        return@launch
                    }
                }
            }


            // Compression and upload run before any date checks, so a date failure later still
            // costs the upload.
            val files = makeChatContentType(message)
            // Returns the attachment as JSON, or an empty string for None; progress is shown while
            // it runs.
            val fileInfo = compressor()

            // Closes the progress dialog before the loading dialog takes over again.
            dismissFileUploadDialog()

            // One model per content type, numbered from 1 in array order. For example, text plus
            // three images gives CHAT with the text as order 1 and PHOTOMULTI with the image JSON
            // as order 2.
            val chats = files.mapIndexed { index, it ->
                val messageText = if (it == ChatContentType.PHOTO ||
                    it == ChatContentType.FILE ||
                    it == ChatContentType.PHOTOMULTI ||
                    it == ChatContentType.VIDEO
                ) {
                    fileInfo
                } else {
                    message
                }

                // In edit mode, file types reuse the stored file message id and CHAT reuses the
                // chat message id, so the patch updates the existing messages. In send mode the id
                // stays null.
                val messageId = reservationHitalkViewModel.reservationDetailModel.value?.let { detailModel ->
                    if (it == ChatContentType.PHOTO ||
                        it == ChatContentType.FILE ||
                        it == ChatContentType.PHOTOMULTI ||
                        it == ChatContentType.VIDEO
                    ) {
                        detailModel.fileMessage?.messageId
                    } else {
                        detailModel.chatMessage?.messageId
                    }
                }

                // Builds the message model from the content type, its text or attachment JSON, its
                // 1-based order and the optional existing message id.
                ReservationHitalkMessageModel(it, messageText, index + 1, messageId)
            }

            // Tracks whether this counts as sending now, which later skips the limit check and
            // chooses the success text.
            var isImmediately = isDirect
            // Send mode needs a time and returns silently on null. Edit mode maps both null and
            // MIN to now and marks the send as immediate.
            val reservationDateTime: LocalDateTime = if (!isEditMode()) { //발송일 경우
                reservationHitalkViewModel.reservationDateTime.value ?: return@launch
            } else { //수정의 경우
                reservationHitalkViewModel.reservationDateTime.value?.let {
                    // MIN in edit mode means no time was ever chosen, so it is sent at the current
                    // moment.
                    if (it == LocalDateTime.MIN) { //수정 + 즉시 발송 = 현재 시간 전송.
                        isImmediately = true
                        LocalDateTime.now()
                    } else { //수정 + 예약 시간
                        it
                    }
                } ?: run { //수정 + null = 즉시 발송.
                    // Null comes from the bottom sheet's no-reservation choice and also means send
                    // now.
                    isImmediately = true
                    LocalDateTime.now()
                }
            }

            //수정 모드의 경우 전송 가능한 시간이 아니라면 팝업 노출.
            if (isEditMode()) {
                // If the stored time has already passed, the message can no longer be edited: the
                // user is told, the caller reloads and the screen closes.
                reservationHitalkViewModel.prevReservationDateTime.value?.let {
                    if (it.isBefore(LocalDateTime.now())) {
                        showMessagePopup(
                            msg = getString(R.string.message_before_reservation_message),
                            runAction = {
                                setResult(RESULT_CODE_RELOAD)
                                finish()
                            },
                            isCancelable = false
                        )
                        return@launch
                    }
                }
            }

            // A time rejected by isBeforeDateTime cannot be sent. The popup's action closes the
            // loading dialog and the user stays on the screen.
            if (reservationDateTime.isBeforeDateTime()) {
                showMessagePopup(
                    msg = getString(R.string.message_invalid_reservation_date_time),
                    runAction = {
                        dismissLoadingDialog()
                    },
                    isCancelable = false
                )
                return@launch
            }

            // When checkLimitDateTime flags a scheduled time, the user chooses between sending
            // now, which sets the time to now and calls this method again with isDirect true so
            // this check is skipped, and picking a new time.
            if (!isImmediately && reservationDateTime.checkLimitDateTime()) {
                showMessagePopupTwoButton(
                    getString(R.string.message_reservaion_hitalk_send_limit),
                    getString(R.string.direct_send),
                    getString(R.string.reset_setting),
                    {
                        // Both choices close the loading dialog because this coroutine has already
                        // returned.
                        dismissLoadingDialog()
                        reservationHitalkViewModel.setReservationDateTime(LocalDateTime.now())
                        submitReservation(true)
                    },
                    {
                        // Opens the picker so the user can choose a time that passes the limit
                        // check.
                        dismissLoadingDialog()
                        showDateTimePicker()
                    },
                    false
                )
                return@launch
            }

            // Read again here because the target may have changed while the upload suspended.
            val selectTarget = reservationHitalkViewModel.selectTarget.value

            // No target means nothing to send; the message list built above is discarded.
            if (selectTarget is ReservationHitalkViewModel.SelectTarget.None) return@launch

            //타겟 유저 정보.
            val users = when (selectTarget) {
                is ReservationHitalkViewModel.SelectTarget.Bundle -> {
                    //전송 수정일 경우와 신규일 경우.
                    selectTarget.targets.map {
                        ReservationTargetModel(it)
                    }
                }
                is ReservationHitalkViewModel.SelectTarget.Group -> {
                    //전송 수정일 경우와 신규일 경우.
                    if (!isEditMode()) {
                        // A new group message targets everyone currently in the room, fetched from
                        // the server; an edit keeps the targets stored with the reservation.
                        reservationHitalkViewModel.getChattingRoomUsers(selectTarget.classId, selectTarget.roomId).map {
                            ReservationTargetModel(it)
                        }
                    } else {
                        // Edit mode uses the stored group targets unchanged.
                        selectTarget.targets.map {
                            ReservationTargetModel(it)
                        }
                    }

                }
                is ReservationHitalkViewModel.SelectTarget.Person -> {
                    //전송 수정일 경우와 신규일 경우.
                    reservationHitalkViewModel.getChattingRoomUsers(selectTarget.classId, selectTarget.roomId).map {
                        ReservationTargetModel(it)
                    }
                }
                else -> {
                    listOf()
                }
            }


            val result = if (isEditMode()) { //수정일 경우
                //아이디 체크
                val scheduleId = reservationHitalkViewModel.reservationDetailModel.value?.scheduleId ?: return@launch
                // Patches the existing schedule by its id. Returns without sending if the detail
                // has no id, which cannot happen while isEditMode is true.
                reservationHitalkViewModel.patchReservationHitalk(
                    scheduleId,
                    selectTarget.classId,
                    chats,
                    reservationDateTime,
                    users,
                    reservationHitalkViewModel.roomType.value,
                    selectTarget.reservationRoomId
                )
            } else { //발송일 경우.
                // A missing user uuid throws, which reaches the CoroutineExceptionHandler and
                // shows the generic error popup.
                reservationHitalkViewModel.postReservationHiltalk(
                    selectTarget.classId,
                    chats,
                    AppMain.prefs.userUuid ?: throw RuntimeException("not found userId"),
                    reservationDateTime,
                    users,
                    reservationHitalkViewModel.roomType.value,
                    selectTarget.reservationRoomId
                )
            }

            dismissLoadingDialog()

            // The view model returns a Result: failures share the error handling above, and
            // success reports either immediate sending or scheduling.
            result.exceptionOrNull()?.let {
                handlerSubmitError(it)
            } ?: run {
                // Safe here because exceptionOrNull was null, so getOrThrow returns the value.
                val apiResult = result.getOrThrow()

                // Returns RESULT_CODE_UPDATE in edit mode and RESULT_CODE_INSERT otherwise, with
                // the API model under RESULT_EXTRA_MODEL, then closes.
                showMessagePopup(
                    msg = getString(if (isImmediately) R.string.message_reservation_send_success else R.string.message_reservation_success),
                    runAction = {
                        setResult(
                            if (isEditMode()) RESULT_CODE_UPDATE
                            else RESULT_CODE_INSERT,
                            Intent().apply {
                                putExtra(RESULT_EXTRA_MODEL, apiResult)
                            })
                        finish()
                    },
                    isCancelable = false
                )
            }

        }
    }

    /**
     * Offers a change of the current reservation: true opens the picker and false clears the time
     * to null, which edit mode treats as immediate sending and send mode treats as not yet valid.
     */
    private fun showBottomSheetSelectSendType(reservationDateTime: LocalDateTime) {
        val bottomSheet = PostWriteReservationBottomSheet()

        bottomSheet.setReservation(reservationDateFormatter.format(reservationDateTime))

        // Both branches only update the view model; the date-time collector redraws the button.
        bottomSheet.setOnSelectedListener {
            if (it) {
                showDateTimePicker()
            } else {
                reservationHitalkViewModel.setReservationDateTime(null)
            }
        }

        bottomSheet.show(
            supportFragmentManager,
            PostWriteReservationBottomSheet::class.simpleName
        )
    }

    /**
     * The picker starts at the current time if one is set. Otherwise it starts at the view model's
     * possible reservation time when over chat hours, or at the next working day. It never allows
     * less than ten minutes from now.
     */
    private fun showDateTimePicker() {
        val reservationDateTime = reservationHitalkViewModel.reservationDateTime.value

        // MIN and null both count as unset, the same rule as in btnSelectDate.
        val defaultDatetime = if (reservationDateTime != null && reservationDateTime != LocalDateTime.MIN) {
            reservationDateTime
        } else if (reservationHitalkViewModel.isOverChat){
            reservationHitalkViewModel.possibleReservationTime ?: LocalDateTime.now().nextWorkingDay()
        } else {
            LocalDateTime.now().nextWorkingDay()
        }

        // For example, opened at 14:00 the earliest selectable time is 14:10.
        val minDateTime = LocalDateTime.now().plusMinutes(10)

        // The choice is stored only if the view model accepts it; otherwise the possible talk time
        // dialog is shown and the old value stays.
        createDateTimePicker({
            minDate(minDateTime)
            selectDatetime(defaultDatetime)
        }) { selectDatetime ->
            if (reservationHitalkViewModel.isValidReservationDateTime(selectDatetime)) {
                reservationHitalkViewModel.setReservationDateTime(selectDatetime)
            } else {
                HitalkImpossibleDialog(this, reservationHitalkViewModel.possibleTalkTime).show()
            }
        }.show(supportFragmentManager, HiclassPickerDialog::class.simpleName)
    }

    /**
     * Documents are blocked when the view model reports that no file can be added; the same limit
     * message is used for videos and images.
     */
    private fun openDocument() {
        if (!reservationHitalkViewModel.canAddFile) {
            showMessagePopup(getString(R.string.message_document_limit_bundle_message), isCancelable = false)
        } else {
            // Audio, application and text MIME families are offered to the system picker.
            documentContract.launch(
                arrayOf(
                    "audio/*",
                    "application/*",
                    "text/*"
                )
            )
        }
    }

    /**
     * Opens the local video picker for one video, with encoding enabled; its result arrives in
     * videoContract.
     */
    private fun openVideo() {
        if (!reservationHitalkViewModel.canAddFile) {
            showMessagePopup(getString(R.string.message_document_limit_bundle_message), isCancelable = false)
        } else {
            // maxCount 1 matches the single-file handling in videoContract.
            videoContract.launch(
                ImagePicker.Builder(this)
                    .maxCount(1)
                    .pickerType(ImagePickerType.PickerTypeLocal)
                    .setMediaType(ImagePickerMediaType.Video)
                    .useEncoding()
                    .setConfirmButtonTextResource(R.string.menu_imagepicker_item_select_ok)
                    .getLaunchIntent()
            )
        }
    }

    /**
     * Asks only for the images still allowed. With 12 selected, the picker allows 18 more; with 30
     * or more, a max count popup is shown and the picker is not opened.
     */
    private fun openGallery() {
        if (!reservationHitalkViewModel.canAddOnlyImage) {
            showMessagePopup(getString(R.string.message_document_limit_bundle_message), isCancelable = false)
        } else {
            // -1 marks that the limit is reached; a non-image selection or none allows the full
            // 30.
            val count: Int = (reservationHitalkViewModel.selectFileType.value as? ReservationHitalkViewModel.SelectFileType.Image)?.let {
                if (it.files.size < MAX_SELECT_IMAGE_COUNT) {
                    MAX_SELECT_IMAGE_COUNT - it.files.size
                } else {
                    -1
                }
            } ?: MAX_SELECT_IMAGE_COUNT

            // This path shows the max count message without opening the picker.
            if (count == -1) {
                showMessagePopup(getString(R.string.manager_select_image_max_count_hitalk), getString(R.string.confirm))
            } else {
                // The result reaches imageContract through ActivityHolder.
                imageContract.launch(
                    ImagePicker.Builder(this)
                        .maxCount(count)
                        .pickerType(ImagePickerType.PickerTypeLocal)
                        .setMediaType(ImagePickerMediaType.Image)
                        .maxCountDisplayMessage(getString(R.string.manager_select_image_max_count_hitalk))
                        .setConfirmButtonTextResource(R.string.menu_imagepicker_item_select_ok)
                        .getLaunchIntent()
                )
            }
        }
    }

    //이미지 선택 관련
    private fun openImageManager() {
        // The previous images are copied into an ArrayList for the intent, with the same max count
        // and message as the gallery picker.
        imageManagerContract.launch(
            ManagerSelectImageActivity.create(
                this,
                ArrayList(reservationHitalkViewModel.getPrevSelectImages()),
                MAX_SELECT_IMAGE_COUNT,
                R.string.manager_select_image_max_count_hitalk
            )
        )
    }

    /**
     * Decides the message parts and their order from the attachment and the text. Text, when
     * present, always comes first as CHAT. For example, blank text with one image gives PHOTO
     * alone, and text with two images gives CHAT then PHOTOMULTI.
     */
    private fun makeChatContentType(content: String): Array<ChatContentType> {
        // The when covers every SelectFileType case, so no else branch is needed.
        return when (val selectFileType = reservationHitalkViewModel.selectFileType.value) {
            is ReservationHitalkViewModel.SelectFileType.Document -> {
                if (content.isBlank()) arrayOf(ChatContentType.FILE)
                else arrayOf(
                    ChatContentType.CHAT,
                    ChatContentType.FILE
                )
            }
            is ReservationHitalkViewModel.SelectFileType.Image -> {
                // One image is sent as PHOTO and more than one as PHOTOMULTI; the JSON shape in
                // compressor follows the same split.
                if (content.isBlank()) {
                    if (selectFileType.files.size == 1) arrayOf(ChatContentType.PHOTO)
                    else arrayOf(ChatContentType.PHOTOMULTI)
                } else {
                    if (selectFileType.files.size == 1) arrayOf(
                        ChatContentType.CHAT,
                        ChatContentType.PHOTO
                    )
                    else arrayOf(ChatContentType.CHAT, ChatContentType.PHOTOMULTI)
                }
            }
            // With no attachment only the text is sent; submitReservation has already rejected
            // blank text in this case.
            ReservationHitalkViewModel.SelectFileType.None -> {
                arrayOf(ChatContentType.CHAT)
            }
            is ReservationHitalkViewModel.SelectFileType.Video -> {
                if (content.isBlank()) arrayOf(ChatContentType.VIDEO)
                else arrayOf(ChatContentType.CHAT, ChatContentType.VIDEO)
            }
        }
    }

    /**
     * Turns the attachment into the JSON string sent as the file message body. Files with no
     * fileOriginalPath are local and are compressed or encoded and then uploaded. Files that
     * already have one came from the saved reservation and are serialized as they are.
     */
    private suspend fun compressor(): String {
        // All of the work runs on IO; progress updates hop to the main dispatcher inside
        // showFileUploadDialog.
        return withContext(Dispatchers.IO) {
            // Returns an empty string for None, which makeChatContentType pairs with CHAT only.
            when (val selectFileType = reservationHitalkViewModel.selectFileType.value) {
                is ReservationHitalkViewModel.SelectFileType.Document -> {
                    // A document is uploaded without compression, under its file name, or an empty
                    // name if it has none.
                    if (selectFileType.file.fileOriginalPath.isNullOrEmpty()) {
                        showFileUploadDialog(0, 1)

                        val file =
                            reservationHitalkViewModel.uploadFile(selectFileType.file.localUri ?: Uri.EMPTY, selectFileType.file.fileName ?: "")

                        // Jumps straight to 100%; the 300 ms delay keeps the full bar visible
                        // before the dialog closes.
                        showFileUploadDialog(1, 1)
                        delay(300)

                        Gson().toJson(file)
                    } else {
                        Gson().toJson(selectFileType.file)
                    }
                }
                is ReservationHitalkViewModel.SelectFileType.Image -> {
                    // A single image is returned as one JSON object and several as a JSON array,
                    // matching PHOTO and PHOTOMULTI.
                    if (selectFileType.files.size == 1) {
                        val single = selectFileType.files.single()

                        // The local image is compressed first, and the compressed file is uploaded
                        // with the content type that CommonUtils derives from its path.
                        if (single.fileOriginalPath.isNullOrEmpty()) {
                            val file =
                                Compressor
                                    .compress(
                                        this@ReservationMessageActivity,
                                        single.localUri ?: Uri.EMPTY
                                    )

                            showFileUploadDialog(0, 1)

                            val uploadApiFile =
                                reservationHitalkViewModel.uploadFile(
                                    file.path,
                                    CommonUtils.getFileContentType(
                                        CommonUtils.getLastIndexString(
                                            file.path,
                                            "."
                                        )
                                    )
                                )

                            showFileUploadDialog(1, 1)

                            delay(300)

                            return@withContext Gson().toJson(uploadApiFile)
                        } else {
                            return@withContext Gson().toJson(single)
                        }
                    } else {
                        // Uploads one by one in list order, so the result keeps the same order as
                        // the selection. Already uploaded images are reused and skip the progress
                        // update.
                        val images: List<File> = selectFileType.files.mapIndexed { index, file ->
                            if (file.fileOriginalPath.isNullOrEmpty()) {
                                val contentFile = Compressor
                                    .compress(
                                        this@ReservationMessageActivity,
                                        file.localUri ?: Uri.EMPTY
                                    )

                                // Shows the 0-based index before each upload. For four new images
                                // the dialog shows 0/4, 1/4, 2/4 and 3/4, then 4/4 after the loop.
                                showFileUploadDialog(
                                    index,
                                    selectFileType.files.size
                                )

                                return@mapIndexed reservationHitalkViewModel.uploadFile(
                                    contentFile.path,
                                    CommonUtils.getFileContentType(
                                        CommonUtils.getLastIndexString(
                                            contentFile.path,
                                            "."
                                        )
                                    )
                                )
                            } else {
                                return@mapIndexed file
                            }
                        }

                        val imagesJson = Gson().toJson(images)

                        // The final update sets 100% once every image is done.
                        showFileUploadDialog(
                            selectFileType.files.size,
                            selectFileType.files.size
                        )

                        delay(300)

                        return@withContext imagesJson
                    }
                }
                // Nothing to upload; the empty string is never used because no file content type
                // is built for None.
                ReservationHitalkViewModel.SelectFileType.None -> {
                    return@withContext ""
                }
                is ReservationHitalkViewModel.SelectFileType.Video -> {
                    // A new video uploads a thumbnail taken from the local file, then the video
                    // itself, either as picked or after encoding, depending on the app preference.
                    if (selectFileType.file.fileOriginalPath.isNullOrEmpty()) {
                        // The retriever is always released, even if reading the frame fails. A
                        // null uri gives no thumbnail, and the upload goes on without one.
                        val bitmap: Bitmap? = withContext(Dispatchers.IO) {
                            selectFileType.file.localUri?.let { uri ->
                                val retriever = MediaMetadataRetriever()
                                try {
                                    retriever.setDataSource(this@ReservationMessageActivity, uri)
                                    retriever.frameAtTime
                                } finally {
                                    retriever.release()
                                }
                            }
                        }

                        // The original file is uploaded with the third argument true, then given
                        // the thumbnail's server path and the duration read from the local uri.
                        if (!AppMain.prefs.isChatVideoEncoding) { //인코딩 없이 업로드 하는 경우. - Original
                            showFileUploadDialog(0, 1)

                            val thumbnailPath = bitmap?.let { this@ReservationMessageActivity.saveBitmapToJpg(it) }
                                ?.let { PostResponse.getFile(it) }
                                ?.let { thumbnailFile ->
                                    withContext(Dispatchers.IO) {
                                        reservationHitalkViewModel.uploadFile(
                                            thumbnailFile.localUri ?: Uri.EMPTY,
                                            thumbnailFile.fileName ?: ""
                                        )
                                    }
                                }
                            // Sets the thumbnail path and duration on the returned model, so they
                            // end up in the JSON sent with the message.
                            val file = reservationHitalkViewModel.uploadFile(
                                selectFileType.file.localUri ?: Uri.EMPTY,
                                selectFileType.file.fileName ?: "",
                                true
                            ).apply {
                                fileThumbnailPath = thumbnailPath?.fileOriginalPath
                                duration = selectFileType.file.localUri?.let {
                                    it.getDurationForVideo(
                                        this@ReservationMessageActivity
                                    )
                                }
                            }

                            showFileUploadDialog(1, 1)

                            delay(300)

                            return@withContext Gson().toJson(file)
                        } else { //인코딩 후 업로드 O
                            // The encoded path uploads the same thumbnail first, then the file
                            // returned by VideoEncodingManager with the third argument false.
                            showFileUploadDialog(0, 1)
                            val thumbnailPath = bitmap?.let { this@ReservationMessageActivity.saveBitmapToJpg(it) }
                                ?.let { PostResponse.getFile(it) }
                                ?.let { thumbnailFile ->
                                    withContext(Dispatchers.IO) {
                                        reservationHitalkViewModel.uploadFile(
                                            thumbnailFile.localUri ?: Uri.EMPTY,
                                            thumbnailFile.fileName ?: ""
                                        )
                                    }
                                }

                            // An empty progress callback is passed, so the dialog stays at 0/1
                            // during encoding.
                            val file = VideoEncodingManager.startEncoding(
                                this@ReservationMessageActivity,
                                selectFileType.file
                            ) { }.file.run {
                                reservationHitalkViewModel.uploadFile(
                                    localUri ?: Uri.EMPTY,
                                    fileName ?: "",
                                    false
                                )
                            }.apply {
                                duration = selectFileType.file.localUri?.let {
                                    it.getDurationForVideo(
                                        this@ReservationMessageActivity
                                    )
                                }
                                fileThumbnailPath = thumbnailPath?.fileOriginalPath
                                // Sets the transcode path to the uploaded file's own original
                                // path.
                                fileTranscodePath = this.fileOriginalPath
                            }

                            showFileUploadDialog(1, 1)

                            delay(300)

                            return@withContext Gson().toJson(file)
                        }
                    } else {
                        // A video from the saved reservation is reused without upload.
                        return@withContext Gson().toJson(selectFileType.file)
                    }
                }
            }
        }
    }



    /**
     * Extra keys and result codes shared with callers; callers tell an insert, an update and a
     * reload request apart by these result codes.
     */
    companion object {
        private const val EXTRA_MODEL = "extra_reservation_model" //필드 값
        private const val EXTRA_UPDATED_RESERVATION_DATETIME =
            "extra_updated_reservation_datetime" //업데이트 시켜야하는 타겟일 경우 true

        const val RESULT_EXTRA_MODEL = "result_extra_model"

        /**
         * Each code is distinct, so a caller can tell whether it should show a new item, replace
         * one or reload.
         */
        const val RESULT_CODE_INSERT = 30306
        const val RESULT_CODE_UPDATE = 30305
        const val RESULT_CODE_RELOAD = 30304

        /**
         * Upper limit for images in one message, used by both the gallery picker and the image
         * manager.
         */
        private const val MAX_SELECT_IMAGE_COUNT = 30

        /**
         * Without a model the screen starts a new message. With a model it loads and edits that
         * reservation, and the flag marks its date-time for update and locks target changes.
         */
        fun create(
            context: Context,
            reservationModel: ReservationModel? = null,
            shouldUpdatedReservationDateTime: Boolean = false
        ): Intent {
            return Intent(context, ReservationMessageActivity::class.java)
                .apply {
                    putExtra(EXTRA_MODEL, reservationModel)
                    putExtra(
                        EXTRA_UPDATED_RESERVATION_DATETIME,
                        shouldUpdatedReservationDateTime
                    )
                }
        }
    }
}
