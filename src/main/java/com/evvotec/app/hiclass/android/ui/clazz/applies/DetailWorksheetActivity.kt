/*
 * Shows one worksheet apply in a WebView and lets the user set its result status through the
 * page's own validation. The id extra is passed to setApplyId in afterOnCreate; the applyId
 * observer fetches the apply, and the applyData observer loads the submit page built from its
 * sheetId and currentId. A status chosen in the list dialog is stored in submitApplyStatus and
 * passed to the page's validateApply script. The page answers through the "AOSHandler" bridge:
 * "00" saves the status, and "02" asks for a signature and then runs the validation again. Each
 * save, modify or delete reports the apply id and status name back to the caller through
 * setResult.
 */
package com.evvotec.app.hiclass.android.ui.clazz.applies

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ActivityDetailWorksheetBinding
import com.evvotec.app.hiclass.android.net.HICLASS_WEB_DOMAIN
import com.evvotec.app.hiclass.android.net.model.ClassApplyStatus
import com.evvotec.app.hiclass.android.net.model.ClassApplyType
import com.evvotec.app.hiclass.android.net.model.ClassSheetType
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.refactoring.model.ChatShareModel
import com.evvotec.app.hiclass.android.refactoring.ui.base.NewBaseActivity
import com.evvotec.app.hiclass.android.refactoring.ui.common.share.ShareSelectMemberActivity
import com.evvotec.app.hiclass.android.refactoring.util.EventObserver
import com.evvotec.app.hiclass.android.ui.common.ListDialog
import com.evvotec.app.hiclass.android.ui.common.Menu
import com.evvotec.app.hiclass.android.ui.common.MenuPopup
import com.evvotec.app.hiclass.android.ui.common.OnListDialogItemClickListener
import com.evvotec.app.hiclass.android.ui.common.TwoButtonDialog
import com.evvotec.app.hiclass.android.ui.setWebViewDirectorySuffix
import com.evvotec.app.hiclass.android.ui.settings.ApprovalSignatureActivity
import java.io.Serializable
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class DetailWorksheetActivity :
    NewBaseActivity<ActivityDetailWorksheetBinding>() {

    companion object {
        /**
         * The id goes under the same key that afterOnCreate reads and that getResultIntent writes
         * back to the caller.
         */
        fun createIntent(context: Context, applyId: String): Intent {
            return Intent(context, DetailWorksheetActivity::class.java)
                .putExtra("extra.class.apply.id", applyId)
        }
    }

    internal val viewModel: DetailClazzApplyViewModel by viewModel()

    /**
     * Set by showTeacherConfirmDialog before validation starts, then read by the JS callback, the
     * signature result and the completion observer. While it is null, a "00" answer from the page
     * saves nothing.
     */
    internal var submitApplyStatus: ClassApplyStatus? = null

    /**
     * Set after a successful modify, so the next applyData emission reloads a page that already
     * has a URL. It is cleared as soon as it causes one reload.
     */
    private var shouldReloadWebView = false

    override fun getLayoutId(): Int {
        return R.layout.activity_detail_worksheet
    }

    override fun beforeSetContentView() {
        super.beforeSetContentView()
        // Runs before the content view is set, so it takes effect before the layout's WebView is
        // created.
        setWebViewDirectorySuffix()
    }

    override fun initView() {
        super.initView()

        binding.webView.apply {

            // Clearing the cache and using LOAD_NO_CACHE makes each load fetch the page again, so
            // it shows the current status and signature.
            clearCache(true)
            clearHistory()

            settings.apply {
                cacheMode = WebSettings.LOAD_NO_CACHE
                javaScriptEnabled = true
                useWideViewPort = true  // viewport 모든 글 다 보이게
                loadWithOverviewMode = true  // 컨텐츠가 기기 크기에 맞추는 viewport 설정
                domStorageEnabled = true
                allowFileAccess = false
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                setSupportZoom(true)
                builtInZoomControls = true
                setDisplayZoomControls(false)
            }

            isVerticalScrollBarEnabled = false
            isHorizontalScrollBarEnabled = false

            // The page's script reaches WebAppInterface under the name "AOSHandler", so renaming
            // it would stop validateApplyResponse from being called.
            addJavascriptInterface(WebAppInterface(this@DetailWorksheetActivity), "AOSHandler")
            // This client shows the loading overlay while each page loads.
            webViewClient = CustomWebViewClient()
        }
    }

    override fun initViewModel() {
        super.initViewModel()

        // Each value set on applyId, including the one from afterOnCreate, triggers a fetch that
        // fills applyData.
        viewModel.applyId.observe(this) {
            viewModel.fetchClazzApply()
        }

        viewModel.applyData.observe(this) {
            // A deleted apply is not shown; dismissing the popup closes the screen.
            if(it.del == true) {
                showMessagePopup(getString(R.string.deleted_apply_document), runDismiss = { finish() } )
            }
        }

        // Whether the update worked or failed, the overlay is hidden and the page reloads its
        // signature block.
        viewModel.updateApplyStatusCompleted.observe(this) { completed ->
            binding.layoutLoading.loading.visibility = View.GONE
            doReloadApprovalSign()

            if(completed) {

                // The result is set before any dialog opens, so the caller gets the new status
                // however the screen is then closed.
                setResult(RESULT_OK, getResultIntent())

                // For a reject, the user is offered a reason form. Yes opens rejectForResult; no
                // sends the confirm push and then shows the saved popup.
                if(submitApplyStatus == ClassApplyStatus.REJECT) {
                    val dialog = TwoButtonDialog(this@DetailWorksheetActivity)
                    dialog.setMessage(getString(R.string.new_reject_reason_msg))
                    dialog.setPositiveButtonText(getString(R.string.yes))
                    dialog.setPositiveButtonAction {
                        val intent = ApplyRejectWriteActivity.createIntent(this@DetailWorksheetActivity, viewModel.applyId.value)
                        rejectForResult.launch(intent)
                    }
                    dialog.setNegativeButtonText(getString(R.string.no))
                    dialog.setNegativeButtonAction {
                        lifecycleScope.launch {
                            viewModel.applyId.value?.let {
                                viewModel.sendConfirmPush(it)
                            }
                            // Waits half a second after the push call before showing the saved
                            // popup.
                            delay(500)
                            showSavedCompletedPopup()
                        }
                    }
                    dialog.setCancelable(false)
                    dialog.show()
                }
                else {
                    showSavedCompletedPopup()
                }
            }
        }

        viewModel.applyData.observe(this) {
            // The page loads only on the first data (no URL yet) or after a modify. For example,
            // sheetId "s1" and currentId "c9" load ".../worksheetSubmit/s1/c9?idToken=…", with the
            // user's token in the query.
            if(binding.webView.url.isNullOrEmpty() || shouldReloadWebView) {
                shouldReloadWebView = false
                val url = "$HICLASS_WEB_DOMAIN/worksheetSubmit/${it.sheetId}/${it.currentId}?idToken=${MyInfo.instance.idToken}"
                binding.webView.loadUrl(url)
            }
        }

        viewModel.deleteApplyCompleted.observe(this) {
            binding.layoutLoading.loading.visibility = View.GONE
            // Only a non-empty value counts as a completed delete; anything else leaves the screen
            // open.
            if(!it.isNullOrEmpty()) {
                lifecycleScope.launch {
                    // OK without an id or status, so the received list reloads without the deleted form.
                    setResult(RESULT_OK)
                    finish()
                }
            }
        }

        viewModel.displayMessage.observe(this, EventObserver { message ->
            binding.layoutLoading.loading.visibility = View.GONE

            // Only the no-permission message closes the screen when the popup is dismissed.
            if(message == getString(R.string.no_access_permission)) {
                showMessagePopup(message, runDismiss = { finish() }, isCancelable = true)
            } else {
                showMessagePopup(message, isCancelable = true)
            }
        })

        viewModel.errorCode.observe(this, EventObserver {
            // A 409 is treated as the apply already being complete: the data is fetched again and
            // COMPLETE is reported to the caller.
            if(it == 409) {
                showMessagePopup(getString(R.string.completed_apply_doc_not_delete), isCancelable = true)
                viewModel.fetchClazzApply()
                setResult(RESULT_OK, getResultIntent(ClassApplyStatus.COMPLETE))
            }
        })

        binding.viewModel = viewModel
        binding.lifecycleOwner = this
    }

    override fun initListener() {
        super.initListener()

        binding.apply {
            btnShare.setOnClickListener {
                // If applyData has not loaded yet, the string templates below produce the text
                // "null" for the class id, title and category.
                startActivity(ShareSelectMemberActivity.create(
                    this@DetailWorksheetActivity,
                    ChatShareModel.ClassApplyModel(
                        shareType = ChatShareModel.ShareType.CLASS_APPLY,
                        classApplyId = "${this@DetailWorksheetActivity.viewModel.applyId.value}",
                        classId = "${this@DetailWorksheetActivity.viewModel.applyData.value?.classId}",
                        title = "${this@DetailWorksheetActivity.viewModel.applyData.value?.title}",
                        content = getString(R.string.message_share_confirm_class_apply),
                        sheetType = ClassSheetType.WORKSHEET.value,
                        applyType = ClassApplyType.ETC,
                        category = "${this@DetailWorksheetActivity.viewModel.applyData.value?.let { it.makeClassInfo() }}"
                    ),
                    classId = "${this@DetailWorksheetActivity.viewModel.applyData.value?.classId}"
                ))
            }

            ivClose.setOnClickListener {
                finish()
            }

            btnMore.setOnClickListener {
                // Clicks are ignored while the overlay is visible, that is during a page load, a
                // validation or a status update.
                if (binding.layoutLoading.loading.isVisible) return@setOnClickListener
                showOptionMenu(it)
            }

            btnAttach.setOnClickListener {
                if (binding.layoutLoading.loading.isVisible) return@setOnClickListener
                // The files are copied into an ArrayList for the intent. Null files become an
                // empty list, which shows the empty-attachment popup.
                val attachFiles = ArrayList(this@DetailWorksheetActivity.viewModel.applyData.value?.files ?: listOf())

                if(attachFiles.size <= 0) showMessagePopup(getString(R.string.empty_attach_file))
                else startActivity(AttachWithWorksheetActivity.createIntent(this@DetailWorksheetActivity, attachFiles, true))
            }

            btnSelectConfirm.setOnClickListener {
                if (binding.layoutLoading.loading.isVisible) return@setOnClickListener
                showTeacherConfirmDialog()
            }

            ivRejectBadge.setOnClickListener {
                // isConfirmDoc is true only when the user is a class manager and the apply is
                // REJECT; a null isClassManager counts as false.
                this@DetailWorksheetActivity.viewModel.applyId.value?.let { id ->
                    val isConfirmDoc = (this@DetailWorksheetActivity.viewModel.isClassManager.value
                        ?: false) && (this@DetailWorksheetActivity.viewModel.applyData.value?.applyStatus == ClassApplyStatus.REJECT)
                    startActivity(ApplyRejectListActivity.createIntent(this@DetailWorksheetActivity, id, isConfirmDoc))
                }
            }
        }
    }

    override fun afterOnCreate() {
        super.afterOnCreate()
        lifecycleScope.launch {
            // Without the id extra, applyId is never set, so nothing is fetched or loaded.
            intent?.let { it ->
                it.getStringExtra("extra.class.apply.id")?.let {
                    viewModel.setApplyId(it)
                }
            }
        }
    }

    inner class CustomWebViewClient: WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // onPageFinished hides the overlay again, including any overlay a status pick showed
            // before the page ran its script.
            showLoading()
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            showLoading(false)
        }
    }

    inner class WebAppInterface(private val context: Context) {

        /**
         * Called by the page script after validateApply. JavascriptInterface methods run on a
         * WebView thread rather than the main thread, which is why the UI work below goes through
         * runOnUiThread.
         */
        @JavascriptInterface
        fun validateApplyResponse(resultCode: String? = null, message: String? = null) {
            // A null resultCode does not equal "00", so it takes the error branch.
            if(resultCode.equals("00")) {
                submitApplyStatus?.let { viewModel.updateApplyStatus(it) }
            } else runOnUiThread {
                binding.layoutLoading.loading.visibility = View.GONE

                // With no message, the overlay is only hidden and nothing is shown.
                message?.let {
                    showMessagePopup(
                        msg = it,
                        runAction = {
                                    if(resultCode.equals("02")) {
                                        val intent = ApprovalSignatureActivity.createIntent(this@DetailWorksheetActivity)
                                        requestSignatureForResult.launch(intent)
                                    }
                        }
                    )
                }
            }
        }
    }

    private fun showOptionMenu(v: View) {
        val menuPopup = MenuPopup(this)
        // The modify entry is always at position 0. The delete entry is added only when
        // isAvailableDelete allows it, so position 1 exists only then.
        val items = arrayListOf(
            Menu(
                text = getString(R.string.modify_apply_document),
                thumb = R.drawable.btn_edit_selector,
            ),
        )

        if(viewModel.isAvailableDelete()) items.add(
            Menu(
            text = getString(R.string.delete),
            thumb = R.drawable.btn_delete_selector,
        ))

        menuPopup.setItems(items)
        menuPopup.setItemClickListener(object : OnListDialogItemClickListener {
            override fun onItemClick(position: Int) {
                when(position) {
                    0 -> {
                        // Permission to modify is checked at click time, not when the menu is
                        // built.
                        if(viewModel.isAvailableModify()) {
                            viewModel.applyData.value?.let {
                                // A successful edit returns through modifyForResult, which reloads
                                // the page.
                                modifyForResult.launch(ApplyWorksheetActivity.createIntent(this@DetailWorksheetActivity, it.currentId))
                            }
                        } else {
                            this@DetailWorksheetActivity.runOnUiThread {
                                showMessagePopup(getString(R.string.completed_apply_doc_not_modify))
                            }
                        }
                    }
                    1 -> {
                        showDeletePopup()
                    }
                }
            }
        })
        menuPopup.showAsDropDown(v)
    }

    private fun showTeacherConfirmDialog() {
        val items = arrayListOf<String>()
        // The order of these items sets the positions matched below: 0 UNIDENTIFIED, 1 COMPLETE, 2
        // REJECT.
        items.add(ClassApplyStatus.UNIDENTIFIED.title)
        items.add(ClassApplyStatus.COMPLETE.title)
        items.add(ClassApplyStatus.REJECT.title)

        val dialog = ListDialog(this)
        dialog.setMessage(getString(R.string.select_apply_result))
        dialog.setItems(items)
        dialog.setItemClickListener(object : OnListDialogItemClickListener {
            override fun onItemClick(position: Int) {
                lifecycleScope.launch {
                    binding.layoutLoading.loading.visibility = View.VISIBLE
                    submitApplyStatus = when(position) {
                        1 -> ClassApplyStatus.COMPLETE
                        2 -> ClassApplyStatus.REJECT
                        else -> ClassApplyStatus.UNIDENTIFIED
                    }

                    // Validation only starts here; the outcome arrives later in
                    // validateApplyResponse.
                    checkValidateApplyWorksheet(submitApplyStatus!!)
                    AppMain.instance.analyticsEvent("신청서상세_담임확인", "워크시트 신청서 상세 화면")
                }
            }
        })
        dialog.show()
    }

    private fun showLoading(isShow: Boolean = true) {
        binding.layoutLoading.loading.visibility = if (isShow) View.VISIBLE else View.GONE
        // The isLoading layout variable follows the overlay's visibility.
        binding.isLoading = isShow
    }

    internal fun checkValidateApplyWorksheet(applyStatus: ClassApplyStatus) {
        // The enum name is placed in the script call, so REJECT becomes validateApply('REJECT').
        binding.webView.loadUrl("javascript:validateApply('${applyStatus.name}')")
    }

    private fun doReloadApprovalSign() {
        // Calls the page's doReloadSign function with the 'approvalsign' target so it refreshes
        // its approval signature.
        binding.webView.loadUrl("javascript:doReloadSign('doReloadSign', 'approvalsign')")
    }

    private fun showDeletePopup() {
        val dialog = TwoButtonDialog(this@DetailWorksheetActivity)
        dialog.setMessage(getString(R.string.delete_class_apply_doc))
        dialog.setPositiveButtonText(getString(R.string.yes))
        dialog.setPositiveButtonAction {
            // The result of the delete arrives through the deleteApplyCompleted observer.
            viewModel.deleteApply()
        }
        dialog.setNegativeButtonText(getString(R.string.no))
        dialog.setNegativeButtonAction {}
        dialog.show()
    }

    internal fun showSavedCompletedPopup() {
        val dialog = TwoButtonDialog(this@DetailWorksheetActivity)
        dialog.setMessage(getString(R.string.saved))
        dialog.setPositiveButtonText(getString(R.string.confirm))
        // Confirm only closes the dialog and keeps the screen open; the other button closes the
        // screen.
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
     * An explicit status wins. Otherwise the loaded apply's status is used, which may be null if
     * no data has loaded.
     */
    private fun getResultIntent(applyStatus: ClassApplyStatus? = null): Intent {
        return Intent().apply {
            putExtra("extra.class.apply.id", viewModel.applyId.value)

            // The extra always holds the status name as a String, from the status passed in or
            // from the loaded apply.
            val status = if(applyStatus != null) applyStatus.name      // 직접 업데이트 한 경우
            else viewModel.applyData.value?.applyStatus?.name    // 수정 한 경우

            // The value is stored as a Serializable, but it is still a String, so getStringExtra
            // reads it, as modifyForResult does.
            putExtra("extra.class.apply.status", status as Serializable?)
        }
    }

    private val modifyForResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            // The flag makes the applyData observer reload the page when the fetched data arrives.
            shouldReloadWebView = true
            viewModel.fetchClazzApply()

            // The name maps back to the enum, for example "COMPLETE" to COMPLETE. An unknown name
            // becomes UNIDENTIFIED, and a missing extra gives null.
            val status = result.data?.getStringExtra("extra.class.apply.status")?.let {
                try {
                    ClassApplyStatus.valueOf(it)
                } catch (e: IllegalArgumentException) {
                    ClassApplyStatus.UNIDENTIFIED
                }
            }

            // The returned status is applied to the local data at once, before the new fetch
            // finishes.
            viewModel.setApplyData {
                it.applyStatus = status
            }

            // A null status here makes getResultIntent fall back to the loaded apply's status.
            setResult(RESULT_OK, getResultIntent(status))
        }
    }

    private val rejectForResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            // Records in the view model that a reject reason now exists for this apply.
            viewModel.setIsExistReject(true)
            lifecycleScope.launch {
                delay(500)
                showSavedCompletedPopup()
            }
        }
    }

    private val requestSignatureForResult =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                runOnUiThread {
                    // Validation runs again with the status picked earlier; with none stored,
                    // nothing happens.
                    submitApplyStatus?.let { status ->
                        binding.layoutLoading.loading.visibility = View.VISIBLE
                        checkValidateApplyWorksheet(status)
                    }
                }
            }
            else {
                // A cancelled or failed signature leaves the status unsaved and only shows a
                // message.
                showMessagePopup(getString(R.string.do_approval_signature_canceled))
            }
        }

}
