/*
 * Hosts the shared post-writing screen. A subclass supplies the layout and its views: editor,
 * toolbars, files list, title and tutorial bubble. This base wires those views to
 * PostWriteViewModel, PostViewModel and the class-setting view models. An existing post arrives
 * through the post LiveData and fills the title, body, setting, board and folder; a new post
 * starts from intent extras. On the complete button the input is validated, a save dialog picks
 * the post status, and fetchPost uploads pending media, rebuilds the HTML and sends a create or
 * update. Picked media return through request codes in onActivityResult, and every coroutine runs
 * under one SupervisorJob that is cancelled in onDestroy.
 */
package com.evvotec.app.hiclass.android.ui.common.activity

import android.animation.Animator
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.Toast

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.FileProvider
import androidx.core.view.MarginLayoutParamsCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.exception.FileUploadFailedException
import com.evvotec.app.hiclass.android.extlib.imagepicker.ImagePicker
import com.evvotec.app.hiclass.android.extlib.imagepicker.data.ImagePickerMediaType
import com.evvotec.app.hiclass.android.extlib.imagepicker.data.ImagePickerType
import com.evvotec.app.hiclass.android.net.FileUploader
import com.evvotec.app.hiclass.android.net.model.File
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.net.model.PostDto
import com.evvotec.app.hiclass.android.net.model.PostResponse
import com.evvotec.app.hiclass.android.net.model.PostStatus
import com.evvotec.app.hiclass.android.net.model.PostType
import com.evvotec.app.hiclass.android.net.model.PushTarget
import com.evvotec.app.hiclass.android.net.model.ResponseCode
import com.evvotec.app.hiclass.android.net.model.SchoolType
import com.evvotec.app.hiclass.android.net.model.isClassNotice
import com.evvotec.app.hiclass.android.refactoring.ext.cameraPermission
import com.evvotec.app.hiclass.android.refactoring.ext.checkLimitDateTime
import com.evvotec.app.hiclass.android.refactoring.ext.createDateTimePicker
import com.evvotec.app.hiclass.android.refactoring.ext.toArrayList
import com.evvotec.app.hiclass.android.refactoring.ui.common.component.FolderListBottomSheet
import com.evvotec.app.hiclass.android.refactoring.ui.common.component.PostWriteFolderView
import com.evvotec.app.hiclass.android.refactoring.ui.common.component.PostWriteReservationBottomSheet
import com.evvotec.app.hiclass.android.refactoring.ui.common.component.PostWriteReservationView
import com.evvotec.app.hiclass.android.refactoring.ui.common.timepicker.HiclassPickerDialog
import com.evvotec.app.hiclass.android.refactoring.util.VideoEncodingManager
import com.evvotec.app.hiclass.android.ui.BaseActivity
import com.evvotec.app.hiclass.android.ui.checkNotSupportExtension
import com.evvotec.app.hiclass.android.ui.doMaxLengthTextChanged
import com.evvotec.app.hiclass.android.refactoring.ext.extraParams
import com.evvotec.app.hiclass.android.ui.hideKeyboard
import com.evvotec.app.hiclass.android.ui.observerGlobalLayout
import com.evvotec.app.hiclass.android.ui.showToast
import com.evvotec.app.hiclass.android.ui.clazz.ClassViewModel
import com.evvotec.app.hiclass.android.ui.clazz.detail.ClassSettingViewModel
import com.evvotec.app.hiclass.android.ui.clazz.setting.ClassSettingViewModelV2
import com.evvotec.app.hiclass.android.ui.clazz.write.PostSetting
import com.evvotec.app.hiclass.android.ui.clazz.write.PostWriteSettingActivity
import com.evvotec.app.hiclass.android.ui.clazz.write.PostWriteViewModel
import com.evvotec.app.hiclass.android.ui.common.BroadcastManager
import com.evvotec.app.hiclass.android.ui.common.HorizontalProgressDialog
import com.evvotec.app.hiclass.android.ui.common.ListDialog
import com.evvotec.app.hiclass.android.ui.common.OnListDialogItemClickListener
import com.evvotec.app.hiclass.android.ui.common.OneButtonDialog
import com.evvotec.app.hiclass.android.ui.common.TwoButtonDialog
import com.evvotec.app.hiclass.android.ui.common.editor.EditorDetailToolbar
import com.evvotec.app.hiclass.android.ui.common.editor.EditorLog
import com.evvotec.app.hiclass.android.ui.common.editor.EditorToolbar
import com.evvotec.app.hiclass.android.ui.common.editor.HtmlEditor
import com.evvotec.app.hiclass.android.ui.common.editor.PostFilesAdapter
import com.evvotec.app.hiclass.android.ui.common.editor.selectimage.ManagerSelectImageActivity
import com.evvotec.app.hiclass.android.ui.common.editor.spans.HiclassImageSpan
import com.evvotec.app.hiclass.android.ui.common.editor.spans.HiclassVideoSpan
import com.evvotec.app.hiclass.android.ui.main.PostViewModel
import com.evvotec.app.hiclass.android.utils.ActivityHolder
import com.evvotec.app.hiclass.android.utils.PermissionHelper
import com.evvotec.app.hiclass.android.utils.PermissionListener

import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import java.util.Date

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlin.coroutines.CoroutineContext

/**
 * Generic over the subclass's data-binding type. It also serves as the files adapter's click
 * listener and as the coroutine scope for uploads, content loading and media insertion. The
 * abstract view getters are first called from onCreate, after the binding has been set.
 */
abstract class BaseWriteActivityV2<BINDING : ViewDataBinding> : BaseActivity(), PostFilesAdapter.OnFileClickListener, CoroutineScope {

    /**
     * Extra keys are read in onCreate and initViewModel; the caps and request codes are used only
     * inside this class.
     */
    companion object {
        const val EXTRA_POST_TYPE = "extra_post_type"
        const val EXTRA_POST_URI = "extra_post_uri"
        const val EXTRA_PARENT_URI = "extra_parent_uri" //클래스 uuid
        const val EXTRA_SCHOOL_TYPE = "extra_school_type"
        const val EXTRA_FOLDER_ID = "extra_board_folder_id"
        const val EXTRA_BOARD_ID = "extra_board_id"
        const val EXTRA_MEMBER_ROLE = "extra_memeber_role"
        /**
         * Shared image cap. The multi-image picker is given it as its count, and the single-image
         * picker and the camera refuse once the body already holds this many images.
         */
        private const val SELECT_IMAGE_MAX_COUNT = 100
        /**
         * Video cap. The video picker is offered this value minus the videos already in the body,
         * so 3 present leaves 7.
         */
        private const val SELECT_VIDEO_MAX_COUNT = 10

        /**
         * Request codes must stay distinct because onActivityResult dispatches on them alone, and
         * it drops any result whose resultCode is not RESULT_OK before dispatch.
         */
        private const val REQUEST_CODE_SINGLE_IMAGE = 5000
        private const val REQUEST_CODE_SINGLE_VIDEO = 5010
        private const val REQUEST_CODE_MULTIPLE_IMAGE = 5020
        private const val REQUEST_CODE_CAMERA = 5030
        private const val REQUEST_CODE_DOCUMENT = 5040                          //문서첨부 requestCode
        private const val REQUEST_CODE_SETTING = 6000
        private const val REQUEST_CODE_MANAGER_SELECT_IMAGE = 7000                          //이미지 관리 requestCode
    }

    /**
     * Set in onCreate by DataBindingUtil; since it is lateinit, reading it before that throws.
     */
    protected lateinit var binding: BINDING
    abstract fun getLayoutId(): Int
    abstract fun getContentEditText(): HtmlEditor
    /**
     * The JvmName is needed because the property's default getter would have the same JVM
     * signature as the abstract getContentEditText.
     */
    val contentEditText: HtmlEditor @JvmName("contentEditTextVal") get() = getContentEditText()
    abstract fun getEditorToolbar(): EditorToolbar
    abstract fun getEditorToolbarDetail(): EditorDetailToolbar
    abstract fun getFilesRecyclerView(): RecyclerView
    abstract fun getTitleEditText(): EditText
    abstract fun getTutorialMessageView(): AppCompatTextView
    abstract fun getTutorialLayout(): View
    abstract fun initViews()
    /**
     * Folder id from the intent. When the folder list arrives it preselects that folder, but only
     * if nothing is selected yet.
     */
    val initFolderId: String? by extraParams(EXTRA_FOLDER_ID)

    val postWriteViewModel by viewModel<PostWriteViewModel>()
    /**
     * FileProvider URI of the pending camera shot. It is set just before the camera launches and
     * read back for REQUEST_CODE_CAMERA.
     */
    private var currentPhotoPath: Uri? = null
    /**
     * ViewModelProvider-scoped models created on first access. postViewModel holds the loaded post
     * and the results of create and update.
     */
    protected val postViewModel by lazy { ViewModelProvider(this).get(PostViewModel::class.java) }
    protected val classSettingViewModel by lazy { ViewModelProvider(this).get(ClassSettingViewModel::class.java) }
    private val classSettingViewModel2: ClassSettingViewModelV2 by lazy { ViewModelProvider(this).get(ClassSettingViewModelV2::class.java) }
    /**
     * Optional views a subclass may override. When one is null, its listener setup and updates are
     * skipped through safe calls.
     */
    open val folderView: PostWriteFolderView? = null
    open val reservationView: PostWriteReservationView? = null
    open val completeButton: View? = null
    open val cancelButton: View? = null
    open val scrollContainerView: View? = null
    /**
     * Read from EXTRA_SCHOOL_TYPE in onCreate and null when the extra is absent; it only chooses
     * the class-notice wording in the save dialogs.
     */
    protected var schoolType: SchoolType? = null

    /**
     * One adapter holds the attached image section and the documents. It receives parse events
     * from the editor and is the source for counting, uploading and merging files that are not
     * inline.
     */
    private val postFilesAdapter =
        PostFilesAdapter(this)

    /**
     * Parent of every coroutine launched here. Being a SupervisorJob, one failed child does not
     * cancel its siblings.
     */
    private val job = SupervisorJob()

    /**
     * Every launch here runs under one SupervisorJob owned by this activity, which is cancelled
     * in onDestroy.
     */
    override val coroutineContext: CoroutineContext get() = Dispatchers.Main + job

    /**
     * Lets a field wrap onto many lines while still showing the given IME action: horizontal
     * scrolling is turned off so text wraps, and maxLines is unbounded.
     */
    private fun EditText.multilineIme(action: Int) {
        imeOptions = action
        inputType = InputType.TYPE_TEXT_FLAG_MULTI_LINE
        setHorizontallyScrolling(false)
        maxLines = Int.MAX_VALUE
    }

    /**
     * Order matters. The binding is inflated first because every later step reads it; listeners,
     * observers and the files list follow, and the subclass's initViews runs last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        // The nullable cast leaves schoolType null when the extra is missing.
        schoolType = intent?.getSerializableExtra(EXTRA_SCHOOL_TYPE) as SchoolType?
        initListener()
        initViewModel()
        initFiles()
        initViews()
    }

    /**
     * Cancels the job before super, so in-flight uploads, content loads and insertions stop
     * together with the screen.
     */
    override fun onDestroy() {
        job.cancel()
        super.onDestroy()
    }

    /**
     * Tapping the attached image section opens the image manager with those files.
     */
    override fun onClickedMultipleImageSection(list: List<File>) {
        goManagerSelectImage(list)
    }

    /**
     * Binds the view model into the layout, seeds it from intent extras and attaches all LiveData
     * observers. These observers drive both the loading of an existing post and the outcome of a
     * save.
     */
    private fun initViewModel() {
        // 레이아웃의 postWriteViewModel 바인딩 변수 id
        binding.setVariable(105, postWriteViewModel)
        binding.executePendingBindings()
        binding.lifecycleOwner = this

        // Each post URI that is set triggers a fetch; the result returns through
        // postViewModel.post further below.
        postWriteViewModel.postUri.observe(this, Observer { postUri ->
            postViewModel.fetchRead(postUri, false, false)
        })

        // A missing post type falls back to ALBUM.
        val type = (intent?.getSerializableExtra(EXTRA_POST_TYPE) as PostType?) ?: PostType.ALBUM
        postWriteViewModel.setPostType(type)
        val uri = intent?.getStringExtra(EXTRA_POST_URI)
        // A post URI means editing; the checks below treat its absence as a new post.
        uri?.let { postWriteViewModel.setPostUri(it) }
        intent?.let {
            val parentUri = it.getStringExtra(EXTRA_PARENT_URI)
            parentUri?.let { clazzUuid ->
                postWriteViewModel.setParentUri(clazzUuid)
                if (uri == null) {
                    //신규 등록일 경우
                    classSettingViewModel2.setClassId(clazzUuid)
                }
            }
        }
        val memberRole = intent?.getStringExtra(EXTRA_MEMBER_ROLE)
        // Only the MANAGER and OWNER roles see the setting button at first. The subscription data
        // observed later can override this in either direction.
        val isShowSetting = memberRole == "MANAGER" || memberRole == "OWNER"
        val isHomework = type == PostType.HOMEWORK
        postWriteViewModel.setIsShowSetting(isShowSetting)
        // The tutorial is considered only for a new post by a manager. It shows while the per-type
        // preference flag is still false, and showTutorialMessage then sets that flag.
        if (isShowSetting && uri == null) {
            if ((if (isHomework) AppMain.prefs.isShowHomeworkTutorialPopup else AppMain.prefs.isShowPostTutorialPopup) == false) {

                if (getTutorialLayout().layoutParams is ViewGroup.MarginLayoutParams) {
                    // Sets the tutorial bubble's end margin to the setting button's end margin
                    // plus 3dp, converted with the system display metrics.
                    MarginLayoutParamsCompat.setMarginEnd(
                        getTutorialLayout().layoutParams as ViewGroup.MarginLayoutParams,
                        getEditorToolbar().getSettingButtonEndMargin() +
                                TypedValue.applyDimension(
                                    TypedValue.COMPLEX_UNIT_DIP, 3f, Resources.getSystem().displayMetrics
                                )
                                    .toInt()
                    )
                }

                // Every branch requests focus on the body through observerGlobalLayout; only this
                // branch also shows the tutorial.
                binding.observerGlobalLayout {
                    getContentEditText().requestFocus()
                    showTutorialMessage()
                }
            } else {
                binding.observerGlobalLayout {
                    getContentEditText().requestFocus()
                }
            }
        } else {
            binding.observerGlobalLayout {
                getContentEditText().requestFocus()
            }
        }

        // A null board id is passed through unchanged.
        postWriteViewModel.setBoardId(intent?.getStringExtra(EXTRA_BOARD_ID))
        // For a new post, every change of board id refetches folders. A non-null board detail also
        // refetches folders, for new and edited posts alike.
        postWriteViewModel.boardId.observe(this) {
            if (uri == null) postWriteViewModel.fetchFolderList()
        }
        postWriteViewModel.boardId.observe(this) { BoardFetchHandler(uri, postWriteViewModel)(it) }
        postWriteViewModel.boardDetail.observe(this) { boardDetail ->
            if (boardDetail != null) postWriteViewModel.fetchFolderList()
        }
        postWriteViewModel.boardDetail.observe(this) { SettingFromBoardHandler(postWriteViewModel)(it) }

        // Preselects the intent's folder only while nothing is selected, so a folder from a loaded
        // post or from the user is not replaced. If nothing matches, the selection stays empty.
        postWriteViewModel.folderList.observe(this) { folders ->
            if (postWriteViewModel.selectedFolder.value == null) {
                folders?.find { it.folderId == initFolderId }?.let {
                    postWriteViewModel.setSelectedFolder(it)
                }
            }
        }
        postWriteViewModel.folderList.observe(this) { FolderInitHandler(postWriteViewModel, this)(it) }

        postWriteViewModel.selectedFolder.observe(this) { folder ->
            folderView?.setSelectedFolder(folder)
        }
        // The class UUID is set only for new posts (above), and each change of it triggers a class
        // read.
        classSettingViewModel2.classUUID.observe(this) {
            classSettingViewModel2.readClass()
        }

        // 클래스 멤버 권한에 따라 게시물 설정 노출 여부 결정
        classSettingViewModel.mSubscribeData.observe(this) { viewDto ->
            if (viewDto?._embedded?.clazzSubscribeViews.isNullOrEmpty()) {
                postWriteViewModel.setIsShowSetting(false)
                return@observe
            }
            var currentMemberRole =
                viewDto?._embedded?.clazzSubscribeViews?.get(0)?.memberRole ?: "MEMBER"
            postWriteViewModel
                .setIsShowSetting(currentMemberRole == "MANAGER" || currentMemberRole == "OWNER")
        }
        // Observers on postViewModel: the loaded post, the update and create results, and error
        // codes and messages.
        postViewModel.run {
            // Fills the screen from a loaded post. The parent class starts a subscription lookup,
            // the posted time is converted from epoch milliseconds in the device zone, and then
            // the setting, type, reservation state, title, HTML body, board and folder are
            // applied.
            post.observe(this@BaseWriteActivityV2) { dto ->
                dto.parentUri?.let { parentUri ->
                    postWriteViewModel.setParentUri(parentUri)
                    classSettingViewModel.loadSearchData(parentUri, MyInfo.instance.userHref)
                }
                dto.posted?.let { posted ->
                    postWriteViewModel.setSelectDate(
                        LocalDateTime.ofInstant(
                            Instant.ofEpochMilli(posted),
                            ZoneId.systemDefault()
                        )
                    )
                }
                val setting = processPostSetting(dto)
                postWriteViewModel.setSetting(setting)
                dto.postType?.let { postWriteViewModel.setPostType(PostType.valueOf(it)) }
                // The reservation view is treated as new or draft when there is no post URI, or
                // when the post is TEMPORARY or RESERVE. Any other status, for example COMPLETE,
                // marks it as published.
                reservationView?.setNewOrDraftPost(
                    postWriteViewModel.postUri.value.isNullOrEmpty() ||
                            dto.postStatus == "TEMPORARY" ||
                            dto.postStatus == "RESERVE"
                )
                // The reservation view stays visible only for COMPLETE, TEMPORARY and RESERVE
                // posts.
                postWriteViewModel.setVisibleReservationView(
                    when (dto.postStatus) {
                        "COMPLETE", "TEMPORARY", "RESERVE" -> true
                        else -> false
                    }
                )
                getTitleEditText().setText(dto.postTitle)
                // The body HTML loads in a coroutine under the activity job, so the load is
                // dropped if the screen is destroyed first.
                this@BaseWriteActivityV2.launch {
                    ContentHtmlLoader(this@BaseWriteActivityV2, dto).load()
                }
                // Board id and detail come from the post's board; setting the id here also fires
                // the board observers above.
                dto.board?.boardId?.let { postWriteViewModel.setBoardId(it) }
                postWriteViewModel.setBoardDetail(dto.board)
                postWriteViewModel.setSelectedFolder(dto.folder)
            }
            // A successful update broadcasts the post type (NONE when unset), URI, selected time,
            // board and folder, then closes the screen. A false result only clears the loading
            // dialog.
            isUpdated.observe(this@BaseWriteActivityV2) { isUpdated ->
                dismissLoadDialog()
                if (isUpdated) {
                    BroadcastManager.sendUpdatePost(
                        postWriteViewModel.postType.value ?: PostType.NONE,
                        postWriteViewModel.postUri.value,
                        postWriteViewModel.getSelectedDateConvertToLong(),
                        postWriteViewModel.boardId.value,
                        postWriteViewModel.selectedFolder.value?.folderId
                    )
                    finish()
                }
            }
            // The result of a create request is handed to PostSendHandler together with this view
            // model and the activity.
            postCreateUri.observe(this@BaseWriteActivityV2) { postCreateUri ->
                dismissLoadDialog()
                PostSendHandler(this, this@BaseWriteActivityV2)(postCreateUri)
            }

            // Codes 401 and 407 log the user out; for 401 this happens once its dialog is
            // dismissed. Other codes show a message and keep the screen, and every branch ends by
            // clearing the loading dialog.
            errorCode.observe(this@BaseWriteActivityV2) { code ->
                when (code) {
                    401 -> {
                        OneButtonDialog(this@BaseWriteActivityV2).apply {
                            setMessage(getString(R.string.error_should_signup))
                            setButtonText(getString(R.string.confirm))
                            setAction(Runnable { })
                            setOnDismissListener {
                                MyInfo.instance.logout(this@BaseWriteActivityV2)
                            }
                            setCancelable(false)
                            show()
                        }
                    }
                    407 -> {
                        showMessagePopup(
                            getString(R.string.error_invalid_user_info),
                            runAction = { MyInfo.instance.logout(this@BaseWriteActivityV2) },
                            isCancelable = false
                        )
                    }
                    ResponseCode.BANNED_WORD.code -> {
                        dismissLoadDialog()
                        showMessagePopup(getString(R.string.banned_word_message), isCancelable = false)
                    }
                    else -> {
                        dismissLoadDialog()
                        showMessagePopup(getString(R.string.error_network_unknown), isCancelable = false)
                    }
                }
                dismissLoadDialog()
            }

            // notDefaultFolder refetches folders, clears the selection and offers to open the
            // folder view. Any other message is mapped to display text and also decides whether
            // the screen closes.
            errorMessage.observe(this@BaseWriteActivityV2) { message ->
                if (message == "notDefaultFolder") {
                    postWriteViewModel.fetchFolderList()
                    postWriteViewModel.setSelectedFolder(null)
                    TwoButtonDialog(this@BaseWriteActivityV2).apply {
                        setMessage(getString(R.string.message_post_not_selected_default_folder))
                        setPositiveButtonAction(Runnable {
                            folderView?.performClick()
                        })
                        setPositiveButtonText(getString(R.string.confirm))
                        setNegativeButtonText(getString(R.string.cancel))
                        show()
                    }
                } else {
                    // 목록에 있는 오류는 화면을 유지하고, 그 외에는 확인 후 화면을 닫는다
                    var isFinish = true
                    // For example, deletedFolder refetches folders, clears the selection and keeps
                    // the screen. 406 broadcasts the lost subscription and closes. An unlisted
                    // message is shown verbatim and closes the screen on dismiss.
                    val errorText = when (message) {
                        "invalidBanner", "invalidEvent", "notMatchBoard", "notMatchClass",
                        "notMatchPostType", "notFoundBoardFolder" -> {
                            isFinish = false
                            getString(R.string.invalid_request)
                        }
                        "deletedFolder" -> {
                            postWriteViewModel.fetchFolderList()
                            postWriteViewModel.setSelectedFolder(null)
                            isFinish = false
                            getString(R.string.removed_folder)
                        }
                        "deletedBoard" -> {
                            isFinish = false
                            getString(R.string.removed_board)
                        }
                        "406" -> {
                            BroadcastManager.sendNoSubscribeClass()
                            getString(R.string.no_subscribe_class)
                        }
                        "deactivatedBoard" -> {
                            isFinish = false
                            getString(R.string.message_post_deactivate_use_board)
                        }
                        else -> message
                    }
                    OneButtonDialog(this@BaseWriteActivityV2).apply {
                        setMessage(errorText)
                        setCancelable(false)
                        setButtonText(getString(R.string.confirm))
                        setAction(Runnable { })
                        if (isFinish) {
                            setOnDismissListener {
                                finish()
                            }
                        }
                        show()
                    }
                }
                dismissLoadDialog()
            }
        }
    }

    /**
     * Leaves without asking only for a new post whose title and body are both blank; in every
     * other case a confirm dialog guards the exit.
     */
    override fun onBackPressed() {
        if (postWriteViewModel.isNewPost() &&
            (getTitleEditText().text?.toString().isNullOrBlank() &&
                    getContentEditText().text?.toString().isNullOrBlank())
        ) {
            super.onBackPressed()
        } else {
            showCancelDialog()
        }
    }

    /**
     * Attaches click, toolbar, focus and picker listeners. Optional views that a subclass leaves
     * null are skipped.
     */
    private fun initListener() = with(binding) {
        // Cancel goes through onBackPressed, so it gets the same discard check as the back key.
        cancelButton?.setOnClickListener {
            hideTutorialMessage()
            (currentFocus as? EditText)?.hideKeyboard()
            onBackPressed()
        }
        // Validates the input before saving, then picks the save dialog by the loaded post's
        // status.
        completeButton?.setOnClickListener {
            hideTutorialMessage()
            // Saving is blocked while the editor still reports a front-side encoding in progress.
            if (hasRunningFrontEncoding()) {
                showMessagePopup(getString(R.string.message_running_encoding), isCancelable = false)
                return@setOnClickListener
            }
            val title = getTitleEditText().text?.toString()
            val html = getContentEditText().text?.toString()
            var hasEmpty = false
            // hasImage counts any adapter item, images or documents alike, as content.
            val hasImage = postFilesAdapter.getFiles().isNotEmpty()

            var emptyMessage =
                this@BaseWriteActivityV2.getString(R.string.editor_default_input_empty_message)
            // Rules by type. NOTE needs body text or attached files, and its title is not checked.
            // HOMEWORK needs a title plus body or files, and, when a due day is used, a due time
            // strictly after the post time. Every other type needs a title plus body or files.
            if (postWriteViewModel.postType.value == PostType.NOTE) {
                if (html.isNullOrBlank() && !hasImage) hasEmpty = true
                emptyMessage =
                    this@BaseWriteActivityV2.getString(R.string.editor_note_input_empty_message)
            } else if (postWriteViewModel.postType.value == PostType.HOMEWORK) {
                val isUseDue = postWriteViewModel.setting.value?.isSettingDueDay ?: false
                if (title.isNullOrBlank() || (html.isNullOrBlank() && !hasImage)) hasEmpty = true
                else if (isUseDue) {
                    // The due time falls back to the setting's selected date and then to now; the
                    // post time falls back to now. For example, a post at 10:00 with a due time of
                    // 09:00 or 10:00 fails with the due-day message.
                    val afterDate = postWriteViewModel.setting.value?.dueDay
                        ?: postWriteViewModel.setting.value?.selectedDate ?: LocalDateTime.now()
                    val beforeDate =
                        postWriteViewModel.selectedDate.value ?: LocalDateTime.now()
                    if (!afterDate.isAfter(beforeDate)) {
                        hasEmpty = true
                        emptyMessage = this@BaseWriteActivityV2.getString(R.string.editor_homework_dueday_limit_message)
                    }
                }
            } else if (title.isNullOrBlank() || html.isNullOrBlank() && !hasImage) {
                hasEmpty = true
            }
            // The folder check runs only when the content checks passed, so its message never
            // hides a content error.
            if (!hasEmpty && !postWriteViewModel.hasSelectedFolder()) {
                hasEmpty = true
                emptyMessage = this@BaseWriteActivityV2.getString(R.string.select_folder)
            }
            if (hasEmpty) {
                showMessagePopup(emptyMessage, this@BaseWriteActivityV2.getString(R.string.confirm), isCancelable = false)
                return@setOnClickListener
            }
            // A published (COMPLETE) post goes to the update dialog with its push options; drafts,
            // reservations and new posts go to the send dialog.
            if (postViewModel.post.value?.postStatus == "COMPLETE") {
                showUpdateSavePopup()
            } else {
                showSavePopup()
            }
        }

        scrollContainerView?.setOnClickListener {
            getContentEditText().requestFocus()
        }

        // The adapter receives HTML parsing events from the editor.
        getContentEditText().setParsingHtmlListener(postFilesAdapter)

        // Links the two toolbars to each other and the main toolbar to the editor before the main
        // toolbar's listener is set.
        getEditorToolbarDetail().setEditorDetailToolbarCallback(getEditorToolbar())
        getEditorToolbar().setEditorDetailToolbar(getEditorToolbarDetail())
        getEditorToolbar().setEditor(getContentEditText())
        getEditorToolbar().setOnEditorToolbarListener {
            when (it) {
                EditorToolbar.ToolbarButtonType.PICTURE -> {
                    hideTutorialMessage()
                    showMediaTypeSelectDialog()
                }
                EditorToolbar.ToolbarButtonType.FILE -> {
                    hideTutorialMessage()
                    showDocumentPicker()
                }
                EditorToolbar.ToolbarButtonType.SETTING -> {
                    hideTutorialMessage()
                    goSetting()
                }
                EditorToolbar.ToolbarButtonType.STYLE -> {
                    hideTutorialMessage()
                }
                else -> {
                }
            }
        }
        // While the title has focus, both editor toolbars are hidden; they return when focus
        // leaves the title.
        getTitleEditText().setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                hideTutorialMessage()
                getEditorToolbar().visibility = View.GONE
                getEditorToolbarDetail().visibility = View.GONE
            } else {
                getEditorToolbar().visibility = View.VISIBLE
                getEditorToolbarDetail().visibility = View.VISIBLE
            }
        }

        // The title wraps over several lines but keeps a Done action, and doMaxLengthTextChanged
        // caps it at 255 characters.
        getTitleEditText().multilineIme(EditorInfo.IME_ACTION_DONE)
        getTitleEditText().doMaxLengthTextChanged(255)
        // When unpick is true, a sheet opens with the current reservation text, and choosing in it
        // leads to the date picker; otherwise the date picker opens directly.
        reservationView?.setOnReservationDateListener { _, unpick ->
            (currentFocus as? AppCompatEditText)?.hideKeyboard()
            hideTutorialMessage()
            if (unpick) {
                PostWriteReservationBottomSheet().apply {
                    setReservation(reservationView?.getSelectedDateString())
                    setOnSelectedListener { _ ->
                        showDatePicker()
                    }
                }.show(
                    supportFragmentManager,
                    PostWriteReservationBottomSheet::class.simpleName
                )
            } else showDatePicker()
        }
        // The sheet receives the folder list as it stands when tapped, which may still be null if
        // the fetch has not finished.
        folderView?.setOnPickFolderClickListener {
            FolderListBottomSheet().apply {
                setOnSelectedListener { folder ->
                    this@BaseWriteActivityV2.postWriteViewModel.setSelectedFolder(folder)
                }
                setFolders(this@BaseWriteActivityV2.postWriteViewModel.folderList.value)
            }.show(
                supportFragmentManager,
                FolderListBottomSheet::class.simpleName
            )
        }
    }

    private fun initFiles() {
        getFilesRecyclerView().run {
            // Vertical list bound to the shared adapter, with item animations turned off.
            layoutManager = LinearLayoutManager(this@BaseWriteActivityV2, LinearLayoutManager.VERTICAL, false)
            itemAnimator = null
            adapter = postFilesAdapter
        }
    }

    /**
     * 업로드된 게시글(PostDto)의 파일과 로컬 파일(컨텐츠 내 스펜 + postFilesAdapter)을 병합하여
     * 서버에 업로드된 파일만 반환한다.
     */
    private fun mergeFiles(): ArrayList<File> {

        // Builds the request's file list in two passes, first the inline media from the body and
        // then the adapter items, and filters the result at the end.
        val result = arrayListOf<File>()
        //업로드 완료된 게시글의 File 리스트
        val postFiles = postViewModel.post.value?.files ?: arrayListOf()
        // Body spans are turned into File objects, with the post's current files passed in for
        // matching.
        val contentFiles = getContentEditText().getMediaSpansWithinContentToFileList(postFiles)
        for (contentFile in contentFiles) {
            // singleOrNull returns no match when zero or several post files share the original
            // path; in that case the transcode path and seq are not carried over.
            val postFile = postFiles.singleOrNull { file ->
                contentFile.fileOriginalPath == file.fileOriginalPath
            }
            if (postFile?.fileTranscodePath != null) {
                contentFile.fileTranscodePath = postFile.fileTranscodePath
            }

            // DTO 값을 참조하여 seq 반영 (0은 null 처리)
            contentFile.seq = when  {
                // For example, a matching post file with seq 3 gives 3, while seq 0, a null seq or
                // no match gives null.
                postFile != null && postFile.seq != null && postFile.seq != 0 -> postFile.seq
                else -> null
            }
            result.add(contentFile)
        }
        // For adapter items, the post's own File object is preferred when an original path matches
        // (the first match, through find), so its server fields are kept; otherwise the adapter's
        // object is used. Both follow the same seq rule.
        for (viewFile in postFilesAdapter.getFiles()) {
            val postFile = postViewModel.post.value?.files?.find { file ->
                viewFile.fileOriginalPath == file.fileOriginalPath
            }
            if (postFile != null) {
                postFile.seq = when {
                    postFile.seq != null && postFile.seq != 0 -> postFile.seq
                    else -> null
                }
                result.add(postFile)
            } else {
                viewFile.seq = when {
                    viewFile.seq != null && viewFile.seq != 0 -> viewFile.seq
                    else -> null
                }
                result.add(viewFile)
            }
        }

        // Only entries whose original path contains this host string survive; null paths and paths
        // without it are dropped.
        return result.filter { it.fileOriginalPath?.contains("https://files.example") == true }.toCollection(arrayListOf())
    }

    /**
     * 파일을 모두 업로드한 뒤 HTML Content를 생성하여 게시글을 저장한다. (update or create)
     */
    fun fetchPost(currentPushTarget: PushTarget? = null) {

        // The loading dialog shows first. uploadFiles swaps it for a progress dialog when files
        // are pending, and swaps it back afterwards.
        showLoadDialog()
        // This coroutine runs under the activity's SupervisorJob, so it is cancelled when the
        // activity is destroyed.
        launch(coroutineContext + CoroutineExceptionHandler { _, _ ->
            dismissFileUploadDialog()
            dismissLoadDialog()
            showMessagePopup(getString(R.string.error_network_unknown), isCancelable = false)
        }) {

            // Any exception from here on, including FileUploadFailedException from uploadFiles,
            // reaches the handler above. The handler closes both dialogs and shows the network
            // error, and no request is sent.
            uploadFiles()

            // The HTML is built only after the uploads, because uploadFiles writes server URLs
            // into the spans and adapter files that the HTML and mergeFiles then read.
            val html: String? = getContentEditText().toHtml(postFilesAdapter.getImages(), postFilesAdapter.getDocuments())


            val postUri = postWriteViewModel.postUri.value

            // A null or empty post URI means create. Double spaces in the title become a space
            // plus &nbsp;, so 'a  b' becomes 'a &nbsp;b' and both spaces survive in HTML.
            if (postUri.isNullOrEmpty()) { //create
                val createPost = postWriteViewModel.makeCreatePost(
                    getTitleEditText().text.toString().replace("  ", " &nbsp;"),
                    html,
                    mergeFiles()
                )
                postViewModel.fetchCreate(createPost)
            } else { //update
                // The update id is the last path segment, so 'x/y/abc' gives 'abc'; a URI without
                // '/' is used whole.
                val updatePostUri = postUri.substring(postUri.lastIndexOf("/") + 1, postUri.length)
                if (postWriteViewModel.postType.value == PostType.HOMEWORK) {
                    //HOMEWORK 타입은 JSON 문자열로 수정 요청
                    postViewModel.fetchUpdate(
                        updatePostUri,
                        postWriteViewModel.makeUpdatePostToJson(
                            getTitleEditText().text.toString().replace("  ", " &nbsp;"),
                            html,
                            mergeFiles(),
                            currentPushTarget
                        ).toString()
                    )
                } else {
                    postViewModel.fetchUpdate(
                        updatePostUri,
                        postWriteViewModel.makeUpdatePost(
                            getTitleEditText().text.toString().replace("  ", " &nbsp;"),
                            html,
                            mergeFiles(),
                            currentPushTarget
                        )
                    )
                }
            }
        }
    }

    /**
     * Send dialog for unpublished posts. Item 0 either reserves or sends now, depending on whether
     * the selected date is in the future; item 1 saves as TEMPORARY. fetchPost runs only after the
     * status is set.
     */
    private fun showSavePopup() {
        val isScheduled = postWriteViewModel.selectedDate.value?.isAfter(LocalDateTime.now()) ?: false
        // A missing post type throws here, before any dialog is built.
        val postType = postWriteViewModel.postType.value ?: throw RuntimeException("not found postType")
        val dialogItems = arrayListOf<String>()
        if (isScheduled) dialogItems.add(getString(R.string.send_reserved))
        else dialogItems.add(getString(R.string.send_now))
        dialogItems.add(getString(R.string.temporary_save_and_out))
        ListDialog(this).run {
            val hasPushTarget = postWriteViewModel.hasPushTarget()
            // The message depends on the type and on whether a push target exists. A NOTE in a
            // class-notice school uses the class-notice texts, while other NOTEs use the
            // announcement texts.
            val id = when (postType) {
                PostType.NOTE -> {
                    if (schoolType != null && schoolType?.isClassNotice() == true)
                        if (hasPushTarget) R.string.send_class_notice else R.string.send_class_notice_not_push_target
                    else
                        if (hasPushTarget) R.string.send_announce else R.string.send_announce_not_push_target
                }
                else -> if (hasPushTarget) R.string.editor_send_default_message else R.string.editor_send_not_push_target_message
            }
            setMessage(getString(id))

            setItems(dialogItems)
            setItemClickListener(OnListDialogItemClickListener { pos ->
                when (pos) {
                    0 -> {
                        if (isScheduled) {
                            // When the reserved time trips checkLimitDateTime, the user can send
                            // now as COMPLETE or reopen the date picker, and no request is made
                            // until one is chosen.
                            if (postWriteViewModel.selectedDate.value!!.checkLimitDateTime()) {
                                showMessagePopupTwoButton(
                                    getString(R.string.message_reservation_post_send_limit),
                                    getString(R.string.direct_send),
                                    getString(R.string.reset_setting),
                                    {
                                        postWriteViewModel.setPostStatus(PostStatus.COMPLETE)
                                        fetchPost()
                                    },
                                    {
                                        showDatePicker()
                                    }
                                )
                                return@OnListDialogItemClickListener
                            }
                            postWriteViewModel.setPostStatus(PostStatus.RESERVE)
                        } else {
                            postWriteViewModel.setPostStatus(PostStatus.COMPLETE)
                        }
                        fetchPost()
                    }
                    1 -> {
                        postWriteViewModel.setPostStatus(PostStatus.TEMPORARY)
                        fetchPost()
                    }
                    2 -> {
                    }
                }
            })
            show()
        }
    }

    /**
     * Saves with a given status. isCompletedPost reports whether push targets exist; if they do,
     * the update dialog takes over with a message chosen by whether the class is managed.
     * Otherwise the status is applied and the post is sent, with RESERVE first checked against the
     * reservation limit.
     */
    fun checkCompletedPostWithFetchPost(postStatus: PostStatus) {
        postWriteViewModel.isCompletedPost() { pushTargetExist ->
            if (pushTargetExist) {
                val message =
                    if (ClassViewModel.isManageClass(postWriteViewModel.parentUri.value))
                        getString(R.string.editor_modify_completed_post_message_with_push)
                    else
                        getString(R.string.editor_modify_completed_post_message)
                showUpdateSavePopup(message)
            } else {
                postWriteViewModel.setPostStatus(postStatus)
                val isLimit = postWriteViewModel.selectedDate.value?.let {
                    it.checkLimitDateTime()
                } ?: false

                if (isLimit && postStatus == PostStatus.RESERVE) {
                    showMessagePopupTwoButton(
                        getString(R.string.message_reservation_post_send_limit),
                        getString(R.string.direct_send),
                        getString(R.string.reset_setting),
                        {
                            postWriteViewModel.setPostStatus(PostStatus.COMPLETE)
                            fetchPost()
                        },
                        {
                            showDatePicker()
                        }
                    )
                } else {
                    fetchPost()
                }
            }
        }
    }

    /**
     * 푸시 대상 여부에 따라 분류
     */
    private fun showUpdateSavePopup(message: String? = null) {
        // Does nothing without a parent URI. Managed classes get a list of push choices; other
        // classes get a plain confirm that posts with the current status.
        postWriteViewModel.parentUri.value?.let {
            if (ClassViewModel.isManageClass(it)) {
                // The push target added in the setting's permission, if any, decides both the
                // items and what they do.
                val isAddedPushTarget = postWriteViewModel.setting.value?.permission?.hasAddedPushType() ?: false
                val addedPushTarget = postWriteViewModel.setting.value?.permission?.getAddedPushType()
                // Returns without a dialog when the setting or its isNote flag is null.
                val isNote = postWriteViewModel.setting.value?.isNote ?: return
                // With an added target the items are: all, the added target with an audience
                // label, no push, and cancel. Without one they are: push again, save only, and
                // cancel. The meaning of each position therefore differs between the two cases.
                val items = arrayListOf<String>().apply {
                    val addedPushTargetText = when (addedPushTarget) {
                        PushTarget.STUDENT -> "(학생)"
                        PushTarget.PARENTS -> "(학부모)"
                        PushTarget.ALL -> "(학생, 학부모)"
                        else -> ""
                    }
                    add(getString(if (isAddedPushTarget) R.string.all else R.string.again_send_push))
                    if (isAddedPushTarget) add(getString(R.string.added_push_target) + " $addedPushTargetText")
                    add(getString(if (isAddedPushTarget) R.string.not_send_push else R.string.save_only))
                    add(getString(R.string.cancel))
                }

                ListDialog(this).run {
                    val hasPushTarget = postWriteViewModel.hasPushTarget()
                    val messageToShow = message
                        ?: getString(
                            if (isNote) {
                                val id = if (schoolType != null && schoolType?.isClassNotice() == true)
                                    if (hasPushTarget) {
                                        if (isAddedPushTarget) R.string.class_notice_update_save_with_added_push_target else R.string.class_notice_update_save
                                    } else R.string.class_notice_update_save_not_push_target
                                else
                                    if (hasPushTarget) {
                                        if (isAddedPushTarget) R.string.note_update_save_with_added_push_target else R.string.note_update_save
                                    } else R.string.note_update_save_not_push_target
                                id
                            } else {
                                if (hasPushTarget) {
                                    if (isAddedPushTarget) R.string.post_update_save_with_added_push_target else R.string.etc_update_save
                                } else R.string.etc_update_save_not_push_target
                            }
                        )


                    setMessage(messageToShow)

                    setItems(items)
                    setCancelable(false)


                    setItemClickListener(OnListDialogItemClickListener { pos ->
                        when (pos) {
                            // Without an added target, position 0 resends to the swapped audience:
                            // PARENTS becomes STUDENT and STUDENT becomes PARENTS, while ALL or
                            // null pass through unchanged. With an added target, position 0 sends
                            // as COMPLETE with no target.
                            0 -> {
                                if (isAddedPushTarget) {
                                    postWriteViewModel.setPostStatus(PostStatus.COMPLETE)
                                    fetchPost(null)
                                } else {
                                    postWriteViewModel.setPostStatus(PostStatus.COMPLETE)
                                    fetchPost(
                                        when (addedPushTarget) {
                                            PushTarget.PARENTS -> PushTarget.STUDENT
                                            PushTarget.STUDENT -> PushTarget.PARENTS
                                            else -> addedPushTarget
                                        }
                                    )
                                }
                            }
                            // Position 1 with an added target sends as COMPLETE, pushing only to
                            // that target; without one, it saves as SAVE with no push.
                            1 -> {
                                if (isAddedPushTarget) {
                                    postWriteViewModel.setPostStatus(PostStatus.COMPLETE)
                                    fetchPost(addedPushTarget)
                                } else {
                                    postWriteViewModel.setPostStatus(PostStatus.SAVE)
                                    fetchPost(null)
                                }
                            }
                            // Position 2 acts only when there is an added target, saving as SAVE
                            // without a push; when there is none, position 2 is cancel.
                            2 -> {
                                if (isAddedPushTarget) {
                                    postWriteViewModel.setPostStatus(
                                        PostStatus.SAVE
                                    )
                                    fetchPost(null)
                                }
                            }
                            3 -> {

                            }
                        }

                    })
                    show()
                }
            } else {
                TwoButtonDialog(this).run {
                    setMessage(message
                        ?: getString(
                            R.string.editor_modify_post_message
                        ))
                    setPositiveButtonText(getString(R.string.confirm))
                    setNegativeButtonText(getString(R.string.cancel))
                    setPositiveButtonAction {
                        showLoadDialog()
                        fetchPost()
                    }
                    setNegativeButtonAction {
                        this.dismiss()
                    }
                    show()
                }
            }
        }
    }


    /**
     * PostDto 로부터 게시물 설정(PostSetting)을 생성한다.
     */
    private fun processPostSetting(dto: PostDto): PostSetting {
        // Flags default to false when the DTO leaves them null; due-day use and whether the post
        // is a note come from the post type name.
        val postMustRead = dto.postMustRead ?: false
        val isUseDue = dto.postType == PostType.HOMEWORK.name
        val isNote = dto.postType == PostType.NOTE.name
        val isFix = dto.postPin ?: false

        // A null or unknown push target string falls back to TEACHER; for example, null becomes ''
        // and valueOf throws.
        val pushTarget = try {
            PushTarget.valueOf(dto.pushTarget ?: "")
        } catch (e: IllegalArgumentException) {
            PushTarget.TEACHER
        }


        // setEnablePermission fills the enabled flags from the DTO. For posts that are not yet
        // COMPLETE, a mismatch between the enabled and checked flags for the original target
        // prompts the user.
        val permission = PostSetting.Permission(originPushTarget = pushTarget).apply {
            setEnablePermission(dto)
            if (dto.postStatus != PostStatus.COMPLETE.name) {
                val isOnlyParentChange =
                    dto.pushTarget == PushTarget.PARENTS.name && isEnableParent != isParentCheck
                val isOnlyStudentChange =
                    dto.pushTarget == PushTarget.STUDENT.name && isEnableStudent != isStudentCheck
                val isAllChange =
                    dto.pushTarget == PushTarget.ALL.name && (isEnableParent != isParentCheck || isEnableStudent != isStudentCheck)



                // For example, with target PARENTS, parent enabled false but checked true gives
                // isOnlyParentChange. After the user confirms, the check becomes false and the
                // setting screen opens. The popup cannot be cancelled.
                if (isAllChange || isOnlyStudentChange || isOnlyParentChange) {
                    showMessageNotCancelablePopup(
                        getString(R.string.popup_message_post_change_permission),
                        getString(R.string.confirm),
                        {
                            if ((isAllChange || isOnlyParentChange) && isEnableParent != isParentCheck) {
                                isParentCheck = isEnableParent
                            }
                            if ((isAllChange || isOnlyStudentChange) && isEnableStudent != isStudentCheck) {
                                isStudentCheck = isEnableStudent
                            }
                            this@BaseWriteActivityV2.goSetting()
                        }
                    )
                }
            }
        }

        // An end date is used exactly when timestampEnd exists, converted from epoch milliseconds
        // in the device zone.
        val isUseEnd = dto.timestampEnd != null
        val selectedEndDate = dto.timestampEnd?.let {
            LocalDateTime.ofInstant(
                Instant.ofEpochMilli(it),
                ZoneId.systemDefault()
            )
        }
        return PostSetting(
            postMustRead,
            isFix,
            isUseDue,
            isUseEnd,
            isNote,
            permission,
            selectedEndDate
        )
    }

    /**
     * 업로드가 필요한 파일 수 (멀티 이미지, 문서, 컨텐츠 내 미디어 스펜)
     */
    private fun getMaxCountWithUploadFile(): Int {
        // Sums over the adapter items: in the image section, only images with both a local URI and
        // a content type count; a document counts only if it has a local URI. Inline spans needing
        // upload are then added. The when has no else branch, so PostFile has just these two
        // subtypes. For example, 3 local images, 1 document and 2 spans give 6.
        return postFilesAdapter.getItems().sumBy { file ->
            when (file) {
                is PostFilesAdapter.PostFile.MultiImage -> {
                    file.images.count { it.localUri != null && it.fileContentType != null }
                }
                is PostFilesAdapter.PostFile.Document -> {
                    if (file.file.localUri != null) 1 else 0
                }
            }
        } + getContentEditText().getNeedUploadMediaSpansWithinContent().size
    }


    /**
     * Sends an analytics event tagged with the post type's display name, or NONE's when the type
     * is unset.
     */
    fun sendEventFileUpload() {
        AppMain.instance.analyticsEvent(
            "클래스_파일업로드",
            (postWriteViewModel.postType.value ?: PostType.NONE).displayName
        )
    }

    /**
     * Runs on Main. Counts the pending files, uploads spans, section images and documents as one
     * batch, then writes the returned URLs back into the editor and the adapter by position.
     */
    private suspend fun uploadFiles() = withContext(Dispatchers.Main) {
        EditorLog.i("uploadFiles before")
        val maxCount = getMaxCountWithUploadFile()
        EditorLog.i("uploadFiles after")
        // The analytics event is fired on IO and never awaited.
        async(Dispatchers.IO) { sendEventFileUpload() }


        val spanFiles = uploadImageWithinContent()
        val images: List<FileUploader.FileUploaderData> = uploadImages()
        val documents = uploadDocuments()
        // The order is spans, then images, then documents, and the write-back below depends on it.
        // For example, 2 spans, 3 images and 1 document put the spans at 0-1, the images at 2-4
        // and the document at 5.
        val allFiles = arrayListOf<FileUploader.FileUploaderData>().apply {
            //Span으로부터 추출된 content 간의 media File들(Image,Video,Etc..)
            spanFiles.forEach { add(it) }
            //이미지 Adpater items 에서 추출된 images 들
            images.forEach { add(it) }
            //이미지 및 문서 Adpater items 에서 추출된 docs 들
            documents.forEach { add(it) }
        }

        // With nothing to upload, the method returns and leaves the loading dialog showing.
        if (allFiles.isEmpty()) return@withContext

        dismissLoadDialog()
        withContext(Dispatchers.Main) {
            showFileUploadDialog(0, maxCount)
        }

        // The progress callback launches on this scope to update the dialog with the number of
        // files done.
        val (result, success) = postWriteViewModel.uploadAllFilesAwait(allFiles) {
            launch { showFileUploadDialog(it, maxCount) }
        }

        // A failure throws, so fetchPost's handler aborts the save.
        if (!success) {
            throw FileUploadFailedException()
        }
        if (result != null) {
            //성공
            val compare =
                result._embedded?.multiparts != null && result._embedded.multiparts?.size == allFiles.size

            // URLs are written back only when the server returned exactly one part per file sent;
            // otherwise nothing is updated.
            if (!compare) {
                //비교 실패
            } else {
                //비교 성공
                allFiles.forEachIndexed { index, _file ->
                    val file = result._embedded.multiparts!![index]

                    //file 리스트 로컬 경로에 서버 URL 설정
                    if (spanFiles.size > index) {
                        //Content 내부 스펜에서 추출된 파일 정보를 담은 값
                        val span = getContentEditText().getNeedUploadMediaSpansWithinContent().firstOrNull()
                            ?: return@forEachIndexed

                        // Each span index takes the first span still reported as needing upload
                        // and gives it the part's original URL; a video span also receives the
                        // encoding result.
                        if (span is HiclassImageSpan) {
                            Log.i("getFileContentType", "imageSpan ${file._links?.original?.href}")
                            getContentEditText().updateImageSpan(
                                span,
                                "${file._links?.original?.href}"
                            )
                        } else if (span is HiclassVideoSpan) {
                            getContentEditText().updateVideoSpan(
                                span,
                                "${file._links?.original?.href}",
                                _file.videoEncodingResult
                            )
                        }
                    } else if (spanFiles.size + images.size <= index) {
                        // A document index updates the first local document that has a file name
                        // and no http path yet, setting its content type, thumbnail and original
                        // URL.
                        postFilesAdapter.getItems()
                            .filterIsInstance<PostFilesAdapter.PostFile.Document>()
                            .firstOrNull {
                                it.file.localUri != null &&
                                        it.file.fileName != null &&
                                        it.file.fileOriginalPath?.startsWith("http") != true
                            }?.apply {
                                this.file.fileContentType = file.contentType
                                file._links?.thumbnail?.href?.let {
                                    this.file.fileThumbnailPath = it
                                }
                                file._links?.original?.href?.let {
                                    this.file.fileOriginalPath = it
                                }
                            }
                    } else {
                        // An image index updates the first image in the single section that has a
                        // local path and content type and no http path yet, marking it IMAGE_PACK
                        // and giving it the original URL.
                        postFilesAdapter.getItems()
                            .filterIsInstance<PostFilesAdapter.PostFile.MultiImage>()
                            .singleOrNull()
                            ?.run {
                                this.images?.firstOrNull {
                                    it.localPath != null && it.fileContentType != null && it.fileOriginalPath?.startsWith(
                                        "http"
                                    ) != true
                                }?.apply {
                                    this.fileFlag = "IMAGE_PACK"
                                    this.fileOriginalPath = file._links?.original?.href.toString()
                                }
                            }
                    }
                }
            }
        }

        // Pauses 500 ms before the progress dialog is replaced by the loading dialog.
        delay(500)

        dismissFileUploadDialog()
        showLoadDialog()
    }

    /**
     * Only documents with both a local URI and a file name are sent.
     */
    private fun uploadDocuments(): List<FileUploader.FileUploaderData> {
        return postFilesAdapter.getItems().filterIsInstance<PostFilesAdapter.PostFile.Document>()
            .filter {
                it.file.localUri != null && it.file.fileName != null
            }.map {
                FileUploader.FileUploaderData(uploadUri = it.file.localUri, fileName = it.file.fileName)
            }
    }

    /**
     * The conversion runs on IO. Items that are neither a File nor an encoding result are dropped
     * from the list.
     */
    private suspend fun uploadImageWithinContent(): List<FileUploader.FileUploaderData> {
        val spans = getContentEditText().getNeedUploadMediaSpansWithinContent()
        EditorLog.e("uploadImageWithinContent size ${spans.size}")
        return withContext(Dispatchers.IO) { spanConvertList(spans, this@BaseWriteActivityV2) }.mapNotNull { item ->
            when (item) {
                is File -> {
                    Log.i("getFileContentType", "span file ${item.fileContentType}")
                    FileUploader.FileUploaderData(item.localPath, item.fileContentType)
                }
                is VideoEncodingManager.EncodingResult -> {
                    FileUploader.FileUploaderData(videoEncodingResult = item)
                }
                else -> null
            }
        }
    }


    /**
     * Only a single image section is used; when there is none, or more than one, the result is an
     * empty list.
     */
    private suspend fun uploadImages() : List<FileUploader.FileUploaderData> {
        val multiImage = postFilesAdapter.getItems().filterIsInstance<PostFilesAdapter.PostFile.MultiImage>().singleOrNull()
        val images = withContext(Dispatchers.IO) { uploadImagesConvertList(multiImage, this@BaseWriteActivityV2) }
        return images?.map {
            FileUploader.FileUploaderData(it.localPath, it.fileContentType)
        } ?: emptyList()
    }

    /**
     * Opens the time picker. For a post without a loaded status, a start time earlier than now
     * plus 10 minutes is moved up to that point. For example, at 14:00 with 14:03 stored, the gap
     * of 7 minutes gives 14:10.
     */
    fun showDatePicker() {

        val selectedDate = postWriteViewModel.selectedDate.value ?: LocalDateTime.now()
        var date = selectedDate
        val min = LocalDateTime.now().plusMinutes(10)
        if (postViewModel.post.value?.postStatus == null) {
            var limitDate = date.isBefore(min)
            if (limitDate) {
                val interval = ChronoUnit.MINUTES.between(date, min)
                date = date.plusMinutes(interval)
            }
        }
        createDateTimePicker(
            {
                differenceMinutes(10)
                selectDatetime(date)
                title(getString(R.string.title_datetime_picker))
            },
            { selectDatetime ->
                val now = LocalDateTime.now()
                // Times before now are rejected, and an accepted time must be more than 9 minutes
                // ahead. At 14:00, for example, 14:05 gets the minimum-time message, while 14:10
                // is stored.
                if (!selectDatetime.isAfter(now) && !selectDatetime.isEqual(now)) {
                    showMessagePopup(getString(R.string.editor_time_limit_message), getString(R.string.confirm))
                } else if (selectDatetime.isAfter(now.plusMinutes(9))) {
                    postWriteViewModel.setSelectDate(selectDatetime)
                } else {
                    showMessagePopup(getString(R.string.editor_time_min_limit_message), getString(R.string.confirm))
                }
            }
        ).show(
            supportFragmentManager, HiclassPickerDialog::class.simpleName
        )
    }

    private fun showMediaTypeSelectDialog() {
        val items = arrayListOf<String>().apply {
            add(getString(R.string.editor_media_dialog_single_image))
            add(getString(R.string.editor_media_dialog_multi_image))
            add(getString(R.string.editor_media_dialog_single_video))
            add(getString(R.string.editor_media_dialog_camera))
        }
        ListDialog(this@BaseWriteActivityV2).run {
            setMessage(getString(R.string.select_file))
            setItems(items)
            // Positions map to single image, multiple images, single video and camera; the camera
            // goes through the permission check first.
            setItemClickListener(OnListDialogItemClickListener { pos ->
                when (pos) {
                    0 -> showSingleImagePicker()
                    1 -> showMultiImagePicker()
                    2 -> showVideoPicker()
                    3 -> checkCameraPermission()
                }
            })
            show()
        }
    }

    private fun goManagerSelectImage(images: List<File>) {
        // Builds a new ArrayList for the manager screen; its result returns as
        // REQUEST_CODE_MANAGER_SELECT_IMAGE.
        val selectedImages = arrayListOf<File>().apply {
            addAll(images)
        }
        startActivityForResult(
            ManagerSelectImageActivity.create(
                this,
                selectedImages
            ), REQUEST_CODE_MANAGER_SELECT_IMAGE
        )
    }

    fun showMultiImagePicker() {
        val images = postFilesAdapter.getImages()
        // With no images in the section yet, opens the picker for up to 100; otherwise the image
        // manager opens instead.
        if (images.isNullOrEmpty()) {
            ImagePicker.Builder(this)
                .maxCount(SELECT_IMAGE_MAX_COUNT)
                .pickerType(ImagePickerType.PickerTypeLocal)
                .requestCode(REQUEST_CODE_MULTIPLE_IMAGE)
                .setMediaType(ImagePickerMediaType.Image)
                .setConfirmButtonTextResource(R.string.menu_imagepicker_item_select_ok)
                .start()
        } else {
            goManagerSelectImage(
                images
            )
        }
    }

    /**
     * For inline images, the cap applies to the images already in the body. Local ones are
     * preselected, so the picker allows 100 minus the non-local ones; for example, 30 in total
     * with 10 local gives 80.
     */
    fun showSingleImagePicker() {
        val localImageFiles = getContentEditText().getLocalImageFiles()
        var localImagesCount = localImageFiles.size

        var currentImagesCount = getContentEditText().getImageFiles().size

        EditorLog.i("showSingleImagePicker localImagesCount $localImagesCount")
        if (SELECT_IMAGE_MAX_COUNT > currentImagesCount) {
            ImagePicker.Builder(this@BaseWriteActivityV2)
                .maxCount(SELECT_IMAGE_MAX_COUNT - (currentImagesCount - localImagesCount))
                .selectedImages(localImageFiles.toList())
                .pickerType(ImagePickerType.PickerTypeLocal)
                .requestCode(REQUEST_CODE_SINGLE_IMAGE)
                .maxCountDisplayMessage(getString(R.string.editor_select_image_max_count))
                .setMediaType(ImagePickerMediaType.Image)
                .setConfirmButtonTextResource(R.string.menu_imagepicker_item_select_ok)
                .start()
        } else {
            showMessagePopup(
                getString(R.string.editor_select_image_max_count), getString(R.string.confirm)
            )
        }

    }

    fun showVideoPicker() {
        // Refuses when checkAlreadyVideoAdded is true. Otherwise allows up to 10 minus the videos
        // present, with encoding on and the size limit off.
        if (getContentEditText().checkAlreadyVideoAdded()) {
            Toast.makeText(this, R.string.message_append_limit_video, Toast.LENGTH_LONG).show()
            return
        }
        var count = getContentEditText().getVideoFilesCount()
        EditorLog.i("showVideoPicker $count")
        ImagePicker.Builder(this@BaseWriteActivityV2)
            .maxCount(SELECT_VIDEO_MAX_COUNT - count)
            .pickerType(ImagePickerType.PickerTypeLocal)
            .requestCode(REQUEST_CODE_SINGLE_VIDEO)
            .shouldToastMaxCountDisableMessage()
            .maxCountDisplayMessage(getString(R.string.toast_message_select_max_count_for_video))
            .setMediaType(ImagePickerMediaType.Video)
            .setConfirmButtonTextResource(R.string.menu_imagepicker_item_select_ok)
            .useEncoding()
            .disableMaxSize()
            .start()
    }

    private fun showDocumentPicker() { // audio/*" -> MP3, WAV, FLAC, AAC, OGG 확장자 문서 열기
        val newFileIntent = Intent(Intent.ACTION_OPEN_DOCUMENT)
            .apply {

                addCategory(Intent.CATEGORY_OPENABLE)

                // The type allows everything, and the MIME list then narrows it.
                type = "*/*"
                putExtra(
                    Intent.EXTRA_MIME_TYPES,
                    arrayOf(
                        "audio/*",
                        "application/*",
                        "text/*"
                    )
                ) // 특정 확장자 파일 필터링
            }


        // When no app handles the open-document intent, a short toast appears instead.
        try {
            startActivityForResult(newFileIntent, REQUEST_CODE_DOCUMENT)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, "연결할수 있는 앱이 없습니다.", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Applies the same image cap as the single picker. The photo goes to a new temporary JPEG in
     * the app's pictures directory, is shared through the FileProvider authority, and its URI is
     * kept for the result. If the file cannot be created or no camera app exists, nothing happens.
     */
    private fun showCamera() {
        var localImagesCount = getContentEditText().getLocalImageFiles().size
        var currentImagesCount = getContentEditText().getImageFiles().size
        EditorLog.i("showCamera localImagesCount $localImagesCount")
        if (SELECT_IMAGE_MAX_COUNT > currentImagesCount) {
            Intent(MediaStore.ACTION_IMAGE_CAPTURE).also { takePictureIntent ->
                takePictureIntent.resolveActivity(packageManager)?.also {
                    val photoFile: java.io.File? = try {
                        val dirPath = getExternalFilesDir(Environment.DIRECTORY_PICTURES).toString()
                        createImageFile(dirPath)
                    } catch (ex: IOException) {
                        return
                    }
                    photoFile?.also {
                        val photoUri = FileProvider.getUriForFile(
                            this,
                            "com.evvotec.app.hiclass.android.fileprovider",
                            it
                        )
                        currentPhotoPath = photoUri
                        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
                        startActivityForResult(takePictureIntent, REQUEST_CODE_CAMERA)
                    }
                }
            }
        } else {
            showMessagePopup(getString(R.string.editor_select_image_max_count), getString(R.string.confirm))
        }


    }

    /**
     * Kept so that onRequestPermissionsResult can forward results to the helper that asked.
     */
    private var permissionHelper: PermissionHelper.Builder? = null

    /**
     * When permission is granted the camera opens. Each call replaces the stored helper with a new
     * one.
     */
    fun checkCameraPermission() {
        PermissionHelper.with(this@BaseWriteActivityV2).run {
            permissionHelper = this
            setListener(object : PermissionListener {
                override fun onPermissionsGranted() {
                    this@BaseWriteActivityV2.showCamera()
                }
            })

            setPermissions(cameraPermission().toArrayList())

            check()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray

    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        permissionHelper?.onRequestPermissionsResult(requestCode, permissions, grantResults)

    }

    /**
     * The name is JPEG_ plus yyyyMMdd_HHmmss plus createTempFile's unique part, ending in .jpg.
     */
    private fun createImageFile(dir: String): java.io.File {
        // Create an image file name
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val storageDir: java.io.File = java.io.File(dir)
        return java.io.File.createTempFile("JPEG_${timeStamp}_", ".jpg", storageDir)
    }


    /**
     * Sends the current setting, or a default PostSetting, and receives the edited one back as
     * result_extra_setting.
     */
    private fun goSetting() {
        startActivityForResult(Intent(this, PostWriteSettingActivity::class.java).also { intent ->
            intent.putExtra("extra_post_setting",
                postWriteViewModel.setting.value ?: PostSetting())
        }, REQUEST_CODE_SETTING)
    }

    /**
     * Created on the first progress update and cleared on dismiss, so a later upload builds a
     * fresh dialog.
     */
    private var fileUploadDialog: HorizontalProgressDialog? = null
    /**
     * Progress is index*100/max in integer arithmetic, so 3 of 8 gives 37; when max is 0 the
     * method returns without showing anything.
     */
    fun showFileUploadDialog(index: Int, max: Int) {
        if (max == 0) return
        if (fileUploadDialog == null) fileUploadDialog = HorizontalProgressDialog(this).apply {
            setMessage(resources.getString(R.string.text_downloading))
        }
        fileUploadDialog?.let {
            it.setProgressMessage("$index / $max")
            it.setProgress((index * 100) / max)
            if (!it.isShowing) it.show()
        }
    }

    /**
     * Skipped while the activity is finishing or destroyed; otherwise the dialog is closed and
     * forgotten.
     */
    fun dismissFileUploadDialog() {
        if (!this.isDestroyed && !this@BaseWriteActivityV2.isFinishing) {
            fileUploadDialog?.run {
                if (isShowing) dismiss()
                fileUploadDialog = null
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (!(resultCode == RESULT_OK)) return
        when (requestCode) {
            // Selected URIs come from ActivityHolder under the returned key. Those already in the
            // body as local images are dropped, and the rest are inserted and applied to the
            // editor on Main.
            REQUEST_CODE_SINGLE_IMAGE -> {
                data?.getStringExtra("IMAGE_ALBUM_PATH_KEY")?.let {
                    val listUri = (ActivityHolder.getData(it) as? ArrayList<Uri>)
                        ?.map { uri -> uri.toString() }
                    val localImageFiles = getContentEditText().getLocalImageFiles()
                    val filterImages = listUri?.filter { image -> !localImageFiles.contains(image) }
                    EditorLog.i("filterImages ${filterImages?.size}")
                    if (!filterImages.isNullOrEmpty()) {
                        showLoadDialog()
                        EditorLog.i("start insert")

                        // A failure during insertion only closes the loading dialog.
                        launch(coroutineContext + CoroutineExceptionHandler { _, _ ->
                            dismissLoadDialog()
                        }) {
                            val builder = getEditorToolbar().insertImages(filterImages)
                            builder?.let {
                                launch(Dispatchers.Main + CoroutineExceptionHandler { _, _ ->

                                }) {
                                    getContentEditText().replaceText(it)
                                    dismissLoadDialog()
                                }
                            }
                        }
                    }
                }
            }
            // Videos are inserted as spans, and each then gets its own coroutine: encoding when
            // the chat video encoding preference is set, a play-button overlay otherwise.
            REQUEST_CODE_SINGLE_VIDEO -> {
                data?.getStringExtra("IMAGE_ALBUM_PATH_KEY")?.let {
                    val listUri = (ActivityHolder.getData(it) as? ArrayList<Uri>)
                        ?.map { uri -> uri.toString() }
                    listUri?.let { uris ->
                        launch {
                            val list = getEditorToolbar().insertVideos(uris)
                            if (AppMain.prefs.isChatVideoEncoding) {
                                list.forEach { span ->
                                    launch {
                                        encodeVideoSpan(span)
                                    }
                                }
                            } else {
                                list.forEach { span ->
                                    launch {
                                        applyOverlayPlayButton(span)
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // URIs become File objects through PostResponse.getFile, skipping nulls, each gets its
            // content type checked, and the files are added to the image section.
            REQUEST_CODE_MULTIPLE_IMAGE -> {
                data?.getStringExtra("IMAGE_ALBUM_PATH_KEY")?.let {
                    val images = (ActivityHolder.getData(it) as? ArrayList<Uri>)
                        ?.mapNotNull { uri ->
                            PostResponse.getFile(uri)?.apply {
                                checkImageContentType(this@BaseWriteActivityV2, uri)
                            }
                        }?.toMutableList() ?: arrayListOf()
                    postFilesAdapter.notifyAddImage(images)
                }
            }
            // Uses the URI saved when the camera launched and follows the same insertion path as
            // single images.
            REQUEST_CODE_CAMERA -> {
                currentPhotoPath?.let {
                    showLoadDialog()
                    EditorLog.i("start insert")

                    launch(coroutineContext + CoroutineExceptionHandler { _, _ ->
                        dismissLoadDialog()
                    }) {
                        val builder = getEditorToolbar().insertImages(listOf(it.toString()))
                        builder?.let {
                            launch(Dispatchers.Main + CoroutineExceptionHandler { _, _ ->

                            }) {
                                getContentEditText().replaceText(it)
                                dismissLoadDialog()
                            }
                        }
                    }
                }
            }
            // A file name with an unsupported extension shows a toast; otherwise the document is
            // added.
            REQUEST_CODE_DOCUMENT -> {
                data?.data?.let {
                    PostResponse.getFile(it)?.let { file ->
                        file.fileName?.let { filename ->
                            filename.checkNotSupportExtension(failed = { message ->
                                this@BaseWriteActivityV2.showToast(message)
                            }) {
                                postFilesAdapter.notifyAddDocument(file)
                            }
                        }
                    }
                }
            }
            REQUEST_CODE_SETTING -> {
                (data?.getSerializableExtra("result_extra_setting") as? PostSetting)?.let {
                    postWriteViewModel.setSetting(it)
                }
            }
            // An empty or missing result removes the image section; otherwise the section is
            // replaced with the returned list.
            REQUEST_CODE_MANAGER_SELECT_IMAGE -> {
                val images = data?.getParcelableArrayListExtra<File>("result_extra_select_image")
                if (images.isNullOrEmpty()) postFilesAdapter.notifyDeleteMultiImage()
                else postFilesAdapter.notifyChangedImages(images.toMutableList())
            }
        }
    }

    /**
     * Writes to one fixed cache file at JPEG quality 50, replacing it on each call. The path is
     * returned even if writing threw.
     */
    fun saveBitmapToJpg(bitmap: Bitmap): String {
        val storage = cacheDir
        val file = java.io.File(storage, "thumbtemp.jpg")
        try {
            file.createNewFile()
            val fileOutputStream = FileOutputStream(file)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, fileOutputStream)
            fileOutputStream.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return "${cacheDir}/thumbtemp.jpg"
    }

    /**
     * Confirming finishes the screen without saving, and the dialog cannot be cancelled.
     */
    private fun showCancelDialog() {
        TwoButtonDialog(this).run {
            setMessage(getString(R.string.editor_cancel_dialog_message))
            setPositiveButtonAction {
                finish()
            }
            setPositiveButtonText(getString(R.string.confirm))
            setNegativeButtonAction {
                this.dismiss()
            }
            setNegativeButtonText(getString(R.string.cancel))
            setCancelable(false)
            show()
        }
    }

    /**
     * Fades the tutorial in over one second and marks it shown in the per-type preference, so it
     * is not offered again. It hides on the first edit of the body.
     */
    fun showTutorialMessage() {
        getTutorialLayout().animate()
            .alpha(1f).apply {
                setListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                        getTutorialLayout().visibility = View.VISIBLE
                    }

                    override fun onAnimationEnd(animation: Animator) {

                    }

                    override fun onAnimationCancel(animation: Animator) {

                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }
                })
            }.setDuration(1000L)
            .start()
        postWriteViewModel.postType.value?.run {
            if (this == PostType.HOMEWORK) AppMain.prefs.isShowHomeworkTutorialPopup =
                true
            else AppMain.prefs.isShowPostTutorialPopup = true
        }
        var watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // 입력이 시작되면 튜토리얼을 숨기고 감시를 해제
                hideTutorialMessage()
                getContentEditText().removeTextChangedListener(this)
            }

            override fun afterTextChanged(s: Editable?) {
            }
        }
        getContentEditText().addTextChangedListener(watcher)
    }

    /**
     * Acts only when the tutorial is visible; the view becomes GONE when the fade ends, not when
     * it starts.
     */
    fun hideTutorialMessage() {
        if (getTutorialLayout().visibility == View.VISIBLE) {
            getTutorialLayout().animate()
                .alpha(0f).apply {
                    setListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {

                        }

                        override fun onAnimationEnd(animation: Animator) {
                            getTutorialLayout().visibility = View.GONE
                        }

                        override fun onAnimationCancel(animation: Animator) {

                        }

                        override fun onAnimationRepeat(animation: Animator) {
                        }
                    })
                }.setDuration(1000L)
                .start()
        }
    }

    /**
     * The dialog is built in every case but shown only while the activity is neither finishing nor
     * destroyed.
     */
    fun showMessagePopupTwoButton(
        msg: String,
        positiveText: String = getString(R.string.confirm),
        negativeText: String = getString(R.string.cancel),
        positiveAction: Runnable? = null,
        negativeAction: Runnable? = null,
        isCancelable: Boolean = true
    ) {
        TwoButtonDialog(this).run {
            setMessage(msg)
            setPositiveButtonText(positiveText)
            setNegativeButtonText(negativeText)
            setPositiveButtonAction(positiveAction)
            setNegativeButtonAction(negativeAction)
            if (!this@BaseWriteActivityV2.isFinishing && !this@BaseWriteActivityV2.isDestroyed) {
                setCancelable(isCancelable)
                show()
            }
        }
    }

    private fun hasRunningFrontEncoding() : Boolean {
        return getContentEditText().hasRunningFrontEncoding()
    }
}
