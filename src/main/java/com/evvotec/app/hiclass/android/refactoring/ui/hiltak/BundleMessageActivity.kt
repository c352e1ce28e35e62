/*
 * Composes one message and sends it to many chat rooms at once, either right away over
 * StompManager or as a scheduled reservation through the view model. The message is text plus at
 * most one kind of attachment: one document, one video, or up to 30 images. The view model holds
 * the shared state (selected attachment, reservation time and view state); this activity renders
 * those flows and updates them from picker results. Sending follows a fixed chain: submit asks the
 * view model to find the recipients' rooms, the SuccessSearchRoom state calls sendMessage, and
 * compressor uploads the attachment and returns its JSON before anything is sent. The draft text
 * and attachment survive leaving the screen through preferences and ActivityHolder, and are
 * restored in afterOnCreate.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.hiltak

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.Menu
import android.view.MenuItem
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ActivityBundleMessageBinding
import com.evvotec.app.hiclass.android.extlib.imagepicker.ImagePicker
import com.evvotec.app.hiclass.android.extlib.imagepicker.data.ImagePickerMediaType
import com.evvotec.app.hiclass.android.extlib.imagepicker.data.ImagePickerType
import com.evvotec.app.hiclass.android.net.model.ChatContentType
import com.evvotec.app.hiclass.android.net.model.File
import com.evvotec.app.hiclass.android.net.model.PostResponse
import com.evvotec.app.hiclass.android.refactoring.api.response.PostSearchChatRoom
import com.evvotec.app.hiclass.android.refactoring.ext.createDateTimePicker
import com.evvotec.app.hiclass.android.refactoring.ext.extraListParamsNotNull
import com.evvotec.app.hiclass.android.refactoring.ext.extraParamsNotNull
import com.evvotec.app.hiclass.android.refactoring.ext.getDurationForVideo
import com.evvotec.app.hiclass.android.refactoring.ext.nextWorkingDay
import com.evvotec.app.hiclass.android.refactoring.model.SelectMemberModel
import com.evvotec.app.hiclass.android.refactoring.ui.base.NewBaseActivity
import com.evvotec.app.hiclass.android.refactoring.ui.common.component.PostWriteReservationBottomSheet
import com.evvotec.app.hiclass.android.refactoring.ui.common.timepicker.HiclassPickerDialog
import com.evvotec.app.hiclass.android.refactoring.util.VideoEncodingManager
import com.evvotec.app.hiclass.android.refactoring.viewmodel.BundleMessageViewModel
import com.evvotec.app.hiclass.android.stomplib.StompManager
import com.evvotec.app.hiclass.android.ui.circle
import com.evvotec.app.hiclass.android.ui.common.HorizontalProgressDialog
import com.evvotec.app.hiclass.android.ui.common.editor.selectimage.ManagerSelectImageActivity
import com.evvotec.app.hiclass.android.ui.showKeyboard
import com.evvotec.app.hiclass.android.utils.ActivityHolder
import com.evvotec.app.hiclass.android.utils.CommonUtils
import com.evvotec.app.hiclass.android.utils.compressor.Compressor
import java.io.FileOutputStream
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.viewModel

class BundleMessageActivity : NewBaseActivity<ActivityBundleMessageBinding>() {

    override fun getLayoutId(): Int
        = R.layout.activity_bundle_message

    /**
     * Result of the image manager screen, which is opened from the image preview. A null or empty
     * returned list clears the selection. Otherwise the returned list replaces the images, passed
     * with the extra true flag that the picker path leaves at its default.
     */
    private val imageManagerContract = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val files = result.data?.getParcelableArrayListExtra<File>("result_extra_select_image")
            if (files.isNullOrEmpty()) {
                bundleMessageViewModel.clearSelectFile()
            } else {
                bundleMessageViewModel.setSelectFile(BundleMessageViewModel.SelectFileType.Image(files, true))
            }
        }
    }

    /**
     * The system document picker returns at most one Uri, or null on cancel. Both a null Uri and a
     * Uri that PostResponse.getFile cannot turn into a File are ignored, so the current selection
     * stays unchanged.
     */
    private val documentContract = registerForActivityResult(
        ActivityResultContracts.OpenDocument()
    ) { uri: Uri? ->
        uri?.let { u ->
            val file = PostResponse.getFile(u)
            file?.let {
                bundleMessageViewModel.setSelectFile(BundleMessageViewModel.SelectFileType.Document(file))
            }
        }
    }

    /**
     * The picker hands back a key rather than the Uris themselves. The Uri list is then fetched
     * from ActivityHolder under that key. A missing key, a missing entry or a non-list value each
     * end the callback silently.
     */
    private val videoContract =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                val key = it.data?.getStringExtra("IMAGE_ALBUM_PATH_KEY") ?: return@registerForActivityResult
                val uris: ArrayList<*> = ActivityHolder.getData(key) as? ArrayList<*> ?: return@registerForActivityResult
                if (uris.isNotEmpty()) {
                    //비디오 선택은 최대 1개
                    val files = uris.map { uri ->
                        PostResponse.getFile(uri as Uri)?.apply { checkVideoContentType(this@BundleMessageActivity, uri) }
                    }.mapNotNull { it }
                    // singleOrNull sets the video only when exactly one file survived conversion.
                    // The picker is launched with maxCount(1), so normally at most one Uri
                    // arrives.
                    files.singleOrNull()?.let { bundleMessageViewModel.setSelectFile(BundleMessageViewModel.SelectFileType.Video(it)) }
                }
            }
        }

    /**
     * Same key-based hand-off through ActivityHolder as the video result. Each Uri that
     * PostResponse.getFile cannot convert is dropped, and the rest become the Image selection in
     * picker order.
     */
    private val imageContract =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                val key = it.data?.getStringExtra("IMAGE_ALBUM_PATH_KEY") ?: return@registerForActivityResult
                val uris: ArrayList<*> = ActivityHolder.getData(key) as? ArrayList<*> ?: return@registerForActivityResult
                if (uris.isNotEmpty()) {
                    val files = uris.map { uri ->
                        PostResponse.getFile(uri as Uri)?.apply { checkImageContentType(this@BundleMessageActivity, uri) }
                    }.mapNotNull { it }
                    bundleMessageViewModel.setSelectFile(BundleMessageViewModel.SelectFileType.Image(files.toMutableList()))
                }
            }
        }

    /**
     * Created on first use, either from compressor's progress updates or from an exception handler
     * checking isShowing. Its text is set once here; only the progress line and percentage change
     * later.
     */
    private val fileUploadDialog: HorizontalProgressDialog
        by lazy { HorizontalProgressDialog(this@BundleMessageActivity).apply { setMessage(resources.getString(R.string.sending)) } }

    /**
     * Shared by the reservation button label and the bottom sheet, so both show the reservation
     * time in the same form.
     */
    private val reservationDateFormatter: DateTimeFormatter =
        DateTimeFormatter.ofPattern("MM월 dd일 HH:mm 예약")

    /**
     * The span covers the whole string, from 0 to its length, so every character is coloured.
     */
    private fun toBlueColor(text: String): SpannableString {
        val spannableString = SpannableString(text)
        spannableString.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this@BundleMessageActivity, R.color.blue)),
            0,
            spannableString.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableString
    }

    /**
     * Saves the unsent text to preferences and the current attachment to ActivityHolder before the
     * activity finishes. afterOnCreate reads both back on the next launch, so this must run before
     * super.
     */
    override fun onBackPressed() {
        AppMain.prefs.setTempBundleMessagePushMessage(binding.etMessage.text.toString())
        ActivityHolder.putData(KEY_ACTIVITY_HOLDER_FILES, bundleMessageViewModel.selectFileType.value)
        super.onBackPressed()
    }

    override fun initView() {
        super.initView()

        setSupportActionBar(binding.toolbar)
        // The name is split at the first space: for "A B C", tvTargetDescription gets "A" and
        // tvTargetParentName gets "B C" plus the recipient count. With no space, indexOf returns
        // -1 and substring(0, -1) throws. The catch then shows the whole name with the count.
        val className: String by extraParamsNotNull(EXTRA_CLASS_NAME)
        try {
            val indexOf = className.indexOf(" ")
            val targetName = className.substring(0, indexOf)
            val targetDescription = className.substring(indexOf + 1)
            binding.tvTargetParentName.text = targetDescription + " " + userIds.size + "명"
            binding.tvTargetDescription.text = targetName
        } catch (e: Exception) {
            binding.tvTargetParentName.text = "" + className + " " + userIds.size + "명"
            e.printStackTrace()
        }
        val classThumbnail: String by extraParamsNotNull(EXTRA_CLASS_THUMBNAIL)
        binding.ivClassThumbnail.circle(classThumbnail)
    }

    /**
     * Send is not consumed here: after submit runs, the item is still passed on to super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_send -> submit()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_bundle_message, menu)
        // Only the first menu item (send) is recoloured. An empty menu is left as is.
        menu?.let {
            if (it.size() > 0) {
                val item = it.getItem(0)
                item.title = toBlueColor(getString(R.string.send))
            }
        }
        return true
    }

    override fun initListener() {
        super.initListener()

        binding.toolbar.setNavigationOnClickListener { onBackPressed() }

        binding.etMessage.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Reads the field itself rather than s, and shows "0" when the text is null.
                binding.tvInputCount.text = binding.etMessage.text?.length?.toString() ?: "0"
            }

        })

        binding.tvDocument.setOnClickListener { openDocument() }
        binding.tvPhoto.setOnClickListener { openGallery() }
        binding.tvVideo.setOnClickListener { openVideo() }

        // Both the file row and the image preview close button reset the selection to None. The
        // selectFileType collector then hides both containers.
        binding.ivFileDelete.setOnClickListener { bundleMessageViewModel.clearSelectFile() }
        binding.ivImageClose.setOnClickListener { bundleMessageViewModel.clearSelectFile() }

        binding.clImages.setOnClickListener { openImageManager() }

        // With no reservation set, the date picker opens directly. Once a time is set, a bottom
        // sheet opens instead so the user can change or cancel it.
        binding.btnSelectDate.setOnClickListener {
            val reservationDateTime = bundleMessageViewModel.getReservationDateTime().value == null
            if (reservationDateTime) {
                showDatePicker()
            } else {
                showBottomSheetSelectSendType(bundleMessageViewModel.getReservationDateTime().value!!)
            }
        }
    }

    override fun afterOnCreate() {
        super.afterOnCreate()

        // A saved draft is restored only when it contains non-blank text. Otherwise the field
        // keeps whatever it already holds.
        AppMain.prefs.getTempBundleMessagePushMessage()?.let {
            if (it.isNotBlank()) {
                binding.etMessage.setText(it)
            }
        }
        // Moves the cursor after any restored text, so typing continues the draft.
        binding.etMessage.setSelection(binding.etMessage.text?.length ?: 0)
        binding.etMessage.showKeyboard()

        (ActivityHolder.getData(KEY_ACTIVITY_HOLDER_FILES) as? BundleMessageViewModel.SelectFileType)?.let {
            bundleMessageViewModel.setSelectFile(it)
        }
    }

    /**
     * Koin scopes the view model to this activity. The contracts, listeners and send routines all
     * read and write its state through this property.
     */
    internal val bundleMessageViewModel by viewModel<BundleMessageViewModel>()
    /**
     * Each collector is tied to lifecycleScope, so UI updates stop with the activity. The view
     * state drives the send chain, and the attachment and reservation flows drive the visible rows
     * and the button label.
     */
    override fun initViewModel() {
        super.initViewModel()

        bundleMessageViewModel.getReservationDateTime().onEach {
            // A null reservation means immediate sending, so the button shows the immediate label.
            // Otherwise it shows the time formatted by reservationDateFormatter.
            binding.btnSelectDate.text = if (it == null) {
                getString(R.string.immediately)
            } else {
                reservationDateFormatter.format(it)
            }
        }.launchIn(lifecycleScope)

        bundleMessageViewModel.viewState.onEach {
            when (it) {
                // Loading comes from the room search started by submit. Success dismisses the
                // dialog and passes the found rooms on to sendMessage. Failed only dismisses the
                // dialog. Other states are ignored.
                BundleMessageViewModel.ViewState.Loading -> showLoadingDialog()
                is BundleMessageViewModel.ViewState.SuccessSearchRoom -> {
                    dismissLoadingDialog()
                    sendMessage(it.rooms)
                }
                BundleMessageViewModel.ViewState.Failed -> dismissLoadingDialog()
                else -> {}
            }
        }.launchIn(lifecycleScope)

        bundleMessageViewModel.selectFileType.onEach {
            // Video and document share one file row and differ only in icon. Images use a separate
            // preview showing the count. None hides both containers.
            when (it) {
                is BundleMessageViewModel.SelectFileType.Video -> {
                    binding.clFiles.isVisible = true
                    binding.clImages.isVisible = false

                    binding.tvSelectFile.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_video, 0, 0, 0
                    )
                    binding.tvSelectFile.text = it.file.fileName
                }
                is BundleMessageViewModel.SelectFileType.Document -> {
                    binding.clFiles.isVisible = true
                    binding.clImages.isVisible = false

                    binding.tvSelectFile.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_common_ic_list_file_gray, 0, 0, 0
                    )
                    binding.tvSelectFile.text = it.file.fileName
                }
                is BundleMessageViewModel.SelectFileType.Image -> {
                    binding.clFiles.isVisible = false
                    binding.clImages.isVisible = true

                    binding.tvSelectImage.text = getString(R.string.format_select_multi_photo, it.files.size)
                }
                BundleMessageViewModel.SelectFileType.None -> {
                    binding.clFiles.isVisible = false
                    binding.clImages.isVisible = false
                }
            }
        }.launchIn(lifecycleScope)
    }

    private fun openDocument() {
        val type = bundleMessageViewModel.selectFileType.value
        // Any existing attachment blocks a document, because only one document is allowed and
        // kinds cannot mix.
        if (type is BundleMessageViewModel.SelectFileType.Document || type is BundleMessageViewModel.SelectFileType.Video || type is BundleMessageViewModel.SelectFileType.Image) {
            //메시지에서는 1개의 파일, 다수의 이미지, 비디오 상호선택이 불가능함
            showMessagePopup(getString(R.string.message_document_limit_bundle_message), isCancelable = false)
        } else {
            //일괄메시지에서는 최대 1개만 선택가능
            documentContract.launch(arrayOf("audio/*", "application/*", "text/*"))
        }
    }

    private fun openVideo() {
        // A video is allowed only when nothing is selected yet. Any existing attachment, including
        // another video, shows the limit popup.
        if (bundleMessageViewModel.selectFileType.value is BundleMessageViewModel.SelectFileType.Document
            || bundleMessageViewModel.selectFileType.value is BundleMessageViewModel.SelectFileType.Video
            || bundleMessageViewModel.selectFileType.value is BundleMessageViewModel.SelectFileType.Image
        ) {
            //메시지에서는 1개의 파일, 다수의 이미지, 비디오 상호선택이 불가능함
            showMessagePopup(getString(R.string.message_document_limit_bundle_message), isCancelable = false)
        } else {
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
     * Only a document or a video blocks the gallery. Existing images can be extended up to
     * MAX_SELECT_COUNT in total.
     */
    private fun openGallery() {
        if (bundleMessageViewModel.selectFileType.value is BundleMessageViewModel.SelectFileType.Document
            || bundleMessageViewModel.selectFileType.value is BundleMessageViewModel.SelectFileType.Video
        ) {
            //메시지에서는 1개의 파일, 다수의 이미지, 비디오 상호선택이 불가능함
            showMessagePopup(getString(R.string.message_document_limit_bundle_message), isCancelable = false)
        } else {
            var maxSelectCount = MAX_SELECT_COUNT
            if (bundleMessageViewModel.selectFileType.value is BundleMessageViewModel.SelectFileType.Image) {
                val selectFileType = bundleMessageViewModel.selectFileType.value as BundleMessageViewModel.SelectFileType.Image
                // The picker limit is the remaining room. With 12 images already chosen it allows
                // 18. With 30 or more it becomes -1, which triggers the limit popup instead of
                // opening the picker.
                maxSelectCount = if (selectFileType.files.size >= MAX_SELECT_COUNT) -1 else MAX_SELECT_COUNT - selectFileType.files.size
            }

            if (maxSelectCount == -1) {
                showMessagePopup(getString(R.string.manager_select_image_max_count_hitalk), getString(R.string.confirm))
            } else {
                imageContract.launch(
                    ImagePicker.Builder(this)
                        .maxCount(maxSelectCount)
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
     * Passes the current images and the same 30-item limit to the manager screen. Its result is
     * handled by imageManagerContract.
     */
    private fun openImageManager() {
        imageManagerContract.launch(
            ManagerSelectImageActivity.create(
                this,
                ArrayList(bundleMessageViewModel.getPrevSelectImages()),
                MAX_SELECT_COUNT,
                R.string.manager_select_image_max_count_hitalk
            )
        )
    }

    private fun submit() {
        //메시지 내용이 없고 첨부파일도 없는 경우에 전송 안됨
        val isSendEnable = binding.etMessage.text.toString().isNotBlank() || bundleMessageViewModel.selectFileType.value != BundleMessageViewModel.SelectFileType.None
        if (isSendEnable.not()) {
            showMessagePopup(getString(R.string.error_empty_msg), isCancelable = false)
        } else {
            // Sending does not start here: the found rooms arrive later through viewState as
            // SuccessSearchRoom, which calls sendMessage.
            bundleMessageViewModel.searchChatRoom(userIds.toList(), classId)
        }
    }

    private fun sendMessage(receivers: List<PostSearchChatRoom.Response.Receiver>) {
        val message = binding.etMessage.text.toString()
        // The reservation value is read again at send time, so changing it after submit still
        // decides the path.
        if (bundleMessageViewModel.getReservationDateTime().value == null) {
            //예약 처리 없음 -> 즉시 발송
            sendDirectMessage(message, receivers)
        } else {
            //예약 처리 있음 -> 예약 발송
            sendReservationMessage(message, receivers)
        }
    }

    /**
     * Builds the content types and uploads the attachment first, then hands everything to the view
     * model for scheduling. On success the activity finishes with RESULT_OK. The exception handler
     * only closes dialogs, so a failure leaves the screen open for another try.
     */
    private fun sendReservationMessage(message: String, receivers: List<PostSearchChatRoom.Response.Receiver>) {
        val reservationDateTime = bundleMessageViewModel.getReservationDateTime().value
        // A reservation cleared in the meantime falls back to immediate sending.
        if (reservationDateTime != null) {
            lifecycleScope.launch(CoroutineExceptionHandler { _, throwable ->
                throwable.printStackTrace()
                if (fileUploadDialog.isShowing) {
                    fileUploadDialog.dismiss()
                }
                dismissLoadingDialog()
            }) {
                showLoadingDialog()
                val chatContentTypeList = makeChatContentType(message)
                val compressorJson = compressor()
                dismissFileUploadDialog()
                bundleMessageViewModel.sendReservationMessage(classId, receivers, reservationDateTime, message, compressorJson, chatContentTypeList)
                dismissLoadingDialog()
                setResult(Activity.RESULT_OK)
                finish()
            }
        } else {
            sendDirectMessage(message, receivers)
        }
    }

    /**
     * Ensures a STOMP connection, uploads the attachment once, and then sends every content type
     * to every receiver's room. For example, text with 3 images to 2 receivers gives [CHAT,
     * PHOTOMULTI] and 4 sends: the text to both rooms, then the uploaded JSON to both. A success
     * popup then finishes the activity with RESULT_OK when dismissed.
     */
    internal fun sendDirectMessage(message: String, receivers: List<PostSearchChatRoom.Response.Receiver>) {
        lifecycleScope.launch(CoroutineExceptionHandler { _, throwable ->
            throwable.printStackTrace()
            if (fileUploadDialog.isShowing) {
                fileUploadDialog.dismiss()
            }
            dismissLoadingDialog()
        }) {
            showLoadingDialog()
            // A socket that is not open is first disconnected and given one second before
            // reconnecting. An open but unconnected session is only connected.
            if (StompManager.isNotOpen()) {
                StompManager.disconnect()
                delay(1000)
                StompManager.connect()
            } else if (!StompManager.isConnected()) {
                StompManager.connect()
            }

            val chatContentTypeList = makeChatContentType(message)
            val compressorJson = compressor()

            dismissFileUploadDialog()

            chatContentTypeList.forEach { type ->
                //메시지 샌딩
                receivers.forEach { user ->
                    sendMessage(user.roomId, when(type) {
                            // Attachment types carry the JSON returned by compressor; CHAT carries
                            // the raw text.
                            ChatContentType.PHOTO, ChatContentType.FILE, ChatContentType.PHOTOMULTI, ChatContentType.VIDEO -> compressorJson
                            else -> message
                    }, type).collect()
                }

                when (type) {
                    ChatContentType.PHOTO, ChatContentType.FILE -> {
                        AppMain.instance.analyticsEvent("하이톡_파일업로드", "하이톡_일괄메시지")
                    }
                    ChatContentType.PHOTOMULTI -> {
                        val prevSelectImagesCount = bundleMessageViewModel.getPrevSelectImages().size
                        // One analytics event is logged per previously selected image, not per
                        // receiver.
                        for (i in 0 until prevSelectImagesCount) {
                            // 이미지가 업로드된 횟수만큼 write 이벤트 전달
                            AppMain.instance.analyticsEvent("하이톡_파일업로드", "하이톡_일괄메시지")
                        }
                    }
                    else -> Unit
                }
                // Pauses 300 ms between content types, so the text goes out before its attachment
                // in each room.
                delay(300)
            }

            // Waits one second after the last send before disconnecting.
            delay(1000)
            StompManager.disconnect()
            showMessagePopup(
                getString(R.string.message_bundle_success),
                runDismiss = {
                    dismissLoadingDialog()
                    setResult(Activity.RESULT_OK)
                    finish()
                },
                isCancelable = false
            )
        }
    }

    /**
     * Only obtains the flow on the IO dispatcher; the actual work happens when the caller collects
     * it.
     */
    private suspend fun sendMessage(roomId: String, content: String, type: ChatContentType): Flow<Boolean> {
        return withContext(Dispatchers.IO){
            StompManager.sendMessage(roomId, content, type)
        }
    }

    /**
     * Picks the message types from the selection. A non-blank message always adds CHAT first, and
     * the attachment adds PHOTO for one image, PHOTOMULTI for several, FILE for a document or
     * VIDEO for a video. No attachment gives only CHAT.
     */
    internal fun makeChatContentType(message: String): Array<ChatContentType> {
        return when (bundleMessageViewModel.selectFileType.value) {
            is BundleMessageViewModel.SelectFileType.Image -> {
                val files = (bundleMessageViewModel.selectFileType.value as BundleMessageViewModel.SelectFileType.Image).files
                when {
                    message.isBlank() -> if (files.size == 1) arrayOf(ChatContentType.PHOTO) else arrayOf(ChatContentType.PHOTOMULTI)
                    else -> if (files.size == 1) arrayOf(ChatContentType.CHAT, ChatContentType.PHOTO) else arrayOf(ChatContentType.CHAT, ChatContentType.PHOTOMULTI)
                }
            }
            is BundleMessageViewModel.SelectFileType.Document -> {
                when {
                    message.isBlank() -> arrayOf(ChatContentType.FILE)
                    else -> arrayOf(ChatContentType.CHAT, ChatContentType.FILE)
                }
            }
            is BundleMessageViewModel.SelectFileType.Video -> {
                when {
                    message.isBlank() -> arrayOf(ChatContentType.VIDEO)
                    else -> arrayOf(ChatContentType.CHAT, ChatContentType.VIDEO)
                }
            }
            is BundleMessageViewModel.SelectFileType.None -> arrayOf(ChatContentType.CHAT)
        }
    }

    /**
     * compressor calls this from the IO dispatcher, so it switches to Main to touch the dialog.
     * The percentage uses integer division: 2 of 5 gives 40.
     */
    private suspend fun showFileUploadDialog(index: Int, max: Int) = withContext(Dispatchers.Main) {
        fileUploadDialog.setProgressMessage("${index} / ${max}")
        fileUploadDialog.progress = ((index * 100) / max)
        if (!fileUploadDialog.isShowing) {
            fileUploadDialog.show()
        }
    }

    /**
     * Called after compressor has finished, so the upload dialog closes before sending or
     * scheduling starts.
     */
    internal suspend fun dismissFileUploadDialog() = withContext(Dispatchers.Main) {
        if (fileUploadDialog.isShowing) {
            fileUploadDialog.dismiss()
        }
    }

    /**
     * Runs on IO and uploads the current attachment, returning the uploaded file as JSON: one
     * object for a single image, a document or a video, an array for several images. With no
     * attachment it returns an empty string. sendDirectMessage and sendReservationMessage both
     * rely on its result being ready before any send.
     */
    internal suspend fun compressor(): String {
        return withContext(Dispatchers.IO) {
            when (val selectFileType = bundleMessageViewModel.selectFileType.value) {
                is BundleMessageViewModel.SelectFileType.Image -> {
                    // A single image is compressed and uploaded as one object; several images are
                    // compressed and uploaded in selection order into a list.
                    if (selectFileType.files.size == 1) {
                        val uri = selectFileType.files.single().localUri ?: Uri.EMPTY
                        val compress = Compressor.compress(this@BundleMessageActivity, uri)
                        showFileUploadDialog(0, 1)
                        val file = bundleMessageViewModel.uploadFile(compress.path, CommonUtils.getFileContentType(CommonUtils.getLastIndexString(compress.path, ".")))
                        showFileUploadDialog(1, 1)
                        delay(300)
                        Gson().toJson(file)
                    } else {
                        val gson = Gson()
                        val uploadedFiles = selectFileType.files.mapIndexed { i, file ->
                            val uri = file.localUri ?: Uri.EMPTY
                            val compress = Compressor.compress(this@BundleMessageActivity, uri)
                            // Progress is reported before each upload, so it reads 0/n for the
                            // first image. It reaches n/n only after the loop ends.
                            showFileUploadDialog(i, selectFileType.files.size)
                            bundleMessageViewModel.uploadFile(compress.path, CommonUtils.getFileContentType(CommonUtils.getLastIndexString(compress.path, ".")))
                        }
                        val fileJson = gson.toJson(uploadedFiles)
                        showFileUploadDialog(selectFileType.files.size, selectFileType.files.size)
                        delay(300)
                        fileJson
                    }
                }
                is BundleMessageViewModel.SelectFileType.Document -> {
                    // Documents are uploaded from their Uri and name without compression.
                    showFileUploadDialog(0, 1)
                    val uri = selectFileType.file.localUri ?: Uri.EMPTY
                    val fileName = selectFileType.file.fileName ?: ""
                    val file = bundleMessageViewModel.uploadFile(uri, fileName)
                    showFileUploadDialog(1, 1)
                    delay(300)
                    Gson().toJson(file)
                }
                is BundleMessageViewModel.SelectFileType.Video -> {
                    // Takes a representative frame of the video as the thumbnail. The retriever is
                    // released in finally even when reading fails, in which case the thumbnail is
                    // null.
                    val thumbBitmap: Bitmap? = withContext(Dispatchers.IO) {
                        selectFileType.file.localUri?.let { uri ->
                            val retriever = MediaMetadataRetriever()
                            try {
                                retriever.setDataSource(this@BundleMessageActivity, uri)
                                retriever.frameAtTime
                            } catch (e: Exception) {
                                e.printStackTrace()
                                null
                            } finally {
                                retriever.release()
                            }
                        }
                    }

                    // The preference chooses between encoding the video before upload and
                    // uploading the original file. Both branches upload the thumbnail first and
                    // read the duration from the original Uri.
                    if (AppMain.prefs.isChatVideoEncoding) {
                        showFileUploadDialog(0, 1)
                        //인코딩 이후 업로드에서는 썸네일을 먼저 업로드함
                        val thumbnailFile = thumbBitmap?.let {
                            PostResponse.getFile(saveBitmapToJpg(it))?.let {
                                withContext(Dispatchers.IO) {
                                    bundleMessageViewModel.uploadFile(it.localUri ?: Uri.EMPTY, it.fileName ?: "")
                                }
                            }
                        }

                        // 인코딩 진행률은 표시하지 않음
                        val encodingResultCallback = VideoEncodingManager.startEncoding(this@BundleMessageActivity, selectFileType.file, { })

                        val file = bundleMessageViewModel.uploadFile(encodingResultCallback.file.localUri ?: Uri.EMPTY, encodingResultCallback.file.fileName ?: "", false)
                        // The duration and thumbnail path are set on the returned object before it
                        // is serialised, so they are part of the JSON that is sent.
                        file.duration = selectFileType.file.localUri?.let { it.getDurationForVideo(this@BundleMessageActivity) }
                        file.fileThumbnailPath = thumbnailFile?.fileOriginalPath
                        // After encoding, the transcode path is the uploaded file's own original
                        // path. The non-encoding branch leaves that field unset here.
                        file.fileTranscodePath = file.fileOriginalPath
                        showFileUploadDialog(1, 1)
                        delay(300)
                        Gson().toJson(file)
                    } else {
                        showFileUploadDialog(0, 1)
                        val thumbnailFile = thumbBitmap?.let {
                            PostResponse.getFile(saveBitmapToJpg(it))?.let {
                                withContext(Dispatchers.IO) {
                                    bundleMessageViewModel.uploadFile(it.localUri ?: Uri.EMPTY, it.fileName ?: "")
                                }
                            }
                        }

                        val uri = selectFileType.file.localUri ?: Uri.EMPTY
                        val fileName = selectFileType.file.fileName ?: ""
                        val file = bundleMessageViewModel.uploadFile(uri, fileName, true)
                        file.duration = selectFileType.file.localUri?.let { it.getDurationForVideo(this@BundleMessageActivity) }
                        file.fileThumbnailPath = thumbnailFile?.fileOriginalPath
                        showFileUploadDialog(1, 1)
                        delay(300)
                        val gson = Gson()
                        gson.toJson(file)
                    }
                }
                else -> ""
            }
        }
    }

    /**
     * The earliest allowed time is ten minutes from now. The initial value is the current
     * reservation, or the next working day when none is set, moved up to that minimum if earlier.
     * A reservation five minutes away therefore opens at now plus ten minutes.
     */
    internal fun showDatePicker() {
        val minMilliseconds = LocalDateTime.now().plusMinutes(10)
        //선택된 예약 발송 시간이 없으면 다음 근무일로 설정하고, 최소 시간보다 이르면 최소 시간으로 설정해줌
        val initDateTime = (bundleMessageViewModel.getReservationDateTime().value ?: LocalDateTime.now().nextWorkingDay()).let {
            return@let if (minMilliseconds.isAfter(it)) minMilliseconds else it
        }
        this@BundleMessageActivity.createDateTimePicker(
            {
                minDate(minMilliseconds)
                selectDatetime(initDateTime)
            },
            { selectDatetime -> bundleMessageViewModel.setReservationDateTime(selectDatetime) }
        ).show(supportFragmentManager, HiclassPickerDialog::class.simpleName)
    }

    /**
     * Shows the current reservation. Choosing reservation reopens the picker to pick a new time,
     * and the other choice clears it back to immediate sending.
     */
    private fun showBottomSheetSelectSendType(reservationDateTime: LocalDateTime) {
        val bottomSheet = PostWriteReservationBottomSheet()
        bottomSheet.setReservation(reservationDateFormatter.format(reservationDateTime))
        bottomSheet.setOnSelectedListener { isReservation ->
            if (isReservation) {
                showDatePicker()
            } else {
                bundleMessageViewModel.setReservationDateTime(null)
            }
        }
        bottomSheet.show(supportFragmentManager, PostWriteReservationBottomSheet::class.simpleName)
    }

    /**
     * Read lazily from the extras put in by create; its size is shown as the recipient count in
     * initView.
     */
    private val userIds: Array<String> by extraListParamsNotNull(EXTRA_USER_IDS)

    internal val classId: String by extraParamsNotNull(EXTRA_CLASS_ID)

    /**
     * Writes the bitmap as a JPEG at quality 50 to one fixed cache file, so each call replaces the
     * previous thumbnail. The path is returned even when writing failed.
     */
    private fun saveBitmapToJpg(bitmap: Bitmap): String {
        val storage: java.io.File = cacheDir
        val fileName = "thumbtemp.jpg"
        val tempFile = java.io.File(storage, fileName)
        try {
            tempFile.createNewFile()
            val out = FileOutputStream(tempFile)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, out)
            out.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return "$storage/$fileName"
    }

    companion object {
        private const val EXTRA_USER_IDS = "extra_user_ids"
        private const val EXTRA_CLASS_ID = "extra_class_id"
        private const val EXTRA_CLASS_NAME = "extra_class_name"
        private const val EXTRA_CLASS_THUMBNAIL = "extra_class_thumbnail"
        /**
         * Public key under which onBackPressed stores and afterOnCreate reads back the attachment
         * in ActivityHolder.
         */
        const val KEY_ACTIVITY_HOLDER_FILES = "key_activity_holder_files"
        /**
         * Limit on selected images, shared by the gallery picker and the image manager screen.
         */
        private const val MAX_SELECT_COUNT = 30

        fun create(
            context: Context,
            users: List<SelectMemberModel>,
            classId: String,
            className: String,
            classThumbnail: String
        ): Intent {
            val intent = Intent(context, BundleMessageActivity::class.java)
            // Only the user ids of the selected members are passed, as an array.
            intent.putExtra(EXTRA_USER_IDS, users.map { it.userId }.toTypedArray())
            intent.putExtra(EXTRA_CLASS_ID, classId)
            intent.putExtra(EXTRA_CLASS_NAME, className)
            intent.putExtra(EXTRA_CLASS_THUMBNAIL, classThumbnail)
            return intent
        }
    }


}
