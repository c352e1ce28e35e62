/*
 * Shows the notification settings screen, where each checkbox turns one notification category on
 * or off. onCreate inflates the binding, attaches a NotiSettingsViewModel, wires the checkboxes
 * and observes the view model's loading, error and settings LiveData. It then asks the view model
 * to fetch settings once the activity is started. Each checkbox except health check rebuilds a
 * full NotificationSettings snapshot from all the boxes. It passes that snapshot, plus a copy that
 * differs only in the toggled field, to updateNotificationSettings, while the health check box
 * writes a local preference and resets an alarm through HealthCheckManager.
 */
package com.evvotec.app.hiclass.android.ui.settings

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ActivityNotiSettingsBinding
import com.evvotec.app.hiclass.android.net.NotificationSettings
import com.evvotec.app.hiclass.android.services.healthcheck.HealthCheckManager
import com.evvotec.app.hiclass.android.ui.BaseActivity
import com.evvotec.app.hiclass.android.ui.finishSwipe
import com.evvotec.app.hiclass.android.ui.setOnSwipeListener
import com.evvotec.app.hiclass.android.ui.common.TwoButtonDialog
import com.evvotec.app.hiclass.android.utils.Logr

/**
 * BaseActivity receives the toolbar, the title view and the loading view through the overrides
 * below, and all three are read from binding.
 */
class NotiSettingsActivity : BaseActivity() {
    /**
     * Assigned first in onCreate; the view overrides read it, so calling them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityNotiSettingsBinding

    private val TAG by lazy { "NotiSettingsActivity" }

    // toolbar
    override fun getToolbarView(): Toolbar = run { binding.toolbar.toolbar }
    override fun getToolbarTitleView(): TextView = run { binding.toolbar.toolbarTitle }

    // loading view
    override fun getLoadingView(): View = run { binding.layoutLoading.loading }

    /**
     * Binding, view model, toolbar, views and observers are set up in that order, and the settings
     * fetch is queued last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // DataBinding
        binding = ActivityNotiSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Every later step reads the view model back through binding.viewmodel?, so it must be set
        // before initViews and initViewModel; if it were unset, those safe calls would silently do
        // nothing.
        binding.viewmodel = ViewModelProvider(this).get(NotiSettingsViewModel::class.java)
        binding.lifecycleOwner = this

        // Toolbar
        initToolbar(R.string.noti_settings)

        // GUI
        initViews()

        // ViewModel
        initViewModel()

        // launchWhenStarted holds this block until the lifecycle is at least STARTED, and by then
        // initViewModel has already attached its observers.
        lifecycleScope.launchWhenStarted {
            binding.viewmodel?.fetchNotificationSettings()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Called after super so that this slide-out animation is the pending transition for the
        // finishing activity.
        overridePendingTransition(R.anim.anim_no_change, R.anim.anim_slide_right_out)
    }

    private fun initViews() {
        // Layout variable seeded from the local preference, not from the server settings.
        binding.isNotiHealthCheck = AppMain.prefs.isHealthCheckEnableAlarm()

        // set swipe
        val srollViews = arrayOf<View>(binding.nsv)
        // The spread operator passes the array as varargs.
        this.setOnSwipeListener(*srollViews)

        // This callback shows a confirmation dialog, and only the dialog's yes action calls
        // setCheckedUnBlock(false) on the box; every checkbox below repeats this pattern.
        binding.cbNotiAnnounce.setOnUnCheckedBlockListener {
            showTwoButtonMessagePopup(fetchSettings = {
                binding.cbNotiAnnounce.setCheckedUnBlock(false)
            })
        }
        binding.cbNotiAnnounce.setOnCheckedChangeListener { compoundButton: CompoundButton?, isChecked: Boolean ->
            Logr.d(TAG, "***************** onClicked(): cb_noti_announce, isChecked=$isChecked")

            val current = createCurrentSettings()
            val origin  = binding.viewmodel?.notiSettings?.value
            // A change that already matches the loaded value is ignored. If notiSettings holds
            // null, origin?.note is null and never equals the Boolean from isChecked, so the
            // change is always sent.
            if (origin?.note == current.note) return@setOnCheckedChangeListener

            // update is a copy of current with only note flipped; null would count as false before
            // flipping, but createCurrentSettings always fills note from isChecked.
            val update = current.copy().apply {
                note = !(note ?: false)
            }

            // current holds every checkbox as it is at this moment, not the server copy from
            // notiSettings.
            binding.viewmodel?.updateNotificationSettings(current, update)
        }

        binding.cbNotiAlbum.setOnUnCheckedBlockListener {
            showTwoButtonMessagePopup(fetchSettings = {
                binding.cbNotiAlbum.setCheckedUnBlock(false)
            })
        }
        binding.cbNotiAlbum.setOnCheckedChangeListener { compoundButton: CompoundButton?, isChecked: Boolean ->
            Logr.d(TAG, "***************** onClicked(): cb_noti_album, isChecked=$isChecked")

            val current = createCurrentSettings()
            val origin  = binding.viewmodel?.notiSettings?.value
            // Same flow as the announce box, keyed on album.
            if (origin?.album == current.album) return@setOnCheckedChangeListener

            val update = current.copy().apply {
                album = !(album ?: false)
            }

            binding.viewmodel?.updateNotificationSettings(current, update)
        }

        binding.cbNotiBoard.setOnUnCheckedBlockListener {
            showTwoButtonMessagePopup(fetchSettings = {
                binding.cbNotiBoard.setCheckedUnBlock(false)
            })
        }
        binding.cbNotiBoard.setOnCheckedChangeListener { compoundButton: CompoundButton?, isChecked: Boolean ->
            Logr.d(TAG, "***************** onClicked(): cb_noti_board, isChecked=$isChecked")

            val current = createCurrentSettings()
            val origin  = binding.viewmodel?.notiSettings?.value
            // Same flow, keyed on board.
            if (origin?.board == current.board) return@setOnCheckedChangeListener

            val update = current.copy().apply {
                board = !(board ?: false)
            }

            binding.viewmodel?.updateNotificationSettings(current, update)
        }

        // homework
        binding.cbNotiHomework.setOnUnCheckedBlockListener {
            showTwoButtonMessagePopup(fetchSettings = {
                binding.cbNotiHomework.setCheckedUnBlock(false)
            })
        }
        binding.cbNotiHomework.setOnCheckedChangeListener { compoundButton: CompoundButton?, isChecked: Boolean ->
            Logr.d(TAG, "***************** onClicked(): cb_noti_homework, isChecked=$isChecked")

            val current = createCurrentSettings()
            val origin  = binding.viewmodel?.notiSettings?.value
            // Same flow, keyed on homework.
            if (origin?.homework == current.homework) return@setOnCheckedChangeListener

            val update = current.copy().apply {
                homework = !(homework ?: false)
            }

            binding.viewmodel?.updateNotificationSettings(current, update)
        }

        // reply
        binding.cbNotiReply.setOnUnCheckedBlockListener {
            showTwoButtonMessagePopup(fetchSettings = {
                binding.cbNotiReply.setCheckedUnBlock(false)
            })
        }
        binding.cbNotiReply.setOnCheckedChangeListener { compoundButton: CompoundButton?, isChecked: Boolean ->
            Logr.d(TAG, "***************** onClicked(): cb_noti_reply, isChecked=$isChecked")

            val current = createCurrentSettings()
            val origin  = binding.viewmodel?.notiSettings?.value
            // The comment field is filled from cbNotiReply, so this box is compared and flipped on
            // comment.
            if (origin?.comment == current.comment) return@setOnCheckedChangeListener

            val update = current.copy().apply {
                comment = !(comment ?: false)
            }

            binding.viewmodel?.updateNotificationSettings(current, update)
        }

        // rereply
        binding.cbNotiRereply.setOnUnCheckedBlockListener {
            showTwoButtonMessagePopup(fetchSettings = {
                binding.cbNotiRereply.setCheckedUnBlock(false)
            })
        }
        binding.cbNotiRereply.setOnCheckedChangeListener { compoundButton: CompoundButton?, isChecked: Boolean ->
            Logr.d(TAG, "***************** onClicked(): cb_noti_rereply, isChecked=$isChecked")

            val current = createCurrentSettings()
            val origin  = binding.viewmodel?.notiSettings?.value
            // commentNested is filled from cbNotiRereply.
            if (origin?.commentNested == current.commentNested) return@setOnCheckedChangeListener

            val update = current.copy().apply {
                commentNested = !(commentNested ?: false)
            }

            binding.viewmodel?.updateNotificationSettings(current, update)
        }

        binding.cbNotiHomeletter.setOnUnCheckedBlockListener {
            showTwoButtonMessagePopup(fetchSettings = {
                binding.cbNotiHomeletter.setCheckedUnBlock(false)
            })
        }
        binding.cbNotiHomeletter.setOnCheckedChangeListener { compoundButton: CompoundButton?, isChecked: Boolean ->
            Logr.d(TAG, "***************** onClicked(): cb_noti_homeletter, isChecked=$isChecked")

            val current = createCurrentSettings()
            val origin  = binding.viewmodel?.notiSettings?.value
            // alarm is filled from cbNotiHomeletter.
            if (origin?.alarm == current.alarm) return@setOnCheckedChangeListener

            val update = current.copy().apply {
                alarm = !(alarm ?: false)
            }

            binding.viewmodel?.updateNotificationSettings(current, update)
        }

        binding.cbNotiMeal.setOnUnCheckedBlockListener {
            showTwoButtonMessagePopup(fetchSettings = {
                binding.cbNotiMeal.setCheckedUnBlock(false)
            })
        }
        binding.cbNotiMeal.setOnCheckedChangeListener { compoundButton: CompoundButton?, isChecked: Boolean ->
            Logr.d(TAG, "***************** onClicked(): cb_noti_meal, isChecked=$isChecked")

            val current = createCurrentSettings()
            val origin  = binding.viewmodel?.notiSettings?.value
            // Same flow, keyed on meal.
            if (origin?.meal == current.meal) return@setOnCheckedChangeListener

            val update = current.copy().apply {
                meal = !(meal ?: false)
            }

            binding.viewmodel?.updateNotificationSettings(current, update)
        }

        binding.cbNotiSchoolNotice.setOnUnCheckedBlockListener {
            showTwoButtonMessagePopup(fetchSettings = {
                binding.cbNotiSchoolNotice.setCheckedUnBlock(false)
            })
        }
        binding.cbNotiSchoolNotice.setOnCheckedChangeListener { compoundButton: CompoundButton?, isChecked: Boolean ->
            Logr.d(TAG, "***************** onClicked(): cb_noti_school_notice, isChecked=$isChecked")

            val current = createCurrentSettings()
            val origin  = binding.viewmodel?.notiSettings?.value
            // notice is filled from cbNotiSchoolNotice.
            if (origin?.notice == current.notice) return@setOnCheckedChangeListener

            val update = current.copy().apply {
                notice = !(notice ?: false)
            }

            binding.viewmodel?.updateNotificationSettings(current, update)
        }

        // health check alarm is stored locally, not on the server
        binding.cbNotiHealthCheck.setOnUnCheckedBlockListener {
            showTwoButtonMessagePopup(fetchSettings = {
                binding.cbNotiHealthCheck.setCheckedUnBlock(false)
            })
        }
        binding.cbNotiHealthCheck.setOnCheckedChangeListener { compoundButton: CompoundButton?, isChecked: Boolean ->
            Logr.d(TAG, "***************** onClicked(): cb_noti_health_check, isChecked=$isChecked")
            // Inside this listener, isChecked and the box's isChecked read the same state; the
            // comparison uses the parameter and the write uses the property.
            val newValueHealthChcek = binding.cbNotiHealthCheck.isChecked
            val oldValueHealthCheck = AppMain.prefs.isHealthCheckEnableAlarm()
            // The preference is written and the alarm reset only when the value really differs
            // from what is stored, so reapplying the same state does nothing.
            if (oldValueHealthCheck == isChecked) {
                Logr.d(TAG, "***************** onClicked(): isEquals")
            } else {
                Logr.d(TAG, "***************** onClicked(): isNotEquals")
                // The preference is saved before setAlarm is called, so setAlarm sees the new
                // value if it reads it from prefs.
                AppMain.prefs.setHealthCheckEnableAlarm(newValueHealthChcek)
                HealthCheckManager.setAlarm(this@NotiSettingsActivity)
            }
        }
    }

    /**
     * fetchSettings runs only from the yes button; no dismisses the dialog without calling it.
     */
    private fun showTwoButtonMessagePopup(fetchSettings: () -> Unit) {
        TwoButtonDialog(this).let {
            it.setMessage(getString(R.string.popup_message_noti_setting_off))
            it.setPositiveButtonText(getString(R.string.yes))
            it.setPositiveButtonAction {
                fetchSettings()
            }
            it.setNegativeButtonText(getString(R.string.no))
            it.setNegativeButtonAction {
                it.dismiss()
            }
            // Being non-cancelable means back or an outside touch cannot close it, so the user
            // must pick yes or no.
            it.setCancelable(false)
            it.show()
        }
    }

    private fun initViewModel() {
        // true shows BaseActivity's load dialog, and false dismisses it.
        binding.viewmodel?.isLoading?.observe(this) {
            if (it) showLoadDialog()
            else    dismissLoadDialog()
        }

        // Each error string posted by the view model is shown as a one-button popup.
        binding.viewmodel?.errorMessage?.observe(this) {
            showMessagePopup(it)
        }

        // A null settings value is treated as a failed fetch, showing the unknown network error
        // and closing the screen through finishSwipe when the popup's action runs. Non-null values
        // need nothing here.
        binding.viewmodel?.notiSettings?.observe(this) {
            it ?: run {
                val message = getString(R.string.error_network_unknown)
                showMessagePopup(message, runAction = { finishSwipe() })
            }
        }
    }

    /**
     * Snapshot of the nine server-side checkboxes, with announce always true. note comes from
     * cbNotiAnnounce, and the health check box is left out because it lives in preferences.
     */
    private fun createCurrentSettings(): NotificationSettings {
        return NotificationSettings(
            album    = binding.cbNotiAlbum.isChecked,
            announce = true,
            board    = binding.cbNotiBoard.isChecked,
            comment  = binding.cbNotiReply.isChecked,
            commentNested = binding.cbNotiRereply.isChecked,
            homework = binding.cbNotiHomework.isChecked,
            meal     = binding.cbNotiMeal.isChecked,
            notice   = binding.cbNotiSchoolNotice.isChecked,
            alarm    = binding.cbNotiHomeletter.isChecked,
            note     = binding.cbNotiAnnounce.isChecked,
        )
    }
}
