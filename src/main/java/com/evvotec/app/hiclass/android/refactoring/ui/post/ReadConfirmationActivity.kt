/*
 * Shows who has read a post and lets the user pick members to receive a reminder push. Launch data
 * arrives as intent extras built by create; classUri, postUri and the push target go to
 * ReadConfirmationViewModel, which holds the user list and the selection. Three flows are
 * collected: the user list feeds the main adapter and the read counter, the selection feeds the
 * horizontal chip list and the send button, and a failed state shows an error and closes the
 * screen. The checkboxes and the chips change the selection through two adapters that share the
 * same view model.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.post

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ActivityReadConfirmationBinding
import com.evvotec.app.hiclass.android.net.model.PostType
import com.evvotec.app.hiclass.android.net.model.PushTarget
import com.evvotec.app.hiclass.android.refactoring.ui.base.NewBaseActivity
import com.evvotec.app.hiclass.android.refactoring.ui.post.adapter.ReadConfirmationAdapter
import com.evvotec.app.hiclass.android.refactoring.ui.post.adapter.SelectReadConfirmationAdapter
import com.evvotec.app.hiclass.android.refactoring.viewmodel.ReadConfirmationViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Who has read a post: every class member the post targets, readers with their read time and
 * non-readers unmarked. While the class is active (showReadCheck) members can be picked (all,
 * unread, parents, students) and sent a reminder push (UnreadTargetSendPushActivity).
 */
class ReadConfirmationActivity : NewBaseActivity<ActivityReadConfirmationBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_read_confirmation

    /**
     * Missing extras fall back to an empty string, NOTE or false, so the screen still opens
     * without them.
     */
    private val classUri by lazy { intent.getStringExtra(EXTRA_CLASS_URI).orEmpty() }
    private val postUri by lazy { intent.getStringExtra(EXTRA_POST_URI).orEmpty() }
    private val postType by lazy { intent.getSerializableExtra(EXTRA_POST_TYPE) as? PostType ?: PostType.NOTE }
    private val postTitle by lazy { intent.getStringExtra(EXTRA_POST_TITLE).orEmpty() }
    private val showReadCheck by lazy { intent.getBooleanExtra(EXTRA_SHOW_READ_CHECK, false) }

    /**
     * Koin builds the view model from the class uri, post uri and push target, with the target
     * defaulting to ALL.
     */
    private val viewModel: ReadConfirmationViewModel by viewModel {
        parametersOf(classUri, postUri, intent.getSerializableExtra(EXTRA_PUSH_TARGET) as? PushTarget ?: PushTarget.ALL)
    }
    private val adapter by lazy { ReadConfirmationAdapter(viewModel) }
    private val selectAdapter by lazy {
        // Removing a chip unchecks the same user in the main list, keeping the two adapters in
        // step.
        SelectReadConfirmationAdapter(windowManager.defaultDisplay, viewModel) { adapter.uncheckedItem(it) }
    }

    override fun initView() {
        binding.toolbar.toolbarTitle.text = getString(R.string.receive_confirm)
        binding.toolbar.toolbar.setNavigationIcon(R.drawable.ic_header_ic_back)
        binding.rvUsers.layoutManager = LinearLayoutManager(this)
        binding.rvUsers.adapter = adapter
        binding.rvSelected.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvSelected.adapter = selectAdapter
        // The selection controls and the send button appear only with showReadCheck; the reader
        // list always shows.
        val checkVisibility = if (showReadCheck) View.VISIBLE else View.GONE
        binding.layoutCheck.visibility = checkVisibility
        binding.btnSendPush.visibility = checkVisibility
    }

    override fun initListener() {
        binding.toolbar.toolbar.setNavigationOnClickListener { onBackPressed() }
        binding.cbAll.setOnCheckedChangeListener { button, checked ->
            if (!button.isPressed) return@setOnCheckedChangeListener
            // Ticking selects every row; unticking unchecks each row of the current list one at a
            // time.
            if (checked) adapter.allCheckedItems() else adapter.currentList.forEach { adapter.uncheckedItem(it) }
        }
        binding.cbUnread.setOnCheckedChangeListener { button, checked ->
            if (button.isPressed) adapter.setCheckedItemWithCheckType(ReadConfirmationAdapter.CheckType.Unread, checked)
        }
        binding.cbParent.setOnCheckedChangeListener { button, checked ->
            if (button.isPressed) adapter.setCheckedItemWithCheckType(ReadConfirmationAdapter.CheckType.Parent, checked)
        }
        binding.cbStudent.setOnCheckedChangeListener { button, checked ->
            if (button.isPressed) adapter.setCheckedItemWithCheckType(ReadConfirmationAdapter.CheckType.Student, checked)
        }
        binding.btnSendPush.setOnClickListener {
            // Reads the current selection at tap time. An empty selection shows a message instead
            // of opening the push screen.
            val targets = viewModel.selectSendTargetUsers.value
            if (targets.isEmpty()) {
                showMessagePopup(getString(R.string.message_empty_select_user))
                return@setOnClickListener
            }
            // Passes the last path segment of postUri; for "a/b/123" that is "123".
            startActivity(UnreadTargetSendPushActivity.create(this, targets, postUri.substringAfterLast("/"), postType, postTitle))
        }
    }

    override fun initViewModel() {
        // Collected in lifecycleScope, so each collector runs until the activity is destroyed,
        // including while it is stopped.
        lifecycleScope.launch {
            viewModel.readConfirmationUserListFlow.collect { users ->
                adapter.submitList(users)
                // The read count is the users with a readTime. For example, 3 readers among 10
                // users shows "3/10".
                val readCount = users.count { it.readTime != null }
                binding.tvReadCount.text = "$readCount/${users.size}"
                binding.tvEmpty.visibility = if (users.isEmpty()) View.VISIBLE else View.GONE
            }
        }
        lifecycleScope.launch {
            viewModel.selectSendTargetUsers.collect { selected ->
                selectAdapter.submitList(selected)
                binding.rvSelected.visibility = if (selected.isEmpty()) View.GONE else View.VISIBLE
                // Send is enabled only with at least one selected user, matching the empty check
                // in the click handler.
                binding.btnSendPush.isEnabled = selected.isNotEmpty()
            }
        }
        lifecycleScope.launch {
            viewModel.viewState.collect {
                if (it is ReadConfirmationViewModel.ViewState.Failed) {
                    // The failed state is cleared before the popup so it is shown only once.
                    // Closing the popup finishes the activity.
                    viewModel.clearViewState()
                    showMessagePopup(getString(R.string.error_network_unknown), runAction = { finish() })
                }
            }
        }
    }

    companion object {
        private const val EXTRA_CLASS_URI = "extra.class.uri"
        private const val EXTRA_POST_URI = "extra.post.uri"
        private const val EXTRA_BOARD_ID = "extra.board.id"
        private const val EXTRA_PUSH_TARGET = "extra.push.target"
        private const val EXTRA_POST_TYPE = "extra.post.type"
        private const val EXTRA_POST_TITLE = "extra.post.title"
        private const val EXTRA_SHOW_READ_CHECK = "extra.show.read.check"

        /**
         * Builds the launch intent. pushTarget and postType go in as serializable extras and are
         * read back with safe casts and defaults.
         */
        fun create(
            context: Context,
            classUri: String?,
            postUri: String,
            boardId: String?,
            pushTarget: PushTarget,
            postType: PostType,
            postTitle: String,
            showReadCheck: Boolean
        ): Intent = Intent(context, ReadConfirmationActivity::class.java).apply {
            putExtra(EXTRA_CLASS_URI, classUri)
            putExtra(EXTRA_POST_URI, postUri)
            putExtra(EXTRA_BOARD_ID, boardId)
            putExtra(EXTRA_PUSH_TARGET, pushTarget)
            putExtra(EXTRA_POST_TYPE, postType)
            putExtra(EXTRA_POST_TITLE, postTitle)
            putExtra(EXTRA_SHOW_READ_CHECK, showReadCheck)
        }
    }
}
