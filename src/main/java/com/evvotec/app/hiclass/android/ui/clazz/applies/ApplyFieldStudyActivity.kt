/*
 * Runs a form where a user creates, edits or reviews a field-study application for a class. The
 * activity binds ClassAppliesViewModel and ClassDetailViewModel into the layout, and every text
 * edit and dialog choice goes into the form state through setAppliesData. Start-up takes one of
 * two paths. With an apply id, DetailClazzApplyViewModel fetches the saved application, the form
 * is filled from it, and its class id then starts the class load. Without one, the class id and
 * sheet id from the intent start a new form. Submitting validates the form, requires a stored
 * signature, uploads any attachments that have no server path yet, and then creates or updates the
 * application. The outcome comes back through viewStatus and errorCode.
 */
package com.evvotec.app.hiclass.android.ui.clazz.applies

import android.app.Activity
import android.app.DatePickerDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.widget.doOnTextChanged
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ActivityApplyFieldstudyBinding
import com.evvotec.app.hiclass.android.extlib.imagepicker.ImagePicker
import com.evvotec.app.hiclass.android.extlib.imagepicker.data.ImagePickerMediaType
import com.evvotec.app.hiclass.android.extlib.imagepicker.data.ImagePickerType
import com.evvotec.app.hiclass.android.net.FileUploader
import com.evvotec.app.hiclass.android.net.model.ClassApplyStatus
import com.evvotec.app.hiclass.android.net.model.ClassSheetType
import com.evvotec.app.hiclass.android.net.model.File
import com.evvotec.app.hiclass.android.net.model.FilesUploadResponse
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.net.model.PostResponse
import com.evvotec.app.hiclass.android.net.model.RelationType
import com.evvotec.app.hiclass.android.net.model.StudyType
import com.evvotec.app.hiclass.android.ui.BaseActivity
import com.evvotec.app.hiclass.android.ui.checkNotSupportExtension
import com.evvotec.app.hiclass.android.ui.doMaxLengthTextChanged
import com.evvotec.app.hiclass.android.ui.observerGlobalLayout
import com.evvotec.app.hiclass.android.ui.showToast
import com.evvotec.app.hiclass.android.ui.smoothScrollToView
import com.evvotec.app.hiclass.android.ui.clazz.ClassViewModel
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
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.time.LocalDate
import kotlin.coroutines.CoroutineContext

/**
 * Implementing CoroutineScope lets submitFieldStudy call launch directly, using the
 * coroutineContext below. The activity also passes itself to PostFilesAdapter as its file-click
 * listener.
 */
class ApplyFieldStudyActivity :
    BaseActivity(),
    PostFilesAdapter.OnFileClickListener,
    CoroutineScope {

    companion object {
        /**
         * Read only in showApplyCompletedDialog. When it is true and the application is new, the
         * activity opens SubmitResultsActivity instead of returning a result to its caller.
         */
        public const val EXTRA_KEY_START_HITALK = "extra_key_start_hitalk"
        /**
         * Request codes for the two pickers started with startActivityForResult; onActivityResult
         * branches on them.
         */
        private const val REQUEST_CODE_IMAGE = 5030
        private const val REQUEST_CODE_DOCUMENT = 5040
        /**
         * Caps the number of attached documents. The add button refuses to open a picker once the
         * cap is reached, and the image picker is limited to the slots left, e.g. 3 attached lets
         * it pick at most 2.
         */
        private const val MAX_DOCUMENTS_COUNT = 5
    }

    /**
     * Assigned first thing in onCreate. initViewModel, initViews and initListener all read it, so
     * none of them may run before that assignment.
     */
    lateinit var binding: ActivityApplyFieldstudyBinding

    /**
     * Scoped to this activity through ViewModelProvider. initViewModel stores the same instance in
     * the layout, so from then on binding.classAppliesViewModel and this property are one object.
     */
    val classAppliesViewModel: ClassAppliesViewModel by lazy {
        ViewModelProvider(this).get(ClassAppliesViewModel::class.java)
    }

    private val classDetailViewModel: ClassDetailViewModel by lazy {
        ViewModelProvider(this).get(ClassDetailViewModel::class.java)
    }

    /**
     * Used here only by submitFieldStudy, to load the user or approval signature before anything
     * is uploaded.
     */
    private val userViewModel: UserViewModel by lazy {
        ViewModelProvider(this).get(UserViewModel::class.java)
    }

    val settingViewModel: SettingsViewModel by lazy {
        ViewModelProvider(this).get(SettingsViewModel::class.java)
    }

    /**
     * Holds the documents attached to the form. Its itemCount is the count checked against
     * MAX_DOCUMENTS_COUNT, and getDocuments supplies the list passed to validation.
     */
    private val postFilesAdapter: PostFilesAdapter by lazy {
        PostFilesAdapter(this)
    }

    /**
     * Created on the first progress update of an upload and set back to null when dismissed, so
     * each upload batch builds a new dialog.
     */
    private var fileUploadDialog: HorizontalProgressDialog? = null

    /**
     * Coroutines launched through this scope share the lifecycle's SupervisorJob, so they end when
     * the activity is destroyed, and a failure in one does not cancel another.
     */
    override val coroutineContext: CoroutineContext
        get() = lifecycleScope.coroutineContext + Dispatchers.Main

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before the three init calls below, because each of them works
        // through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_apply_fieldstudy)
        // Puts the view models into the layout before initListener registers its text watchers.
        // Those watchers write through binding.classAppliesViewModel with a safe call, so an unset
        // layout variable would silently drop every edit.
        initViewModel()
        initViews()
        initListener()

        // The ids are fed in from the observerGlobalLayout callback. By then the observers from
        // initViewModel are registered, so the classId or applyId change they cause is caught.
        binding.observerGlobalLayout {
            // A present apply id means an existing application: setting it fires the applyId
            // observer, which fetches it. Otherwise a new application starts. Missing class or
            // sheet ids become empty strings rather than null.
            val applyId = intent?.getStringExtra("extra.class.apply.id")
            if (applyId != null) {
                classAppliesViewModel.setApplyId(applyId)
            } else {
                classAppliesViewModel.setClassId(intent?.getStringExtra("extra.class.id") ?: "")
                classAppliesViewModel.setSheetId(intent?.getStringExtra("extra.class.apply.sheet.id") ?: "")
                classAppliesViewModel.setSheetType(ClassSheetType.HICLASS)
            }
        }
    }

    override fun onStart() {
        super.onStart()

        // Sends an analytics event every time the screen becomes visible, not only the first time.
        AppMain.instance.analyticsEvent("체험학습신청", "체험학습 신청 화면")
    }

    /**
     * Back is never immediate. Only the dialog's positive button calls the real onBackPressed. The
     * empty negative action just closes the dialog and keeps the form. The cancel text view routes
     * here too.
     */
    override fun onBackPressed() {
        val dialog = TwoButtonDialog(this)
        dialog.setMessage(getString(R.string.apply_editing_cancel))
        dialog.setPositiveButtonText(getString(R.string.yes))
        dialog.setPositiveButtonAction { super.onBackPressed() }
        dialog.setNegativeButtonText(getString(R.string.no))
        dialog.setNegativeButtonAction { }
        dialog.show()
    }

    private fun initViews() {

        binding.rvDocuments.apply {
            layoutManager = LinearLayoutManager(this@ApplyFieldStudyActivity, RecyclerView.VERTICAL, false)
            itemAnimator = null
            adapter = postFilesAdapter
        }
    }

    private fun initListener() {

        binding.tvCancel.setOnClickListener { onBackPressed() }

        binding.tvComplete.setOnClickListener { submitFieldStudy() }

        binding.btnSelectStartDate.setOnClickListener { showDatePickerStartDate() }
        binding.btnSelectEndDate.setOnClickListener { showDatePickerEndDate() }

        binding.btnAddDocuments.setOnClickListener {
            // At five or more documents a message is shown and the picker is not opened.
            if (postFilesAdapter.itemCount >= MAX_DOCUMENTS_COUNT) {
                showMessagePopup(getString(R.string.max_add_documents))
                return@setOnClickListener
            }

            showDocumentFileSelectPicker()
        }

        // Both relation buttons open the same dialog. The flag picks the target field: false
        // writes leaderType and true writes parentType.
        binding.btnSelectLeaderRelation.setOnClickListener { showDialogRelationType(false) }
        binding.btnSelectParentsRelation.setOnClickListener { showDialogRelationType(true) }
        binding.btnSelectStudyType.setOnClickListener { showDialogStudyType() }

        with(binding.etStudentName) {
            // Each change copies the full text into appliesData. The number passed to
            // doMaxLengthTextChanged is 50 for the names, 30 for the two places and 250 for
            // purpose and plan.
            doMaxLengthTextChanged(50) { text, _, _, _ ->
                binding.classAppliesViewModel?.setAppliesData { studentName = text.toString() }
            }
        }

        with(binding.etParentsName) {
            doMaxLengthTextChanged(50) { text, _, _, _ ->
                binding.classAppliesViewModel?.setAppliesData { parentName = text.toString() }
            }
        }

        // The contact and direct-input fields use plain doOnTextChanged, so no length is passed
        // for them.
        with(binding.etParentsContact) {
            doOnTextChanged { text, _, _, _ ->
                binding.classAppliesViewModel?.setAppliesData { parentContact = text.toString() }
            }
        }

        with(binding.etLeaderName) {
            doMaxLengthTextChanged(50) { text, _, _, _ ->
                binding.classAppliesViewModel?.setAppliesData { leaderName = text.toString() }
            }
        }

        with(binding.etLeaderContact) {
            doOnTextChanged { text, _, _, _ ->
                binding.classAppliesViewModel?.setAppliesData { leaderContact = text.toString() }
            }
        }

        with(binding.etExperiencePlace) {
            doMaxLengthTextChanged(30) { text, _, _, _ ->
                binding.classAppliesViewModel?.setAppliesData { experiencePlace = text.toString() }
            }
        }

        with(binding.etStayPlace) {
            doMaxLengthTextChanged(30) { text, _, _, _ ->
                binding.classAppliesViewModel?.setAppliesData { stayPlace = text.toString() }
            }
        }

        with(binding.etPurposeExperience) {
            doMaxLengthTextChanged(250) { text, _, _, _ ->
                binding.classAppliesViewModel?.setAppliesData { purposeExperience = text.toString() }
            }
        }

        with(binding.etStudyPlan) {
            doMaxLengthTextChanged(250) { text, _, _, _ ->
                binding.classAppliesViewModel?.setAppliesData { studyPlan = text.toString() }
            }
        }

        with(binding.etParentsRelationDirectInput) {
            doOnTextChanged { text, _, _, _ ->
                binding.classAppliesViewModel?.setAppliesData { parentTypeDirectInput = text.toString() }
            }
        }

        with(binding.etLeaderRelationDirectInput) {
            doOnTextChanged { text, _, _, _ ->
                binding.classAppliesViewModel?.setAppliesData { leaderTypeDirectInput = text.toString() }
            }
        }

        // Checking the box copies the parent's name, contact and relation text into the leader
        // fields and locks them. Unchecking unlocks them but leaves the copied text in place.
        binding.cbSameParents.setOnCheckedChangeListener { _, isChecked ->

            if (isChecked) {

                // Nothing happens here if appliesData has no value yet: the fields stay enabled
                // and isSameParents is not set. The setText calls go through the leader fields'
                // text listeners above, which is how the copied values reach appliesData. The
                // leaderType choice itself is not copied; its button is only disabled.
                binding.classAppliesViewModel?.appliesData?.value?.also { data ->
                    binding.etLeaderName.setText(data.parentName)
                    binding.etLeaderContact.setText(data.parentContact)
                    binding.etLeaderRelationDirectInput.setText(data.parentTypeDirectInput)

                    binding.etLeaderName.isEnabled = false
                    binding.etLeaderContact.isEnabled = false
                    binding.etLeaderRelationDirectInput.isEnabled = false
                    binding.btnSelectLeaderRelation.isEnabled = false

                    binding.classAppliesViewModel?.setAppliesData { isSameParents = isChecked }
                }

            } else {

                binding.etLeaderName.isEnabled = true
                binding.etLeaderContact.isEnabled = true
                binding.etLeaderRelationDirectInput.isEnabled = true
                binding.btnSelectLeaderRelation.isEnabled = true

                binding.classAppliesViewModel?.setAppliesData { isSameParents = isChecked }
            }
        }

        // Opens the status choice (unidentified, complete or reject), which writes applyStatus
        // into the form.
        binding.btnSelectConfirm.setOnClickListener { showTeacherConfirmDialog() }

        // Opens the reject-reason list for this application. The last argument is true only when
        // DetailClazzApplyViewModel reports a manager and the current status is REJECT.
        binding.ivRejectBadge.setOnClickListener {
            val context = this
            // A new application has no apply id yet, so tapping the badge does nothing until one
            // exists.
            binding.classAppliesViewModel?.applyId?.value?.let {
                startActivity(
                    ApplyRejectListActivity.createIntent(
                        context,
                        it,
                        detailClazzApplyViewModel?.isClassManager?.value == true &&
                            binding.classAppliesViewModel?.appliesData?.value?.applyStatus == ClassApplyStatus.REJECT
                    )
                )
            }
        }
    }

    private fun initViewModel() {

        // lifecycleOwner has to be set so that LiveData used in the layout's binding expressions
        // refreshes the views.
        with(binding) {
            this.classDetailViewModel = this@ApplyFieldStudyActivity.classDetailViewModel
            this.classAppliesViewModel = this@ApplyFieldStudyActivity.classAppliesViewModel
            this.lifecycleOwner = this@ApplyFieldStudyActivity
        }

        classAppliesViewModel.isLoading().observe(this) { isLoading ->
            if (isLoading) showLoadDialog()
            else dismissLoadDialog()
        }

        // Every class id change shows the loading dialog and reloads the class. The mClassData
        // observer below dismisses the dialog.
        classAppliesViewModel.classId.observe(this) {
            showLoadDialog()
            classDetailViewModel.loadReadData(it)
        }

        // viewStatus drives the end of a submit and validation feedback. Complete ends the flow,
        // UsedOff closes the screen, and FocusComponent points at the first field that needs
        // input.
        classAppliesViewModel.viewStatus.observe(this) {

            val isApplyCompleted = it is ClassAppliesViewModel.ViewStatus.Complete

            if (isApplyCompleted) {
                // A manager saving an application whose status is REJECT is asked whether to add a
                // reject reason. Yes goes through rejectForResult, whose callback shows the
                // completion dialog. No shows it directly. The dialog cannot be cancelled, so one
                // of these paths always runs.
                if (classAppliesViewModel.isClassManager.value == true && classAppliesViewModel.appliesData.value?.applyStatus == ClassApplyStatus.REJECT) {
                    val dialog = TwoButtonDialog(this)

                    dialog.setMessage(getString(R.string.new_reject_reason_msg))
                    dialog.setPositiveButtonText(getString(R.string.yes))
                    dialog.setPositiveButtonAction {
                        // Let the manager enter a reject reason before finishing
                        classAppliesViewModel.applyId.value?.let { applyId ->
                            rejectForResult.launch(ApplyRejectListActivity.createIntent(this@ApplyFieldStudyActivity, applyId, true))
                        }
                    }
                    dialog.setNegativeButtonText(getString(R.string.no))
                    dialog.setNegativeButtonAction { showApplyCompletedDialog() }
                    dialog.setCancelable(false)
                    dialog.show()
                } else {
                    showApplyCompletedDialog()
                }
            } else if (it is ClassAppliesViewModel.ViewStatus.UsedOff) {
                    // The popup cannot be cancelled. Its action returns RESULT_OK and closes the
                    // screen.
                    showMessageNotCancelablePopup(
                        msg = getString(R.string.used_off_field_study_message),
                        runAction = {
                            setResult(RESULT_OK)
                            finish()
                        }
                    )
            } else if (it is ClassAppliesViewModel.ViewStatus.FocusComponent) {
                // Each required state scrolls to its label, focuses the matching input and shows
                // the state's own message. Both date states scroll to the shared period label. Any
                // state not listed falls into else and does nothing.
                when (it.state) {
                    ClassAppliesData.AppliesRequiredState.STUDENT_NAME -> {
                        binding.svFieldStudy.smoothScrollToView(binding.tvStudentName, maxDuration = 500L)
                        binding.etStudentName.requestFocus()
                        showMessagePopup(
                            msg = it.state.message
                        )
                    }
                    ClassAppliesData.AppliesRequiredState.PARENT_NAME -> {
                        binding.svFieldStudy.smoothScrollToView(binding.tvParentName, maxDuration = 500L)
                        binding.etParentsName.requestFocus()
                        showMessagePopup(
                            msg = it.state.message
                        )
                    }
                    // Relations are picked from a dialog, so focus goes to the selection button
                    // rather than to a text field.
                    ClassAppliesData.AppliesRequiredState.PARENT_RELATION -> {
                        binding.svFieldStudy.smoothScrollToView(binding.tvParentsRelation, maxDuration = 500L)
                        binding.btnSelectParentsRelation.requestFocus()
                        showMessagePopup(
                            msg = it.state.message
                        )
                    }
                    ClassAppliesData.AppliesRequiredState.PARENT_CONTACT -> {
                        binding.svFieldStudy.smoothScrollToView(binding.tvParentsContact, maxDuration = 500L)
                        binding.etParentsContact.requestFocus()
                        showMessagePopup(
                            msg = it.state.message
                        )
                    }
                    ClassAppliesData.AppliesRequiredState.LEADER_NAME -> {
                        binding.svFieldStudy.smoothScrollToView(binding.tvLeaderName, maxDuration = 500L)
                        binding.etLeaderName.requestFocus()
                        showMessagePopup(
                            msg = it.state.message
                        )
                    }
                    ClassAppliesData.AppliesRequiredState.LEADER_RELATION -> {
                        binding.svFieldStudy.smoothScrollToView(binding.tvLeaderRelation, maxDuration = 500L)
                        binding.btnSelectLeaderRelation.requestFocus()
                        showMessagePopup(
                            msg = it.state.message
                        )
                    }
                    ClassAppliesData.AppliesRequiredState.LEADER_CONTACT -> {
                        binding.svFieldStudy.smoothScrollToView(binding.tvLeaderContact, maxDuration = 500L)
                        binding.etLeaderContact.requestFocus()
                        showMessagePopup(
                            msg = it.state.message
                        )
                    }
                    ClassAppliesData.AppliesRequiredState.FIELD_STUDY_START_DATE -> {
                        binding.svFieldStudy.smoothScrollToView(binding.tvStudyPeriod, maxDuration = 500L)
                        binding.btnSelectStartDate.requestFocus()
                        showMessagePopup(
                            msg = it.state.message
                        )
                    }
                    ClassAppliesData.AppliesRequiredState.FIELD_STUDY_END_DATE -> {
                        binding.svFieldStudy.smoothScrollToView(binding.tvStudyPeriod, maxDuration = 500L)
                        binding.btnSelectEndDate.requestFocus()
                        showMessagePopup(
                            msg = it.state.message
                        )
                    }
                    ClassAppliesData.AppliesRequiredState.STUDY_FORM -> {
                        binding.svFieldStudy.smoothScrollToView(binding.tvStudyType, maxDuration = 500L)
                        binding.btnSelectStudyType.requestFocus()
                        showMessagePopup(
                            msg = it.state.message
                        )
                    }
                    ClassAppliesData.AppliesRequiredState.EXPERIENCE_PLACE -> {
                        binding.svFieldStudy.smoothScrollToView(binding.tvExperiencePlace, maxDuration = 500L)
                        binding.etExperiencePlace.requestFocus()
                        showMessagePopup(
                            msg = it.state.message
                        )
                    }
                    ClassAppliesData.AppliesRequiredState.PURPOSE -> {
                        binding.svFieldStudy.smoothScrollToView(binding.tvPurposeExperience, maxDuration = 500L)
                        binding.etPurposeExperience.requestFocus()
                        showMessagePopup(
                            msg = it.state.message
                        )
                    }
                    ClassAppliesData.AppliesRequiredState.PLAN -> {
                        binding.svFieldStudy.smoothScrollToView(binding.tvStudyPlan, maxDuration = 500L)
                        binding.etStudyPlan.requestFocus()
                        showMessagePopup(
                            msg = it.state.message
                        )
                    }
                    else -> {}
                }

            }
        }

        // Any message the view model posts is shown as a plain popup, with no further action.
        classAppliesViewModel.errorMessage.observe(this) {
            showMessagePopup(it)
        }

        classAppliesViewModel.errorCode.observe(this) {
            // Only code 409 is acted on here. The popup cannot be cancelled, and dismissing it
            // returns RESULT_OK and closes the screen. Other codes are ignored by this observer.
            if (it != null && it == 409) { //이미 수정 완료된 신청서
                showMessagePopup(getString(R.string.completed_apply_doc_not_modify),
                    runDismiss = {
                        setResult(RESULT_OK)
                        finish()
                    },
                    isCancelable = false)
            }
        }

        // Runs after each class load started by the classId observer, and always dismisses the
        // loading dialog first.
        classDetailViewModel.mClassData.observe(this) { data ->

            dismissLoadDialog()
            // A null class means the load failed: an error popup is shown, then the screen closes.
            if (data == null) {
                showMessagePopup(getString(R.string.error_websocket), runDismiss = { finish() })
                return@observe
            }

            // If the class is not among the user's own classes, the screen closes. A null
            // currentId is checked as an empty string.
            if (!ClassViewModel.hasMyClass(data.currentId ?: "")) {
                showMessagePopup(getString(R.string.no_subscribe_class), runDismiss = { finish() })
                return@observe
            }
            // The loaded class details go into the form state before either branch below runs.
            classAppliesViewModel.setAppliesData(ApplyFieldStudySchoolClassSetter(data))

            // A new form prefills the parent's name from MyInfo and starts the phone loader in
            // lifecycleScope. The student name is filled only when exactly one of the user's
            // classes has this id; singleOrNull gives null for zero or several matches, so nothing
            // is filled then.
            if (classAppliesViewModel.isNewApply) {
                MyInfo.instance.name?.also { binding.etParentsName.setText(it) }
                lifecycleScope.launch {
                    ApplyFieldStudyPhoneNumberLoader(this@ApplyFieldStudyActivity).load()
                }

                ClassViewModel.g_arrMyClass.singleOrNull { it.classId == data.currentId }?.also {
                    binding.etStudentName.setText(it.memberChildName)
                }

            } else {
                // For an existing application, whether the user manages this class is worked out
                // from the class id and stored in the view model.
                data.currentId?.also {
                    val isManager = ClassViewModel.isManagerWithClassId(it)
                    classAppliesViewModel.isClassManager(isManager)
                }
            }
        }

        // A fetch runs for every apply id emitted. The applyData observer below fills the form
        // with the result.
        with(detailClazzApplyViewModel) {
            classAppliesViewModel.applyId.observe(this@ApplyFieldStudyActivity) {
                showLoadDialog()
                fetchClazzApply(it)
            }

            // Fills the inputs first and applies ApplyFieldStudyApplyDataSetter afterwards. The
            // text watchers write as each setText runs, and the setter's values are written last,
            // so they are what remains.
            this?.applyData?.observe(this@ApplyFieldStudyActivity) {
                val appliesViewModel = this@ApplyFieldStudyActivity.classAppliesViewModel
                with(binding) {
                    etStudentName.setText(it.studentName)
                    etParentsName.setText(it.parentName)
                    etParentsRelationDirectInput.setText(it.parentTypeName)
                    etParentsContact.setText(it.parentPhone)

                    etLeaderName.setText(it.leaderName)
                    etLeaderRelationDirectInput.setText(it.leaderTypeName)
                    etLeaderContact.setText(it.leaderPhone)

                    etExperiencePlace.setText(it.studyPlace)
                    etStayPlace.setText(it.accommodationPlace)
                    etPurposeExperience.setText(it.purpose)
                    etStudyPlan.setText(it.plan)
                    appliesViewModel.setAppliesData(ApplyFieldStudyApplyDataSetter(it))

                    // Saved attachments are handed to the adapter only when there is at least one,
                    // which is also why the non-null assertion holds.
                    if ((it.files?.size ?: 0) > 0) {
                        postFilesAdapter.notifyAddDocuments(it.files!!)
                    }

                    it.sheetId?.also { sheetId -> appliesViewModel.setSheetId(sheetId) }
                    appliesViewModel.setSheetType(ClassSheetType.HICLASS)

                    // Setting the class id starts the class load, and that load dismisses the
                    // loading dialog. With no class id there is no such load, so the dialog is
                    // closed here instead.
                    val classId = it.classId
                    if (classId != null) appliesViewModel.setClassId(classId)
                    else dismissLoadDialog()
                }
            }
            // Each emission checks whether the application can still be changed. If not, a popup
            // that cannot be cancelled returns RESULT_OK with status COMPLETE and closes the
            // screen.
            this?.isClassManager?.observe(this@ApplyFieldStudyActivity) {
                if (!isAvailableModify()) { //신청서 수정 불가능
                    showMessagePopup(
                        getString(R.string.completed_apply_doc_not_modify),
                        runDismiss = {
                            val intent = Intent()
                            intent.putExtra("extra.class.apply.status", "COMPLETE")
                            setResult(RESULT_OK, intent)
                            finish()
                        },
                        isCancelable = false
                    )
                }
            }
        }
    }

    /**
     * Provided through Koin's lazy viewModel delegate, unlike the ViewModelProvider fields above.
     * Because it is lazy, it can be declared below initViewModel and still be ready there.
     */
    val detailClazzApplyViewModel: DetailClazzApplyViewModel by viewModel()

    /**
     * Comes back from either signature screen. On RESULT_OK, submitFieldStudy runs again from the
     * start and checks the signature once more. Otherwise the message matches whichever kind of
     * signature was asked for.
     */
    private val requestSignatureForResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            submitFieldStudy()
        } else {
            showMessagePopup(getString(if (classAppliesViewModel.shouldApprovalSign()) R.string.do_approval_signature_canceled else R.string.do_signature_canceled))
        }
    }

    /**
     * The order is fixed: validate, check the signature, upload attachments, then create or
     * update. Each step can stop the ones after it.
     */
    private fun submitFieldStudy() {

        // Proceeds only when validation returns true. If the layout has no view model, the result
        // is null and counts as a failure.
        if (binding.classAppliesViewModel?.checkApplyFieldStudy(postFilesAdapter.getDocuments()) == true) {
            // A failure anywhere in the coroutine closes the upload dialog and prints the trace.
            // No message is shown to the user for it.
            val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
                dismissFileUploadDialog()
                throwable.printStackTrace()
            }
            launch(coroutineContext + exceptionHandler) {

                // The approval signature counts as missing when blank. The user signature counts
                // as missing only when empty, so a value of only whitespace passes that check.
                if (classAppliesViewModel.shouldApprovalSign()) {

                    val signature = userViewModel.asyncGetApprovalSign()
                    if (signature.isNullOrBlank()) {
                        // The popup's action opens the signature screen, and the coroutine stops
                        // here without uploading anything. The flow resumes through
                        // requestSignatureForResult.
                        showMessagePopup(getString(R.string.should_approval_signature), runAction = {

                            val intent = ApprovalSignatureActivity.createIntent(this@ApplyFieldStudyActivity)
                            requestSignatureForResult.launch(intent)
                        })

                        return@launch
                    }

                } else {

                    val signature = userViewModel.asyncGetUserSign()
                    if (signature.isNullOrEmpty()) {

                        showMessagePopup(getString(R.string.should_parent_signature), runAction = {

                            val intent = Intent(this@ApplyFieldStudyActivity, SignatureActivity::class.java)
                            requestSignatureForResult.launch(intent)
                        })

                        return@launch
                    }
                }

                // Suspends until every attachment that had no original path has been sent, and
                // until any returned paths are written back to the files.
                uploadFiles()

                // Any attachment still without an original path means the upload or the write-back
                // did not finish. An error is shown and nothing is saved.
                if (classAppliesViewModel.appliesData.value?.files?.any { it.fileOriginalPath.isNullOrEmpty() } == true) {
                    showMessagePopup(getString(R.string.error_websocket))
                    return@launch
                }

                // A new application is created. An existing one is updated by its apply id, so
                // nothing is sent if that id is null.
                if (classAppliesViewModel.isNewApply) {
                    classAppliesViewModel.fetchFieldStudyCreate()
                } else {
                    classAppliesViewModel.applyId.value?.also { applyId ->

                        if (classAppliesViewModel.isClassManager.value == false && classAppliesViewModel.appliesData.value?.applyStatus == ClassApplyStatus.REJECT) {
                            classAppliesViewModel.setAppliesData { applyStatus = ClassApplyStatus.UNIDENTIFIED }
                        }

                        classAppliesViewModel.requestFieldStudyUpdate(applyId)
                    }
                }
            }
        }
    }

    /**
     * A max of 0 returns at once, which also avoids dividing by zero. The bar gets a whole-number
     * percentage, e.g. progress 2 of max 5 gives 2*100/5 = 40, shown with the text "2 / 5".
     */
    fun showFileUploadDialog(progress: Int, max: Int) {
        if (max == 0) return

        if (fileUploadDialog == null) {
            fileUploadDialog = HorizontalProgressDialog(this).also {
                it.setMessage(resources.getString(R.string.text_downloading))
            }
        }

        fileUploadDialog?.let {
            it.setProgressMessage("$progress / $max")
            it.setProgress(progress * 100 / max)

            if (!it.isShowing) it.show()
        }
    }

    /**
     * Setting the field to null means the next upload creates a new dialog instead of reusing a
     * closed one.
     */
    fun dismissFileUploadDialog() {
        fileUploadDialog?.let {
            if (it.isShowing) it.dismiss()
            fileUploadDialog = null
        }
    }

    /**
     * Counts only files with no original path; those already on the server are skipped. A count of
     * zero means no dialog and no upload at all.
     */
    private suspend fun uploadFiles() {

        withContext(Dispatchers.Main) {

            val files = classAppliesViewModel.appliesData.value?.files

            // e.g. four attachments, one of them saved earlier, gives a total of 3. The dialog
            // then starts at 0 / 3.
            val totalFilesCount = if (files != null)
                files.filter { it.fileOriginalPath.isNullOrEmpty() }.size
            else 0

            if (totalFilesCount >= 1) {
                showFileUploadDialog(0, totalFilesCount)

                // The upload runs on the IO dispatcher. Progress callbacks are posted back with
                // runOnUiThread because the dialog must be updated on the main thread.
                withContext(Dispatchers.IO) {
                    uploadDocuments { progress ->
                        runOnUiThread { showFileUploadDialog(progress, totalFilesCount) }
                    }
                }

                dismissFileUploadDialog()
            }
        }
    }

    /**
     * Builds one upload entry per file that has no original path, uploads them all, and then
     * writes the returned content type, thumbnail and original links back onto the matching files
     * in appliesData.
     */
    suspend fun uploadDocuments(onCompleteListener: ((progress: Int) -> Unit)) {
        val allFiles = classAppliesViewModel.appliesData.value?.files ?: return

        val files = allFiles.filter { it.fileOriginalPath.isNullOrEmpty() }
            .map {
                when {
                    // An image with a local URI is compressed first and sent from the compressed
                    // path, which is also saved as the file's localPath. If compression throws, it
                    // falls back to the same URI-based entry that non-image files use.
                    it.fileContentType?.startsWith("image") == true && it.localUri != null -> {
                        try {
                            it.localPath = Compressor.compress(this, it.localUri!!).path
                            FileUploader.FileUploaderData(
                                uploadPath = it.localPath,
                                contentType = it.fileContentType
                            )
                        } catch (e: Exception) {
                            FileUploader.FileUploaderData(
                                uploadPath = CommonUtils.getUriToPath(this, it.localUri),
                                uploadUri = it.localUri,
                                fileName = "${it.fileName}"
                            )
                        }
                    }
                    else -> FileUploader.FileUploaderData(
                        uploadPath = CommonUtils.getUriToPath(this, it.localUri),
                        uploadUri = it.localUri,
                        fileName = "${it.fileName}"
                    )
                }
            }

        // Waits for the whole batch. Only the first element of the result is read, and only when
        // it is a FilesUploadResponse.
        val result = classAppliesViewModel.uploadAllFilesAwait(files, onCompleteListener)

        (result.first as? FilesUploadResponse)?.run {
            // Results are written back only when the number returned equals the number sent. On a
            // mismatch nothing is written, and submitFieldStudy then stops on the missing original
            // path.
            if (files.size == _embedded?.multiparts?.size) {
                // Pairs the responses with the tail of allFiles, e.g. 5 files with 2 to upload
                // gives a difference of 3, so response 0 goes to allFiles[3] and response 1 to
                // allFiles[4].
                val indexDiff = allFiles.size - files.size

                _embedded?.multiparts?.forEachIndexed { index, multipart ->
                    multipart.contentType?.also { allFiles[index + indexDiff].fileContentType = it }
                    multipart._links?.thumbnail?.href?.also { allFiles[index + indexDiff].fileThumbnailPath = it }
                    multipart._links?.original?.href?.also { allFiles[index + indexDiff].fileOriginalPath = it }
                }
            }
        }
    }

    /**
     * Offers images or documents. The item's position picks the picker, so the order of the two
     * added items must match the when branch below.
     */
    private fun showDocumentFileSelectPicker() {
        val items = ArrayList<String>().apply {
            add(getString(R.string.add_image))
            add(getString(R.string.add_document))
        }

        val dialog = ListDialog(this)
        dialog.setMessage(getString(R.string.select_file))
        dialog.setItems(items)
        dialog.setItemClickListener(object : OnListDialogItemClickListener {

            override fun onItemClick(position: Int) {
                when (position) {
                    0 -> showImagePicker()
                    1 -> showDocumentPicker()
                }
            }
        })
        dialog.show()
    }

    /**
     * Limits the selection to the slots left, so image picks cannot push the count past five.
     */
    private fun showImagePicker() {
        ImagePicker.Builder(this)
            .maxCount(MAX_DOCUMENTS_COUNT - postFilesAdapter.itemCount)
            .pickerType(ImagePickerType.PickerTypeLocal)
            .requestCode(REQUEST_CODE_IMAGE)
            .setMediaType(ImagePickerMediaType.Image)
            .start()
    }

    /**
     * Opens the system document chooser for openable files, narrowed by the extra MIME types to
     * audio, application and text. If no app can handle the intent, a toast is shown instead.
     */
    private fun showDocumentPicker() {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "*/*"
        intent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("audio/*", "application/*", "text/*"))

        try {
            startActivityForResult(intent, REQUEST_CODE_DOCUMENT)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, "연결할수 있는 앱이 없습니다.", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Clears focus from any text field first, then opens the picker on the stored start date, or
     * on today's date if none is set.
     */
    private fun showDatePickerStartDate() {

        currentFocus?.clearFocus()

        val date = classAppliesViewModel.appliesData.value?.startDate ?: LocalDate.now()

        // DatePickerDialog months run from 0 to 11 and LocalDate months from 1 to 12. So the
        // picker's 2 becomes March here, and the dialog below is given monthValue - 1.
        val listener = DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
            val selectedDate = LocalDate.of(year, month + 1, dayOfMonth)
            classAppliesViewModel.setAppliesData { startDate = selectedDate }
        }

        val dialog =
            DatePickerDialog(this, R.style.CustomDatePickerDialogTheme, listener, date.year, date.monthValue - 1, date.dayOfMonth)
        dialog.show()
    }

    /**
     * Opens on the end date if set, else on the start date, else on today.
     */
    private fun showDatePickerEndDate() {

        currentFocus?.clearFocus()

        val date = classAppliesViewModel.appliesData.value?.run {
            endDate ?: startDate ?: LocalDate.now()
        } ?: LocalDate.now()

        val listener = DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
            val selectedDate = LocalDate.of(year, month + 1, dayOfMonth)
            val startDate = classAppliesViewModel.appliesData.value?.startDate
            // An end date is accepted only when a start date exists and the end is on or after it.
            // Otherwise the range alert is shown and nothing is stored. Moving the start date
            // later is not checked against the end date.
            if (startDate != null && (selectedDate.isAfter(startDate) || selectedDate.isEqual(startDate))) {
                classAppliesViewModel.setAppliesData { endDate = selectedDate }
            } else {
                showMessagePopup(getString(R.string.select_date_range_alert_message))
            }
        }

        val dialog = DatePickerDialog(this, R.style.CustomDatePickerDialogTheme, listener, date.year, date.monthValue - 1, date.dayOfMonth)
        dialog.show()
    }

    /**
     * The list follows the order of RelationType.values(), so the clicked position maps straight
     * back to the enum constant.
     */
    private fun showDialogRelationType(isParent: Boolean) {
        val relationTypeList = RelationType.values()

        val dialog = ListDialog(this)
        dialog.setMessage(getString(R.string.select_relation_type_alert_message))
        dialog.setItems(ArrayList(relationTypeList.map { getString(it.textRes) }))
        dialog.setItemClickListener(object : OnListDialogItemClickListener {

            override fun onItemClick(position: Int) {
                classAppliesViewModel.setAppliesData {
                    val relationType = relationTypeList[position]
                    if (isParent) parentType = relationType
                    else leaderType = relationType
                }
            }
        })
        dialog.show()
    }

    private fun showDialogStudyType() {

        val studyTypeList = StudyType.values()

        val dialog = ListDialog(this)
        dialog.setMessage(getString(R.string.study_form_hint))
        dialog.setItems(ArrayList(studyTypeList.map { getString(it.textRes) }))
        dialog.setItemClickListener(object : OnListDialogItemClickListener {

            override fun onItemClick(position: Int) {
                classAppliesViewModel.setAppliesData { studyType = studyTypeList[position] }
            }
        })
        dialog.show()
    }

    /**
     * Shows three statuses by title and maps the choice back with find on the title. If two
     * statuses shared a title, the first one declared would win.
     */
    private fun showTeacherConfirmDialog() {
        val typeArray = ArrayList<String>().apply {
            add(ClassApplyStatus.UNIDENTIFIED.title)
            add(ClassApplyStatus.COMPLETE.title)
            add(ClassApplyStatus.REJECT.title)
        }

        val dialog = ListDialog(this)
        dialog.setMessage(getString(R.string.select_apply_result))
        dialog.setItems(typeArray)
        dialog.setItemClickListener(object : OnListDialogItemClickListener {

            override fun onItemClick(position: Int) {
                ClassApplyStatus.values().find { it.title == typeArray[position] }?.also { status ->
                    classAppliesViewModel.setAppliesData { applyStatus = status }
                }
            }
        })
        dialog.show()
    }

    /**
     * New applications get a message naming the apply type; edits just get the saved message. The
     * popup cannot be cancelled, and its action decides where the screen goes next.
     */
    fun showApplyCompletedDialog() {
        showMessageNotCancelablePopup(

            msg = if (classAppliesViewModel.isNewApply)
                getString(R.string.new_apply_completed, classAppliesViewModel.applyType.value?.title ?: "")
            else
                getString(R.string.saved),

            runAction = {
                val isStartHitalk by lazy {
                    // Because of the && below, the extra is read only for a new application.
                    intent.getBooleanExtra(EXTRA_KEY_START_HITALK, false)
                }

                if (classAppliesViewModel.isNewApply && isStartHitalk) {
                    // Goes on to the results screen and closes without setting a result, so the
                    // caller receives none from this path.
                    startActivity(SubmitResultsActivity.createIntent(this@ApplyFieldStudyActivity, "${classAppliesViewModel.classId.value}"))
                    finish()
                } else {
                    setResult(RESULT_OK, getResultIntent())
                    finish()
                }
            }
        )
    }

    /**
     * Returns the apply id and the status name. Both may be null: for example, a new application
     * never gets an apply id in this activity.
     */
    private fun getResultIntent(): Intent {
        return Intent().apply {
            putExtra("extra.class.apply.id", classAppliesViewModel.applyId.value)
            putExtra("extra.class.apply.status", classAppliesViewModel.appliesData.value?.applyStatus?.name)
        }
    }

    /**
     * A confirmed reject-reason screen sets the status to REJECT. Either way, the completion
     * dialog follows.
     */
    val rejectForResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            classAppliesViewModel.setAppliesData { applyStatus = ClassApplyStatus.REJECT }
        }
        lifecycleScope.launch { showApplyCompletedDialog() }
    }

    /**
     * Anything other than RESULT_OK is ignored, so a cancelled picker changes nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != RESULT_OK) return

        when (requestCode) {
            REQUEST_CODE_IMAGE -> {
                // The image picker returns a key, not the URIs. The URI list is looked up in
                // ActivityHolder under that key. URIs that PostResponse.getFile cannot turn into a
                // file are dropped, and each file's image content type is checked before it is
                // added.
                data?.getStringExtra("IMAGE_ALBUM_PATH_KEY")?.let {
                    (ActivityHolder.getData(it) as? ArrayList<Uri>)?.mapNotNull { uri ->
                        PostResponse.getFile(uri)?.apply { checkImageContentType(this@ApplyFieldStudyActivity, uri) }
                    }?.forEach { postFilesAdapter.notifyAddDocument(it) }
                }
            }

            // A picked document is added only if its name passes the extension check. A rejected
            // name shows a toast, and a file with no name is neither added nor reported.
            REQUEST_CODE_DOCUMENT -> {
                data?.data?.also {
                    PostResponse.getFile(it)?.also { file ->
                        file.fileName?.checkNotSupportExtension(
                            failed = { message ->
                                showToast(message)
                            },
                            success = {
                                postFilesAdapter.notifyAddDocument(file)
                            }
                        )
                    }
                }
            }
        }
    }

    /**
     * Left empty, so this callback from the adapter has no effect on this screen.
     */
    override fun onClickedMultipleImageSection(list: List<File>) {
    }
}
