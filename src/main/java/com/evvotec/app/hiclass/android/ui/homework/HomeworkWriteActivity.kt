/*
 * Lets the user write a new homework post or edit an existing one, with an optional deadline. The
 * base write activity supplies the view model, the file adapter, the upload and dialog helpers,
 * and the shared post fields. onCreate sets the post type and status, ties text and attachment
 * changes to the Done button, and sets the default deadline to 23:59:59 today. When postUri is
 * present, it fetches the existing post, and onPostData fills the form from it. Done validates the
 * deadline, then either opens the send-or-save popup or uploads directly. getJsonPostDto
 * serializes the form, and a true isUpdated broadcasts the change and closes the screen.
 */
package com.evvotec.app.hiclass.android.ui.homework

import android.app.DatePickerDialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.GsonBuilder
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ActivityHomeworkWriteBinding
import com.evvotec.app.hiclass.android.net.model.HomeworkUpdate
import com.evvotec.app.hiclass.android.net.model.HomeworkUpdateWithoutFile
import com.evvotec.app.hiclass.android.net.model.PostDto
import com.evvotec.app.hiclass.android.net.model.PostStatus
import com.evvotec.app.hiclass.android.net.model.PostType
import com.evvotec.app.hiclass.android.ui.announce.BaseWriteActivity
import com.evvotec.app.hiclass.android.ui.announce.OnUploadListener
import com.evvotec.app.hiclass.android.ui.clazz.ClassViewModel
import com.evvotec.app.hiclass.android.ui.common.BroadcastManager
import com.evvotec.app.hiclass.android.ui.common.ListDialog
import com.evvotec.app.hiclass.android.ui.common.OnListDialogItemClickListener
import com.evvotec.app.hiclass.android.ui.common.OneButtonDialog
import com.evvotec.app.hiclass.android.ui.common.adapter.OnAttachFileListener
import com.evvotec.app.hiclass.android.ui.hideKeyboard
import com.evvotec.app.hiclass.android.ui.showKeyboard
import com.evvotec.app.hiclass.android.utils.DateUtils
import java.util.Calendar
import java.util.Date

class HomeworkWriteActivity : BaseWriteActivity(), OnUploadListener {

    private lateinit var binding: ActivityHomeworkWriteBinding
    private val tag by lazy { HomeworkWriteActivity::class.java.simpleName }

    /**
     * Holds the deadline end. It starts at the current time, is moved to 23:59:59 in onCreate, and
     * is replaced by a loaded post's timestampEnd or by a date picked in the picker.
     */
    private val deadlineEnd: Calendar = Calendar.getInstance()
    /**
     * Only set from a loaded post's timestampStart. While it is null, timestampStart falls back to
     * the start of today.
     */
    private var deadlineStart: Calendar? = null
    /**
     * Posted time of a loaded post. It stays null for a new post, so getPostDate returns the
     * current time.
     */
    var postCalendar: Calendar? = null
    /**
     * Always null, so postMustRead is written to the JSON as an explicit null, because the Gson
     * instance serializes nulls.
     */
    override fun isMustRead() = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHomeworkWriteBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The status starts as COMPLETE. onPostData may replace it with the loaded status, and
        // showSavePopup sets COMPLETE or TEMPORARY.
        postType = PostType.HOMEWORK
        postStatus = PostStatus.COMPLETE
        uploadListener = this
        isImageOnly = false

        setIntent()

        binding.toolbarTitle.text = getString(R.string.homework)

        binding.btnToolbarClass.text = className
        // With at most one manageable class, the dropdown drawable is removed, because
        // onToolbarClicked opens the picker only when there are more than one.
        if (ClassViewModel.getManageClass(true).size <= 1) {
            binding.btnToolbarClass.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            binding.btnToolbarClass.compoundDrawablePadding = 0
        }

        binding.etContents.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateDoneButton()
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.rvAttach.layoutManager = LinearLayoutManager(this)
        filesAdapter.postType = PostType.HOMEWORK.name
        filesAdapter.setListener(object : OnAttachFileListener {
            override fun onItemChanged() {
                // Attachment changes refresh the Done button.
                updateDoneButton()
            }
        })
        binding.rvAttach.adapter = filesAdapter

        // The default deadline is the last second of today, for example 23:59:59.000 on the
        // current date.
        deadlineEnd.set(Calendar.HOUR_OF_DAY, 23)
        deadlineEnd.set(Calendar.MINUTE, 59)
        deadlineEnd.set(Calendar.SECOND, 59)
        deadlineEnd.set(Calendar.MILLISECOND, 0)
        updateReservationButton(deadlineEnd.time)

        initViewModel()

        // With a postUri, the load dialog stays up until viewmodel.post emits. Without one, the
        // screen is a new post and the title gets focus and the keyboard.
        lifecycleScope.launchWhenStarted {
            postUri?.let {
                showLoadDialog()
                viewmodel.fetchRead(it)
            } ?: run {
                binding.etTitle.requestFocus()
                binding.etTitle.showKeyboard()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        AppMain.getInstance().analyticsEvent("과제게시판_쓰기","과제게시판 쓰기 화면")
    }

    override fun initViewModel() {
        super.initViewModel()

        viewmodel.post.observe(this) {
            dismissLoadDialog()
        }

        // The load dialog is dismissed whatever the result. Only a true value broadcasts the
        // update with the post date and closes the activity.
        viewmodel.isUpdated.observe(this) {
            onDataUpload(true)
            if (it) {
                BroadcastManager.sendUpdatePost(postType, postUri, getPostDate())
                finish()
            }
        }
    }

    fun onToolbarClicked(v: View) {
        binding.etTitle.hideKeyboard()
        binding.etContents.hideKeyboard()
        when (v.id) {
            R.id.btn_toolbar_cancel -> onBackPressed()
            R.id.btn_toolbar_class -> {
                // The class can be changed only for a new post or one whose status is not
                // COMPLETE.
                if (postUri.isNullOrEmpty() || postStatus != PostStatus.COMPLETE) {
                    if (ClassViewModel.getManageClass(true).size > 1) {
                        showClassPicker()
                    }
                }
            }
            R.id.btn_toolbar_done -> {
                // The deadline is checked only while the checkbox is ticked. An invalid date makes
                // isValidateDeadline show its dialog, and nothing is sent.
                if (binding.cbDeadline.isChecked && !isValidateDeadline(deadlineEnd)) return

                // New and unfinished posts go through the send-or-save popup. An already completed
                // post is uploaded again directly, with push turned off.
                if (postUri.isNullOrEmpty() || postStatus != PostStatus.COMPLETE) {
                    showSavePopup()
                } else {
                    showLoadDialog()
                    pushUsed = false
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
        // Non-blank contents or at least one attachment enable Done. The title is not considered.
        binding.btnToolbarDone.isEnabled = (binding.etContents.text.isNotBlank()
                || filesAdapter.items.isNotEmpty())
    }

    fun onClicked(v: View) {
        when (v.id) {
            R.id.btn_doc -> pickDocument()
            R.id.btn_photo_video -> showPhotoSelectDialog()
            R.id.btn_change_date -> showDateTimePicker()
            R.id.cb_deadline -> {
                // This only shows or hides the date button. deadlineEnd keeps its value, and the
                // timestamp getters read the checkbox state at send time.
                binding.btnChangeDate.visibility = if (binding.cbDeadline.isChecked) View.VISIBLE else View.GONE
            }
        }
    }

    private fun updateReservationButton(date: Date) {
        binding.btnChangeDate.text = DateUtils.getDate_Md(date)
    }

    override fun onPostData(dto: PostDto?) {
        dto?.let {
            // The status string must match a PostStatus name exactly, otherwise valueOf throws
            // IllegalArgumentException.
            it.postStatus?.let { fs -> postStatus = PostStatus.valueOf(fs) }

            // The class button is disabled for a loaded post, so its class stays fixed.
            binding.btnToolbarClass.isEnabled = false
            binding.btnToolbarClass.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            binding.btnToolbarClass.compoundDrawablePadding = 0

            it.postTitle?.let { title -> binding.etTitle.setText(title) }
            it.postContent?.let { contents -> binding.etContents.setText(contents) }
            it.files?.let { files ->
                filesAdapter.setItems(files)
                filesAdapter.notifyDataSetChanged()
            }
            it.posted?.let { p ->
                val c = Calendar.getInstance()
                c.timeInMillis = p
                postCalendar = c
            }
            // The existing Calendar is reused if one is already set.
            it.timestampStart?.let { ts ->
                if (deadlineStart == null) {
                    deadlineStart = Calendar.getInstance()
                }
                deadlineStart?.timeInMillis = ts
            }
            // Only a loaded post with a timestampEnd gets the deadline checkbox ticked and the
            // date button shown. Otherwise the default end of today stays unchecked.
            it.timestampEnd?.let { te ->
                deadlineEnd.timeInMillis = te
                runOnUiThread {
                    binding.cbDeadline.isChecked = true
                    binding.btnChangeDate.visibility = View.VISIBLE
                    updateReservationButton(deadlineEnd.time)
                }
            }
        }
    }

    override fun onChangedClass(className: String?, changeClassUri: String?) {
        binding.btnToolbarClass.text = className
    }

    override fun getTextTitle(): String {
        return binding.etTitle.text.toString()
    }

    override fun getTextContents(): String {
        return binding.etContents.text.toString()
    }

    override fun getPostDate(): Long? {
        if (postCalendar != null) return postCalendar!!.timeInMillis
        return System.currentTimeMillis()
    }

    /**
     * With the deadline ticked on a new post, the start is today at 00:00:00.000, while the end is
     * the chosen day at 23:59:59.000.
     */
    override val timestampStart: Long? get() {
        if (binding.cbDeadline.isChecked) {
            if (deadlineStart != null) return deadlineStart!!.timeInMillis

            // Without a loaded start, the deadline starts at the beginning of today
            val start = Calendar.getInstance()
            start.set(Calendar.HOUR_OF_DAY, 0)
            start.set(Calendar.MINUTE, 0)
            start.set(Calendar.SECOND, 0)
            start.set(Calendar.MILLISECOND, 0)
            return start.timeInMillis
        }
        return null
    }

    override val timestampEnd: Long? get() {
        // An unticked deadline yields null, which is then written as null in the JSON.
        return if (binding.cbDeadline.isChecked) deadlineEnd.timeInMillis else null
    }

    override fun getJsonPostDto(): String? {
        val uploaded = filesAdapter.getUploadedFiles()

        // A null or empty upload list selects HomeworkUpdateWithoutFile, so the payload has no
        // files field. Otherwise the uploaded files are included.
        return if (uploaded.isNullOrEmpty()) {
            val gson = GsonBuilder().serializeNulls().create()
            gson.toJson(HomeworkUpdateWithoutFile(
                    posted = getPostDate(),
                    postType = postType.name,
                    postTitle = getTextTitle(),
                    postContent = getTextContents(),
                    postStatus = postStatus?.name,
                    postMustRead = isMustRead(),
                    userType = getWriteUserType(pushTarget),
                    parentUri = classUri,
                    pushTarget = pushTarget?.name,
                    timestampStart = timestampStart,
                    timestampEnd = timestampEnd,
                    postPin = isTop,
                    pushUsed = pushUsed))
        } else {
            val gson = GsonBuilder().serializeNulls().create()
            gson.toJson(HomeworkUpdate(
                    posted = getPostDate(),
                    postType = postType.name,
                    postTitle = getTextTitle(),
                    postContent = getTextContents(),
                    postStatus = postStatus?.name,
                    postMustRead = isMustRead(),
                    userType = getWriteUserType(pushTarget),
                    parentUri = classUri,
                    pushTarget = pushTarget?.name,
                    timestampStart = timestampStart,
                    timestampEnd = timestampEnd,
                    postPin = isTop,
                    pushUsed = pushUsed,
                    files = uploaded))
        }
    }

    private fun showDateTimePicker() {
        val datepicker = DatePickerDialog(this, R.style.CustomDatePickerDialogTheme, { _, year, monthOfYear, dayOfMonth ->
            val calendarTemp = Calendar.getInstance()
            // A picked date is normalized to 23:59:59.000, matching the default deadline.
            calendarTemp.set(year, monthOfYear, dayOfMonth, 23, 59, 59)
            calendarTemp.set(Calendar.MILLISECOND, 0)

            // Validation runs on a temporary calendar, so an invalid pick leaves deadlineEnd and
            // the button text unchanged.
            if (!isValidateDeadline(calendarTemp)) return@DatePickerDialog

            deadlineEnd.set(year, monthOfYear, dayOfMonth, 23, 59, 59)
            deadlineEnd.set(Calendar.MILLISECOND, 0)
            updateReservationButton(deadlineEnd.time)
        }, deadlineEnd.get(Calendar.YEAR), deadlineEnd.get(Calendar.MONTH), deadlineEnd.get(Calendar.DAY_OF_MONTH))
        datepicker.show()
    }

    /**
     * A deadline is rejected when it is at or before the end of yesterday. For example, at any
     * time on the 10th, calCurr is 10th 23:59:59, and subtracting 86,400,000 ms gives 9th
     * 23:59:59. A deadline on the 9th at 23:59:59 is rejected, and one on the 10th at 23:59:59
     * passes.
     */
    private fun isValidateDeadline(deadline: Calendar) : Boolean {
        // 현재 시간 -1일 이후로 선택 가능
        val calCurr = Calendar.getInstance()
        calCurr.set(Calendar.HOUR_OF_DAY, 23)
        calCurr.set(Calendar.MINUTE, 59)
        calCurr.set(Calendar.SECOND, 59)
        calCurr.set(Calendar.MILLISECOND, 0)
        if (deadline.timeInMillis <= calCurr.timeInMillis - (24 * 60 * 60 * 1000)) {
            OneButtonDialog(this).apply {
                setMessage(getString(R.string.invalid_deadline_date))
                setButtonText(getString(R.string.confirm))
                setAction { }
                show()
            }
            return false
        }
        return true
    }

    override fun onFileUploadProgress(current: Int, max: Int) {
        // A max of zero means there is nothing to upload, so no progress dialog is shown.
        if (max == 0) return

        showFileUploadDialog(current, max)
        if (current == max) {
            // The dismissal is queued on the main looper, so it runs on the UI thread after the
            // final progress update.
            Handler(Looper.getMainLooper()).post {
                dismissFileUploadDialog()
            }
        }
    }

    override fun onDataUpload(completed: Boolean) {
        if (completed) dismissLoadDialog()
    }

    override fun onUploadFail(status: String) {
        // Only the progress dialog is closed here. The load dialog shown before uploadFiles is not
        // dismissed by this method.
        dismissFileUploadDialog()
    }

    private fun showSavePopup() {
        val items = arrayListOf(getString(R.string.send_now), getString(R.string.temporary_save_and_out))

        ListDialog(this).apply {
            setMessage(getString(R.string.default_write_save_message))
            setItems(items)
            setItemClickListener(object : OnListDialogItemClickListener {
                override fun onItemClick(position: Int) {
                    // The work runs in the dismiss listener, so it starts after the list dialog
                    // has closed. Position 0 is send now and gives COMPLETE; the other item gives
                    // TEMPORARY.
                    setOnDismissListener {
                        showLoadDialog()
                        postStatus = if (position == 0) PostStatus.COMPLETE else PostStatus.TEMPORARY
                        // postCalendar is moved to now only when a post was loaded. For a new post
                        // it stays null, and getPostDate returns the current time anyway.
                        postCalendar?.timeInMillis = System.currentTimeMillis()
                        uploadFiles()
                    }
                }
            })
            show()
        }
    }
}
