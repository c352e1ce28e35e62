/*
 * Drives the screen where a user joins a class by entering a name and, for students, a class
 * number. Tapping the sign-up button checks the input, looks up any existing subscription for this
 * class and user, and then either creates one through the field view model or updates the one it
 * found. An accepted membership goes on to a school subscription, a data reload, a broadcast and a
 * welcome popup that opens the class detail. Any other status ends with a "request sent" dialog.
 * The creation and school-subscribe results reach the LiveData observers registered in
 * afterOnCreate, so those observers must exist before any request runs.
 */
package com.evvotec.app.hiclass.android.ui.clazz.detail

import android.content.Intent
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ActivityJoinClassBinding
import com.evvotec.app.hiclass.android.net.model.ClazzSubscribeView
import com.evvotec.app.hiclass.android.net.model.MemberStatus
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.net.model.classUri
import com.evvotec.app.hiclass.android.net.model.userUri
import com.evvotec.app.hiclass.android.refactoring.ui.base.NewBaseActivity
import com.evvotec.app.hiclass.android.refactoring.ui.more.MyClassSchoolActivity
import com.evvotec.app.hiclass.android.refactoring.ui.post.NewClassDetailActivity
import com.evvotec.app.hiclass.android.ui.clazz.ClassViewModel
import com.evvotec.app.hiclass.android.ui.common.BroadcastManager
import com.evvotec.app.hiclass.android.ui.common.LoadingDialog
import com.evvotec.app.hiclass.android.ui.common.NumberPickerDialog
import com.evvotec.app.hiclass.android.ui.common.OneButtonDialog
import com.evvotec.app.hiclass.android.ui.common.TwoButtonDialog
import com.evvotec.app.hiclass.android.ui.hideKeyboard
import com.evvotec.app.hiclass.android.ui.main.MainClassFragment
import com.evvotec.app.hiclass.android.utils.CommonUtils
import com.evvotec.app.hiclass.android.utils.Logr
import com.evvotec.app.hiclass.android.utils.PatternUtils
import com.evvotec.app.hiclass.android.utils.recordLog
import java.util.regex.Pattern

/**
 * layoutId defaults to the join-class layout and is handed to the base activity through
 * getLayoutId.
 */
class JoinClassActivity(
    private val layoutId: Int = R.layout.activity_join_class

  ) : NewBaseActivity<ActivityJoinClassBinding>(), TextWatcher {
    private val TAG: String by lazy {
        "JoinClassActivity"
  }

    /**
     * Class data from the "extra_info" intent extra, read by position. Entries 0 and 1 form the
     * class text in dialogs, entry 2 is the class info URL sent to the server and to the detail
     * screen, and entry 3 is passed to fetchSchoolSubscribe only when present. Entries 0 to 2 are
     * read without a size check.
     */
    var m_strClassInfo: ArrayList<String>? = null
    /**
     * Self link of the subscription, taken from the search result or the creation callback and
     * broadcast once the school subscription succeeds.
     */
    var m_strClassSubscribeUrl: String? = null

    /**
     * Allowed name characters. The input filter tests each inserted character against this pattern
     * on its own, and getNameCheck tests the whole trimmed name at submit.
     */
    var pattern = "^[a-zA-Z0-9가-힣ㄱ-ㅎㅏ-ㅣ\\u318D\\u119E\\u11A2\\u2022\\u2025a\\u00B7\\uFE55]*$"
    /**
     * Read once when the activity object is built. It is compared with "STUDENT" to decide whether
     * a class number is required and sent.
     */
    var m_strUserType: String? = MyInfo.getInstance().userType?.name
    var pattern_hangul = "^[가-힣]*$" //한글만 입력이용
    var loadingDialog: LoadingDialog? = null


    /**
     * Shared view model whose observers are set up in afterOnCreate. Creation and
     * school-subscription calls go through this instance so those observers receive the results.
     */
    val mViewModel = ClassListViewModel(null)
    /**
     * Starts as APPLY. The "join_status" extra can replace it, and requestClassSubscribeUpdate
     * raises it to ACCEPT when the server already accepted the subscription. Its name is sent as
     * the member status.
     */
    var memberStatus = MemberStatus.APPLY

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun afterOnCreate() {
        super.afterOnCreate()

        // Gives the layout binding a reference to this activity.
        binding.datalist = this

        m_strClassInfo = intent.getStringArrayListExtra("extra_info")

        // A missing extra leaves APPLY. A value that is not exactly an enum constant name makes
        // valueOf throw IllegalArgumentException.
        intent.getStringExtra("join_status")?.let {
            memberStatus = MemberStatus.valueOf(it)
        }

        if (memberStatus == MemberStatus.ACCEPT) {
            binding.btnSignUpCompleted.text = getString(R.string.sign_up_completed)
        }

        // The custom filter runs first and removes disallowed characters. The length filter then
        // caps the name at 20 characters, the same upper bound getNameCheck enforces.
        binding.etName.filters = arrayOf<InputFilter>(fileter_name, InputFilter.LengthFilter(20))
        binding.etName.addTextChangedListener(this)

        // Receives the created subscription URL, where null means the request failed. With ACCEPT
        // the flow continues to the school subscription, whose result arrives at the
        // schoolSubscribed observer below; any other status hides the loader right away.
        mViewModel.m_bClassSubScribeInfo.observe(this) { url ->
            if (url == null) {
                dismissLoadDialog()
                Toast.makeText(this, R.string.error_websocket, Toast.LENGTH_SHORT).show()
                return@observe
            } else {
                m_strClassSubscribeUrl = url
                if (memberStatus == MemberStatus.ACCEPT) {
                    m_strClassInfo?.let {
                        // The fourth entry is optional. With fewer than four entries, or a null
                        // fourth entry, no school subscription is requested.
                        if (it.size > 3) {
                            it[3]?.let {
                                mViewModel.fetchSchoolSubscribe(it)
                            }
                        }
                    }
                } else {
                    dismissLoadDialog()

                    // A fresh ClassViewModel reloads the user's classes and sends the broadcast
                    // each time its mbSuccess emits. The completion dialog does not wait for that
                    // reload.
                    val classViewModel = ClassViewModel()
                    classViewModel.loadMyClassData()
                    classViewModel.mbSuccess.observe(this) {
                        BroadcastManager.sendClassScribeExist(url, true)
                    }
                    showJoinClassComplete()
                }
            }
        }

        // False only hides the loader. True reloads data and waits for m_bResponseComplete before
        // broadcasting the stored URL, so the welcome popup appears only after the reload answers.
        mViewModel.schoolSubscribed.observe(this) { success ->
            if (!success) {
                dismissLoadDialog()
            } else {
                val classViewModel = ClassViewModel()
                classViewModel.loadData()
                classViewModel.m_bResponseComplete.observe(this) {
                    dismissLoadDialog()
                    BroadcastManager.sendClassScribeExist(m_strClassSubscribeUrl, true)
                    showWelcomePopup()
                }
            }
        }

        // A server error message hides the loader and is shown in a cancelable one-button dialog.
        mViewModel.errorMessage.observe(this) {
            dismissLoadDialog()
            showMessagePopup(it)
        }

        mViewModel.errorCode.observe(this) {
            dismissLoadDialog()

            // Codes 401 and 500 force a new login once the dialog closes. Codes 406 and 407 do the
            // same after an invalid-user message. Code 411 explains the school subscription limit
            // and offers the user's school list. Any other code only hides the loader.
            when (it) {
                401, 500 -> {
                    val dialog = OneButtonDialog(this)
                    dialog.setMessage(getString(R.string.inactivity_login_again))
                    dialog.setButtonText(getString(R.string.confirm))
                    dialog.setAction {}
                    dialog.setOnDismissListener {
                        AppMain.getInstance().logoutWithGoIntroActivity()
                    }
                    // With cancelable off, the back key and outside taps do not close the dialog.
                    dialog.setCancelable(false)
                    dialog.show()
                }
                406, 407 -> {
                    showMessagePopup(
                        getString(R.string.error_invalid_user_info),
                        dismissAction = Runnable { AppMain.getInstance().logoutWithGoIntroActivity() },
                        cancelable = false
                    )
                }
                411 -> {
                    val dialog = TwoButtonDialog(this)
                    dialog.setMessage(getString(R.string.max_subscribe_school_guide))
                    dialog.setPositiveButtonText(getString(R.string.confirm))
                    dialog.setPositiveButtonFetch { }
                    dialog.setNegativeButtonText(getString(R.string.show_my_school))
                    dialog.setNegativeButtonFetch {
                        startActivity(MyClassSchoolActivity.createIntent(dialog.context, true))
                    }
                    dialog.show()
                }
                else -> {
                }
            }
        }
    }

    /**
     * Keeps only the characters that match the pattern when tested one at a time. The pattern is
     * anchored and repeats its class with *, so a single character matches exactly when it belongs
     * to the class. For example, "ab!c" yields "abc" with the default pattern.
     */
    fun getCharFilterResult(pattern: String, source: CharSequence): StringBuilder {
        var strBuilder = java.lang.StringBuilder()
        for (i in 0 until source.length) {
            if (Regex(pattern).matches(source[i].toString())) {
                strBuilder.append(source[i])
            }
        }
        return strBuilder
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    /**
     * Runs after every edit and recomputes the button state from scratch. An empty name disables
     * the button and hides the warning. A one-character name such as "a" disables it without a
     * warning. A name that fails PatternUtils.isNamePattern shows the warning. Students also need
     * a class number before the button is enabled.
     */
    override fun afterTextChanged(s: Editable?) {
        val strName = binding.etName.text.toString().trim()
        val strNumber = binding.tvNumber.text.toString().trim()
        if (strName.isEmpty()) {
            binding.btnSignUpCompleted.isEnabled = false
            binding.tvInvalidName.visibility = View.GONE
            return
        }
        if (strName.length < 2) {
            binding.btnSignUpCompleted.isEnabled = false
            return
        }

        if (!PatternUtils.isNamePattern(strName)) {
            binding.btnSignUpCompleted.isEnabled = false
            binding.tvInvalidName.visibility = View.VISIBLE
            return
        }

        // A name reaching this point passed every name check, so the warning is cleared even if
        // the number check below still disables the button.
        binding.tvInvalidName.visibility = View.GONE

        if (m_strUserType == "STUDENT" && strNumber.isEmpty()) {
            binding.btnSignUpCompleted.isEnabled = false
            return
        }

        binding.btnSignUpCompleted.isEnabled = true
    }

    /**
     * Returning source keeps the inserted text, returning "" drops it, and otherwise the filtered
     * subset replaces it. The whole source is tested, not only the start to end range. A single
     * disallowed character therefore inserts nothing, while pasted mixed text keeps its allowed
     * characters.
     */
    private val fileter_name = InputFilter { source, start, end, dest, dstart, dend ->
        if (source == null) return@InputFilter ""
        if (source.toString().matches(pattern.toRegex())) {
            return@InputFilter source
        }
        if (source.length == 1) return@InputFilter ""
        getCharFilterResult(pattern, source)
    }

    /**
     * Submit-time check. It rejects names shorter than 2 or longer than 20 characters, then
     * requires the whole string to match the pattern. For example, "a" fails on length and "ab!"
     * fails on the pattern.
     */
    private fun getNameCheck(strName: String): Boolean {
        return if (strName.isEmpty() || strName.length < 2 || strName.length > 20) {
            false
        } else {
            Pattern.matches(pattern, strName)
        }
    }

    /**
     * dismissAction runs from the dismiss listener, so it fires whenever the dialog closes, not
     * only on a button press.
     */
    private fun showMessagePopup(strMessage: String, dismissAction: Runnable? = null, cancelable: Boolean = true) {
        val dialog = OneButtonDialog(this)
        dialog.setMessage(strMessage)
        dialog.setButtonText(getString(R.string.confirm))
        dialog.setAction {}
        dialog.setOnDismissListener {
            dismissAction?.run()
        }
        dialog.setCancelable(cancelable)
        dialog.show()
    }

    /**
     * The loader is a view inside the included layout, shown and hidden through its visibility.
     */
    fun showLoadDialog() {
        binding.loadingSecond.loadingSecond.visibility = View.VISIBLE
    }

    fun dismissLoadDialog() {
        binding.loadingSecond.loadingSecond.visibility = View.GONE
    }

    /**
     * Opens a picker limited to 1 to 99, preselected with the current number, or 1 when the field
     * is empty. Choosing a value writes it to the field and rechecks the button using only the
     * length and number rules, without the isNamePattern check that afterTextChanged applies.
     */
    fun showNumberDialog() {
        var strNumber = binding.tvNumber.text.toString().trim()
        var iNumber = if (strNumber.isEmpty()) {
            1
        } else {
            CommonUtils.getParseInt(strNumber)
        }

        val numberDialog = NumberPickerDialog()
        numberDialog.setMinValue(1)
        numberDialog.setMaxValue(99)
        numberDialog.setSelect(iNumber)
        numberDialog.show(supportFragmentManager, "number")
        numberDialog.setValueChangeListener { _, number, _ ->
            binding.tvNumber.text = number.toString()

            val strName = binding.etName.text.toString().trim()
            val strNumber = binding.tvNumber.text.toString().trim()
            if (strName.isEmpty() || strName.length < 2) {
                binding.btnSignUpCompleted.isEnabled = false
                return@setValueChangeListener
            }

            if (m_strUserType == "STUDENT" && strNumber.isEmpty()) {
                binding.btnSignUpCompleted.isEnabled = false
                return@setValueChangeListener
            }

            binding.btnSignUpCompleted.isEnabled = true
        }
    }

    override fun initListener() {
        super.initListener()
        binding.tvNumber.setOnClickListener {
            showNumberDialog()
        }

        binding.tvToolbarCancel.setOnClickListener {
            binding.etName.hideKeyboard()
            finish()
        }

        // Hides the keyboard and checks the name, with a message that depends on the user type. It
        // rejects a student number of "0" or "00" and then starts the subscription search.
        binding.btnSignUpCompleted.setOnClickListener {
            binding.etName.hideKeyboard()

            val strName = binding.etName.text.toString().trim()

            if (m_strUserType == "STUDENT") {
                if (!getNameCheck(strName)) {
                    showMessagePopup(getString(R.string.enter_your_name_correctly))
                    return@setOnClickListener
                }
            } else {
                if (!getNameCheck(strName)) {
                    showMessagePopup(getString(R.string.enter_your_child_name_correctly))
                    return@setOnClickListener
                }
            }

            val strNumber = binding.tvNumber.text.toString().trim()

            // A student cannot submit a zero class number. The popup explains the valid range and
            // no request is sent.
            if (m_strUserType == "STUDENT" && (strNumber == "0" || strNumber == "00")) {
                showMessagePopup(getString(R.string.class_number_range), Runnable {
                    binding.tvNumber.post {
                    }
                })
                return@setOnClickListener
            }

            requestClassSubscribeSearch()
        }
    }

    //클래스 구독정보 조회
    private fun requestClassSubscribeSearch() {
        // Without the user's own link no search or creation can be made, so the problem is logged
        // locally and to Crashlytics and the user is logged out.
        val strSubscribeUrl = MyInfo.getInstance().userHref

        if (strSubscribeUrl == null) {
            Logr.e("UserHref", "is NULL")
            FirebaseCrashlytics.getInstance().recordLog(Throwable("MyInfo.userHref is NULL"))
            MyInfo.getInstance().logout(this)
            return
        } else {
            Logr.e("UserHref", "is Not NULL")
        }

        // The search result picks the next step. Null is treated as a failure. An empty embedded
        // list means no subscription exists, so one is created. Otherwise the first entry's self
        // link is kept and that entry is updated.
        val viewModel = ClassSettingViewModel()
        val strInfoUrl = m_strClassInfo?.get(2)
        showLoadDialog()
        viewModel.loadSearchData(strInfoUrl, MyInfo.getInstance().userHref)
        viewModel.mSubscribeData.observe(this) {
            if (it == null) {
                dismissLoadDialog()
                Toast.makeText(this, R.string.error_websocket, Toast.LENGTH_SHORT).show()
                return@observe
            }

            if (it._embedded?.clazzSubscribeViews.isNullOrEmpty()) {
                requestClassSubscribeCreate() //구독하지 않은 상태
                return@observe
            }

            val m_classSubscribeData = it._embedded?.clazzSubscribeViews?.get(0)
            m_strClassSubscribeUrl = m_classSubscribeData?._links?.self?.href
            requestClassSubscribeUpdate(m_classSubscribeData)
        }
    }

    /**
     * This method uses its own ClassListViewModel, so its success LiveData is observed here. The
     * school subscription call is made on the field instance so that the schoolSubscribed observer
     * from afterOnCreate handles its result.
     */
    private fun requestClassSubscribeUpdate(classSubscribeData: ClazzSubscribeView?) {
        val mViewModel = ClassListViewModel(null)

        // The found subscription's id, role and links are reused, and the current name and number
        // replace the stored ones.
        val currentId = classSubscribeData?.currentId
        val strNumber = binding.tvNumber.text.toString().trim()
        val strName = binding.etName.text.toString().trim()
        val strMemberRole = classSubscribeData?.memberRole
        val strInfoUrl = classSubscribeData?.classUri()
        val strUserUrl = classSubscribeData?.userUri()

        // A subscription the server already accepted is updated as ACCEPT. Its success then leads
        // into the school subscription instead of the request-sent dialog.
        if (memberStatus == MemberStatus.APPLY
            && classSubscribeData?.memberStatus == "ACCEPT"
        ) {
            memberStatus = MemberStatus.ACCEPT
        }
        showLoadDialog()
        mViewModel.requesstClassSubscribeUpdate(
            currentId,
            strNumber,
            memberStatus.name,
            strName,
            strMemberRole,
            strInfoUrl,
            strUserUrl
        )

        mViewModel.m_bClassSubscribeSuccess.observe(this) {
            if (it == false) {
                dismissLoadDialog()
                Toast.makeText(this, R.string.error_websocket, Toast.LENGTH_SHORT).show()
                return@observe
            } else {
                if (memberStatus == MemberStatus.ACCEPT) {
                    m_strClassInfo?.let {
                        if (it.size > 3) {
                            it[3]?.let {
                                this@JoinClassActivity.mViewModel.fetchSchoolSubscribe(it)
                            }
                        }
                    }
                } else {
                    dismissLoadDialog()
                    showJoinClassComplete()
                }
            }
        }
    }

    /**
     * Students send the picked number and other user types send null. memberRole is the user
     * type's name, and the !! makes a null user type throw. No observer is attached here; the
     * outcome comes through the field view model's observers from afterOnCreate.
     */
    private fun requestClassSubscribeCreate() {
        val strInfoUrl = m_strClassInfo?.get(2)
        val strUserUrl = MyInfo.getInstance().userHref
        val strName = binding.etName.text.toString().trim()
        val strNumber = binding.tvNumber.text.toString().trim()

        showLoadDialog()
        if ("STUDENT" == m_strUserType) {
            mViewModel.requestClassSubscribeCreate(
                strNumber,
                strName,
                memberStatus.name,
                MyInfo.getInstance().userType!!.name, //memberRole
                strInfoUrl,
                strUserUrl
            )
        } else {
            mViewModel.requestClassSubscribeCreate(
                null,
                strName,
                memberStatus.name,
                MyInfo.getInstance().userType!!.name, //memberRole
                strInfoUrl,
                strUserUrl
            )
        }
    }

    /**
     * Builds the message from entries 0 and 1 joined by a space. Confirming returns RESULT_OK to
     * the caller and closes the screen.
     */
    private fun showJoinClassComplete() {
        val strMessage = StringBuilder().append(m_strClassInfo?.get(0)).append(' ')
            .append(m_strClassInfo?.get(1))
            .toString()

        val dialog = OneButtonDialog(this)
        dialog.setMessage(getString(R.string.sent_request_join_class, strMessage))
        dialog.setButtonText(getString(R.string.confirm))
        dialog.setAction {
            setResult(RESULT_OK)
            finish()
        }
        dialog.show()
    }

    /**
     * A non-cancelable popup. Its button action only installs a dismiss listener, so opening
     * NewClassDetailActivity with type "CLASS" and entry 2 as the info URL, and then finishing
     * this screen, happens on the dismissal that follows the press.
     */
    fun showWelcomePopup() {
        val dialog = OneButtonDialog(this)
        dialog.setMessage(getString(R.string.welcome_class_sign_up_complete, m_strClassInfo?.get(0)))
        dialog.setButtonText(getString(R.string.go_to_my_class))
        dialog.setAction {
            dialog.setOnDismissListener {
                val intent = Intent(this, NewClassDetailActivity::class.java)
                intent.putExtra(MainClassFragment.EXTRA_DETAIL_TYPE, "CLASS")
                intent.putExtra(MainClassFragment.EXTRA_INFO_URL, m_strClassInfo?.get(2))
                startActivity(intent)
                finish()
            }
        }
        dialog.setCancelable(false)
        dialog.show()
    }
}
