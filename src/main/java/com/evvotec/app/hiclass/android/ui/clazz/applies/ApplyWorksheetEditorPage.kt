/*
 * Hosts an HTML worksheet in a WebView and pairs it with a native text box that edits whichever
 * sheet item the page has focused. The URL comes from the shared ClassAppliesViewModel. The page
 * reports focus changes through the AOSHandler bridge, which stores the item id, placeholder and
 * value and then shows the editor. Typed text is sent back with blurSheetItem. Validation, submit
 * and sign actions go to the page as javascript: URLs, and their result codes come back through
 * the bridge into the view model. The keyboard height listener decides whether focusing the editor
 * waits for the keyboard.
 */
package com.evvotec.app.hiclass.android.ui.clazz.applies

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.LayoutRes
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.PageApplyWorksheetEditorBinding
import com.evvotec.app.hiclass.android.net.model.ClassApplyStatus
import com.evvotec.app.hiclass.android.refactoring.ui.base.NewBaseFragment
import com.evvotec.app.hiclass.android.ui.clazz.applies.ClassAppliesViewModel.ViewStatus
import com.evvotec.app.hiclass.android.ui.common.ListDialog
import com.evvotec.app.hiclass.android.ui.common.OnListDialogItemClickListener
import com.evvotec.app.hiclass.android.ui.doMaxLengthTextChanged
import com.evvotec.app.hiclass.android.ui.setWebViewDirectorySuffix
import com.evvotec.app.hiclass.android.utils.Logr
import com.evvotec.app.hiclass.android.utils.keyboard.KeyboardHeightProvider
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ApplyWorksheetEditorPage(@LayoutRes private val layoutId: Int = R.layout.page_apply_worksheet_editor) : NewBaseFragment<PageApplyWorksheetEditorBinding>() {

    companion object {
        fun newInstance(): ApplyWorksheetEditorPage {
            return ApplyWorksheetEditorPage()
        }
    }

    /**
     * Set by the keyboard listener, and true whenever the reported height is above zero;
     * updateEditorStatus reads it to choose between focusing the input at once and focusing after
     * a 150 ms delay.
     */
    private var isShowKeyboard: Boolean = false

    override fun getLayoutId(): Int {
        return layoutId
    }

    private var heightProviderV2: KeyboardHeightProvider? = null
    /**
     * The input follows page selection only after a sheet item has been focused; until then
     * worksheetItemId is null and the enabled state is left alone.
     */
    fun onPageSelected(isSelected: Boolean) {
        worksheetItemId?.let {
            binding.etInput.isEnabled = isSelected
        }
    }

    override fun onResume() {
        super.onResume()
        heightProviderV2?.onResume()
    }

    override fun onPause() {
        super.onPause()
        heightProviderV2?.onPause()
    }

    private val classAppliesViewModel by sharedViewModel<ClassAppliesViewModel>()
    private val detailClazzApplyViewModel by sharedViewModel<DetailClazzApplyViewModel>()

    override fun beforeSetContentView() {
        super.beforeSetContentView()

        // Runs from beforeSetContentView, so it happens before the layout holding the WebView is
        // inflated.
        requireContext().setWebViewDirectorySuffix()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView() {
        super.initView()

        heightProviderV2 = KeyboardHeightProvider(requireActivity(), lifecycleScope)
        heightProviderV2?.addKeyboardListener(object : KeyboardHeightProvider.KeyboardListener {
            override fun onHeightChanged(height: Int) {
                isShowKeyboard = height > 0
            }
        })

        binding.webView.run {

            // Clearing the cache and using LOAD_NO_CACHE makes each load fetch the worksheet again
            // instead of a stored copy.
            clearCache(true)
            clearHistory()
            settings.apply {
                cacheMode = WebSettings.LOAD_NO_CACHE
                javaScriptEnabled = true
                useWideViewPort = true
                loadWithOverviewMode = true
                domStorageEnabled = true
                allowFileAccess = true
                mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
                setSupportZoom(true)
                builtInZoomControls = true
                displayZoomControls = false
            }
            isVerticalScrollBarEnabled = false
            isHorizontalScrollBarEnabled = false

            // The page calls the WebAppInterface methods as AOSHandler.*; such calls arrive on a
            // WebView background thread, not the main thread.
            addJavascriptInterface(WebAppInterface(), "AOSHandler")
            webViewClient = CustomWebViewClient()
        }
    }

    override fun initViewModel() {
        super.initViewModel()

        binding.classAppliesViewModel = classAppliesViewModel
        binding.detailClazzApplyViewModel = detailClazzApplyViewModel
        binding.lifecycleOwner = this

        classAppliesViewModel.isClassManager.observe(viewLifecycleOwner, Observer {
            // isNewApply is read only when isClassManager emits, so a later change to it alone
            // does not update the container.
            binding.teacherConfirmContainer.visibility = if (it && classAppliesViewModel.isNewApply.not()) View.VISIBLE else View.GONE
        })

        classAppliesViewModel.worksheetUrl.observe(viewLifecycleOwner, Observer {
            binding.webView.loadUrl(it)
        })

        classAppliesViewModel.viewStatus.observe(viewLifecycleOwner, Observer {
            // An empty applyId means there is nothing to submit, so loading just ends. Otherwise
            // the page submits the sheet for that apply, and because the status is still Complete,
            // its validateSheetResponse reply is routed to setSaveWorksheetResult.
            if (it is ViewStatus.Complete) {
                if (it.applyId.isEmpty()) classAppliesViewModel.showLoading(false)
                else classAppliesViewModel.apply {
                    if (isNewApply) 
                        binding.webView.loadUrl("javascript:createSheetSubmit('${it.applyId}')")
                    else 
                        binding.webView.loadUrl("javascript:updateSheetSubmit('${it.applyId}')")
                }
            }
        })

        classAppliesViewModel.isLoading.observe(viewLifecycleOwner, Observer {
            binding.layoutLoading.loading.visibility = if (it) View.VISIBLE else View.GONE
        })
    }

    override fun initListener() {
        super.initListener()

        // Each accepted change pushes the whole text for the focused item to the page, escaped for
        // a single-quoted literal; nothing is sent before any item is focused.
        binding.etInput.doMaxLengthTextChanged(900) { text, start, lengthBefore, lengthAfter ->
            worksheetItemId?.let {
                // Escape the item id and the text for single-quoted JavaScript string literals
                val escapedId = escapeJsString(it)
                val escapedText = escapeJsString(text.toString())
                binding.webView.loadUrl("javascript:blurSheetItem('focusSheetItem', 'textarea', '$escapedId', '$escapedText')")
            }
        }

        binding.btnNext.setOnClickListener {
            worksheetItemId?.let {
                // The page moves focus to the next item and reports it back through
                // focusSheetItem, which refreshes the editor.
                binding.webView.loadUrl("javascript:doFocusItem('doFocusItem', 'textarea', '', 'next')")
            }
        }

        binding.btnSelectConfirm.setOnClickListener {
            showTeacherConfirmDialog()
        }

        binding.ivRejectBadge.setOnClickListener {
            // Opens the reject list only when the view model already holds an apply id.
            classAppliesViewModel.applyId.value?.let {
                startActivity(ApplyRejectListActivity.createIntent(requireContext(),
                    applyId = it, enableEditable = detailClazzApplyViewModel.isClassManager.value ?: false
                            && classAppliesViewModel.appliesData.value?.applyStatus == ClassApplyStatus.REJECT))
            }
        }
    }

    inner class CustomWebViewClient: WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // The web client and the isLoading observer write the same overlay, so either one can
            // show or hide it.
            binding.layoutLoading.loading.visibility = View.VISIBLE
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            binding.layoutLoading.loading.visibility = View.GONE
        }
    }

    inner class WebAppInterface {
        @JavascriptInterface
        fun validateSheetResponse(resultCode: String? = null, message: String? = null) {
            Logr.d("csy", "validateSheetResponse(): viewStatus=${classAppliesViewModel.viewStatus.value.toString()}," +
                    " resultCode=$resultCode, message=$message")

            if (classAppliesViewModel.viewStatus.value is ViewStatus.Complete)
                classAppliesViewModel.setSaveWorksheetResult(resultCode == "100", message)
            else 
                classAppliesViewModel.setValidateWorksheet(resultCode == "00" || resultCode == "101" || resultCode == "102", message, resultCode)
        }

        @JavascriptInterface
        fun validateApplyResponse(resultCode: String? = null, message: String? = null) {
            Logr.d("csy", "validateApplyResponse(): resultCode=$resultCode, message=$message")

            // Only "00" passes, and the code is forwarded with a suffix, so "00" becomes
            // "00_ValidateApply".
            classAppliesViewModel.setValidateWorksheet(resultCode == "00", message, "${resultCode}_ValidateApply")
        }

        @JavascriptInterface
        fun focusSheetItem(type: String? = null, itemId: String? = null, placeholder: String? = null, value: String? = null,
                           status: String? = null, prevId: String? = null, nextId: String? = null) {
            // A null itemId and any status other than "in" are ignored. isNewItem is true when the
            // id differs, for example from null to "q1"; refocusing the same item keeps the text
            // already in the input.
            itemId?.let {
                when (status) {
                    "in" -> {
                        val isNewItem = worksheetItemId != it
                        worksheetItemId = it
                        worksheetItemPlaceholder = placeholder
                        worksheetItemValue = value
                        updateEditorStatus(isNewItem)
                    }
                }
            }
        }
    }

    fun checkValidateWorksheet() {
        // The javascript: URL runs the page's validateSheet, whose answer comes back through
        // validateSheetResponse.
        binding.webView.loadUrl("javascript:validateSheet()")
    }

    fun checkValidateApplyWorksheet(applyStatus: ClassApplyStatus) {
        // The enum constant name is passed to the page, so COMPLETE is sent as the string
        // 'COMPLETE'.
        binding.webView.loadUrl("javascript:validateApply('${applyStatus.name}')")
    }

    fun doReloadSign(isApproval: Boolean) {
        // isApproval chooses the target: true sends 'approvalsign', false sends 'esign'.
        binding.webView.loadUrl("javascript:doReloadSign('doReloadSign', '${if (isApproval) "approvalsign" else "esign"}')")
    }
    
    fun doRemoveSign(isApproval: Boolean) {
        binding.webView.loadUrl("javascript:doRemoveSign('doRemoveSign', '${if (isApproval) "approvalsign" else "esign"}')")
    }

    private fun escapeJsString(value: String): String {
        val sb = StringBuilder(value.length)
        for (c in value) {
            when (c) {
                '\\' -> sb.append("\\\\")
                '\'' -> sb.append("\\'")
                '"' -> sb.append("\\\"")
                '\n' -> sb.append("\\n")
                '\r' -> sb.append("\\r")
                '%' -> sb.append("\\x25")
                '<' -> sb.append("\\x3c")
                '\u2028' -> sb.append("\\u2028")
                '\u2029' -> sb.append("\\u2029")
                else -> if (c < ' ') sb.append(String.format("\\u%04x", c.code)) else sb.append(c)
            }
        }
        return sb.toString()
    }

    /**
     * Written from the bridge thread in focusSheetItem and read on the UI thread in
     * updateEditorStatus and the listeners.
     */
    private var worksheetItemId: String? = null
    private var worksheetItemPlaceholder: String? = null
    private var worksheetItemValue: String? = null

    fun updateEditorStatus(isNewItem: Boolean = false) {
        worksheetItemId?.let { 
            // Hops to the main thread because the bridge calls this from a background thread.
            requireActivity().runOnUiThread { 
                binding.apply { 
                    // The delay is worked out when the task is posted: 0 ms if the editor is
                    // already visible, 200 ms if it is not yet shown.
                    editorContainer.postDelayed({
                                                editorContainer.visibility = View.VISIBLE

                        editorContainer.post { 
                                                    etInput.hint = worksheetItemPlaceholder
                        etInput.isEnabled = true
                        btnNext.isEnabled = true

                        // The input's text is replaced only for a new item, and the cursor goes to
                        // the end; a value "abc" gives selection 3.
                        if (isShowKeyboard) {
                            if (!etInput.hasFocus()) {
                                etInput.requestFocus()
                            }
                            if (isNewItem) {
                                worksheetItemValue?.let {
                                    etInput.setText(it)
                                }
                                etInput.setSelection(etInput.text?.length ?: 0)
                            }
                        } else {
                            // With the keyboard hidden, focusing waits 150 ms before running the
                            // same focus and text steps.
                            etInput.postDelayed({
                                if (!etInput.hasFocus()) {
                                    etInput.requestFocus()
                                }
                                if (isNewItem) {
                                    worksheetItemValue?.let {
                                        etInput.setText(it)
                                    }
                                    etInput.setSelection(etInput.text?.length ?: 0)
                                }
                            }, 150)
                        }
                    }
                    }, if (editorContainer.visibility == View.VISIBLE) 0 else 200)
                    // Wait before showing the editor when it is not visible yet
                }
            }
        }
    }

    private fun showTeacherConfirmDialog() {
        // The list order sets the positions used below: 0 is UNIDENTIFIED, 1 is COMPLETE and 2 is
        // REJECT.
        val titleList = arrayListOf<String>()
        titleList.add(ClassApplyStatus.UNIDENTIFIED.title)
        titleList.add(ClassApplyStatus.COMPLETE.title)
        titleList.add(ClassApplyStatus.REJECT.title)
        ListDialog(requireContext()).apply {
            setMessage(getString(R.string.select_apply_result))
            setItems(titleList)
            setItemClickListener(object : OnListDialogItemClickListener {
                override fun onItemClick(position: Int) {
                    // Positions outside the list are ignored; in range, the button shows the
                    // chosen title and the apply status is updated to match.
                    if (position < titleList.size) {
                        binding.btnSelectConfirm.text = titleList[position]
                        classAppliesViewModel.setAppliesData {
                            applyStatus = when (position) {
                                1 -> ClassApplyStatus.COMPLETE
                                2 -> ClassApplyStatus.REJECT
                                else -> ClassApplyStatus.UNIDENTIFIED
                            }
                        }
                    }
                }
            })
        }.show()
    }

    fun isWebViewLoading(): Boolean {
        // Reports the overlay state, so it is true during a page load and also while the view
        // model's isLoading is true.
        return binding.layoutLoading.loading.visibility == View.VISIBLE
    }
}
