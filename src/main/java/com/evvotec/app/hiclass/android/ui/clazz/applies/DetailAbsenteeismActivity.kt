/*
 * Shows one absence application in detail and drives what the teacher can do with it. The
 * application id comes in as an intent extra and is handed to DetailClazzApplyViewModel in
 * afterOnCreate, and the applyId observer then starts the fetch whose result the data-bound layout
 * renders. Status choice, edit, delete, reject reason, share and attachment download either call
 * the view model or launch another screen through a result launcher. The LiveData outcomes they
 * produce are observed in initViewModel and turned into popups, finishing, and a result Intent
 * that carries the id and status back to the caller. The shared loading overlay also serves as a
 * busy flag for the menu and confirm buttons.
 */
package com.evvotec.app.hiclass.android.ui.clazz.applies

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.app.hiclass.android.net.model.File
import com.evvotec.app.hiclass.android.ui.clazz.applies.adapter.ApplyDocumentFilesAdapter
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.URLUtil
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.LayoutRes
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ActivityDetailAbsenteeismBinding
import com.evvotec.app.hiclass.android.net.model.ClassApplyStatus
import com.evvotec.app.hiclass.android.net.model.ClassApplyType
import com.evvotec.app.hiclass.android.net.model.ClassSheetType
import com.evvotec.app.hiclass.android.net.model.SimpleFile
import com.evvotec.app.hiclass.android.refactoring.ext.writePermission
import com.evvotec.app.hiclass.android.refactoring.model.ChatShareModel
import com.evvotec.app.hiclass.android.refactoring.ui.base.NewBaseActivity
import com.evvotec.app.hiclass.android.refactoring.ui.common.share.ShareSelectMemberActivity
import com.evvotec.app.hiclass.android.refactoring.util.EventObserver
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

/**
 * Binding adapter for the documents list: it hands the adapter a copy of the list, and does
 * nothing when the list is null or the RecyclerView has no ApplyDocumentFilesAdapter, as happens
 * before initView attaches one.
 */
@BindingAdapter("applyAttachFiles")
fun setApplyAttachFiles(view: RecyclerView, files: List<File>?) {
    if (files != null && view.adapter is ApplyDocumentFilesAdapter) {
        (view.adapter as ApplyDocumentFilesAdapter).apply {
            items = ArrayList(files)
        }
    }
}

class DetailAbsenteeismActivity : NewBaseActivity<ActivityDetailAbsenteeismBinding>() {
    /**
     * Obtained through Koin, while userViewModel below comes from a plain ViewModelProvider and is
     * used here only to load the approval signature.
     */
    internal val viewModel by viewModel<DetailClazzApplyViewModel>()

    private val userViewModel: UserViewModel by lazy {
        ViewModelProvider(this).get(UserViewModel::class.java)
    }
    /**
     * Set by the files adapter popup just before the permission request and read back in
     * contractWritePermission, which is how the chosen file survives the permission round trip.
     */
    private var downloadFile: SimpleFile? = null

    private val filesAdapter: ApplyDocumentFilesAdapter by lazy {
        // The callback receives one file item and shows a non-cancelable two-button popup. Only
        // its negative action records the file and asks for write permission, and the download
        // itself continues in the permission callback.
        ApplyDocumentFilesAdapter {
            showMessagePopupTwoButton(
                getString(R.string.popup_message_not_found_preview_file),
                negativeAction = {
                    downloadFile = SimpleFile(
                        fileName = it.fileName,
                        filePath = if (null == it.fileConvertPath) it.fileOriginalPath else it.fileConvertPath
                    )
                    contractWritePermission.launch(writePermission())
                },
                isCancelable = false
            )
        }
    }

    /**
     * On an OK edit result it refetches, reads the returned status name, and forwards the outcome
     * to this screen's own caller. An unknown name becomes UNIDENTIFIED, while a missing extra
     * gives null, which keeps the current status.
     */
    private val modifyForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                viewModel.fetchClazzApply()
                val status: ClassApplyStatus? =
                    result.data?.getStringExtra("extra.class.apply.status")?.let {
                        try {
                            ClassApplyStatus.valueOf(it)
                        } catch (e: IllegalArgumentException) {
                            ClassApplyStatus.UNIDENTIFIED
                        }
                    }
                viewModel.setApplyData { it.applyStatus = status ?: it.applyStatus }
                setResult(RESULT_OK, getResultIntent(status))
            }
        }

    /**
     * After a reject reason is written, isExistReject is set to true, and the saved popup follows
     * after a 500 ms pause.
     */
    private val rejectForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                viewModel.setIsExistReject(true)

                lifecycleScope.launch {
                    delay(500L)
                    showSavedCompletedPopup()
                }
            }
        }

    /**
     * An OK return from the signature screen sends the COMPLETE update that
     * submitApplyStatusForComplete held back for lack of a signature. Any other result only shows
     * a cancel message.
     */
    private val requestSignatureForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                runOnUiThread {
                    viewModel.updateApplyStatus(ClassApplyStatus.COMPLETE)
                }
            } else {
                showMessagePopup(getString(R.string.do_approval_signature_canceled))
            }
        }

    override fun initView() {
        super.initView()
        binding.run {
            rvDocuments.run {
                layoutManager = LinearLayoutManager(
                    this@DetailAbsenteeismActivity,
                    LinearLayoutManager.VERTICAL,
                    false
                )
                itemAnimator = null
                adapter = filesAdapter
            }
        }
    }

    override fun initViewModel() {
        super.initViewModel()

        // Each applyId change triggers a fetch, so the setApplyId call in afterOnCreate is what
        // first loads the data.
        viewModel.applyId.observe(this) {
            viewModel.fetchClazzApply()
        }
        viewModel.applyData.observe(this) {
            // Compared with true so that a null flag counts as not deleted. A deleted application
            // closes the screen once the popup is dismissed.
            if (it.del == true) {
                showMessagePopup(getString(R.string.deleted_apply_document), runDismiss = {
                    finish()
                })
            }
        }
        // Only a true value acts. The result intent is built with a null status, so it carries the
        // status currently in applyData. When that status is REJECT, the teacher is asked whether
        // to write a reason: yes opens the reject screen, and no sends the confirm push and then
        // shows the saved popup.
        viewModel.updateApplyStatusCompleted.observe(this) {
            if (it) {
                setResult(RESULT_OK, getResultIntent(null))
                if (viewModel.applyData.value?.applyStatus == ClassApplyStatus.REJECT) {
                    TwoButtonDialog(this).run {
                        message = getString(R.string.new_reject_reason_msg)
                        positiveButtonText = getString(R.string.yes)
                        positiveButtonAction = Runnable {
                            val intent = ApplyRejectWriteActivity.createIntent(
                                this@DetailAbsenteeismActivity,
                                viewModel.applyId.value
                            )
                            rejectForResult.launch(intent)
                        }
                        negativeButtonText = getString(R.string.no)
                        negativeButtonAction = Runnable {
                            lifecycleScope.launch {
                                // The push is skipped when applyId is null, but the saved popup
                                // still appears.
                                viewModel.applyId.value?.also { viewModel.sendConfirmPush(it) }
                                delay(500L)
                                showSavedCompletedPopup()
                            }
                        }
                        setCancelable(false)
                        show()
                    }
                } else {
                    showSavedCompletedPopup()
                }
            }
        }
        viewModel.deleteApplyCompleted.observe(this) {
            // A null or empty value is ignored, and only a non-empty one closes the screen with an
            // OK result without an id or status, so the received list reloads without the form.
            if (!it.isNullOrEmpty()) {
                lifecycleScope.launch {
                    setResult(RESULT_OK)
                    finish()
                }
            }
        }
        // Only 409 is handled here. It refetches the data and reports COMPLETE in the caller's
        // result, and other codes get no reaction on this screen.
        viewModel.errorCode.observe(this, EventObserver {
            when (it) {
                409 -> {
                    showMessagePopup(
                        getString(R.string.completed_apply_doc_not_delete),
                        isCancelable = false
                    )
                    viewModel.fetchClazzApply()
                    setResult(RESULT_OK, getResultIntent(ClassApplyStatus.COMPLETE))
                }
            }
        })
        viewModel.displayMessage.observe(this, EventObserver {
            // Matched by exact text against the no-access string, and only that message closes the
            // screen on dismiss.
            if (it == getString(R.string.no_access_permission)) {
                showMessagePopup(it, runDismiss = {
                    finish()
                }, isCancelable = false)
            } else {
                showMessagePopup(it, isCancelable = false)
            }
        })
        // btnMore and btnSelectConfirm also check this overlay's visibility, so they ignore taps
        // while it is shown.
        viewModel.isLoading_2.observe(this) {
            binding.layoutLoading.loading.visibility = if (it) View.VISIBLE else View.GONE
        }
        binding.run {
            viewModel = this@DetailAbsenteeismActivity.viewModel
            lifecycleOwner = this@DetailAbsenteeismActivity
        }
    }

    override fun initListener() {
        super.initListener()
        binding.run {
            // The share payload reads applyId and applyData at tap time and sends the class info
            // from makeClassInfo as category.
            btnShare.setOnClickListener {
                startActivity(
                    ShareSelectMemberActivity.create(
                        this@DetailAbsenteeismActivity,
                        ChatShareModel.ClassApplyModel(
                            shareType = ChatShareModel.ShareType.CLASS_APPLY,
                            classApplyId = this@DetailAbsenteeismActivity.viewModel.applyId.value.toString(),
                            classId = this@DetailAbsenteeismActivity.viewModel.applyData.value?.classId.toString(),
                            title = this@DetailAbsenteeismActivity.viewModel.applyData.value?.title.toString(),
                            content = getString(R.string.message_share_confirm_class_apply),
                            sheetType = ClassSheetType.HICLASS.value,
                            applyType = ClassApplyType.ABSENT,
                            category = this@DetailAbsenteeismActivity.viewModel.applyData.value?.makeClassInfo().toString()
                        ),
                        classId = this@DetailAbsenteeismActivity.viewModel.applyData.value?.classId.toString()
                    )
                )
            }
            ivClose.setOnClickListener { finish() }
            btnMore.setOnClickListener {
                if (layoutLoading.loading.visibility != View.VISIBLE) {
                    showOptionMenu(it)
                }
            }
            btnSelectConfirm.setOnClickListener {
                if (layoutLoading.loading.visibility != View.VISIBLE) {
                    showTeacherConfirmDialog()
                }
            }
            ivRejectBadge.setOnClickListener {
                // Opens only when applyId is known. The flag passed is true only for a class
                // manager viewing a rejected application.
                this@DetailAbsenteeismActivity.viewModel.applyId.value?.also { applyId ->
                    startActivity(
                        ApplyRejectListActivity.createIntent(
                            this@DetailAbsenteeismActivity,
                            applyId,
                            this@DetailAbsenteeismActivity.viewModel.isClassManager.value == true &&
                                this@DetailAbsenteeismActivity.viewModel.applyData.value?.applyStatus == ClassApplyStatus.REJECT
                        )
                    )
                }
            }
        }
    }

    /**
     * Modify is always position 0. Delete is added as position 1 only when isAvailableDelete
     * returns true, so position 1 cannot be chosen otherwise.
     */
    private fun showOptionMenu(v: View) {
        MenuPopup(this).apply {
            arrayListOf(
                Menu(
                    getString(R.string.modify_apply_document),
                    R.drawable.btn_edit_selector
                )
            ).also {
                if (viewModel.isAvailableDelete()) {
                    it.add(Menu(getString(R.string.delete), R.drawable.btn_delete_selector))
                }
            }.also {
                items = it
            }
            setItemClickListener(object : OnListDialogItemClickListener {
                override fun onItemClick(position: Int) {
                    when (position) {
                        0 -> {
                            // When isAvailableModify returns false, no edit screen opens and a
                            // message is shown instead.
                            if (viewModel.isAvailableModify()) {
                                viewModel.applyData.value?.also {
                                    Intent(
                                        this@DetailAbsenteeismActivity,
                                        ApplyAbsenteeismActivity::class.java
                                    ).apply {
                                        // Uses the id from the loaded applyData, so nothing opens
                                        // before the first fetch has returned data.
                                        putExtra("extra.class.apply.id", it.id)
                                    }.also {
                                        modifyForResult.launch(it)
                                    }
                                }
                            } else {
                                runOnUiThread {
                                    showMessagePopup(
                                        getString(R.string.completed_apply_doc_not_modify)
                                    )
                                }
                            }
                        }
                        1 -> showDeletePopup()
                    }
                }
            })
        }.run {
            showAsDropDown(v)
        }
    }

    override fun afterOnCreate() {
        super.afterOnCreate()
        // Without the id extra, no applyId is set and nothing is fetched.
        lifecycleScope.launch {
            intent.getStringExtra("extra.class.apply.id")?.apply {
                viewModel.setApplyId(this)
            }
        }
    }

    /**
     * The list order fixes the positions: 0 UNIDENTIFIED, 1 COMPLETE, 2 REJECT, with position 0
     * falling into the else branch. The analytics event is logged for every choice without waiting
     * for the update, since the completing path launches its own coroutine.
     */
    private fun showTeacherConfirmDialog() {
        val list = ArrayList<String>().apply {
            add(ClassApplyStatus.UNIDENTIFIED.title)
            add(ClassApplyStatus.COMPLETE.title)
            add(ClassApplyStatus.REJECT.title)
        }
        ListDialog(this).apply {
            message = getString(R.string.select_apply_result)
            items = list
            setItemClickListener(object : OnListDialogItemClickListener {
                override fun onItemClick(position: Int) {
                    lifecycleScope.launch {
                        when (position) {
                            1 -> submitApplyStatusForComplete()
                            2 -> viewModel.updateApplyStatus(ClassApplyStatus.REJECT)
                            else -> viewModel.updateApplyStatus(ClassApplyStatus.UNIDENTIFIED)
                        }

                        AppMain.instance.analyticsEvent(
                            "신청서상세_담임확인",
                            "H_결석계 상세 화면"
                        )
                    }
                }
            })
        }.run {
            show()
        }
    }

    /**
     * Completing needs a stored approval signature. The overlay is shown while it loads. A blank
     * or null signature hides the overlay and offers the signature screen, whose OK result
     * completes through requestSignatureForResult, while a present one updates the status at once.
     * The handler catches failures in the launched coroutine, hides the overlay and shows a
     * generic error.
     */
    private fun submitApplyStatusForComplete() {
        CoroutineExceptionHandler { _, throwable ->
            throwable.printStackTrace()
            binding.layoutLoading.loading.visibility = View.GONE
            showMessagePopup(getString(R.string.error_mvp_setting))
        }.run {
            lifecycleScope.launch(this) {
                binding.layoutLoading.loading.visibility = View.VISIBLE
                val signature = userViewModel.asyncGetApprovalSign()
                if (signature.isNullOrBlank()) {
                    binding.layoutLoading.loading.visibility = View.GONE
                    showMessagePopup(
                        msg = getString(R.string.should_approval_signature),
                        runAction = {
                            ApprovalSignatureActivity.createIntent(
                                this@DetailAbsenteeismActivity
                            ).also {
                                this@DetailAbsenteeismActivity.requestSignatureForResult.launch(it)
                            }
                        }
                    )
                } else {
                    viewModel.updateApplyStatus(ClassApplyStatus.COMPLETE)
                }
            }
        }
    }

    /**
     * Confirming only calls deleteApply. Closing the screen happens in the deleteApplyCompleted
     * observer, not here.
     */
    private fun showDeletePopup() {
        TwoButtonDialog(this).run {
            message = getString(R.string.delete_class_apply_doc)
            positiveButtonText = getString(R.string.yes)
            positiveButtonAction = Runnable {
                viewModel.deleteApply()
            }
            negativeButtonText = getString(R.string.no)
            negativeButtonAction = Runnable { }
            show()
        }
    }

    /**
     * Confirm just dismisses the popup and keeps the screen, while the other button finishes it.
     * Whatever result was set earlier stays as the screen's result.
     */
    internal fun showSavedCompletedPopup() {
        TwoButtonDialog(this).run {
            message = getString(R.string.saved)
            positiveButtonText = getString(R.string.confirm)
            positiveButtonAction = Runnable {  }
            negativeButtonText = getString(R.string.out)
            negativeButtonAction = Runnable { lifecycleScope.launch { finish() } }
            show()
        }
    }

    /**
     * An explicit status wins, then the status in applyData, and otherwise the extra holds null.
     * For example, getResultIntent(null) after a REJECT update carries "REJECT".
     */
    private fun getResultIntent(applyStatus: ClassApplyStatus?): Intent {
        return Intent().apply {
            putExtra("extra.class.apply.id", viewModel.applyId.value)
            putExtra(
                "extra.class.apply.status",
                (applyStatus?.name ?: viewModel.applyData.value?.applyStatus?.name) as Serializable?
            )
        }
    }

    @LayoutRes
    override fun getLayoutId(): Int {
        return R.layout.activity_detail_absenteeism
    }

    companion object {
        /**
         * Uses the same extra key that afterOnCreate reads and getResultIntent writes back.
         */
        fun createIntent(context: Context, applyId: String): Intent {
            return Intent(context, DetailAbsenteeismActivity::class.java).apply {
                putExtra("extra.class.apply.id", applyId)
            }
        }
    }

    /**
     * Downloads only when every requested permission was granted, so two requested with one
     * granted gives 1 against 2 and nothing happens. The stored path must be http or https,
     * otherwise a message is shown instead.
     */
    private val contractWritePermission =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            val granted = permissions.values.count { it }
            if (granted == permissions.size) {
                downloadFile?.filePath?.also {
                    if (URLUtil.isHttpUrl(it) || URLUtil.isHttpsUrl(it)) {
                        // Tries first with the stored file name, then without it, and shows a
                        // toast only when both attempts throw.
                        try {
                            (Uri.parse(it)).download(downloadFile?.fileName)
                        } catch (e: Exception) {
                            try {
                                Uri.parse(it).download()
                            } catch (ex: Exception) {
                                Toast.makeText(
                                    this@DetailAbsenteeismActivity,
                                    R.string.error_delay_time,
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    } else {
                        lifecycleScope.launch {
                            showMessagePopup(getString(R.string.invalid_download_url_path))
                        }
                    }
                }
            }
        }
}
