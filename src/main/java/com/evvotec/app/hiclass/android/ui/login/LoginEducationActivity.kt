/*
 * Runs the web-based login in a WebView and turns its token callback into an app session before
 * opening MainActivity or SignupActivity. LoginWebViewClient watches navigations and, on the
 * callback path, copies the query tokens into the MyInfo singleton in performToken. Teachers first
 * go through fetchAuthUserInfo, whose observer fills in default school, grade and class before
 * fetching the user; other user types fetch the user directly. A 200 or 201 user result starts
 * classViewModel.loadData, and its completion flag decides between MainActivity and an error
 * dialog. isLoginProgress and userName are the state shared between the web callbacks and these
 * observers.
 */
package com.evvotec.app.hiclass.android.ui.login

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.ConsoleMessage
import android.webkit.CookieManager
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ActivityLoginEducationBinding
import com.evvotec.app.hiclass.android.net.GNE_LOGIN_URL
import com.evvotec.app.hiclass.android.net.model.UserType
import com.evvotec.app.hiclass.android.refactoring.viewmodel.HiCallViewModel
import com.evvotec.app.hiclass.android.ui.BaseActivity
import com.evvotec.app.hiclass.android.ui.clazz.ClassViewModel
import com.evvotec.app.hiclass.android.ui.common.OneButtonDialog
import com.evvotec.app.hiclass.android.ui.main.MainActivity
import com.evvotec.app.hiclass.android.ui.observerGlobalLayout
import com.evvotec.app.hiclass.android.ui.setWebViewDirectorySuffix
import com.evvotec.app.hiclass.android.ui.signup.SignupActivity
import com.evvotec.app.hiclass.android.utils.Logr
import com.evvotec.app.hiclass.android.net.model.MyInfo

import org.koin.androidx.viewmodel.ext.android.viewModel

class LoginEducationActivity : BaseActivity() {
    private lateinit var binding: ActivityLoginEducationBinding
    private lateinit var viewModel: UserViewModel
    private lateinit var classViewModel: ClassViewModel
    private val hiCallViewModel: HiCallViewModel by viewModel()

    private val TAG by lazy { "LoginEducationActivity" }
    override fun getToolbarView(): Toolbar = run { binding.toolbar.toolbar }
    override fun getToolbarTitleView(): TextView = run { binding.toolbar.toolbarTitle }
    override fun getLoadingView(): View = run { binding.layoutLoading.loading }

    /**
     * Once performToken sets this, page start and finish events stop toggling the loading dialog,
     * so the dialog it shows stays up until a view model result dismisses it.
     */
    private var isLoginProgress = false
    /**
     * Taken from the callback's name parameter and passed to SignupActivity as
     * "extra_display_name" when present.
     */
    private var userName: String? = null

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        this.setWebViewDirectorySuffix()

        binding = DataBindingUtil.setContentView(this, R.layout.activity_login_education)
        initToolbar(R.string.start_education)

        val webView = binding.webView
        // Clears cache, history and every cookie before the first load, so the login page sees no
        // cookies from an earlier session.
        clearWebView()
        // With useWideViewPort, a 1 percent initial scale lets the WebView fit a wide page to the
        // screen.
        webView.setInitialScale(1)

        val webSettings: WebSettings = webView.getSettings()
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        webSettings.javaScriptEnabled = true
        webSettings.builtInZoomControls = false
        webSettings.displayZoomControls = false
        webSettings.useWideViewPort = true
        webSettings.domStorageEnabled = true
        // An HTTPS page may not load any HTTP subresource.
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW

        webView.webViewClient = LoginWebViewClient()
        webView.webChromeClient = ConeStoreWebChromeClient()

        binding.observerGlobalLayout() {
            binding.webView.loadUrl(GNE_LOGIN_URL)
        }

        viewModel = ViewModelProvider(this).get(UserViewModel::class.java).also {
            // Fires only on the teacher path. The first member entry supplies the defaults; a null
            // or empty list leaves MyInfo's defaults unchanged, and the user is still fetched if a
            // uuid exists.
            it.authUserInfo.observe(this, { authUserTokenDTO ->
                authUserTokenDTO?.claims?.iscreamMemberInfo?.memberInfoList?.let { memberInfoList ->
                    if (memberInfoList.isNotEmpty()) {
                        val memberInfo = memberInfoList[0]
                        MyInfo.getInstance().defaultSchool = memberInfo.memberSchool
                        MyInfo.getInstance().defaultGrade = memberInfo.memberGrade
                        MyInfo.getInstance().defaultClass = memberInfo.memberClass
                    }
                }

                val uuid = MyInfo.getInstance().uuid
                if (uuid != null) {
                    getUserInfo(uuid)
                }
            })
            // This observer uses classViewModel, which is assigned later in onCreate; LiveData
            // delivers only once the activity is started, so the assignment has already run.
            it.user.observe(this, { user ->
                if (user != null && user.statusCode != null) {
                    val statusCode = user.statusCode

                    // For example, 201 updates MyInfo, starts the class load and returns early so
                    // the loading dialog stays up; 404 opens signup; any other code, such as 500,
                    // only dismisses the dialog and leaves the login page shown.
                    if (statusCode == 200 || statusCode == 201) {
                        MyInfo.getInstance().update(user)
                        runOnUiThread {
                            classViewModel.loadData()
                        }
                        return@observe
                    } else if (statusCode == 404) {
                        runOnUiThread {
                            goSignupActivity()
                        }
                    }
                }
                dismissLoadDialog()
            })
        }

        initClassViewModel()
    }

    private fun getUserInfo(uuid: String) {
        showLoadDialog()
        viewModel.fetchUser(uuid)
    }

    private fun initClassViewModel() {
        classViewModel = ViewModelProvider(this).get(ClassViewModel::class.java).also {
            // True means the class data arrived and MainActivity opens; false shows a one-button
            // error dialog whose button finishes this screen.
            it.m_bResponseComplete.observe(this, { bResponseComplete ->
                if (bResponseComplete) {
                    goMainActivity()
                } else {
                    dismissLoadDialog()
                    val oneButtonDialog = OneButtonDialog(this)
                    oneButtonDialog.setMessage(getString(R.string.error_network_unknown))
                    oneButtonDialog.setButtonText(getString(R.string.confirm))
                    oneButtonDialog.setAction {
                        finish()
                    }
                    oneButtonDialog.show()
                }
            })
        }
    }

    private fun goSignupActivity() {
        dismissLoadDialog()
        // finish() only marks the activity as finishing, so the intent below is still built and
        // started from this context.
        finish()

        val intent = Intent(this@LoginEducationActivity, SignupActivity::class.java)
        if (userName != null) {
            intent.putExtra("extra_display_name", userName)
        }

        startActivity(intent)
    }

    private fun getAuthUserInfo() {
        showLoadDialog()

        viewModel.fetchAuthUserInfo()
    }

    private fun goMainActivity() {
        dismissLoadDialog()
        // Closes this activity and those below it in the task, so Back from MainActivity cannot
        // return to the login page.
        finishAffinity()

        val intent = Intent(this@LoginEducationActivity, MainActivity::class.java)

        // For example, a user with no classes and no schools gets position 1 in MainActivity.
        if (ClassViewModel.g_arrMyClass.isEmpty() && ClassViewModel.g_arrMySchool.isEmpty()) {
            intent.putExtra("position", 1)
        }

        startActivity(intent)
    }

    override fun onBackPressed() {
        super.onBackPressed()

        val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // Runs after super.onBackPressed, using the WebView's window token to close any keyboard
        // the page opened.
        inputMethodManager.hideSoftInputFromWindow(binding.webView.windowToken, 0)
    }

    inner class LoginWebViewClient : WebViewClient() {
        /**
         * This older overload acts only below API 24; from API 24 the request overload below
         * checks the same three cases, so each URL is handled once whichever overload the platform
         * calls.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                // The query may carry login tokens, so only the part before it is logged
                Logr.d(TAG, "*************** shouldOverrideUrlLoading(): url=" + url?.substringBefore('?'))
                val uri = Uri.parse(url)
                if (uri != null) {
                    // Only the path is compared, so a /token/callback URL on any host is taken as
                    // the login result.
                    if ("/token/callback" == uri.path) {
                        showLoadDialog()
                        performToken(uri)
                        return true
                    } else if ("/user/member/popup/findPopup.do" == uri.path) {
                        performBrowser(uri)
                        return true
                    } else if ("https://oauth2client.sample-school.example/login?error" == url) {
                        dismissLoadDialog()
                        showMessagePopup(
                            getString(R.string.error_network_unknown),
                            runDismiss = { finish() }
                        )
                        return true
                    }
                }
            }
            return super.shouldOverrideUrlLoading(view, url)
        }

        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                if (request != null) {
                    Logr.d(TAG, "*************** shouldOverrideUrlLoading(): url=" + request.url.buildUpon().clearQuery().build())
                    if ("/token/callback" == request.url.path) {
                        showLoadDialog()
                        performToken(request.url)
                        return true
                    } else if ("/user/member/popup/findPopup.do" == request.url.path) {
                        performBrowser(request.url)
                        return true
                    } else if ("https://oauth2client.sample-school.example/login?error" == request.url.toString()) {
                        dismissLoadDialog()
                        showMessagePopup(
                            getString(R.string.error_network_unknown),
                            runDismiss = { finish() }
                        )
                        return true
                    }
                }
            }
            return super.shouldOverrideUrlLoading(view, request)
        }

        /**
         * Stores the callback's query values in MyInfo. userType must exactly match a UserType
         * constant name, such as TEACHER, for valueOf to succeed; a missing value becomes the text
         * "null". Only TEACHER goes through the auth-info request; other types fetch the user only
         * when uuid is non-null.
         */
        private fun performToken(url: Uri) {
            isLoginProgress = true

            MyInfo.getInstance().apply {
                setLoginType(url.getQueryParameter("clientRegistrationId"))
                accessToken = url.getQueryParameter("accessToken")
                idToken = url.getQueryParameter("idToken")
                uuid = url.getQueryParameter("uuid")
                this@LoginEducationActivity.userName = url.getQueryParameter("name")
                userType = UserType.valueOf(url.getQueryParameter("userType").toString())
            }

            if (MyInfo.getInstance().userType == UserType.TEACHER) {
                getAuthUserInfo()
            } else {
                val uuid = MyInfo.getInstance().uuid
                if (uuid != null) {
                    getUserInfo(uuid)
                }
            }
        }

        /**
         * Opens the URL in an external app instead of the WebView; when no app can handle it, a
         * short toast is shown and loading continues.
         */
        private fun performBrowser(url: Uri) {
            val intent: Intent = Intent(Intent.ACTION_VIEW, url)
            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(
                    this@LoginEducationActivity,
                    "연결할수 있는 앱이 없습니다.",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        /**
         * Before the token arrives, each page load shows the loading dialog and onPageFinished
         * hides it.
         */
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)

            if (!isLoginProgress) {
                showLoadDialog()
            }
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)

            if (!isLoginProgress) {
                dismissLoadDialog()
            }
        }
    }

    /**
     * Only logs alerts and console output; each method returns the default handling from the
     * superclass.
     */
    inner class ConeStoreWebChromeClient : WebChromeClient() {
        override fun onJsAlert(
            view: WebView?,
            url: String?,
            message: String?,
            result: JsResult?
        ): Boolean {
            Logr.d(
                TAG,
                "**************** ConeStoreWebChromeClient url=" + url + ", message=" + message + ", result=" + result
            )
            return super.onJsAlert(view, url, message, result)
        }

        override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
            consoleMessage?.let {
                Logr.d(
                    TAG,
                    "**************** onConsoleMessage(): " + it.message() + ": line " + it.lineNumber() + " of " + it.sourceId()

                )
            }
            return super.onConsoleMessage(consoleMessage)
        }

        /**
         * Older console callback, kept so messages are logged on platforms that call this form.
         */
        override fun onConsoleMessage(message: String?, lineNumber: Int, sourceID: String?) {
            Logr.d(
                TAG,
                "**************** onConsoleMessage(): " + message + ": line " + lineNumber + " of " + sourceID
            )
            super.onConsoleMessage(message, lineNumber, sourceID)
        }
    }

    private fun clearWebView() {
        binding.webView.run {
            clearCache(true)
            clearHistory()
            // A null callback means nothing is notified when removal completes; flush then
            // persists the cookie store's current state.
            CookieManager.getInstance().removeAllCookies(null)
            CookieManager.getInstance().flush()
        }
    }
}
