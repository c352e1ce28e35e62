/*
 * Lets a user fill in a new absence application for a class, or reopen and edit a stored one, and
 * then submit it. On start the intent gives either an apply id or a class id and sheet id. An
 * apply id loads the stored application through DetailClazzApplyViewModel and then its class. A
 * class id alone loads the class through ClassDetailViewModel. Form edits and picker choices are
 * written into ClassAppliesViewModel's applies data through setAppliesData. That view model's
 * viewStatus, errorMessage and errorCode then drive the dialogs that end the screen. Submission
 * runs on the activity's own coroutine scope: it checks for a signature, uploads files that have
 * no original path yet, then creates or updates the application.
 */
package com.evvotec.app.hiclass.android.ui.clazz.applies

import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.evvotec.app.hiclass.android.R
import android.app.DatePickerDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.widget.doOnTextChanged
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.databinding.ActivityApplyAbsenteeismBinding
import com.evvotec.app.hiclass.android.extlib.imagepicker.ImagePicker
import com.evvotec.app.hiclass.android.extlib.imagepicker.data.ImagePickerMediaType
import com.evvotec.app.hiclass.android.extlib.imagepicker.data.ImagePickerType
import com.evvotec.app.hiclass.android.net.FileUploader
import com.evvotec.app.hiclass.android.net.model.AbsentType
import com.evvotec.app.hiclass.android.net.model.ClassApplyStatus
import com.evvotec.app.hiclass.android.net.model.ClassSheetType
import com.evvotec.app.hiclass.android.net.model.File
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.net.model.PostResponse
import com.evvotec.app.hiclass.android.ui.BaseActivity
import com.evvotec.app.hiclass.android.ui.checkNotSupportExtension
import com.evvotec.app.hiclass.android.ui.doMaxLengthTextChanged
import com.evvotec.app.hiclass.android.ui.observerGlobalLayout
import com.evvotec.app.hiclass.android.ui.showToast
import com.evvotec.app.hiclass.android.ui.smoothScrollToView
import com.evvotec.app.hiclass.android.ui.clazz.ClassViewModel
import com.evvotec.app.hiclass.android.ui.clazz.applies.ClassAppliesData.AppliesRequiredState.ABSENT_END_DATE
import com.evvotec.app.hiclass.android.ui.clazz.applies.ClassAppliesData.AppliesRequiredState.ABSENT_START_DATE
import com.evvotec.app.hiclass.android.ui.clazz.applies.ClassAppliesData.AppliesRequiredState.PARENT_CONTACT
import com.evvotec.app.hiclass.android.ui.clazz.applies.ClassAppliesData.AppliesRequiredState.PARENT_NAME
import com.evvotec.app.hiclass.android.ui.clazz.applies.ClassAppliesData.AppliesRequiredState.REASON
import com.evvotec.app.hiclass.android.ui.clazz.applies.ClassAppliesData.AppliesRequiredState.STUDENT_NAME
import com.evvotec.app.hiclass.android.ui.clazz.detail.ClassDetailViewModel
import com.evvotec.app.hiclass.android.ui.common.HorizontalProgressDialog
import com.evvotec.app.hiclass.android.ui.common.ListDialog
import com.evvotec.app.hiclass.android.ui.common.OnListDialogItemClickListener
import com.evvotec.app.hiclass.android.ui.common.TwoButtonDialog
import com.evvotec.app.hiclass.android.ui.common.editor.PostFilesAdapter
import com.evvotec.app.hiclass.android.ui.login.UserViewModel
import com.evvotec.app.hiclass.android.ui.settings.ApprovalSignatureActivity
import com.evvotec.app.hiclass.android.ui.settings.SettingsViewModel
import com.evvotec.app.hiclass.android.ui.settings.SignatureActivity
import com.evvotec.app.hiclass.android.utils.ActivityHolder
import com.evvotec.app.hiclass.android.utils.CommonUtils
import com.evvotec.app.hiclass.android.utils.compressor.Compressor
import java.time.LocalDate
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Binding adapter that sets a counter label's text. It uses the empty colour only when the text is
 * exactly "0"; any other value, null included, gets the normal colour.
 */
@BindingAdapter("textCounter")
fun setTextCounter(textView: TextView, s: String?) {
    textView.text = s

    val colorId = if (s == "0") R.color.color_count_empty else R.color.color_count_nor
    textView.setTextColor(ContextCompat.getColor(textView.context, colorId))
}

/**
 * The activity is its own CoroutineScope, so submitAbsent can launch on a job that this class
 * cancels itself. PostFilesAdapter reports file clicks back through OnFileClickListener.
 */
class ApplyAbsenteeismActivity : BaseActivity()
    , PostFilesAdapter.OnFileClickListener, CoroutineScope{

    companion object {
        /**
         * Request codes matched in onActivityResult, one for the image picker and one for the
         * system document picker.
         */
        private const val REQUEST_CODE_IMAGE = 5030
        private const val REQUEST_CODE_DOCUMENT = 5040
        /**
         * Caps attachments in two places. The add button refuses at this count, and the image
         * picker is told the remaining room: with 3 files listed, it allows 2 more.
         */
        private const val MAX_DOCUMENTS_COUNT = 5

        /**
         * Read by startHitalkFlag. When true and the application is new, completion opens
         * SubmitResultsActivity instead of returning a result to the caller.
         */
        const val EXTRA_KEY_START_HITALK = "extra_key_start_hitalk"
    }

    lateinit var binding: ActivityApplyAbsenteeismBinding
    /**
     * The view models are scoped to this activity and created lazily on first use, which is in
     * initViewModel for those that get bound to the layout.
     */
    val classAppliesViewModel by lazy {
        ViewModelProvider(this).get(ClassAppliesViewModel::class.java)
    }
    private val classDetailViewModel by lazy {
        ViewModelProvider(this).get(ClassDetailViewModel::class.java)
    }
    private val userViewModel by lazy {
        ViewModelProvider(this).get(UserViewModel::class.java)
    }
    val settingViewModel by lazy {
        ViewModelProvider(this).get(SettingsViewModel::class.java)
    }
    private val postFilesAdapter by lazy { PostFilesAdapter(this) }
    /**
     * Supplied by Koin rather than ViewModelProvider. It loads a stored application and reports
     * whether the user manages the class.
     */
    val detailClazzApplyViewModel: DetailClazzApplyViewModel by viewModel()

    /**
     * Launched from submitAbsent when no signature is stored. On RESULT_OK it reruns submitAbsent
     * from the start, so the signature is looked up again. Otherwise the cancel message depends on
     * whether approval signing is required.
     */
    private val requestSignatureForResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == RESULT_OK) {
            submitAbsent()
        } else {
            val message = getString(
                if (classAppliesViewModel.shouldApprovalSign())
                    R.string.do_approval_signature_canceled
                else R.string.do_signature_canceled)

            showMessagePopup(message)
        }
    }

    /**
     * Built on the first showFileUploadDialog call and reset to null on dismiss, so the next
     * upload starts with a fresh dialog.
     */
    private var fileUploadDialog: HorizontalProgressDialog? = null
    
    /**
     * Launched when a manager saves a rejected application and chooses to add a new reject reason.
     * On RESULT_OK the reject fields are cleared and the status goes back to UNIDENTIFIED in the
     * local data. In every case the completion dialog follows, so the screen ends the same way.
     */
    val rejectForResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == RESULT_OK) {
            classAppliesViewModel.setAppliesData {
                this.also {
                    it.rejectUserPhone = null
                    it.rejectApplyReason = null
                    it.applyStatus = ClassApplyStatus.UNIDENTIFIED
                }
            }

        }

        lifecycleScope.launch {
            showApplyCompletedDialog()
        }
    }

    /**
     * Parent of every coroutine launched on this activity's scope, cancelled in onDestroy.
     */
    private val job = SupervisorJob()

    /**
     * Coroutines launched on this scope share one SupervisorJob that is cancelled when the screen
     * is destroyed, and a failure in one does not cancel another.
     */
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main

    override fun onDestroy() {
        // Cancelling first stops any submit still waiting on a signature lookup or an upload
        // before the activity is torn down.
        job.cancel()
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must exist before initViewModel, which assigns the view models and the
        // lifecycle owner to it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_apply_absenteeism)

        initViewModel()
        initViews()
        initListener()
        // The ids are pushed into the view model only when the layout callback runs, after
        // initViewModel has registered the classId and applyId observers that start loading. A
        // missing class or sheet extra becomes an empty string.
        binding.observerGlobalLayout {
            // An apply id means an existing application is being edited. Without one, the screen
            // starts a new application for the given class and sheet.
            intent?.getStringExtra("extra.class.apply.id")?.let {
                classAppliesViewModel.setApplyId(it)
            }?: run {
                classAppliesViewModel.setClassId(intent?.getStringExtra("extra.class.id")?: "")
                classAppliesViewModel.setSheetId(intent?.getStringExtra("extra.class.apply.sheet.id")?: "")
                classAppliesViewModel.setSheetType(ClassSheetType.HICLASS)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Logs an analytics event each time the screen becomes visible, not only on first
        // creation.
        AppMain.instance.analyticsEvent("결석계작성", "결석계 작성 화면")
    }

    /**
     * Back navigation always asks first. Only the positive button runs the real back press, and
     * the cancel label routes here too.
     */
    override fun onBackPressed() {

        TwoButtonDialog(this).apply {
            message = getString(R.string.apply_editing_cancel)
            positiveButtonText = getString(R.string.yes)
            positiveButtonAction = Runnable { super.onBackPressed() }
            negativeButtonText = getString(R.string.no)
            negativeButtonAction = Runnable { }
        }.show()
    }

    private fun initViews() {
        binding.rvDocuments.also {
            it.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            // No item animation is used for the attachments list.
            it.itemAnimator = null
            it.adapter = postFilesAdapter
        }
    }

    private fun initListener() {
        binding.tvCancel.setOnClickListener {
            onBackPressed()
        }

        binding.tvComplete.setOnClickListener {
            submitAbsent()
        }

        binding.btnSelectStartDate.setOnClickListener {
            showDatePickerStartDate()
        }

        binding.btnSelectEndDate.setOnClickListener {
            showDatePickerEndDate()
        }

        binding.btnSelectAbsentType.setOnClickListener {
            showDialogAbsentType()
        }

        binding.btnAddDocuments.setOnClickListener {
            // 최대 5개로 제한
            if (postFilesAdapter.itemCount >= MAX_DOCUMENTS_COUNT) {
                val message = getString(R.string.max_add_documents)
                showMessagePopup(message)
                return@setOnClickListener
            }

            showDocumentFileSelectPicker()
        }

        // Each watcher copies its field into the applies data through the view model bound to the
        // layout. Student and parent names are capped at 50 characters and the reason at 250; the
        // emergency contact has no cap here.
        binding.etStudentName.doMaxLengthTextChanged(
            50,
            doOnTextChanged = { text, _, _, _ ->
                binding.classAppliesViewModel?.setAppliesData {
                    this.also { data -> data.studentName = text.toString() }
                }
            }
        )

        binding.etParentsName.doMaxLengthTextChanged(
            50,
            doOnTextChanged = { text, _, _, _ ->
                binding.classAppliesViewModel?.setAppliesData {
                    this.also { data -> data.parentName = text.toString() }
                }
            }
        )

        binding.etEmergencyContact.doOnTextChanged { text, _, _, _ ->
            binding.classAppliesViewModel?.setAppliesData {
                this.also { data -> data.parentContact = text.toString() }
            }
        }

        binding.etAbsentReason.doMaxLengthTextChanged(
            250,
            doOnTextChanged = { text, _, _, _ ->
                binding.classAppliesViewModel?.setAppliesData {
                    this.also { data -> data.reason = text.toString() }
                }
            }
        )

        binding.btnSelectConfirm.setOnClickListener {
            showTeacherConfirmDialog()
        }

        // Opens the reject history for this application. It does nothing for a new application,
        // which has no apply id yet.
        binding.ivRejectBadge.setOnClickListener {
            val applyId = binding.classAppliesViewModel?.applyId?.value?: return@setOnClickListener
            // Manager mode for the reject list applies only when the user manages the class and
            // the application is currently rejected.
            val isRejectForManager = detailClazzApplyViewModel.isClassManager.value == true
                    && binding.classAppliesViewModel?.appliesData
                ?.value
                ?.applyStatus == ClassApplyStatus.REJECT

            startActivity(
                ApplyRejectListActivity.createIntent(this, applyId, isRejectForManager)
            )
        }
    }

    private fun initViewModel() {
        binding.classDetailViewModel = classDetailViewModel
        binding.classAppliesViewModel = classAppliesViewModel
        binding.lifecycleOwner = this

        // The loading dialog follows the view model's isLoading flag.
        classAppliesViewModel.isLoading.observe(this) {
            if (it){
                showLoadDialog()
            } else {
                dismissLoadDialog()
            }
        }

        // Each new class id reloads the class. The loading dialog shown here is closed in the
        // mClassData observer, whatever the result.
        classAppliesViewModel.classId.observe(this) {
            showLoadDialog()
            classDetailViewModel.loadReadData(it)
        }

        classAppliesViewModel.viewStatus.observe(this) {
            when (it) {
                is ClassAppliesViewModel.ViewStatus.Complete -> {
                    // A manager saving a rejected application is first asked whether to enter a
                    // new reject reason. Yes opens the reject list through rejectForResult, and no
                    // goes straight to the completion dialog. The dialog cannot be cancelled, so
                    // one of the two paths always runs.
                    if (classAppliesViewModel.isClassManager.value == true
                        && classAppliesViewModel.appliesData.value?.applyStatus == ClassApplyStatus.REJECT) {

                        TwoButtonDialog(this).apply {
                            message = getString(R.string.new_reject_reason_msg)
                            positiveButtonText = getString(R.string.yes)
                            setPositiveButtonAction(Runnable {
                                classAppliesViewModel.applyId.value?.let { applyId ->
                                    rejectForResult.launch(
                                        ApplyRejectListActivity.createIntent(this@ApplyAbsenteeismActivity, applyId, true)
                                    )
                                }
                            })
                            negativeButtonText = getString(R.string.no)
                            negativeButtonAction = Runnable { showApplyCompletedDialog() }
                            setCancelable(false)
                        }.show()
                    } else {
                        showApplyCompletedDialog()
                    }
                }
                is ClassAppliesViewModel.ViewStatus.UsedOff -> {
                    // A used-off sheet ends the screen with RESULT_OK once the user confirms the
                    // message.
                    val message = getString(R.string.used_off_absenteeism_message)

                    showMessageNotCancelablePopup(message, runAction = {
                        setResult(RESULT_OK)
                        finish()
                    })

                }
                is ClassAppliesViewModel.ViewStatus.FocusComponent -> {
                    // Each failed required field scrolls its label into view over 500 ms, focuses
                    // the matching input or date button and shows the state's own message. Other
                    // states do nothing here.
                    val state = it.state
                    when (state) {
                        STUDENT_NAME -> {
                            binding.svAbsent.smoothScrollToView(binding.tvStudentName, 500L)
                            binding.etStudentName.requestFocus()
                            showMessagePopup(it.state.message)
                        }
                        PARENT_NAME -> {
                            binding.svAbsent.smoothScrollToView(binding.tvParentName, 500L)
                            binding.etParentsName.requestFocus()
                            showMessagePopup(it.state.message)
                        }
                        PARENT_CONTACT -> {
                            binding.svAbsent.smoothScrollToView(binding.tvEmergencyContact, 500L)
                            binding.etEmergencyContact.requestFocus()
                            showMessagePopup(it.state.message)
                        }
                        ABSENT_START_DATE -> {
                            binding.svAbsent.smoothScrollToView(binding.tvAbsentPeriod, 500L)
                            binding.btnSelectStartDate.requestFocus()
                            showMessagePopup(it.state.message)
                        }
                        ABSENT_END_DATE -> {
                            binding.svAbsent.smoothScrollToView(binding.tvAbsentPeriod, 500L)
                            binding.btnSelectEndDate.requestFocus()
                            showMessagePopup(it.state.message)
                        }
                        REASON -> {
                            binding.svAbsent.smoothScrollToView(binding.tvReason, 500L)
                            binding.etAbsentReason.requestFocus()
                            showMessagePopup(it.state.message)
                        }
                        else -> {
                        }
                    }
                }
                else -> {}
            }
        }

        classAppliesViewModel.errorMessage.observe(this) { message ->
            showMessagePopup(message)
        }

        classAppliesViewModel.errorCode.observe(this) {
            // Only HTTP 409 is handled here: the application is already completed and cannot be
            // changed, so the screen closes with RESULT_OK after the message. Other codes are
            // ignored.
            if (it == 409) {
                val message = getString(R.string.completed_apply_doc_not_modify)
                showMessagePopup(message, runDismiss = Runnable {
                    setResult(RESULT_OK)
                    this.finish()
                }, isCancelable = false)
            }
        }

        classDetailViewModel.mClassData.observe(this) {
            // 수강신청한 클래스 정보
            dismissLoadDialog()
            // A null class ends the screen after an error message. So does a class the user is not
            // subscribed to.
            if (it == null) {
                val message = getString(R.string.error_websocket)
                showMessagePopup(message, runDismiss = {
                    this@ApplyAbsenteeismActivity.finish()
                })
                return@observe
            }
            // 결석계작성 수강하지 않는 클래스 forbidden 처리
            if (!ClassViewModel.hasMyClass(it.currentId?: "")) {
                showMessagePopup(getString(R.string.no_subscribe_class), runDismiss = {
                    this.finish()
                })
                return@observe
            }

            // The class id is written first, then SchoolClassSetter fills the class-related fields
            // from the loaded class.
            classAppliesViewModel.setAppliesData { classId = it.currentId }
            classAppliesViewModel.setAppliesData(SchoolClassSetter(it))
            if (classAppliesViewModel.isNewApply) {
                // 결석계 신청자 기본정보 (자신)
                MyInfo.instance.name?.let { name ->
                    binding.etParentsName.setText(name)
                }
                // 결석계 신청대상자 기본정보 (자신의 자녀)
                lifecycleScope.launch {
                    EmergencyContactLoader(this@ApplyAbsenteeismActivity).load()
                }
                // The child's name is filled only when exactly one subscription matches this
                // class. With zero or several matches the field stays blank.
                ClassViewModel.g_arrMyClass.filter { clazz ->
                    clazz.classId == it.currentId
                }.run {
                    if (size == 1) get(0) else null
                }?.let { clazzSubscribeView ->
                    binding.etStudentName.setText(clazzSubscribeView.memberChildName)
                }
            } else {
                // For an existing application, the manager flag is taken from the user's role in
                // this class.
                it.currentId?.let { currentId ->
                    classAppliesViewModel.isClassManager(
                        ClassViewModel.isManagerWithClassId(currentId)
                    )
                }
            }
        }

        // A set apply id fetches the stored application. Its loaded data arrives in the applyData
        // observer below.
        classAppliesViewModel.applyId.observe(this) {
            showLoadDialog()
            detailClazzApplyViewModel.fetchClazzApply(it)
        }

        detailClazzApplyViewModel.applyData.observe(this) { readData ->
            binding.etStudentName.setText(readData.studentName)
            binding.etParentsName.setText(readData.parentName)
            binding.etEmergencyContact.setText(readData.parentPhone)
            binding.etAbsentReason.setText(readData.reason)

            // The stored period, kind and status are copied, so the form shows and sends them.
            classAppliesViewModel.setAppliesData(ClazzApplyDataUpdate(readData))

            readData.files?.run {
                if (size > 0) {
                    // Stored attachments are added to the adapter, so they count toward the
                    // five-file cap.
                    postFilesAdapter.notifyAddDocuments(this)
                }
            }
            readData.sheetId?.let { classAppliesViewModel.setSheetId(it) }
            classAppliesViewModel.setSheetType(ClassSheetType.HICLASS)
            // Setting the class id starts the class load, and that path closes the loading dialog.
            // With no class id, nothing else would close it, so it is closed here.
            readData.classId?.let { classAppliesViewModel.setClassId(it) }?: run {
                dismissLoadDialog()
            }
        }

        detailClazzApplyViewModel.isClassManager.observe(this) {
            // When the loaded application can no longer be modified, the screen closes after the
            // message and reports COMPLETE as the status to the caller.
            if (!detailClazzApplyViewModel.isAvailableModify()) {
                showMessagePopup(getString(R.string.completed_apply_doc_not_modify), runDismiss = {
                    val result = Intent().apply {
                        putExtra("extra.class.apply.status", ClassApplyStatus.COMPLETE.name)
                    }
                    setResult(RESULT_OK, result)
                    finish()
                }, isCancelable = false)
            }
        }
    }

    /**
     * Submits only when checkApplyAbsent accepts the form with the adapter's current documents. A
     * rejected form launches nothing.
     */
    private fun submitAbsent() {
        if (binding.classAppliesViewModel?.checkApplyAbsent(
            postFilesAdapter.getDocuments()
        ) == true) {
            // Any exception thrown while submitting lands here, and it closes the upload and
            // loading dialogs so the screen is not left blocked, then reports the failure.
            val handler = CoroutineExceptionHandler { _, _ ->
                dismissFileUploadDialog()
                dismissLoadDialog()
                showMessagePopup(getString(R.string.error_websocket))
            }

            // Runs on Main under the activity's SupervisorJob, so onDestroy cancels it and a
            // failure here does not affect other coroutines.
            launch(coroutineContext + handler) {
                // The signature required depends on shouldApprovalSign. When none is stored, the
                // user is sent to the matching signature screen, and submission resumes through
                // requestSignatureForResult.
                if (classAppliesViewModel.shouldApprovalSign()) {
                    val sign = userViewModel.asyncGetApprovalSign()
                    if (sign.isNullOrBlank()) {
                        val message = getString(R.string.should_approval_signature)
                        showMessagePopup(message, runAction = Runnable {
                            val intent = ApprovalSignatureActivity.createIntent(this@ApplyAbsenteeismActivity)
                            requestSignatureForResult.launch(intent)
                        })

                        return@launch
                    }
                } else {
                    val sign = userViewModel.asyncGetUserSign()
                    if (sign.isNullOrEmpty()) {
                        val message = getString(R.string.should_parent_signature)
                        showMessagePopup(message, runAction = Runnable {
                            val intent = Intent(this@ApplyAbsenteeismActivity, SignatureActivity::class.java)
                            requestSignatureForResult.launch(intent)
                        })

                        return@launch
                    }
                }

                // Suspends until all pending files are uploaded and their returned links are
                // written back into the applies data.
                uploadFiles()

                // If any file still lacks an original path after upload, nothing is sent.
                if (classAppliesViewModel.appliesData.value?.files?.any { it.fileOriginalPath.isNullOrEmpty() } == true) {
                    showMessagePopup(getString(R.string.error_websocket))
                    return@launch
                }

                // A new application is created. An existing one is updated by its apply id, and
                // nothing is sent if that id is missing.
                if (classAppliesViewModel.isNewApply) {
                    classAppliesViewModel.fetchAbsentCreate()
                } else {
                    classAppliesViewModel.applyId.value?.let { applyId ->
                        if (classAppliesViewModel.isClassManager.value == false
                            && classAppliesViewModel.appliesData.value?.applyStatus == ClassApplyStatus.REJECT) {
                            classAppliesViewModel.setAppliesData {
                                this.also { data -> data.applyStatus = ClassApplyStatus.UNIDENTIFIED }
                            }
                        }

                        classAppliesViewModel.requestAbsentUpdate(applyId)
                    }
                }
            }
        }
    }

    /**
     * Progress is shown as a percentage with integer division: value 2 and max 3 show "2 / 3" and
     * 66. A zero max returns at once, which also avoids dividing by zero.
     */
    fun showFileUploadDialog(value: Int, max: Int) {
        if(max == 0) return

        if(fileUploadDialog == null) {
            fileUploadDialog = HorizontalProgressDialog(this).also {
                it.message = resources.getString(R.string.text_downloading)
            }
        }
        fileUploadDialog?.also {
            it.progressMessage = "$value / $max"
            it.progress = value * 100 / max
            if(!it.isShowing) it.show()
        }
    }

    /**
     * Dismisses the dialog if it is showing and drops the reference, so a later upload builds a
     * new one.
     */
    fun dismissFileUploadDialog() {
        fileUploadDialog?.apply {
            if(isShowing) dismiss()
            fileUploadDialog = null
        }
    }

    /**
     * Counts files without an original path on Main. If there is at least one, it shows 0 of N,
     * uploads on IO while posting each progress count back to the UI thread, then closes the
     * dialog. With no pending files there is no dialog and no upload. An exception skips the
     * dismiss here and reaches the handler in submitAbsent.
     */
    private suspend fun uploadFiles() {
        withContext(Dispatchers.Main) {
            val unUploadedDocuments = classAppliesViewModel.appliesData
                .value
                ?.files
                ?.count { it.fileOriginalPath.isNullOrEmpty() }
                ?: 0

            if (unUploadedDocuments >= 1) {
                showFileUploadDialog(0, unUploadedDocuments)

                withContext(Dispatchers.IO) {
                    uploadDocuments { uploadedCount ->
                        runOnUiThread { showFileUploadDialog(uploadedCount, unUploadedDocuments) }
                    }
                }

                dismissFileUploadDialog()
            }
        }

    }

    /**
     * Builds upload data for each file without an original path, uploads them in one call, then
     * writes the returned content type and links back onto the same file objects. Images with a
     * local URI are compressed first. If compression throws, the image is sent from its URI path
     * like any other file.
     */
    suspend fun uploadDocuments(onCompleteListener: (Int) -> Unit) {
        val files = classAppliesViewModel.appliesData
            .value
            ?.files ?: return

        val unUploaded = files.filter { it.fileOriginalPath.isNullOrEmpty() }
        val fileData = mutableListOf<FileUploader.FileUploaderData>()

        for (file in unUploaded) {
            var uploaderData: FileUploader.FileUploaderData

            if (file.fileContentType?.startsWith("image") == true && file.localUri != null) {
                try {
                    file.localPath = Compressor.compress(this@ApplyAbsenteeismActivity, file.localUri!!).path

                    uploaderData = FileUploader.FileUploaderData(file.localPath, file.fileContentType)
                } catch (e: Exception) {
                    val localPath = CommonUtils.getUriToPath(this@ApplyAbsenteeismActivity, file.localUri)
                    uploaderData = FileUploader.FileUploaderData(localPath, uploadUri = file.localUri, fileName = file.fileName.toString())
                }
            } else {
                val localPath = CommonUtils.getUriToPath(this@ApplyAbsenteeismActivity, file.localUri)
                uploaderData = FileUploader.FileUploaderData(localPath, uploadUri = file.localUri, fileName = file.fileName.toString())
            }

            fileData.add(uploaderData)
        }

        // Only the response is used; the second value of the pair is ignored.
        val (response, _) = classAppliesViewModel.uploadAllFilesAwait(
            fileData,
            onCompleteListener
        )

        response.let {
            val multiparts = it?.`_embedded`?.multiparts

            multiparts?.run {
                // Links are written back only when the server returned exactly one entry per
                // uploaded file. The results go to the tail of the list: with 5 files and 2
                // uploaded, the offset is 3, so results land on files[3] and files[4]. A count
                // mismatch writes nothing, and submitAbsent then stops at its missing-path check.
                if (fileData.size == size) {
                    val newUploadedIndex = files.size - fileData.size

                    for ((index, e) in this.withIndex()) {
                        e.contentType?.let { files[index + newUploadedIndex].fileContentType = it }
                        e.`_links`?.thumbnail?.href?.let {
                            files[index + newUploadedIndex].fileThumbnailPath = e.`_links`?.thumbnail?.href
                        }
                        e.`_links`?.original?.href?.let {
                            files[index + newUploadedIndex].fileOriginalPath = e.`_links`?.original?.href
                        }
                    }
                }
            }
        }
    }

    /**
     * Offers a two-item chooser: position 0 opens the image picker and position 1 the document
     * picker.
     */
    private fun showDocumentFileSelectPicker() {
        val items = arrayListOf<String>().apply {
            add(getString(R.string.add_image))
            add(getString(R.string.add_document))
        }

        ListDialog(this).apply {
            message = getString(R.string.select_file)
            this.items = items
            setItemClickListener(object : OnListDialogItemClickListener {
                override fun onItemClick(position: Int) {
                    when (position) {
                        0 -> showImagePicker()
                        1 -> showDocumentPicker()
                    }
                }
            })
        }.show()
    }

    /**
     * The image picker is limited to the attachment slots still free.
     */
    private fun showImagePicker() {
        ImagePicker.Builder(this@ApplyAbsenteeismActivity)
            .maxCount(MAX_DOCUMENTS_COUNT - postFilesAdapter.itemCount)
            .pickerType(ImagePickerType.PickerTypeLocal)
            .requestCode(REQUEST_CODE_IMAGE)
            .setMediaType(ImagePickerMediaType.Image)
            .start()
    }

    /**
     * Opens the system document picker for any openable type, narrowed by EXTRA_MIME_TYPES to
     * audio, application and text files. If no app can handle the intent, a toast is shown
     * instead.
     */
    private fun showDocumentPicker() {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "*/*"
            putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("audio/*", "application/*", "text/*"))
        }

        try {
            startActivityForResult(intent, REQUEST_CODE_DOCUMENT)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(
                this@ApplyAbsenteeismActivity,
                "연결할수 있는 앱이 없습니다.",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Starts the picker on the current start date, or today if none is set. DatePickerDialog
     * months are zero-based: March goes in as 2 and comes back as 2, which becomes 3 for
     * LocalDate.
     */
    private fun showDatePickerStartDate() {
        val startDate = classAppliesViewModel.appliesData
            .value
            ?.startDate
            ?:  LocalDate.now()

        DatePickerDialog(
            this, R.style.CustomDatePickerDialogTheme,
            { _, year, month, dayOfMonth ->
                val date = LocalDate.of(year, month + 1, dayOfMonth)
                classAppliesViewModel.setAppliesData {
                    this.also { data -> data.startDate = date }
                }
            },
            startDate.year, startDate.monthValue - 1, startDate.dayOfMonth
        ).show()
    }

    private fun showDatePickerEndDate() {
        // The picker opens on the end date, else the start date, else today.
        val endDate = classAppliesViewModel.appliesData
            .value
            ?.endDate
            ?: classAppliesViewModel.appliesData
                .value
                ?.startDate
            ?: LocalDate.now()

        DatePickerDialog(
            this, R.style.CustomDatePickerDialogTheme,
            { _, year, month, dayOfMonth ->
                val date = LocalDate.of(year, month + 1, dayOfMonth)
                // An end date is accepted only on or after the start date. With no start date set,
                // the same range message is shown.
                classAppliesViewModel.appliesData.value?.startDate?.let {
                    if (date.isAfter(it) || date.isEqual(it)) {
                        classAppliesViewModel.setAppliesData {
                            this.also { data -> data.endDate = date }
                        }
                    } else {
                        showMessagePopup(getString(R.string.select_date_range_alert_message))
                    }
                } ?: showMessagePopup(getString(R.string.select_date_range_alert_message))
            },
            endDate.year, endDate.monthValue - 1, endDate.dayOfMonth
        ).show()
    }

    /**
     * Lists every AbsentType in declaration order. The tapped position indexes the same array to
     * pick the type.
     */
    private fun showDialogAbsentType() {
        val absentTypeList = AbsentType.values()

        ListDialog(this).apply {
            message = getString(R.string.select_absent_type_alert_message)
            setItems(arrayListOf<String>().also { list ->
                list.addAll(
                    absentTypeList.map {
                        getString(it.textRes)
                    }
                )
            })
            setItemClickListener(object : OnListDialogItemClickListener {
                override fun onItemClick(position: Int) {
                    classAppliesViewModel.setAppliesData {
                        this.also { data -> data.absentType = absentTypeList[position] }
                    }
                }
            })
        }.show()
    }

    /**
     * Offers three statuses by title and maps the chosen title back to the first ClassApplyStatus
     * with that title, or null if none matches.
     */
    private fun showTeacherConfirmDialog() {
        val items = arrayListOf<String>().apply {
            add(ClassApplyStatus.UNIDENTIFIED.title)
            add(ClassApplyStatus.COMPLETE.title)
            add(ClassApplyStatus.REJECT.title)
        }

        ListDialog(this).apply {
            message = getString(R.string.select_apply_result)
            this.items = items
            setItemClickListener(object : OnListDialogItemClickListener {
                override fun onItemClick(position: Int) {
                    val title = items[position]
                    classAppliesViewModel.setAppliesData {
                        this.also { data ->
                            data.applyStatus = ClassApplyStatus.values().firstOrNull { status -> status.title == title }
                        }
                    }
                }
            })
        }.show()
    }

    /**
     * Rebuilt on each access, so it carries the current apply id and status name at the moment the
     * screen finishes.
     */
    private val resultIntent: Intent
        get() = Intent().apply {
            putExtra("extra.class.apply.id", classAppliesViewModel.applyId.value)
            putExtra("extra.class.apply.status", classAppliesViewModel.appliesData.value?.applyStatus?.name)
        }

    /**
     * A missing extra, or one that is not a Boolean, counts as false.
     */
    private val startHitalkFlag by lazy {
        intent?.extras?.get(EXTRA_KEY_START_HITALK) as? Boolean ?: false
    }

    /**
     * A new application names its apply type in the message; an edit just says saved. The dialog
     * cannot be cancelled. Confirming either opens results submission, for a new application
     * started with the flag, or returns resultIntent with RESULT_OK.
     */
    fun showApplyCompletedDialog() {
        val message = if (classAppliesViewModel.isNewApply) {
            getString(R.string.new_apply_completed, classAppliesViewModel.applyType.value?.title?: "")
        } else {
            getString(R.string.saved)
        }

        showMessageNotCancelablePopup(message, runAction = {
            if (classAppliesViewModel.isNewApply && startHitalkFlag) {
                startActivity(
                    SubmitResultsActivity.createIntent(this, classAppliesViewModel.classId.value.toString())
                )
                finish()
            } else {
                setResult(RESULT_OK, resultIntent)
                finish()
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled or failed pickers are ignored.
        if (resultCode != RESULT_OK) return

        when(requestCode) {
            REQUEST_CODE_IMAGE -> {
                // The image picker returns a key that is looked up in ActivityHolder to get the
                // picked URIs. Each URI that converts to a File has its image content type checked
                // before it is added to the list.
                data?.getStringExtra("IMAGE_ALBUM_PATH_KEY")?.let { hashCode ->
                    (ActivityHolder.getData(hashCode) as? ArrayList<Uri>)?.let {
                        it.mapNotNull { uri ->
                            PostResponse.getFile(uri)?.also { file->
                                file.checkImageContentType(this, uri)
                            }
                        }.forEach { file->
                            postFilesAdapter.notifyAddDocument(file)
                        }
                    }
                }
            }
            REQUEST_CODE_DOCUMENT -> {
                // A single picked document is added only if it converts to a File with a name
                // whose extension passes checkNotSupportExtension. Otherwise a toast shows the
                // failure message.
                data?.run {
                    if(this.data != null) {
                        PostResponse.getFile(this.data!!)?.run {
                            fileName?.let {
                                it.checkNotSupportExtension(failed = { message ->
                                    (this@ApplyAbsenteeismActivity).showToast(message)
                                }, success = { postFilesAdapter.notifyAddDocument(this) })
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Clicks on a multiple-image section do nothing on this screen.
     */
    override fun onClickedMultipleImageSection(list: List<File>) {}
}
