/*
 * Shows the screen for writing a new board post or editing a loaded one, and sends it through the
 * upload flow of BaseWriteActivity. With a postUri, onCreate fetches the post through the view
 * model, and onPostData fills the fields and locks class selection. Without one, the title gets
 * focus. The Done button is enabled only when there are contents or attachments. For new posts and
 * drafts, Done opens a save popup that chooses COMPLETE or TEMPORARY before uploadFiles; a
 * completed post uploads at once. The reservation checkbox and the date and time pickers fill
 * postCalendar, which getPostDate reads when the upload finishes and is broadcast.
 */
package com.evvotec.app.hiclass.android.ui.board

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ActivityBoardWriteBinding
import com.evvotec.app.hiclass.android.net.model.PostDto
import com.evvotec.app.hiclass.android.net.model.PostStatus
import com.evvotec.app.hiclass.android.net.model.PostType
import com.evvotec.app.hiclass.android.ui.hideKeyboard
import com.evvotec.app.hiclass.android.ui.showKeyboard
import com.evvotec.app.hiclass.android.ui.announce.BaseWriteActivity
import com.evvotec.app.hiclass.android.ui.announce.OnUploadListener
import com.evvotec.app.hiclass.android.ui.clazz.ClassViewModel
import com.evvotec.app.hiclass.android.ui.common.BroadcastManager
import com.evvotec.app.hiclass.android.ui.common.ListDialog
import com.evvotec.app.hiclass.android.ui.common.OnListDialogItemClickListener
import com.evvotec.app.hiclass.android.ui.common.adapter.OnAttachFileListener
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

/**
 * Registers itself as uploadListener in onCreate, so upload progress, results and failures come
 * back to the OnUploadListener overrides below.
 */
class BoardWriteActivity : BaseWriteActivity(), OnUploadListener {

    private lateinit var binding: ActivityBoardWriteBinding

    /**
     * Stays null until a loaded post has a posted time or the date picker is first opened;
     * getPostDate and showSavePopup both read it.
     */
    var postCalendar: Calendar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBoardWriteBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // These fields are set before setIntent(), and className and postUri are read only after
        // it has run.
        postType = PostType.BOARD
        postStatus = PostStatus.COMPLETE
        uploadListener = this
        isImageOnly = false
        setIntent()

        binding.toolbarTitle.text = getString(R.string.board)
        binding.btnToolbarClass.text = className

        // With at most one managed class, the dropdown arrow is removed, matching the size > 1
        // guard on the class picker in onToolbarClicked.
        if (ClassViewModel.getManageClass(true).size <= 1) {
            binding.btnToolbarClass.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            binding.btnToolbarClass.compoundDrawablePadding = 0
        }

        // Only the contents are watched, so typing a title alone never enables Done.
        binding.etContents.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                updateDoneButton()
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) { }
        })

        binding.rvAttach.layoutManager = LinearLayoutManager(this@BoardWriteActivity)
        filesAdapter.postType = PostType.BOARD.name
        filesAdapter.setListener(object : OnAttachFileListener {
            override fun onItemChanged() {
                // Attachment changes refresh Done only for new posts; while editing, the button is
                // recomputed in onResume instead.
                if(postUri == null) {
                    updateDoneButton()
                }
            }
        })
        binding.rvAttach.adapter = filesAdapter

        initViewModel()
        // The block waits until the activity is STARTED; the fetch path opens a loading dialog
        // that the getPost observer closes.
        lifecycleScope.launchWhenStarted {
            // The local copy lets the null check smart-cast, so fetchRead gets a non-null String.
            val uri = postUri;
            if(uri != null) {
                showLoadDialog()
                viewmodel.fetchRead(uri)
            } else {


                binding.etTitle.requestFocus()
                binding.etTitle.showKeyboard()
            }
        }

    }

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, so each return to the foreground logs the event again.
        AppMain.getInstance().analyticsEvent(
            "게시판_쓰기",
            "게시판 쓰기 화면"
        )
    }

    override fun initViewModel() {
        super.initViewModel()

        // Any emitted value, even null, closes the loading dialog opened before fetchRead.
        viewmodel.getPost().observe(this) {
            dismissLoadDialog()
        }

        // onDataUpload(true) closes the loading dialog for both outcomes, but only a true value
        // broadcasts the update and closes the screen.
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
            R.id.btn_toolbar_cancel -> {
                    onBackPressed()
            }
            R.id.btn_toolbar_class -> {
                // The class can change only on a new post or a draft, and only when there is more
                // than one class to pick.
                if ((postUri.isNullOrEmpty() || postStatus != PostStatus.COMPLETE) && ClassViewModel.getManageClass(true).size > 1)
                    showClassPicker()
            }
            R.id.btn_toolbar_done -> {
                // An already completed post skips the popup and uploads again with its status kept
                // as COMPLETE.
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
        // Blank means empty or whitespace only. For example, a title with empty contents and no
        // files leaves Done disabled.
        binding.btnToolbarDone.isEnabled = binding.etContents.text.isNotBlank() || filesAdapter.getItems().isNotEmpty()
    }

    fun onClicked(v: View) {

        when (v.id) {
            R.id.btn_doc -> pickDocument()
            R.id.btn_photo_video -> showPhotoSelectDialog()
            R.id.btn_change_date -> showDateTimePicker()
            // Unchecking only disables the date button; postCalendar keeps its value, and
            // getPostDate ignores it for new posts.
            R.id.cb_reservation -> binding.btnChangeDate.isEnabled = binding.cbReservation.isChecked
        }
    }

    private fun updateReservationButton(date: Date) {
        // "HH" is a 24-hour field, so 14:30 displays as 14:30.
        val pattern = "yyyy-MM-dd HH:mm"
        // SimpleDateFormat(pattern) uses the device's default locale and time zone.
        val sdf = SimpleDateFormat(pattern)
        binding.btnChangeDate.setText(sdf.format(date))
    }

    /**
     * A null dto is ignored, and each field is applied only when present. PostStatus.valueOf
     * throws IllegalArgumentException for a string that names no constant.
     */
    override fun onPostData(dto: PostDto?) {
        dto?.let {

            it.postStatus?.let { postStatus ->
                this.postStatus = PostStatus.valueOf(postStatus)
            }

            // A loaded post keeps its class, so the class button is disabled and its arrow
            // removed.
            binding.btnToolbarClass.isEnabled = false
            binding.btnToolbarClass.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            binding.btnToolbarClass.compoundDrawablePadding = 0

            it.postTitle?.let { title ->
                binding.etTitle.setText(title)
            }

            // setText fires the contents TextWatcher, so Done updates as the loaded text arrives.
            it.postContent?.let { contents ->
                binding.etContents.setText(contents)
            }

            it.files?.let { fileList ->
                filesAdapter.setItems(fileList)
                filesAdapter.notifyDataSetChanged()
            }


            it.posted?.let { posted: Long ->
                val calendar: Calendar = Calendar.getInstance()
                calendar.timeInMillis = posted
                // The box is checked only while the posted time is still in the future;
                // postCalendar holds that time either way.
                binding.cbReservation.isChecked = posted > System.currentTimeMillis()
                postCalendar = calendar
            }


        }
    }

    override fun onChangedClass(className: String?, changeClassUri: String?) {
        binding.btnToolbarClass.text = className
    }

    override fun getTextTitle(): String = binding.etTitle.text.toString()

    override fun getTextContents(): String = binding.etContents.text.toString()

    /**
     * Editing with a stored time returns it whatever the checkbox says. For a new post with
     * reservation checked but no time ever picked, postCalendar is null and the current time is
     * returned.
     */
    override fun getPostDate(): Long? {
        if(postUri != null) postCalendar?.let { return it.timeInMillis }
        //예약 체크한 상태면 선택한 시간 리턴, 아니면 현재시간 리턴
        if(binding.cbReservation.isChecked) postCalendar?.let { return it.timeInMillis }
        return System.currentTimeMillis()
    }

    /**
     * For this screen these four overrides are typed Nothing?, so each can only yield null.
     */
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

    // 날짜 선택 및 시간 선택
    private fun showDateTimePicker() {



        // Created lazily at the current time, so both pickers open on now when no time was loaded.
        if(postCalendar == null){
            postCalendar = Calendar.getInstance()
        }

        // DatePickerDialog and Calendar both use 0-based months, so values pass through unchanged;
        // the chosen date is applied only after a time is confirmed.
        DatePickerDialog(
            this,
            R.style.CustomDatePickerDialogTheme,
            DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
                showTimePicker(
                    year,
                    month,
                    dayOfMonth,
                    postCalendar!![Calendar.HOUR_OF_DAY],
                    postCalendar!![Calendar.MINUTE]
                )

            },
            postCalendar!!.get(Calendar.YEAR),
            postCalendar!!.get(Calendar.MONTH),
            postCalendar!!.get(Calendar.DAY_OF_MONTH)
        ).show()
    }

    private fun showTimePicker(year: Int, month: Int, dayOfMonth: Int, hour: Int, min: Int) {
        // The false flag shows a 12-hour picker, while the button label uses the 24-hour format;
        // cancelling here leaves postCalendar unchanged.
        TimePickerDialog(
            this,
            R.style.CustomTimePickerDialogTheme,
            TimePickerDialog.OnTimeSetListener { _, hourOfDay, minute ->
                postCalendar?.set(year, month, dayOfMonth, hourOfDay, minute, 0)
                postCalendar?.time?.let {
                    updateReservationButton(it)
                }
            },
            hour,
            min,
            false
        ).show()
    }

    override fun onFileUploadProgress(current: Int, size: Int) {
        // Zero files means nothing to report. Otherwise, at 3 of 3 the dialog is shown for the
        // last step and its dismissal is posted to the main looper.
        if (size == 0)
            return

        showFileUploadDialog(current, size)

        if (current == size)
            Handler(Looper.getMainLooper()).post {
                dismissFileUploadDialog()
            }
    }

    override fun onDataUpload(isSuccess: Boolean) {
        // Only a success closes the loading dialog; a false result leaves it showing.
        if (isSuccess)
            dismissLoadDialog()
    }

    /**
     * Only the file upload dialog is closed here; the loading dialog is not touched.
     */
    override fun onUploadFail(msg: String) {
        dismissFileUploadDialog()
    }

    private fun showCancelPopup() {
        val items = ArrayList<String>()
        items.add(getString(R.string.out))
        items.add(getString(R.string.delete_and_out))
        items.add(getString(R.string.cancel))

        val dialog = ListDialog(this)
        dialog.setMessage(getString(R.string.note_write_cancel))
        dialog.setItems(items)
        dialog.setItemClickListener(object : OnListDialogItemClickListener {
            override fun onItemClick(position: Int) {
                // Position 0 saves a TEMPORARY copy, 1 leaves without saving, and 2 (cancel)
                // matches no branch.
                when (position) {
                    0 -> {
                        showLoadDialog()

                        postStatus = PostStatus.TEMPORARY
                        uploadFiles()
                    }
                    1 -> {
                        finish()
                    }
                }
            }
        })
        dialog.show()
    }

    private fun showSavePopup() {

        val items = ArrayList<String>()
        items.add(getString(R.string.send_now))
        items.add(getString(R.string.temporary_save_and_out))

        val dialog = ListDialog(this)
        dialog.setMessage(getString(R.string.default_write_save_message))
        dialog.setItems(items)
        dialog.setItemClickListener(object : OnListDialogItemClickListener {
            override fun onItemClick(position: Int) {


                // The upload is set as the dismiss listener, so it starts when the list closes,
                // not inside the click. Closing without a choice sets no listener and does
                // nothing.
                dialog.setOnDismissListener {
                    showLoadDialog()

                    // Position 0 sends now; any other position saves a draft.
                    postStatus = if (position == 0) PostStatus.COMPLETE else PostStatus.TEMPORARY
                    // Without a reservation, the stored time is reset to now, so getPostDate
                    // returns the moment of saving whenever postCalendar exists.
                    if (!binding.cbReservation.isChecked) postCalendar?.timeInMillis = System.currentTimeMillis()
                    uploadFiles()
                }

            }
        })
        dialog.show()
    }
}
