/*
 * Runs the teacher sign-in screen, where a teacher picks Google, Apple or a separate account login
 * page, and routes the outcome to sign-up, an existing-account sign-up path or the main screen.
 * Google results come back through the activity-result launcher into GoogleManager, and a
 * successful social login is passed to NewUserViewModel.loginSNS as a teacher. States from
 * userViewModel.state are dispatched by handlerState. After a completed login, checkUserType must
 * accept the account type before classViewModel.loadData is called. The main screen opens only
 * when the m_bResponseComplete observer sees true. MyInfo.instance is the shared session record
 * that these steps read, overwrite or clear.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.login

import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ActivityTeacherSnsLoginBinding
import com.evvotec.app.hiclass.android.net.model.LoginType
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.net.model.UserDto
import com.evvotec.app.hiclass.android.net.model.UserType
import com.evvotec.app.hiclass.android.refactoring.api.ApiResponse
import com.evvotec.app.hiclass.android.refactoring.ui.base.NewBaseActivity
import com.evvotec.app.hiclass.android.refactoring.util.social.GoogleManager
import com.evvotec.app.hiclass.android.refactoring.util.social.SocialLoginResult
import com.evvotec.app.hiclass.android.refactoring.viewmodel.NewAccountViewModel
import com.evvotec.app.hiclass.android.refactoring.viewmodel.NewBaseViewModel
import com.evvotec.app.hiclass.android.refactoring.viewmodel.NewUserViewModel
import com.evvotec.app.hiclass.android.ui.underline
import com.evvotec.app.hiclass.android.ui.showToast
import com.evvotec.app.hiclass.android.ui.clazz.ClassViewModel
import com.evvotec.app.hiclass.android.ui.common.TwoButtonDialog
import com.evvotec.app.hiclass.android.ui.intro.AppleLoginDialogFragment
import com.evvotec.app.hiclass.android.ui.login.FindMySnsAccountActivity
import com.evvotec.app.hiclass.android.ui.login.LoginIscreamActivity
import com.evvotec.app.hiclass.android.ui.main.MainActivity
import com.evvotec.app.hiclass.android.ui.signup.SignupActivity
import com.evvotec.app.hiclass.android.ui.signup.SignupSelectActivity
import com.evvotec.app.hiclass.android.utils.Logr
import java.util.Locale
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * [회원가입] 선생님으로 시작하기(TeacherSnsLoginActivity)
 *
 */
class TeacherSnsLoginActivity : NewBaseActivity<ActivityTeacherSnsLoginBinding>() {
    /**
     * Handed to GoogleManager as an injection parameter. A success starts an SNS login fixed to
     * UserType.TEACHER, and a failure only shows its message as a toast.
     */
    private val loginManagerCallback: (SocialLoginResult) -> Unit = {
        when(it) {
            is SocialLoginResult.Success -> {
                // The exception handler only prints the stack trace, so a thrown exception during
                // loginSNS shows the user nothing.
                lifecycleScope.launch(
                    CoroutineExceptionHandler() { _, exception ->
                        exception.printStackTrace()
                    }) {
                    userViewModel.loginSNS(it.data.loginType, it.data.token(), UserType.TEACHER)
                }
            }
            is SocialLoginResult.Failed -> this.showToast(it.errorMessage)
        }
    }

    private val accountViewModel: NewAccountViewModel by viewModel()
    private val userViewModel: NewUserViewModel by viewModel()
    private val classViewModel: ClassViewModel by viewModels()

    /**
     * Resolved lazily on first use, so the callback and accountViewModel passed here are already
     * initialized by then.
     */
    private val googleManager: GoogleManager by inject { parametersOf(
        this,
        loginManagerCallback,
        accountViewModel
    ) }

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the activity reaches STARTED.
     */
    private val googleLoginContract = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        val task = GoogleSignIn.getSignedInAccountFromIntent(result.data)
        // getSignedInAccountFromIntent yields a Task even when result.data is null, so cancelled
        // or failed sign-ins still reach handlerResult.
        lifecycleScope.launch(Dispatchers.Main +
                CoroutineExceptionHandler() { _, exception ->
                    exception.printStackTrace()
                }) {
            googleManager.handlerResult(task)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_teacher_sns_login

    // region ===== initListener
    override fun initListener() {
        super.initListener()

        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        binding.btnGoogle.setOnClickListener {
            // The launcher's contract takes an Intent, so googleManager.login() supplies the
            // sign-in intent that is started here.
            googleLoginContract.launch(googleManager.login())
        }

        binding.btnApple.setOnClickListener {
            loginApple()
        }

        binding.btnFindAccount.setOnClickListener {
            findAccount()
        }
        binding.btnIscream.setOnClickListener {
            moveTeacherLogin()
        }
    }
    // endregion

    // region ===== initView
    override fun initView() {
        super.initView()

        with(binding.btnFindAccount) {
            this.underline()
        }

        // 최근 로그인 계정 표시
        val loginType = AppMain.prefs.teacherRecentlyLoginType
        // The stored value must match lowercase names exactly. For example, "google" shows only
        // the Google badge, while "Google", an unknown value or null hides all three. Locale.ROOT
        // keeps "ISCREAM" from lowercasing to a dotless ı under a Turkish locale.
        when {
            loginType == "APPLE".lowercase(Locale.ROOT) -> {
                binding.tvAppleRecently.visibility = View.VISIBLE
                binding.tvIscreamRecently.visibility = View.GONE
                binding.tvGoogleRecently.visibility = View.GONE
            }
            loginType == "GOOGLE".lowercase(Locale.ROOT) -> {
                binding.tvAppleRecently.visibility = View.GONE
                binding.tvIscreamRecently.visibility = View.GONE
                binding.tvGoogleRecently.visibility = View.VISIBLE
            }
            loginType == "ISCREAM".lowercase(Locale.ROOT) -> {
                binding.tvAppleRecently.visibility = View.GONE
                binding.tvIscreamRecently.visibility = View.VISIBLE
                binding.tvGoogleRecently.visibility = View.GONE
            }
            else -> {
                binding.tvAppleRecently.visibility = View.GONE
                binding.tvIscreamRecently.visibility = View.GONE
                binding.tvGoogleRecently.visibility = View.GONE
            }
        }

    }
    // endregion

    // region ===== initViewModel
    override fun initViewModel() {
        super.initViewModel()

        lifecycleScope.launch {
            launch {
                // The filter keeps None out of handlerState. clearState runs after every handled
                // state, before the next emission is processed.
                userViewModel.state
                    .filter { it != NewUserViewModel.State.None }
                    .collect {
                        handlerState(it)
                        userViewModel.clearState()
                    }
            }
            launch {
                // Mirrors the view model's loading flag onto the overlay. Any state other than
                // Show hides it.
                userViewModel.showLoading.collect {
                    binding.layoutLoading.loading.visibility =
                        if (it == NewBaseViewModel.LoadingState.Show) View.VISIBLE else View.GONE
                }
            }
            // A LiveData observer bound to the activity lifecycle. Every true value starts
            // goMainActivity, and false is ignored.
            classViewModel.m_bResponseComplete.observe(this@TeacherSnsLoginActivity) {
                if(it) goMainActivity()
            }
        }
    }
    // endregion

    private fun handlerState(state: NewUserViewModel.State) {
        when(state) {
            NewUserViewModel.State.None -> {
                /* do nothing */
            }
            is NewUserViewModel.State.NeedSignUp -> {
                signUp(state.displayName)
            }
            is NewUserViewModel.State.CompleteLogin -> {
                // The main screen is not opened here. The callback only triggers loadData, and
                // navigation waits for m_bResponseComplete.
                checkUserType(state.user) { classViewModel.loadData() }
            }
            is NewUserViewModel.State.Error -> {
                // The details in the Error state are not shown. The user always sees the generic
                // network message in a non-cancelable popup.
                showDialogErrorMessage(getString(R.string.error_network_unknown))
            }
            is NewUserViewModel.State.DeactivateUser -> {

            }
        }
    }

    /**
     * A null userType returns early, so neither the callback nor the dialog runs. The value is
     * uppercased to match a UserType constant name, for example "teacher" becomes TEACHER. A name
     * that matches no constant makes valueOf throw IllegalArgumentException.
     */
    private fun checkUserType(user: UserDto, callback: () -> Unit) {
        val loginType = user.userType?: return
        val userType = UserType.valueOf(loginType.uppercase())
        // If the account type equals the session's current type, the session is updated and the
        // flow continues at once. Otherwise the user must confirm switching.
        if(userType == MyInfo.instance.userType) {
            MyInfo.instance.update(user)
            callback.invoke()
        } else {
            // The dialog is non-cancelable, so the user has to choose. Yes adopts the account's
            // type and continues, and No logs out.
            TwoButtonDialog(this).apply {
                setMessage(getString(R.string.login_another_guide, userType.displayName()))
                setPositiveButtonText(getString(R.string.yes))
                setPositiveButtonAction {
                    MyInfo.instance.userType = userType
                    MyInfo.instance.update(user)
                    callback()
                }
                setNegativeButtonText(getString(R.string.no))
                setNegativeButtonAction {
                    performLogout()
                }
                setCancelable(false)
            }.show()
        }
    }

    private fun signUp(displayName: String) {
        lifecycleScope.launch {
            // The Success value is read as a pair. A false first element means a new user, and
            // true means an existing certified user whose uuid is in the second element.
            when(val response = userViewModel.hasUserCertification()) {
                is ApiResponse.Success -> {
                    Logr.e("TeacherSnsLogin", "hasUserCertification success ${response}")
                    if(!response.value.first) {
                        goSignupActivity(displayName)
                    } else {
                        MyInfo.instance.uuid = response.value.second
                        goFindAccountActivity()
                    }
                }
                else -> {
                    Logr.e("TeacherSnsLogin", "hasUserCertification failed ${response}")
                    goSignupActivity(displayName)
                }
            }
        }

    }

    /**
     * Kept non-cancelable so the error must be dismissed explicitly.
     */
    private fun showDialogErrorMessage(message: String) {
        showMessagePopup(message, isCancelable = false)
    }

    private fun findAccount() {
        val intent = Intent(this, FindMySnsAccountActivity::class.java)
        // The user type is sent as the plain string "TEACHER" under the "userType" key.
        intent.putExtra("userType", "TEACHER")
        startActivity(intent)
    }

    /**
     * A successful Apple login fills MyInfo (login type "APPLE", token, uuid, TEACHER) before
     * getUser runs, so later steps read these values from the session. A failure is forwarded to
     * setErrorState.
     */
    private fun loginApple() {
        AppleLoginDialogFragment
            .new(UserType.TEACHER)
            .apply {
                callback {
                Logr.v("loginApple", "loginApple ${it}")
                when (it) {
                    is AppleLoginDialogFragment.AppleLoginResult.Success -> {
                        MyInfo.instance.apply {
                            setLoginType("APPLE")
                            idToken = it.idToken
                            uuid = it.uuid
                            userType = UserType.TEACHER
                        }
                        userViewModel.getUser(it.uuid)

                    }
                    is AppleLoginDialogFragment.AppleLoginResult.Failure -> {
                        userViewModel.setErrorState(it.error)
                    }
                    else -> {}
                }
                }
            }
            .show(supportFragmentManager, AppleLoginDialogFragment::class.simpleName)
    }

    /**
     * Opens SignupActivity, not the account-finding screen, with flags marking an existing account
     * and hiding the name field. The login type extra is added only when MyInfo has one.
     */
    private fun goFindAccountActivity() {
        Logr.e("TeacherSnsLogin", "goFindAccountActivity")
        val intent = Intent(this, SignupActivity::class.java).apply {
            putExtra("extra_is_existing", true)
            MyInfo.instance.loginType?.let { loginType ->
                putExtra("extra_login_type", loginType)
            }
            putExtra("extra_hidden_name_field", true)
        }
        startActivity(intent)
    }

    /**
     * Nothing is started when MyInfo.loginType is null, so the tap on sign-up has no visible
     * effect in that case.
     */
    private fun goSignupActivity(displayName: String) {
        Logr.e("TeacherSnsLogin", "goSignupActivity")
        MyInfo.instance.loginType?.let { loginType ->
            val intent = Intent(this, SignupSelectActivity::class.java).apply {
                putExtra("extra_display_name", displayName)
                putExtra("extra_login_type", loginType)
            }
            startActivity(intent)
        }
    }

    private fun goMainActivity() {
        val intent = Intent(this, MainActivity::class.java)
        // When the user has no classes and no schools, position 1 is passed so MainActivity can
        // open on that tab.
        if (ClassViewModel.g_arrMyClass.isEmpty() && ClassViewModel.g_arrMySchool.isEmpty()) intent.putExtra("position", 1)
        startActivity(intent)
        // finishAffinity clears this task's activities, so Back from the main screen does not
        // return to login.
        finishAffinity()
    }

    /**
     * Only a Google session gets an explicit provider sign-out. Every login type ends with MyInfo
     * being cleared.
     */
    private fun performLogout() {
        val loginType = MyInfo.instance.loginType
        if(loginType == LoginType.GOOGLE) {
            googleManager.logout()
        }
        MyInfo.instance.clear()
    }

    private fun moveTeacherLogin() {
        // Opens the separate account login page in its teacher mode.
        startActivity(LoginIscreamActivity.create(this, LoginIscreamActivity.LoginPageType.Teacher))
    }
}
