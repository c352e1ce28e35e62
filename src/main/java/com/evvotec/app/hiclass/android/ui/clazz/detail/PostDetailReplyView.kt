/*
 * Reply composer for a post detail screen: text, at most one attachment or sticker, a secret
 * toggle and an optional re-reply target. The host injects the sticker keyboard, thumbnail view,
 * listener and view model. The register button runs fetchReply, which checks size and passes the
 * current attachment or sticker to the listener's performReply. The host then calls postReply to
 * send through the view model, completeReply to build a local comment, and clearReplyEditor to
 * reset. The secret flag that applies is picked by whether rereplyUuid is non-blank, and lifecycle
 * events are mirrored from an observed owner.
 */
package com.evvotec.app.hiclass.android.ui.clazz.detail

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.OnLifecycleEvent
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ViewPostDetailReplyBinding
import com.evvotec.app.hiclass.android.net.model.File
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.net.model.PostCommentDto
import com.evvotec.app.hiclass.android.net.model.StickerItem
import com.evvotec.app.hiclass.android.ui.common.OneButtonDialog
import com.evvotec.app.hiclass.android.ui.common.TwoButtonDialog
import com.evvotec.app.hiclass.android.ui.common.sticker.OnItemClickListener
import com.evvotec.app.hiclass.android.ui.common.sticker.OnStatusChangedListener
import com.evvotec.app.hiclass.android.ui.common.sticker.StickerKeyboardView
import com.evvotec.app.hiclass.android.ui.doMaxLengthTextChanged
import com.evvotec.app.hiclass.android.ui.getBytesLength
import com.evvotec.app.hiclass.android.ui.hideKeyboard
import com.evvotec.app.hiclass.android.ui.load
import com.evvotec.app.hiclass.android.ui.loadThumbnail
import com.evvotec.app.hiclass.android.ui.main.PostViewModel
import com.evvotec.app.hiclass.android.ui.showKeyboard

class PostDetailReplyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), OnItemClickListener, LifecycleOwner, LifecycleObserver {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this
     * ConstraintLayout; the listener and view model are stored as binding variables.
     */
    private val binding: ViewPostDetailReplyBinding = ViewPostDetailReplyBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Starts INITIALIZED and moves only when onLifecycleEvent forwards events from an owner this
     * view was added to as an observer.
     */
    private val lifecycleRegistry = LifecycleRegistry(this)


    init {
        initView()
        initListener()
    }

    /**
     * With the (owner, event) signature and ON_ANY, every event of the observed owner arrives
     * here. On ON_CREATE, that outer owner becomes the binding's lifecycle owner rather than this
     * view.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    fun onLifecycleEvent(owner: LifecycleOwner, event: Lifecycle.Event) {
        lifecycleRegistry.handleLifecycleEvent(event)

        if (event == Lifecycle.Event.ON_CREATE) {
            binding.lifecycleOwner = owner
        }
    }

    /**
     * The current file or sticker is cleared first, so a sticker and a file never coexist. That
     * clearing also happens when stickerUrl is null, even though nothing replaces it.
     */
    override fun onItemClicked(view: View, item: StickerItem) {
        deleteReplyAttachFile()

        item.stickerUrl?.let {
            replyEmoticonPath = it

            replyThumbView?.replyAttachImageContainer?.visibility = View.VISIBLE
            replyThumbView?.thumbImageView?.load(it)

            binding.btnReplyAttach.isEnabled = false
            binding.btnRegReply.isEnabled = isBtnRegReplyButtonEnabled()
        }
    }

    /**
     * The setter only runs on assignment, so visibility comes from the layout until the host sets
     * this.
     */
    var isFileAttachUsed: Boolean = true
        set(value) {
            field = value

            binding.btnReplyAttach.visibility = if (value) View.VISIBLE else View.GONE
        }

    var isSecretModeUsed: Boolean = true
        set(value) {
            field = value

            binding.btnSecret.visibility = if (value) View.VISIBLE else View.GONE
        }

    /**
     * Both are null until the host calls the setters; every use is null-safe, so without them
     * previews and sticker toggling silently do nothing.
     */
    private var stickerContainer: StickerKeyboardView? = null
    private var replyThumbView: PostDetailReplyThumbView? = null

    val replyEditText: AppCompatEditText
    get() = binding.etReply

    /**
     * At most one of these is non-null: attachReplyFile clears the sticker path, and onItemClicked
     * clears both before setting the sticker.
     */
    private var replyEmoticonPath: String? = null
    private var replyAttachFile: File? = null

    private fun initListener() {
        // The callback runs on every text change and re-evaluates the register button, so typing
        // or erasing text can enable or disable it.
        binding.etReply.doMaxLengthTextChanged(300, context.getString(R.string.reply_max_length_message)) { _, _, _, _ ->
            binding.btnRegReply.isEnabled = isBtnRegReplyButtonEnabled()
        }

        // Leaving the edit text closes the sticker panel so it does not stay open without an input
        // target.
        binding.etReply.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus && stickerContainer?.isShowing == true) {
                stickerContainer?.hide()
            }
        }

        binding.btnEmoticon.setOnClickListener {
            // The click is ignored until a sticker container with loaded sticker packs exists.
            val stickerItem = stickerContainer?.stickerProvider?.stickerPacks ?: return@setOnClickListener

            // Toggles input mode: with the panel showing, the soft keyboard is brought back;
            // otherwise the panel opens anchored to the edit text.
            if (stickerContainer?.isShowing == true) {
                binding.etReply.showKeyboard()
            } else {
                stickerContainer?.show(binding.etReply)
            }
        }

        binding.btnDelReplyReceiver.setOnClickListener {
            removeReReplyReceiver()
        }

        binding.btnRegReply.setOnClickListener {
            fetchReply()
        }

        binding.btnSecret.setOnClickListener {
            performSecretReplyMode()
        }

        binding.btnReplyAttach.setOnClickListener {
            binding.postReplyListener?.onAttachFile()
        }
    }

    fun setStickerContainer(stickerContainerView: StickerKeyboardView) {
        stickerContainer = stickerContainerView

        // Keeps the emoticon button's selected state matching whether the panel is showing.
        stickerContainer?.setListener(object : OnStatusChangedListener {
            override fun onStatusChanged() {
                binding.btnEmoticon.isSelected = stickerContainer?.isShowing == true
            }
        })
    }

    fun setPostReplyListener(listener: OnPostReplyListener?) {
        binding.postReplyListener = listener
    }

    fun setPostViewModel(viewModel: PostViewModel?) {
        binding.postViewModel = viewModel
    }

    /**
     * The register button is recomputed from content, not taken from the enabled flag.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)

        binding.editorContainer.isEnabled = enabled
        binding.btnReplyAttach.isEnabled = enabled
        binding.btnSecret.isEnabled = enabled
        binding.btnEmoticon.isEnabled = enabled
        binding.btnRegReply.isEnabled = isBtnRegReplyButtonEnabled()

        // Runs in a posted runnable, so the edit text and its hint change only after this call
        // returns. The hint is chosen from the edit text's enabled state just set.
        binding.etReply.post {
            binding.etReply.isEnabled = enabled
            binding.etReply.hint = context.getString(if (binding.etReply.isEnabled) R.string.hint_enter_reply else R.string.disable_comment_msg)
        }
    }

    fun getReplyContainerHeight(): Int {
        return binding.replyContainer.measuredHeight
    }

    /** Drops the attachment and hides its preview, e.g. after its upload failed. */
    fun hideAttach() {
        deleteReplyAttachFile()
    }

    private fun deleteReplyAttachFile() {
        replyThumbView?.replyAttachImageContainer?.visibility = View.GONE
        replyThumbView?.replyAttachFileContainer?.visibility = View.GONE
        replyAttachFile = null
        replyEmoticonPath = null

        binding.btnReplyAttach.isEnabled = true
        binding.btnRegReply.isEnabled = isBtnRegReplyButtonEnabled()
    }

    /**
     * Example: text "   " with no file and no sticker gives false; the same blank text with a
     * sticker gives true.
     */
    private fun isBtnRegReplyButtonEnabled() : Boolean {
        return !binding.etReply.text.isNullOrBlank() || replyAttachFile != null || replyEmoticonPath != null
    }


    interface OnPostReplyListener {
        fun onAttachFile()
        fun performReply(replyAttachFile: File?, replyEmoticonPath: String?)
        fun showTwoButtonDialogSecretReply(fetch: TwoButtonDialog.() -> Unit)
        fun showOneButtonDialogSecretReReply(fetch: OneButtonDialog.() -> Unit)
    }


    private var isSecretReplyMode: Boolean? = null
    private var isSecretReReplyMode: Boolean? = null
    private var rereplyUuid: String? = null
    private var rereplyUserName: String? = null


    /**
     * Turning secret on the first time shows a guide dialog; only its positive action records the
     * guide as read and applies the mode, and returning here leaves the state unchanged until
     * then. Turning secret off while both flags are true, as after replying to a secret comment,
     * only shows a message and the mode stays on.
     */
    protected fun performSecretReplyMode() {
        val secret = !binding.btnSecret.isSelected

        if (secret) {
            if (!AppMain.prefs.isReadedSecretGuide()) {
                binding.postReplyListener?.showTwoButtonDialogSecretReply {
                    setMessage(context.getString(R.string.enable_secret_reply_guide))
                    setPositiveButtonText(context.getString(R.string.yes))
                    setPositiveButtonAction {
                        AppMain.prefs.setReadedSecretGuide()
                        setSecretReplyMode(secret)
                    }
                    setNegativeButtonText(context.getString(R.string.no))
                    setNegativeButtonAction {
                        // do nothing
                    }
                }
                return
            }

        } else {
            if (isSecretReReplyMode == true && isSecretReplyMode == true) {
                binding.postReplyListener?.showOneButtonDialogSecretReReply {
                    setMessage(context.getString(R.string.should_secret_re_reply))
                    setButtonText(context.getString(R.string.confirm))
                    setAction {
                        // do nothing
                    }
                }
                return
            }
        }

        setSecretReplyMode(secret)
    }

    /**
     * Writes the re-reply flag when a re-reply target exists, otherwise the top-level flag.
     */
    private fun setSecretReplyMode(secret: Boolean) {
        binding.btnSecret.isSelected = secret

        if (!rereplyUuid.isNullOrBlank()) {
            isSecretReReplyMode = secret
        } else {
            isSecretReplyMode = secret
        }
    }

    /**
     * Does nothing while the edit text is disabled. Both secret flags copy the parent comment's
     * secret value, with null treated as false, so a re-reply to a secret comment starts secret.
     * rereplyUuid is set even when no user name is found, but then the receiver row, button state
     * and focus are left unchanged.
     */
    fun writeReReply(item: PostCommentDto) {
        if (binding.etReply.isEnabled.not()) {
            return
        }

        rereplyUuid = item.currentId
        rereplyUserName = item.user?.userName ?: item.writeUser?.userName
        val secret = item.secret ?: false
        isSecretReplyMode = secret
        isSecretReReplyMode = secret

        rereplyUserName?.let {
            binding.tvReplyReceiver.text = SpannableString(context.getString(R.string.re_reply_receiver, it)).apply {
                // Bold covers the first name-length characters of the formatted string, which
                // matches the name only where the resource places it first.
                setSpan(StyleSpan(Typeface.BOLD), 0, it.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            binding.replyReceiverContainer.visibility = View.VISIBLE
            binding.btnSecret.isSelected = isSecretReReplyMode == true
            binding.etReply.run {
                if (isFocused.not()) {
                    requestFocus()
                }
                showKeyboard()
            }
        }
    }

    /**
     * Only the re-reply target is cleared; the secret button keeps its selection, and later
     * toggles write the top-level flag again.
     */
    protected fun removeReReplyReceiver() {
        rereplyUuid = null
        rereplyUserName = null
        isSecretReReplyMode = false
        binding.replyReceiverContainer.visibility = View.GONE
    }

    private fun fetchReply() {
        // A second limit of 600 bytes; over it, a dialog is shown and nothing is sent.
        if (binding.etReply.text.getBytesLength() > 600) {
            val dialog = OneButtonDialog(context)
            dialog.setMessage(context.getString(R.string.over_max_input_text_count))
            dialog.setButtonText(context.getString(R.string.confirm))
            dialog.setAction {
                // do nothing
            }
            dialog.show()
            return
        }

        // Focus moves to the root so the edit text loses it; the sticker panel is also hidden
        // explicitly in case it is showing.
        binding.etReply.hideKeyboard()
        binding.root.requestFocus()

        if (stickerContainer?.isShowing == true) {
            stickerContainer?.hide()
        }

        // The editor is not cleared here; the host decides when to call postReply and
        // clearReplyEditor.
        binding.postReplyListener?.performReply(replyAttachFile, replyEmoticonPath)
    }


    /**
     * Nothing happens when MyInfo has no userHref. Otherwise the register button is disabled
     * before the request, and the secret value may be null if no flag was ever set.
     */
    fun postReply(postUri: String, file: File? = null, emoticonPath: String? = null) {
        MyInfo.getInstance().userHref?.let { userHref ->
            disableReplyButton()

            val secret = if (!rereplyUuid.isNullOrBlank()) {
                isSecretReReplyMode
            } else {
                isSecretReplyMode
            }

            // A single attachment becomes a one-element list; no file gives null rather than an
            // empty list.
            val attaches = file?.let { arrayListOf(it) }

            binding.postViewModel?.fetchRegComment(
                postUri, userHref, binding.etReply.text.toString(), emoticonPath, rereplyUuid,
                secret, attaches
            )
        }
    }

    /**
     * Reads the current editor state, so it must run before clearReplyEditor. The top-level flag
     * defaults to false when null, but the re-reply flag is passed through as is.
     */
    fun completeReply(commentUri: String): PostCommentDto? {
        val isSecret = isSecretReplyMode ?: false
        val secret = if (!rereplyUuid.isNullOrBlank()) {
            isSecretReReplyMode
        } else {
            isSecret
        }

        return binding.postViewModel?.let { viewModel ->
            viewModel.createPostCommentDto(
                binding.etReply.text.toString(), rereplyUuid, rereplyUserName,
                commentUri, secret, replyEmoticonPath, replyAttachFile, viewModel.getPost()?.value?.parentUri
            )
        }
    }

    fun disableReplyButton() {
        binding.btnRegReply.isEnabled = false
    }

    fun enableReplyButton() {
        // Re-enabling follows the content rule, so an empty editor keeps the button disabled.
        binding.btnRegReply.isEnabled = isBtnRegReplyButtonEnabled()
    }

    /**
     * Resets every piece of reply state; the register button is forced off since the text is now
     * empty.
     */
    fun clearReplyEditor() {
        binding.etReply.setText("")
        binding.btnSecret.isSelected = false
        replyThumbView?.replyAttachImageContainer?.visibility = View.GONE
        replyThumbView?.replyAttachFileContainer?.visibility = View.GONE

        binding.btnReplyAttach.isEnabled = true
        binding.btnRegReply.isEnabled = false
        binding.replyReceiverContainer.visibility = View.GONE
        rereplyUuid = null
        rereplyUserName = null
        replyAttachFile = null
        replyEmoticonPath = null
        isSecretReplyMode = false
        isSecretReReplyMode = false
    }

    /**
     * Photos get a thumbnail preview and other files show their name. The register button is
     * enabled directly, since an attachment alone satisfies isBtnRegReplyButtonEnabled.
     */
    fun attachReplyFile(file: File, isPhoto: Boolean) {
        replyAttachFile = file
        replyEmoticonPath = null

        if (isPhoto) {
            replyThumbView?.replyAttachImageContainer?.visibility = View.VISIBLE
            replyThumbView?.thumbImageView?.loadThumbnail(file, null)

        } else {
            replyThumbView?.replyAttachFileContainer?.visibility = View.VISIBLE
            replyThumbView?.replyAttachFileNameTextView?.text = file.fileName
        }

        binding.btnReplyAttach.isEnabled = false
        binding.btnRegReply.isEnabled = true
    }

    /**
     * Both delete buttons on the preview route to deleteReplyAttachFile, which also re-enables the
     * attach button.
     */
    fun setReplyThumbView(view: PostDetailReplyThumbView) {
        replyThumbView = view

        replyThumbView?.replyAttachImageDel?.setOnClickListener {
            deleteReplyAttachFile()
        }

        replyThumbView?.replyAttachFileDel?.setOnClickListener {
            deleteReplyAttachFile()
        }
    }

    private fun initView() {

    }

    override fun getLifecycle(): Lifecycle {
        return lifecycleRegistry
    }
}
