/*
 * Lets the user edit an existing comment on a post or on a homework submission, then save it. The
 * comment arrives through ActivityHolder, and the screen is filled from its text, secret flag,
 * sticker and first file. The update button is enabled only while the text, sticker or attachment
 * differs from the original. Each text change and each attachment setter rechecks this through
 * setEnableModifyButton. On submit, a local file is compressed if it is an image, then uploaded.
 * The same comment object is then changed in place and sent through the homework or the post view
 * model, as the intent flag picks. Either view model's update LiveData sets the result intent and
 * shows a popup that finishes the screen.
 */
package com.evvotec.app.hiclass.android.ui.common.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ActivityCommentEditBinding
import com.evvotec.app.hiclass.android.exception.FileUploadFailedException
import com.evvotec.app.hiclass.android.net.model.File
import com.evvotec.app.hiclass.android.net.model.PostCommentDto
import com.evvotec.app.hiclass.android.net.model.StickerItem
import com.evvotec.app.hiclass.android.net.model.isEnableAttachFile
import com.evvotec.app.hiclass.android.net.model.isLocal
import com.evvotec.app.hiclass.android.refactoring.ui.base.NewBaseActivity
import com.evvotec.app.hiclass.android.services.StickerProvider
import com.evvotec.app.hiclass.android.ui.showKeyboard
import com.evvotec.app.hiclass.android.ui.hideKeyboard
import com.evvotec.app.hiclass.android.ui.putLargeExtra
import com.evvotec.app.hiclass.android.ui.observerGlobalLayout
import com.evvotec.app.hiclass.android.ui.doMaxLengthTextChanged
import com.evvotec.app.hiclass.android.ui.load
import com.evvotec.app.hiclass.android.ui.loadThumbnail
import com.evvotec.app.hiclass.android.ui.makeDisplayComment
import com.evvotec.app.hiclass.android.ui.toEmojiString
import com.evvotec.app.hiclass.android.ui.toHtml
import com.evvotec.app.hiclass.android.ui.clazz.detail.PostDetailViewModel
import com.evvotec.app.hiclass.android.ui.common.TwoButtonDialog
import com.evvotec.app.hiclass.android.ui.common.sticker.OnItemClickListener
import com.evvotec.app.hiclass.android.ui.homework.HomeworkSubmitViewModel
import com.evvotec.app.hiclass.android.ui.main.PostViewModel
import com.evvotec.app.hiclass.android.utils.ActivityHolder
import com.evvotec.app.hiclass.android.utils.CommonUtils
import com.evvotec.app.hiclass.android.utils.FilePickerProvider
import com.evvotec.app.hiclass.android.utils.compressor.Compressor
import com.evvotec.app.hiclass.android.utils.keyboard.KeyboardHeightProvider
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * Both parameters have defaults, so Kotlin also generates the no-argument constructor that Android
 * needs to create the activity. The SupervisorJob keeps one failed child coroutine from cancelling
 * the others; onDestroy cancels the whole job.
 */
class CommentEditActivity(
    private val layoutId: Int = R.layout.activity_comment_edit,
    override val coroutineContext: CoroutineContext = Dispatchers.Main + SupervisorJob()
) :
    NewBaseActivity<ActivityCommentEditBinding>(), OnItemClickListener,
    FilePickerProvider.OnFilePickedResultListener, CoroutineScope {

    companion object {
        const val INTENT_EXTRA_KEY_COMMENT = "intent.extra.key.comment"
        private const val INTENT_EXTRA_KEY_IS_HOMEWORK_USER_COMMENTS =
            "intent.extra.key.HomeworkUserComments"

        /**
         * postComment reads the comment back with ActivityHolder.getData under the same key, so
         * that key and this putLargeExtra call must stay matched. The homework flag is written
         * only when non-null; when it is absent, isHomeworkUserComments reads false.
         */
        fun createIntent(
            context: Context,
            comment: PostCommentDto,
            isHomeworkUserComments: Boolean? = null
        ): Intent {
            val intent = Intent(context, CommentEditActivity::class.java)
            intent.putLargeExtra(INTENT_EXTRA_KEY_COMMENT, comment)
            isHomeworkUserComments?.let {
                intent.putExtra(
                    INTENT_EXTRA_KEY_IS_HOMEWORK_USER_COMMENTS,
                    it
                )
            }
            return intent
        }
    }

    override fun getLayoutId(): Int {
        return layoutId
    }

    /**
     * All three view models are created lazily and scoped to this activity.
     */
    private val postViewModel: PostViewModel by lazy {
        ViewModelProvider(this).get(PostViewModel::class.java)
    }
    internal val postDetailViewModel: PostDetailViewModel by lazy {
        ViewModelProvider(this).get(PostDetailViewModel::class.java)
    }

    //HomeworkUserComments
    private val homeworkSubmitViewModel: HomeworkSubmitViewModel by lazy {
        ViewModelProvider(this).get(HomeworkSubmitViewModel::class.java)
    }
    private val filePickerProvider = FilePickerProvider(this)

    /**
     * The cast throws if something other than a PostCommentDto was stored under the key. When
     * nothing was stored, the value is null, the update button can never be enabled and postReply
     * does nothing.
     */
    internal val postComment: PostCommentDto? by lazy { ActivityHolder.getData(INTENT_EXTRA_KEY_COMMENT) as PostCommentDto? }
    internal val isHomeworkUserComments: Boolean by lazy {
        intent.getBooleanExtra(
            INTENT_EXTRA_KEY_IS_HOMEWORK_USER_COMMENTS,
            false
        )
    }
    private var heightProviderV2: KeyboardHeightProvider? = null
    private var stickerProvider: StickerProvider? = null

    /**
     * Stays null until setSecretReplyMode runs; postReply treats null the same as false.
     */
    private var isSecretReplyMode: Boolean? = null
    private var replyAttachFile: File? = null
    private var replyEmoticonPath: String? = null
    /**
     * Blank text still counts as content when an attachment container is visible.
     */
    private val hasContents: Boolean
        get() = binding.etReply.text?.isNotBlank() == true || hasAttachContents
    /**
     * Attachments are detected from container visibility, not from the fields, so a sticker counts
     * through the image container.
     */
    private val hasAttachContents: Boolean
        get() = binding.replyAttachImageContainer.visibility == View.VISIBLE || binding.replyAttachFileContainer.visibility == View.VISIBLE

    /**
     * The height provider is null until initView creates it, hence the safe calls here and in
     * onPause.
     */
    override fun onResume() {
        super.onResume()
        heightProviderV2?.onResume()
    }

    override fun onPause() {
        super.onPause()
        heightProviderV2?.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        coroutineContext.cancel()
    }

    /**
     * Back first closes an open sticker panel, and only otherwise goes through the unsaved-changes
     * check.
     */
    override fun onBackPressed() {
        if (binding.stickerContainer.isShowing) {
            binding.stickerContainer.hide()
        } else {
            onCancelFinish()
        }
    }

    /**
     * An enabled update button is taken to mean unsaved changes. In that case, confirming waits
     * 100 ms and then runs the base back handling with a slide-right exit. That skips the sticker
     * check in this class's onBackPressed.
     */
    private fun onCancelFinish() {
        if (binding.btnRegReply.isEnabled) {
            val dialog = TwoButtonDialog(this)
            dialog.setMessage(getString(R.string.cancel_write_exit))
            dialog.setPositiveButtonText(getString(R.string.confirm))
            dialog.setPositiveButtonAction {
                launch {
                    delay(100)
                    super.onBackPressed()
                    overridePendingTransition(
                        R.anim.anim_no_change,
                        R.anim.anim_slide_right_out
                    )
                }
            }
            dialog.setNegativeButtonText(getString(R.string.cancel))
            dialog.setNegativeButtonAction { }
            dialog.show()
        } else {
            binding.etReply.hideKeyboard()
            super.onBackPressed()
        }
    }

    override fun initView() {
        super.initView()
        binding.etReply.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                setEnableModifyButton()
            }
        })
        val stickerProvider = StickerProvider(this)
        binding.stickerContainer.stickerProvider = stickerProvider
        this.stickerProvider = stickerProvider
        binding.stickerContainer.stickerItemClickListener = this
        // When the keyboard appears, the sticker panel is told its height after height/10 ms; for
        // example, 800 px waits 80 ms. A hidden keyboard is reported at once as 0.
        val heightProvider = KeyboardHeightProvider(this, lifecycleScope)
        this.heightProviderV2 = heightProvider
        heightProvider.addKeyboardListener(object : KeyboardHeightProvider.KeyboardListener {
            override fun onHeightChanged(height: Int) {
                if (height > 0) {
                    lifecycleScope.launch {
                        delay((height / 10).toLong())
                        binding.stickerContainer.onKeyboardChanged(height)
                    }
                } else {
                    binding.stickerContainer.onKeyboardChanged(0)
                }
            }
        })

        // Sizes bottomSpace to the reply bar, then fills the screen from the original comment.
        // Newlines become <br> in the HTML shown in binding.comment. The sticker is set before the
        // file. Because setAttachFile clears replyEmoticonPath and resets both containers, a
        // comment with both ends up showing only its first file. The secret toggle is hidden for
        // homework comments.
        binding.observerGlobalLayout {
            binding.bottomSpace.layoutParams?.height = binding.replyContainer.measuredHeight

            postComment?.let { comment ->
                binding.comment = comment.comment?.toHtml()?.replace("\n", "<br>")?.toEmojiString()
                binding.isEnableAttachFile = comment.isEnableAttachFile()
                setSecretReplyMode(comment.secret == true)
                comment.emoticonPath?.let { emoticonPath ->
                    setSticker(emoticonPath)
                }
                comment.files?.takeIf { it.isNotEmpty() }?.let { files ->
                    setAttachFile(files[0])
                }
            }
            binding.isEnableSecret = !isHomeworkUserComments
            binding.etReply.showKeyboard()
        }
    }

    /**
     * Both update streams end the same way: the loading overlay is hidden and the completion
     * handler runs.
     */
    override fun initViewModel() {
        super.initViewModel()
        binding.lifecycleOwner = this
        postViewModel.apply {
            stickerPacks.observe(this@CommentEditActivity) { packs ->
                packs?.let {
                    stickerProvider?.update(it)
                }
            }

            commentUpdated.observe(this@CommentEditActivity) {
                dismissLoadDialog()
                onUpdateCommentCompleted(it)
            }
        }
        homeworkSubmitViewModel.postCommentUpdated.observe(this@CommentEditActivity) {
            dismissLoadDialog()
            onUpdateCommentCompleted(it)
        }
    }

    /**
     * A null uuid only hides the loading overlay; no result is set and the screen stays open. The
     * result carries the same postComment object that postReply mutated. The popup cannot be
     * cancelled, and its action finishes the activity 100 ms later.
     */
    private fun onUpdateCommentCompleted(uuid: String?) {
        uuid?.let {
            Intent().apply { putLargeExtra(INTENT_EXTRA_KEY_COMMENT, postComment) }.let { intent ->
                setResult(Activity.RESULT_OK, intent)
                runOnUiThread {
                    showMessagePopup(getString(R.string.reg_completed),
                        runAction = {
                            launch {
                                delay(100)
                                finish()
                            }
                        },
                        isCancelable = false)
                }
            }
        }
    }

    override fun initListener() {
        super.initListener()
        binding.apply {
            ivClose.setOnClickListener {
                onCancelFinish()
            }

            // Limits the comment to 300 characters and shows the given message at the limit.
            etReply.doMaxLengthTextChanged(
                300,
                getString(R.string.reply_max_length_message)
            )
            etReply.setOnFocusChangeListener { view, hasFocus ->
                if (!hasFocus && binding.stickerContainer.isShowing) {
                    binding.stickerContainer.hide()
                }
            }

            // Does nothing until sticker packs have been loaded into the provider. After that, it
            // switches between the keyboard and the sticker panel anchored to etReply.
            btnEmoticon.setOnClickListener {
                if (stickerProvider?.stickerPacks == null) {
                    return@setOnClickListener
                }
                if (binding.stickerContainer.isShowing) {
                    binding.etReply.showKeyboard()
                } else {
                    binding.stickerContainer.show(binding.etReply)
                }
            }

            btnRegReply.setOnClickListener {
                if (hasContents) {
                    updateReply()
                } else {
                    showMessagePopup(getString(R.string.input_reply))
                }
            }

            // The secret state cannot be toggled on this screen; the button only explains that.
            btnSecret.setOnClickListener {
                showMessagePopup(getString(R.string.secret_reply_no_change))
            }

            btnReplyAttachImageDel.setOnClickListener {
                deleteReplyAttachFile()
            }

            btnReplyAttachFileDel.setOnClickListener {
                deleteReplyAttachFile()
            }

            // Only one attachment is allowed, so replacing an existing file or sticker asks for
            // confirmation first.
            btnReplyAttach.setOnClickListener {
                if (hasAttachContents) {
                    val dialog = TwoButtonDialog(this@CommentEditActivity)
                    dialog.setMessage(getString(R.string.attach_file_only_one))
                    dialog.setPositiveButtonText(getString(R.string.confirm))
                    dialog.setPositiveButtonAction {
                        filePickerProvider.showPickerDialog()
                    }
                    dialog.setNegativeButtonText(getString(R.string.cancel))
                    dialog.setNegativeButtonAction { }
                    dialog.show()
                } else {
                    filePickerProvider.showPickerDialog()
                }
            }
        }
    }

    /**
     * Loads sticker packs once the activity is started. The caret moves to the end of the text
     * after 100 ms, so it lands after the text has been filled in.
     */
    override fun afterOnCreate() {
        super.afterOnCreate()

        lifecycleScope.launchWhenStarted {
            postViewModel.fetchStickerPacks()

            binding.etReply.postDelayed({
                binding.etReply.setSelection(binding.etReply.text?.length ?: 0)
            }, 100)
        }
    }

    /**
     * Elvis binds tighter than !=, so each side reduces a file to localUri, or else
     * fileOriginalPath, and those are compared. Example: the original text is "hi" with no sticker
     * or file. Typing "hi!" enables the button, and deleting back to "hi" disables it again.
     * Removing the original file also enables it, because null differs from the original path.
     */
    private fun setEnableModifyButton() {
        binding.btnRegReply.isEnabled = postComment != null && (binding.etReply.text.toString() != postComment?.comment ||
                replyEmoticonPath != postComment?.emoticonPath ||
                replyAttachFile?.localUri ?: replyAttachFile?.fileOriginalPath != postComment?.files?.takeIf { it.isNotEmpty() }?.get(
                    0
                )?.localUri ?: postComment?.files?.takeIf { it.isNotEmpty() }?.get(
                    0
                )?.fileOriginalPath)
    }

    /**
     * Turning secret mode on shows a guide the first time. Answering yes records that the guide
     * was read and then applies the mode; turning it off applies at once.
     */
    private fun performSecretReplyMode() {
        val isSelected = !binding.btnSecret.isSelected
        if (isSelected && !AppMain.prefs.isReadedSecretGuide()) {
            val dialog = TwoButtonDialog(this)
            dialog.setMessage(dialog.context.getString(R.string.enable_secret_reply_guide))
            dialog.setPositiveButtonText(dialog.context.getString(R.string.yes))
            dialog.setPositiveButtonAction {
                AppMain.prefs.setReadedSecretGuide()
                setSecretReplyMode(isSelected)
            }
            dialog.setNegativeButtonText(dialog.context.getString(R.string.no))
            dialog.setNegativeButtonAction { }
            dialog.show()
        } else {
            setSecretReplyMode(isSelected)
        }
    }

    internal fun setSecretReplyMode(isSelected: Boolean) {
        isSecretReplyMode = isSelected
        binding.btnSecret.isSelected = isSelected
    }

    /**
     * Stickers without a URL are ignored.
     */
    override fun onItemClicked(view: View, item: StickerItem) {
        item.stickerUrl?.let {
            setSticker(it)
        }
    }

    /**
     * Any file or previous sticker is cleared first, because deleteReplyAttachFile also nulls
     * replyEmoticonPath. A null URL therefore leaves nothing attached.
     */
    internal fun setSticker(stickerUrl: String?) {
        deleteReplyAttachFile()
        this.replyEmoticonPath = stickerUrl
        stickerUrl?.let {
            binding.replyAttachImageContainer.visibility = View.VISIBLE
            binding.ivThumb.load(stickerUrl)
        }
        setEnableModifyButton()
    }

    /**
     * Clears both the file and the sticker, so the screen holds either one of them or neither.
     */
    private fun deleteReplyAttachFile() {
        binding.replyAttachImageContainer.visibility = View.GONE
        binding.replyAttachFileContainer.visibility = View.GONE
        this.replyAttachFile = null
        this.replyEmoticonPath = null
        setEnableModifyButton()
    }

    /**
     * isPhoto defaults to true for image/ or video/ MIME types; for example, "video/mp4" gets a
     * thumbnail in the image container. Setting a file clears the sticker, keeping a single
     * attachment.
     */
    private fun setAttachFile(
        file: File,
        isPhoto: Boolean = file.fileContentType?.startsWith("image/") == true || file.fileContentType?.startsWith(
            "video/"
        ) == true
    ) {
        this.replyAttachFile = file
        this.replyEmoticonPath = null

        binding.apply {
            if (isPhoto) {
                replyAttachImageContainer.visibility = View.VISIBLE
                replyAttachFileContainer.visibility = View.GONE
                ivThumb.loadThumbnail(file, null)
            } else {
                replyAttachImageContainer.visibility = View.GONE
                replyAttachFileContainer.visibility = View.VISIBLE
                tvReplyAttachFilename.setText(file.fileName)
            }
        }
        setEnableModifyButton()
    }

    /**
     * Hands the picked URI to the interface's default implementation.
     */
    override fun onFilePickedResult(uri: Uri?, isCamera: Boolean) {
        super<FilePickerProvider.OnFilePickedResultListener>.onFilePickedResult(uri, isCamera)
    }

    override fun onFilePickedResult(file: File, isPhoto: Boolean) {
        setAttachFile(file, isPhoto)
    }

    /**
     * Hides the keyboard and moves focus away from the field before sending. This closes the
     * sticker panel if it is still open.
     */
    private fun updateReply() {
        binding.etReply.hideKeyboard()
        binding.root.requestFocus()
        if (binding.stickerContainer.isShowing) {
            binding.stickerContainer.hide()
        }
        performReply(replyAttachFile, replyEmoticonPath)
    }

    /**
     * Without a file, only the sticker path is posted. A file that is not local is reposted
     * unchanged. A local image is compressed, and its content type is recomputed from the
     * extension after the last "." of the compressed path. If compression fails, the error is
     * printed and the original is uploaded. A non-image is uploaded by localUri and name; a null
     * localUri throws, and the handler only prints that. A null upload result raises
     * FileUploadFailedException, which the handler shows as a popup after hiding the overlay.
     */
    private fun performReply(replyAttachFile: File?, stickerPath: String?) {
        replyAttachFile?.let {
            val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
                dismissLoadDialog()
                if (throwable is FileUploadFailedException) {
                    showMessagePopup(getString(R.string.file_upload_failed_message), isCancelable = false)
                } else {
                    throwable.printStackTrace()
                }
            }
            launch(context = coroutineContext + exceptionHandler) {
                if (!it.isLocal()) {
                    postReply(it)
                } else {
                    showLoadDialog()
                    val isImage = it.fileContentType?.startsWith("image") == true
                    if (isImage) {
                        try {
                            val file = Compressor.compress(
                                this@CommentEditActivity,
                                it.localUri ?: Uri.EMPTY
                            )
                            it.localPath = file.path
                            it.fileContentType = CommonUtils.getFileContentType(
                                CommonUtils.getLastIndexString(
                                    file.path,
                                    "."
                                )
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    val uploadWrapper = if (!isImage) {
                        postDetailViewModel.uploadFileAwait(
                            it.localUri!!,
                            it.fileName.toString()
                        )
                    } else {
                        postDetailViewModel.uploadFileAwait(it)
                    }
                    if (uploadWrapper == null) {
                        throw FileUploadFailedException()
                    } else {
                        // Replaces the local details with the server's metadata, so the comment
                        // refers to the uploaded copy.
                        it.localPath = null
                        it.fileName = uploadWrapper.filename
                        it.fileContentType = uploadWrapper.contentType
                        it.fileSize = uploadWrapper.size.toString()
                        it.fileOriginalPath = uploadWrapper._links?.original?.href
                        it.fileConvertPath = uploadWrapper._links?.convert?.href
                        postReply(it)
                    }
                }
            }
        } ?: postReply(stickerPath = stickerPath)
    }

    /**
     * Changes postComment in place. The text is set before makeDisplayComment, which derives the
     * display comment from the object. Secret changes only when it is exactly false: for example,
     * false with secret mode on becomes true, while true or null are kept. Files and emoticonPath
     * are overwritten, so passing neither removes both attachments. The field is disabled while
     * the update is in flight.
     */
    private fun postReply(replyAttachFile: File? = null, stickerPath: String? = null) {
        postComment?.let {
            binding.etReply.isEnabled = false
            val files = if (replyAttachFile != null) arrayListOf(replyAttachFile) else null
            it.updatedTimestamp = System.currentTimeMillis()
            it.comment = binding.etReply.text.toString()
            it.displayComment = it.makeDisplayComment()
            it.apply {
                if (it.secret == false) {
                    secret = isSecretReplyMode == true
                }
                this.files = files
                emoticonPath = stickerPath
            }
            if (isHomeworkUserComments) {
                homeworkSubmitViewModel.fetchHomeworkUserCommentUpdate(it)
            } else {
                postViewModel.fetchUpdateComment(it)
            }
        }
    }

    /**
     * The loading overlay is shown before an upload and hidden by the update observers or the
     * error handler; each side changes visibility only when needed.
     */
    internal fun showLoadDialog() {
        binding.layoutLoading.loading.apply {
            if (visibility != View.VISIBLE) visibility = View.VISIBLE
        }
    }

    internal fun dismissLoadDialog() {
        binding.layoutLoading.loading.apply {
            if (visibility == View.VISIBLE) visibility = View.GONE
        }
    }
}
