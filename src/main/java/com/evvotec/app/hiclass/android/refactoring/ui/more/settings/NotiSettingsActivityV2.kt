/*
 * Shows the user's notification settings and keeps them in sync with
 * NotificationSettingsViewModel. Once the activity is started, it fetches the saved settings; on
 * success it fills a list of active classes, and on failure it shows an error popup and finishes.
 * View-model flows drive the loading overlay, the work-time panel and the two time labels, while
 * the switches send changes back through the view model. Each switch listener compares against
 * view-model state, so setting a switch from code does not resend a request. Back presses are
 * intercepted so the work time is submitted before the screen closes.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.more.settings

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ActivityNotiSettingsV2Binding
import com.evvotec.app.hiclass.android.databinding.ItemNotificationClassBinding
import com.evvotec.app.hiclass.android.mvoip.lib.ToastUtils
import com.evvotec.app.hiclass.android.net.NotificationUserSettings
import com.evvotec.app.hiclass.android.net.model.ClazzSubscribeView
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.refactoring.ext.createTimePicker
import com.evvotec.app.hiclass.android.refactoring.ext.format
import com.evvotec.app.hiclass.android.refactoring.ui.base.NewBaseActivity
import com.evvotec.app.hiclass.android.refactoring.ui.clazz.ClazzNotiSettingsActivity
import com.evvotec.app.hiclass.android.refactoring.ui.common.component.ExpandableAnimation
import com.evvotec.app.hiclass.android.refactoring.ui.consulation.ConsultationSettingActivity
import com.evvotec.app.hiclass.android.refactoring.util.EventObserver
import com.evvotec.app.hiclass.android.refactoring.viewmodel.NewBaseViewModel
import com.evvotec.app.hiclass.android.refactoring.viewmodel.NotificationSettingsViewModel
import com.evvotec.app.hiclass.android.ui.clazz.ClassViewModel
import com.evvotec.app.hiclass.android.ui.common.TwoButtonDialog
import com.rubensousa.decorator.LinearDividerDecoration
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Every constructor parameter has a default, so Kotlin also generates the no-argument constructor
 * the framework needs to create the activity.
 */
class NotiSettingsActivityV2(
@LayoutRes
private val layoutId: Int = R.layout.activity_noti_settings_v2
) : NewBaseActivity<ActivityNotiSettingsV2Binding>() {

    private val notificationSettingsViewModel by viewModel<NotificationSettingsViewModel>()

    override fun getLayoutId(): Int = layoutId

    private val adapter by lazy { ClassListAdapter() }

    override fun initView() {
        super.initView()

        // Draws a 1dp divider with 16dp side margins, converted with the system display metrics
        // rather than the activity's.
        binding.rvList.addItemDecoration(
                LinearDividerDecoration.create(
                        color = ContextCompat.getColor(this, R.color.border_br_04),
                        size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, Resources.getSystem().displayMetrics).toInt(),
                        leftMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, Resources.getSystem().displayMetrics).toInt(),
                        rightMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, Resources.getSystem().displayMetrics).toInt(),
                )
        )

        binding.rvList.adapter = adapter
        // With no item animator, resubmitted lists and rebinds update rows in place without change
        // animations.
        binding.rvList.itemAnimator = null
    }

    override fun initViewModel() {
        super.initViewModel()

        binding.viewModel = notificationSettingsViewModel
        // Read once during setup, so the binding does not track later changes to the role.
        binding.isTeacher = MyInfo.getInstance().isTeacher()
        binding.lifecycleOwner = this

        // Each flow is collected in its own child coroutine because collect suspends; collecting
        // them in sequence would stop at the first flow. The collectors end when the activity's
        // lifecycle scope is cancelled.
        lifecycleScope.launch {
            launch { notificationSettingsViewModel.showLoading.collect {
                binding.layoutLoading.loading.isVisible = (it == NewBaseViewModel.LoadingState.Show)
            } }
            launch { notificationSettingsViewModel.isEnableWorkTime.collect {
                // Expanding only when hidden, and collapsing only when visible, keeps a repeated
                // value from replaying the animation.
                if (it) {
                    if (!binding.clTimeSettings.isVisible) {
                        ExpandableAnimation.expand(binding.clTimeSettings)
                    }
                } else if (!it) {
                    if (binding.clTimeSettings.isVisible) {
                        ExpandableAnimation.collapse(binding.clTimeSettings)
                    }
                }
            } }
            launch { notificationSettingsViewModel.startTime.collect {
                // The start and end labels use the same pattern, so both times render alike.
                binding.tvStartTime.text = it.format("a hh시 mm분")
            } }
            launch { notificationSettingsViewModel.endTime.collect {
                binding.tvEndTime.text = it.format("a hh시 mm분")
            } }
        }

        notificationSettingsViewModel.displayMessage.observe(this, EventObserver {
            showMessagePopup(it)
        })
    }

    override fun initListener() {
        super.initListener()

        onBackPressedDispatcher.addCallback(this, backCallback)

        binding.ivBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        // Unlike the three category switches below, turning this one off shows no confirmation and
        // clears it at once.
        binding.swReceiveNotiWorktimeOnly.setOnUnCheckedBlockListener { binding.swReceiveNotiWorktimeOnly.setCheckedUnBlock(false) }
        binding.swReceiveNotiWorktimeOnly.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked != notificationSettingsViewModel.isEnableWorkTime.value) {
                notificationSettingsViewModel.updateEnableWorkTime(isChecked) {
                    if (it) {
                        // The local state changes only after the server accepts the change, so a
                        // failure leaves the view model as it was.
                        notificationSettingsViewModel.setEnabledWorkTime(isChecked)
                        ToastUtils.showShortToast(text = if (isChecked) getString(R.string.on_work_time_msg) else getString(R.string.off_work_time_msg))
                    } else {
                        binding.swReceiveNotiWorktimeOnly.setCheckedUnBlock(!isChecked)
                    }
                }
            }
        }

        binding.clStartTime.setOnClickListener {
            // The picker opens at the current start time. The chosen value is only stored in the
            // view model, and the back callback later calls updateWorkTime.
            this.createTimePicker({
                title(getString(R.string.work_start_time))
                selectTime(notificationSettingsViewModel.startTime.value)
            }, { date -> notificationSettingsViewModel.setStartTime(date) })
                    .show(supportFragmentManager, "HiclassPickerDialog")
        }
        binding.clEndTime.setOnClickListener {
            this.createTimePicker({
                title(getString(R.string.work_end_time))
                selectTime(notificationSettingsViewModel.endTime.value)
            }, { date -> notificationSettingsViewModel.setEndTime(date) })
                    .show(supportFragmentManager, "HiclassPickerDialog")
        }

        binding.clHitalkConsultingSettings.setOnClickListener { startActivity(ConsultationSettingActivity.create(this)) }

        // Turning the switch off asks for confirmation first. The positive button clears the
        // switch, and the negative button only dismisses the dialog, so the switch stays on.
        binding.swAlarm.setOnUnCheckedBlockListener { showTwoButtonMessagePopup { binding.swAlarm.setCheckedUnBlock(false) } }
        binding.swAlarm.setOnCheckedChangeListener { _, isChecked ->
            if (notificationSettingsViewModel.isEnableSchoolAlarm() != isChecked) {
                // Sends all three categories as they currently stand, not only the switch that
                // changed.
                updateSettings()
            }
        }
        binding.swMeal.setOnUnCheckedBlockListener { showTwoButtonMessagePopup { binding.swMeal.setCheckedUnBlock(false) } }
        binding.swMeal.setOnCheckedChangeListener { _, isChecked ->
            if (notificationSettingsViewModel.isEnableSchoolMeal() != isChecked) {
                updateSettings()
            }
        }
        binding.swNotice.setOnUnCheckedBlockListener { showTwoButtonMessagePopup { binding.swNotice.setCheckedUnBlock(false) } }
        binding.swNotice.setOnCheckedChangeListener { _, isChecked ->
            if (notificationSettingsViewModel.isEnableSchoolNotice() != isChecked) {
                updateSettings()
            }
        }
    }

    override fun afterOnCreate() {
        super.afterOnCreate()

        lifecycleScope.launch {
            // The block runs only once the lifecycle is at least STARTED, so the callback can
            // touch the UI and show popups.
            lifecycle.withStarted {
                notificationSettingsViewModel.fetchUserNotificationSettings {
                    if (it) {
                        // The class list is loaded only after a successful fetch; a failure shows
                        // the error popup, and its action finishes the activity.
                        loadClassList()

                        if (notificationSettingsViewModel.isEnableWorkTime.value) {
                            // Only the true case is applied here. The switch listener then sees
                            // that the value matches and sends nothing.
                            binding.swReceiveNotiWorktimeOnly.setCheckedUnBlock(true)
                        }
                    } else {
                        showMessagePopup(getString(R.string.error_network_unknown), runAction = Runnable {
                            finish()
                        })
                    }
                }
            }
        }
    }

    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // The activity closes only inside the updateWorkTime callback, so leaving the screen
            // waits for that call to report back.
            notificationSettingsViewModel.updateWorkTime { finish() }
        }
    }

    private fun showTwoButtonMessagePopup(fetch: () -> Unit) {
        TwoButtonDialog(this).apply {
            setMessage(getString(R.string.popup_message_noti_setting_off))
            setPositiveButtonText(getString(R.string.confirm))
            setPositiveButtonAction {
                fetch()
            }
            setNegativeButtonText(getString(R.string.cancel))
            setNegativeButtonAction {
                dismiss()
            }
            // Without cancel, the user must pick one of the two buttons; the switch changes only
            // on the positive one.
            setCancelable(false)
        }.show()
    }

    private fun updateSettings() {
        notificationSettingsViewModel.updateSchoolNotificationSettings(createCurrentSettings()) {
            if (!it) {
                showMessagePopup(getString(R.string.error_network_unknown))
            }
        }
    }

    /**
     * Builds the request from the switches' current states, in the order ALARM, MEAL, NOTICE.
     */
    private fun createCurrentSettings(): List<NotificationUserSettings> {
        return listOf(
                NotificationUserSettings("ALARM", binding.swAlarm.isChecked),
                NotificationUserSettings("MEAL", binding.swMeal.isChecked),
                NotificationUserSettings("NOTICE", binding.swNotice.isChecked)
        )
    }

    internal fun loadClassList() {
        // A null result from getNewestClass submits nothing. Only classes whose status is ACTIVATE
        // are kept, and each one's isClassManager is set in place: true for OWNER or MANAGER,
        // false otherwise. For example, a MEMBER entry becomes false.
        ClassViewModel.getNewestClass(ClassViewModel.getAvailableClass())?.filter { it.classStatus == "ACTIVATE" }?.map { it.isClassManager = (it.memberRole == "OWNER" || it.memberRole == "MANAGER"); it }?.let(adapter::submitList)
    }

    inner class ClassListAdapter: ListAdapter<ClazzSubscribeView, ClassListAdapter.ClassViewHolder>(object: DiffUtil.ItemCallback<ClazzSubscribeView>() {
        /**
         * Rows are matched by currentId, and a matched row is rebound only when equals reports a
         * change.
         */
        override fun areItemsTheSame(oldItem: ClazzSubscribeView, newItem: ClazzSubscribeView): Boolean = (oldItem.currentId == newItem.currentId)
        override fun areContentsTheSame(oldItem: ClazzSubscribeView, newItem: ClazzSubscribeView): Boolean = (oldItem == newItem)
    }) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClassViewHolder {
            return ClassViewHolder(ItemNotificationClassBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun onBindViewHolder(holder: ClassViewHolder, position: Int) {
            holder.onBind(getItem(position))
        }

        inner class ClassViewHolder(private val binding: ItemNotificationClassBinding): RecyclerView.ViewHolder(binding.root) {
            init {
                itemView.setOnClickListener {
                    // Reads the item bound at click time, so a recycled holder opens the class it
                    // currently shows.
                    binding.item?.let { item -> startActivity(ClazzNotiSettingsActivity.create(it.context, item.classId)) }
                }
            }

            fun onBind(item: ClazzSubscribeView) {
                binding.item = item
            }
        }
    }

    companion object {

        /**
         * Builds an Intent for this activity.
         */
        fun create(context: Context): Intent = Intent(context, NotiSettingsActivityV2::class.java)

    }
}
