/*
 * Lets the user type a reason for reporting a comment and submits it through
 * CommentReportsViewModel. The comment's identifier arrives as the "uri" intent extra. The save
 * button is enabled only while the text is non-blank, and saving passes the typed text and that
 * uri to fetchCommentReport. The activity observes the view model's LiveData to toggle a loading
 * dialog and show popups. A successful report returns RESULT_OK, carrying the same uri, once the
 * confirmation dialog is dismissed.
 */
package com.evvotec.app.hiclass.android.ui.common.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ActivityCommentComplainBinding
import com.evvotec.app.hiclass.android.ui.BaseActivity
import com.evvotec.app.hiclass.android.ui.common.OneButtonDialog
import com.evvotec.app.hiclass.android.ui.hideKeyboard
import com.evvotec.app.hiclass.android.ui.showKeyboard
import kotlinx.coroutines.launch

class CommentComplainActivity : BaseActivity() {
    private val TAG by lazy { "CommentComplainActivity" }
    /**
     * Read once in onCreate from the "uri" extra; if the extra is absent it stays null and saving
     * sends nothing.
     */
    private var commentUri: String? = null

    /**
     * Assigned at the end of onCreate and read by onToolbarClicked, so toolbar clicks depend on
     * onCreate having run first.
     */
    private lateinit var viewmodel: CommentReportsViewModel
    lateinit var binding: ActivityCommentComplainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityCommentComplainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        commentUri = intent.getStringExtra("uri")

        binding.etInput.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Whitespace-only input counts as blank, so typing only spaces keeps the save
                // button disabled.
                binding.btnToolbarSave.isEnabled = binding.etInput.text.isNotBlank()
            }
        })

        val viewModel = ViewModelProvider(this)[CommentReportsViewModel::class.java]
        viewModel.isSuccess.observe(this) { isSuccess ->
            OneButtonDialog(this).apply {
                setMessage(
                    getString(
                        if (isSuccess) {
                            R.string.comment_reports_completed
                        } else {
                            R.string.error_network_unknown
                        }
                    )
                )
                setButtonText(getString(R.string.confirm))
                setAction {
                }

                // Only a successful report closes the screen; after a failure the dialog just
                // dismisses and the user can retry.
                if (isSuccess) {
                    setOnDismissListener {
                        val returnIntent = Intent()
                        // The uri is echoed back so the caller can tell which comment was
                        // reported.
                        returnIntent.putExtra("uri", commentUri)
                        setResult(Activity.RESULT_OK, returnIntent)
                        finish()
                    }
                }
            }.show()
        }

        viewModel.errorMessageAfterFinish.observe(this) {
            showMessagePopup(it, runAction = { finish() })
        }
        viewModel.errorMessage.observe(this) {
            showMessagePopup(it)
        }

        viewModel.isLoading.observe(this) {
            if (it) showLoadDialog() else dismissLoadDialog()
        }

        viewmodel = viewModel

        lifecycleScope.launch {
            // withStarted runs the block once the lifecycle reaches at least STARTED, so focus and
            // the keyboard are requested on a visible window.
            lifecycle.withStarted {
                binding.etInput.requestFocus()
                binding.etInput.showKeyboard()
            }
        }
    }

    /**
     * Dispatches on the clicked view's id; ids other than the two toolbar buttons are ignored.
     */
    fun onToolbarClicked(v: View) {
        when(v.id) {
            R.id.btn_toolbar_cancel -> {
                binding.etInput.hideKeyboard()
                onBackPressed()
            }
            R.id.btn_toolbar_save -> {
                binding.etInput.hideKeyboard()

                commentUri?.let {
                    viewmodel.fetchCommentReport(
                        reason = getReason(),
                        commentUri = it
                    )
                }
            }
        }
    }

    private fun getReason(): String {
        // The template turns the Editable into a String as typed, without trimming.
        return "${binding.etInput.text}"
    }

}
