/*
 * Provides the screen for writing or editing an album post, which is text plus attached photos or
 * videos, on top of the shared write-screen behaviour of BaseWriteActivity. A new post opens with
 * the keyboard ready. An existing post, identified by postUri, is fetched through the view model
 * and then fills the fields in onPostData. The done button is enabled only while there is
 * non-blank text or at least one attachment. Saving sets postStatus and calls uploadFiles().
 * Upload progress, success and failure come back through the OnUploadListener callbacks, which
 * close the dialogs. A successful update broadcasts the change and closes the screen.
 */
package com.evvotec.app.hiclass.android.ui.album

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
import com.evvotec.app.hiclass.android.databinding.ActivityAlbumWriteBinding
import com.evvotec.app.hiclass.android.net.model.PostDto
import com.evvotec.app.hiclass.android.net.model.PostStatus
import com.evvotec.app.hiclass.android.net.model.PostType
import com.evvotec.app.hiclass.android.ui.announce.BaseWriteActivity
import com.evvotec.app.hiclass.android.ui.announce.OnUploadListener
import com.evvotec.app.hiclass.android.ui.clazz.ClassViewModel
import com.evvotec.app.hiclass.android.ui.common.BroadcastManager
import com.evvotec.app.hiclass.android.ui.common.ListDialog
import com.evvotec.app.hiclass.android.ui.common.OnListDialogItemClickListener
import com.evvotec.app.hiclass.android.ui.common.adapter.OnAttachFileListener
import com.evvotec.app.hiclass.android.ui.hideKeyboard
import com.evvotec.app.hiclass.android.ui.showKeyboard
import java.util.Calendar

class AlbumWriteActivity : BaseWriteActivity(), OnUploadListener {
    override fun getTextContents(): String {
        return binding.etContents.text.toString()
    }

    private val TAG by lazy { AlbumWriteActivity::class.java.simpleName }
    private lateinit var binding: ActivityAlbumWriteBinding
    /**
     * Stays null for a new post and takes the loaded post's posted time when editing;
     * getPostDate() falls back to the current time while it is null.
     */
    private var postDate: Calendar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAlbumWriteBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // postStatus starts as COMPLETE; onPostData replaces it with the loaded post's status, and
        // the save popup replaces it with the user's choice.
        postType = PostType.ALBUM
        postStatus = PostStatus.COMPLETE
        // Registers this activity so that onFileUploadProgress, onDataUpload and onUploadFail
        // receive the upload callbacks.
        uploadListener = this
        setIntent()

        binding.toolbarTitle.text = getString(R.string.album)
        binding.btnToolbarClass.text = className
        // With at most one active managed class there is nothing to switch to, so the dropdown
        // arrow is removed; onToolbarClicked ignores taps on this button in the same case.
        if (ClassViewModel.getManageClass(isActivateOnly = true).size <= 1) {
            binding.btnToolbarClass.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            binding.btnToolbarClass.compoundDrawablePadding = 0
        }
        binding.rvAttach.layoutManager = LinearLayoutManager(this@AlbumWriteActivity)

        filesAdapter.postType = PostType.ALBUM.name
        binding.rvAttach.adapter = filesAdapter

        initViews()
        initViewModel()

        // Runs once the activity reaches STARTED; a set postUri means editing, and the loading
        // dialog shown here is dismissed by the post observer.
        lifecycleScope.launchWhenStarted {
            postUri?.let {
                showLoadDialog()
                viewmodel.fetchRead(it)
            } ?: kotlin.run {
                binding.etContents.requestFocus()
                binding.etContents.showKeyboard()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        AppMain.instance.analyticsEvent("앨범_쓰기", "앨범 쓰기 화면")
    }

    /**
     * This override and the ones returning Nothing? below supply no value, because album posts
     * carry no start or end timestamp, must-read flag, title or JSON post body.
     */
    override val timestampStart: Nothing? get() {
        return null
    }

    override val timestampEnd: Nothing? get() {
        return null
    }

    override fun isMustRead(): Nothing? {
        return null
    }

    /**
     * Adding or removing an attachment and typing text both recompute whether the done button is
     * enabled.
     */
    private fun initViews() {
        filesAdapter.listener = object :
            OnAttachFileListener {
            override fun onItemChanged() {
                updateDoneButton()
            }
        }

        binding.etContents.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateDoneButton()
            }
            override fun afterTextChanged(s: Editable?) {}
        })
    }

    override fun initViewModel() {
        super.initViewModel()

        viewmodel.post.observe(this) {
            dismissLoadDialog()
        }

        // The loading dialog is dismissed on both outcomes; only a true result broadcasts the
        // update with the post date and closes the screen, while false leaves the user on it.
        viewmodel.isUpdated.observe(this) {
            onDataUpload(true)
            if (it) {
                BroadcastManager.sendUpdatePost(postType, postUri, postDate = getPostDate())
                finish()
            }
        }
    }

    override fun getTextTitle(): Nothing? {
        return null
    }

    fun onToolbarClicked(v: View) {
        binding.etContents.hideKeyboard()
        when (v.id) {
            R.id.btn_toolbar_class -> {
                // An already posted entry keeps its class; a single class leaves nothing to pick
                if ((postUri.orEmpty().isNotEmpty() && postStatus == PostStatus.COMPLETE) || ClassViewModel.getManageClass(true).size <= 1) {
                    return
                }
                showClassPicker()
            }
            R.id.btn_toolbar_cancel -> onBackPressed()
            R.id.btn_toolbar_done -> {
                // Done on an already completed post re-uploads at once without asking, keeping
                // COMPLETE and clearing pushUsed; new or temporary posts go through the save popup
                // instead.
                if (!postUri.orEmpty().isEmpty() && postStatus == PostStatus.COMPLETE) {
                    showLoadDialog()
                    pushUsed = false
                    uploadFiles()
                    return
                }
                showSavePopup()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        updateDoneButton()
    }

    // 완료버튼 활성/비활성
    private fun updateDoneButton() {
        // For example, text of two spaces with no files leaves the button disabled, while empty
        // text with one attached file enables it.
        binding.btnToolbarDone.isEnabled = (binding.etContents.text.isNotBlank() || filesAdapter.items.isNotEmpty())
    }

    fun onClicked(v: View) {
        when (v.id) {
            R.id.btn_photo_video -> showPhotoSelectDialog()
        }
    }

    override fun getJsonPostDto(): Nothing? {
        return null
    }

    override fun onPostData(dto: PostDto?) {
        dto?.let {
            // valueOf throws IllegalArgumentException if the server's status string matches no
            // PostStatus name.
            it.postStatus?.let { status -> postStatus = PostStatus.valueOf(status) }

            // A loaded post cannot move to another class, so the class button is disabled and its
            // arrow removed.
            binding.btnToolbarClass.isEnabled = false
            binding.btnToolbarClass.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            binding.btnToolbarClass.compoundDrawablePadding = 0

            it.posted?.let { posted ->
                postDate = Calendar.getInstance().apply {
                    timeInMillis = posted
                }
            }

            it.postContent?.let { content ->
                binding.etContents.setText(content)
            }

            it.files?.let { files ->
                this.filesAdapter.items = files
                this.filesAdapter.notifyDataSetChanged()
            }
        }
        initViews()
    }

    override fun onChangedClass(className: String?, changeClassUri: String?) {
        binding.btnToolbarClass.text = className
    }

    override fun getPostDate(): Long {
        // For example, a loaded posted value of 1000 returns 1000, and a null postDate returns the
        // time of the call.
        return postDate?.timeInMillis ?: kotlin.run { System.currentTimeMillis() }
    }

    override fun onFileUploadProgress(progress: Int, total: Int) {
        // A total of 0 means there are no files to upload, so no progress dialog is shown.
        if (total == 0) return
        showFileUploadDialog(progress, total)
        // When the count completes, e.g. 3 of 3, the dismissal is posted to the main looper so it
        // runs on the UI thread after the current dialog update.
        if (progress == total) {
            Handler(Looper.getMainLooper()).post {
                dismissFileUploadDialog()
            }
        }
    }

    override fun onDataUpload(isUpload: Boolean) {
        if (isUpload) dismissLoadDialog()
    }

    /**
     * Both dialogs are closed so the user can retry; the failure text is not shown here.
     */
    override fun onUploadFail(result: String) {
        dismissFileUploadDialog()
        dismissLoadDialog()
    }

    private fun showCancelPopup() {
        val items = arrayListOf<String>()
        items.add(getString(R.string.out))
        items.add(getString(R.string.delete_and_out))
        items.add(getString(R.string.cancel))

        ListDialog(this@AlbumWriteActivity).let { dialog ->
            dialog.setMessage(getString(R.string.note_write_cancel))
            dialog.setItems(items)
            dialog.setItemClickListener(object :
                OnListDialogItemClickListener {
                override fun onItemClick(position: Int) {
                    // Position 0 saves the post as TEMPORARY and uploads it, 1 leaves without
                    // saving, and 2 only closes the dialog.
                    when(position) {
                        0 -> {
                            showLoadDialog()
                            postStatus = PostStatus.TEMPORARY
                            uploadFiles()
                        }
                        1 -> finish()
                    }
                }
            })
            dialog.show()
        }
    }

    private fun showSavePopup() {
        val items = arrayListOf<String>().also {
            it.add(getString(R.string.send_now))
            it.add(getString(R.string.temporary_save_and_out))
        }

        ListDialog(this@AlbumWriteActivity).also { dialog ->
            dialog.setMessage(getString(R.string.default_write_save_message))
            dialog.setItems(items)
            dialog.setItemClickListener(object :
                OnListDialogItemClickListener {
                override fun onItemClick(position: Int) {
                    // The save starts only after the list dialog has dismissed, so the loading
                    // dialog does not overlap it; position 0 sends as COMPLETE and 1 saves as
                    // TEMPORARY.
                    dialog.setOnDismissListener {
                        showLoadDialog()
                        postStatus = if (position == 0) PostStatus.COMPLETE else PostStatus.TEMPORARY
                        // Only a loaded post has a postDate to reset to now; a new post keeps
                        // null, so getPostDate() returns the current time anyway.
                        postDate?.setTimeInMillis(System.currentTimeMillis())
                        uploadFiles()
                    }
                }
            })
            dialog.show()
        }
    }
}
