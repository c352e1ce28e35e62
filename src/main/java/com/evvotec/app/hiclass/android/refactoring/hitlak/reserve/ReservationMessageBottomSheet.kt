/*
 * Shows a full-height bottom sheet where the user writes a message, attaches at most one kind of
 * file (a document, a video or up to 30 images) and picks a future send time. Picker results
 * arrive through activity-result launchers and are stored in ReservationHitalkViewModel. Its
 * reservationDateTime and selectFileType flows redraw the date button and the attachment row, and
 * re-check whether the submit button is enabled. On submit, the time is checked against the user's
 * chat limits (teacher, person rooms only), any attachment is uploaded by compressor behind a
 * progress dialog, and the text plus upload JSON become ordered ReservationHitalkMessageModel
 * entries. Those entries are either posted as a reservation to the room's users or, when
 * checkLimitDateTime flags the time and the user agrees, passed to the host's directSendMessage
 * callback.
 */
package com.evvotec.app.hiclass.android.refactoring.hitlak.reserve

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.BottomSheetReservationMessageBinding
import com.evvotec.app.hiclass.android.extlib.imagepicker.ImagePicker
import com.evvotec.app.hiclass.android.extlib.imagepicker.data.ImagePickerMediaType
import com.evvotec.app.hiclass.android.extlib.imagepicker.data.ImagePickerType
import com.evvotec.app.hiclass.android.net.model.ChatContentType
import com.evvotec.app.hiclass.android.net.model.File
import com.evvotec.app.hiclass.android.net.model.PostResponse
import com.evvotec.app.hiclass.android.refactoring.ext.argumentParams
import com.evvotec.app.hiclass.android.refactoring.ext.argumentParamsNotNull
import com.evvotec.app.hiclass.android.refactoring.ext.checkLimitDateTime
import com.evvotec.app.hiclass.android.refactoring.ext.createDateTimePicker
import com.evvotec.app.hiclass.android.refactoring.ext.getDurationForVideo
import com.evvotec.app.hiclass.android.refactoring.ext.nextWorkingDay
import com.evvotec.app.hiclass.android.refactoring.ext.saveBitmapToJpg
import com.evvotec.app.hiclass.android.refactoring.hitlak.HitalkImpossibleDialog
import com.evvotec.app.hiclass.android.refactoring.hitlak.reserve.ReservationHitalkViewModel.SelectFileType
import com.evvotec.app.hiclass.android.refactoring.ui.common.timepicker.HiclassPickerDialog
import com.evvotec.app.hiclass.android.refactoring.util.VideoEncodingManager
import com.evvotec.app.hiclass.android.ui.decimalFormatter
import com.evvotec.app.hiclass.android.ui.hideKeyboard
import com.evvotec.app.hiclass.android.ui.common.HorizontalProgressDialog
import com.evvotec.app.hiclass.android.ui.common.LoadingDialog
import com.evvotec.app.hiclass.android.ui.common.OneButtonDialog
import com.evvotec.app.hiclass.android.ui.common.TwoButtonDialog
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
import org.koin.core.parameter.parametersOf

class ReservationMessageBottomSheet : BottomSheetDialogFragment() {
    /**
     * Assigned in onCreateView, so every click listener, flow collector and
     * checkEnableSubmitButton call must run only after the view exists.
     */
    private lateinit var binding: BottomSheetReservationMessageBinding

    // region param
    private val classId: String by argumentParamsNotNull(EXTRA_CLASS_ID)

    private val roomId: String by argumentParamsNotNull(EXTRA_ROOM_ID)

    private val roomType: ReservationRoomType by argumentParamsNotNull(EXTRA_ROOM_TYPE)

    /**
     * Optional: when null, nothing is refreshed on open and submitReservation skips the whole
     * teacher time validation block.
     */
    private val userId: String? by argumentParams(EXTRA_USER_ID)

    /**
     * Falls back to false when the argument is absent.
     */
    private val isTeacher: Boolean by argumentParams(EXTRA_IS_TEACHER, false)
    // endregion

    private var directSendMessage: ((List<ReservationHitalkMessageModel>) -> Unit)? = null
    /**
     * Runs from onDismiss on every dismissal, including the close button and the success popup's
     * dismiss action.
     */
    private var dismissCallback: (() -> Unit)? = null

    /**
     * Lazy because requireContext throws while the fragment is detached; showLoadingDialog checks
     * isAdded before the first access.
     */
    protected val baseLoadingDialog: LoadingDialog by lazy {
        LoadingDialog(requireContext(), false)
    }

    /**
     * One dialog instance is reused for every upload step in compressor; its message is set once
     * here and only the progress text changes later.
     */
    private val fileUploadDialog: HorizontalProgressDialog by lazy {
        HorizontalProgressDialog(requireContext()).also {
            it.setMessage(resources.getString(R.string.sending))
        }
    }

    /**
     * Pattern for the date button label: month, day, hour and minute of the chosen reservation
     * time.
     */
    private val reservationDateFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("MM월 dd일 HH:mm 예약")

    /**
     * Koin supplies this view model. It owns the selected date, the selected attachment and the
     * user-time limits used by the picker and by submit.
     */
    internal val reservationHitalkViewModel: ReservationHitalkViewModel by viewModel { parametersOf() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is kept in the field because listeners and flow collectors reach the views
        // through it instead of looking them up.
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_reservation_message, container, false)
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).also {
            (it as? BottomSheetDialog)?.behavior?.apply {
                skipCollapsed = true
                state = BottomSheetBehavior.STATE_EXPANDED
                isDraggable = false
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Listeners are attached before the flow collectors start, and both need the binding
        // created in onCreateView.
        initListener()
        initViewModel()

        // When a user id was passed, the user's chat-time data is refreshed as soon as the sheet
        // opens. A failure only hides the loading dialog and never reaches the UI as an error.
        userId?.also { userId ->
            lifecycleScope.launch(CoroutineExceptionHandler { _, _ -> dismissLoadingDialog() }) {
                reservationHitalkViewModel.updateUserTime(userId, isTeacher)
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The parent dismiss runs first, then the host is told the sheet is gone.
        dismissCallback?.invoke()
    }

    // region public
    fun setDismissCallback(callback: () -> Unit) {
        dismissCallback = callback
    }

    fun setDirectSendMessageCallback(callback: (List<ReservationHitalkMessageModel>) -> Unit) {
        directSendMessage = callback
    }
    // endregion

    protected fun showLoadingDialog() {
        // Skips showing once the fragment is detached, because touching the lazy dialog would then
        // call requireContext and throw.
        if (!isAdded) return

        baseLoadingDialog.show()
    }

    protected fun dismissLoadingDialog() {
        if (baseLoadingDialog.isShowing) baseLoadingDialog.dismiss()
    }

    /**
     * Progress is integer percent. For example, idx 3 and max 10 show "3 / 10" with a bar at 30,
     * and idx equal to max fills it to 100. Dialog calls are moved to Main because compressor
     * calls this from the IO dispatcher.
     */
    private suspend fun showFileUploadDialog(idx: Int, max: Int) {
        withContext(Dispatchers.Main) {
            fileUploadDialog.setProgressMessage("$idx / $max")
            fileUploadDialog.setProgress(idx * 100 / max)

            // Only the first call shows the dialog; later calls just update text and bar.
            if (!fileUploadDialog.isShowing) fileUploadDialog.show()
        }
    }

    private suspend fun dismissFileUploadDialog() {
        withContext(Dispatchers.Main) {
            if (fileUploadDialog.isShowing) fileUploadDialog.dismiss()
        }
    }

    // region view
    private fun initViewModel() {
        reservationHitalkViewModel.reservationDateTime.onEach {
            // A null date means nothing has been chosen yet, so the button shows the prompt
            // instead of a formatted time.
            if (it == null) {
                binding.btnSelectDate.text = getString(R.string.should_select_datetime)
            } else {
                binding.btnSelectDate.text = reservationDateFormatter.format(it)
            }

            // A date change can flip the submit button, since a missing date always disables it.
            checkEnableSubmitButton()
        }.launchIn(lifecycleScope)

        reservationHitalkViewModel.selectFileType.onEach { fileType ->
            when (fileType) {
                is SelectFileType.None -> {
                    // INVISIBLE rather than GONE keeps the attachment row's space in the layout
                    // when nothing is selected.
                    binding.clFiles.visibility = View.INVISIBLE
                }
                is SelectFileType.Document -> {
                    binding.clFiles.visibility = View.VISIBLE
                    binding.tvSelectFile.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_common_ic_list_file_gray, 0, 0, 0)
                    binding.tvSelectFile.text = fileType.file.fileName
                }
                is SelectFileType.Image -> {
                    binding.clFiles.visibility = View.VISIBLE
                    binding.tvSelectFile.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    // Images show a count-based label and no icon, while documents and videos show
                    // their file name next to a type icon.
                    binding.tvSelectFile.text = getString(R.string.format_select_multi_photo, fileType.files.size)
                }
                is SelectFileType.Video -> {
                    binding.clFiles.visibility = View.VISIBLE
                    binding.tvSelectFile.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_video, 0, 0, 0)
                    binding.tvSelectFile.text = fileType.file.fileName
                }
            }
        }.onEach {
            // Runs after each UI update so the submit button reflects adding or clearing an
            // attachment.
            checkEnableSubmitButton()
        }.launchIn(lifecycleScope)
    }

    private fun initListener() {
        binding.ivClose.setOnClickListener {
            // Only the typed text decides whether to confirm; a selected attachment with empty
            // text closes without asking.
            if (binding.etChatMessage.text.toString().isBlank()) {
                dismissAllowingStateLoss()
            } else {
                showMessageTwoButtonPopup(
                    getString(R.string.message_editing_reservation_message)
                ) { dismissAllowingStateLoss() }
            }
        }
        binding.btnSelectDate.setOnClickListener {
            showDateTimePicker()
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

        binding.ivFileDelete.setOnClickListener {
            reservationHitalkViewModel.clearSelectFile()
        }

        binding.clFiles.setOnClickListener {
            // Tapping the attachment row does something only for images, where it opens the
            // manager screen to review or remove picks.
            if (reservationHitalkViewModel.isImageType) {
                openImageManager()
            }
        }

        binding.etChatMessage.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // show message length
                binding.tvCount.text =
                    decimalFormatter.format(binding.etChatMessage.text.toString().length) + getString(R.string.bundler_message_limit_length)

                // Re-checked on every keystroke because empty text with no attachment must disable
                // submit.
                checkEnableSubmitButton()
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        binding.btnReservation.setOnClickListener {
            submitReservation()
        }
    }

    /**
     * The text is captured on the main thread before launching, so later edits in the field don't
     * change what gets submitted.
     */
    private fun submitReservation() {
        val message = binding.etChatMessage.text.toString()
        // Any exception in the flow below, including the missing-uuid throw and upload failures,
        // closes both dialogs and shows a generic network error if the sheet is still attached.
        lifecycleScope.launch(CoroutineExceptionHandler { _, _ ->
            dismissLoadingDialog()
            if (fileUploadDialog.isShowing) fileUploadDialog.dismiss()
            if (isAdded) showMessagePopup(getString(R.string.error_network_unknown), isCancelable = false)
        }) {
            // Without a chosen date, submit returns without any message; the button is normally
            // disabled in that state anyway.
            val reservationDateTime = reservationHitalkViewModel.reservationDateTime.value ?: return@launch
            showLoadingDialog()
            // Only teacher senders in person rooms with a known user id go through the fresh time
            // check below.
            if (userId != null && isTeacher && roomType == ReservationRoomType.PERSON) {
                val userTimeModel = reservationHitalkViewModel.updateUserTime(userId!!, isTeacher)
                var possibleImpossibleValidation = false
                // The result is only stored in a flag here, because the isUseChat check that
                // follows must win when both apply.
                if (isTeacher && userTimeModel != null && userTimeModel.isOverChat) {
                    if (!reservationHitalkViewModel.isValidReservationDateTime(userTimeModel)) {
                        possibleImpossibleValidation = true
                    }
                }
                // Chatting turned off for this user stops the submit before anything is uploaded.
                if (userTimeModel != null && !userTimeModel.isUseChat) {
                    dismissLoadingDialog()
                    showMessagePopup(getString(R.string.not_reservation_time))
                    return@launch
                }

                if (possibleImpossibleValidation) {
                    dismissLoadingDialog()
                    // Shows the allowed talk time held by the view model instead of submitting.
                    HitalkImpossibleDialog(requireContext(), reservationHitalkViewModel.possibleTalkTime).show()
                    return@launch
                }
            }

            // Gives one content type per message part, for example CHAT followed by PHOTOMULTI
            // when text and several images are sent together.
            val chatContentTypes = makeChatContentType(message)

            // Uploads the attachment and returns its server description as JSON, or an empty
            // string when nothing is attached; the progress dialog is closed right after.
            val compressMessage = compressor()
            dismissFileUploadDialog()

            // Pairs each type with its payload and a 1-based order. For text "hi" with 3 images
            // this gives (CHAT, "hi", 1) and (PHOTOMULTI, upload JSON, 2).
            val hitalkContentText = chatContentTypes.mapIndexed { index, chatContentType ->
                val contents = when (chatContentType) {
                    ChatContentType.PHOTO, ChatContentType.FILE, ChatContentType.PHOTOMULTI, ChatContentType.VIDEO -> {
                        compressMessage
                    }
                    else -> {
                        message
                    }
                }
                ReservationHitalkMessageModel(chatContentType, contents, index + 1)
            }

            // Uploads are already finished at this point, so choosing direct send hands the
            // uploaded content straight to the host callback.
            if (reservationDateTime.checkLimitDateTime()) {
                val successAction = Runnable {
                    dismissLoadingDialog()
                    directSendMessage?.invoke(hitalkContentText)
                }
                val dismissAction = Runnable {
                    dismissLoadingDialog()
                    // Choosing to reset hides the loader and reopens the date picker; nothing is
                    // posted on this path.
                    showDateTimePicker()
                }
                showMessagePopupTwoButton(
                    message = getString(R.string.message_reservaion_hitalk_send_limit),
                    btnLeftString = getString(R.string.direct_send),
                    btnRightString = getString(R.string.reset_setting),
                    callbackActionLeft = successAction,
                    callbackActionRight = dismissAction,
                    isCancelable = false
                )
                return@launch
            }

            // Every user currently in the chat room becomes a reservation target.
            val targets = reservationHitalkViewModel.getChattingRoomUsers(classId, roomId).map { ReservationTargetModel(it) }

            // Throwing here lands in the launch's exception handler, which shows the generic error
            // popup.
            val userUuid = AppMain.prefs.userUuid ?: throw RuntimeException("not found userId")
            val result = reservationHitalkViewModel.postReservationHiltalk(
                classId,
                hitalkContentText,
                userUuid,
                reservationDateTime,
                targets,
                roomType,
                roomId
            )

            dismissLoadingDialog()

            if (result.isSuccess) {
                // After success, closing the popup also closes the sheet, which then fires
                // dismissCallback.
                showMessagePopup(
                    getString(R.string.message_reservation_success),
                    runDismiss = Runnable { dismissAllowingStateLoss() },
                    isCancelable = false
                )
            } else {
                showMessagePopup(getString(R.string.error_network_unknown), isCancelable = false)
            }
        }
    }

    private fun showDateTimePicker() {
        // The keyboard is hidden first so the picker dialog isn't covered.
        binding.etChatMessage.hideKeyboard()

        // The preselected time is the stored choice if there is one. Otherwise it is the view
        // model's allowed reservation time when the user is over the chat limit, falling back to
        // the next working day from now.
        var reservationDateTime = reservationHitalkViewModel.reservationDateTime.value
            ?: if (reservationHitalkViewModel.isOverChat) {
                reservationHitalkViewModel.possibleReservationTime
                    ?: LocalDateTime.now().nextWorkingDay()
            } else {
                LocalDateTime.now().nextWorkingDay()
            }

        // the earliest selectable time is 10 minutes from now
        val minDate = LocalDateTime.now().plusMinutes(10)
        // Clamps the preselection. If the computed time is 09:05 and it is now 09:00, minDate is
        // 09:10, so 09:10 is preselected.
        if (reservationDateTime.isBefore(minDate)) {
            reservationDateTime = minDate
        }

        this.createDateTimePicker(
            {
                this.minDate(minDate)
                this.selectDatetime(reservationDateTime)
            },
            { selectDatetime ->
                if (!reservationHitalkViewModel.isValidReservationDateTime(selectDatetime)) {
                    HitalkImpossibleDialog(requireContext(), reservationHitalkViewModel.possibleTalkTime).show()
                } else {
                    reservationHitalkViewModel.setReservationDateTime(selectDatetime)
                }
            }
        ).show(parentFragmentManager, HiclassPickerDialog::class.simpleName)
    }

    /**
     * The result launchers are created as property initializers, because the Activity Result API
     * requires registration before the fragment is started.
     */
    private val imageManagerContract = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            val images =
                it?.data?.getParcelableArrayListExtra<File>("result_extra_select_image")

            // An empty or missing list returned from the manager clears the selection, so removing
            // every image also removes the attachment.
            if (images.isNullOrEmpty()) reservationHitalkViewModel.clearSelectFile()
            else reservationHitalkViewModel.setSelectFile(SelectFileType.Image(images, true))

            checkEnableSubmitButton()
        }
    }

    private val documentContract = registerForActivityResult(ActivityResultContracts.OpenDocument()) {
        // OpenDocument returns null when the user cancels, which leaves the selection untouched.
        if (it != null) {
            // A Uri that getFile can't turn into a File is ignored without a message.
            PostResponse.getFile(it)?.also { file ->
                reservationHitalkViewModel.setSelectFile(SelectFileType.Document(file))
            }

            checkEnableSubmitButton()
        }
    }

    private val videoContract = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            val selectIntentPathKey = it.data?.getStringExtra("IMAGE_ALBUM_PATH_KEY")
            if (selectIntentPathKey != null) {
                // The picker returns only a lookup key; the actual Uri list is fetched from
                // ActivityHolder, and a missing or mistyped entry becomes null.
                val selectUris = ActivityHolder.getData(selectIntentPathKey) as? ArrayList<Uri>

                if (!selectUris.isNullOrEmpty()) {
                    val files = selectUris.mapNotNull { uri ->
                        PostResponse.getFile(uri)?.also { file ->
                            file.checkVideoContentType(requireContext(), uri)
                        }
                    }
                    // The video is selected only if exactly one usable file came back; zero or
                    // several leave the selection as it was.
                    files.singleOrNull()?.also { file ->
                        reservationHitalkViewModel.setSelectFile(SelectFileType.Video(file))
                    }
                }

                checkEnableSubmitButton()
            }
        }
    }

    private val imageContract = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            val selectIntentPathKey = it.data?.getStringExtra("IMAGE_ALBUM_PATH_KEY")
            if (selectIntentPathKey != null) {
                val selectUris = ActivityHolder.getData(selectIntentPathKey) as? ArrayList<Uri>

                if (!selectUris.isNullOrEmpty()) {
                    val files = selectUris.mapNotNull { uri ->
                        PostResponse.getFile(uri)?.also { file ->
                            file.checkImageContentType(requireContext(), uri)
                        }
                    }
                    // Files whose Uri can't be turned into a File are dropped before the list
                    // reaches the view model.
                    reservationHitalkViewModel.setSelectFile(SelectFileType.Image(files.toMutableList()))
                }

                checkEnableSubmitButton()
            }
        }
    }

    private fun openDocument() {
        // The view model decides whether another attachment may be added; when it may not, the
        // same limit popup is shown as for videos.
        if (!reservationHitalkViewModel.canAddFile) {
            showMessagePopup(getString(R.string.message_document_limit_bundle_message), isCancelable = false)
        } else {
            // The document picker is limited to audio, application and text MIME types.
            documentContract.launch(arrayOf("audio/*", "application/*", "text/*"))
        }
    }

    private fun openVideo() {
        if (!reservationHitalkViewModel.canAddFile) {
            showMessagePopup(getString(R.string.message_document_limit_bundle_message), isCancelable = false)
        } else {
            // Single local video with encoding enabled; the result is handled by videoContract.
            videoContract.launch(
                ImagePicker.Builder(requireActivity())
                    .maxCount(1)
                    .pickerType(ImagePickerType.PickerTypeLocal)
                    .setMediaType(ImagePickerMediaType.Video)
                    .useEncoding()
                    .setConfirmButtonTextResource(R.string.menu_imagepicker_item_select_ok)
                    .getLaunchIntent()
            )
        }
    }

    private fun openGallery() {
        // The gallery uses its own rule (canAddOnlyImage) rather than canAddFile, since images can
        // be added to an existing image selection.
        if (!reservationHitalkViewModel.canAddOnlyImage) {
            showMessagePopup(getString(R.string.message_document_limit_bundle_message), isCancelable = false)
        } else {
            // Remaining slots out of 30. For example, 12 images already selected allow 18 more, no
            // images allows 30, and 30 or more gives -1, which shows the max-count popup instead
            // of the picker.
            val canSelectableMaxCount = reservationHitalkViewModel.selectFileType.value.let {
                if (it is SelectFileType.Image) {
                    if (it.files.size >= MAX_SELECT_IMAGE_COUNT) -1 else MAX_SELECT_IMAGE_COUNT - it.files.size
                } else {
                    MAX_SELECT_IMAGE_COUNT
                }
            }
            if (canSelectableMaxCount == -1) {
                showMessagePopup(
                    getString(R.string.manager_select_image_max_count_hitalk),
                    getString(R.string.confirm)
                )
            } else {
                imageContract.launch(
                    ImagePicker.Builder(requireActivity())
                        .maxCount(canSelectableMaxCount)
                        .pickerType(ImagePickerType.PickerTypeLocal)
                        .setMediaType(ImagePickerMediaType.Image)
                        .maxCountDisplayMessage(getString(R.string.manager_select_image_max_count_hitalk))
                        .setConfirmButtonTextResource(R.string.menu_imagepicker_item_select_ok)
                        .getLaunchIntent()
                )
            }
        }
    }

    /**
     * Sends a copy of the view model's previous image picks to the manager screen with the same 30
     * cap; its result comes back through imageManagerContract.
     */
    private fun openImageManager() {
        imageManagerContract.launch(
            ManagerSelectImageActivity.create(
                requireContext(),
                arrayListOf<File>().apply {
                    reservationHitalkViewModel.getPrevSelectImages().also {
                        addAll(it)
                    }
                },
                MAX_SELECT_IMAGE_COUNT,
                R.string.manager_select_image_max_count_hitalk
            )
        )
    }
    // endregion

    // region popup
    private fun showMessageTwoButtonPopup(message: String, callbackActionLeft: Runnable) {
        // The confirm button runs the given action, while cancel only closes the dialog.
        val dialog = TwoButtonDialog(requireContext()).apply {
            setMessage(message)
            setPositiveButtonText(getString(R.string.confirm))
            setPositiveButtonAction(callbackActionLeft)
            setNegativeButtonText(getString(R.string.cancel))
            setNegativeButtonAction { }
        }
        dialog.show()
    }

    internal fun showMessagePopup(
        message: String,
        buttonString: String = getString(R.string.confirm),
        callbackAction: Runnable? = null,
        runDismiss: Runnable? = null,
        isCancelable: Boolean = true
    ) {

        val dialog = OneButtonDialog(requireContext()).apply {
            setMessage(message)
            setButtonText(buttonString)

            // Without a custom action, the single button just closes the dialog.
            val action = callbackAction ?: Runnable { dismiss() }
            setAction(action)

            // runDismiss fires on any dismissal of the popup, not only on the button, and is
            // posted to the UI thread through the host activity.
            runDismiss?.also { dismissAction ->
                setOnDismissListener {
                    activity?.runOnUiThread { dismissAction.run() }
                }
            }
        }

        // A popup requested after the sheet is detached is built but never shown.
        if (isAdded) {
            dialog.setCancelable(isCancelable)
            dialog.show()
        }
    }

    private fun showMessagePopupTwoButton(
        message: String,
        btnLeftString: String = getString(R.string.confirm),
        btnRightString: String = getString(R.string.cancel),
        callbackActionLeft: Runnable? = null,
        callbackActionRight: Runnable? = null,
        isCancelable: Boolean = true
    ) {
        // Unlike the one-button popup, both actions may be null here and are passed on as given.
        val dialog = TwoButtonDialog(requireContext()).apply {
            setMessage(message)
            setPositiveButtonText(btnLeftString)
            setNegativeButtonText(btnRightString)
            setPositiveButtonAction(callbackActionLeft)
            setNegativeButtonAction(callbackActionRight)
        }

        if (isAdded) {
            dialog.setCancelable(isCancelable)
            dialog.show()
        }
    }
    // endregion

    // region submit util
    private fun makeChatContentType(message: String) = when (val fileType = reservationHitalkViewModel.selectFileType.value) {
        is SelectFileType.Image -> {
            // Blank text drops the CHAT part. One image maps to PHOTO and two or more to
            // PHOTOMULTI, so text plus 1 image gives CHAT, PHOTO.
            if (message.isBlank()) {
                if (fileType.files.size == 1) arrayOf(ChatContentType.PHOTO)
                else arrayOf(ChatContentType.PHOTOMULTI)
            } else {
                if (fileType.files.size == 1) arrayOf(ChatContentType.CHAT, ChatContentType.PHOTO)
                else arrayOf(ChatContentType.CHAT, ChatContentType.PHOTOMULTI)
            }
        }
        is SelectFileType.Document -> {
            if (message.isBlank()) arrayOf(ChatContentType.FILE)
            else arrayOf(ChatContentType.CHAT, ChatContentType.FILE)
        }
        is SelectFileType.Video -> {
            if (message.isBlank()) arrayOf(ChatContentType.VIDEO)
            else arrayOf(ChatContentType.CHAT, ChatContentType.VIDEO)
        }
        is SelectFileType.None -> {
            arrayOf(ChatContentType.CHAT)
        }
    }

    /**
     * Runs on the IO dispatcher and returns JSON that describes the uploaded attachment: an object
     * for one file, an array for several images, and an empty string for no attachment.
     */
    private suspend fun compressor(): String {
        return withContext(Dispatchers.IO) {
            val compressMessage = when (val fileType = reservationHitalkViewModel.selectFileType.value) {
                is SelectFileType.Image -> {
                    if (fileType.files.size == 1) {
                        // Each image is compressed locally before upload, and the compressed
                        // file's extension picks the content type.
                        val prevCompressUri = Compressor.compress(requireContext(), fileType.files.single().localUri ?: Uri.EMPTY)

                        // Progress starts at 0 of 1 before the upload and is set to 1 of 1 after
                        // it.
                        showFileUploadDialog(0, 1)

                        val uploadedFile = reservationHitalkViewModel.uploadFile(
                            prevCompressUri.path,
                            CommonUtils.getFileContentType(CommonUtils.getLastIndexString(prevCompressUri.path, "."))
                        )

                        showFileUploadDialog(1, 1)
                        // The short delay keeps the full progress bar on screen before the dialog
                        // is closed.
                        delay(300)
                        Gson().toJson(uploadedFile)
                    } else {
                        val gson = Gson()

                        val uploadedFiles = fileType.files.mapIndexed { index, file ->
                            val prevCompressUri = Compressor.compress(requireContext(), file.localUri ?: Uri.EMPTY)

                            // Progress is shown before each upload, so with 3 images the bar reads
                            // 0/3, 1/3 and 2/3, then 3/3 once all are done.
                            showFileUploadDialog(index, fileType.files.size)

                            reservationHitalkViewModel.uploadFile(
                                prevCompressUri.path,
                                CommonUtils.getFileContentType(CommonUtils.getLastIndexString(prevCompressUri.path, "."))
                            )
                        }

                        gson.toJson(uploadedFiles).also {
                            showFileUploadDialog(fileType.files.size, fileType.files.size)
                            delay(300)
                        }
                    }
                }
                is SelectFileType.Document -> {
                    // Documents are uploaded as picked, without compression.
                    showFileUploadDialog(0, 1)

                    val uploadedFile = reservationHitalkViewModel.uploadFile(
                        fileType.file.localUri ?: Uri.EMPTY,
                        fileType.file.fileName ?: ""
                    )

                    showFileUploadDialog(1, 1)
                    delay(300)
                    Gson().toJson(uploadedFile)
                }
                is SelectFileType.Video -> {
                    // The first frame of the video becomes its thumbnail, and the retriever is
                    // released even if reading fails.
                    val videoThumbnail = withContext(Dispatchers.IO) {
                        fileType.file.localUri?.let { uri ->
                            val retriever = MediaMetadataRetriever()
                            try {
                                retriever.setDataSource(requireContext(), uri)
                                retriever.getFrameAtTime(0)
                            } finally {
                                retriever.release()
                            }
                        }
                    }

                    showFileUploadDialog(0, 1)

                    val file = fileType.file
                    val uploadTargetUri = file.localUri
                    // Duration is read from the local file before upload and attached to the
                    // uploaded record at the end.
                    val duration = uploadTargetUri?.let { it.getDurationForVideo(requireContext()) }

                    // upload the thumbnail image of the video
                    val thumbnailFile = videoThumbnail
                        ?.let { requireContext().saveBitmapToJpg(it) }
                        ?.let { PostResponse.getFile(it) }?.let { thumbnail ->
                            withContext(Dispatchers.IO) {
                                reservationHitalkViewModel.uploadFile(thumbnail.localUri ?: Uri.EMPTY, thumbnail.fileName ?: "")
                            }
                        }

                    // A preference decides between uploading the original file and encoding it
                    // first. The third uploadFile argument differs between the two paths.
                    val uploadedFile = if (!AppMain.prefs.isChatVideoEncoding) {
                        // original file
                        val uploadedFile = reservationHitalkViewModel.uploadFile(uploadTargetUri ?: Uri.EMPTY, file.fileName ?: "", true)
                        uploadedFile.fileThumbnailPath = thumbnailFile?.fileOriginalPath
                        uploadedFile
                    } else {
                        // After encoding, the encoded file is uploaded, and its server path is
                        // recorded as both the original and the transcoded path.
                        val encodedFile = VideoEncodingManager.startEncoding(requireContext(), file) { }.file
                        val uploadedFile = reservationHitalkViewModel.uploadFile(encodedFile.localUri ?: Uri.EMPTY, encodedFile.fileName ?: "", false)
                        uploadedFile.fileThumbnailPath = thumbnailFile?.fileOriginalPath
                        uploadedFile.fileTranscodePath = uploadedFile.fileOriginalPath
                        uploadedFile
                    }.apply {
                        this.duration = duration
                    }

                    showFileUploadDialog(1, 1)
                    delay(300)
                    Gson().toJson(uploadedFile)
                }
                else -> ""
            }

            // The result is the JSON string built above, which submitReservation attaches to every
            // file-type message part.
            compressMessage
        }
    }
    // endregion

    // region ui status
    private fun checkEnableSubmitButton() {
        // Submit needs a chosen date plus either some text or an attachment.
        val messageLength = binding.etChatMessage.text.toString().length
        val isValidMessage = messageLength > 0
        val isNoFileType = reservationHitalkViewModel.selectFileType.value is SelectFileType.None
        val isInputDateTime = reservationHitalkViewModel.reservationDateTime.value != null

        // For example, empty text with no file gives false, text with no date gives false, and an
        // image with blank text and a date gives true. Whitespace-only text counts as valid here.
        binding.btnReservation.isEnabled = if ((!isValidMessage && isNoFileType) || !isInputDateTime) {
            false
        } else {
            true
        }
    }
    // endregion

    companion object {
        /**
         * One cap shared by the gallery picker and the image manager screen.
         */
        private const val MAX_SELECT_IMAGE_COUNT = 30

        private const val EXTRA_CLASS_ID = "extra_class_id"
        private const val EXTRA_ROOM_ID = "extra_room_id"
        private const val EXTRA_ROOM_TYPE = "extra_room_type"
        private const val EXTRA_USER_ID = "extra_user_id"
        private const val EXTRA_IS_TEACHER = "extra_is_teacher"

        /**
         * The only way shown to build the sheet. It writes each value under the key its delegated
         * property reads, and a null userId is stored as null.
         */
        fun create(
            roomId: String,
            classId: String,
            roomType: ReservationRoomType,
            userId: String?,
            isTeacher: Boolean
        ): ReservationMessageBottomSheet {
            return ReservationMessageBottomSheet().also {
                it.arguments = bundleOf(
                    EXTRA_CLASS_ID to classId,
                    EXTRA_ROOM_ID to roomId,
                    EXTRA_ROOM_TYPE to roomType,
                    EXTRA_USER_ID to userId,
                    EXTRA_IS_TEACHER to isTeacher
                )
            }
        }
    }
}
