/*
 * Lets the user edit a reminder push message and send it to a list of target user IDs for a single
 * post. The companion's create puts the non-null user IDs into ActivityHolder and passes that key,
 * along with the post id, type and title, as intent extras. On first creation, afterOnCreate
 * copies these values into the view model. The message draft is saved to prefs on back press and
 * restored by generatePushBody, which builds a default text when nothing has been stored. Sending
 * is blocked by a per-post cooldown, and a SuccessSendPush state records the send time that the
 * cooldown check later reads.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.post

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.lifecycleScope
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ActivityUnreadTargetSendPushBinding
import com.evvotec.app.hiclass.android.net.model.PostType
import com.evvotec.app.hiclass.android.refactoring.model.ReadConfirmationUserModel
import com.evvotec.app.hiclass.android.refactoring.ui.base.NewBaseActivity
import com.evvotec.app.hiclass.android.refactoring.viewmodel.UnreadTargetSendPushViewModel
import com.evvotec.app.hiclass.android.ui.showKeyboard
import com.evvotec.app.hiclass.android.utils.ActivityHolder
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel

class UnreadTargetSendPushActivity : NewBaseActivity<ActivityUnreadTargetSendPushBinding>() {

    /**
     * Each of these lazy casts throws if its extra is missing or has another type, so the activity
     * must be started with the Intent built by create.
     */
    private val holderKey by lazy { intent.getSerializableExtra(EXTRA_HOLDER_KEY) as String }

    private val postId by lazy { intent.getSerializableExtra(EXTRA_POST_ID) as String }
    private val postType by lazy { intent.getSerializableExtra(EXTRA_POST_TYPE) as PostType }
    private val postTitle by lazy { intent.getSerializableExtra(EXTRA_POST_TITLE) as String }

    override fun initListener() {
        super.initListener()
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // The counter shows the length of the whole field in UTF-16 chars, not the size of
                // the changed range.
                binding.tvCount.text = binding.etContent.text.toString().length.toString()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
        })
        binding.btnConfirm.setOnClickListener { showDialogSendPush() }
    }

    override fun onBackPressed() {
        // The draft is stored under a single prefs entry, not per post, so the next time this
        // screen opens it restores this text instead of the default. An empty draft comes back
        // empty.
        AppMain.prefs.setTempRemindSendPushMessage(binding.etContent.text.toString())
        super.onBackPressed()
    }

    override fun initView() {
        super.initView()
    }

    override fun afterOnCreate(savedInstanceState: Bundle?) {
        super.afterOnCreate(savedInstanceState)
        // This runs only on a fresh start. After a configuration change the Koin view model keeps
        // the values set here.
        if (savedInstanceState == null) {
            unreadTargetSendPushViewModel.postType = postType
            unreadTargetSendPushViewModel.postId = postId
            // A missing entry for the key, or an entry that is not a list, throws and ends the
            // start of the activity.
            @Suppress("UNCHECKED_CAST")
            unreadTargetSendPushViewModel.targetUsers =
                ActivityHolder
                    .getData(holderKey) as? List<String>
                    ?: throw RuntimeException("empty data")
        }
        // For example, three targets give "3 " followed by the send string.
        binding.btnConfirm.text = unreadTargetSendPushViewModel.targetUsers.size.toString() + " " + getString(R.string.send)
        binding.etContent.setText(generatePushBody())
        // Puts the cursor after the restored or default text.
        binding.etContent.setSelection(binding.etContent.text.length)
        binding.etContent.showKeyboard()
    }

    private fun generatePushBody(): String {
        var temp = AppMain.prefs.getTempRemindSendPushMessage()
        // Null means no draft has ever been saved, so the default text is used. A blank draft is
        // turned into an empty string instead.
        if (temp == null) {
            temp = postType.displayName + "에 중요한 내용이 있습니다." +
                "꼭 확인해 주세요." + " \n" + "‘" + postTitle + "’"
        } else if (temp.isBlank()) {
            temp = ""
        }
        return temp
    }

    private val unreadTargetSendPushViewModel by viewModel<UnreadTargetSendPushViewModel>()

    override fun initViewModel() {
        super.initViewModel()
        // None is skipped, so only SuccessSendPush and Failed lead to popups.
        unreadTargetSendPushViewModel.viewState
            .filterNot { viewState ->
                viewState == UnreadTargetSendPushViewModel.ViewState.None
            }
            .onEach { viewState ->
                when (viewState) {
                    is UnreadTargetSendPushViewModel.ViewState.SuccessSendPush -> {
                        // checkValidatePushTime compares against this stored time for the same
                        // postId.
                        AppMain.prefs.setLastRemindPushTime(postId)
                        AppMain.instance.analyticsEvent("리마인드푸시_" + postType.displayName)
                        // Confirming the popup returns RESULT_OK to the caller and closes the
                        // screen.
                        showMessagePopup(getString(R.string.message_success_send_push), getString(R.string.confirm), runAction = { setResult(RESULT_OK); finish() })
                    }

                    is UnreadTargetSendPushViewModel.ViewState.Failed -> {
                        showMessagePopup(getString(R.string.error_network_unknown), getString(R.string.confirm))
                    }

                    else -> Unit
                }
            }
            .launchIn(lifecycleScope)
    }

    private fun showDialogSendPush() {
        if (checkValidatePushTime()) {
            // The format string gets the number of target users.
            val message = String.format(getString(R.string.message_send_push), unreadTargetSendPushViewModel.targetUsers.size)
            showMessagePopupTwoButton(message, positiveAction = {
                val text = binding.etContent.text?.toString()
                unreadTargetSendPushViewModel.sendPushRemind(text)
            })
        } else {
            showDialogPushTimer()
        }
    }

    private fun showDialogPushTimer() {
        showMessagePopup(getString(R.string.message_send_push_limit_time))
    }

    // A reminder for the same post can be sent again only 5 minutes after the last one.
    private fun checkValidatePushTime(): Boolean {
        val currentLocalDateTime = LocalDateTime.now()
        val remindTimeLong = AppMain.prefs.getLastRemindPushTime(postId)
        // Zero means no reminder has been recorded for this post, so sending is allowed.
        return if (remindTimeLong == 0L) {
            true
        } else {
            // For example, a last send at 10:00:00 gives 10:05:00. At 10:04:59 the check fails and
            // the limit popup is shown. At 10:05:00 or later it passes.
            val remindTime = LocalDateTime.ofInstant(Instant.ofEpochMilli(remindTimeLong), ZoneId.systemDefault()).plusMinutes(5)
            remindTime.isEqual(currentLocalDateTime) || currentLocalDateTime.isAfter(remindTime)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_unread_target_send_push

    companion object {
        private const val EXTRA_HOLDER_KEY = "extra_holder_key"
        private const val EXTRA_POST_ID = "extra_post_id"
        private const val EXTRA_POST_TYPE = "extra_post_type"
        private const val EXTRA_POST_TITLE = "extra_post_title"

        fun create(context: Context, data: List<ReadConfirmationUserModel>, postId: String, postType: PostType, postTitle: String): Intent {
            // Users with a null userId are dropped, so the count on the button can be smaller than
            // the size of data.
            val holderKey = ActivityHolder.putData(data.map { it.userId }.filterNotNull())
            val intent = Intent(context, UnreadTargetSendPushActivity::class.java)
            intent.putExtra(EXTRA_HOLDER_KEY, holderKey)
            intent.putExtra(EXTRA_POST_ID, postId)
            intent.putExtra(EXTRA_POST_TYPE, postType)
            intent.putExtra(EXTRA_POST_TITLE, postTitle)
            return intent
        }
    }
}
