/*
 * Collects a written rejection reason for an apply entry. The activity shows a character counter
 * out of 250 and enables the complete button only while the text is non-empty. Intent extras carry
 * an apply id and an optional reject seq, which afterOnCreate hands to ApplyRejectViewModel. The
 * view model's LiveData then drives input focus, loading of an existing reason, message popups and
 * a loading overlay. After a confirmation dialog, saving either updates or creates the reason
 * depending on isModifyMode. A non-empty seq from rejectSavedCompleted is returned as RESULT_OK
 * and the screen finishes.
 */
package com.evvotec.app.hiclass.android.ui.clazz.applies

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.annotation.LayoutRes
import androidx.lifecycle.lifecycleScope
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ActivityApplyRejectWriteBinding
import com.evvotec.app.hiclass.android.refactoring.ui.base.NewBaseActivity
import com.evvotec.app.hiclass.android.refactoring.util.EventObserver
import com.evvotec.app.hiclass.android.ui.common.TwoButtonDialog
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Every constructor parameter has a default, so Kotlin also emits the no-argument constructor that
 * Android needs to instantiate an activity.
 */
class ApplyRejectWriteActivity(
    @LayoutRes private val layoutId: Int = R.layout.activity_apply_reject_write
) : NewBaseActivity<ActivityApplyRejectWriteBinding>() {

    private val applyRejectViewModel by viewModel<ApplyRejectViewModel>()

    override fun getLayoutId(): Int = layoutId

    override fun initView() {
        super.initView()
        binding.apply {
            etInput.apply {
                // The watcher fires only on changes, so the counter is set to "0/250" here before
                // any typing.
                updateTextCount(0)
                addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) { }
                    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) { }
                    // A null Editable counts as length 0; typing "abc" gives 3, which enables the
                    // button and shows "3/250".
                    override fun afterTextChanged(s: Editable?) {
                        (s?.length ?: 0).let { length ->
                            btnComplete.isEnabled = length > 0
                            updateTextCount(length)
                        }
                    }
                })
            }
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        applyRejectViewModel.run {
            applyId.observe(this@ApplyRejectWriteActivity) {
                binding.etInput.requestFocus()
            }
            // Loading runs in lifecycleScope, so it is cancelled if the activity is destroyed
            // first.
            rejectSeq.observe(this@ApplyRejectWriteActivity) {
                lifecycleScope.launch {
                    readSheetRejects()
                }
            }
            rejectSavedCompleted.observe(this@ApplyRejectWriteActivity, {
                // An empty value is ignored; the saved seq goes back under the same key that
                // createIntent uses for input, so callers read it as "extra.sheet.reject.seq".
                if (it.isNotEmpty()) {
                    val intent = Intent().apply {
                        putExtra("extra.sheet.reject.seq", it)
                    }
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            })
            displayMessage.observe(this@ApplyRejectWriteActivity, EventObserver {
                showMessagePopup(it)
            })
            isLoading_2.observe(this@ApplyRejectWriteActivity) {
                binding.layoutLoading.loading.visibility = if (it) View.VISIBLE else View.GONE
            }
        }
        // Setting the lifecycle owner lets the layout's binding expressions observe the view
        // model's LiveData.
        binding.also {
            it.viewModel = applyRejectViewModel
            it.lifecycleOwner = this
        }
    }

    override fun initListener() {
        super.initListener()
        binding.apply {
            btnCancel.setOnClickListener { onBackPressed() }
            btnComplete.setOnClickListener {
                TwoButtonDialog(this@ApplyRejectWriteActivity)
                    .apply {
                        setMessage(getString(R.string.do_you_want_save))
                        setPositiveButtonText(getString(R.string.confirm))
                        setPositiveButtonAction {
                            applyRejectViewModel.run {
                                // The text is read when the user confirms, not when the dialog
                                // opens, so edits made before confirming are saved.
                                if (isModifyMode()) updateSheetRejects(etInput.text.toString())
                                else newSheetRejects(etInput.text.toString())
                            }
                        }
                        setNegativeButtonText(getString(R.string.cancel))
                        setNegativeButtonAction { }
                    }.show()
            }
        }
    }

    override fun afterOnCreate() {
        super.afterOnCreate()
        // Missing extras are skipped, leaving the matching view model values unset.
        intent?.apply {
            getStringExtra("extra.class.apply.id")?.let {
                applyRejectViewModel.setApplyId(it)
            }
            getStringExtra("extra.sheet.reject.seq")?.let {
                applyRejectViewModel.setRejectSeq(it)
            }
        }
    }

    override fun onBackPressed() {
        // In modify mode the screen closes immediately; otherwise the user must confirm before
        // leaving.
        if (applyRejectViewModel.isModifyMode()) {
            super.onBackPressed()
        } else {
            TwoButtonDialog(this)
                .apply {
                    setMessage(getString(R.string.reject_reason_cancel_msg))
                    setPositiveButtonText(getString(R.string.confirm))
                    setPositiveButtonAction {
                        // The push and the back navigation share one coroutine, so sendConfirmPush
                        // runs before the screen closes; with no applyId the push is skipped but
                        // the screen still closes.
                        lifecycleScope.launch {
                            applyRejectViewModel.applyId.value?.let { id ->
                                applyRejectViewModel.sendConfirmPush(id)
                            }
                            super.onBackPressed()
                        }
                    }
                    setNegativeButtonText(getString(R.string.cancel))
                    setNegativeButtonAction { }
                }.show()
        }
    }

    private fun updateTextCount(count: Int) {
        // Only the display uses 250, e.g. 12 characters shows "12/250".
        binding.displayCount = "$count/250"
    }

    companion object {

        /**
         * Null arguments are left out of the intent, so afterOnCreate sees no extra for them.
         */
        fun createIntent(
            context: Context,
            applyId: String? = null, rejectSeq: String? = null
        ) = Intent(context, ApplyRejectWriteActivity::class.java).apply {
            applyId?.let { putExtra("extra.class.apply.id", it) }
            rejectSeq?.let { putExtra("extra.sheet.reject.seq", it) }
        }
    }
}
