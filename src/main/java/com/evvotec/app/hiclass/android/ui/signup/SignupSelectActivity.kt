/*
 * A bridge screen asks whether the user is an existing or a new member, then passes that choice,
 * the display name and the login type on to SignupActivity. onCreate reads both extras and clears
 * the stored uuid unless the login type is APPLE, and then initListener wires up the buttons.
 * Pressing back runs logout, which signs out of the provider recorded in MyInfo and then wipes
 * MyInfo and the preferences. For Kakao, that wipe waits for the provider callback. The Google and
 * Kakao clients are injected lazily, so Koin builds them only when logout first uses them.
 */
package com.evvotec.app.hiclass.android.ui.signup

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ActivitySignupSelectBinding
import com.evvotec.app.hiclass.android.net.model.LoginType
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.net.model.UserType
import com.evvotec.app.hiclass.android.refactoring.util.social.KakaoManager
import com.evvotec.app.hiclass.android.ui.BaseActivity
import com.evvotec.app.hiclass.android.ui.underline
import com.evvotec.app.hiclass.android.ui.login.FindMySnsAccountActivity
import com.evvotec.app.hiclass.android.utils.recordLog
import com.navercorp.nid.NaverIdLoginSDK
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class SignupSelectActivity : BaseActivity() {
    companion object {
        /**
         * The same key is read in onCreate and written again when forwarding to SignupActivity.
         */
        const val EXTRA_LOGIN_TYPE = "extra_login_type"
        const val EXTRA_DISPLAY_NAME = "extra_display_name"
    }

    /**
     * The activity itself is passed as the definition parameter, and resolution waits until first
     * access.
     */
    private val googleClient: GoogleSignInClient by inject { parametersOf(this) }
    /**
     * Two parameters are passed here: the activity and an explicit null.
     */
    private val kakaoManager: KakaoManager by inject { parametersOf(this, null) }

    private lateinit var binding : ActivitySignupSelectBinding

    private var displayName: String? = null

    private var loginType: LoginType? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_signup_select)
        displayName = intent.getStringExtra(EXTRA_DISPLAY_NAME)
        // A missing extra gives a null loginType, which is not APPLE, so the uuid is still
        // cleared.
        loginType = intent.getSerializableExtra(EXTRA_LOGIN_TYPE) as LoginType?
        if (loginType != LoginType.APPLE) {
            MyInfo.instance.uuid = null
        }

        with(binding.btnFindAccount) {
            this.underline()
        }

        initListener()
    }

    private fun initListener() = with(binding) {
        clExistingMember.setOnClickListener{
            goSignup(true)
        }

        clNewMember.setOnClickListener{
            goSignup(false)
        }
        btnFindAccount.setOnClickListener{goFindMySnsAccount()}

        ivBack.setOnClickListener {
            onBackPressed()
        }
    }

    override fun onStart() {
        super.onStart()
        AppMain.instance.analyticsEvent("브릿지화면", "로그인 브릿지화면")
    }

    override fun onResume() {
        super.onResume()

        // This only records a non-fatal log for a teacher who arrives through Kakao or Naver. The
        // screen keeps working as usual.
        if (MyInfo.instance.userType == UserType.TEACHER) {
            if (loginType == LoginType.KAKAO || loginType == LoginType.NAVER) {
                FirebaseCrashlytics.getInstance().recordLog(
                    Throwable("Wrong entry to the bridge screen. Teacher NOT support " + loginType + " login."))
            }
        }
    }

    override fun onBackPressed() {
        logout()
        super.onBackPressed()
    }

    private fun goFindMySnsAccount() {
        // Nothing happens when userType is null. Types not listed still open the screen, but
        // without a userType extra.
        MyInfo.instance.userType?.let {
            val intent = Intent(this, FindMySnsAccountActivity::class.java)
            when(it) {
                UserType.TEACHER -> intent.putExtra("userType", "TEACHER")
                UserType.PARENTS -> intent.putExtra("userType", "PARENTS")
                UserType.STUDENT -> intent.putExtra("userType", "STUDENT")
                else -> {}
            }
            startActivity(intent)
        }
    }

    private fun goSignup(isExisting: Boolean) {
        // Calling finish removes this screen without going through onBackPressed, so moving
        // forward to sign-up skips logout. Backing out of SignupActivity then does not return
        // here.
        finish()
        val intent = Intent(this, SignupActivity::class.java).apply {
            displayName?.let { putExtra(EXTRA_DISPLAY_NAME, it) }
            // The existing/new choice travels under a literal key rather than a companion
            // constant.
            putExtra("extra_is_existing", isExisting)
            loginType?.let { putExtra(EXTRA_LOGIN_TYPE, it) }
        }
        startActivity(intent)
    }

    private fun logout() {
        val info = MyInfo.instance
        // The provider choice comes from MyInfo's stored login type, not from the loginType extra
        // read in onCreate.
        when (info.loginType) {
            LoginType.GOOGLE -> {
                googleClient.signOut()
            }
            LoginType.NAVER -> {
                NaverIdLoginSDK.logout()
            }
            LoginType.KAKAO -> {
                // the local session is cleared in the Kakao logout callback
                kakaoManager.logout {
                    info.clear()
                    AppMain.prefs.removeAll()
                }
                // Returning early skips the immediate clear below, so for Kakao the local data is
                // wiped only once the logout callback runs.
                return
            }
            else -> {}
        }
        // Google, Naver, other types and a null type all arrive here after any provider call, and
        // their local data is cleared straight away.
        info.clear()
        AppMain.prefs.removeAll()
    }
}
