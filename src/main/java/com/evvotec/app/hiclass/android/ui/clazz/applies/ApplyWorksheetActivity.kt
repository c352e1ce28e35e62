/*
 * Drives a two-page worksheet application screen whose pager cannot be swiped: page 0 shows the
 * application info and page 1 hosts an editor fragment with a web view. The toolbar button moves
 * from the first page to the second, and on the second page it starts validation. Validation
 * results come back as view states from ClassAppliesViewModel and are routed to the editor
 * fragment, to a signature screen or to submitWorksheet. Submission first uploads pending
 * attachments behind a progress dialog, writes the returned server paths onto the file list, and
 * only then creates or updates the application. currentPage mirrors the pager position and decides
 * how the back key and the toolbar behave.
 */
package com.evvotec.app.hiclass.android.ui.clazz.applies

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.webkit.WebView
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.view.postDelayed
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import androidx.viewpager2.widget.ViewPager2
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ActivityApplyWorksheetBinding
import com.evvotec.app.hiclass.android.net.FileUploader
import com.evvotec.app.hiclass.android.net.HICLASS_WEB_DOMAIN
import com.evvotec.app.hiclass.android.net.model.ClassApplyStatus
import com.evvotec.app.hiclass.android.net.model.ClassApplyType
import com.evvotec.app.hiclass.android.net.model.ClassSheetType
import com.evvotec.app.hiclass.android.net.model.File
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.refactoring.ui.base.NewBaseActivity
import com.evvotec.app.hiclass.android.ui.clazz.applies.adapter.ApplyWorksheetAdapter
import com.evvotec.app.hiclass.android.ui.common.HorizontalProgressDialog
import com.evvotec.app.hiclass.android.ui.common.TwoButtonDialog
import com.evvotec.app.hiclass.android.refactoring.ext.extraParams
import com.evvotec.app.hiclass.android.ui.hideKeyboard
import com.evvotec.app.hiclass.android.ui.settings.ApprovalSignatureActivity
import com.evvotec.app.hiclass.android.ui.settings.SignatureActivity
import com.evvotec.app.hiclass.android.utils.CommonUtils
import com.evvotec.app.hiclass.android.utils.compressor.Compressor
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlin.coroutines.CoroutineContext

class ApplyWorksheetActivity : NewBaseActivity<ActivityApplyWorksheetBinding>(),
    CoroutineScope {
    /**
     * A SupervisorJob lets one failed child coroutine end without cancelling the others, and
     * cancelling this job ends every coroutine launched through this activity's own scope, such as
     * the upload in submitWorksheet.
     */
    private val job = SupervisorJob()

    /**
     * Coroutines started with this activity's launch run on the main thread unless they switch
     * context, as uploadFiles does for the network work.
     */
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main

    override fun onDestroy() {
        // The job is cancelled first so a running upload stops. The dialog is dismissed before
        // super.onDestroy so no dialog window stays attached to the destroyed activity.
        job.cancel()
        dismissFileUploadDialog()
        super.onDestroy()
    }

    /**
     * Taken from the plain ViewModelProvider and created lazily on first use. It is a different
     * instance from the Koin-provided detailClazzApplyViewModel on the next line, so state set on
     * one is not seen by the other.
     */
    val classAppliesViewModel by lazy { ViewModelProvider(this).get(ClassAppliesViewModel::class.java) }
    val detailClazzApplyViewModel: DetailClazzApplyViewModel by viewModel()

    /**
     * Assigned in initView. Every later use, including the result callbacks, assumes initView has
     * already run.
     */
    private lateinit var pageAdapter: ApplyWorksheetAdapter
    /**
     * Created lazily by showFileUploadDialog and reset to null by dismissFileUploadDialog, so each
     * upload run gets a fresh dialog.
     */
    private var fileUploadDialog: HorizontalProgressDialog? = null

    /**
     * Set only from the pager's onPageSelected callback, so it lags setCurrentItem until the page
     * change is delivered.
     */
    private var currentPage = APPLY_INFO_PAGE

    override fun getLayoutId(): Int = R.layout.activity_apply_worksheet

    override fun onBackPressed() {
        // On the info page, back asks for confirmation before leaving the screen. On the editor
        // page, back steps the pager back one page instead of finishing.
        if (currentPage == APPLY_INFO_PAGE) {
            val twoButtonDialog = TwoButtonDialog(this)
            twoButtonDialog.setMessage(getString(R.string.apply_editing_cancel))
            twoButtonDialog.setPositiveButtonText(getString(R.string.yes))
            // Calling the superclass handler here performs the normal back action that the
            // override otherwise replaces.
            twoButtonDialog.setPositiveButtonAction(Runnable { super.onBackPressed() })
            twoButtonDialog.setNegativeButtonText(getString(R.string.no))
            twoButtonDialog.setNegativeButtonAction(Runnable { })
            twoButtonDialog.show()
        } else if (currentPage > APPLY_INFO_PAGE) {
            // The keyboard is hidden for both text fields and the editor's web view so it does not
            // stay open over the previous page.
            this.currentFocus?.let {
                if (it is AppCompatEditText) {
                    it.hideKeyboard()
                } else if (it is WebView) {
                    it.hideKeyboard()
                }
            }

            // The user guide overlay is hidden before paging back so it does not remain over the
            // info page.
            if (binding.clUserGuide.visibility == View.VISIBLE)
                showUserGuide(false)

            // From the editor page, currentPage - 1 gives 1 - 1 = 0, the info page. The animated
            // scroll then fires onPageSelected, which updates currentPage and the toolbar.
            binding.viewPager.setCurrentItem(currentPage - 1, true)
        }
    }

    override fun initView() {
        super.initView()

        binding.apply {
            pageAdapter = ApplyWorksheetAdapter(this@ApplyWorksheetActivity, this@ApplyWorksheetActivity.supportFragmentManager)
            // With swiping off, pages change only through setCurrentItem calls from the modify
            // button and the back handling.
            viewPager.isUserInputEnabled = false
            viewPager.adapter = pageAdapter
            // Keeping all pages offscreen stops the editor fragment and its web view from being
            // destroyed when the info page is shown again.
            viewPager.offscreenPageLimit = pageAdapter.itemCount
            viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    currentPage = position
                    updateToolbar()
                    // The editor fragment is told whether it has become the visible page. It gets
                    // false when the pager moves back to the info page.
                    pageAdapter.getEditorPageFragment()?.onPageSelected(position == APPLY_EDITOR_PAGE)
                }
            })
        }
    }

    override fun initViewModel() {
        super.initViewModel()

        binding.viewModel = classAppliesViewModel
        binding.lifecycleOwner = this

        // Each new apply type is copied into appliesData, so the value submitted later follows the
        // latest selection.
        classAppliesViewModel.applyType.observe(this, Observer { type ->
            classAppliesViewModel.setAppliesData { applyType = type }
        })

        classAppliesViewModel.viewStatus.observe(this, Observer { viewStatus ->
            when (viewStatus) {
                is ClassAppliesViewModel.ViewStatus.WorksheetComplete -> {
                    // Loading is turned off first because this state ends the create or update
                    // request started by submitWorksheet.
                    classAppliesViewModel.showLoading(false)

                    if (viewStatus.isSuccess) {
                        // A class manager whose save left the application in REJECT status is
                        // asked to write a new reject reason. Yes opens the reject editor, whose
                        // result handler shows the completion dialog. No shows that dialog
                        // directly.
                        if (classAppliesViewModel.isClassManager.value == true && classAppliesViewModel.appliesData.value?.applyStatus == ClassApplyStatus.REJECT) {
                            val twoButtonDialog = TwoButtonDialog(this)
                            twoButtonDialog.setMessage(getString(R.string.new_reject_reason_msg))
                            twoButtonDialog.setPositiveButtonText(getString(R.string.yes))
                            twoButtonDialog.setPositiveButtonAction(Runnable {
                                rejectForResult.launch(ApplyRejectWriteActivity.createIntent(this, classAppliesViewModel.applyId.value))
                            })
                            twoButtonDialog.setNegativeButtonText(getString(R.string.no))
                            twoButtonDialog.setNegativeButtonAction(Runnable {
                                showApplyCompletedDialog()
                            })
                            // Made non-cancelable so the dialog can only close through one of its
                            // two buttons, each of which leads on to the completion dialog.
                            twoButtonDialog.setCancelable(false)
                            twoButtonDialog.show()
                        } else {
                            showApplyCompletedDialog()
                        }
                    } else {
                        // A failed save with no message shows nothing and leaves the user on the
                        // editor page.
                        viewStatus.message?.let {
                            showMessagePopup(it)
                        }
                    }
                }
                is ClassAppliesViewModel.ViewStatus.UsedOff -> showMessagePopup(
                    msg = getString(R.string.used_off_absenteeism_message),
                    runAction = Runnable {
                        // The screen closes with RESULT_OK once the popup's action runs. The popup
                        // is non-cancelable, so dismissing it by other means does not skip this
                        // step.
                        setResult(Activity.RESULT_OK)
                        finish()
                    },
                    isCancelable = false
                )
                is ClassAppliesViewModel.ViewStatus.ValidateWorksheet -> {
                    if (viewStatus.isSuccess) {
                        // Successful validation is routed by result code: "00_ValidateApply"
                        // submits, "00" and "102" ask the editor to check the application with the
                        // current status, and "101" reruns the worksheet check. Any other success
                        // code does nothing.
                        when (viewStatus.resultCode) {
                            "00_ValidateApply" -> {
                                submitWorksheet()
                            }
                            "00", "102" -> {
                                // When appliesData has no status yet, UNIDENTIFIED is passed so
                                // the editor always receives a non-null status.
                                pageAdapter.getEditorPageFragment()?.checkValidateApplyWorksheet(classAppliesViewModel.appliesData.value?.applyStatus
                                    ?: ClassApplyStatus.UNIDENTIFIED)
                            }
                            "101" -> {
                                pageAdapter.getEditorPageFragment()?.checkValidateWorksheet()
                            }
                        }
                    } else {
                        // Every failed validation ends the loading state that the modify button
                        // started.
                        classAppliesViewModel.showLoading(false)

                        // The codes "05" and "05_ValidateApply" get no popup here. Every other
                        // failure shows its message, if there is one.
                        if (viewStatus.resultCode != "05" && viewStatus.resultCode != "05_ValidateApply") {
                            viewStatus.message?.let {
                                showMessagePopup(msg =it, runAction = Runnable {
                                    // The code is checked when the popup's action runs. "02" opens
                                    // the signature screen and "02_ValidateApply" opens the
                                    // approval signature screen, and their results reload the
                                    // signature in the editor. Other codes only show the message.
                                    when (viewStatus.resultCode) {
                                        "02" -> {
                                            requestSignatureForResult.launch(Intent(this, SignatureActivity::class.java))
                                        }
                                        "02_ValidateApply" -> {
                                            requestApprovalSignatureForResult.launch(ApprovalSignatureActivity.createIntent(this))
                                        }
                                    }

                                })
                            }
                        }
                    }
                }
                else -> {}
            }
        })

        detailClazzApplyViewModel.isClassManager.observe(this, Observer {
            // Checked on every emission of isClassManager. When the application can no longer be
            // modified, the user gets a non-cancelable notice and the screen closes.
            if (!detailClazzApplyViewModel.isAvailableModify()) {
                showMessagePopup(
                    getString(R.string.completed_apply_doc_not_modify),
                    runDismiss = Runnable {
                        val resultIntent = Intent()
                        // The status is set to COMPLETE here so the caller can tell this exit
                        // apart from the one built by resultIntent.
                        resultIntent.putExtra("extra.class.apply.status", "COMPLETE")
                        setResult(Activity.RESULT_OK, resultIntent)

                        finish()
                    },
                    isCancelable = false)
            }
        })

        // Unlike errorMessage below, this popup closes the screen when it is dismissed.
        classAppliesViewModel.errorMessageAfterFinish.observe(this, Observer {
            showMessagePopup(it, runDismiss = Runnable {
                finish()
            })
        })

        classAppliesViewModel.errorMessage.observe(this, Observer {
            showMessagePopup(it)
        })

        classAppliesViewModel.errorCode.observe(this, Observer {
            // Only code 409 is handled. It closes the screen with RESULT_OK but, unlike the
            // isClassManager branch above, adds no status extra.
            if (it == 409) {
                showMessagePopup(
                    getString(R.string.completed_apply_doc_not_modify),
                    runDismiss = Runnable {
                        setResult(Activity.RESULT_OK)
                        finish()
                    },
                    isCancelable = false)
            }
        })
    }

    override fun initListener() {
        super.initListener()

        binding.apply {
            // Toolbar back button
            ivClose.setOnClickListener {
                onBackPressed()
            }

            // Toolbar modify button
            btnModify.setOnClickListener {
                // Taps are ignored while loading, so a validation or save already in progress is
                // not started twice.
                if (classAppliesViewModel.isLoading.value == true) return@setOnClickListener

                // On the info page the button tries to move to the editor. On the editor page it
                // starts validation, whose result comes back through viewStatus as
                // ValidateWorksheet.
                when (currentPage) {
                    APPLY_INFO_PAGE -> {
                        goApplyEditorPage()
                    }
                    APPLY_EDITOR_PAGE -> {
                        pageAdapter.getEditorPageFragment()?.let {
                            // Validation starts only once the web view has finished loading. Until
                            // then the tap does nothing and loading is not shown.
                            if (!it.isWebViewLoading()) {
                                classAppliesViewModel.showLoading()
                                pageAdapter.getEditorPageFragment()?.checkValidateWorksheet()
                            }
                        }
                    }
                }
            }

            btnAttach.setOnClickListener {
                if (classAppliesViewModel.isLoading.value == true) return@setOnClickListener

                // The current file list is handed to the attach screen, and attachFileForResult
                // replaces the list with whatever comes back.
                val intent = AttachWithWorksheetActivity.createIntent(this@ApplyWorksheetActivity, classAppliesViewModel.files.value)
                attachFileForResult.launch(intent)
            }
        }
    }

    /**
     * The pager moves only when checkApplyWorksheet passes. Otherwise the user stays on the info
     * page.
     */
    fun goApplyEditorPage() {
        // 문서보기 화면을 열기 전에 필요한 데이터 유효성을 체크합니다.
        if (classAppliesViewModel.checkApplyWorksheet()) {
            // Only text fields are handled here because the info page has no web view.
            this.currentFocus?.let {
                if (it is AppCompatEditText)
                    it.hideKeyboard()
            }

            // 서류 내역 화면을 문서보기 화면으로 Scroll 합니다.
            binding.viewPager.setCurrentItem(APPLY_EDITOR_PAGE, true)

            // 첫 진입일 경우 User Guide를 보여줍니다.
            if (AppMain.prefs.isShowWorksheetGuide()) {
                showUserGuide()
            }
        }
    }

    override fun afterOnCreate() {
        super.afterOnCreate()

        // withStarted defers reading the extras until the lifecycle is at least STARTED, so the
        // view model observers registered in initViewModel are already in place when the setters
        // below emit.
        lifecycleScope.launch {
            withStarted {
                val applyId = intent?.getStringExtra("extra.class.apply.id")
                // When an apply id is present, none of the new-application extras are read, even
                // if they were also supplied.
                if (applyId != null) {
                    // 이어서 작성하기
                    classAppliesViewModel.setApplyId(applyId)
                } else {
                    // 첫 작성
                    classAppliesViewModel.setClassId(intent?.getStringExtra("extra.class.id") ?: "")
                    // A missing class, sheet or title extra becomes an empty string rather than
                    // null.
                    classAppliesViewModel.setSheetId(intent?.getStringExtra("extra.class.apply.sheet.id") ?: "")
                    // valueOf expects the enum name written by createIntent and throws
                    // IllegalArgumentException for any other string. A missing extra simply skips
                    // the call.
                    intent?.getStringExtra("extra.class.apply.type")?.let { type ->
                        classAppliesViewModel.setApplyType(ClassApplyType.valueOf(type))
                    }
                    classAppliesViewModel.setApplyTitle(intent?.getStringExtra("extra.class.apply.sheet.title") ?: "")
                    classAppliesViewModel.setSheetType(ClassSheetType.WORKSHEET)
                    // The URL is built from classAppliesViewModel.sheetId, so setSheetId must run
                    // first. With a sheet id of 42 the path becomes HICLASS_WEB_DOMAIN +
                    // "/worksheetSubmit/42?idToken=" followed by the current user's token.
                    classAppliesViewModel.setWorksheetUrl(
                        HICLASS_WEB_DOMAIN + "/worksheetSubmit/" + classAppliesViewModel.sheetId +
                                "?idToken=" + MyInfo.getInstance().idToken
                    )
                }
            }
        }
    }

    // 문서보기 화면 등장 시 Toolbar UI를 화면에 맞게 변경합니다.
    private fun updateToolbar() {
        // Only the two known page indices change the toolbar. Any other index leaves it as it is.
        when (currentPage) {
            APPLY_INFO_PAGE -> {
                binding.toolbarTitle.visibility = View.VISIBLE
                binding.btnAttach.visibility = View.GONE
                binding.btnModify.text = getString(R.string.next)
            }
            APPLY_EDITOR_PAGE -> {
                binding.toolbarTitle.visibility = View.GONE
                binding.btnAttach.visibility = View.VISIBLE
                binding.btnModify.text = getString(R.string.save)
            }
        }
    }

    /**
     * Called only after the "00_ValidateApply" validation result. It runs the upload and the
     * create or update call in the activity's own scope.
     */
    private fun submitWorksheet() {
        // 서류 작성 완료 요청 전, 필요한 데이터의 유효성 체크를 한번 더 거칩니다.
        if (classAppliesViewModel.checkApplyWorksheet()) {
            // 첨부파일 등록 후 서류 작성 완료 요청 API를 호출합니다.
            launch(coroutineContext + CoroutineExceptionHandler { _, _ ->
                dismissFileUploadDialog()
                classAppliesViewModel.showLoading(false)
                showMessagePopup(getString(R.string.error_websocket))
            }) {
                // uploadFiles suspends until every pending file has been uploaded and the progress
                // dialog has been dismissed.
                uploadFiles()

                // After the upload every file must have a server path. If even one is still empty,
                // because its upload failed or the response could not be matched, the request is
                // aborted.
                if (classAppliesViewModel.appliesData.value?.files?.any { it.fileOriginalPath.isNullOrEmpty() } == true) {
                    classAppliesViewModel.showLoading(false)
                    showMessagePopup(getString(R.string.error_websocket))
                    return@launch
                }

                // A new application is created. An existing one is updated under its apply id, and
                // when that id is null no request is sent.
                if (classAppliesViewModel.isNewApply) {
                    classAppliesViewModel.fetchWorksheetCreate()
                } else {
                    classAppliesViewModel.applyId.value?.let { applyId ->
                        if (classAppliesViewModel.isClassManager.value == false && classAppliesViewModel.appliesData.value?.applyStatus == ClassApplyStatus.REJECT) {
                            // 반려된 문서일 경우 반려상태 값 초기화합니다
                            classAppliesViewModel.setAppliesData { applyStatus = null }
                        }
                        classAppliesViewModel.requestWorksheetUpdate(applyId)
                    }
                }
            }
        }
    }

    /**
     * Showing and hiding both run on the UI thread and animate over 240 ms. Showing also records
     * in preferences that the guide has been seen, so goApplyEditorPage does not show it again.
     */
    private fun showUserGuide(isShow: Boolean = true) {
        if (isShow) {
            runOnUiThread {
                binding.clUserGuide.apply {
                    // set initialize value.
                    alpha = 0F
                    scaleX = 0.8F
                    scaleY = 0.8F

                    // show user guide view.
                    visibility = View.VISIBLE

                    // play showing animation
                    animate()
                        .setInterpolator(AccelerateDecelerateInterpolator())
                        .alpha(1F)
                        .scaleX(1F)
                        .scaleY(1F)
                        .setDuration(240L)
                        .withStartAction {
                            // play delayed action
                            // trigger : tooltip proposal draw action in web editor.
                            postDelayed(100L) {
                                // The editor fragment and its web view may be missing, in which
                                // case the tooltip script is skipped without error.
                                pageAdapter.getEditorPageFragment()?.binding?.webView?.run {
                                    evaluateJavascript("javascript:showToolTip()", null)
                                }
                            }
                        }
                        .start()
                }
                // Set UserGuide click listener
                // click to dismiss user guide
                binding.clUserGuide.setOnClickListener {
                    // Tapping anywhere on the overlay plays the hide animation.
                    showUserGuide(false)
                }
                AppMain.prefs.setShowWorksheetGuide(false)
            }
        } else {
            runOnUiThread {
                // The reverse animation fades the overlay out and shrinks it back to 80%.
                binding.clUserGuide.animate()
                    .setInterpolator(AccelerateDecelerateInterpolator())
                    .alpha(0F)
                    .scaleX(0.8F)
                    .scaleY(0.8F)
                    .setDuration(240L)
                    .withEndAction {
                        // GONE is set only after the fade ends, so the overlay stays visible
                        // during the animation. This visibility is what onBackPressed checks.
                        binding.clUserGuide.visibility = View.GONE
                    }
                    .start()
            }
        }
    }

    /**
     * index is the number of files already uploaded and max is the total number of pending files.
     */
    fun showFileUploadDialog(index: Int, max: Int) {
        // A max of 0 returns early, which also keeps the percentage below from dividing by zero.
        if (max == 0) return

        if (fileUploadDialog == null) {
            fileUploadDialog = HorizontalProgressDialog(this).apply {
                setMessage(resources.getString(R.string.text_downloading))
            }
        }

        fileUploadDialog?.let {
            it.setProgressMessage("$index / $max")
            // Integer percentage: 1 of 3 files gives 1 * 100 / 3 = 33, and 3 of 3 gives 100.
            it.setProgress(index * 100 / max)

            if (!it.isShowing) {
                it.show()
            }
        }
    }

    fun dismissFileUploadDialog() {
        fileUploadDialog?.let {
            if (it.isShowing)
                it.dismiss()
            // The reference is cleared even if the dialog was not showing, so the next
            // showFileUploadDialog creates a new dialog.
            fileUploadDialog = null
        }
    }

    /**
     * Pending files are those with no fileOriginalPath. When there are none, no dialog appears and
     * nothing is uploaded.
     */
    private suspend fun uploadFiles() {
        withContext(Dispatchers.Main) {
            val totalFileCount = classAppliesViewModel.appliesData.value?.files?.count { it.fileOriginalPath.isNullOrEmpty() } ?: 0
            if (totalFileCount >= 1) {
                showFileUploadDialog(0, totalFileCount)

                // The upload runs on the IO dispatcher. Progress callbacks are posted back to the
                // UI thread because the dialog must be updated there.
                withContext(Dispatchers.IO) {
                    uploadDocuments { index ->
                        runOnUiThread { showFileUploadDialog(index, totalFileCount) }
                    }
                }
                // Reached only after the IO block returns. An exception skips this line and leaves
                // the dismissal to submitWorksheet's exception handler.
                dismissFileUploadDialog()
            }
        }
    }

    /**
     * Builds one upload entry for each file without a server path, uploads them all, and copies
     * the returned content type, thumbnail and original URLs onto the matching files.
     */
    suspend fun uploadDocuments(onCompleteListener: ((Int) -> Unit)) {
        // Returns without uploading when appliesData or its file list is null.
        val allFiles = classAppliesViewModel.appliesData.value?.files ?: return
        val files = allFiles.filter { it.fileOriginalPath.isNullOrEmpty() }

        val uploadDataSet = files.map { file ->
            file.let {
                // Only image files that have a local URI are compressed. Every other file is
                // uploaded from the path resolved from its local URI.
                if (!it.fileContentType.isNullOrEmpty() && it.fileContentType!!.startsWith("image") && file.localUri != null) {
                    // 첨부파일이 이미지일 경우, Compressor 로 압축처리 후 FileUploader.FileUploaderData 객체를 만듭니다.
                    try {
                        // The compressed file's path is stored on the file itself, so a later
                        // upload of the same file uses that path.
                        val compressedImageFile = Compressor.compress(this, file.localUri!!)
                        it.localPath = compressedImageFile.path
                        FileUploader.FileUploaderData(it.localPath, it.fileContentType)
                    } catch (e: Exception) {
                        // Compressor 사용 중 오류 발생 시 원본 객체를 사용합니다.
                        FileUploader.FileUploaderData(CommonUtils.getUriToPath(this, it.localUri), uploadUri = it.localUri, fileName = it.fileName.toString())
                    }
                } else {
                    // 첨부파일이 PDF 등 다른 형식인 경우, 기존 FileUploader.FileUploaderData 객체를 만듭니다.
                    FileUploader.FileUploaderData(CommonUtils.getUriToPath(this, it.localUri), uploadUri = it.localUri, fileName = it.fileName.toString())
                }
            }
        }

        // Only the first element of the returned pair, the server response, is used here.
        val response = classAppliesViewModel.uploadAllFilesAwait(uploadDataSet, onCompleteListener).first
        // Results are applied only when the response lists exactly one multipart per uploaded
        // entry. Otherwise no file is updated and submitWorksheet later aborts because paths are
        // still empty.
        if (response != null && response._embedded?.multiparts != null && uploadDataSet.size == response._embedded.multiparts.size) {
            // This offset assumes the pending files are the last entries of the list. With 5 files
            // of which 2 are pending, the gap is 3, so multipart 0 is written to file 3 and
            // multipart 1 to file 4.
            val sizeGap = allFiles.size - uploadDataSet.size
            response._embedded.multiparts.forEachIndexed { idx, multipart ->
                multipart.contentType?.let { allFiles[idx + sizeGap].fileContentType = it }
                multipart._links?.thumbnail?.href?.let { allFiles[idx + sizeGap].fileThumbnailPath = it }
                multipart._links?.original?.href?.let { allFiles[idx + sizeGap].fileOriginalPath = it }
            }
        }
    }

    /**
     * Non-cancelable, so the user can only leave this dialog through its action, which ends the
     * activity on both paths.
     */
    fun showApplyCompletedDialog() {
        showMessagePopup(
            getString(if (classAppliesViewModel.isNewApply) R.string.new_apply_document_completed else R.string.saved),
            runAction = Runnable {
                // Read under the same key that createIntent writes, with false as the default.
                val startHitalk by extraParams(defaultValue = false, key = EXTRA_KEY_START_HITALK)
                // Only a new application started with the start-hitalk flag opens
                // SubmitResultsActivity. That path finishes without setting a result.
                if (classAppliesViewModel.isNewApply && startHitalk) {
                    startActivity(
                        SubmitResultsActivity.createIntent(this, classAppliesViewModel.classId.value.toString())
                    )
                    finish()
                } else {
                    // Any other completion returns the apply id and status through resultIntent.
                    setResult(Activity.RESULT_OK, resultIntent)
                    finish()
                }
            },
            isCancelable = false
        )
    }

    /**
     * A new Intent is built on each access, so it always holds the view model's current id and
     * status. The status extra is null when no status is set.
     */
    private val resultIntent: Intent
        get() = Intent().apply {
            putExtra("extra.class.apply.id", classAppliesViewModel.applyId.value)
            putExtra("extra.class.apply.status", classAppliesViewModel.appliesData.value?.applyStatus?.name)
        }

    /**
     * A cancelled attach screen leaves the file list untouched. On OK the returned list replaces
     * the existing list entirely.
     */
    private val attachFileForResult = registerForActivityResult(StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.getParcelableArrayListExtra<File>("extra.files")?.let { attachedFiles ->
                lifecycleScope.launch {
                    classAppliesViewModel.setAppliesData { files = attachedFiles }
                }
            }
        }
    }

    /**
     * Follows the "02" validation failure. After a signature is made, loading is shown and the
     * editor reloads it with false. This differs from the approval path, which passes true.
     */
    private val requestSignatureForResult = registerForActivityResult(StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            runOnUiThread {
                classAppliesViewModel.showLoading()
                pageAdapter.getEditorPageFragment()?.doReloadSign(false)
            }
        } else {
            showMessagePopup(getString(R.string.do_signature_canceled))
        }
    }

    /**
     * Follows the "02_ValidateApply" validation failure and passes true, so the editor reloads the
     * approval signature.
     */
    private val requestApprovalSignatureForResult = registerForActivityResult(StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            runOnUiThread {
                classAppliesViewModel.showLoading()
                pageAdapter.getEditorPageFragment()?.doReloadSign(true)
            }
        } else {
            showMessagePopup(getString(R.string.do_approval_signature_canceled))
        }
    }

    /**
     * Launched from the reject-reason prompt in the WorksheetComplete branch.
     */
    val rejectForResult = registerForActivityResult(StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // The REJECT status is set again only when a reason was saved. A cancelled screen
            // leaves the status as the save left it.
            classAppliesViewModel.setAppliesData { applyStatus = ClassApplyStatus.REJECT }
        }

        // Whether a reason was written or not, the flow ends in the completion dialog.
        lifecycleScope.launch {
            showApplyCompletedDialog()
        }
    }

    companion object {
        /**
         * These values must match the page order of ApplyWorksheetAdapter, because they are
         * compared with pager positions.
         */
        const val APPLY_INFO_PAGE = 0
        const val APPLY_EDITOR_PAGE = 1

        private const val EXTRA_KEY_START_HITALK = "extra_key_start_hitalk"

        /**
         * Builds the intent for a new application. No apply id is added, so afterOnCreate takes
         * the first-write branch.
         */
        fun createIntent(
            context: Context,
            classId: String?,
            sheetId: String?,
            applyType: ClassApplyType?,
            applyTitle: String?,
            isStartedHitalk: Boolean = false
        ) =
            Intent(context, ApplyWorksheetActivity::class.java).apply {
                putExtra("extra.class.id", classId)
                putExtra("extra.class.apply.sheet.id", sheetId)
                // The enum name is stored so that afterOnCreate can turn it back into a value with
                // valueOf. A null type leaves the extra null, and the type is then skipped.
                putExtra("extra.class.apply.type", applyType?.name)
                putExtra("extra.class.apply.sheet.title", applyTitle)
                // Read back in showApplyCompletedDialog to decide whether a new application opens
                // SubmitResultsActivity.
                putExtra(EXTRA_KEY_START_HITALK, isStartedHitalk)
            }

        // 이어서 작성하기 갔을 때 사용
        fun createIntent(context: Context, applyId: String?) =
            Intent(context, ApplyWorksheetActivity::class.java).apply {
                // Only the apply id is set, so afterOnCreate calls setApplyId and skips the class,
                // sheet, title and URL setup.
                putExtra("extra.class.apply.id", applyId)
            }
    }
}
