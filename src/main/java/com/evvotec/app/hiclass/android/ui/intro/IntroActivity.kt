/*
 * Runs the app's entry screen. It first requires a WebView provider, then checks a system-check
 * image URL, the minimum app version and runtime permissions in that order, and only then tries an
 * automatic login with the stored uuid. From the intro layouts the user picks a role and signs in
 * through Apple, Google, Kakao, Naver or a separate login activity. The social paths end in
 * viewModel.fetchUser, whose LiveData result leads to loading classes and opening MainActivity, to
 * signup, or back to the buttons layout. The mutable `current` screen is shared by back handling,
 * role assignment and the click handlers, while MyInfo and AppMain.prefs carry login state between
 * steps.
 */
package com.evvotec.app.hiclass.android.ui.intro

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.transition.ChangeBounds
import android.transition.TransitionManager
import android.view.Gravity
import android.view.View
import android.view.animation.AnticipateOvershootInterpolator
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.transition.doOnEnd
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import androidx.webkit.WebViewCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.BuildConfig
import com.evvotec.app.hiclass.android.databinding.ActivityIntroBinding
import com.evvotec.app.hiclass.android.mvoip.lib.SendBirdCallManager
import com.evvotec.app.hiclass.android.net.HICLASS_SYSTEM_CHECK_URL
import com.evvotec.app.hiclass.android.net.HttpRequest
import com.evvotec.app.hiclass.android.net.model.LoginType
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.net.model.UserDto
import com.evvotec.app.hiclass.android.net.model.UserType
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetCDNAppVersionCheckUseCase
import com.evvotec.app.hiclass.android.refactoring.ui.login.TeacherSnsLoginActivity
import com.evvotec.app.hiclass.android.refactoring.util.social.GoogleManager
import com.evvotec.app.hiclass.android.refactoring.util.social.KakaoManager
import com.evvotec.app.hiclass.android.refactoring.util.social.SocialLoginResult
import com.evvotec.app.hiclass.android.refactoring.viewmodel.NewAccountViewModel
import com.evvotec.app.hiclass.android.refactoring.viewmodel.NewUserViewModel
import com.evvotec.app.hiclass.android.ui.BaseActivity
import com.evvotec.app.hiclass.android.ui.underline
import com.evvotec.app.hiclass.android.ui.showToast
import com.evvotec.app.hiclass.android.ui.clazz.ClassViewModel
import com.evvotec.app.hiclass.android.ui.common.CheckSystemPopup
import com.evvotec.app.hiclass.android.ui.common.OneButtonDialog
import com.evvotec.app.hiclass.android.ui.common.PermissionDialog
import com.evvotec.app.hiclass.android.ui.common.TwoButtonDialog
import com.evvotec.app.hiclass.android.ui.login.FindMySnsAccountActivity
import com.evvotec.app.hiclass.android.ui.login.LoginEducationActivity
import com.evvotec.app.hiclass.android.ui.login.LoginIscreamActivity
import com.evvotec.app.hiclass.android.ui.login.UserViewModel
import com.evvotec.app.hiclass.android.ui.main.MainActivity
import com.evvotec.app.hiclass.android.ui.settings.SettingsViewModel
import com.evvotec.app.hiclass.android.ui.signup.SignupActivity
import com.evvotec.app.hiclass.android.ui.signup.SignupSelectActivity
import com.evvotec.app.hiclass.android.utils.OnKeboardListener
import com.evvotec.app.hiclass.android.utils.KeyboardHelper
import com.evvotec.app.hiclass.android.utils.Logr
import com.evvotec.app.hiclass.android.utils.PermissionHelper
import com.evvotec.app.hiclass.android.utils.PermissionListener
import com.evvotec.app.hiclass.android.utils.recordLog
import com.navercorp.nid.NaverIdLoginSDK
import com.navercorp.nid.oauth.NidOAuthErrorCode
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Implements OnKeboardListener so the KeyboardHelper built in onCreate can report keyboard changes
 * here and the form can be scrolled into view.
 */
class IntroActivity : BaseActivity(), OnKeboardListener {
    /**
     * INTRO, INTRO_LOGO and INTRO_BUTTONS are top-level states where back leaves the activity.
     * STUDENT, PARENT and EDUATION are role screens that back returns to the buttons layout.
     */
    enum class SCREEN {
        INTRO,
        INTRO_BUTTONS,
        TEACHER,
        STUDENT,
        PARENT,
        EDUATION,
        INTRO_LOGO,
    }

    /**
     * Shared screen state, read by onBackPressed, the SNS login observer (to pick the user type),
     * the recent-login labels, the find-account extras and the Apple dialog's user type.
     * showScreen and showScreenWithButtons write it, and so do the error paths that reset to
     * INTRO_BUTTONS.
     */
    var current = SCREEN.INTRO

    private lateinit var binding: ActivityIntroBinding
    /**
     * Assigned in initUserViewModel; onCreate returns before that call when no WebView is
     * installed, so any use before then throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: UserViewModel
    private lateinit var classViewModel: ClassViewModel
    lateinit var settingsViewModel: SettingsViewModel

    /**
     * Lazily resolves to "IntroActivity" and is used as the log tag by logIntroBug and the
     * invalid-screen message.
     */
    private val tag by lazy { IntroActivity::class.java.simpleName }

    /**
     * Filled from the name in the SNS login result and forwarded as extra_display_name by
     * goSignupActivity when present.
     */
    private var displayName: String? = null
    /**
     * Kept so that onRequestPermissionsResult can forward the system's answer to the helper that
     * made the request.
     */
    private var permissionHelper: PermissionHelper.Builder? = null
    /**
     * Set only when permissions were denied and the user was sent to app settings; the next
     * onResume then restarts the intro. It is not reset in this class.
     */
    private var isRestartApp = false

    val userViewModel: NewUserViewModel by viewModel()

    /**
     * Shared by the Kakao and Google managers. A failure is reported as a popup or a toast, as the
     * result asks. A success sends the SNS token to viewModel.fetchLoginWithSNS, whose result
     * arrives in the loginWithSNS observer. The lambda returns Any because its `when` is the last
     * expression, and the Success branch yields the launched Job.
     */
    private val loginManagerCallback: (SocialLoginResult) -> Any = { result ->
        when (result) {
            is SocialLoginResult.Failed ->
                if (result.isShowPopup) {
                    showMessagePopup(result.errorMessage)
                } else {
                    showToast(result.errorMessage)
                }
            is SocialLoginResult.Success ->
                lifecycleScope.launch(
                    CoroutineExceptionHandler { _, throwable ->
                        dismissLoadDialog()
                        // Only an exception thrown inside the coroutine reaches here; the loader
                        // shown at its start is closed so the screen does not stay blocked.
                        logIntroBug("social login failed: ${throwable.message}")
                    },
                ) {
                    showLoadDialog()
                    viewModel.fetchLoginWithSNS(result.data.loginType, result.data.token())
                }
        }
    }

    /**
     * Passed to settingsViewModel.fetchAppVersion once the system check finds no notice image.
     */
    private val appVersionCheckUseCase: GetCDNAppVersionCheckUseCase by inject()
    private val accountViewModel : NewAccountViewModel by viewModel()
    /**
     * Koin's inject is lazy, so the manager is built on first use with this activity and
     * loginManagerCallback as its parameters.
     */
    private val kakaoManager : KakaoManager by inject { parametersOf(this, loginManagerCallback) }
    /**
     * Built like kakaoManager but also receives accountViewModel. It is public, unlike the Kakao
     * manager.
     */
    val googleManager : GoogleManager by inject{ parametersOf(this, loginManagerCallback, accountViewModel) }

    /**
     * Registered as a property initializer, so registration happens before the activity is
     * STARTED, as the Activity Result API requires. The returned intent is turned into a sign-in
     * Task and handed to googleManager, which reports through loginManagerCallback.
     */
    private val googleLoginContract = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->

        val task = GoogleSignIn.getSignedInAccountFromIntent(result.data)
        // Failures while handling the Google result are only printed to the stack trace; no dialog
        // is shown and the loader is not touched here.
        val handler = CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() }
        lifecycleScope.launch(Dispatchers.Main + handler){
            googleManager.handlerResult(task)
        }
    }

    /**
     * Receives the Naver SDK's OAuth activity result. On success the SDK's stored access token is
     * exchanged through fetchLoginWithSNS; other result codes are ignored.
     */
    private val naverOauthLoginHandler = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        when (result.resultCode) {
            RESULT_OK -> {
                // A null token ends the callback without feedback, even though the result code was
                // OK.
                val accessToken = NaverIdLoginSDK.getAccessToken() ?: return@registerForActivityResult
                runOnUiThread {
                    showLoadDialog()
                    viewModel.fetchLoginWithSNS(LoginType.NAVER, accessToken)
                }
            }
            RESULT_CANCELED -> {
                val errorCode = NaverIdLoginSDK.getLastErrorCode()
                // Of all cancel reasons, only a missing authentication app gets a message; user
                // cancellation and other errors end silently.
                if (errorCode.code == NidOAuthErrorCode.NO_APP_FOR_AUTHENTICATION.code) {
                    val message = getString(R.string.message_not_supported_browser_naver)
                    showMessagePopup(message)
                }
            }
        }
    }

    /**
     * Sets up the view, shared singletons and observers, and then starts the check chain:
     * checkSystem, the app version, the logo animation, permissions and finally checkLoginStatus.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityIntroBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A null package means no WebView provider is available. The user is then sent to the
        // store listing and the activity finishes, without any of the setup below.
        if (WebViewCompat.getCurrentWebViewPackage(this) == null) {
            val message = getString(R.string.popup_message_not_install_webview)
            // Tries the Play Store market URI first and falls back to the web listing when no app
            // handles it. The finally block finishes the activity in either case.
            val confirmAction = Runnable {
                try {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=com.google.android.webview"),
                        ),
                    )
                } catch (e: ActivityNotFoundException) {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.webview"),
                        ),
                    )
                } finally {
                    finish()
                }
            }
            showMessagePopup(message, runAction = confirmAction, isCancelable = false)
            // Returning here skips every view model and observer set up below, so nothing else
            // runs in this instance.
            return
        }

        initToolbar()
        logIntroBug("initToolbar 후")

        binding.btnFindAccount.underline()
        binding.btnFindAccountForStudent.underline()

        // Registers this activity as the listener, so onKeyboardShow runs whenever the keyboard
        // appears over binding.rootView.
        val keyboard = KeyboardHelper(binding.rootView)
        keyboard.setOnKeboardListener(this)

        // Publishes this instance through AppMain; onDestroy clears the reference only while it
        // still points here.
        AppMain.instance.instanceOfIntroActivity = this
        AppMain.prefs.clearTemp()

        // When the last authentication did not succeed, MyInfo is cleared so that checkLoginStatus
        // later works from a cleared profile rather than leftover login fields.
        if (!AppMain.prefs.isAuthSuccess) {
            MyInfo.instance.clear()
        }

        // Creates the shared HttpRequest instance
        HttpRequest.instance

        // Must run before any login path finishes, so that MainActivity can read the push payload
        // stored on AppMain.
        savePushData()
        logIntroBug("clearTemp() ~ savePushData()")

        // The observers are registered before the check chain starts, so each LiveData answer has
        // a receiver.
        initUserViewModel()
        initClassViewModel()
        initSettingsViewModel()
        logIntroBug("viewModel 초기화")
        // 로그아웃일 경우는 여기서 하고
        lifecycleScope.launch {
            // withStarted runs the block once the lifecycle has reached STARTED, so dialogs shown
            // by the chain have a visible window.
            withStarted {
                logIntroBug("onGlobalLayout 호출")
                // checkSystem runs only when settingsViewModel.isLogout invokes its callback.
                settingsViewModel.isLogout { checkSystem() }
            }
        }
    }

    /**
     * Stores the launch intent's push payload on AppMain. A nested "data" bundle takes precedence;
     * otherwise the whole extras bundle is kept, and missing extras clear any earlier payload.
     */
    private fun savePushData() {
        intent?.extras.let {
            if (it != null) {
                val extras = it.getBundle("data")
                if (extras != null) {
                    AppMain.instance.pushData = extras
                } else {
                    AppMain.instance.pushData = it
                }
            } else {
                AppMain.instance.pushData = null
            }
        }
    }

    /**
     * The restart happens here, after the user comes back from app settings.
     * FLAG_ACTIVITY_CLEAR_TASK with NEW_TASK removes this task, so a fresh intro runs the whole
     * check chain, including the permission request, again.
     */
    override fun onResume() {
        super.onResume()
        if (isRestartApp) {
            val intent = Intent(this, IntroActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        }
    }

    /**
     * The global reference is cleared before the superclass teardown runs, unless it already holds
     * the intro that took this one's place (a restart with CLEAR_TASK destroys this one after the
     * new one is created).
     */
    override fun onDestroy() {
        if (AppMain.instance.instanceOfIntroActivity === this) AppMain.instance.instanceOfIntroActivity = null

        super.onDestroy()
    }

    /**
     * Back leaves the activity from the top-level intro states; from a role screen it returns to
     * the buttons layout and does not exit.
     */
    override fun onBackPressed() {
        if (current == SCREEN.INTRO || current == SCREEN.INTRO_LOGO || current == SCREEN.INTRO_BUTTONS) {
            super.onBackPressed()
        } else {
            showScreenWithButtons()
        }
    }

    override fun onKeyboardShow() {
        // Posting lets the scroller measure its new size after the keyboard resize; scrolling by
        // its full height moves the content towards the bottom.
        binding.scroller.post {
            binding.scroller.smoothScrollBy(0, binding.scroller.height)
        }
    }

    /**
     * Nothing needs undoing when the keyboard hides.
     */
    override fun onKeyboardHide() { }

    /**
     * Animates the root layout into the logo constraints and calls fetch only when the 800 ms
     * transition ends, so the next step waits for the animation.
     */
    private fun showScreenWithLogo(fetch: () -> Unit) {
        current = SCREEN.INTRO_LOGO

        val constraintSet = ConstraintSet()
        // Only the constraints are taken from activity_intro_logo; the existing views are kept and
        // moved into those positions.
        constraintSet.clone(this, R.layout.activity_intro_logo)

        val transition =
            ChangeBounds().apply {
                // A tension of 1.0 makes the views pull back slightly before moving and overshoot
                // a little at the end.
                interpolator = AnticipateOvershootInterpolator(1.0f)
                duration = 800L
            }
        transition.doOnEnd { fetch() }

        TransitionManager.beginDelayedTransition(binding.rootView, transition)
        constraintSet.applyTo(binding.rootView)
    }

    /**
     * Returns from a role screen to the role-selection buttons. Every recent-login label, teacher
     * and student, is hidden first, because showScreen only ever makes one visible.
     */
    private fun showScreenWithButtons() {
        binding.tvAppleRecently.visibility = View.GONE
        binding.tvGoogleRecently.visibility = View.GONE
        binding.tvNaverRecently.visibility = View.GONE
        binding.tvKakaoRecently.visibility = View.GONE

        binding.tvAppleStudentRecently.visibility = View.GONE
        binding.tvGoogleStudentRecently.visibility = View.GONE
        binding.tvNaverStudentRecently.visibility = View.GONE
        binding.tvKakaoStudentRecently.visibility = View.GONE

        showScreen(this, R.layout.activity_intro_with_buttons, binding.rootView)

        // `current` still names the screen being left here, which is why it is overwritten only at
        // the end. Coming back from STUDENT or PARENT sets btnIscream's top margin from that
        // role's dimension.
        if (current == SCREEN.STUDENT) {
            val params = binding.btnIscream.layoutParams as ConstraintLayout.LayoutParams
            params.setMargins(0, resources.getDimensionPixelSize(R.dimen.intro_student_button_top), 0, 0)
            binding.btnIscream.layoutParams = params
        } else if (current == SCREEN.PARENT) {
            val params = binding.btnIscream.layoutParams as ConstraintLayout.LayoutParams
            params.setMargins(0, resources.getDimensionPixelSize(R.dimen.intro_parent_button_top), 0, 0)
            binding.btnIscream.layoutParams = params
        }

        current = SCREEN.INTRO_BUTTONS
    }
    /**
     * Request code that ties the overlay-settings round trip to onActivityResult.
     */
    private val OVERLAY_PERVISSION_REQ = 1500

    /**
     * Switches to a role screen. It records the screen, sets btnIscream's top margin, marks the
     * last-used login button and then posts the layout swap and title change. It returns the
     * Boolean from View.post, which is true when the runnable was queued.
     */
    private fun showScreen(
        screen: SCREEN,
        marginResId: Int,
        screenResId: Int,
        titleResId: Int,
    ): Boolean =
        with(binding) {
            current = screen
            // Each screen change is sent to Crashlytics as a Throwable through recordLog, so a
            // later crash report shows which screen was active.
            FirebaseCrashlytics.getInstance().recordLog(Throwable("IntroActivity Screen is $current"))

            val params = btnIscream.layoutParams as ConstraintLayout.LayoutParams
            params.setMargins(0, resources.getDimensionPixelSize(marginResId), 0, 0)
            btnIscream.layoutParams = params

            lifecycleScope.launch {
                // Marks the login button used most recently on the shown screen
                val recentlyLabels: Map<LoginType, View> =
                    if (screen == SCREEN.STUDENT) {
                        mapOf(
                            LoginType.APPLE to tvAppleStudentRecently,
                            LoginType.GOOGLE to tvGoogleStudentRecently,
                            LoginType.NAVER to tvNaverStudentRecently,
                            LoginType.KAKAO to tvKakaoStudentRecently,
                        )
                    } else {
                        mapOf(
                            LoginType.APPLE to tvAppleRecently,
                            LoginType.GOOGLE to tvGoogleRecently,
                            LoginType.NAVER to tvNaverRecently,
                            LoginType.KAKAO to tvKakaoRecently,
                        )
                    }
                // Only the label for MyInfo's stored login type is shown, so at most one label is
                // visible. A null type or a type outside the map, such as one from the ID/password
                // login, shows none. For example, with loginType GOOGLE on STUDENT,
                // tvGoogleStudentRecently becomes visible.
                MyInfo.instance.loginType?.let { recentlyLabels[it] }?.visibility = View.VISIBLE
            }

            // Deferring through btnIscream.post applies the new layout after the margin change has
            // been queued.
            btnIscream.post {
                showScreen(this@IntroActivity, screenResId, rootView)
                toolbarTitle.text = getString(titleResId)
            }
        }

    /**
     * True while the overlay permission prompt or its settings round trip is pending. While it is
     * set, class-load completion does not open MainActivity, and the overlay prompt is not shown a
     * second time.
     */
    private var isOver = false
    /**
     * Registers every UserViewModel observer. Together they turn a social token into a verified
     * user and then into class loading, signup, or a reset to the buttons screen.
     */
    private fun initUserViewModel() {
        viewModel = ViewModelProvider(this).get(UserViewModel::class.java)
        // A non-null result is the SNS login response: its identity fields are copied into MyInfo
        // and the user type is taken from the current role screen. A null result means the
        // exchange failed.
        viewModel.loginWithSNS.observe(
            this,
            Observer {
                if (it != null) {
                    val info = MyInfo.instance

                    // MyInfo's login type is set from the response's client registration id, which
                    // later drives performLogout and the signup choice.
                    info.setLoginType(it.clientRegistrationId)
                    info.loginId = it.principalName
                    info.refreshToken = it.refreshToken
                    info.idToken = it.idToken
                    info.uuid = it.uuid
                    displayName = it.name

                    // The user type comes from the screen the login was started on. For example, a
                    // login started on STUDENT stores UserType.STUDENT, and performSaveUserData
                    // later compares it with the server's type.
                    when (current) {
                        SCREEN.TEACHER -> {
                            info.userType = UserType.TEACHER
                            // A teacher login through Kakao or Naver is only reported to
                            // Crashlytics; the flow continues.
                            if (info.loginType == LoginType.KAKAO || info.loginType == LoginType.NAVER) {
                                val userMessageExceptionForSnsLoginMisMatch = Throwable("Teacher's incorrect SNS login method(${info.loginType}). current screen=$current")
                                FirebaseCrashlytics.getInstance().recordLog(userMessageExceptionForSnsLoginMisMatch)
                            }
                        }

                        SCREEN.PARENT -> {
                            info.userType = UserType.PARENTS
                        }

                        SCREEN.STUDENT -> {
                            info.userType = UserType.STUDENT
                        }

                        else -> {
                            // A login result that arrives while no role screen is shown is
                            // dropped: the loader closes and fetchUser is not called.
                            Logr.d(tag, "invalid current login member. current=$current")
                            dismissLoadDialog()
                            return@Observer
                        }
                    }

                    runOnUiThread {
                        // Without a uuid the flow stops here and the loader stays up; with one,
                        // fetchUser's result arrives in the user observer below.
                        info.uuid?.let { viewModel.fetchUser(it, false) }
                    }
                } else {
                    dismissLoadDialog()
                    OneButtonDialog(this).apply {
                        setMessage(getString(R.string.error_network_unknown))
                        setButtonText(getString(R.string.confirm))
                        setAction{ }
                        // Whichever way the error dialog closes, the user is signed out of the
                        // provider and returned to the buttons layout.
                        setOnDismissListener { performLogout() }
                        show()
                    }
                }
            },
        )
        // Decides what a fetched user means. 200 or 201 with userStatus "ACTIVATE" continues the
        // login, 404 goes to signup, and any other code or a null user resets to the buttons
        // screen. A null statusCode only closes the loader.
        viewModel.user.observe(
            this,
            Observer {
                if (it != null) {
                    val statusCode = it.statusCode
                    if (statusCode != null) {
                        // statusCode is converted with toInt(), so the comparison is made on its
                        // integer value.
                        when (statusCode.toInt()) {
                            200, 201 -> {
                                it.userStatus?.let { userStatus ->
                                    if (userStatus == "ACTIVATE") {
                                        // SendBird call authentication is started for active users
                                        // only, before their data is saved.
                                        SendBirdCallManager.authenticate(applicationContext)
                                        performSaveUserData(it)
                                        return@Observer
                                    }
                                }
                                // Reached when the user exists but is not "ACTIVATE", or has no
                                // status. MyInfo is cleared, but unlike the other failure branches
                                // the stored preferences are kept.
                                MyInfo.instance.clear()
                                dismissLoadDialog()
                                current = SCREEN.INTRO_BUTTONS
                                AppMain.prefs.isAuthSuccess = false

                                runOnUiThread {
                                    showScreen(this, R.layout.activity_intro_with_buttons, binding.rootView)
                                }
                            }

                            // 404 means no account is registered for this login, so signup is
                            // opened with the existing-login flags set by goSignupActivity2.
                            404 -> {
                                Logr.e("IntroActivity", "user statusCode 404")
                                lifecycleScope.launch {
                                    goSignupActivity2()
                                }
                            }
                            else -> {
                                with(FirebaseCrashlytics.getInstance()) {
                                    log("user uuid [${MyInfo.instance.uuid}]")
                                    recordLog(Throwable("user StatusCode $statusCode"))
                                }
                                // For unexpected status codes both the profile and every stored
                                // preference are wiped, so the next launch starts unauthenticated.
                                MyInfo.instance.clear()
                                AppMain.prefs.removeAll()
                                dismissLoadDialog()
                                current = SCREEN.INTRO_BUTTONS
                                AppMain.prefs.isAuthSuccess = false

                                runOnUiThread {
                                    showScreen(this, R.layout.activity_intro_with_buttons, binding.rootView)
                                }
                            }
                        }
                    } else {
                        // With no status code the loader closes and the current screen stays as it
                        // is.
                        dismissLoadDialog()
                    }
                } else {
                    with(FirebaseCrashlytics.getInstance()) {
                        log("user uuid [${MyInfo.instance.uuid}]")
                        recordLog(Throwable("user is null"))
                    }
                    MyInfo.instance.clear()
                    AppMain.prefs.removeAll()
                    dismissLoadDialog()
                    current = SCREEN.INTRO_BUTTONS
                    AppMain.prefs.isAuthSuccess = false

                    runOnUiThread {
                        showScreen(this, R.layout.activity_intro_with_buttons, binding.rootView)
                    }
                }
            },
        )
        // A search result with at least one user loads that first user into MyInfo and starts
        // class loading; an empty or null result falls through to signup.
        viewModel.search.observe(
            this,
            Observer {
                logIntroBug("search observe $it")
                if (it != null) {
                    it._embedded?.let { embedded ->
                        embedded.users?.let { users ->
                            if (users.size > 0) {
                                val info = MyInfo.instance
                                // Only users[0] is used when the search returns several entries.
                                info.update(users[0])

                                runOnUiThread {
                                    classViewModel.loadData()
                                }

                                return@Observer
                            }
                        }
                    }
                }

                // Reached for a null result, a missing _embedded or users, or an empty list.
                runOnUiThread {
                    goSignupActivity()
                }
            },
        )
        // Turns view model error messages into UI. "invalid_token" resets to the buttons screen,
        // the timeout text offers a retry, and anything else shows a dialog whose dismissal leaves
        // the activity.
        viewModel.errorMessage.observe(
            this,
            Observer {
                var message = it

                dismissLoadDialog()

                logIntroBug("userViewModel errorMessage $message")
                // An expired or rejected token does not show an error; the user simply has to log
                // in again from the buttons layout.
                if ("invalid_token" == message) {
                    runOnUiThread {
                        current = SCREEN.INTRO_BUTTONS
                        AppMain.prefs.isAuthSuccess = false

                        showScreen(this, R.layout.activity_intro_with_buttons, binding.rootView)
                    }
                } else if (message == getString(R.string.error_netowrk_timeout)) {
                    // The retry repeats fetchUser with the stored uuid. With no uuid left, stored
                    // data is wiped and the buttons layout is shown.
                    OneButtonDialog(this).apply {
                        setMessage(message)
                        setButtonText(getString(R.string.confirm))
                        setAction {
                            dismiss()

                            MyInfo.instance.uuid?.let { uuid ->
                                viewModel.fetchUser(uuid, false, true)
                            } ?: run {
                                AppMain.prefs.removeAll()
                                MyInfo.instance.clear()
                                current = SCREEN.INTRO_BUTTONS

                                showScreen(this@IntroActivity, R.layout.activity_intro_with_buttons, binding.rootView)
                            }
                        }
                        setCancelable(false)
                        show()
                    }
                } else {
                    // The generic network error is replaced with the text that suggests
                    // reinstalling.
                    if (getString(R.string.error_network_unknown) == message) {
                        message = getString(R.string.error_network_unknown_reinstall)
                    }
                    OneButtonDialog(this).apply {
                        setMessage(message)
                        setButtonText(getString(R.string.confirm))
                        setAction {
                            dismiss()
                        }
                        setOnDismissListener {
                            // `super` here is the base class's onBackPressed, so the screen-aware
                            // override in this class is skipped and dismissing the dialog leaves
                            // the activity even from a role screen.
                            super.onBackPressed()
                        }
                        show()
                    }
                }
            },
        )
        // Only 401 and 407 are handled. Both show the invalid-user popup, and its dismissal signs
        // out and resets to the buttons layout; other codes are ignored here.
        viewModel.errorCode.observe(
            this,
            Observer {
                when (it) {
                    401, 407 -> {
                        dismissLoadDialog()
                        showMessagePopup(
                            msg = getString(R.string.error_invalid_user_info),
                            runDismiss = {
                                performLogout {
                                    current = SCREEN.INTRO_BUTTONS
                                    AppMain.prefs.isAuthSuccess = false
                                    showScreen(
                                        this,
                                        R.layout.activity_intro_with_buttons,
                                        binding.rootView,
                                    )
                                }
                            },
                            isCancelable = false,
                        )
                    }
                }
            },
        )
    }

    private fun initClassViewModel() {
        classViewModel = ViewModelProvider(this).get(ClassViewModel::class.java)
        classViewModel.m_bResponseComplete.observe(
            this,
            Observer<Boolean> {
                dismissLoadDialog()
                if (!isOver) {  // skipped while the overlay permission dialog is pending
                    // MainActivity is opened only once the class data response has finished and no
                    // overlay prompt is pending.
                    goMainActivity()
                }
            },
        )
    }

    /**
     * Registers the version-check observer and the settings error observer. The version observer
     * decides whether the chain continues to checkAppVersionCompleted or stops at an update
     * dialog.
     */
    private fun initSettingsViewModel() {
        settingsViewModel = ViewModelProvider(this).get(SettingsViewModel::class.java)
        settingsViewModel.appVersion.observe(
            this,
            Observer {
                logIntroBug("appVersion Observe $it")
                // Versions are compared part by part. If either version string has fewer than
                // three dot-separated parts, no comparison is made and the chain simply continues.
                it.versionMin?.split(".")?.let { minVersion ->
                    val currentVersion = BuildConfig.VERSION_NAME.split(".")
                    if (minVersion.size >= 3 && currentVersion.size >= 3) {
                        val min = Triple(minVersion[0].toInt(), minVersion[1].toInt(), minVersion[2].toInt())
                        val current = Triple(currentVersion[0].toInt(), currentVersion[1].toInt(), currentVersion[2].toInt())
                        // A lower major, or an equal major with a lower minor, forces the update.
                        // For example, with minimum 2.3.1: 2.2.9 is forced, 2.3.0 is only offered
                        // the update, and 2.3.1 or 3.0.0 continues.
                        if (current.first < min.first || (current.first == min.first && current.second < min.second)) {
                            // 강제 업데이트
                            OneButtonDialog(this).apply {
                                setMessage(it.optionMessage?.takeIf { message -> message.isNotEmpty() } ?: getString(R.string.force_app_update))
                                setButtonText(getString(R.string.update))
                                setAction {
                                    // goPlaystore finishes the activity when a store opens. If
                                    // none opens, the dismiss listener is removed so that closing
                                    // this dialog no longer finishes the activity, and the guide
                                    // popup, whose own dismissal finishes it, takes over.
                                    if (!goPlaystore()) {
                                        setOnDismissListener(null)
                                        runOnUiThread {
                                            showForceUpdateGuidePopup()
                                        }
                                    }
                                }
                                setOnDismissListener {
                                    finish()
                                }
                                setCancelable(false)
                                show()
                            }
                            return@Observer
                        } else if (current.first == min.first && current.second == min.second && current.third < min.third) {
                            // 선택 업데이트
                            TwoButtonDialog(this).apply {
                                // An optional update uses the server's optionMessage when it is
                                // non-empty and the default text otherwise; choosing later
                                // continues the chain unchanged.
                                setMessage(it.optionMessage?.takeIf { message -> message.isNotEmpty() } ?: getString(R.string.should_app_update_default))
                                setPositiveButtonText(getString(R.string.now_update))
                                setNegativeButtonText(getString(R.string.later))
                                setPositiveButtonAction {
                                    if (!goPlaystore()) {
                                        setOnDismissListener(null)
                                        runOnUiThread {
                                            showForceUpdateGuidePopup()
                                        }
                                    }
                                }
                                setNegativeButtonAction {
                                    checkAppVersionCompleted()
                                }
                                setCancelable(false)
                                show()
                            }
                            return@Observer
                        }
                    }
                }

                // Reached when no update is needed or the versions could not be compared.
                checkAppVersionCompleted()
            },
        )
        settingsViewModel.errorMessage.observe(
            this,
            Observer {
                var message = it
                logIntroBug("settingViewModel errorMessage")

                // Any settings error is fatal to this launch: confirming the dialog finishes the
                // activity.
                if (getString(R.string.error_network_unknown) == message) {
                    message = getString(R.string.error_network_unknown_reinstall)
                }
                OneButtonDialog(this).apply {
                    setMessage(message)
                    setButtonText(getString(R.string.confirm))
                    setAction {
                        finish()
                    }
                    show()
                }
            },
        )
    }

    /**
     * Runs after the version gate. Once the logo animation ends it either shows the one-time
     * permission notice, whose action moves on to the real request, or goes straight to the
     * request.
     */
    private fun checkAppVersionCompleted() {
        logIntroBug("checkAppVersionCompleted ${AppMain.prefs.permissionNotice}")
        showScreenWithLogo{
            if (!AppMain.prefs.permissionNotice) {
                PermissionDialog(this).apply {
                    action = Runnable {
                        runOnUiThread {
                            showPermissionAccept()
                        }
                    }
                    // The transition can end after the activity has started finishing, and showing
                    // a dialog then would fail, so it is skipped.
                    if (!isFinishing && !isDestroyed) {
                        show()
                    }
                }
            } else {
                showPermissionAccept()
            }
        }
    }

    /**
     * Requests microphone and phone-state permissions. Either outcome can lead to a one-time
     * overlay permission prompt before checkLoginStatus continues the launch.
     */
    private fun showPermissionAccept() {
        logIntroBug("showPermissionAccept")
        val builder = PermissionHelper.with(this)
        // Stored before check() so that the system's answer, delivered to
        // onRequestPermissionsResult, reaches this builder.
        permissionHelper = builder
        builder.apply {
            setListener(object : PermissionListener {
                override fun onPermissionsGranted() {
                    logIntroBug("showPermissionAccept granted")
                    // The overlay prompt appears only when drawing over other apps is not allowed,
                    // no prompt is pending and the user has not declined it before. In every other
                    // case login continues at once.
                    if (!Settings.canDrawOverlays(this@IntroActivity) && !isOver && !AppMain.prefs.isSystemAlertWindow) {
                        // Set before the dialog opens, so a class-load completion during the
                        // prompt cannot open MainActivity.
                        isOver = true
                        val alertDialog = AlertDialog.Builder(this@IntroActivity)
                        alertDialog.setTitle(title)
                        alertDialog.setCancelable(false)
                        alertDialog.setMessage(getString(R.string.permission_candraw))
                        alertDialog.setPositiveButton(getString(R.string.setting)) { dialog, which ->
                            val uri = Uri.parse("package:$packageName")
                            // The settings screen is opened with OVERLAY_PERVISSION_REQ so that
                            // onActivityResult can resume the flow when the user returns.
                            startActivityForResult(Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, uri), OVERLAY_PERVISSION_REQ)
                        }
                        alertDialog.setNegativeButton(getString(R.string.cancel)) { dialog, which ->
                            AppMain.prefs.isSystemAlertWindow = true
                            // Declining is remembered through isSystemAlertWindow, so the prompt
                            // is not offered again, and login continues.
                            isOver = false
                            checkLoginStatus()
                        }
                        if (!isDestroyed && !isFinishing) {
                            val dialog = alertDialog.create()
                            dialog.window?.setGravity(Gravity.BOTTOM)
                            dialog.show()
                        }
                    } else {
                        checkLoginStatus()
                    }
                }

                override fun onPermissionsDenied(isGotoAppSettings: Boolean) {
                    logIntroBug("showPermissionAccept denied: isGotoAppSettings=$isGotoAppSettings")
                    if (isGotoAppSettings) {
                        // The user was sent to app settings, so nothing continues now; onResume
                        // restarts the intro when they return.
                        isRestartApp = true
                    } else {
                        // Without the go-to-settings case, a denial still continues the launch;
                        // the overlay prompt appears only under the same conditions as in the
                        // granted path.
                        if (Settings.canDrawOverlays(this@IntroActivity) || isOver || AppMain.prefs.isSystemAlertWindow) {
                            checkLoginStatus()
                        } else {
                            isOver = true
                            val alertDialog = AlertDialog.Builder(this@IntroActivity)
                            alertDialog.setTitle(title)
                            alertDialog.setCancelable(false)
                            alertDialog.setMessage(getString(R.string.permission_candraw))
                            alertDialog.setPositiveButton(getString(R.string.setting)) { dialog, which ->
                                val uri = Uri.parse("package:$packageName")
                                startActivityForResult(Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, uri), OVERLAY_PERVISSION_REQ)
                            }
                            alertDialog.setNegativeButton(getString(R.string.cancel)) { dialog, which ->
                                AppMain.prefs.isSystemAlertWindow = true
                                isOver = false
                                checkLoginStatus()
                            }
                            val dialog = alertDialog.create()
                            dialog.window?.setGravity(Gravity.BOTTOM)
                            dialog.show()
                        }
                    }
                }
            })
            setPermissions(arrayListOf(android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.READ_PHONE_STATE))
            // Starts the request; the result comes back through the listener above.
            check()
        }
    }

    /**
     * Ends the launch checks. A stored uuid is verified through fetchUser, whose answer arrives in
     * the user observer; with no uuid the buttons layout is shown for a manual login.
     */
    private fun checkLoginStatus() {
        logIntroBug("checkLoginStatus")
        MyInfo.instance.uuid?.let {
            logIntroBug("checkLoginStatus uuid $it")
            viewModel.fetchUser(it, false, true)
        } ?: run {
            logIntroBug("checkLoginStatus uuid is null")
            current = SCREEN.INTRO_BUTTONS
            AppMain.prefs.isAuthSuccess = false

            showScreen(this, R.layout.activity_intro_with_buttons, binding.rootView)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the result on to the helper from showPermissionAccept; the call does nothing if
        // no request was made.
        permissionHelper?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Click handler for the intro buttons; many ids share a branch because the teacher and student
     * layouts have their own copies of the same buttons.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun onClicked(v: View) {
        when (v.id) {
            R.id.iv_back -> {
                onBackPressed()
            }

            // The teacher and iscream buttons both open the separate teacher login activity
            // instead of a role screen here.
            R.id.btn_teacher, R.id.btn_iscream -> {
                val intent = Intent(this, TeacherSnsLoginActivity::class.java)
                startActivity(intent)
            }

            R.id.btn_student -> {
                // Each role button passes its screen, a top-margin dimension for btnIscream, a
                // layout and a title. The education screen reuses the parent margin.
                showScreen(SCREEN.STUDENT, R.dimen.intro_student_button_top, R.layout.activity_intro_with_student, R.string.start_student)
            }

            R.id.btn_parent -> {
                showScreen(SCREEN.PARENT, R.dimen.intro_parent_button_top, R.layout.activity_intro_with_parent, R.string.start_parent)
            }

            R.id.btn_education -> {
                showScreen(SCREEN.EDUATION, R.dimen.intro_parent_button_top, R.layout.activity_intro_with_education, R.string.start_education)
            }

            R.id.btn_find_account, R.id.btn_find_account_for_student -> {
                val intent = Intent(this, FindMySnsAccountActivity::class.java)
                // The user type extra is added only on TEACHER, PARENT or STUDENT; on any other
                // screen the activity opens without one.
                when (current) {
                    SCREEN.TEACHER -> intent.putExtra("userType", "TEACHER")
                    SCREEN.PARENT -> intent.putExtra("userType", "PARENTS")
                    SCREEN.STUDENT -> intent.putExtra("userType", "STUDENT")
                    else -> {}
                }
                startActivity(intent)
            }

            R.id.btn_student_id_pw_login -> {
                val intent = LoginIscreamActivity.create(this, LoginIscreamActivity.LoginPageType.Student())
                startActivity(intent)
            }

            R.id.btn_apple, R.id.btn_apple_for_student -> {
                // Apple login is offered only on the parent and student screens; on any other
                // screen the click does nothing.
                val userType =
                    when (current) {
                        SCREEN.PARENT -> UserType.PARENTS
                        SCREEN.STUDENT -> UserType.STUDENT
                        else -> null
                    }
                userType?.let {
                    val dialog = AppleLoginDialogFragment.new(userType = it)
                    dialog.callback {
                        when (it) {
                            is AppleLoginDialogFragment.AppleLoginResult.Success -> {
                                MyInfo.instance.apply {
                                    setLoginType("APPLE")
                                    idToken = it.idToken
                                    uuid = it.uuid
                                    this.userType = userType
                                }
                                // The Apple result skips fetchLoginWithSNS: MyInfo is filled
                                // directly and the uuid goes straight to fetchUser, so the user
                                // observer takes over from there.
                                viewModel.fetchUser(it.uuid, false)
                            }
                            is AppleLoginDialogFragment.AppleLoginResult.Failure -> viewModel.errorMessage.postValue(it.error.message)
                            else -> {}
                        }
                    }
                    dialog.show(supportFragmentManager, AppleLoginDialogFragment::class.simpleName)
                }
            }

            R.id.btn_google, R.id.btn_google_for_student -> {
                // The intent from googleManager.login() is launched through the registered
                // contract, and its result is handled in googleLoginContract.
                googleLoginContract.launch(googleManager.login())
            }

            R.id.btn_kakao, R.id.btn_kakao_for_student -> {
                // The Kakao result is reported through loginManagerCallback, which was given to
                // the manager when it was injected.
                kakaoManager.login()
            }

            R.id.btn_naver, R.id.btn_naver_for_student -> {
                // The SDK runs its OAuth screen through naverOauthLoginHandler, which receives the
                // outcome.
                NaverIdLoginSDK.authenticate(this@IntroActivity, naverOauthLoginHandler)
            }

            R.id.btn_gyeongsangnamdo_for_education -> {
                val intent = Intent(this@IntroActivity, LoginEducationActivity::class.java)
                startActivity(intent)
            }

            else -> {}
        }
    }

    /**
     * Handles only the return from the overlay settings screen; other request codes just reach the
     * superclass.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == OVERLAY_PERVISSION_REQ) {
            // Returning from settings counts as answered whatever the outcome, so the overlay
            // prompt is not shown again.
            AppMain.prefs.isSystemAlertWindow = true
            // If overlay drawing is still not allowed, a denial notice is shown and login
            // continues once it is confirmed.
            if (!Settings.canDrawOverlays(this)) {
                val alertDialog = AlertDialog.Builder(this)
                alertDialog.setTitle(title)
                alertDialog.setCancelable(false)
                alertDialog.setMessage(getString(R.string.permission_candraw_denied))
                alertDialog.setPositiveButton(getString(R.string.confirm)) { dialog, which ->
                    Handler().postDelayed(Runnable {
                        isOver = false
                        checkLoginStatus()
                    }, 1000)
                }
                val dialog = alertDialog.create()
                dialog.window?.setGravity(Gravity.BOTTOM)
                dialog.show()
            } else {
                Handler().postDelayed(Runnable {
                    isOver = false
                    checkLoginStatus()
                }, 1000)
            }
        }
    }

    /**
     * Opens the main screen and closes this activity together with every activity below it in the
     * task, so back cannot return to the intro.
     */
    private fun goMainActivity() {
        dismissLoadDialog()

        val mainIntent = Intent(this, MainActivity::class.java)
        // When both static class and school lists are empty, MainActivity is opened with position
        // 1.
        if (ClassViewModel.g_arrMyClass.isEmpty() && ClassViewModel.g_arrMySchool.isEmpty()) {
            mainIntent.putExtra("position", 1)
        }
        startActivity(mainIntent)
        finishAffinity()
    }

    /**
     * Signup for a login that the server does not know yet (the 404 path). The flags mark it as an
     * existing login with the name field hidden, and the login type is passed when known.
     */
    internal fun goSignupActivity2() {
        dismissLoadDialog()
        AppMain.prefs.isAuthSuccess = false

        val signupIntent = Intent(this@IntroActivity, SignupActivity::class.java)
        signupIntent.putExtra("extra_is_existing", true)

        val loginType = MyInfo.instance.loginType
        if (loginType != null) {
            signupIntent.putExtra("extra_login_type", loginType)
        }

        signupIntent.putExtra("extra_hidden_name_field", true)
        startActivity(signupIntent)
    }

    /**
     * Signup after an empty user search. Social login types go to the signup selection screen,
     * other types straight to SignupActivity; with no login type nothing opens, though the loader
     * is closed and the auth flag is cleared.
     */
    internal fun goSignupActivity() {
        Logr.e("IntroActivity", "goSignupActivity")
        dismissLoadDialog()
        AppMain.prefs.isAuthSuccess = false

        MyInfo.instance.loginType?.let { loginType ->
            if (loginType == LoginType.GOOGLE || loginType == LoginType.KAKAO || loginType == LoginType.NAVER || loginType == LoginType.APPLE) {
                val signupIntent = Intent(this@IntroActivity, SignupSelectActivity::class.java)
                displayName?.let {
                    signupIntent.putExtra("extra_display_name", it)
                }
                signupIntent.putExtra("extra_login_type", loginType)
                startActivity(signupIntent)
            } else {
                val signupIntent = Intent(this@IntroActivity, SignupActivity::class.java)
                displayName?.let {
                    signupIntent.putExtra("extra_display_name", it)
                }
                signupIntent.putExtra("extra_login_type", loginType)
                startActivity(signupIntent)
            }
        }
    }

    /**
     * Saves a verified active user, but only after checking that the server's user type matches
     * the role picked on screen. On a mismatch the user chooses between taking the server's type
     * and signing out.
     */
    private fun performSaveUserData(user: UserDto) {
        user.userType?.let { userType ->
            val userType = UserType.valueOf(userType.uppercase()) // 검색해 온 사용자의 타입
            if (userType == MyInfo.instance.userType) { // 텝으로 선택한 사용자의 타입과 서버에서 확인해온 사용자의 타입이 같을 때.
                MyInfo.instance.update(user)

                runOnUiThread {
                    classViewModel.loadData()
                }
            } else {
                // The message names the server's type. Yes replaces MyInfo's user type with it and
                // loads classes; no signs out and returns to the buttons layout.
                TwoButtonDialog(this@IntroActivity).apply {
                    setMessage(getString(R.string.login_another_guide, userType.displayName()))
                    setPositiveButtonText(getString(R.string.yes))
                    setPositiveButtonAction {
                        with(MyInfo.instance) {
                            this.userType = userType
                            this.update(user)
                        }
                        runOnUiThread {
                            classViewModel.loadData()
                        }
                    }
                    setNegativeButtonText(getString(R.string.no))
                    setNegativeButtonAction {
                        dismissLoadDialog()
                        performLogout {
                            current = SCREEN.INTRO_BUTTONS
                            AppMain.prefs.isAuthSuccess = false

                            showScreen(this@IntroActivity, R.layout.activity_intro_with_buttons, binding.rootView)
                        }
                    }
                    setCancelable(false)
                    show()
                }
            }
        } ?: run { // user Type is null.
            // A user without a type cannot be placed in any role, so it is reported and all stored
            // login data is wiped.
            with(FirebaseCrashlytics.getInstance()) {
                log("user uuid [${MyInfo.instance.uuid}]")
                recordLog(Throwable("userType is NULL."))
            }

            MyInfo.instance.clear()
            AppMain.prefs.removeAll()

            dismissLoadDialog()
            current = SCREEN.INTRO_BUTTONS
            AppMain.prefs.isAuthSuccess = false

            runOnUiThread {
                showScreen(this, R.layout.activity_intro_with_buttons, binding.rootView)
            }
            dismissLoadDialog()
        }
    }

    /**
     * Signs out and then shows the buttons layout with authentication marked as failed.
     */
    private fun performLogout() {
        performLogout {
            current = SCREEN.INTRO_BUTTONS
            AppMain.prefs.isAuthSuccess = false

            showScreen(this, R.layout.activity_intro_with_buttons, binding.rootView)
        }
    }

    /**
     * Signs out of the provider recorded in MyInfo, clears MyInfo and runs callback. Kakao's
     * logout is asynchronous, so for it the clearing and callback run in its completion handler on
     * the UI thread.
     */
    internal fun performLogout(callback: () -> Unit) {
        val info = MyInfo.instance
        info.loginType?.let { loginType ->
            when (loginType) {
                LoginType.NAVER -> NaverIdLoginSDK.logout()
                LoginType.KAKAO -> {
                    kakaoManager.logout {
                        runOnUiThread {
                            info.clear()
                            callback()
                        }
                    }
                    // Returning here keeps the clearing and callback below from running a second
                    // time for Kakao.
                    return
                }
                LoginType.GOOGLE -> googleManager.logout()
                else -> null
            }
        }

        // Naver, Google, other types and a null login type all reach this point synchronously.
        info.clear()
        callback()
    }

    /**
     * Opens this app's store page and finishes the activity, returning true when the store opened.
     * If no store activity handles the https link, the market URI is tried next.
     */
    private fun goPlaystore(): Boolean {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
        // Restricting the intent to the Play Store package keeps a browser from handling the https
        // link.
        intent.setPackage("com.android.vending")
        try {
            startActivity(intent)
            finish()
            return true
        } catch (e: ActivityNotFoundException) {
            return goMarketstore()
        }
    }

    /**
     * Second attempt with the market scheme, also limited to the Play Store package; false tells
     * the caller to show the manual-update guide.
     */
    private fun goMarketstore(): Boolean {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
        intent.setPackage("com.android.vending")
        try {
            startActivity(intent)
            finish()
            return true
        } catch (e: ActivityNotFoundException) {
            return false
        }
    }

    /**
     * A successful load of the system-check image blocks entry: the image is shown in
     * CheckSystemPopup and closing it finishes the activity. A failed load is the normal path and
     * leads on to the version check.
     */
    internal fun checkSystem() {
        logIntroBug("checkSystem 호출")

        if (!isFinishing && !isDestroyed) {

            // The timestamp query parameter makes each URL unique, so no earlier cached response
            // is reused.
            Glide.with(this)
                .load(HICLASS_SYSTEM_CHECK_URL + "?" + System.currentTimeMillis())
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        logIntroBug("checkSystem onFailed current ${current.name}")
                        // The version check starts only while still on the INTRO screen, so a late
                        // failure cannot restart the chain after the user has moved on.
                        if (current != SCREEN.INTRO) {
                            return false
                        }
                        runOnUiThread {
                            logIntroBug("checkSystem onFailed fetchAppversion")
                            settingsViewModel.fetchAppVersion(appVersionCheckUseCase)
                        }
                        // Returning false lets Glide carry on with its default handling of the
                        // failure.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        logIntroBug("checkSystem success")
                        runOnUiThread {
                            if (!isFinishing && !isDestroyed) {
                                // The check is repeated because the listener can fire after the
                                // activity has begun finishing.
                                CheckSystemPopup(this@IntroActivity, resource).apply {
                                    setOnDismissListener {
                                        finish()
                                    }
                                    show()
                                }
                            }
                        }
                        return false
                    }
                })
                .submit()
        }
    }

    /**
     * Final notice when no store app could be opened; closing it by any means finishes the
     * activity.
     */
    private fun showForceUpdateGuidePopup() {
        OneButtonDialog(this).apply {
            setMessage(getString(R.string.force_app_update_user_guide))
            setButtonText(getString(R.string.confirm))
            setAction{ }
            setOnDismissListener {
                finish()
            }
            show()
        }
    }

    /**
     * Logs at error level under this class's tag, so the intro steps show up in logcat even when
     * debug output is filtered.
     */
    internal fun logIntroBug(message: String) {
        Logr.e(tag, message)
    }
}
