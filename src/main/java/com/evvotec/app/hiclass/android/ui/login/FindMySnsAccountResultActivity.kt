/*
 * Shows the result of looking up which sign-in method an account uses: it masks the phone number,
 * reveals only the button for the method found, and lets the user sign in with it. Google and
 * Kakao results go through loginManagerCallback into NewUserViewModel, whose state stream is
 * collected in onCreate. Naver and Apple go through UserViewModel, whose LiveData observers are
 * set up in initUserViewModel. Both paths fill the shared MyInfo singleton and then call
 * classViewModel.loadData, either directly or through performSaveUserData, and when that completes
 * MainActivity opens. A 404 lookup or an empty search result leads to the signup screens instead.
 */
package com.evvotec.app.hiclass.android.ui.login

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.telephony.PhoneNumberUtils
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ActivityFindMySnsAccountResultBinding
import com.evvotec.app.hiclass.android.mvoip.lib.SendBirdCallManager
import com.evvotec.app.hiclass.android.net.model.LoginType
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.net.model.UserDto
import com.evvotec.app.hiclass.android.net.model.UserType
import com.evvotec.app.hiclass.android.refactoring.util.social.GoogleManager
import com.evvotec.app.hiclass.android.refactoring.util.social.KakaoManager
import com.evvotec.app.hiclass.android.refactoring.util.social.SocialLoginResult
import com.evvotec.app.hiclass.android.refactoring.viewmodel.NewAccountViewModel
import com.evvotec.app.hiclass.android.refactoring.viewmodel.NewUserViewModel
import com.evvotec.app.hiclass.android.ui.BaseActivity
import com.evvotec.app.hiclass.android.ui.clazz.ClassViewModel
import com.evvotec.app.hiclass.android.ui.common.TwoButtonDialog
import com.evvotec.app.hiclass.android.ui.intro.AppleLoginDialogFragment
import com.evvotec.app.hiclass.android.ui.intro.IntroActivity
import com.evvotec.app.hiclass.android.ui.main.MainActivity
import com.evvotec.app.hiclass.android.ui.showToast
import com.evvotec.app.hiclass.android.ui.signup.SignupActivity
import com.evvotec.app.hiclass.android.ui.signup.SignupSelectActivity
import com.navercorp.nid.NaverIdLoginSDK
import com.navercorp.nid.oauth.NidOAuthErrorCode
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import java.util.Locale

/**
 * Reads the extras title, phoneNumber, loginType and userType. The Google and Kakao paths require
 * userType, and the Naver and Apple paths copy it into MyInfo.
 */
class FindMySnsAccountResultActivity: BaseActivity() {
    private lateinit var binding: ActivityFindMySnsAccountResultBinding
    private lateinit var classViewModel: ClassViewModel
    private var phoneNumber: String? = null
    private var loginType: String? = null
    /**
     * Name taken from the SNS login info and passed to the signup screens as extra_display_name.
     */
    private var displayName: String? = null
    /**
     * Parsed from the userType extra; it stays null when the extra is absent.
     */
    private var userType: UserType? = null

    /**
     * Assigned in initUserViewModel after its observers are attached; the Naver and Apple flows
     * and the user lookups call it.
     */
    internal lateinit var viewModel: UserViewModel

    /**
     * Requires binding, which onCreate inflates before initToolbar runs.
     */
    override fun getToolbarView(): Toolbar = run {
        binding.toolbar.toolbar
    }

    override fun getToolbarTitleView(): TextView = run {
        binding.toolbar.toolbarTitle
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFindMySnsAccountResultBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val title = intent.getStringExtra("title")
        initToolbar(title ?: "", false, true)
        // Both view models are set up before the extras are read, so their observers exist before
        // any button can start a login.
        initUserViewModel()
        initClassViewModel()
        // The SNS buttons below sign in through NewUserViewModel, which reports by its state. Each
        // state is cleared once handled, so the same state after a second tap is seen again.
        lifecycleScope.launch {
            // Only two states lead anywhere: CompleteLogin saves the user and NeedSignUp runs
            // UserCertificationAction. Any other non-None state is just cleared.
            userViewModel.state.filter { it != NewUserViewModel.State.None }.collect { state ->
                when (state) {
                    is NewUserViewModel.State.CompleteLogin -> performSaveUserData(state.user)
                    is NewUserViewModel.State.NeedSignUp -> UserCertificationAction(this@FindMySnsAccountResultActivity)(this)
                    else -> {}
                }
                userViewModel.clearState()
            }
        }

        phoneNumber = intent.getStringExtra("phoneNumber")
        phoneNumber?.let { number ->
            val formatNumber = PhoneNumberUtils.formatNumber(number, Locale.getDefault().country)
            formatNumber?.let {
                try {
                    val tokens = it.split('-').toTypedArray()
                    val result = StringBuilder()
                    // A split into anything other than three parts leaves result empty, so the
                    // phone view is set to blank text.
                    if (tokens.size == 3) {
                        // Masks the middle part and the first digit of the last part
                        result.append(tokens[0])
                        result.append("-")
                        // Example: if formatting yields 010-1234-5678, the view shows
                        // 010-****-*678, with one star for each digit of the middle part.
                        tokens[1].indices.forEach { _ ->
                            result.append("*")
                        }
                        result.append("-")
                        result.append("*")
                        result.append(tokens[2].substring(1))
                    }
                    binding.tvPhone.setText(result)
                } catch (exception: IndexOutOfBoundsException) {
                    binding.tvPhone.setText(it)
                }

            }
        }

        loginType = intent.getStringExtra("loginType")
        loginType?.let {
            // Matching ignores case. An unknown type reveals no button and leaves the result
            // message unchanged.
            when (it.uppercase()) {
                "APPLE" -> {
                    //애플 사용자
                    binding.btnApple.visibility = View.VISIBLE
                    binding.tvFindMySnsAccountResult.text = getString(R.string.find_account_result,
                        getString(R.string.apple_ko)
                    )
                }
                "NAVER" -> {
                    //네이버 사용자
                    binding.btnNaver.visibility = View.VISIBLE
                    binding.tvFindMySnsAccountResult.text = getString(R.string.find_account_result,
                        getString(R.string.naver_ko)
                    )
                }
                "KAKAO" -> {
                    //카카오톡 사용자
                    binding.btnKakao.visibility = View.VISIBLE
                    binding.tvFindMySnsAccountResult.text = getString(R.string.find_account_result,
                        getString(R.string.kakao_ko)
                    )
                }
                "GOOGLE" -> {
                    //G-mail 사용자
                    binding.btnGoogle.visibility = View.VISIBLE
                    binding.tvFindMySnsAccountResult.text = getString(R.string.find_account_result,
                        getString(R.string.google_ko)
                    )
                }
                "ISCREAM" -> {
                    //아이스크림 가입자
                    binding.btnIscream.visibility = View.VISIBLE
                    binding.tvFindMySnsAccountResult.text = getString(R.string.find_account_result,
                        getString(R.string.iscream_ko)
                    )
                }
                "GNE" ->  {
                    //경상남도 교육청 가입자
                    binding.btnGyeongsangnamdoForEducation.visibility = View.VISIBLE
                    binding.tvFindMySnsAccountResult.text = getString(R.string.find_account_result,
                        getString(R.string.gne_ko)
                    )
                }
                else -> {}
            }
        } ?: run {
            // A missing login type means no account was found, so the screen offers searching
            // again or starting over, with the empty-result message.
            binding.btnFindAgain.visibility = View.VISIBLE
            binding.btnStart.visibility = View.VISIBLE
            binding.tvFindMySnsAccountResult.text = getString(R.string.find_account_result_empty)
        }

        intent.getStringExtra("userType")?.let {
            // valueOf needs the exact constant name and throws IllegalArgumentException for
            // anything else.
            userType = UserType.valueOf(it)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId) {
            R.id.menu_close -> {
                // Closing signs out and clears the task before returning to the intro screen.
                goIntroActivity()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        // The caller receives RESULT_OK even on back, and btn_find_again also returns this way.
        setResult(RESULT_OK)

        super.onBackPressed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    @Throws(PackageManager.NameNotFoundException::class)
    fun onClicked(v: View) {
        // Each SNS branch starts a different flow: Apple through a dialog, Google through
        // googleLoginContract, Naver through naverOauthLoginHandler, and Kakao through
        // kakaoManager, which was built with loginManagerCallback.
        when (v.id) {
            R.id.btn_find_again -> {
                //다시 찾아볼래요
                onBackPressed()
            }
            R.id.btn_start -> {
                //시작하기
                goIntroActivity()
            }
            R.id.btn_apple -> {
                //애플
                showAppleLoginDialog()
            }
            R.id.btn_google -> {
                //Google G-Mail
                googleLoginContract.launch(googleManager.login())
            }
            R.id.btn_naver -> {
                //Naver
                NaverIdLoginSDK.authenticate(this, naverOauthLoginHandler)
            }
            R.id.btn_kakao  -> {
                //KaKao Talk
                kakaoManager.login()
            }
            R.id.btn_iscream -> {
                //아이스크림
                moveTeacherLogin()
            }
            R.id.btn_gyeongsangnamdo_for_education -> {
                //경상남도 교육청
                startActivity(Intent(this, LoginEducationActivity::class.java))
            }
        }
    }

    private fun initUserViewModel() {
        val userViewModel = ViewModelProvider(this).get(UserViewModel::class.java).also {
            // Copies the SNS login info into MyInfo. It then fetches the user by uuid when there
            // is one, and otherwise searches by user type, login id and login type.
            it.loginWithSNS.observe(this) { loginInfo ->
                loginInfo?.let {
                    MyInfo.getInstance().apply {
                        setLoginType(loginInfo.clientRegistrationId)
                        loginId = loginInfo.principalName
                        refreshToken = loginInfo.refreshToken
                        idToken = loginInfo.idToken
                        uuid = loginInfo.uuid
                    }
                    displayName = loginInfo.name
                    // The userType from the intent replaces whatever MyInfo held, and
                    // performSaveUserData later compares the server's type against it.
                    MyInfo.getInstance().userType = userType

                    runOnUiThread {
                        MyInfo.getInstance().uuid?.let { uuid ->
                            viewModel.fetchUser(uuid, false)
                        } ?: run {
                            viewModel.fetchSearch(
                                userType = MyInfo.getInstance().userType,
                                loginId = MyInfo.getInstance().loginId,
                                _userSns = MyInfo.getInstance().loginType
                            )
                        }
                    }
                }
            }
            it.user.observe(this) { userDto ->
                userDto?.let {
                    // statusCode is converted with toInt. Codes other than 200, 201 and 404 are
                    // ignored.
                    when (it.statusCode?.toInt()) {
                        200, 201 -> {
                            SendBirdCallManager.authenticate(applicationContext)
                            performSaveUserData(userDto)
                        }
                        404 -> {
                            lifecycleScope.launch {
                                goFindAccountActivity()
                            }

                        }
                    }
                }
            }
            it.search.observe(this) { userDto ->
                userDto?.let {
                    // Only the first matching user is used. A null body or an empty list sends the
                    // user to signup, while a body without _embedded does nothing.
                    it._embedded?.let {
                        val users = it.users
                        if (users != null && users.isNotEmpty()) {
                            MyInfo.getInstance().update(users[0])
                            runOnUiThread {
                                classViewModel.loadData()
                            }
                        } else {
                            runOnUiThread {
                                goSignupActivity()
                            }
                        }
                    }
                } ?: run {
                    runOnUiThread {
                        goSignupActivity()
                    }
                }
            }
            it.errorCode.observe(this) {
                when(it) {
                    // Both codes show a popup whose confirm action calls goIntroActivity.
                    401, 407-> {
                        showMessagePopup(
                            getString(R.string.error_invalid_user_info),
                            getString(R.string.confirm),
                            null,
                            Runnable {
                                goIntroActivity()
                            },
                            false)
                    }
                }
            }
        }

        // Assigned after the observers are attached. LiveData delivers values only to started
        // owners, so the observer lambdas that read this field run after it is set.
        viewModel = userViewModel
    }

    private fun initClassViewModel() {
        classViewModel = ViewModelProvider(this).get(ClassViewModel::class.java).also { viewModel ->
            viewModel.m_bResponseComplete.observe(this) {
                // True marks the class data as loaded after login, and the activity then replaces
                // the task with MainActivity.
                if (it == true) {
                    goMainActivity()
                }
            }
        }
    }

    private val accountViewModel: NewAccountViewModel by viewModel()

    /**
     * Shared by googleManager and kakaoManager through their injection parameters, so both
     * providers report here.
     */
    private val loginManagerCallback: (SocialLoginResult) -> Any = {
        when (it) {
            is SocialLoginResult.Success -> {
                lifecycleScope.launch(CoroutineExceptionHandler { _, _ ->
                    dismissLoadDialog()
                }) {
                    // Needs userType from the intent. Any exception inside, including one from a
                    // null userType, reaches the handler, which only closes the load dialog.
                    userViewModel.loginSNS(it.data.loginType, it.data.token(), userType!!)
                }
            }
            is SocialLoginResult.Failed -> {
                // isShowPopup chooses between a popup and a toast for the same message.
                if (it.isShowPopup) {
                    showMessagePopup(it.errorMessage)
                } else {
                    showToast(it.errorMessage)
                }
            }
        }
    }

    internal val userViewModel: NewUserViewModel by viewModel()

    /**
     * Injection is lazy, so each manager is created on first use with this activity and the shared
     * callback, and Google also gets accountViewModel.
     */
    internal val googleManager: GoogleManager by inject { parametersOf(this@FindMySnsAccountResultActivity, loginManagerCallback, accountViewModel) }
    private val kakaoManager: KakaoManager by inject { parametersOf(this@FindMySnsAccountResultActivity, loginManagerCallback) }

    /**
     * Registered as a property initializer because result launchers must be registered before the
     * activity is started. A non-OK result only dismisses the load dialog; an OK result passes the
     * sign-in task to googleManager on the main dispatcher.
     */
    private val googleLoginContract = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(it.data)
            lifecycleScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, _ ->
                dismissLoadDialog()
            }) {
                googleManager.handlerResult(task)
            }
        } else {
            dismissLoadDialog()
        }
    }

    /**
     * A cancel shows a popup only when no app could handle authentication; other cancel errors are
     * silent. On success the access token goes to UserViewModel, and a null token does nothing.
     */
    private val naverOauthLoginHandler = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        when (it.resultCode) {
            RESULT_CANCELED -> {
                NaverIdLoginSDK.getLastErrorCode().let { err ->
                    if (err.code == NidOAuthErrorCode.NO_APP_FOR_AUTHENTICATION.code) {
                        showMessagePopup(getString(R.string.message_not_supported_browser_naver))
                    }
                }
            }
            RESULT_OK -> {
                NaverIdLoginSDK.getAccessToken()?.let { token ->
                    runOnUiThread {
                        viewModel.fetchLoginWithSNS(LoginType.NAVER, token)
                    }
                }
            }
        }
    }

    private fun performSaveUserData(user: UserDto) {
        // A user without userType is ignored entirely, and the load dialog stays open.
        user.userType?.let {
            dismissLoadDialog()

            // Example: "student" becomes STUDENT. A name that matches no constant throws.
            val uType = UserType.valueOf(it.uppercase())
            when (uType) {
                // If the type matches the one chosen earlier, the user is saved and classes load,
                // and completion of that load opens MainActivity.
                MyInfo.getInstance().userType -> {
                    MyInfo.getInstance().update(user)
                    runOnUiThread {
                        classViewModel.loadData()
                    }
                }
                else -> {
                    // A different type prompts the user to continue as that type. Yes overwrites
                    // MyInfo's userType before saving; No only signs out of the SNS provider.
                    val dialog = TwoButtonDialog(this)
                    dialog.setMessage(getString(R.string.login_another_guide, uType.displayName()))
                    dialog.setPositiveButtonText(getString(R.string.yes))
                    dialog.setPositiveButtonAction {
                        MyInfo.getInstance().apply {
                            userType = uType
                            update(user)
                        }
                        runOnUiThread {
                            classViewModel.loadData()
                        }
                    }
                    dialog.setCancelable(false)
                    dialog.setNegativeButtonText(getString(R.string.no))
                    dialog.setNegativeButtonAction {
                        performLogout()
                    }
                    dialog.show()
                }
            }
        }
    }

    /**
     * Ends only the provider session. Unlike logout, it leaves MyInfo and the stored preferences
     * as they are.
     */
    private fun performLogout() {
        when(MyInfo.getInstance().loginType) {
            LoginType.APPLE -> {

            }
            LoginType.GOOGLE -> {
                googleManager.logout()
            }
            LoginType.KAKAO -> {
                kakaoManager.logout { }
            }
            LoginType.NAVER -> {
                NaverIdLoginSDK.logout()
            }
            else -> {}
        }
    }

    private fun goIntroActivity() {
        // Sign-out runs first because it reads loginType from MyInfo before clearing it.
        logout()
        finishAffinity()
        startActivity(Intent(this, IntroActivity::class.java))
    }

    private fun goMainActivity() {
        // finishAffinity closes this activity and those below it with the same affinity, so back
        // does not lead to the login screens.
        finishAffinity()
        startActivity(Intent(this, MainActivity::class.java))
    }

    /**
     * Used after a 404 lookup: opens SignupActivity marked as an existing account with the name
     * field hidden, passing the login type when it is known.
     */
    internal fun goFindAccountActivity() {
        dismissLoadDialog()
        AppMain.prefs.isAuthSuccess = false

        val intent = Intent(this, SignupActivity::class.java)
        intent.putExtra("extra_is_existing", true)
        MyInfo.getInstance().loginType?.let {
            intent.putExtra("extra_login_type", it)
        }
        intent.putExtra("extra_hidden_name_field", true)
        startActivity(intent)
    }

    internal fun goSignupActivity() {
        dismissLoadDialog()
        AppMain.prefs.isAuthSuccess = false

        // Without a login type nothing opens, although the load dialog is already dismissed. The
        // four SNS types go to SignupSelectActivity and any other type goes to SignupActivity,
        // both with the same extras.
        MyInfo.getInstance().loginType?.let {
            when (it) {
                LoginType.APPLE,
                LoginType.NAVER,
                LoginType.KAKAO,
                LoginType.GOOGLE -> {
                    val intent = Intent(this, SignupSelectActivity::class.java)
                    displayName?.let { name ->
                        intent.putExtra("extra_display_name", name)
                    }
                    intent.putExtra("extra_login_type", it)
                    startActivity(intent)
                }
                else -> {
                    val intent = Intent(this, SignupActivity::class.java)
                    displayName?.let { name ->
                        intent.putExtra("extra_display_name", name)
                    }
                    intent.putExtra("extra_login_type", it)
                    startActivity(intent)
                }
            }
        }
    }

    private fun showAppleLoginDialog() {
        // The dialog is created for STUDENT, but on success MyInfo takes its userType from this
        // activity's field.
        val appleLogin = AppleLoginDialogFragment.new(UserType.STUDENT)
        appleLogin.callback {
            when (it) {
                is AppleLoginDialogFragment.AppleLoginResult.Success -> {
                    // Success mirrors the SNS path: MyInfo receives the login type, token, uuid
                    // and userType before the user is fetched by uuid.
                    MyInfo.getInstance().apply {
                        this.setLoginType("APPLE")
                        idToken = it.idToken
                        uuid = it.uuid
                        userType = this@FindMySnsAccountResultActivity.userType
                    }
                    viewModel.fetchUser(it.uuid, false)
                }
                is AppleLoginDialogFragment.AppleLoginResult.Failure -> {
                    // The failure message is only posted to errorMessage; nothing in this activity
                    // observes it.
                    viewModel.errorMessage.postValue(it.error.message)
                }
                else -> {}
            }
        }
        appleLogin.show(supportFragmentManager, AppleLoginDialogFragment::class.simpleName)
    }

    private fun logout() {
       MyInfo.getInstance().also {
            // Kakao clears MyInfo and the preferences inside its logout callback and returns
            // early, so the clearing below does not also run for it. Other types clear right after
            // the provider sign-out.
            when (it.loginType) {
                LoginType.APPLE -> {}
                LoginType.GOOGLE -> {
                    googleManager.logout()
                }
                LoginType.KAKAO -> {
                    kakaoManager.logout {
                        it.clear()
                        AppMain.prefs.removeAll()
                    }
                    return
                }
                LoginType.NAVER -> {
                    NaverIdLoginSDK.logout()
                }
                else -> {}
            }

            it.clear()
            AppMain.prefs.removeAll()
        }
    }

    private fun moveTeacherLogin() {
        // The iscream button opens the Teacher page type of LoginIscreamActivity.
        startActivity(LoginIscreamActivity.create(this, LoginIscreamActivity.LoginPageType.Teacher))
    }
}
