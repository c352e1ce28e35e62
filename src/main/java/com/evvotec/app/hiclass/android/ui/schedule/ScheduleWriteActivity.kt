/*
 * Screen for writing or editing a class calendar entry made of a text body of up to 100 characters
 * and a chosen date. onCreate fixes the post type and status, calls setIntent, then either fetches
 * the existing post when postUri is set or focuses the editor for a new one. Fetched content
 * arrives in onPostData, which fills the text and date. The getter overrides return that text and
 * date, and return null for title, JSON body, timestamps and must-read. Once the view model
 * reports a successful update, an update broadcast carrying the post date is sent and the screen
 * closes.
 */
package com.evvotec.app.hiclass.android.ui.schedule

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ActivityScheduleWriteBinding
import com.evvotec.app.hiclass.android.net.model.PostDto
import com.evvotec.app.hiclass.android.net.model.PostStatus
import com.evvotec.app.hiclass.android.net.model.PostType
import com.evvotec.app.hiclass.android.ui.doMaxLengthTextChanged
import com.evvotec.app.hiclass.android.ui.hideKeyboard
import com.evvotec.app.hiclass.android.ui.showKeyboard
import com.evvotec.app.hiclass.android.ui.announce.BaseWriteActivity
import com.evvotec.app.hiclass.android.ui.clazz.ClassViewModel
import com.evvotec.app.hiclass.android.ui.common.BroadcastManager
import com.evvotec.app.hiclass.android.utils.DateUtils
import java.util.Calendar

class ScheduleWriteActivity : BaseWriteActivity() {

    private lateinit var binding: ActivityScheduleWriteBinding

    /**
     * Set to today in onCreate, then replaced by a fetched post's posted time or a picker choice.
     */
    private var postDate: Calendar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityScheduleWriteBinding.inflate(layoutInflater)
        setContentView(binding.root)

        postType = PostType.CALENDAR_CLASS
        postStatus = PostStatus.COMPLETE
        setIntent()

        binding.toolbarTitle.text = getString(if (postUri.isNullOrEmpty()) R.string.add_new_schedule else R.string.class_schedule)
        binding.btnToolbarClass.text = className

        // no more select class
        if (!postUri.isNullOrEmpty() || ClassViewModel.getManageClass(true).size <= 1) {
            // Removing the compound drawables marks the class button as fixed; the same condition,
            // inverted, gates showClassPicker in onToolbarClicked.
            binding.btnToolbarClass.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            binding.btnToolbarClass.compoundDrawablePadding = 0
        }

        // Re-checks the done button on every edit of the body.
        binding.etContents.doMaxLengthTextChanged(100) { _, _, _, _ ->
            updateDoneButton()
        }
        Calendar.getInstance().also {
            binding.btnChangeDate.text = DateUtils.getDateYMD(it.timeInMillis)
            postDate = it
        }
        initViewModel()

        // The block runs once the activity reaches the started state, so the fetch or keyboard
        // request happens after the view model is observed.
        lifecycleScope.launchWhenStarted {
            // load the existing post when editing, otherwise focus the input
            if (postUri != null) {
                showLoadDialog()
                viewmodel.fetchRead(postUri!!)
            } else {
                binding.etContents.requestFocus()
                binding.etContents.showKeyboard()
            }
        }
    }

    override fun initViewModel() {
        super.initViewModel()

        // Only closes the loading dialog; the fields are filled in onPostData.
        viewmodel.post.observe(this) {
            dismissLoadDialog()
        }
        // A false result just closes the dialog and leaves the user on the screen to retry.
        viewmodel.isUpdated.observe(this) { updated ->
            dismissLoadDialog()

            if (updated) {
                BroadcastManager.sendUpdatePost(postType, postUri, getPostDate())
                onBackPressed()
            }
        }
    }

    fun onToolbarClicked(v: View) {
        binding.etContents.hideKeyboard()
        when (v.id) {
            R.id.btn_toolbar_cancel -> onBackPressed()

            R.id.btn_toolbar_class -> {
                if (postUri.isNullOrEmpty() && ClassViewModel.getManageClass(true).size > 1) showClassPicker()
            }

            R.id.btn_toolbar_done -> {
                // Editing a completed post clears pushUsed before uploading; a new post keeps its
                // current pushUsed value.
                if (!postUri.isNullOrEmpty() && postStatus == PostStatus.COMPLETE) {
                    showLoadDialog()
                    pushUsed = false
                    uploadFiles()
                } else {
                    showLoadDialog()
                    uploadFiles()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        updateDoneButton()
    }

    private fun updateDoneButton() {
        // Enabled if the body has any non-blank character or at least one file is attached; a body
        // of "   " with no files leaves it disabled.
        binding.btnToolbarDone.isEnabled = (!binding.etContents.text.isNullOrBlank() || filesAdapter.items.isNotEmpty())
    }

    override fun onPostData(dto: PostDto?) {
        dto?.let { dto ->
            dto.postContent?.let { binding.etContents.setText(it) }
            dto.posted?.let {
                // posted is treated as epoch milliseconds for both the calendar and the label.
                postDate = Calendar.getInstance().also { cal -> cal.timeInMillis = it }
                binding.btnChangeDate.text = DateUtils.getDateYMD(it)
            }
        }
    }

    override fun onChangedClass(className: String?, changeClassUri: String?) {
        binding.btnToolbarClass.text = className
    }

    override fun getTextTitle(): Nothing? {
        return null
    }

    override fun getTextContents(): String {
        return binding.etContents.text.toString()
    }

    override fun getJsonPostDto(): Nothing? {
        return null
    }

    override val timestampStart: Nothing? get() {
        return null
    }

    override val timestampEnd: Nothing? get() {
        return null
    }

    override fun isMustRead(): Nothing? {
        return null
    }

    override fun getPostDate(): Long? {
        // The fallback to the current time means this never returns null despite the nullable
        // type.
        return postDate?.timeInMillis ?: System.currentTimeMillis()
    }

    fun onClicked(v: View) {
        when (v.id) {
            R.id.btn_change_date -> {
                showDatePicker()
            }
        }
    }

    private fun showDatePicker() {
        // Ensures postDate exists so the non-null assertions below cannot fail.
        if (postDate == null) {
            postDate = Calendar.getInstance()
        }
        // Calendar.MONTH and the picker's month are both zero-based, so they pass through
        // unchanged; cal.set keeps the current time of day, so a picked date carries the present
        // hour and minute.
        DatePickerDialog(this, R.style.CustomDatePickerDialogTheme, { view, year, month, dayOfMonth ->
            Calendar.getInstance().also { cal ->
                cal.set(year, month, dayOfMonth)
                binding.btnChangeDate.text = DateUtils.getDateYMD(cal.timeInMillis)
                postDate = cal
            }
        }, postDate!!.get(Calendar.YEAR), postDate!!.get(Calendar.MONTH), postDate!!.get(Calendar.DAY_OF_MONTH)).show()
    }
}
