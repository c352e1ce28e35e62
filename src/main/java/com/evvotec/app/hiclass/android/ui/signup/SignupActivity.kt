/*
 * Runs phone verification for either a new member's signup or an existing member's re-check, using
 * the entered name (unless hidden), phone and SMS code, plus terms agreement for new members. Text
 * watchers and checkboxes keep the request and complete buttons in step with the inputs.
 * UserViewModel results form a chain: a sent code starts a three-minute CountDownTimer. A
 * confirmed code leads either to fetchUserCertifications, for existing members, or to fetchSearch
 * and then fetchSignup, for new members. A signup location or an SNS/Apple re-login ends in
 * fetchUser, then ClassViewModel.loadData, whose completion opens MainActivity. Session data is
 * shared through MyInfo.instance and AppMain.prefs, which both logout helpers clear.
 */
package com.evvotec.app.hiclass.android.ui.signup

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.transition.TransitionManager
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ActivitySignupBinding
import com.evvotec.app.hiclass.android.mvoip.lib.SendBirdCallManager
import com.evvotec.app.hiclass.android.net.model.LoginType
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.net.model.UserAccounts
import com.evvotec.app.hiclass.android.net.model.UserType
import com.evvotec.app.hiclass.android.refactoring.ext.rotate
import com.evvotec.app.hiclass.android.refactoring.ui.common.customerservice.CustomerServiceCenterActivity
import com.evvotec.app.hiclass.android.refactoring.util.social.KakaoManager
import com.evvotec.app.hiclass.android.ui.BaseActivity
import com.evvotec.app.hiclass.android.ui.collapse
import com.evvotec.app.hiclass.android.ui.expandWrapContent
import com.evvotec.app.hiclass.android.ui.hideKeyboard
import com.evvotec.app.hiclass.android.ui.underline
import com.evvotec.app.hiclass.android.ui.wordBreakTransformation
import com.evvotec.app.hiclass.android.ui.clazz.ClassViewModel
import com.evvotec.app.hiclass.android.ui.clazz.detail.WebviewCommonActivity
import com.evvotec.app.hiclass.android.ui.common.NameInputFilter
import com.evvotec.app.hiclass.android.ui.common.OneButtonDialog
import com.evvotec.app.hiclass.android.ui.common.TwoButtonDialog
import com.evvotec.app.hiclass.android.ui.intro.AppleLoginDialogFragment
import com.evvotec.app.hiclass.android.ui.login.FindMySnsAccountResultActivity
import com.evvotec.app.hiclass.android.ui.login.UserViewModel
import com.evvotec.app.hiclass.android.ui.main.MainActivity
import com.evvotec.app.hiclass.android.utils.PatternUtils
import com.evvotec.app.hiclass.android.utils.recordLog
import com.navercorp.nid.NaverIdLoginSDK
import java.net.HttpURLConnection
import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class SignupActivity : BaseActivity() {
    private lateinit var binding: ActivitySignupBinding
    override fun getToolbarView(): Toolbar = run { binding.toolbar.toolbar }
    override fun getToolbarTitleView(): TextView = run { binding.toolbar.toolbarTitle }

    private lateinit var viewModel: UserViewModel
    private lateinit var classViewModel: ClassViewModel
    private var loginType: LoginType? = null
    /**
     * Set from the intent: true switches to re-verifying an existing member, which hides the terms
     * block, shows btnComplete, skips the terms check, requests codes with fetchCertNumberOnly and
     * sends a confirmed code to fetchUserCertifications instead of checkJoin.
     */
    private var isExisting: Boolean = false
    /**
     * When true, the name is neither shown nor validated, a null userName goes to
     * fetchUserCertifications and certification failures use the hidden-name message rules.
     */
    private var isHiddenName = false
    /**
     * Koin resolves the client lazily with this activity as its parameter, so it is only created
     * when a Google logout first touches it.
     */
    private val googleClient: GoogleSignInClient by inject { parametersOf(this) }
    private val kakaoManager: KakaoManager by inject { parametersOf(this, null) }

    private val TAG by lazy { SignupActivity::class.java.simpleName }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySignupBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The extra read here is the display name; it is only applied for ISCREAM users, or GNE
        // users who are teachers, because && binds tighter than || in the check below.
        val idToken = intent.getStringExtra(EXTRA_DISPLAY_NAME)
        if (idToken != null) {
            val userInfo = MyInfo.instance

            if (userInfo.loginType == LoginType.ISCREAM || userInfo.loginType == LoginType.GNE && userInfo.isTeacher()) {
                // Decodes the URL-encoded name, then strips every space, e.g. "Kim+Min" decodes to
                // "Kim Min" and becomes "KimMin".
                val encodedName =
                    URLDecoder.decode(idToken, StandardCharsets.UTF_8.name()).replace(" ", "")
                binding.etName.setText(encodedName)
                binding.etName.visibility = View.GONE
                binding.etName.requestFocus()
            }
        }

        isExisting = intent.getBooleanExtra(EXTRA_IS_EXISTING, false)
        // A missing extra casts to null, which later sends an existing member's certification
        // success to the invalid-login dialog unless the login type is Apple.
        loginType = intent.getSerializableExtra(EXTRA_LOGIN_TYPE) as LoginType?
        isHiddenName = intent.getBooleanExtra(EXTRA_HIDDEN_NAME_FIELD, false)

        initToolbar(if (isExisting) R.string.title_existing_member else R.string.hiclass_signup, false, false, false)

        // Toggles the code help panel: collapse runs over 150 ms and turns the arrow 180 to 360
        // degrees, while expand turns it 0 to 180 degrees.
        binding.llCertNumberDescription.setOnClickListener {
            if (binding.llCertNumberDescriptionContent.isVisible) {
                binding.llCertNumberDescriptionContent.collapse(150L)
                binding.ivArrow.rotate(180f, 360f)
            } else {
                binding.llCertNumberDescriptionContent.expandWrapContent()
                binding.ivArrow.rotate(0f, 180f)
            }
        }
        binding.etName.visibility = if (isHiddenName) View.GONE else View.VISIBLE
        binding.clTerms.visibility = if (isExisting) View.GONE else View.VISIBLE
        binding.clRepromptMessage.visibility = if (isExisting) View.VISIBLE else View.GONE
        binding.btnComplete.visibility = if (isExisting) View.VISIBLE else View.GONE

        binding.tvDescription1.wordBreakTransformation(true)
        // Input passes NameInputFilter and is then capped at 20 characters.
        binding.etName.filters = arrayOf(NameInputFilter(), InputFilter.LengthFilter(20))
        // All three field watchers re-run updateUI after every edit, so both buttons always
        // reflect the current text.
        binding.etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable) {
                updateUI()
            }
        })
        binding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable) {
                updateUI()
            }
        })
        binding.etCertNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable) {
                updateUI()
            }
        })

        // The keyboard action starts signup only when both required terms are checked; returning
        // false leaves the action unconsumed, so default IME handling still happens.
        binding.etCertNumber.setOnEditorActionListener { _, _, _ ->
            if (binding.cbTerms.isChecked && binding.cbTerms1.isChecked) {
                startSignup()
            }
            false
        }

        binding.tvShowTerms.underline()
        binding.tvShowTerms.setOnClickListener {
            val intent = Intent(this, WebviewCommonActivity::class.java).apply {
                // The target screen is passed as the enum ordinal under the "extra_web_screen"
                // key.
                putExtra("extra_web_screen", WebviewCommonActivity.WebScreen.SERVICE_TERMS.ordinal)
            }
            startActivity(intent)
        }

        binding.tvShowTerms1.underline()
        binding.tvShowTerms1.setOnClickListener {
            val intent = Intent(this, WebviewCommonActivity::class.java).apply {
                putExtra(
                    "extra_web_screen",
                    WebviewCommonActivity.WebScreen.PRIVACY_TERMS_SHORT.ordinal
                )
            }
            startActivity(intent)
        }

        if (isHiddenName) {
            binding.tvDescription1.text = getString(R.string.signup_select_content_description_hidden_name)
        } else {
            val spannableStringBuilder = SpannableStringBuilder(getString(R.string.signup_select_content_description))
            // Colors characters 29–40 and 43–48 (the end index is exclusive); these offsets are
            // tied to the string resource, and setSpan throws if the text becomes shorter than 49
            // characters.
            spannableStringBuilder.setSpan(ForegroundColorSpan(getColor(R.color.blue)), 29, 41, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableStringBuilder.setSpan(ForegroundColorSpan(getColor(R.color.blue)), 43, 49, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.tvDescription1.text = spannableStringBuilder
        }

        binding.btnCustomerCenter.setOnClickListener {
            startActivity(CustomerServiceCenterActivity.create(this))
        }

        val vm = ViewModelProvider(this).get(UserViewModel::class.java)
        // A non-null location means signup succeeded and holds the new user's href; null means
        // failure, and the stored www_Authenticate value picks between the duplicate-phone and
        // generic messages.
        vm.location.observe(this) {
            if (it != null) {
                MyInfo.instance.userHref = it
                runOnUiThread {
                    val uuid = MyInfo.instance.uuid
                    if (uuid != null) {
                        // Without a uuid the user cannot be loaded, so the flow stops with a
                        // generic error.
                        viewModel.fetchUser(uuid)
                    } else {
                        dismissLoadDialog()
                        showMsgPopup(getString(R.string.error_network_unknown))
                    }
                }
            } else {
                runOnUiThread {
                    dismissLoadDialog()

                    val wwwAuthenticate = AppMain.prefs.www_Authenticate
                    if (wwwAuthenticate != null) {
                        val msg = if (wwwAuthenticate == "duplicate_sns_token") {
                            getString(R.string.error_duplicate_phone)
                        } else {
                            getString(R.string.error_network_unknown)
                        }
                        showMsgPopup(msg)

                        // Cleared after display so a stale reason cannot colour a later, unrelated
                        // failure.
                        AppMain.prefs.www_Authenticate = null
                    } else {
                        showMsgPopup(getString(R.string.error_network_unknown))
                    }
                }
            }
        }
        // A search hit means an account already exists for this mobile, so the first match's
        // account details are shown instead of signing up; a null or empty user list proceeds to
        // performSignup.
        vm.search.observe(this) { dto ->
            if (dto?._embedded?.users != null && dto._embedded?.users!!.isNotEmpty()) {
                val userInfo = dto._embedded?.users!![0]
                dismissLoadDialog()
                val intent = Intent(this, FindMySnsAccountResultActivity::class.java)
                intent.putExtra("title", getString(R.string.find_my_sns_account))
                intent.putExtra("phoneNumber", userInfo.userMobile)
                // The SNS type is only added when present, so the result screen gets no loginType
                // extra for accounts without one.
                userInfo.userSns?.let { intent.putExtra("loginType", it) }
                intent.putExtra("userType", userInfo.userType)
                startActivity(intent)
            } else {
                performSignup()
            }
        }
        // A loaded user updates MyInfo, triggers class loading (whose completion is handled in
        // initClassViewModel) and authenticates the call service.
        vm.user.observe(this) { dto ->
            if (dto != null) {
                MyInfo.instance.update(dto)

                runOnUiThread {
                    classViewModel.loadData()
                }

                SendBirdCallManager.authenticate(applicationContext)
            }
        }
        // "SUCCESS" starts a 180-second window; any other non-null text except "FAIL" is treated
        // as a server message and shown as is; null or "FAIL" gets the generic failure text.
        vm.reqCertNumber.observe(this) {
            if ("SUCCESS" == it) {
                Toast.makeText(this, getString(R.string.auth_number_send_completed), Toast.LENGTH_SHORT).show()
                startTimeCounter(3 * 60)
            } else if (it != null && "FAIL" != it) {
                showMsgPopup(it)
            } else {
                showMsgPopup(getString(R.string.fail_request_cert_number))
            }
        }
        vm.confirmCertNumber.observe(this) {
            if (it) {
                // Stopping the timer also clears the expired flag, so a confirmed code is not
                // later rejected as timed out.
                stopTimeCounter()
                if (isExisting) {
                    if (certPhoneNumber != null) {
                        val userName = if (isHiddenName) {
                            null
                        } else {
                            binding.etName.text.toString()
                        }
                        // Uses the phone number captured when the code was requested, not the
                        // field's current text; nothing is sent if no code was ever requested.
                        vm.fetchUserCertifications(userName, binding.etCertNumber.text.toString(), certPhoneNumber!!)
                    }
                } else {
                    checkJoin()
                }
            } else {
                dismissLoadDialog()
                showMsgPopup(getString(R.string.fail_cert_number))
            }
        }
        vm.userCertification.observe(this) {
            // On success, Apple accounts repeat Apple login; other types re-login through SNS
            // using MyInfo.accessToken, and only for an existing member with a known login type.
            if (it != null && it.isSuccess()) {
                if (loginType == LoginType.APPLE) {
                    val userType = MyInfo.instance.userType
                    if (userType != null) {
                        runAppleLogin(userType)
                    }
                } else {
                    val idToken = MyInfo.instance.accessToken
                    if (isExisting && loginType != null && !idToken.isNullOrEmpty()) {
                        // The old idToken is cleared before the SNS login; the loginWithSNS
                        // observer stores the new one.
                        MyInfo.instance.idToken = null
                        vm.fetchLoginWithSNS(loginType!!, idToken)
                    } else {
                        // Without the data needed to re-login, the state is logged to Crashlytics
                        // and the user is forced out: dismissing the dialog clears the session and
                        // prefs and closes the screen.
                        FirebaseCrashlytics.getInstance().log("user uuid [${MyInfo.instance.uuid}]")
                        FirebaseCrashlytics.getInstance().log(
                            "user idToken is ${if (MyInfo.instance.idToken.isNullOrEmpty()) "EMPTY" else "NOT Empty"}"
                        )
                        FirebaseCrashlytics.getInstance().recordLog(
                            Throwable("invalid Login Data. loginType=$loginType, accessToken is ${if (idToken.isNullOrEmpty()) "EMPTY!!" else "NOT Empty."}")
                        )
                        val dialog = OneButtonDialog(this)
                        dialog.setMessage("로그인시 필수 데이터가 누락되었습니다.\n다시 로그인 해주세요.")
                        dialog.setButtonText(getString(R.string.confirm))
                        dialog.setAction { }
                        dialog.setOnDismissListener {
                            logout()
                            finish()
                        }
                        dialog.show()
                    }
                }
            } else {
                // Picks the failure message, falling back to the generic certification-failed
                // text.
                var messageId = R.string.user_certification_failed_message

                if (isHiddenName) {
                    // Hidden-name trace: a null result passes both tests but skips the inner
                    // checks, so it keeps the default; an existing result with a valid phone but a
                    // failed code shows fail_cert_number; a failed update shows the network error.
                    if ((it == null || it.isExist()) && (it == null || !it.isInvalidPhoneNumber())) {
                        if (it != null && !it.isSuccessCertNumber()) {
                            messageId = R.string.fail_cert_number
                        } else if (it != null && !it.isSuccessUpdate()) {
                            messageId = R.string.error_network_unknown
                        }
                    }

                    showMessagePopup(getString(messageId))
                } else {
                    if (it != null && it.isExist()) {
                        // A null or unknown snsType falls back to hiClass; e.g. null becomes
                        // valueOf(""), which throws and is caught.
                        val snsType: LoginType = try {
                            LoginType.valueOf(it.snsType ?: "")
                        } catch (e: IllegalArgumentException) {
                            LoginType.hiClass
                        }

                        // Branches are tested in order: an invalid name with a returned name shows
                        // the nickname message. A successful update whose SNS type is missing or
                        // differs from the current login opens the account result. So does an
                        // invalid phone with an SNS type, or a valid name and phone with a
                        // different, non-empty SNS type. Everything else gets the default message.
                        if (it.isInvalidName() && it.userName != null) {
                            val msg = getString(R.string.message_invalid_my_page_nickname, it.userName)
                            showMsgPopup(msg)
                        } else if (it.isSuccessUpdate() && (it.snsType == null || MyInfo.instance.loginType != snsType)) {
                            goFindMySnsAccountResultActivity(it.phone, it.snsType)
                        } else if (it.isInvalidPhoneNumber() && it.snsType != null) {
                            goFindMySnsAccountResultActivity(it.phone, it.snsType)
                        } else if (!it.isInvalidName() && !it.isInvalidPhoneNumber() &&
                            !it.snsType.isNullOrEmpty() && MyInfo.instance.loginType != snsType
                        ) {
                            goFindMySnsAccountResultActivity(it.phone, it.snsType)
                        } else {
                            showMsgPopup(getString(messageId))
                        }
                    } else {
                        showMsgPopup(getString(messageId))
                    }
                }
            }
        }

        // Only the end of loading is handled here; the loading dialog is shown by
        // fetchConfirmCertNumber before the requests start.
        vm.isLoading.observe(this) {
            if (!it) {
                dismissLoadDialog()
            }
        }

        // A successful SNS login copies the registration id, principal, tokens and uuid into
        // MyInfo and then loads the user; null shows an error whose dismissal calls performLogout,
        // which clears MyInfo but keeps prefs and the screen open.
        vm.loginWithSNS.observe(this) {
            if (it != null) {
                MyInfo.instance.setLoginType(it.clientRegistrationId)
                MyInfo.instance.loginId = it.principalName
                MyInfo.instance.refreshToken = it.refreshToken
                MyInfo.instance.accessToken = it.accessToken
                MyInfo.instance.idToken = it.idToken
                MyInfo.instance.uuid = it.uuid

                runOnUiThread {
                    val uuid = MyInfo.instance.uuid
                    if (uuid != null) {
                        viewModel.fetchUser(uuid, false)
                    }
                }
            } else {
                dismissLoadDialog()
                val dialog = OneButtonDialog(this)
                dialog.setMessage(getString(R.string.error_network_unknown))
                dialog.setButtonText(getString(R.string.confirm))
                dialog.setAction { }
                dialog.setOnDismissListener {
                    performLogout()
                }
                dialog.show()
            }
        }
        vm.errorCode.observe(this) {
            // 401, or 407 written as a literal, forces a non-cancelable popup that logs out when
            // acted on.
            if (it == HttpURLConnection.HTTP_UNAUTHORIZED || it == 407) {
                showMessagePopup(
                    getString(R.string.error_invalid_user_info),
                    runAction = { performLogout() },
                    isCancelable = false
                )
            }
        }

        // Must be set before any observer fires; LiveData delivers values only once the activity
        // is started, which is after onCreate returns.
        viewModel = vm

        initClassViewModel()
    }

    /**
     * Opens the account result screen; userType is sent as the enum name of the current user's
     * type, or null when MyInfo has none.
     */
    private fun goFindMySnsAccountResultActivity(phone: String?, snsType: String?) {
        val intent = Intent(this, FindMySnsAccountResultActivity::class.java)
        intent.putExtra("title", getString(R.string.find_my_sns_account))
        intent.putExtra("phoneNumber", phone)
        intent.putExtra("loginType", snsType)
        intent.putExtra("userType", MyInfo.instance.userType?.name)
        startActivity(intent)
    }

    /**
     * Checked on every resume: a missing stored user type, or a teacher arriving through Kakao or
     * Naver, shows a dialog that logs out and finishes on dismissal, and both dialogs can appear
     * together.
     */
    override fun onResume() {
        super.onResume()

        val userType = AppMain.prefs.userType
        if (userType.isNullOrEmpty()) {
            val dialog = OneButtonDialog(this)
            dialog.setMessage(getString(R.string.error_network_unknown))
            dialog.setButtonText(getString(R.string.confirm))
            dialog.setAction { }
            dialog.setOnDismissListener {
                logout()
                finish()
            }
            dialog.show()
        }
        if(MyInfo.instance.userType == UserType.TEACHER &&
            (loginType == LoginType.KAKAO || loginType == LoginType.NAVER)){
            FirebaseCrashlytics.getInstance().recordLog(
                Throwable("Teacher NOT support SNS($loginType) Sign-up.")
            )
            val dialog = OneButtonDialog(this)
            dialog.setMessage("잘못된 접근입니다. 고객센터로 문의 해주세요.")
            dialog.setButtonText(getString(R.string.confirm))
            dialog.setAction { }
            dialog.setOnDismissListener {
                logout()
                finish()
            }
            dialog.show()
        }
    }

    private fun initClassViewModel() {
        val vm = ViewModelProvider(this).get(ClassViewModel::class.java)
        // Only an explicit true opens the main screen; false or null is ignored.
        vm.m_bResponseComplete.observe(this) {
            if (it == true) {
                dismissLoadDialog()
                goMainActivity()
            }
        }
        classViewModel = vm
    }

    /**
     * Starts true, so startSignup refuses until a code has been requested; the timer sets it false
     * on start, stopTimeCounter also sets it false, and onFinish sets it true again.
     */
    private var isExpiredTimeCount: Boolean = true
    private var timeCounter: CountDownTimer? = null
    /**
     * Captured only after the phone passes the pattern check, so later edits to the field do not
     * change which number is confirmed or signed up.
     */
    private var certPhoneNumber: String? = null
    private var requestCertNumberRetryCount = 0

    override fun onDestroy() {
        // Cancelling first keeps a pending onFinish from updating views after the activity is
        // gone.
        stopTimeCounter()
        dismissLoadDialog()
        super.onDestroy()
    }

    override fun onBackPressed() {
        if (binding.etName.isFocused) {
            binding.etName.hideKeyboard()
        }
        if (binding.etPhone.isFocused) {
            binding.etPhone.hideKeyboard()
        }
        if (binding.etCertNumber.isFocused) {
            binding.etCertNumber.hideKeyboard()
        }
        // Leaving this screen by back clears MyInfo and all prefs, so the user must sign in again.
        logout()
        super.onBackPressed()
    }

    /**
     * Dispatches clicks by view id.
     */
    fun onClicked(v: View) {
        when (v.id) {
            R.id.btn_req_cert_number -> {
                val phoneNumber = binding.etPhone.text.toString()
                // An invalid number shows an error and returns early, keeping any earlier
                // certPhoneNumber and sending no request.
                if (!PatternUtils.isMobileNumberPattern(binding.etPhone.text.toString())) {
                    binding.tvErrMsg.text = getString(R.string.invalid_phone_number_pattern)
                    binding.tvErrMsg.visibility = View.VISIBLE
                    return
                }
                certPhoneNumber = phoneNumber

                if (isExisting) {
                    viewModel.fetchCertNumberOnly(phoneNumber)
                } else {
                    viewModel.fetchCertNumber(phoneNumber)
                }
                binding.etCertNumber.requestFocus()
            }

            R.id.btn_complete, R.id.btn_complete_2 -> {
                startSignup()
            }

            R.id.cb_all_check -> {
                // The all-check box copies its state to the three boxes below it; the single-box
                // branch sets it again only when all three are checked.
                binding.cbTerms.isChecked = binding.cbAllCheck.isChecked
                binding.cbTerms1.isChecked = binding.cbAllCheck.isChecked
                binding.cbEvent.isChecked = binding.cbAllCheck.isChecked
                updateCompleteButton()
            }

            R.id.cb_terms, R.id.cb_terms1, R.id.cb_event -> {
                binding.cbAllCheck.isChecked =
                    binding.cbTerms.isChecked && binding.cbTerms1.isChecked && binding.cbEvent.isChecked
                updateCompleteButton()
            }
        }
    }

    private fun startSignup() {
        // Checks run in order: the code window must be open, then the name (unless hidden) must
        // match the pattern.
        if (isExpiredTimeCount) {
            showMsgPopup(getString(R.string.cert_number_time_count_expired))
            return
        }
        if (!isHiddenName && !PatternUtils.isNamePattern(binding.etName.text.toString())) {
            binding.tvErrMsg.text = getString(R.string.invalid_name_pattern)
            binding.tvErrMsg.visibility = View.VISIBLE
            return
        }

        // New members who declined event notices are asked once more; either answer continues, and
        // yes also ticks the box, which performSignup sends as both consent flags.
        binding.etPhone.hideKeyboard()
        binding.etCertNumber.hideKeyboard()

        if (!isExisting && !binding.cbEvent.isChecked) {
            val dialog = TwoButtonDialog(this)
            dialog.setMessage(getString(R.string.should_event_agree))
            dialog.setPositiveButtonText(getString(R.string.yes))
            dialog.setPositiveButtonAction {
                binding.cbEvent.isChecked = true
                fetchConfirmCertNumber()
            }
            dialog.setNegativeButtonText(getString(R.string.no))
            dialog.setNegativeButtonAction {
                fetchConfirmCertNumber()
            }
            dialog.show()
            return
        }
        fetchConfirmCertNumber()
    }

    /**
     * Does nothing if no code was requested, so neither the loading dialog nor the request starts.
     */
    private fun fetchConfirmCertNumber() {
        if (certPhoneNumber != null) {
            showLoadDialog()
            viewModel.fetchConfirmCertNumber(certPhoneNumber!!, binding.etCertNumber.text.toString())
        }
    }

    private fun updateUI() {
        // Any edit hides the secondary error line.
        if (binding.tvErrMsg2.isVisible) {
            binding.tvErrMsg2.visibility = View.INVISIBLE
        }
        updateReqCertNumberButton()
        updateCompleteButton()
    }

    private fun updateReqCertNumberButton() {
        // The name is judged after trimming: empty hides the error and fails; an existing member
        // passes with any text; fewer than two characters fails without a message; a pattern
        // mismatch shows the error.
        val trimName: String = binding.etName.text.toString().trim()
        val hasName = if (trimName.isEmpty()) {
            binding.tvErrMsg.visibility = View.INVISIBLE
            false
        } else if (isExisting) {
            true
        } else if (trimName.length < 2) {
            false
        } else if (!PatternUtils.isNamePattern(trimName)) {
            binding.tvErrMsg.text = getString(R.string.invalid_name_pattern)
            binding.tvErrMsg.visibility = View.VISIBLE
            false
        } else {
            binding.tvErrMsg.visibility = View.INVISIBLE
            true
        }

        // The phone must be non-blank and at least 10 characters, e.g. "01012345678" (11) passes,
        // while "010123456" (9) fails; a hidden name skips the name test.
        binding.btnReqCertNumber.isEnabled = (isHiddenName || hasName) &&
                !(binding.etPhone.text.isNullOrBlank() || (binding.etPhone.text.length < 10))
    }

    private fun updateCompleteButton() {
        // Both complete buttons share one state: the phone has at least 10 characters, the code is
        // non-blank, both required terms are checked (except for existing members), and a name is
        // present unless hidden.
        val isEnabled = if (isHiddenName) {
            if (binding.etPhone.text.isNullOrBlank() || (binding.etPhone.text.length < 10)) {
                false
            } else {
                !binding.etCertNumber.text.isNullOrBlank() && (isExisting || binding.cbTerms.isChecked && binding.cbTerms1.isChecked)
            }
        } else {
            if (binding.etName.text.isNullOrBlank()) {
                false
            } else {
                if (binding.etPhone.text.isNullOrBlank() || (binding.etPhone.text.length < 10)) {
                    false
                } else {
                    !binding.etCertNumber.text.isNullOrBlank() && (isExisting || binding.cbTerms.isChecked && binding.cbTerms1.isChecked)
                }
            }
        }
        binding.btnComplete2.isEnabled = isEnabled
        binding.btnComplete.isEnabled = isEnabled
    }

    private fun checkJoin() {
        val userType = AppMain.prefs.userType
        val userTypeDTO =
            if (userType != null) UserType.valueOf(userType) else null

        viewModel.fetchSearch(
            mobile = certPhoneNumber ?: binding.etPhone.text.toString(),
            userType = userTypeDTO
        )
    }

    private fun performSignup() {
        // Without a stored user type no request is sent; otherwise the request carries the name,
        // the certified phone, the event checkbox for both consent flags and one account built
        // from the stored login id and type.
        val userType = AppMain.prefs.userType
        if (userType != null) {
            viewModel.fetchSignup(
                null, userType, binding.etName.text.toString(),
                certPhoneNumber ?: binding.etPhone.text.toString(),
                null,
                null,
                binding.cbEvent.isChecked,
                binding.cbEvent.isChecked,
                listOf(
                    UserAccounts(
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        AppMain.prefs.loginId,
                        AppMain.prefs.loginType,
                        null
                    )
                )
            )
        }
    }

    private fun updateRequestCertButton() {
        // While the countdown runs the button is disabled; on expiry it is enabled and relabelled,
        // but clearing the phone fires the watcher, which disables it again until a number of at
        // least 10 characters is typed.
        binding.btnReqCertNumber.isEnabled = isExpiredTimeCount
        if (isExpiredTimeCount) {
            binding.etPhone.setText("")
            binding.btnReqCertNumber.text = getString(R.string.request_re_auth_number)
        }
    }

    private fun showCertNumberWarningView() {
        if (!isExisting) {
            // The code help panel is animated into view only during new-member signup, after a
            // code expires.
            TransitionManager.beginDelayedTransition(binding.clTerms)
            binding.llCertNumberDescription.visibility = View.VISIBLE
        }
    }

    private fun startTimeCounter(sec: Long) {
        stopTimeCounter()
        // Ticks once per second; e.g. 125000 ms left gives 125 s and shows "02:05", and the first
        // tick of a 180-second run shows "02:59".
        timeCounter = object : CountDownTimer(sec * 1000, 1000) {
            override fun onFinish() {
                binding.tvTimer.text = "00:00"
                isExpiredTimeCount = true
                // This retry count is only increased here.
                requestCertNumberRetryCount++
                updateRequestCertButton()
                showCertNumberWarningView()
            }

            override fun onTick(millisUntilFinished: Long) {
                val sec = millisUntilFinished / 1000
                binding.tvTimer.text = String.format("%02d:%02d", sec / 60, sec % 60)
            }
        }
        timeCounter?.start()
        isExpiredTimeCount = false
        updateRequestCertButton()
    }

    /**
     * Clears the expired flag as well as cancelling, so after a confirmed code startSignup no
     * longer treats the window as closed.
     */
    private fun stopTimeCounter() {
        timeCounter?.cancel()
        isExpiredTimeCount = false
    }

    private fun goMainActivity() {
        // Clears every activity in this task before opening the main screen; position 1 is
        // requested only when the user has no classes and no schools.
        finishAffinity()
        val intent = Intent(this, MainActivity::class.java).apply {
            if (ClassViewModel.g_arrMyClass.isEmpty() && ClassViewModel.g_arrMySchool.isEmpty()) {
                putExtra("position", 1)
            }
        }
        startActivity(intent)
    }

    /**
     * Signs out of the SDK that matches the current login type, then clears MyInfo and all prefs;
     * Kakao does the clearing in its logout callback and returns early.
     */
    private fun logout() {
        val userInfo = MyInfo.instance
        when (userInfo.loginType) {
            LoginType.GOOGLE -> googleClient.signOut()
            LoginType.NAVER -> NaverIdLoginSDK.logout()
            LoginType.KAKAO -> {
                kakaoManager.logout {
                    userInfo.clear()
                    AppMain.prefs.removeAll()
                }
                return
            }
            else -> Unit
        }
        userInfo.clear()
        AppMain.prefs.removeAll()
    }

    private fun showMsgPopup(msg: String) {
        val dialog = OneButtonDialog(this)
        dialog.setMessage(msg)
        dialog.setButtonText(getString(R.string.confirm))
        dialog.setAction { }
        dialog.show()
    }

    /**
     * Like logout, but only MyInfo is cleared and prefs are kept.
     */
    private fun performLogout() {
        val userInfo = MyInfo.instance
        when (userInfo.loginType) {
            LoginType.GOOGLE -> googleClient.signOut()
            LoginType.NAVER -> NaverIdLoginSDK.logout()
            LoginType.KAKAO -> {
                kakaoManager.logout {
                    userInfo.clear()
                }
                return
            }
            else -> Unit
        }
        userInfo.clear()
    }

    private fun runAppleLogin(userType: UserType) {
        val fragment = AppleLoginDialogFragment
            .new(userType)
            .apply {
                // Success stores Apple as the login type with the returned idToken, uuid and the
                // given user type, then loads the user; failure posts the error text to the view
                // model's errorMessage.
                callback { result ->
                    when (result) {
                        is AppleLoginDialogFragment.AppleLoginResult.Success -> {
                            MyInfo.instance.apply {
                                setLoginType("APPLE")
                                idToken = result.idToken
                                uuid = result.uuid
                                this.userType = userType

                                viewModel.fetchUser(result.uuid, false)
                            }
                        }
                        is AppleLoginDialogFragment.AppleLoginResult.Failure -> {
                            viewModel.errorMessage.postValue(result.error.message)
                        }
                        else -> Unit
                    }
                }
            }
        fragment.show(supportFragmentManager, AppleLoginDialogFragment::class.simpleName)
    }

    /**
     * Intent extra keys read in onCreate; callers must use these exact strings.
     */
    companion object {
        const val EXTRA_DISPLAY_NAME = "extra_display_name"
        const val EXTRA_IS_EXISTING = "extra_is_existing"
        const val EXTRA_LOGIN_TYPE = "extra_login_type"
        const val EXTRA_HIDDEN_NAME_FIELD = "extra_hidden_name_field"
    }
}
