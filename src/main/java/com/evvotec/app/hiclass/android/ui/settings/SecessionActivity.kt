/*
 * Runs a two-step account-withdrawal screen. Step 1 enables Next only when all three agreement
 * boxes are checked, and step 2 collects a reason from a radio group or a free-text field. After
 * the user confirms in a dialog, the reason is sent through userViewModel.fetchSignout. The
 * signout observer then ends the provider session for the current LoginType and clears
 * notifications, MyInfo and prefs before opening SignoutThankyouActivity. The steps are swapped by
 * animated ConstraintSet visibility changes, and Back returns from step 2 to step 1. binding must
 * be assigned in onCreate before the listeners and observers are set up, because they all read it.
 */
package com.evvotec.app.hiclass.android.ui.settings

import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle
import android.transition.ChangeBounds
import android.transition.Slide
import android.transition.TransitionManager
import android.transition.TransitionSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.animation.AnticipateOvershootInterpolator
import android.widget.TextView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ActivitySecessionBinding
import com.evvotec.app.hiclass.android.net.model.LoginType
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.refactoring.util.social.KakaoManager
import com.evvotec.app.hiclass.android.ui.BaseActivity
import com.evvotec.app.hiclass.android.ui.common.TwoButtonDialog
import com.evvotec.app.hiclass.android.ui.doMaxLengthTextChanged
import com.evvotec.app.hiclass.android.ui.hideKeyboard
import com.evvotec.app.hiclass.android.ui.login.UserViewModel
import com.evvotec.app.hiclass.android.ui.observerGlobalLayout
import com.evvotec.app.hiclass.android.ui.showKeyboard
import com.evvotec.app.hiclass.android.utils.DeviceInfo
import com.navercorp.nid.oauth.NidOAuthLogin
import com.navercorp.nid.oauth.OAuthLoginCallback
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class SecessionActivity : BaseActivity() {
    /**
     * Assigned in onCreate. Reading it earlier, including through the two toolbar getters, throws
     * an UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivitySecessionBinding

    override fun getToolbarView(): Toolbar = run { binding.toolbar.toolbar }
    override fun getToolbarTitleView(): TextView = run { binding.toolbar.toolbarTitle }

    private val userViewModel by lazy {
        ViewModelProvider(this)[UserViewModel::class.java]
    }
    /**
     * Koin builds these with this activity as a parameter; the Kakao manager also gets a null
     * second parameter.
     */
    private val googleClient: GoogleSignInClient by inject{ parametersOf(this) }
    private val kakaoManager: KakaoManager by inject { parametersOf(this, null) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_secession)
        initListener()
        initViewModel()
        // Toolbar setup is deferred to the block passed to observerGlobalLayout rather than run
        // directly in onCreate.
        binding.observerGlobalLayout {
            initToolbar(R.string.title_secession, true)
        }
    }

    private fun initViewModel() {
        userViewModel.isLoading.observe(this) { isLoading ->
            if (isLoading) {
                showLoadDialog()
            } else {
                dismissLoadDialog()
            }
        }

        // Only a true result triggers cleanup; false is ignored here, and errors arrive through
        // errorCode instead.
        userViewModel.signout.observe(this) { isSuccess ->
            if (isSuccess) {
                val instance = MyInfo.instance
                when(instance.loginType) {
                    // Sign-out and revoke are started without waiting for them, and control falls
                    // through to the shared cleanup below.
                    LoginType.GOOGLE -> {
                        googleClient.signOut()
                        googleClient.revokeAccess()
                    }
                    LoginType.NAVER -> {
                        // Returns early because naverSignout runs the same cleanup itself through
                        // singout.
                        naverSignout()
                        return@observe
                    }
                    LoginType.KAKAO -> {
                        // Cleanup runs inside the unlink callback. The return below keeps the
                        // shared cleanup from also running before unlink reports back.
                        kakaoManager.unlink {
                            clearAllNotifications()
                            instance.clear()
                            AppMain.prefs.removeAll()
                            goSignoutThankyouActivity()
                        }
                        return@observe
                    }
                    else -> {}
                }
                // Shared cleanup for GOOGLE and every other login type: notifications, stored user
                // info and prefs are cleared, then the thank-you screen opens.
                clearAllNotifications()
                instance.clear()
                AppMain.prefs.removeAll()
                goSignoutThankyouActivity()
            }
        }

        userViewModel.errorCode.observe(this) { errorCode ->
            dismissLoadDialog()
            // Every error dismisses the loading dialog, but only 409 shows a message; other codes
            // fail silently.
            if (errorCode == 409) {
                showMessagePopup(getString(R.string.has_class_no_signout))
            }
        }
    }

    private fun initListener() {

        binding.btnNext.setOnClickListener {

            showStep2()
        }

        // All three boxes feed checkNextStep, so unchecking any one disables Next again.
        binding.cbAgree1.setOnCheckedChangeListener { buttonView, isChecked ->
            checkNextStep()
        }

        binding.cbAgree2.setOnCheckedChangeListener { buttonView, isChecked ->
            checkNextStep()
        }

        binding.cbAgree3.setOnCheckedChangeListener { buttonView, isChecked ->
            checkNextStep()
        }

        binding.rbGroup.setOnCheckedChangeListener { radioGroup, viewId ->
            if (viewId == binding.rbReason10.id) {
                checkEnableForSecessionWithDirectInput()
            } else {
                checkEnableForSecession()
            }
        }

        // Input is capped at 500 characters. The button is only re-evaluated while rbReason10 is
        // checked, so typing under another reason leaves it enabled.
        binding.editDirectInputReason.doMaxLengthTextChanged(500) { text, _, _, _ ->
            if (binding.rbReason10.isChecked) {
                binding.btnSecession.isEnabled = text.isNullOrBlank().not()
            }
        }

        // Keep the parent scroll view from stealing scroll gestures while the reason field is touched
        binding.editDirectInputReason.setOnTouchListener { view, motionEvent ->
            if (view.id == R.id.edit_direct_input_reason) {
                view.parent.requestDisallowInterceptTouchEvent(true)
                // ACTION_MASK strips the pointer-index bits so the UP check also works with
                // multi-touch; on UP the parent may intercept again.
                when(motionEvent.action and MotionEvent.ACTION_MASK) {
                    MotionEvent.ACTION_UP -> {
                        view.parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
            }
            // Returning false leaves the touch unconsumed so the EditText still handles focus,
            // cursor and its own scrolling.
            false
        }

        binding.btnSecession.setOnClickListener {
            // Guards against clicks while step 1 is showing.
            if (binding.clStep2.visibility == View.VISIBLE) {
                binding.editDirectInputReason.hideKeyboard()
                showDialogSecession()
            }
        }
    }

    override fun onBackPressed() {
        // Back in step 2 animates to step 1 instead of finishing; only from step 1 does it leave
        // the screen.
        if (binding.clStep2.visibility == View.VISIBLE) {
            showStep1()
        } else {
            super.onBackPressed()
        }
    }

    private fun showDialogSecession() {
        TwoButtonDialog(this).apply {
            setMessage(getString(R.string.do_you_signout))
            setPositiveButtonText(getString(R.string.ok_secession))
            setPositiveButtonAction {
                // Logging and submission are posted to the UI thread because submitSecession reads
                // views through getReason.
                runOnUiThread {
                    AppMain.instance.firebaseAnalytics.logEvent("회원탈퇴_버튼클릭", bundleOf("uuid" to MyInfo.instance.uuid.toString(), "model" to DeviceInfo.instance.modelName))
                    submitUserSecession()
                }
            }

            setNegativeButtonText(getString(R.string.cancel))
            setNegativeButtonAction {}
        }.show()
    }

    private fun submitUserSecession() {
        // With a null userHref nothing is submitted and the user gets no feedback.
        MyInfo.instance.userHref?.let {
            userViewModel.fetchSignout(it, getReason())
        }
    }

    private fun getReason(): String {
        val viewId = binding.rbGroup.checkedRadioButtonId
        // Free text is returned as typed, possibly long but not blank, given how the button is
        // enabled. Otherwise the selected button's label is the reason. If nothing is checked, the
        // id is -1, the lookup yields null and the RuntimeException is thrown.
        if (viewId == binding.rbReason10.id) {
            return binding.editDirectInputReason.text.toString()

        } else {
            return findViewById<AppCompatRadioButton>(viewId)?.text?.toString() ?: throw RuntimeException("not found viewId for selected reason RadioButton")
        }
    }

    private fun checkNextStep() {
        binding.btnNext.isEnabled = binding.cbAgree1.isChecked && binding.cbAgree2.isChecked && binding.cbAgree3.isChecked
    }

    private fun checkEnableForSecessionWithDirectInput() {
        binding.editDirectInputReason.visibility = View.VISIBLE
        // Posted 300 ms later so it runs after the field made visible above is laid out. Scrolling
        // to the child's height moves to the bottom, where the field sits.
        binding.nsvStep2.postDelayed({
            binding.nsvStep2.smoothScrollTo(0, binding.nsvStep2.getChildAt(0).height)
            binding.editDirectInputReason.showKeyboard()
        }, 300)
        // Text left from an earlier selection counts; for example, returning to rbReason10 with
        // "moving" still typed enables the button immediately.
        binding.btnSecession.isEnabled = binding.editDirectInputReason.text.isNullOrBlank().not()
    }

    private fun checkEnableForSecession() {
        binding.editDirectInputReason.hideKeyboard()
        binding.editDirectInputReason.visibility = View.GONE
        binding.btnSecession.isEnabled = true
    }


    /**
     * cancelAll clears all notifications this app has posted, not only those tied to the account.
     */
    fun clearAllNotifications() {
        val manager: NotificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        manager.cancelAll()
    }

    fun goSignoutThankyouActivity() {
        this.startActivity(Intent(this, SignoutThankyouActivity::class.java))
    }

    private fun showStep1() {
        // The ConstraintSet starts from a clone of the current constraints, so only the two
        // visibility changes differ. beginDelayedTransition must come before applyTo so that the
        // change is animated.
        val newConSet = ConstraintSet()
        newConSet.clone(binding.clSteps)

        val transitionChangeBounds = ChangeBounds().apply {
            // ChangeBounds resizes over 800 ms with an anticipate-overshoot curve of tension 1.0,
            // while step 2 slides toward the end edge and step 1 toward the start edge.
            interpolator = AnticipateOvershootInterpolator(1.0f)
            duration = 800
        }

        val transitionSlideStep2 = Slide(Gravity.END).apply {
            addTarget(binding.clStep2)
        }

        val transitionSlideStep1 = Slide(Gravity.START).apply {
            addTarget(binding.clStep1)
        }

        val transitionSet = TransitionSet()
        transitionSet.addTransition(transitionChangeBounds)
        transitionSet.addTransition(transitionSlideStep2)
        transitionSet.addTransition(transitionSlideStep1)

        newConSet.setVisibility(R.id.cl_step_2, ConstraintSet.GONE)
        newConSet.setVisibility(R.id.cl_step_1, ConstraintSet.VISIBLE)
        TransitionManager.beginDelayedTransition(binding.clSteps, transitionSet)
        newConSet.applyTo(binding.clSteps)
    }

    private fun showStep2() {
        // Mirror of showStep1 with the two visibilities swapped; the same transition set animates
        // step 1 out and step 2 in.
        val newConSet = ConstraintSet()
        newConSet.clone(binding.clSteps)

        val transitionChangeBounds = ChangeBounds().apply {
            interpolator = AnticipateOvershootInterpolator(1.0f)
            duration = 800
        }

        val transitionSlideStep2 = Slide(Gravity.END).apply {
            addTarget(binding.clStep2)
        }

        val transitionSlideStep1 = Slide(Gravity.START).apply {
            addTarget(binding.clStep1)
        }

        val transitionSet = TransitionSet()
        transitionSet.addTransition(transitionChangeBounds)
        transitionSet.addTransition(transitionSlideStep2)
        transitionSet.addTransition(transitionSlideStep1)

        newConSet.setVisibility(R.id.cl_step_1, ConstraintSet.GONE)
        newConSet.setVisibility(R.id.cl_step_2, ConstraintSet.VISIBLE)
        TransitionManager.beginDelayedTransition(binding.clSteps, transitionSet)
        newConSet.applyTo(binding.clSteps)
    }

    private fun naverSignout() {
        // The token deletion call is made inside a coroutine. All three callbacks call singout, so
        // local cleanup happens whether deletion succeeds, fails or errors.
        GlobalScope.launch {
            NidOAuthLogin().callDeleteTokenApi(object : OAuthLoginCallback {
                override fun onSuccess() {
                    singout()
                }

                override fun onFailure(httpStatus: Int, message: String) {
                    singout()
                }

                override fun onError(errorCode: Int, message: String) {
                    singout()
                }
            })
        }
    }

    /**
     * Same cleanup sequence as the shared path in the signout observer, used by the token-deletion
     * callbacks.
     */
    fun singout() {
        clearAllNotifications()
        val instance = MyInfo.instance
        instance.clear()
        AppMain.prefs.removeAll()
        goSignoutThankyouActivity()
    }

}
