/*
 * Shows a web login page in a WebView for either a student or a teacher, then turns the page's
 * redirects into an app login. A redirect to the token callback path carries the tokens as query
 * parameters. performToken stores them in the shared MyInfo singleton and starts a chain of
 * view-model fetches. The results come back through the LiveData observers registered in onCreate.
 * Teachers go through auth user info and then user info; students go straight to user info. A
 * found user then loads class data before MainActivity opens, and a 404 user is sent to signup.
 */
package com.evvotec.app.hiclass.android.ui.login

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.ConsoleMessage
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.RequiresApi
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ActivityLoginIscreamBinding
import com.evvotec.app.hiclass.android.net.HICLASS_LOGIN_URL
import com.evvotec.app.hiclass.android.net.ISCREAM_LOGIN_URL
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.net.model.UserType
import com.evvotec.app.hiclass.android.refactoring.api.ApiResponse
import com.evvotec.app.hiclass.android.refactoring.ui.login.TeacherSnsLoginActivity
import com.evvotec.app.hiclass.android.refactoring.viewmodel.HiCallViewModel
import com.evvotec.app.hiclass.android.refactoring.viewmodel.NewAccountViewModel
import com.evvotec.app.hiclass.android.ui.BaseActivity
import com.evvotec.app.hiclass.android.ui.clazz.ClassViewModel
import com.evvotec.app.hiclass.android.ui.common.OneButtonDialog
import com.evvotec.app.hiclass.android.ui.intro.IntroActivity
import com.evvotec.app.hiclass.android.ui.main.MainActivity
import com.evvotec.app.hiclass.android.ui.setWebViewDirectorySuffix
import com.evvotec.app.hiclass.android.ui.signup.SignupActivity
import com.evvotec.app.hiclass.android.utils.Logr
import com.evvotec.app.hiclass.android.utils.TokenUtils

import java.io.Serializable

import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

class LoginIscreamActivity : BaseActivity() {
    /**
     * Log tag used by Logr in this activity and its inner WebView clients.
     */
    private val TAG by lazy { "LoginIscreamActivity" }

    private lateinit var viewModel: UserViewModel
    private lateinit var classViewModel: ClassViewModel

    private val accountViewModel: NewAccountViewModel by viewModel()

    private val hiCallViewModel: HiCallViewModel by viewModel()

    /**
     * The activity must be started with the intent built by create(); if the extra is missing or
     * of another type, this cast throws on first access in onCreate.
     */
    private val loginPageType by lazy {
        intent.getSerializableExtra(EXTRA_LOGIN_PAGE_TYPE) as LoginPageType
    }

    override fun getToolbarView(): Toolbar {
        return binding.toolbar.toolbar
    }
    override fun getToolbarTitleView(): TextView {
        return binding.toolbar.toolbarTitle
    }

    override fun getLoadingView() : View {
        return binding.layoutLoading.loading
    }

    lateinit var binding : ActivityLoginIscreamBinding

    /**
     * Set to true once the token callback is handled, and nothing in this class sets it back. From
     * then on, page start and finish events no longer show or dismiss the loading dialog, so it
     * stays up while the user and class fetches run.
     */
    private var isLoginProgress: Boolean = false

    /**
     * Display name taken from the callback's name parameter; it is forwarded to SignupActivity
     * when the user is not found.
     */
    private var userName: String? = null

    /**
     * Overwritten in onCreate from loginPageType, then copied into MyInfo in performToken, where
     * it chooses the teacher or student fetch path.
     */
    private var userType: UserType = UserType.TEACHER

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        this.setWebViewDirectorySuffix()

        binding = ActivityLoginIscreamBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Both branches of the sealed type set the toolbar title and the user type that the later
        // token handling relies on.
        loginPageType.let {
            when (it) {
                is LoginPageType.Student -> {
                    initToolbar(R.string.start_student)
                    userType = UserType.STUDENT
                }
                is LoginPageType.Teacher -> {
                    initToolbar(R.string.start_iscream_account)
                    userType = UserType.TEACHER
                }
            }
        }

        with(binding.webView) {

            // Wipes cache, history and cookies so that no session from an earlier login is reused
            // by the login page.
            clearWebView()

            setInitialScale(1)

            settings.cacheMode = WebSettings.LOAD_NO_CACHE

            settings.javaScriptEnabled = true
            settings.builtInZoomControls = false
            settings.displayZoomControls = false
            settings.useWideViewPort = true
            settings.domStorageEnabled = true
            settings.mixedContentMode = 0
            webViewClient = LoginWebViewClient()
            webChromeClient = ConeStoreWebChromeClient()
        }

        // Loading waits until the activity is STARTED. By then onCreate has finished assigning
        // viewModel and classViewModel, which the WebView callbacks and observers use.
        lifecycleScope.launchWhenStarted {
            when (loginPageType) {
                is LoginPageType.Student -> {
                    // Student pages carry their own URL (HICLASS_LOGIN_URL by default); the
                    // teacher URL is fetched at runtime instead.
                    binding.webView.loadUrl((loginPageType as LoginPageType.Student).url)
                }
                is LoginPageType.Teacher -> {
                    getTeacherLoginUrl()
                }
            }
        }

        viewModel = ViewModelProvider(this).get(UserViewModel::class.java)

        with(viewModel) {
            // Fires only after getAuthUserInfo, which only the teacher path calls. The first
            // member info entry becomes the default school, grade and class. The user fetch by
            // uuid then runs even when the auth info was null.
            authUserInfo.observe(this@LoginIscreamActivity) {
                it?.let {
                    // The emptiness check guards the get(0) below against an empty list.
                    if (it.claims?.iscreamMemberInfo?.memberInfoList.isNullOrEmpty().not()) {
                        it.claims?.iscreamMemberInfo?.memberInfoList?.get(0)?.let { iscreamMemberInfoModel ->
                            MyInfo.instance.apply {
                                defaultSchool = iscreamMemberInfoModel.memberSchool
                                defaultGrade = iscreamMemberInfoModel.memberGrade
                                defaultClass = iscreamMemberInfoModel.memberClass
                            }
                        }
                    }
                }

                MyInfo.instance.uuid?.let { uuid ->
                    getUserInfo(uuid)
                }
            }

            // Status 200 or 201 stores the user and loads class data. The early return keeps the
            // loading dialog up until classViewModel reports. Status 404 goes to signup, while any
            // other status or a null value only dismisses the dialog.
            user.observe(this@LoginIscreamActivity) {
                if (it != null) {
                    when (it.statusCode) {
                        200, 201 -> {
                            MyInfo.instance.update(it)
                            runOnUiThread {
                                classViewModel.loadData()
                            }
                            return@observe
                        }

                        404 -> {
                            runOnUiThread {
                                goSignupActivity()
                            }
                        }
                    }
                }

                dismissLoadDialog()
            }

            // Only 401 and 407 are handled here; they show a non-cancelable popup whose action
            // logs out. Other codes are ignored by this observer.
            errorCode.observe(this@LoginIscreamActivity) {
                when (it) {
                    401, 407 -> {
                        dismissLoadDialog()
                        val message = this@LoginIscreamActivity.getString(R.string.error_invalid_user_info)
                        showMessagePopup(
                            message,
                            runAction = {
                                performLogout()
                            },
                            isCancelable = false,
                        )
                        return@observe
                    }
                }
            }
        }

        initClassViewModel()
    }

    inner class LoginWebViewClient : WebViewClient() {
        @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                request?.run {
                    Logr.d(TAG, "*************** shouldOverrideUrlLoading(): url=${request.url}")

                    if ("/token/callback" == request.url.path) {
                        showLoadDialog()
                        performToken(request.url)
                        return true
                    } else if ("/mobile/member/regist/step01.do" == request.url.path) {
                        performBrowser(request.url)
                        return true
                    } else if ("/user/member/popup/findPopup.do" == request.url.path) {
                        performBrowser(request.url)
                        return true
                    } else if ("/user/regUserSelect.do" == request.url.path || "/user/findID.do" == request.url.path) {
                        performBrowser(request.url)
                        return true
                    } else if ("https://auth-client.example/login?error" == request.url.toString()) {
                        dismissLoadDialog()
                        val errorMessage = this@LoginIscreamActivity.getString(R.string.error_network_unknown)
                        showMessagePopup(errorMessage, runAction = {
                            this@LoginIscreamActivity.finish()
                        })
                        return true
                    }
                }
            }
            // Unmatched URLs fall through to the default, which lets the WebView load them itself.
            return super.shouldOverrideUrlLoading(view, request)
        }


        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                Logr.d(TAG, "*************** shouldOverrideUrlLoading(): url=${url}")

                // Same path checks as the API 24+ overload, applied to the parsed URL string for
                // older devices.
                val urlUri = Uri.parse(url)
                urlUri?.let {
                    if ("/token/callback" == urlUri.path) {
                        showLoadDialog()
                        performToken(urlUri)
                        return true
                    } else if ("/mobile/member/regist/step01.do" == urlUri.path) {
                        performBrowser(urlUri)
                        return true
                    } else if ("/user/member/popup/findPopup.do" == urlUri.path) {
                        performBrowser(urlUri)
                        return true
                    } else if ("/user/regUserSelect.do" == urlUri.path || "/user/findID.do" == urlUri.path) {
                        performBrowser(urlUri)
                        return true
                    } else if ("https://auth-client.example/login?error" == url) {
                        dismissLoadDialog()
                        val errorMessage = this@LoginIscreamActivity.getString(R.string.error_network_unknown)
                        showMessagePopup(errorMessage, runAction = {
                            this@LoginIscreamActivity.finish()
                        })
                        return true
                    }
                }
            }
            return super.shouldOverrideUrlLoading(view, url)
        }

        /**
         * Each query parameter maps to one MyInfo field, and a missing parameter yields null. If
         * idToken is null, the expiry is computed from the text "null" because toString is
         * applied.
         */
        private fun performToken(uri: Uri) {
            isLoginProgress = true

            MyInfo.instance.apply {
                setLoginType(uri.getQueryParameter("clientRegistrationId"))
                loginId = uri.getQueryParameter("principalName")
                accessToken = uri.getQueryParameter("accessToken")
                idToken = uri.getQueryParameter("idToken")
                uuid = uri.getQueryParameter("uuid")
                this@LoginIscreamActivity.userName = uri.getQueryParameter("name")
                refreshToken = uri.getQueryParameter("refreshToken")
                expiredAt = TokenUtils.getExpireFromRefreshToken(idToken.toString())
                userType = this@LoginIscreamActivity.userType
            }
            // Teachers fetch auth user info first, and its observer then fetches the user.
            // Students fetch the user by uuid directly, and nothing is fetched when uuid is
            // absent.
            if (MyInfo.instance.userType == UserType.TEACHER) {
                getAuthUserInfo()
            } else {
                MyInfo.instance.uuid?.let { uuid ->
                    getUserInfo(uuid)
                }
            }
        }

        /**
         * If no installed app can handle the URI, a short toast is shown instead of letting
         * ActivityNotFoundException escape.
         */
        private fun performBrowser(uri: Uri) {
            val intent = Intent(Intent.ACTION_VIEW, uri)
            try {
                this@LoginIscreamActivity.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(this@LoginIscreamActivity, "연결할수 있는 앱이 없습니다.", Toast.LENGTH_SHORT).show()
            }

        }

        /**
         * Each page load shows the loading dialog until login is in progress; onPageFinished
         * dismisses it under the same condition.
         */
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)

            if(isLoginProgress.not()) {
                showLoadDialog()
            }
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)

            if(isLoginProgress.not()) {
                dismissLoadDialog()
            }

            // Prefix matches on the three auth login hosts, so any query on those pages is
            // included. The script points the .h_logo link at '#' so that tapping the logo stays
            // on the page.
            if (url?.startsWith("https://auth.example/login") == true || url?.startsWith("https://stage-auth.example/login") == true || url?.startsWith("https://dev-auth.example/login") == true) {
                binding.webView.evaluateJavascript("document.querySelector('.h_logo').href='#'", null)
            }
        }
    }

    /**
     * super runs first and may finish the activity; the keyboard tied to the WebView window is
     * hidden afterward.
     */
    override fun onBackPressed() {
        super.onBackPressed()

        val imm =
            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.webView.windowToken, 0)
    }

    /**
     * Completes the success path: true opens MainActivity. false shows a one-button error dialog
     * whose button finishes this activity.
     */
    private fun initClassViewModel() {
        classViewModel = ViewModelProvider(this).get(ClassViewModel::class.java)

        classViewModel.m_bResponseComplete.observe(this, {
            if (it) {
                goMainActivity()
            } else {
                dismissLoadDialog()
                // 패킷처리 실패
                OneButtonDialog(this).apply {
                    setMessage(getString(R.string.error_network_unknown))
                    setButtonText(getString(R.string.confirm))
                    setAction {
                        finish()
                    }
                    show()
                }
            }
        })
    }

    /**
     * Only logs alerts and console output; calling super keeps the default alert handling.
     */
    inner class ConeStoreWebChromeClient : WebChromeClient() {
        override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
            Logr.d(TAG, "**************** ConeStoreWebChromeClient url=$url, message=$message, result=$result")
            return super.onJsAlert(view, url, message, result)
        }
        override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
            consoleMessage?.let {
                Logr.d(TAG, "**************** onConsoleMessage(): " + consoleMessage.message() + ": line " + consoleMessage.lineNumber() + " of " + consoleMessage.sourceId())
            }
            return super.onConsoleMessage(consoleMessage)
        }

        /**
         * Older console callback signature, logged in the same format as the ConsoleMessage
         * version.
         */
        override fun onConsoleMessage(message: String?, lineNumber: Int, sourceID: String?) {
            Logr.d(TAG, "**************** onConsoleMessage(): " +  message + ": line " + lineNumber + " of " + sourceID)
            super.onConsoleMessage(message, lineNumber, sourceID)
        }
    }

    /**
     * removeAllCookies runs asynchronously with no callback, and flush writes the cookie store's
     * current state to disk.
     */
    private fun clearWebView() {
        binding.webView.clearCache(true /* includeDiskFiles */)
        binding.webView.clearHistory()

        CookieManager.getInstance().removeAllCookies(null)
        CookieManager.getInstance().flush()
    }

    /**
     * Both fetch helpers show the dialog first; their results arrive through the observers
     * registered in onCreate.
     */
    private fun getAuthUserInfo() {
        showLoadDialog()
        viewModel.fetchAuthUserInfo()
    }

    private fun getUserInfo(uuid: String) {
        showLoadDialog()
        viewModel.fetchUser(uuid)
    }

    /**
     * This activity finishes before SignupActivity starts. The display name extra is added only
     * when the callback supplied a name.
     */
    private fun goSignupActivity() {
        dismissLoadDialog()
        finish()
        Intent(this, SignupActivity::class.java).apply {
            userName?.let {
                putExtra("extra_display_name", it)
            }
        }.also {
            startActivity(it)
        }
    }

    /**
     * finishAffinity closes every activity of this task affinity. position 1 is passed only when
     * both the class list and the school list are null or empty.
     */
    private fun goMainActivity() {
        dismissLoadDialog()
        finishAffinity()

        val intent = Intent(this, MainActivity::class.java)

        if (ClassViewModel.g_arrMyClass.isNullOrEmpty() && ClassViewModel.g_arrMySchool.isNullOrEmpty()) {
            intent.putExtra("position", 1)
        }
        startActivity(intent)
    }

    /**
     * Every emission of the flow loads a page. A non-Success response falls back to
     * ISCREAM_LOGIN_URL. The gotoTeacher header is sent as the string "false", and the AOSHandler
     * interface is attached before loadUrl so that the page's script can reach it.
     */
    private fun getTeacherLoginUrl() {
        lifecycleScope.launch {
            accountViewModel.teacherLoginPageUrlFlow.collect {
            val teacherLoginUrl = if (it is ApiResponse.Success) {
                it.value
            } else {
                ISCREAM_LOGIN_URL
            }
                val extraHeaders: MutableMap<String, String> = HashMap()
                // 선생님 로그인
                extraHeaders["gotoTeacher"] = false.toString()

                binding.webView.addJavascriptInterface(WebAppInterface(), "AOSHandler")

                binding.webView.loadUrl(teacherLoginUrl, extraHeaders)
            }
        }
    }

    inner class WebAppInterface {

        @JavascriptInterface
        fun gotoTeacher() {
            startActivity(
                Intent(this@LoginIscreamActivity, TeacherSnsLoginActivity::class.java)
            )
        }
    }

    /**
     * Clears the stored login, closes the task's activities and restarts from IntroActivity.
     */
    private fun performLogout() {
        MyInfo.instance.clear()

        this@LoginIscreamActivity.finishAffinity()
        startActivity(Intent(this, IntroActivity::class.java))
    }

    /**
     * Serializable so that it can travel as an intent extra. Student carries its page URL, while
     * Teacher has none because its URL comes from accountViewModel.
     */
    sealed class LoginPageType : Serializable {
        data class Student(val url : String = HICLASS_LOGIN_URL) : LoginPageType()
        object Teacher : LoginPageType()
    }

    companion object {

        private const val EXTRA_LOGIN_PAGE_TYPE: String = "extra_login_page_type"

        /**
         * Builds the only intent shape this activity reads: the page type under
         * EXTRA_LOGIN_PAGE_TYPE.
         */
        fun create(context: Context, loginPageType: LoginPageType): Intent {
            return Intent(context, LoginIscreamActivity::class.java).apply {
                putExtra(EXTRA_LOGIN_PAGE_TYPE, loginPageType)
            }
        }
    }
}
