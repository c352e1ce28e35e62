/*
 * Runs the screen where a teacher writes or edits a class announcement, then saves it as sent,
 * scheduled or draft. It fills in the shared state of BaseWriteActivity: post type, post status,
 * push target, schedule calendar and attached files. On a new post it loads the chosen class,
 * which sets which recipient checkboxes can be used. On an edit it fetches the post, and
 * onPostData fills the form from it. Sending sets the status and push target, then calls
 * uploadFiles. The upload callbacks and the isUpdated observer close the dialogs, broadcast the
 * change and finish the screen.
 */
package com.evvotec.app.hiclass.android.ui.announce

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ActivityAnnounceWriteBinding
import com.evvotec.app.hiclass.android.net.model.PostDto
import com.evvotec.app.hiclass.android.net.model.PostStatus
import com.evvotec.app.hiclass.android.net.model.PostType
import com.evvotec.app.hiclass.android.net.model.PushTarget
import com.evvotec.app.hiclass.android.net.model.SchoolType
import com.evvotec.app.hiclass.android.ui.clazz.ClassViewModel
import com.evvotec.app.hiclass.android.ui.clazz.detail.ClassDetailViewModel
import com.evvotec.app.hiclass.android.ui.common.BroadcastManager
import com.evvotec.app.hiclass.android.ui.common.ListDialog
import com.evvotec.app.hiclass.android.ui.common.OnListDialogItemClickListener
import com.evvotec.app.hiclass.android.ui.common.adapter.OnAttachFileListener
import com.evvotec.app.hiclass.android.ui.hideKeyboard
import com.evvotec.app.hiclass.android.ui.showKeyboard
import com.evvotec.app.hiclass.android.ui.toHtml
import com.evvotec.app.hiclass.android.utils.CommonUtils
import com.evvotec.app.hiclass.android.utils.DateUtils
import java.util.Calendar
import java.util.Date

/**
 * 알림장 작성
 */
class AnnounceWriteActivity : BaseWriteActivity(), OnUploadListener {

    private lateinit var binding: ActivityAnnounceWriteBinding
    private val TAG by lazy { "AnnounceWriteActivity" }
    /**
     * Created on first use, so the provider is only asked once it is needed, after onCreate has
     * begun.
     */
    private val classDetailViewModel: ClassDetailViewModel by lazy {
        ViewModelProvider(this).get(ClassDetailViewModel::class.java)
    }
    /**
     * True only for middle, high and university classes; this switches the toolbar title and popup
     * messages to the class-notice wording.
     */
    private var isClassNotice = false

    // 예약(게시) 일시
    var postCalendar: Calendar? = null

    /**
     * The order matters: setIntent must run before schoolType, className, postUri and classUri are
     * read below, and initViewModel must run before the coroutine can trigger fetchRead or
     * loadReadData.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAnnounceWriteBinding.inflate(layoutInflater)
        setContentView(binding.root)
        postType = PostType.NOTE
        uploadListener = this
        setIntent()

        // A null or unknown schoolType turns into "" and makes valueOf throw, so it falls back to
        // NONE and the screen stays a plain announcement. For example, a null schoolType gives
        // NONE, which makes isClassNotice false.
        isClassNotice = (try {
            SchoolType.valueOf(schoolType ?: "")
        } catch (e: IllegalArgumentException) {
            SchoolType.NONE
        }).let {
            it == SchoolType.MIDDLE || it == SchoolType.HIGH || it == SchoolType.UNIVERSITY
        }
        binding.toolbarTitle.text = getString(if (isClassNotice) R.string.class_notice else R.string.announce)

        binding.btnToolbarClass.text = className

        // With one class or none to manage there is nothing to switch to, so the picker arrow is
        // removed here, and onToolbarClicked also ignores taps.
        if (ClassViewModel.getManageClass(true).size <= 1) {
            // 반이 한개만 있는 경우 반선택 아이콘을 숨긴다
            binding.btnToolbarClass.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            binding.btnToolbarClass.compoundDrawablePadding = 0
        }
        binding.etContents.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateDoneButton()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        binding.rvAttach.layoutManager = LinearLayoutManager(this)
        filesAdapter.postType = "NOTE"
        filesAdapter.listener = object : OnAttachFileListener {
            override fun onItemChanged() {
                // A null postUri means a new post; in edit mode, changes to the attachments do not
                // re-evaluate the done button.
                if (postUri == null) {
                    // 수정이 아닌 경우에만 동작
                    updateDoneButton()
                }
            }
        }
        binding.rvAttach.adapter = filesAdapter

        initViewModel()

        // Runs once the activity reaches STARTED. A postUri means edit mode: the post is fetched
        // and the loading dialog stays until onPostData closes it. Otherwise it is a new post: the
        // date button shows the current time and the class recipients are loaded.
        lifecycleScope.launchWhenStarted {
            val postUri = postUri
            if (postUri != null) {
                showLoadDialog()
                // 수정 상태
                viewmodel.fetchRead(postUri)
            } else {
                // 신규 작성
                updateReservationButton(Calendar.getInstance().time)
                binding.btnChangeDate.isVisible = true
                binding.etContents.requestFocus()
                binding.etContents.showKeyboard()

                // 로딩 후 classData를 셋팅한다.
                classUri?.let {
                    val classData = // uri 의 마지막 "/" 뒤 값으로 반 정보를 조회한다.
                        CommonUtils.getLastIndexString(
                            it,
                            "/"
                        )
                    classDetailViewModel.loadReadData(
                        classData
                    )
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        AppMain.instance.analyticsEvent("알림장_쓰기", "알림장 쓰기 화면")
    }

    override fun initViewModel() {
        super.initViewModel()
        // The loading dialog is closed on every emission, but the broadcast and the finish happen
        // only when the update succeeded; a false value leaves the user on the form to retry.
        viewmodel.isUpdated.observe(this, Observer {
            onDataUpload(true)
            if (it) {
                BroadcastManager.sendUpdatePost(postType, postUri, getPostDate())
                finish()
            }
        })

        // Both a new post and a class change end up here. The recipient checkboxes follow the
        // class's note settings: a class with the student flag off gets its student box disabled
        // and unchecked.
        classDetailViewModel.mClassData.observe(this, {
            if (it == null) {
                dismissLoadDialog()
                // 반 정보를 불러오지 못한 경우 오류 메시지를 표시한다.
                Toast.makeText(this, R.string.error_websocket, Toast.LENGTH_SHORT).show()
            } else if (!ClassViewModel.hasMyClass(it.currentId ?: "")) {
                dismissLoadDialog()
                // 해당되는 반의 구독자가 아니다.
                showMessagePopup(getString(R.string.no_subscribe_class), runAction = {
                    finish()
                })
            } else {
                binding.cbParent.isEnabled = it.noteParentsUsed ?: false
                binding.cbStudent.isEnabled = it.noteStudentUsed ?: false
                binding.cbParent.isChecked = it.noteParentsUsed ?: false
                binding.cbStudent.isChecked = it.noteStudentUsed ?: false

            }

        })
    }

    /**
     * Hides the keyboard first so that the popups and pickers are not covered.
     */
    fun onToolbarClicked(v: View) {
        binding.etContents.hideKeyboard()
        when (v.id) {
            R.id.btn_toolbar_cancel -> {
                onBackPressed()
            }
            R.id.btn_toolbar_done -> {
                // A post already sent offers resend or save-only; any other status offers reserve,
                // send now or draft.
                if (postStatus == PostStatus.COMPLETE) {
                    showUpdateSavePopup()
                } else {
                    showSavePopup()
                }
            }
            R.id.btn_toolbar_class -> {
                // 완료된 글을 수정하는 경우는 반수정 불가능
                // 관리하는 반이 하나인 경우는 변경 불가능
                if (postUri?.isNotEmpty() == true && postStatus == PostStatus.COMPLETE) {
                } else if (ClassViewModel.getManageClass(true).size <= 1) {
                } else {
                    showClassPicker()
                }
            }
        }
    }

    /**
     * Maps the two checkboxes to one target: both give ALL, parent only gives PARENTS, student
     * only gives STUDENT, and neither gives TEACHER. It must run right before uploadFiles so the
     * latest checkbox state is sent.
     */
    private fun updatePushTarget() {
        pushTarget = if (binding.cbParent.isChecked && binding.cbStudent.isChecked) {
            // 양쪽다 체크되어있으면 전체
            PushTarget.ALL
        } else if (binding.cbParent.isChecked) {
            // 학부모만
            PushTarget.PARENTS
        } else if (binding.cbStudent.isChecked) {
            // 학생만
            PushTarget.STUDENT
        } else {
            // 나에게만
            PushTarget.TEACHER
        }
    }

    override fun onResume() {
        super.onResume()
        // Recomputed on resume because the text or attachments may have changed while another
        // screen was in front.
        updateDoneButton()
    }

    private fun updateDoneButton() {
        // Text of only spaces with no files leaves the button disabled; one attachment is enough
        // even with empty text.
        binding.btnToolbarDone.isEnabled =
            binding.etContents.text.isNotBlank() || filesAdapter.items.isNotEmpty()
    }

    /**
     * 예약일을 버튼에 표시한다. null 인 경우 실행하지 않는다
     */
    fun updateReservationButton(date: Date?) {
        if (date != null) {
            binding.btnChangeDate.text = DateUtils.getDate_MMdd_aa_HHmm(date)
        }
    }

    /**
     * Fills the form from the fetched post; each field is applied only when present. A null dto
     * still closes the loading dialog at the end.
     */
    override fun onPostData(dto: PostDto?) {
        dto?.let { it ->
            it.postStatus?.let {
                // valueOf needs the server string to match a PostStatus name exactly.
                postStatus = PostStatus.valueOf(it)
                if (postStatus == PostStatus.COMPLETE) {
                    // 완료된 상태의 글이라면 푸시 대상 변경 불가능
                    binding.cbParent.isEnabled = false
                    binding.cbStudent.isEnabled = false
                } else {
                    // 완료되지 않은 상태의 글이면 푸시 대상 및 예약일 변경 가능
                    binding.cbParent.isEnabled = true
                    binding.cbStudent.isEnabled = true
                    binding.btnChangeDate.isVisible = true
                }
            }
            // 반 변경 버튼은 수정 모드로 들어왔을때만 고정
            binding.btnToolbarClass.isEnabled = false
            binding.btnToolbarClass.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            binding.btnToolbarClass.compoundDrawablePadding = 0

            it.posted?.let {
                // 예약일 설정
                postCalendar = Calendar.getInstance().apply { timeInMillis = it }
                updateReservationButton(postCalendar?.time)
            }
            it.postContent?.let {
                // 본문 설정
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    binding.etContents.setText(Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY))
                } else {
                    binding.etContents.setText(Html.fromHtml(it))
                }
            }
            it.postMustRead?.let {
                // 꼭읽음 체크
                binding.cbMustRead.isChecked = it
            }
            it.files?.let {
                // 첨부파일 셋팅
                filesAdapter.items = it
                filesAdapter.notifyDataSetChanged()
            }
            it.pushTarget?.let {
                pushTarget = PushTarget.valueOf(it)
                // 푸시 대상자에 맞게 체크박스를 표시한다.
                when (pushTarget) {
                    PushTarget.PARENTS -> {
                        binding.cbParent.isChecked = true
                        binding.cbStudent.isChecked = false
                    }
                    PushTarget.STUDENT -> {
                        binding.cbParent.isChecked = false
                        binding.cbStudent.isChecked = true
                    }
                    PushTarget.TEACHER -> {
                        binding.cbParent.isChecked = false
                        binding.cbStudent.isChecked = false
                    }
                    else -> {
                        binding.cbParent.isChecked = true
                        binding.cbStudent.isChecked = true
                    }
                }
            }
        }
        dismissLoadDialog()
    }

    /**
     * Reloading the class refreshes the recipient checkboxes, and also the membership check in the
     * mClassData observer.
     */
    override fun onChangedClass(className: String?, changeClassUri: String?) {
        binding.btnToolbarClass.text = className
        changeClassUri?.let {
            // uri 의 마지막 "/" 뒤 값으로 반 정보를 조회한다.
            val classData = CommonUtils.getLastIndexString(
                it,
                "/"
            )
            classDetailViewModel.loadReadData(classData)
        }
    }

    override fun getTextContents(): String {
        // 굴림 60px 으로 고정
        var content = "<p><span style=\"font-family: Gulim; font-size: 60px;\">"
        // The text is escaped to HTML first; any newlines still left then become <br>, so "a\nb"
        // keeps its line break once wrapped in the span.
        content += binding.etContents.text.toString().toHtml().replace("\n", "<br>")
        content += "</span></p>"
        return content
    }

    /**
     * The Nothing? return type allows only null; this screen sends no JSON body, title or
     * timestamps.
     */
    override fun getJsonPostDto(): Nothing? {
        return null
    }

    override fun getTextTitle(): Nothing? {
        return null
    }

    override fun isMustRead(): Boolean? {
        return binding.cbMustRead.isChecked
    }

    /**
     * With no schedule set, the post is dated the moment this is called.
     */
    override fun getPostDate(): Long? {
        return postCalendar?.timeInMillis ?: System.currentTimeMillis()
    }

    fun onClicked(v: View) {
        when (v.id) {
            R.id.btn_change_date -> {
                showDateTimePicker()
            }
            R.id.btn_photo_video -> {
                showPhotoSelectDialog()
            }
            R.id.btn_doc -> {
                pickDocument()
            }
        }
    }

    /**
     * 예약 날짜를 선택할수 있는 데이트 피커, 타임피커 다이얼로그를 표시한다.
     */
    private fun showDateTimePicker() {
        // The starting point also acts as the lower limit that showTimePicker checks against.
        var reservedDate: Calendar? =
            postCalendar // 예약된 시간 또는 설정할수있는 시간중 가장 빠른 시간
        if (reservedDate == null) {
            // 10분 뒤의 시간을 가장 첫 설정 가능한 시간으로 설정한다.
            reservedDate = Calendar.getInstance()
            // Example: at 09:03:27 this becomes 09:13:27, and the two set calls below trim it to
            // 09:13:00.
            reservedDate.timeInMillis =
                System.currentTimeMillis() + 1000 * 60 * 10 // 10분 뒤
            reservedDate.set(Calendar.SECOND, 0)
            reservedDate.set(Calendar.MILLISECOND, 0)
        }
        val onDatePicked =
            DatePickerDialog.OnDateSetListener { view, yearSelected, monthSelected, dayOfMonth ->

                // 날자를 선택한뒤 시간을 선택한다.
                val cal = Calendar.getInstance()
                cal.set(yearSelected, monthSelected, dayOfMonth, 0, 0, 0)
                cal.set(Calendar.MILLISECOND, 0)
                // The midnight of the chosen day plus 24 hours is the end of that day, so only
                // days already fully past are rejected. Today is still allowed, and its time is
                // then checked by showTimePicker.
                if (cal.timeInMillis + 1000 * 60 * 60 * 24 < System.currentTimeMillis()) {
                    // 오늘 이전 날짜는 선택할 수 없다.
                    showMessagePopup(getString(R.string.not_selected_date))
                    return@OnDateSetListener
                }
                showTimePicker(yearSelected, monthSelected, dayOfMonth, reservedDate!!)
            }
        val dialog = DatePickerDialog(
            this,
            R.style.CustomDatePickerDialogTheme,
            onDatePicked,
            reservedDate!!.get(Calendar.YEAR),
            reservedDate.get(Calendar.MONTH),
            reservedDate.get(Calendar.DAY_OF_MONTH)
        )
        dialog.show()
    }

    /**
     * 날짜 선택 다이얼로그 후에 시간을 선택하는 타입 피커를 표시한다.
     */
    private fun showTimePicker(
        yearSelected: Int,
        monthSelected: Int,
        dayOfMonth: Int,
        reservedDate: Calendar
    ) {
        val timeDialog = TimePickerDialog(
            this,
            R.style.CustomTimePickerDialogTheme,
            TimePickerDialog.OnTimeSetListener { _, hourOfDay, minute ->
                val cal = Calendar.getInstance()
                cal.set(yearSelected, monthSelected, dayOfMonth, hourOfDay, minute, 0)
                cal.set(Calendar.MILLISECOND, 0)
                // The whole timestamp is compared, so a later day passes at any hour. With a lower
                // limit of 09:13 today, 09:10 today is rejected and 09:13 is accepted.
                if (cal.timeInMillis < reservedDate.timeInMillis) {
                    // 설정가능 최소시간보다 선택한 시간이 더 작으면 안됀다.
                    showMessagePopup(getString(R.string.not_selected_date))
                } else {
                    postCalendar = cal
                    updateReservationButton(postCalendar?.time)
                }

            },
            reservedDate.get(Calendar.HOUR_OF_DAY),
            reservedDate.get(Calendar.MINUTE),
            false
        )
        timeDialog.show()
    }

    /**
     * 보내기 클릭시 나타나는 팝업 표시 (예약 전송, 즉시 전송, 임시저장)
     */
    private fun showSavePopup() {
        // A null schedule counts as 0, so a reservation is offered only for a time still in the
        // future.
        val isReserve = (postCalendar?.timeInMillis ?: 0) > System.currentTimeMillis()

        var msgs: ArrayList<String> = arrayListOf()
        if (isReserve) {
            msgs.add(getString(R.string.send_reserved))
        }
        msgs.add(getString(R.string.send_now))
        msgs.add(getString(R.string.temporary_save_and_out))
        val dialog = ListDialog(this)
        dialog.setMessage(getString(if (isClassNotice) R.string.send_class_notice else R.string.send_announce))
        dialog.setItems(msgs)
        // The list has three items when a reservation is possible and two otherwise. A position
        // therefore means a different action in each case: without a reservation, 0 is send now
        // and 1 is draft.
        dialog.setItemClickListener(OnListDialogItemClickListener { position ->
            when (position) {
                0 -> {
                    if (isReserve) {
                        uploadPost(PostStatus.RESERVE)
                    } else {
                        uploadPost(PostStatus.COMPLETE)
                    }
                }
                1 -> {
                    if (isReserve) {    // 예약일이 지정되어 있다면, 현재 시간으로 변경한다.
                        uploadPost(PostStatus.COMPLETE)
                    } else {
                        uploadPost(PostStatus.TEMPORARY)
                    }
                }
                2 -> {
                    uploadPost(PostStatus.TEMPORARY)
                }
            }
        })
        dialog.show()
    }

    fun uploadPost(status: PostStatus) {
        // Sending now a new, scheduled or draft post moves its date to the present. When
        // postCalendar is null there is nothing to change, and getPostDate falls back to the
        // current time.
        if ((postStatus == null || postStatus == PostStatus.RESERVE || postStatus == PostStatus.TEMPORARY) && status == PostStatus.COMPLETE) {
            // 신규, 예약, 임시저장 글을 즉시 전송하면 현재 시간으로 변경한다
            postCalendar?.timeInMillis = System.currentTimeMillis()
        }
        // postStatus and pushTarget must be set before uploadFiles, which presumably reads them
        // from the shared base state.
        postStatus = status
        showLoadDialog()
        updatePushTarget()

        uploadFiles()
    }

    /**
     * 알림장 수정보내기시 나타나는 뷰 (푸시 재전송, 저장만)
     */
    private fun showUpdateSavePopup() {
        val msgs: ArrayList<String> = arrayListOf()
        msgs.add(getString(R.string.again_send_push))
        msgs.add(getString(R.string.save_only))
        val dialog = ListDialog(this)
        dialog.setMessage(getString(if (isClassNotice) R.string.class_notice_update_save else R.string.note_update_save))
        dialog.setItems(msgs)
        // Both choices save the edit; only the first sets pushUsed so that recipients are notified
        // again.
        dialog.setItemClickListener(OnListDialogItemClickListener { position ->
            showLoadDialog()
            pushUsed = position == 0
            updatePushTarget()
            uploadFiles()
        })
        dialog.show()
    }

    /**
     * Both dialogs are closed here, so a failure during file upload or during the post upload does
     * not leave the screen blocked.
     */
    override fun onUploadFail(msg: String) {
        dismissFileUploadDialog()
        dismissLoadDialog()
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    override fun onFileUploadProgress(index: Int, max: Int) {
        // No files means there is no progress to show.
        if (max == 0) {
            return
        }
        showFileUploadDialog(index, max)
        if (index == max) {
            // Posting the dismiss puts it after the current work in the queue, so the final
            // progress is shown before the dialog closes.
            Handler().post { dismissFileUploadDialog() }
        }
    }

    override fun onDataUpload(isCompleted: Boolean) {
        // A false value keeps the loading dialog open, because a later step is still running.
        if (isCompleted) {
            dismissLoadDialog()
        }
    }

    /**
     * Announcements have no start or end period.
     */
    override val timestampStart: Nothing? get() {
        return null
    }

    override val timestampEnd: Nothing? get() {
        return null
    }
}
