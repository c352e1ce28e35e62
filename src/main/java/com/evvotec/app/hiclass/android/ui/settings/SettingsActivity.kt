/*
 * Shows the settings screen and carries out its actions: marketing SMS and push consent, app
 * language, logout on this or every device, the terms pages and account withdrawal. Checkbox
 * clicks go through onClick to updateUserInfo, which keeps the request in tempUserUpdateDto. When
 * SettingsViewModel reports through userUpdated, the observer compares that request with MyInfo
 * and either stores the new flags with a dated toast or puts the checkboxes back. Other buttons
 * are routed by view id in onClicked. Twenty quick taps on the icon open a server list; the choice
 * is kept in changeDomain and read by both logout paths.
 */
package com.evvotec.app.hiclass.android.ui.settings

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ActivitySettingsBinding
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.net.model.TranslateLanguageCode
import com.evvotec.app.hiclass.android.net.model.UserType
import com.evvotec.app.hiclass.android.net.model.UserUpdateDto
import com.evvotec.app.hiclass.android.ui.BaseActivity
import com.evvotec.app.hiclass.android.ui.clazz.MyClassViewModel
import com.evvotec.app.hiclass.android.ui.clazz.MyClassViewModel.CheckSecession
import com.evvotec.app.hiclass.android.ui.clazz.detail.WebviewCommonActivity
import com.evvotec.app.hiclass.android.ui.common.ListDialog
import com.evvotec.app.hiclass.android.ui.common.OnListDialogItemClickListener
import com.evvotec.app.hiclass.android.ui.common.TwoButtonDialog
import com.evvotec.app.hiclass.android.ui.intro.IntroActivity
import com.evvotec.app.hiclass.android.utils.DateUtils

import kotlinx.coroutines.launch

class SettingsActivity : BaseActivity(), View.OnClickListener {

    private val TAG by lazy { SettingsActivity::class.java.simpleName }
    private lateinit var binding: ActivitySettingsBinding
    override fun getToolbarView(): Toolbar = run { binding.toolbar.toolbar }
    override fun getToolbarTitleView(): TextView = run { binding.toolbar.toolbarTitle }

    /**
     * Used only for the withdrawal check in checkIfSecession; created on first use.
     */
    private val myClassViewModel by lazy { ViewModelProvider(this)[MyClassViewModel::class.java] }

    private lateinit var viewmodel: SettingsViewModel
    /**
     * Display names in enum order; the language dialog maps a tapped position back to an enum
     * entry by looking up this name.
     */
    private val languageList by lazy { ArrayList(TranslateLanguageCode.values().map { it.displayName }) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_settings)
        initToolbar(R.string.setting)

        initViews()
        // A CheckBox toggles before its click listener runs, so onClick reads the new checked
        // state.
        binding.cbPushNoti.setOnClickListener(this)
        binding.cbSms.setOnClickListener(this)
        initViewModel()

        // Seeds both checkboxes from the stored user info before any update has been made.
        MyInfo.instance.run {
            binding.isMarketingUsed = userMarketingUsed
            binding.isPushUsed = userPushUsed
        }
    }

    private fun initViews() {
        binding.descriptionSetLanguageContainer.visibility = View.VISIBLE
        binding.btnSetLanguage.visibility = View.VISIBLE
        binding.tvSectionSetLanguage.visibility = View.VISIBLE
        // If the saved language code matches no enum entry, binding.language is left unset.
        val language = TranslateLanguageCode.values().find { it.code == AppMain.prefs.appLanguage }
        if (language != null) binding.language = language
    }


    private fun initViewModel() {
        viewmodel = ViewModelProvider(this)[SettingsViewModel::class.java]
        // A true result applies each flag from the last request to MyInfo; a false result restores
        // both checkboxes from MyInfo, undoing the user's toggle.
        viewmodel.userUpdated.observe(this) { isUpdated ->
            if (isUpdated) {
                tempUserUpdateDto?.run {
                    userMarketingUsed?.let { isUsed ->
                        MyInfo.instance.run {
                            // Inside this block userMarketingUsed refers to MyInfo, so the toast
                            // shows only when the stored value actually changes; sending an
                            // unchanged flag shows nothing.
                            if (userMarketingUsed != isUsed) {
                                userMarketingUsed = isUsed
                                val stringId =
                                    if (isUsed) R.string.marketing_sms_agree else R.string.marketing_sms_denial
                                val message =
                                    getString(stringId, DateUtils.getDate_yyyy_MM_dd(System.currentTimeMillis()))
                                Toast.makeText(this@SettingsActivity, message, Toast.LENGTH_SHORT)
                                    .apply {
                                        // Centres the toast text when the toast has a default view
                                        // to search; otherwise the gravity step is skipped.
                                        view?.findViewById<TextView>(android.R.id.message)?.gravity = Gravity.CENTER
                                    }
                                    .show()
                            }
                        }
                    }
                }
                // The push flag is handled on its own, so one request can produce two toasts when
                // both flags changed.
                tempUserUpdateDto?.run {
                    userPushUsed?.let { isUsed ->
                        MyInfo.instance.run {
                            if (userPushUsed != isUsed) {
                                userPushUsed = isUsed
                                val stringId =
                                    if (isUsed) R.string.marketing_push_agree else R.string.marketing_push_denial
                                val message =
                                    getString(stringId, DateUtils.getDate_yyyy_MM_dd(System.currentTimeMillis()))
                                Toast.makeText(this@SettingsActivity, message, Toast.LENGTH_SHORT)
                                    .apply {
                                        view?.findViewById<TextView>(android.R.id.message)?.gravity = Gravity.CENTER
                                    }
                                    .show()
                            }
                        }
                    }
                }
            } else {
                binding.cbSms.setChecked(MyInfo.instance.userMarketingUsed)
                binding.cbPushNoti.setChecked(MyInfo.instance.userPushUsed)
            }
        }

    }

    /**
     * Takes clicks for the buttons and icon by view id; ids not listed are ignored.
     */
    fun onClicked(v: View) {
        when (v.id) {
            R.id.btn_logout -> {
                TwoButtonDialog(this).apply {
                    setMessage(getString(R.string.do_you_want_logout))
                    setPositiveButtonText(getString(R.string.yes))
                    setPositiveButtonAction { performLogout() }
                    setNegativeButtonText(getString(R.string.no))
                    setNegativeButtonAction { }
                    show()
                }
            }
            R.id.btn_logout_with_all_device -> {
                TwoButtonDialog(this).apply {
                    val message = HtmlCompat.fromHtml(getString(R.string.logout_with_all_device_guide), 0)
                    setMessageSpanned(message)
                    setPositiveButtonText(getString(R.string.logout))
                    setPositiveButtonAction {
                        // Unlike the single-device logout, the local logout here waits for the
                        // server callback and does nothing if it reports failure.
                        viewmodel.fetchLogoutAll { success ->
                            if (success) {
                                // A server picked in the hidden popup overrides the stored domain.
                                val domain = changeDomain ?: AppMain.prefs.currentDomain
                                MyInfo.instance.logout(this@SettingsActivity, domain)
                            }
                        }
                    }
                    setNegativeButtonText(getString(R.string.cancel))
                    setNegativeButtonAction { }
                    show()
                }
            }
            R.id.btn_signout -> {
                checkIfSecession()
            }
            R.id.btn_privacy_terms -> {
                val intent = Intent(this@SettingsActivity, WebviewCommonActivity::class.java)
                    .putExtra(
                        "extra_web_screen",
                        WebviewCommonActivity.WebScreen.PRIVACY_TERMS.ordinal
                    )
                startActivity(intent)
            }
            R.id.btn_service_terms -> {
                val intent = Intent(this@SettingsActivity, WebviewCommonActivity::class.java)
                    .putExtra(
                        "extra_web_screen",
                        WebviewCommonActivity.WebScreen.SERVICE_TERMS.ordinal
                    )
                startActivity(intent)
            }
            R.id.btn_set_language -> {
                ListDialog(this).apply {
                    setMessage(getString(R.string.setting_set_language))
                    // Positions in this list line up with languageList, which the click handler
                    // below relies on.
                    setItems(languageList)
                    setItemClickListener(object : OnListDialogItemClickListener {
                        override fun onItemClick(position: Int) {
                            // Looks the entry up by display name; if two entries shared a name,
                            // the first would win.
                            TranslateLanguageCode.values().find { it.displayName == languageList[position] }
                                ?.run {
                                    AppMain.prefs.appLanguage = code
                                    this@SettingsActivity.binding.language = this@run
                                    // Forces the binding to refresh now instead of on the next
                                    // frame, so the new language shows at once.
                                    this@SettingsActivity.binding.executePendingBindings()

                                    val intent =
                                        Intent("com.evvotec.app.hiclass.android.INTENT_ACTION_RESET_TRANSLATE")
                                    // Sent through the app-wide LocalBroadcastManager so receivers
                                    // elsewhere in the process can reset their translation state.
                                    LocalBroadcastManager.getInstance(AppMain.instance).sendBroadcast(intent)
                                }
                        }
                    })
                    show()
                }
            }
            R.id.iv_icon -> {
                // Tapping the icon 20 times in quick succession opens the server selection popup
                handler.removeCallbacks(runnableResetCounter)
                // Each tap first cancels the pending reset, so taps less than a second apart keep
                // counting; a pause of one second sets the counter back to zero. At exactly 20 the
                // popup opens and no reset is scheduled, so the count stays at 20 or above until
                // the popup's last item clears it.
                changeDomainCounter++
                if (changeDomainCounter == 20) {
                    showChangeDomainPopup()
                } else if (changeDomainCounter < 20) {
                    handler.postDelayed(runnableResetCounter, 1000)
                }
            }
            else -> {}
        }
    }

    private val handler = Handler(Looper.getMainLooper())
    /**
     * Posted one second after each tap below 20; running it means the tap sequence was too slow.
     */
    private val runnableResetCounter = Runnable {
        changeDomainCounter = 0
    }
    private var changeDomainCounter = 0
    /**
     * Null until a server is picked in the hidden popup; both logout paths fall back to
     * AppMain.prefs.currentDomain while it is null.
     */
    private var changeDomain: Int? = null

    private fun performLogout() {
        // The logout request is started and the local logout follows straight away, without
        // waiting for its result.
        viewmodel.fetchLogout()
        val domain = changeDomain ?: AppMain.prefs.currentDomain
        MyInfo.instance.logout(this, domain)
    }

    override fun onClick(v: View?) {
        // Both flags are sent together, so toggling one checkbox also resends the current state of
        // the other.
        if (v?.id == R.id.cb_sms || v?.id == R.id.cb_push_noti) {
            val isMarketingUsed = binding.cbSms.isChecked
            val isPushUsed = binding.cbPushNoti.isChecked
            updateUserInfo(isMarketingUsed, isPushUsed)
        }
    }

    private var tempUserUpdateDto: UserUpdateDto? = null
    private fun updateUserInfo(isMarketingUsed: Boolean, isPushUsed: Boolean) {
        // If createUpdateUserDto returns null, tempUserUpdateDto becomes null, no request is made,
        // and a later userUpdated result changes nothing.
        tempUserUpdateDto = MyInfo.instance.createUpdateUserDto()?.apply {
            userMarketingUsed = isMarketingUsed
            userPushUsed = isPushUsed
            // Name and mobile values containing '*' are set to null before the update request
            // instead of being passed back unchanged.
            if (userName?.contains("*") == true) userName = null
            if (userMobile?.contains("*") == true) userMobile = null
        }
        tempUserUpdateDto?.let { dto ->
            MyInfo.instance.uuid?.let { uuid -> viewmodel.fetchUserUpdate(uuid, dto) }
        }
    }

    private fun showChangeDomainPopup() {
        val list = arrayListOf<String>().apply {
            add("개발 서버")
            add("개발(devapiboard) 서버")
            add("스테이지 서버")
            add("상용 서버")
            add("광고ID 보기/숨기기")
            add("Chat 192.168.60.52")
            add("취소")
        }

        ListDialog(this).apply {
            setMessage("서버를 선택해주세요.")
            setItems(list)
            setItemClickListener(object : OnListDialogItemClickListener {
                override fun onItemClick(position: Int) {
                    // The dialog closes first, whatever item was picked.
                    this@apply.dismiss()
                    when (position) {
                        0 -> changeDomain = 1
                        1 -> changeDomain = 4
                        2 -> changeDomain = 2
                        3 -> changeDomain = 0
                        // Toggles the ad ID setting and restarts the app from IntroActivity; the
                        // return skips the logout below.
                        4 -> {
                            AppMain.prefs.setShowAdId(!AppMain.prefs.isShowAdId())
                            runOnUiThread {
                                finishAffinity() // 모든 자식 액티비티 종료
                                startActivity(Intent(this@SettingsActivity, IntroActivity::class.java))
                            }
                            return
                        }
                        5 -> {
                            changeDomain = 3
                        }
                        else -> {
                            // The last item only resets the tap counter, so the icon has to be
                            // tapped 20 more times to reopen the popup.
                            changeDomainCounter = 0
                            return
                        }
                    }
                    // Reached only for the four domain items, which log out using the domain just
                    // stored in changeDomain.
                    performLogout()
                }
            })
            // Cancelling is turned off, so the popup is left by choosing an item, and only the
            // last item resets the counter.
            setCancelable(false)
            show()
        }
    }

    private fun checkIfSecession() {
        // Only teachers are checked before the withdrawal screen opens; other user types go
        // straight to it.
        if (MyInfo.instance.userType == UserType.TEACHER) {

            lifecycleScope.launch {
                // Runs in lifecycleScope, so the check is cancelled when the activity is
                // destroyed; results other than the three listed do nothing.
                when (myClassViewModel.checkIfSecession()) {
                    CheckSecession.Success -> {
                        startActivity(Intent(this@SettingsActivity, SecessionActivity::class.java))
                    }
                    CheckSecession.Failed.MasterEducation -> {
                        val message = getString(R.string.has_education_master_not_signout)
                        showMessagePopup(message)
                    }
                    CheckSecession.Failed.ManagerPermission -> {
                        val message = getString(R.string.has_class_no_signout)
                        showMessagePopup(message)
                    }
                    else -> {}
                }
            }
        } else {
            startActivity(Intent(this, SecessionActivity::class.java))
        }
    }
}
