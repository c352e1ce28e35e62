/*
 * Runs a two-step account-deletion flow inside one activity. The first screen's button moves to a
 * checklist of six reasons, and the sixth reason enables a free-text field. Confirming on the
 * checklist opens a yes/no dialog, then passes the collected reason to UserViewModel.fetchSignout.
 * When the view model's signout LiveData emits true, the login-provider logout runs and local
 * notifications, MyInfo and prefs are cleared before SignoutThankyouActivity starts.
 * isCheckListScreen decides what the confirm button and back press do, and updateUI and
 * updateConfirmButton are re-run after every checkbox or text change to keep widget enablement
 * consistent.
 */
package com.evvotec.app.hiclass.android.ui.settings

import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ActivitySignoutBinding
import com.evvotec.app.hiclass.android.net.model.LoginType
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.refactoring.util.social.KakaoManager
import com.evvotec.app.hiclass.android.ui.BaseActivity
import com.evvotec.app.hiclass.android.ui.clazz.ClassViewModel
import com.evvotec.app.hiclass.android.ui.common.OneButtonDialog
import com.evvotec.app.hiclass.android.ui.common.TwoButtonDialog
import com.evvotec.app.hiclass.android.ui.hideKeyboard
import com.evvotec.app.hiclass.android.ui.login.UserViewModel
import com.evvotec.app.hiclass.android.ui.showKeyboard
import com.navercorp.nid.NaverIdLoginSDK
import com.navercorp.nid.oauth.NidOAuthLogin
import com.navercorp.nid.oauth.OAuthLoginCallback
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class SignoutActivity : BaseActivity() {
    private val TAG by lazy { "SignoutActivity" }

    /**
     * Both clients are injected lazily by Koin with this activity as a parameter, so they are only
     * created when the signout observer reaches the Google or Kakao branch.
     */
    private val googleClient: GoogleSignInClient by inject{ parametersOf(this@SignoutActivity) }
    private val kakaoManager: KakaoManager by inject{ parametersOf(this@SignoutActivity, null) }

    private lateinit var binding: ActivitySignoutBinding
    private lateinit var viewModel: UserViewModel

    /**
     * This is true only while the reason checklist is shown. The setter just stores the value, so
     * callers must refresh the button label and enablement themselves.
     */
    private var isCheckListScreen = false
        set(value) {
            field = value
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySignoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initToolbar(R.string.signout)

        // Every edit re-runs updateUI, so the confirm button follows whether the free-text reason
        // is blank.
        binding.etMessage.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                updateUI()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        with(ViewModelProvider(this@SignoutActivity).get(UserViewModel::class.java)){
            // The observer is registered before viewModel is assigned below. Only a true emission
            // triggers logout and cleanup, and false is ignored.
            signout.observe(this@SignoutActivity, Observer {isSignout ->
                if(isSignout){
                    val myInfo = MyInfo.getInstance()
                    when(myInfo.loginType){
                        // The Google signOut call is not awaited, so the shared cleanup below runs
                        // right after it is issued.
                        LoginType.GOOGLE -> googleClient.signOut()
                        // Naver and Kakao finish the sign-out in their own callbacks
                        LoginType.NAVER -> {
                            // All three callback outcomes call signout(), so local cleanup and the
                            // thank-you screen follow even when token deletion fails.
                            NidOAuthLogin().callDeleteTokenApi(object : OAuthLoginCallback {
                                override fun onSuccess() {
                                    signout()

                                }

                                override fun onFailure(httpStatus: Int, message: String) {
                                    signout()
                                }

                                override fun onError(errorCode: Int, message: String) {
                                    signout()
                                }
                            })
                            // This return skips the shared cleanup below, which signout() already
                            // performs, so it does not run twice.
                            return@Observer
                        }
                        LoginType.KAKAO -> {
                            // For Kakao the cleanup runs only inside the unlink callback.
                            kakaoManager.unlink {
                                clearAllNotifications()

                                myInfo.clear()

                                AppMain.prefs.removeAll()

                                goSignoutThankyouActivity()
                            }
                            return@Observer
                        }
                        else -> {}

                    }
                    // This is reached for Google and for any login type without a branch of its
                    // own.
                    clearAllNotifications()

                    myInfo.clear()

                    AppMain.prefs.removeAll()

                    goSignoutThankyouActivity()
                }

            })

            viewModel = this
        }

        // The block runs once the activity reaches STARTED, so the class check happens after the
        // UI is shown.
        lifecycleScope.launchWhenStarted {

            if(ClassViewModel.hasMyClass(true)){

                val dialog = OneButtonDialog(this@SignoutActivity)
                dialog.setMessage(getString(R.string.has_class_no_signout))
                dialog.setButtonText(getString(R.string.confirm))
                dialog.setAction {

                }
                // The confirm action is empty, so any way of closing the dialog finishes the
                // activity and deletion cannot proceed while hasMyClass(true) is true.
                dialog.setOnDismissListener {
                    finish()
                }
                dialog.show()
            }

        }

    }

    /**
     * This is the Naver path's cleanup: it does the same steps as the other branches, plus a
     * NaverIdLoginSDK logout.
     */
    internal fun signout() {
        NaverIdLoginSDK.logout()
        clearAllNotifications()

        MyInfo.getInstance().clear()

        AppMain.prefs.removeAll()

        goSignoutThankyouActivity()

    }

    /**
     * On the checklist, back returns to the first screen instead of leaving. The swap is posted
     * 100 ms later, after the keyboard-hide request has been made.
     */
    override fun onBackPressed() {
        if (isCheckListScreen) {
            if (binding.etMessage.isEnabled) {
                binding.etMessage.hideKeyboard()
            }

            binding.etMessage.postDelayed({
                showScreen(this, R.layout.activity_signout, binding.rootView)

                isCheckListScreen = false

                binding.btnConfirm.text = getString(R.string.next)

                updateConfirmButton()

            }, 100)

        } else super.onBackPressed()

    }

    fun onClicked(v: View) {
        when(v.id) {
            R.id.btn_confirm -> {
                // The confirm button has two roles: on the checklist it asks for final
                // confirmation, and otherwise it advances to the checklist.
                if (isCheckListScreen) {
                    if (binding.etMessage.isEnabled) {
                        binding.etMessage.hideKeyboard()
                    }
                    TwoButtonDialog(this).apply {
                        setMessage(getString(R.string.do_you_signout))
                        setPositiveButtonText(getString(R.string.yes))
                        setPositiveButtonAction{
                            runOnUiThread {

                                // If userHref is null, no request is sent and the observer never
                                // fires.
                                MyInfo.getInstance().userHref?.let {
                                    viewModel.fetchSignout(it, getReason())
                                }
                            }
                        }
                        setNegativeButtonText(getString(R.string.no))
                        setNegativeButtonAction{

                        }
                        show()
                    }

                } else {
                    // This switches to the checklist layout, sets the flag and relabels the button
                    // before recomputing enablement, because updateConfirmButton reads the flag.
                    showScreen(this, R.layout.activity_signout_2, binding.rootView)

                    isCheckListScreen = true

                    binding.btnConfirm.text = getString(R.string.confirm)

                    updateConfirmButton()
                }
            }

            // Checkbox clicks share the same refresh as text edits.
            R.id.cb_q1, R.id.cb_q2,
            R.id.cb_q3, R.id.cb_q4,
            R.id.cb_q5, R.id.cb_q6 -> updateUI()
        }
    }

    /**
     * Joins the checked reasons in q1 to q6 order, separated by commas, but for q6 it appends the
     * typed message rather than the checkbox label. Because updateUI disables unchecked boxes once
     * any box is checked, the result is normally a single item: for example, with only q6 checked
     * and "too slow" typed, it returns "too slow".
     */
    private fun getReason() : String {
        val sb = StringBuilder()

        if (binding.cbQ1.isChecked) {
            sb.append(binding.cbQ1.text)
        }

        if (binding.cbQ2.isChecked) {
            if (sb.isNotEmpty()) {
                sb.append(",")
            }

            sb.append(binding.cbQ2.text)
        }

        if (binding.cbQ3.isChecked) {
            if (sb.isNotEmpty()) {
                sb.append(",")
            }
            sb.append(binding.cbQ3.text)
        }

        if (binding.cbQ4.isChecked) {
            if (sb.isNotEmpty()) {
                sb.append(",")
            }

            sb.append(binding.cbQ4.text)
        }

        if (binding.cbQ5.isChecked) {
            if (sb.isNotEmpty()) {
                sb.append(",")
            }

            sb.append(binding.cbQ5.text)
        }

        if (binding.cbQ6.isChecked) {
            if (sb.isNotEmpty()) {
                sb.append(",")
            }
            sb.append(binding.etMessage.text)

        }

        return sb.toString()
    }

    private fun updateUI() {
        // Once any box is checked, each box stays enabled only if it is checked, which makes the
        // list single-choice until the box is unchecked. With none checked, all boxes are
        // re-enabled.
        if (binding.cbQ1.isChecked || binding.cbQ2.isChecked ||
                binding.cbQ3.isChecked || binding.cbQ4.isChecked ||
                binding.cbQ5.isChecked || binding.cbQ6.isChecked) {

            binding.cbQ1.isEnabled = binding.cbQ1.isChecked
            binding.cbQ2.isEnabled = binding.cbQ2.isChecked
            binding.cbQ3.isEnabled = binding.cbQ3.isChecked
            binding.cbQ4.isEnabled = binding.cbQ4.isChecked
            binding.cbQ5.isEnabled = binding.cbQ5.isChecked
            binding.cbQ6.isEnabled = binding.cbQ6.isChecked

            binding.etMessage.isEnabled = binding.cbQ6.isChecked

        } else {
            binding.cbQ1.isEnabled = true
            binding.cbQ2.isEnabled = true
            binding.cbQ3.isEnabled = true
            binding.cbQ4.isEnabled = true
            binding.cbQ5.isEnabled = true
            binding.cbQ6.isEnabled = true

            binding.etMessage.isEnabled = binding.cbQ6.isChecked
        }

        // This runs on every update, including each keystroke, so focus and keyboard are
        // re-requested while q6 is checked.
        if (binding.etMessage.isEnabled) {
            binding.etMessage.requestFocus()
            binding.etMessage.showKeyboard()
        }

        updateConfirmButton()
    }

    /**
     * Outside the checklist the button is always enabled. On the checklist, any of q1 to q5
     * enables it; with only q6 checked it needs non-blank text, so "   " keeps it disabled. With
     * nothing checked, it stays disabled.
     */
    private fun updateConfirmButton() {
        binding.btnConfirm.isEnabled =
            if (isCheckListScreen && !binding.cbQ1.isChecked && !binding.cbQ2.isChecked &&
                !binding.cbQ3.isChecked && !binding.cbQ4.isChecked && !binding.cbQ5.isChecked) {
                when (binding.cbQ6.isChecked) {
                    false -> false
                    true -> binding.etMessage.text.isNotBlank()
                }
            } else true
    }

    internal fun goSignoutThankyouActivity() {
        startActivity(Intent(this, SignoutThankyouActivity::class.java))
    }


    internal fun clearAllNotifications() {
        // This cancels every notification this app has posted, so none remain after the account is
        // removed.
        val notiMan = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        notiMan.cancelAll()
    }

}
