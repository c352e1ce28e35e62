/*
 * A help screen for users whose push notifications are not arriving. It offers a test push, a
 * contact web page, the system app-details settings and a reset of notification channels. initView
 * styles the three menu rows and hides the reset row below Android O, and initListener wires each
 * row and button to the private handler that does its work. The reset runs only after the user
 * confirms a dialog.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.more

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ActivityPushIssueBinding
import com.evvotec.app.hiclass.android.mvoip.lib.NotiManager
import com.evvotec.app.hiclass.android.refactoring.ext.getDefaultNotificationChannelId
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.PushCheckUseCase
import com.evvotec.app.hiclass.android.refactoring.ui.base.NewBaseActivity
import com.evvotec.app.hiclass.android.ui.clazz.detail.WebviewCommonActivity
import com.evvotec.app.hiclass.android.ui.toast
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

class PushIssueActivity : NewBaseActivity<ActivityPushIssueBinding>() {
    /**
     * Resolved lazily through Koin on first access, so the first tap on the test-push button is
     * what creates it.
     */
    private val pushCheckUseCase: PushCheckUseCase by inject()

    override fun getLayoutId(): Int = R.layout.activity_push_issue

    override fun initListener() {
        super.initListener()
        with(binding) {
            toolbar.setNavigationOnClickListener { onBackPressed() }
            btnSendTestPush.setOnClickListener { onClickPushCheck() }
            menuHiclassInquire.setOnClickListener { startHiclassContact() }
            menuHiclassAppSetting.setOnClickListener { startHiclassAppSetting() }
            menuHiclassResetAppPushSetting.setOnClickListener { showResetAppSettingDialog() }
        }
    }

    override fun initView() {
        super.initView()

        binding.menuHiclassInquire.apply {
            setTextAppearance(R.style.Body3Bold)
            setTextColor(R.color.text_txt_01)
        }
        binding.menuHiclassAppSetting.apply {
            setTextAppearance(R.style.Body3Bold)
            setTextColor(R.color.text_txt_01)
        }
        binding.menuHiclassResetAppPushSetting.apply {
            setTextAppearance(R.style.Body3Bold)
            setTextColor(R.color.text_txt_01)
            // Notification channels can only be reset on Android O and later
            visibility =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) View.VISIBLE else View.GONE
        }
    }

    private fun onClickPushCheck() {
        lifecycleScope.launch {
            // A toast appears for every value the flow emits, so a flow that completes without
            // emitting shows nothing. Collection stops when the activity's lifecycle scope is
            // cancelled.
            pushCheckUseCase.invoke().collect {
                this@PushIssueActivity.toast(getString(R.string.message_success_test_push)).show()
            }
        }
    }

    private fun showResetAppSettingDialog() {
        // The dialog is not cancelable, so only its buttons close it, and the channel reset
        // happens only through the positive action.
        showMessagePopupTwoButton(
            msg = getString(R.string.message_reset_app_setting),
            positiveAction = { resetAppChannel() },
            isCancelable = false
        )
    }

    private fun startHiclassContact() {
        startActivity(Intent(this, WebviewCommonActivity::class.java).apply {
            // The screen is passed as the enum's ordinal, so reordering WebScreen changes which
            // page opens.
            putExtra(
                "extra_web_screen",
                WebviewCommonActivity.WebScreen.WEB_CONTACT.ordinal
            )
        })
    }

    private fun startHiclassAppSetting() {
        // Opens the system details page for this app's own package, where the user can change
        // notification permissions.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = Uri.fromParts("package", packageName, null)
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        startActivity(intent)
    }

    private fun resetAppChannel() {
        // This repeats the visibility rule from initView because notification channels need API
        // 26.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        lifecycleScope.launch {
            // If getInstance returns null, the coroutine ends without deleting or creating
            // anything.
            NotiManager.getInstance(this@PushIssueActivity)?.let {
                it.deleteNotificationChannel(getString(R.string.default_notification_channel_id2))
                it.deleteNotificationChannel(getString(R.string.default_notification_channel_id))
                it.deleteNotificationChannel(this@PushIssueActivity.getDefaultNotificationChannelId())
                // The suffix preference is updated after all three deletions and before the
                // channel is recreated. On Android, recreating a deleted channel under the same id
                // brings back its previous settings.
                AppMain.prefs.updateNotificationChannelSuffix()
                it.createCommonNotificationChannel()
            }
        }
    }

    companion object {
        /**
         * Builds the launch intent so callers do not have to name this class themselves.
         */
        fun create(context: Context): Intent = Intent(context, PushIssueActivity::class.java)
    }
}
