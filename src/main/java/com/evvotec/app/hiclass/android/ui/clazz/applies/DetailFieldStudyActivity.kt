/*
 * Shows one field-study application form, loaded by id, and lets the user set its result, edit,
 * delete or share it, and download its attached files. The id comes in as an intent extra and is
 * handed to the view model in afterOnCreate. The applyId observer then starts the load, and
 * further view-model LiveData drive the popups, the returned result and closing the screen. Child
 * screens for editing, writing a reject reason and registering a signature are started through
 * activity-result launchers, whose callbacks refresh or change the status. The loading overlay's
 * visibility doubles as a busy flag that blocks the more-menu and confirm buttons.
 */
package com.evvotec.app.hiclass.android.ui.clazz.applies

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.URLUtil
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ActivityDetailFieldStudyBinding
import com.evvotec.app.hiclass.android.net.model.ClassApplyStatus
import com.evvotec.app.hiclass.android.net.model.ClassApplyType
import com.evvotec.app.hiclass.android.net.model.ClassSheetType
import com.evvotec.app.hiclass.android.net.model.SimpleFile
import com.evvotec.app.hiclass.android.refactoring.ext.writePermission
import com.evvotec.app.hiclass.android.refactoring.model.ChatShareModel
import com.evvotec.app.hiclass.android.refactoring.ui.base.NewBaseActivity
import com.evvotec.app.hiclass.android.refactoring.ui.common.share.ShareSelectMemberActivity
import com.evvotec.app.hiclass.android.refactoring.util.EventObserver
import com.evvotec.app.hiclass.android.ui.clazz.applies.adapter.ApplyDocumentFilesAdapter
import com.evvotec.app.hiclass.android.ui.common.ListDialog
import com.evvotec.app.hiclass.android.ui.common.Menu
import com.evvotec.app.hiclass.android.ui.common.MenuPopup
import com.evvotec.app.hiclass.android.ui.common.OnListDialogItemClickListener
import com.evvotec.app.hiclass.android.ui.common.TwoButtonDialog
import com.evvotec.app.hiclass.android.ui.download
import com.evvotec.app.hiclass.android.ui.login.UserViewModel
import com.evvotec.app.hiclass.android.ui.settings.ApprovalSignatureActivity
import java.io.Serializable
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class DetailFieldStudyActivity : NewBaseActivity<ActivityDetailFieldStudyBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_detail_field_study

    private val viewModel: DetailClazzApplyViewModel by viewModel()
    /**
     * Built with a plain ViewModelProvider scoped to this activity, unlike the Koin-injected
     * viewModel above; only submitApplyStatusForComplete uses it, to read the approval signature.
     */
    private val userViewModel: UserViewModel by lazy {
        ViewModelProvider(this).get(UserViewModel::class.java)
    }

    /**
     * Each file tap first warns that no preview is available; accepting stores the target in
     * downloadFile and asks for write permission, and the download happens in the
     * contractWritePermission callback.
     */
    private val filesAdapter: ApplyDocumentFilesAdapter by lazy {
        ApplyDocumentFilesAdapter { file ->
            val message = getString(R.string.popup_message_not_found_preview_file)
            showMessagePopupTwoButton(message, null, null, Runnable {
                // Must be set before the permission request, because the permission callback reads
                // downloadFile. The converted path is preferred, and the original path is used
                // only when the converted one is null.
                downloadFile = SimpleFile(
                    file.fileName,
                    file.fileConvertPath ?: file.fileOriginalPath
                )
                contractWritePermission.launch(writePermission())
            }, isCancelable = false)
        }
    }

    /**
     * After a successful edit, the form is reloaded and the status returned by the edit screen is
     * copied into the local data and the caller's result. A status name that is not an enum
     * constant becomes UNIDENTIFIED; for example "WAITING" would map to UNIDENTIFIED.
     */
    private val modifyForResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            viewModel.fetchClazzApply()
            val applyStatus = result.data?.getStringExtra("extra.class.apply.status")?.let {
                try {
                    ClassApplyStatus.valueOf(it)
                } catch (e: IllegalArgumentException) {
                    ClassApplyStatus.UNIDENTIFIED
                }
            }
            viewModel.setApplyData { it.applyStatus = applyStatus }
            setResult(RESULT_OK, getResultIntent(applyStatus))
        }
    }

    /**
     * A new reject reason was saved: the reject marker is set, and the saved popup appears after a
     * 500 ms pause.
     */
    private val rejectForResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            viewModel.setIsExistReject(true)
            lifecycleScope.launch {
                delay(500)
                showSavedCompletedPopup()
            }
        }
    }

    /**
     * Reached only from submitApplyStatusForComplete, after the user was sent to register a
     * missing signature. Success completes the form; cancelling only shows a message and leaves
     * the status unchanged.
     */
    private val requestSignatureForResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            runOnUiThread {
                viewModel.updateApplyStatus(ClassApplyStatus.COMPLETE)
            }
        } else {
            val message = getString(R.string.do_approval_signature_canceled)
            showMessagePopup(message)
        }
    }

    private val contractWritePermission = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { map ->
        // Download only when every requested permission was granted
        if (map.values.count { it } == map.size) {
            // When the path is an http or https URL, the download is first tried with the file
            // name; if that throws, it is retried without a name, and a toast is shown only if
            // both attempts fail. Any other scheme or relative path gets the invalid-URL popup. An
            // empty permission map also passes the check above (0 == 0).
            downloadFile?.filePath?.let { path ->
                if (URLUtil.isHttpUrl(path) || URLUtil.isHttpsUrl(path)) {
                    try {
                        val url = Uri.parse(path)
                        url.download(downloadFile?.fileName)
                    } catch (e1: Exception) {
                        try {
                            val url = Uri.parse(path)
                            url.download()
                        } catch (e2: Exception) {
                            Toast.makeText(this, R.string.error_delay_time, Toast.LENGTH_SHORT).show()
                        }
                    }
                } else {
                    lifecycleScope.launch {
                        val message = getString(R.string.invalid_download_url_path)
                        showMessagePopup(message)
                    }
                }
            }
        }
    }
    private var downloadFile: SimpleFile? = null

    override fun initView() {
        super.initView()

        binding.rvDocuments.apply {
            layoutManager = LinearLayoutManager(this@DetailFieldStudyActivity, RecyclerView.VERTICAL, false)
            // No item animator, so adapter updates redraw rows without change animations.
            itemAnimator = null
            adapter = filesAdapter
        }
    }

    override fun initViewModel() {
        super.initViewModel()

        // Any new id, including the one set in afterOnCreate, triggers a fetch; without the intent
        // extra nothing is ever loaded.
        viewModel.applyId.observe(this) {
            viewModel.fetchClazzApply()
        }

        // A form flagged as deleted is shown only as a message, and dismissing it closes the
        // screen.
        viewModel.applyData.observe(this) { apply ->
            if (apply.del == true) {
                val message = getString(R.string.deleted_apply_document)
                showMessagePopup(message, runAction = {
                    finish()
                })
            }
        }

        // Runs after any status update succeeds. The caller's result is set first, so it is kept
        // even if the user stays on the screen. For REJECT, the user may write a new reason;
        // declining sends the confirm push for the current id and shows the saved popup after 500
        // ms.
        viewModel.updateApplyStatusCompleted.observe(this) { completed ->
            if (completed) {
                setResult(RESULT_OK, getResultIntent())
                if (viewModel.applyData.value?.applyStatus == ClassApplyStatus.REJECT) {
                    val dialog = TwoButtonDialog(this)
                    val message = getString(R.string.new_reject_reason_msg)
                    dialog.setMessage(message)
                    dialog.setPositiveButtonText(getString(R.string.yes))
                    dialog.setPositiveButtonAction {
                        val intent = ApplyRejectWriteActivity.createIntent(this, viewModel.applyId.value)
                        rejectForResult.launch(intent)
                    }
                    dialog.setNegativeButtonText(getString(R.string.no))
                    dialog.setNegativeButtonAction {
                        lifecycleScope.launch {
                            viewModel.applyId.value?.let { viewModel.sendConfirmPush(it) }
                            delay(500)
                            showSavedCompletedPopup()
                        }
                    }
                    dialog.setCancelable(false)
                    dialog.show()
                } else {
                    showSavedCompletedPopup()
                }
            }
        }

        viewModel.deleteApplyCompleted.observe(this) { applyId ->
            if (!applyId.isNullOrEmpty()) {
                lifecycleScope.launch {
                    // No id or status: the received list reloads, and the deleted form leaves it.
                    setResult(RESULT_OK)
                    finish()
                }
            }
        }

        // Only the no-access message closes the screen when dismissed; every other message leaves
        // it open.
        viewModel.displayMessage.observe(this, EventObserver { message ->
            if (message == getString(R.string.no_access_permission)) {
                showMessagePopup(message, runAction = { finish() }, isCancelable = false)
            } else {
                showMessagePopup(message, isCancelable = false)
            }
        })

        // Only code 409 is handled: the form is already complete and cannot be deleted. The screen
        // reloads it and reports COMPLETE to the caller, so the caller's list can update.
        viewModel.errorCode.observe(this, EventObserver { code ->
            when (code) {
                409 -> {
                    val message = getString(R.string.completed_apply_doc_not_delete)
                    showMessagePopup(message, isCancelable = false)
                    viewModel.fetchClazzApply()
                    setResult(RESULT_OK, getResultIntent(ClassApplyStatus.COMPLETE))
                }
            }
        })

        // The overlay's visibility is also checked by btnMore and btnSelectConfirm to ignore taps
        // while a request runs.
        viewModel.isLoading_2.observe(this) { isLoading ->
            binding.layoutLoading.loading.isVisible = isLoading
        }

        binding.viewModel = viewModel
        binding.lifecycleOwner = this
    }

    override fun initListener() {
        super.initListener()

        binding.btnShare.setOnClickListener {
            // All fields are taken from the currently loaded apply. The share type, sheet type and
            // apply type are fixed, because this screen only shows field-study forms.
            val shareModel =
                ChatShareModel.ClassApplyModel(
                    shareType = ChatShareModel.ShareType.CLASS_APPLY,
                    classApplyId = viewModel.applyId.value.toString(),
                    classId = viewModel.applyData.value?.classId.toString(),
                    title = viewModel.applyData.value?.title.toString(),
                    content = getString(R.string.message_share_confirm_class_apply),
                    sheetType = ClassSheetType.HICLASS.value,
                    applyType = ClassApplyType.FIELD_STUDY,
                    category = viewModel.applyData.value?.makeClassInfo().toString()
                )
            startActivity(ShareSelectMemberActivity.create(this, shareModel, classId = viewModel.applyData.value?.classId.toString()))
        }

        binding.ivClose.setOnClickListener {
            finish()
        }

        binding.btnMore.setOnClickListener { anchorView ->
            if (!binding.layoutLoading.loading.isVisible) {
                showOptionMenu(anchorView)
            }
        }

        binding.btnSelectConfirm.setOnClickListener {
            if (!binding.layoutLoading.loading.isVisible) {
                showTeacherConfirmDialog()
            }
        }

        // The reject list opens in editable mode only for a class manager viewing a form whose
        // status is REJECT; otherwise it is read-only.
        binding.ivRejectBadge.setOnClickListener {
            viewModel.applyId.value?.let { documentId ->
                val isManager = viewModel.isClassManager.value == true
                val isModifiable = isManager && viewModel.applyData.value?.applyStatus == ClassApplyStatus.REJECT
                startActivity(ApplyRejectListActivity.createIntent(this, documentId, isModifiable))
            }
        }
    }

    /**
     * Edit is always at position 0, and Delete is added at position 1 only when isAvailableDelete
     * allows it, so position 1 is never reported otherwise.
     */
    private fun showOptionMenu(anchorView: View) {
        val popup = MenuPopup(this)

        val menus = arrayListOf<Menu>().apply {
            add(Menu(getString(R.string.modify_apply_document), R.drawable.btn_edit_selector))

            if (viewModel.isAvailableDelete()) {
                add(Menu(getString(R.string.delete), R.drawable.btn_delete_selector))
            }
        }

        popup.setItems(menus)
        popup.setItemClickListener(object : OnListDialogItemClickListener {
            override fun onItemClick(position: Int) {
                when (position) {
                    0 -> {
                        // Editing is offered even when it is not allowed; the check happens on tap
                        // and shows the completed-cannot-modify message instead of opening the
                        // edit screen.
                        if (viewModel.isAvailableModify()) {
                            viewModel.applyData.value?.let {
                                val intent = Intent(this@DetailFieldStudyActivity, ApplyFieldStudyActivity::class.java)
                                intent.putExtra("extra.class.apply.id", it.id)
                                modifyForResult.launch(intent)
                            }
                        } else {
                            runOnUiThread {
                                val message = getString(R.string.completed_apply_doc_not_modify)
                                showMessagePopup(message)
                            }
                        }
                    }
                    1 -> showDeletePopup()
                }
            }
        })
        popup.showAsDropDown(anchorView)
    }

    override fun afterOnCreate() {
        super.afterOnCreate()

        lifecycleScope.launch {
            // The same extra key is written by createIntent and by getResultIntent. A missing id
            // leaves the screen empty.
            val applyId = intent.getStringExtra("extra.class.apply.id")

            if (applyId != null) {
                viewModel.setApplyId(applyId)
            }
        }
    }

    /**
     * List positions map to statuses in the order added: 0 is UNIDENTIFIED, 1 is COMPLETE and 2 is
     * REJECT. Only COMPLETE goes through the signature check; the others update directly. An
     * analytics event is logged after every choice.
     */
    private fun showTeacherConfirmDialog() {

        val items = ArrayList<String>()
        items.add(ClassApplyStatus.UNIDENTIFIED.title)
        items.add(ClassApplyStatus.COMPLETE.title)
        items.add(ClassApplyStatus.REJECT.title)

        val dialog = ListDialog(this)
        val message = getString(R.string.select_apply_result)
        dialog.setMessage(message)
        dialog.setItems(items)
        dialog.setItemClickListener(object : OnListDialogItemClickListener {
            override fun onItemClick(position: Int) {
                lifecycleScope.launch {
                    when (position) {
                        1 -> {
                            submitApplyStatusForComplete()
                        }
                        2 -> {
                            viewModel.updateApplyStatus(ClassApplyStatus.REJECT)
                        }
                        else -> {
                            viewModel.updateApplyStatus(ClassApplyStatus.UNIDENTIFIED)
                        }
                    }
                    AppMain.instance.analyticsEvent(
                        "신청서상세_담임확인",
                        "H_체험학습 신청서 상세 화면"
                    )
                }
            }
        })
        dialog.show()
    }

    /**
     * Completing requires an approval signature. The overlay is shown while the signature is
     * fetched, and when it is null or blank the user is prompted to register one through
     * requestSignatureForResult. Any exception in the coroutine hides the overlay and shows a
     * generic error popup.
     */
    private fun submitApplyStatusForComplete() {
        val coroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
            throwable.printStackTrace()
            binding.layoutLoading.loading.isVisible = false
            showMessagePopup(getString(R.string.error_mvp_setting))
        }

        lifecycleScope.launch(coroutineExceptionHandler) {
            binding.layoutLoading.loading.isVisible = true
            val signature = userViewModel.asyncGetApprovalSign()
            if (signature.isNullOrBlank()) {
                binding.layoutLoading.loading.isVisible = false
                val message = getString(R.string.should_approval_signature)
                showMessagePopup(message, runAction = {
                    val intent = ApprovalSignatureActivity.createIntent(this@DetailFieldStudyActivity)
                    requestSignatureForResult.launch(intent)
                })
            } else {
                // The overlay is not hidden here; from this point isLoading_2 is expected to drive
                // it.
                viewModel.updateApplyStatus(ClassApplyStatus.COMPLETE)
            }
        }
    }

    /**
     * Only the positive button acts. The outcome arrives through deleteApplyCompleted on success,
     * or through errorCode 409 when the form is already complete.
     */
    private fun showDeletePopup() {
        val dialog = TwoButtonDialog(this)
        val message = getString(R.string.delete_class_apply_doc)
        dialog.setMessage(message)
        dialog.setPositiveButtonText(getString(R.string.yes))
        dialog.setPositiveButtonAction {
            viewModel.deleteApply()
        }
        dialog.setNegativeButtonText(getString(R.string.no))
        dialog.setNegativeButtonAction {

        }
        dialog.show()
    }

    /**
     * Only the second button has an action, which closes the screen; the caller's result has
     * already been set before this popup appears.
     */
    private fun showSavedCompletedPopup() {
        val dialog = TwoButtonDialog(this)
        val message = getString(R.string.saved)
        dialog.setMessage(message)
        dialog.setPositiveButtonText(getString(R.string.confirm))
        dialog.setPositiveButtonAction {

        }
        dialog.setNegativeButtonText(getString(R.string.out))
        dialog.setNegativeButtonAction {
            lifecycleScope.launch {
                finish()
            }
        }
        dialog.show()
    }

    /**
     * The id always comes from the view model. An explicit status wins over the loaded one: with
     * no argument and a loaded status of REJECT, the extra is "REJECT"; with COMPLETE passed in,
     * it is "COMPLETE" whatever was loaded.
     */
    private fun getResultIntent(applyStatus: ClassApplyStatus? = null): Intent {
        val intent = Intent()
        intent.putExtra("extra.class.apply.id", viewModel.applyId.value)
        // The status is always stored as its name String, taken from the status passed in or
        // from the loaded apply's status.
        intent.putExtra("extra.class.apply.status", applyStatus?.name ?: viewModel.applyData.value?.applyStatus?.name)
        return intent
    }

    companion object {
        /**
         * The caller must pass the id under the key that afterOnCreate reads, so this factory is
         * the expected way to open the screen.
         */
        fun createIntent(context: Context, applyId: String) : Intent {
            val intent = Intent(context, DetailFieldStudyActivity::class.java)
            intent.putExtra("extra.class.apply.id", applyId)
            return intent
        }
    }
}
