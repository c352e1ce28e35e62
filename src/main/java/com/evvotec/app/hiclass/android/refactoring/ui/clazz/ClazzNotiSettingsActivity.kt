/*
 * Shows and edits one class's push notification settings: two class-level switches for comments
 * and nested comments, a per-board switch list, and a row that checks whether the device can
 * deliver pushes at all. afterOnCreate fetches the settings for classId, and the view model's
 * classNotificationSettings LiveData feeds the board rows to the adapter. Any switch change goes
 * through updateSettings, which sends the full list of current values and rebinds the board row if
 * the request fails. onResume re-reads the system notification state, and an HTTP 409 error closes
 * the screen after a dialog.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.clazz

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Build
import android.provider.Settings
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ActivityClazzNotiSettingsBinding
import com.evvotec.app.hiclass.android.databinding.ItemBoardSettingBinding
import com.evvotec.app.hiclass.android.net.NotificationUserSettings
import com.evvotec.app.hiclass.android.refactoring.ext.extraParams
import com.evvotec.app.hiclass.android.refactoring.ext.getDefaultNotificationChannelId
import com.evvotec.app.hiclass.android.refactoring.ui.base.NewBaseActivity
import com.evvotec.app.hiclass.android.refactoring.ui.more.PushIssueActivity
import com.evvotec.app.hiclass.android.refactoring.util.EventObserver
import com.evvotec.app.hiclass.android.refactoring.viewmodel.NewBaseViewModel
import com.evvotec.app.hiclass.android.refactoring.viewmodel.NotificationSettingsViewModel
import com.evvotec.app.hiclass.android.ui.common.BroadcastManager
import com.evvotec.app.hiclass.android.ui.common.OneButtonDialog
import com.evvotec.app.hiclass.android.ui.common.TwoButtonDialog
import com.rubensousa.decorator.LinearDividerDecoration
import java.net.HttpURLConnection
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Kotlin makes a no-argument constructor because every parameter has a default, so the
 * system-created activity always uses the default layout.
 */
class ClazzNotiSettingsActivity(
    @LayoutRes private val layoutId: Int = R.layout.activity_clazz_noti_settings,
) : NewBaseActivity<ActivityClazzNotiSettingsBinding>() {

    companion object {
        /**
         * The "extra.class.id" key must match the one the classId delegate reads; a null classId
         * is stored as is.
         */
        fun create(
            context: Context,
            classId: String?,
        ): Intent {
            return Intent(context, ClazzNotiSettingsActivity::class.java).apply {
                putExtra("extra.class.id", classId)
            }
        }
    }

    private val adapter: BoardSettingsAdapter by lazy { BoardSettingsAdapter() }
    private val notificationSettingsViewModel: NotificationSettingsViewModel by viewModel()

    private val classId: String? by extraParams("extra.class.id")

    override fun getLayoutId(): Int = layoutId


    override fun initView() {
        super.initView()

        binding.run {
            // The divider is 1dp thick with 16dp insets on both sides, converted with the system
            // display metrics; at density 3.0 that gives 3px thick and 48px margins.
            rvList.addItemDecoration(
                LinearDividerDecoration.create(
                    color = ContextCompat.getColor(this@ClazzNotiSettingsActivity, R.color.border_br_04),
                    size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, Resources.getSystem().displayMetrics).toInt(),
                    leftMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, Resources.getSystem().displayMetrics).toInt(),
                    rightMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, Resources.getSystem().displayMetrics).toInt(),
                )
            )
            rvList.adapter = adapter
            // With no item animator, rows rebound by refresh or submitList change at once, without
            // a change animation.
            rvList.itemAnimator = null

        }
    }

    override fun initViewModel() {
        super.initViewModel()

        binding.viewModel = notificationSettingsViewModel
        // The layout binds to the view model, and it needs a lifecycle owner to follow LiveData
        // changes.
        binding.lifecycleOwner = this

        // 로딩
        lifecycleScope.launch {
            // Collection runs until lifecycleScope is cancelled; any loading state other than Show
            // hides the overlay.
            notificationSettingsViewModel.showLoading.collect {
                binding.layoutLoading.loading.visibility =
                    if (it == NewBaseViewModel.LoadingState.Show) View.VISIBLE else View.GONE
            }
        }

        /**
         * [com.evvotec.app.hiclass.android.refactoring.model.ClassNotificationSettingsModel]
         */
        notificationSettingsViewModel.classNotificationSettings.observe(this) {
            // Only the board-level entries go to the adapter, which matches old and new rows by
            // boardId.
            adapter.submitList(it.settings)
        }

        notificationSettingsViewModel.errorCode.observe(this, EventObserver {
            // Only a 409 conflict is handled here; other error codes are ignored by this observer.
            if (it == HttpURLConnection.HTTP_CONFLICT) {
                val dialog = OneButtonDialog(this).apply {
                    setMessage(getString(R.string.no_subscribe_class))
                    setButtonText(getString(R.string.confirm))
                    setAction({
                    })
                    // The button action is empty, so the work happens on dismiss: broadcast the
                    // unsubscribe and return RESULT_OK with "extra.is.finish" set to true for the
                    // caller to read.
                    setOnDismissListener {
                        BroadcastManager.sendClassUnsubscribe()
                        val resultIntent = Intent().apply {
                            putExtra("extra.is.finish", true)
                        }
                        setResult(Activity.RESULT_OK, resultIntent)
                        finish()
                    }
                    // The back key and outside touches can't dismiss it, so the user has to go
                    // through the button.
                    setCancelable(false)
                }
                dialog.show()
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the system settings screen refreshes the push
        // text and where a tap leads.
        loadPushSetting()
    }

    override fun initListener() {
        super.initListener()
        binding.ivBack.setOnClickListener { finish() }

        // Turning the switch off is intercepted. It moves to off through setCheckedUnBlock(false)
        // only from the positive button of the confirmation popup.
        binding.swComment.setOnUnCheckedBlockListener {
            showTwoButtonMessagePopup {
                binding.swComment.setCheckedUnBlock(false)
            }
        }
        // Comparing with the view model's stored value skips the API call when the switch is set
        // to the state it already has, so only real user changes are sent.
        binding.swComment.setOnCheckedChangeListener { buttonView, isChecked ->
            if (notificationSettingsViewModel.isEnableComment() != isChecked) {
                // 클래스 알림 변경하는 API 호출
                updateSettings()
            }
        }

        binding.swRecomment.setOnUnCheckedBlockListener {
            showTwoButtonMessagePopup {
                binding.swRecomment.setCheckedUnBlock(false)
            }
        }
        binding.swRecomment.setOnCheckedChangeListener { buttonView, isChecked ->
            if (notificationSettingsViewModel.isEnableReComment() != isChecked) {
                // 클래스 알림 변경하는 API 호출
                updateSettings()
            }
        }
    }

    override fun afterOnCreate() {
        super.afterOnCreate()

        // The fetch waits until the activity is started. On failure, the error popup finishes the
        // activity when dismissed.
        lifecycleScope.launchWhenStarted {
            notificationSettingsViewModel.fetchClassNotificationSettings(classId) { success ->
                if (!success) {
                    showMessagePopup(
                        msg = getString(R.string.error_network_unknown),
                        runDismiss = { finish() }
                    )
                }
            }
        }
    }

    /**
     * fetch runs only from the positive button; the negative button just dismisses, so the switch
     * stays on.
     */
    fun showTwoButtonMessagePopup(
        fetch : () -> Unit
    ) {
        val twoButtonDialog = TwoButtonDialog(this).apply {
            setMessage(getString(R.string.popup_message_noti_setting_off))
            setPositiveButtonText(getString(R.string.confirm))
            setPositiveButtonAction {
                fetch()
            }
            setNegativeButtonText(getString(R.string.cancel))
            setNegativeButtonAction { dismiss() }
            setCancelable(false)
        }
        twoButtonDialog.show()
    }

    // Function to update settings
    private fun updateSettings(boardId: String? = null, isPush: Boolean? = null) {
        // Builds the full payload. Each board entry is copied, and the one whose boardId matches
        // the argument takes isPush. For example, with boards A=true and B=false,
        // updateSettings("B", true) sends A=true and B=true, then the two class-level entries. If
        // the LiveData has no value yet, only the two class-level entries are sent.
        val settings = buildList<NotificationUserSettings> {
            notificationSettingsViewModel.classNotificationSettings.value?.settings?.map {
                NotificationUserSettings(
                    it.notificationType,
                    if (it.boardId == boardId) isPush else it.isPush,
                    it.boardId
                )
            }?.let { fetchedSettings ->
                addAll(fetchedSettings)
            }

            // Add class-level settings
            add(NotificationUserSettings("COMMENT", binding.swComment.isChecked))
            // Class-level entries take the live switch states and no boardId.
            add(NotificationUserSettings("COMMENT_NESTED", binding.swRecomment.isChecked))
        }

        notificationSettingsViewModel.updateClassNotificationSettings(classId, settings) {
            if (!it) {
                showMessagePopup(msg = getString(R.string.error_network_unknown))
                // The adapter's list is unchanged, so rebinding the failed board row from it puts
                // its switch back to the stored isPush.
                boardId?.let { adapter.refresh(it) }
            }
        }
    }

    private fun loadPushSetting() {
        val notificationManager =
            NotificationManagerCompat.from(this) // 앱의 푸시 알림 권한을 가져옴
        // Notification channels exist only from API 26 (Oreo); below that, only the app-wide flag
        // is checked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { // 버전에 따른 분기처리
            val channelCompat = notificationManager
                .notificationChannelsCompat
                .singleOrNull { it.id == this.getDefaultNotificationChannelId() }

            if (channelCompat != null) {
                // IMPORTANCE_NONE means the user has blocked this channel.
                val channelOn = channelCompat.importance != NotificationManagerCompat.IMPORTANCE_NONE
                val appPushOn = notificationManager.areNotificationsEnabled()
                // The "on" text appears only when both the channel and the app-wide flag are on.
                setPushTestText(channelOn && appPushOn)
                setPushTestListener(channelOn, appPushOn)
            }
        } else { // 오레오 버전 미만에 보여줄 UI 처리
            val appPushOn = notificationManager.areNotificationsEnabled()
            setPushTestText(appPushOn)
            // Before Oreo the one app-wide flag is passed for both arguments, so the listener sees
            // either both on or both off.
            setPushTestListener(appPushOn, appPushOn)
        }
    }


    // 푸시 알림 TextView 설정
    private fun setPushTestText(pushOn: Boolean) {
        binding.tvPushTitle.setText(if (pushOn) R.string.class_push_not_receive else R.string.class_push_setting_off)
        binding.tvPushDesc.setText(if (pushOn) R.string.class_push_not_receive_desc else R.string.class_push_setting_off_desc)
    }

    // 푸시 알림 click 설정
    private fun setPushTestListener(channelOn: Boolean, appPushOn: Boolean) {
        binding.clPush.setOnClickListener {
            // With everything enabled, a tap opens the troubleshooting screen. Otherwise it opens
            // the system settings where notifications can be turned on.
            if (channelOn && appPushOn) {
                startActivity(PushIssueActivity.create(this))
            } else {
                val intent = Intent().apply { // 버전에 따른 인텐트 분리
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // The app-wide switch is checked first. Only if the app is enabled does
                        // the tap go to the default channel's settings page.
                        if (!appPushOn) {
                            action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                            putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        } else {
                            action = Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS
                            putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
                            putExtra(
                                Settings.EXTRA_CHANNEL_ID,
                                this@ClazzNotiSettingsActivity.getDefaultNotificationChannelId()
                            )
                        }
                    } else {
                        // Before Oreo there are no Settings constants for this screen, so a
                        // literal action string and the "app_package"/"app_uid" extras are used.
                        action = "android.settings.APP_NOTIFICATION_SETTINGS"
                        putExtra("app_package", packageName)
                        putExtra("app_uid", applicationInfo.uid)
                    }
                }
                startActivity(intent)
            }
        }
    }

    /**
     * An inner class, so its view holders can call the activity's showTwoButtonMessagePopup and
     * updateSettings.
     */
    inner class BoardSettingsAdapter :
        ListAdapter<NotificationUserSettings, BoardSettingsAdapter.BoardSettingViewHolder>(object :
            DiffUtil.ItemCallback<NotificationUserSettings>() {
            override fun areItemsTheSame(
                oldItem: NotificationUserSettings,
                newItem: NotificationUserSettings
            ): Boolean {
                // Rows are matched by boardId, so a changed isPush rebinds the same row and does
                // not replace it.
                return oldItem.boardId == newItem.boardId
            }

            override fun areContentsTheSame(
                oldItem: NotificationUserSettings,
                newItem: NotificationUserSettings
            ): Boolean {
                return oldItem == newItem
            }
        }) {

        inner class BoardSettingViewHolder(private val binding: ItemBoardSettingBinding) :
            RecyclerView.ViewHolder(binding.root) {
            init {
                binding.swBoard.setOnUnCheckedBlockListener {
                    showTwoButtonMessagePopup {
                        binding.swBoard.setCheckedUnBlock(false)
                    }
                }
                // Skips the update when the new state equals the bound item's isPush, as happens
                // when binding sets the switch.
                binding.swBoard.setOnCheckedChangeListener { buttonView, isChecked ->
                    if (binding.item?.isPush != isChecked) {
                        updateSettings(binding.item?.boardId, isChecked)
                    }
                }
            }

            fun onBind(item: NotificationUserSettings) {
                binding.item = item
            }
        }

        // Rebinds every row with the given boardId from currentList without changing the data,
        // which restores the switch to its stored value.
        fun refresh(boardId: String) {
            currentList.forEachIndexed { index, notificationUserSettings ->
                if (notificationUserSettings.boardId == boardId) {
                    notifyItemChanged(index)
                }
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BoardSettingViewHolder {
            return BoardSettingViewHolder(
                ItemBoardSettingBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        override fun onBindViewHolder(holder: BoardSettingViewHolder, position: Int) {
            holder.onBind(getItem(position))
        }

    }
}
