/*
 * Lets a user type a class invite code into eight single-character boxes, find the matching active
 * class, and join it with a name, plus a number for students. Focus moves forward as each box
 * fills and backward on backspace, and `afterTextChanged` rebuilds `m_strInviteCode` and gates the
 * confirm button. Confirming runs `requestClassData`, then `requestClassSubscribeSearch`, then
 * `settingDetailClassView`. Joining validates the form, then updates an existing subscription or
 * creates one, makes sure a school subscription exists, and then polls the class list in
 * `setJoinComplete`. The steps share `mClassData`, `mClazzSubscribesDTO` and `m_strScbscribeInfo`,
 * and each step creates a fresh view model whose LiveData it observes with this activity as
 * lifecycle owner.
 */
package com.evvotec.app.hiclass.android.ui.clazz.detail

import android.graphics.Rect
import android.content.Intent
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.Toast

import androidx.core.text.buildSpannedString
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.postDelayed
import androidx.lifecycle.lifecycleScope

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ActivityJoinClassCodeBinding
import com.evvotec.app.hiclass.android.net.model.ClazzReadModel
import com.evvotec.app.hiclass.android.net.model.ClazzSubscribeView
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.net.model.classUri
import com.evvotec.app.hiclass.android.net.model.schoolUri
import com.evvotec.app.hiclass.android.net.model.userUri
import com.evvotec.app.hiclass.android.refactoring.ui.base.NewBaseActivity
import com.evvotec.app.hiclass.android.refactoring.ui.post.NewClassDetailActivity
import com.evvotec.app.hiclass.android.ui.circle
import com.evvotec.app.hiclass.android.ui.hideKeyboard
import com.evvotec.app.hiclass.android.ui.observerGlobalLayout
import com.evvotec.app.hiclass.android.ui.showKeyboard
import com.evvotec.app.hiclass.android.ui.clazz.ClassViewModel
import com.evvotec.app.hiclass.android.ui.common.BroadcastManager
import com.evvotec.app.hiclass.android.ui.common.OneButtonDialog
import com.evvotec.app.hiclass.android.ui.main.MainClassFragment
import com.evvotec.app.hiclass.android.utils.Logr
import com.evvotec.app.hiclass.android.utils.PatternUtils
import com.evvotec.app.hiclass.android.utils.recordLog

import java.util.regex.Pattern

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The activity is its own `TextWatcher`, so one instance watches all eight code inputs and must
 * tell them apart through `currentFocus`. Because every constructor parameter has a default,
 * Kotlin also generates a no-argument constructor for Android to instantiate.
 */
class JoinClassCodeActivity(
    private val layoutId: Int = R.layout.activity_join_class_code
) : NewBaseActivity<ActivityJoinClassCodeBinding>(), TextWatcher {
    override fun getLayoutId() = layoutId

    /**
     * Holds the subscription's self link. It comes from an existing subscription found in the
     * search, or from the create response, and is sent in the broadcast when the join completes.
     */
    var m_strScbscribeInfo: String? = null

    /**
     * Read once when the activity is constructed. Comparing it with "STUDENT" decides whether the
     * number field is shown, whether it is required to enable the button, and whether it is sent
     * on create.
     */
    var m_strUserType: String? = MyInfo.getInstance().userType?.name
    /**
     * The pattern is anchored and ends in `*`, so a string matches only if every character is in
     * the class, and the empty string matches too. Single-backslash escapes become literal
     * characters in Kotlin, while double-backslash ones are resolved by `java.util.regex`. Either
     * way they end up as code points in the same class.
     */
    var pattern: String =
        "^[a-zA-Z0-9\uac00-\ud7a3\u3131-\u314e\u314f-\u3163\\u318D\\u119E\\u11A2\\u2022\\u2025a\\u00B7\\uFE55]*\$"
    /**
     * Rebuilt from all eight boxes on every text change, and sent as the lookup key by
     * `requestClassData`.
     */
    private var m_strInviteCode = ""

    /**
     * Set only when the invite-code lookup returns a class. It is then read for the class id,
     * URIs, names and the completion message.
     */
    var mClassData: ClazzReadModel? = null
    /**
     * Cleared at the start of every subscription search and then set to the first subscription
     * found, so a code entered earlier cannot steer `performJoinClass`.
     */
    var mClazzSubscribesDTO: ClazzSubscribeView? = null

    override fun afterOnCreate() {
        super.afterOnCreate()

        binding.datalist = this

        // Focus is requested from a global-layout callback, so the first box is part of a laid-out
        // view tree when it takes focus.
        binding.observerGlobalLayout {
            binding.etCodeInput0.requestFocus()
        }
    }

    override fun initView() {
        super.initView()

        // 선생님께 전달받은 초대코드 입력 안내 문구
        binding.tvEnterClassCodeDesc.text = buildSpannedString {
            append("\uc120\uc0dd\ub2d8\uaed8 \uc804\ub2ec\ubc1b\uc740 \ucd08\ub300\ucf54\ub4dc\ub97c \uc785\ub825\ud558\uc138\uc694.")
        }
    }

    override fun initListener() {
        super.initListener()

        binding.toolbar.setNavigationOnClickListener { onBackPressed() }

        // The flag is true only when the pending change deletes exactly one character (count 1,
        // after 0). Typing "7" into an empty `etCode1` gives count 0 and after 1, so the flag
        // turns false. The first backspace deletes the "7" and sets it back to true. A second
        // backspace on the now-empty box changes no text, so the flag stays true and the key
        // listener jumps back.
        binding.etCode1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // 1이면서 뒤에꺼가 0일때만
                shouldCode1CheckDelKey = count == 1 && after == 0
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        // Same deletion flag as `etCode1`, kept for `etCode2`. Boxes 3 to 7 repeat this pattern
        // with their own flags.
        binding.etCode2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // 1이면서 뒤에꺼가 0일때만
                shouldCode2CheckDelKey = count == 1 && after == 0
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        binding.etCode3.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // 1이면서 뒤에꺼가 0일때만
                shouldCode3CheckDelKey = count == 1 && after == 0
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        binding.etCode4.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // 1이면서 뒤에꺼가 0일때만
                shouldCode4CheckDelKey = count == 1 && after == 0
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

            }

        })


        binding.etCode5.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // 1이면서 뒤에꺼가 0일때만
                shouldCode5CheckDelKey = count == 1 && after == 0
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        binding.etCode6.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // 1이면서 뒤에꺼가 0일때만
                shouldCode6CheckDelKey = count == 1 && after == 0
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        binding.etCode7.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // 1이면서 뒤에꺼가 0일때만
                shouldCode7CheckDelKey = count == 1 && after == 0
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        // A key listener sees the key before the view handles it. On the backspace that empties a
        // box, the text is still non-empty, so nothing happens here. Only a backspace on an
        // already-empty box, with the flag still true, moves focus to the previous box.
        binding.etCode1.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(view: View?, keyCode: Int, event: KeyEvent): Boolean {
                // 뒤에 지우는게 아닐때만
                if (shouldCode1CheckDelKey) {
                    if ((keyCode == KeyEvent.KEYCODE_DEL)
                        && (event.action == KeyEvent.ACTION_DOWN) && binding.etCode1.text.toString()
                            .isEmpty()
                    ) {
                        // Clearing the previous box as well as focusing it makes one backspace on
                        // an empty box also delete the character before it. Returning true
                        // consumes the key.
                        binding.etCode1.clearFocus()
                        binding.etCode0.requestFocus()
                        binding.etCode0.setText("")
                        return true
                    }
                }

                return false
            }

        })

        // Each `etCodeN` listener targets `etCode(N-1)`. The chain ends at `etCode0`, which has no
        // key listener of its own.
        binding.etCode2.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(view: View?, keyCode: Int, event: KeyEvent): Boolean {
                // 뒤에 지우는게 아닐때만
                if (shouldCode2CheckDelKey) {
                    if ((keyCode == KeyEvent.KEYCODE_DEL)
                        && (event.action == KeyEvent.ACTION_DOWN) && binding.etCode2.text.toString()
                            .isEmpty()
                    ) {
                        binding.etCode2.clearFocus()
                        binding.etCode1.requestFocus()
                        binding.etCode1.setText("")
                        return true
                    }
                }

                return false
            }

        })

        binding.etCode3.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(view: View?, keyCode: Int, event: KeyEvent): Boolean {
                // 뒤에 지우는게 아닐때만
                if (shouldCode3CheckDelKey) {
                    if ((keyCode == KeyEvent.KEYCODE_DEL)
                        && (event.action == KeyEvent.ACTION_DOWN) && binding.etCode3.text.toString()
                            .isEmpty()
                    ) {
                        binding.etCode3.clearFocus()
                        binding.etCode2.requestFocus()
                        binding.etCode2.setText("")
                        return true
                    }
                }

                return false
            }

        })

        binding.etCode4.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(view: View?, keyCode: Int, event: KeyEvent): Boolean {
                // 뒤에 지우는게 아닐때만
                if (shouldCode4CheckDelKey) {
                    if ((keyCode == KeyEvent.KEYCODE_DEL)
                        && (event.action == KeyEvent.ACTION_DOWN) && binding.etCode4.text.toString()
                            .isEmpty()
                    ) {
                        binding.etCode4.clearFocus()
                        binding.etCode3.requestFocus()
                        binding.etCode3.setText("")
                        return true
                    }
                }

                return false
            }

        })

        binding.etCode5.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(view: View?, keyCode: Int, event: KeyEvent): Boolean {
                // 뒤에 지우는게 아닐때만
                if (shouldCode5CheckDelKey) {
                    if ((keyCode == KeyEvent.KEYCODE_DEL)
                        && (event.action == KeyEvent.ACTION_DOWN) && binding.etCode5.text.toString()
                            .isEmpty()
                    ) {
                        binding.etCode5.clearFocus()
                        binding.etCode4.requestFocus()
                        binding.etCode4.setText("")
                        return true
                    }
                }

                return false
            }

        })

        binding.etCode6.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(view: View?, keyCode: Int, event: KeyEvent): Boolean {
                // 뒤에 지우는게 아닐때만
                if (shouldCode6CheckDelKey) {
                    if ((keyCode == KeyEvent.KEYCODE_DEL)
                        && (event.action == KeyEvent.ACTION_DOWN) && binding.etCode6.text.toString()
                            .isEmpty()
                    ) {
                        binding.etCode6.clearFocus()
                        binding.etCode5.requestFocus()
                        binding.etCode5.setText("")
                        return true
                    }
                }

                return false
            }

        })

        binding.etCode7.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(view: View?, keyCode: Int, event: KeyEvent): Boolean {
                // 뒤에 지우는게 아닐때만
                if (shouldCode7CheckDelKey) {
                    if ((keyCode == KeyEvent.KEYCODE_DEL)
                        && (event.action == KeyEvent.ACTION_DOWN) && binding.etCode7.text.toString()
                            .isEmpty()
                    ) {
                        binding.etCode7.clearFocus()
                        binding.etCode6.requestFocus()
                        binding.etCode6.setText("")
                        return true
                    }
                }

                return false
            }

        })

        // Registers the activity as the single watcher for all eight code inputs. Its
        // `afterTextChanged` advances focus and recomputes the invite code.
        binding.etCodeInput0.editText?.addTextChangedListener(this)
        binding.etCodeInput1.editText?.addTextChangedListener(this)
        binding.etCodeInput2.editText?.addTextChangedListener(this)
        binding.etCodeInput3.editText?.addTextChangedListener(this)
        binding.etCodeInput4.editText?.addTextChangedListener(this)
        binding.etCodeInput5.editText?.addTextChangedListener(this)
        binding.etCodeInput6.editText?.addTextChangedListener(this)
        binding.etCodeInput7.editText?.addTextChangedListener(this)

        binding.btnConfirm.setOnClickListener {
            confirmJoinCode()
        }

        binding.btnSignUpCompleted.setOnClickListener {
            performJoinClass()
        }

        // The keyboard's Done action on the last box triggers confirmation only under the same
        // enabled check as the button. Returning false leaves the action to the default handling.
        binding.etCodeInput7.editText?.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE && binding.btnConfirm.isEnabled) {
                confirmJoinCode()
                true
            } else {
                false
            }
        }

        // Done on the number field submits only when the sign-up button is already enabled, so the
        // keyboard cannot bypass `updateSignUpCompletedButton`.
        binding.etNumber.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE && binding.btnSignUpCompleted.isEnabled) {
                performJoinClass()
                true
            } else {
                false
            }
        }

        // Filters run in order: `fileter_name` first strips disallowed characters, then the result
        // is capped at 20 characters, the same upper bound `getNameCheck` enforces. `fileter_name`
        // is declared further down but is initialised during construction, so it is set before
        // `initListener` runs.
        binding.etName.filters = arrayOf(
            fileter_name,
            InputFilter.LengthFilter(20)
        )

        binding.etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Every name edit re-evaluates the button. Only students also need a non-empty number.
            override fun afterTextChanged(s: Editable?) {
                val isStudent = m_strUserType == "STUDENT"
                updateSignUpCompletedButton(isStudent)
            }

        })

        binding.etNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Non-students' button ignores the number, so only students re-evaluate when it
            // changes.
            override fun afterTextChanged(s: Editable) {
                if (m_strUserType == "STUDENT") {
                    updateSignUpCompletedButton(true)
                }
            }

        })

        // `settingDetailClassView` triggers this listener through `performClick` once the keyboard
        // has opened. The 300 ms delay runs before scrolling to the caption's left and bottom
        // coordinates.
        binding.etName.setOnClickListener {
            if (binding.tvNameCaption.isVisible) {
                binding.scroll.postDelayed(300) {
                    binding.scroll.smoothScrollTo(
                        binding.tvNameCaption.left,
                        binding.tvNameCaption.bottom
                    )
                }
            }
        }
    }

    /**
     * Rules, checked in order: an empty name disables the button and hides the error. Fewer than
     * two characters disables it but leaves the error view as it was. A name failing
     * `PatternUtils.isNamePattern` disables it and shows the error. A student with a blank number
     * stays disabled. Example: student, name "Kim", number "" gives disabled; adding number "12"
     * enables it. Submission re-checks with `getNameCheck` and `pattern`, so an enabled button can
     * still lead to the name popup if the two checks disagree.
     */
    private fun updateSignUpCompletedButton(isStudent: Boolean) {
        val name = binding.etName.text.toString().trim()

        if (name.isEmpty()) {
            // 이름 비어있음 → 비활성, 오류 없음
            binding.btnSignUpCompleted.isEnabled = false
            binding.tvInvalidName.isGone = true
            return
        }

        // 2글자 미만 → 비활성
        if (name.length < 2) {
            binding.btnSignUpCompleted.isEnabled = false
            return
        }

        // 유효성 검사
        if (!PatternUtils.isNamePattern(name)) {
            // 이름 입력 중이지만 패턴 틀림 → 비활성 + 오류 표시
            binding.btnSignUpCompleted.isEnabled = false
            binding.tvInvalidName.isVisible = true
            return
        }

        // 유효한 이름 → 오류 숨김
        binding.tvInvalidName.isGone = true

        if (isStudent && binding.etNumber.text.toString().trim().isEmpty()) {
            binding.btnSignUpCompleted.isEnabled = false
            return
        }

        binding.btnSignUpCompleted.isEnabled = true
    }

    /**
     * Compiles the pattern once per call and then tests each character on its own, keeping the
     * ones that match. Because of the `*` form, a one-character string matches exactly when that
     * character is in the class. Example: "ab#c" gives "abc" when '#' is not in the class.
     * Characters outside the BMP are tested as two separate UTF-16 halves.
     */
    fun getCharFilterResult(pattern: String, source: CharSequence): StringBuilder {
        val ps: Pattern = Pattern.compile(pattern)
        val sbResult: StringBuilder = StringBuilder()
        val nLenth: Int = source.length
        for (i in 0 until nLenth) {
            val strTmp: String = "" + source[i]
            if (ps.matcher(strTmp).matches()) {
                sbResult.append(source[i])
            }
        }
        return sbResult
    }

    /**
     * The flags start true, so a backspace on an empty box that was never edited already jumps
     * back.
     */
    private var shouldCode1CheckDelKey = true
    private var shouldCode2CheckDelKey = true
    private var shouldCode3CheckDelKey = true
    private var shouldCode4CheckDelKey = true
    private var shouldCode5CheckDelKey = true
    private var shouldCode6CheckDelKey = true
    private var shouldCode7CheckDelKey = true

    // -------------------------------------------------------------------------------------
    // 클래스 참여 코드 확인 버튼 클릭
    // -------------------------------------------------------------------------------------
    private fun confirmJoinCode() {

        // Closes the keyboard only if focus currently sits in an `EditText`.
        val view = currentFocus
        if (view is EditText) {
            view.hideKeyboard()
        }

        // The class details and join button are hidden before each lookup so details for an
        // earlier code are not shown. `settingDetailClassView` shows them again on success.
        binding.groupContent.isGone = true
        binding.btnSignUpCompleted.isGone = true

        requestClassData()
    }

    // -------------------------------------------------------------------------------------
    // 클래스 참여하기 버튼 클릭
    // -------------------------------------------------------------------------------------
    private fun performJoinClass() {

        val view = currentFocus
        if (view is EditText) {
            view.clearFocus()
        }

        // 이름 유효성 검사
        val name = binding.etName.text.toString().trim()
        // The popup wording depends on the user type: one message for students and another for
        // everyone else, matching who the name field is for.
        if (!getNameCheck(name)) {
            val msg = getString(if (m_strUserType == "STUDENT") R.string.enter_your_name_correctly else R.string.enter_your_child_name_correctly)
            showMessagePopup(msg)
            return
        }

        // 자녀 번호 유효성 검사 (번호가 0, 00 일때 처리 X)
        val number = binding.etNumber.text.toString().trim()
        // Only the exact strings "0" and "00" are rejected. Values such as "05", and an empty
        // number from a non-student, pass through. After the popup is dismissed, the refocus and
        // keyboard request are posted to the number field's queue.
        if (number == "0" || number == "00") {
            val msg = getString(R.string.class_number_range)
            showMessagePopup(msg) {
                binding.etNumber.post {
                    binding.etNumber.requestFocus()
                    binding.etNumber.showKeyboard()
                }
            }

            return
        }

        // An existing subscription whose `memberStatus` is not "ACCEPT" is updated. With no
        // subscription, or an accepted one, a new subscription is created. An accepted
        // subscription normally never gets here, because the search stops at the already-joined
        // popup without showing the form.
        mClazzSubscribesDTO?.apply {
            val subscribeStatus = mClazzSubscribesDTO?.memberStatus ?: ""
            val isAccept =
                mClazzSubscribesDTO?.memberStatus == "ACCEPT"
            // 해당 고유 번호가 서버 ACCEPT 상태가 아닐 때 update로
            if (subscribeStatus != "ACCEPT" && !isAccept)
                requestClassSubscribeUpdate(mClazzSubscribesDTO!!)
            // 처음 참여 일때
            else
                requestClassSubscribeJoin()
        } ?: run {
            // 처음 참여 일때
            requestClassSubscribeJoin()
        }
    }

    // -------------------------------------------------------------------------------------
    // 이름 정규식 체크
    // -------------------------------------------------------------------------------------
    private fun getNameCheck(strName: String?): Boolean {
        // Returns false for null or empty input, for length outside 2 to 20, or if any character
        // falls outside `pattern`. Example: "Kim" has length 3, so the result depends only on the
        // regex.
        var isCheck = false

        if (strName.isNullOrEmpty()) return isCheck

        // 이름 글자 수 2글자 이상, 20자 이하 체크
        if (strName.length < 2 || strName.length > 20) return isCheck

        isCheck = strName.matches(pattern.toRegex())

        return isCheck
    }

    // -------------------------------------------------------------------------------------
    // Input Filter 체크 부분
    // -------------------------------------------------------------------------------------
    private val fileter_name = object : InputFilter {
        // Returning `source` keeps the inserted text unchanged, and returning "" drops it. Any
        // other result replaces the insertion with the filtered characters. Example: a single
        // disallowed typed character gives ""; pasting "ab#" fails the full match and has length
        // 3, so it becomes "ab".
        override fun filter(
            source: CharSequence?,
            start: Int,
            end: Int,
            dest: Spanned?,
            dstart: Int,
            dend: Int
        ): CharSequence {
            if (source == null) {
                return ""
            }

            if (source.toString().matches(pattern.toRegex())) {
                return source
            } else if (source.length == 1) {
                return ""
            } else {
                return getCharFilterResult(pattern, source)
            }
        }
    }

    private fun requestClassData() {

        // The code error is hidden before each lookup and shown again only if this lookup returns
        // no class.
        binding.tvCodeError.isGone = true

        // Looks up only classes with status "ACTIVATE" that carry the entered invite code. A null
        // result means no match: the loading dialog is dismissed and the error text appears. On
        // success the loading dialog stays up, and the subscription search takes it over.
        val viewModel = ClassListViewModel(null)
        showLoadingDialog()
        viewModel.loadData(
            classInviteCode = m_strInviteCode,
            classStatus = "ACTIVATE"
        )
        viewModel.mClassReadData.observe(this@JoinClassCodeActivity) { classReadView ->

            // 초대코드가 일치 X 일때 Error 텍스트 뷰 출력
            if (classReadView == null) {
                dismissLoadingDialog()

                binding.tvCodeError.isVisible = true
                return@observe
            }

            mClassData = classReadView

            requestClassSubscribeSearch()
        }
    }

    private fun requestClassSubscribeSearch() {

        mClazzSubscribesDTO = null

        // Without the user's link there is no way to search subscriptions. The missing value is
        // recorded to Crashlytics and the user is logged out instead of the flow continuing.
        if (MyInfo.getInstance().userHref == null) {
            Logr.e("UserHref", "is NULL")

            FirebaseCrashlytics.getInstance().recordLog(
                Throwable("MyInfo.userHref is NULL")
            )
            MyInfo.getInstance().logout(this)
            return
        }

        Logr.e("UserHref", "is Not NULL")
        val viewModel = ClassSettingViewModel()
        val classId = mClassData?.currentId
        showLoadingDialog()
        viewModel.loadSearchData(
            classId,
            _user = MyInfo.getInstance().userHref
        )
        // A null response shows a toast and stops the flow. Otherwise only the first subscription
        // in the list is used.
        viewModel.mSubscribeData.observe(this@JoinClassCodeActivity) {

            dismissLoadingDialog()

            it ?: run {
                Toast.makeText(this, R.string.error_websocket, Toast.LENGTH_SHORT).show()
                return@observe
            }

            if (!it._embedded?.clazzSubscribeViews.isNullOrEmpty()) {
                mClazzSubscribesDTO = it._embedded?.clazzSubscribeViews?.get(0)

                m_strScbscribeInfo = mClazzSubscribesDTO?._links?.self?.href
            }

            // 이미 가입된 클래스인 경우 안내 팝업 노출
            it._embedded?.clazzSubscribeViews?.let { list ->
                if (list.isNotEmpty() && list[0].memberStatus == "ACCEPT") {
                    if (mClazzSubscribesDTO?.memberStatus == "ACCEPT") {
                        showAlreadyJonPopup()
                    }
                    return@observe
                }
            }

            // 조회된 정보 셋팅
            settingDetailClassView()
        }
    }

    /**
     * Shows the join form for the class that was found. The number row is made visible only for
     * students. A null image path is passed to `circle` as an empty string.
     */
    private fun settingDetailClassView() {

        binding.groupContent.isVisible = true
        binding.btnSignUpCompleted.isVisible = true

        if (m_strUserType == "STUDENT") {
            binding.layoutInTheClassroomNumber.isVisible = true
        }

        val className = mClassData?.className
        binding.ivTeacherThumb.circle(mClassData?.classImagePath ?: "")
        binding.tvSchool.text = className
        binding.tvName.text =
            resources.getString(R.string.name_teacher, mClassData?.classOwner?.userName)

        // When the name caption is visible, a one-shot layout listener is added before the
        // keyboard is requested, so the keyboard opening can trigger the scroll in the `etName`
        // click listener.
        runOnUiThread {

            if (binding.groupContent.isVisible) {

                if (binding.tvNameCaption.isVisible) {
                    binding.rootView.viewTreeObserver.addOnGlobalLayoutListener(
                        object : ViewTreeObserver.OnGlobalLayoutListener {
                            val MIN_KEYBOARD_HEIGHT_PX = 150

                            // Bounds of the outer window
                            val windowVisibleDisplayFrame = Rect()

                            // We even need to cache the last global visible window height so we don't even react to normal keyboard events
                            var lastVisibleDecorViewHeight = 0

                            override fun onGlobalLayout() {
                                // Retrieve visible rectangle inside window
                                window.decorView.getWindowVisibleDisplayFrame(windowVisibleDisplayFrame)
                                val visibleDecorViewHeight = windowVisibleDisplayFrame.height()

                                // Zoom
                                if (lastVisibleDecorViewHeight != 0 && lastVisibleDecorViewHeight > visibleDecorViewHeight + MIN_KEYBOARD_HEIGHT_PX) {
                                    // Calculate current keyboard height (this includes also e.g. Emoji keyboard and not only system one)
                                    val currentKeyboardHeight =
                                        window.decorView.height - windowVisibleDisplayFrame.bottom
                                    // The listener removes itself before clicking, so the scroll
                                    // fires once per form display rather than on every layout.
                                    binding.rootView.viewTreeObserver.removeOnGlobalLayoutListener(this)

                                    binding.etName.performClick()
                                }
                                lastVisibleDecorViewHeight = visibleDecorViewHeight
                            }
                        })
                }

                // Opening the keyboard here produces the height drop that the listener above waits
                // for.
                binding.etName.showKeyboard()

            }
        }

    }

    // -------------------------------------------------------------------------------------
    // 이미 가입된 클래스 팝업 노출
    // -------------------------------------------------------------------------------------
    private fun showAlreadyJonPopup() {

        // The button's action does nothing more, and the activity stays open so another code can
        // be entered.
        OneButtonDialog(this).apply {
            setMessage(getString(R.string.already_join_class))
            setButtonText(getString(R.string.confirm))
            setAction {

            }
        }.show()

    }

    // -------------------------------------------------------------------------------------
    // 클래스 구독자 존재 할 때 업데이트 처리
    // -------------------------------------------------------------------------------------
    private fun requestClassSubscribeUpdate(classSubscribeData: ClazzSubscribeView) {
        val viewModel = ClassListViewModel(null)

        // The stored subscription supplies the defaults, and any non-empty input overrides them.
        // Example: stored number "3" with an empty input keeps "3", while input "12" sends "12".
        // `memberRole` is passed in the slot held by `memberNumber`, and the status is always sent
        // as "ACCEPT".
        val currentId = classSubscribeData.currentId
        val memberNumber = classSubscribeData.memberRole
        val classUri = classSubscribeData.classUri()
        val userUri = classSubscribeData.userUri()
        var classNumber = classSubscribeData.memberClassNumber
        var childName = classSubscribeData.memberChildName

        val inputChildName = binding.etName.text.toString().trim()
        val inputNumber = binding.etNumber.text.toString().trim()

        if (inputChildName.isNotEmpty()) {
            childName = inputChildName
        }
        if (inputNumber.isNotEmpty()) {
            classNumber = inputNumber
        }

        showLoadingDialog()
        viewModel.requesstClassSubscribeUpdate(
            currentId,
            classNumber,
            "ACCEPT",
            childName,
            memberNumber,
            classUri,
            userUri,
            isInviteCode = true
        )

        viewModel.m_bClassSubscribeSuccess.observe(this) {

            dismissLoadingDialog()

            // On failure the flow ends with a toast. On success it goes on to the
            // school-subscription check, using the school URI taken from the subscription.
            if (it == false) {
                Toast.makeText(this, R.string.error_websocket, Toast.LENGTH_SHORT).show()
                return@observe
            }

            val schoolUri = classSubscribeData.schoolUri()

            requestSchoolSubscribeSearch(schoolUri)
        }
    }

    // -------------------------------------------------------------------------------------
    // 클래스 최초 참여시
    // -------------------------------------------------------------------------------------
    private fun requestClassSubscribeJoin() {
        // The school URI is taken from the looked-up class before the request, because the
        // school-subscription step after creation needs it.
        val schoolUri = mClassData?.school?.schoolUri()

        val userUri = MyInfo.getInstance().userHref   //현재 사용자입니다.
        val strAuth: String = binding.etName.text.toString().trim()
        val strNum: String = binding.etNumber.text.toString().trim()
        val viewModel = ClassListViewModel(null)

        // Students send the typed number and non-students send null. In both cases the status is
        // "ACCEPT", the role is "MEMBER", and the user type comes from `MyInfo`, which is
        // dereferenced with `!!`.
        if (m_strUserType == "STUDENT") {
            showLoadingDialog()
            viewModel.requestClassSubscribeCreate(
                strNum,
                strAuth,
                "ACCEPT",
                MyInfo.getInstance().userType!!.name,
                mClassData?.classUri(),
                userUri,
                "MEMBER",
                true
            )

        } else {
            showLoadingDialog()
            viewModel.requestClassSubscribeCreate(
                null,
                strAuth,
                "ACCEPT",
                MyInfo.getInstance().userType!!.name,
                mClassData?.classUri(),
                userUri,
                "MEMBER",
                isInviteCode = true
            )
        }

        // A null result ends the flow silently after dismissing the loading dialog. A value is
        // kept as the subscription link for the completion broadcast.
        viewModel.m_bClassSubScribeInfo.observe(this) {
            if (it == null) {
                dismissLoadingDialog()
                return@observe
            }
            m_strScbscribeInfo = it
            requestSchoolSubscribeSearch(schoolUri)
        }

        // 401 and 500 lead to a re-login popup, and 406 and 407 to an invalid-user popup; both log
        // out through `AppMain`. Any other code only dismisses the loading dialog.
        viewModel.errorCode.observe(this) {
            dismissLoadingDialog()
            if (it == 401 || it == 500) {
                val msg = getString(R.string.inactivity_login_again)
                showMessagePopup(msg, null, null, { AppMain.getInstance().logoutWithGoIntroActivity() }, false)
            } else if (it == 406 || it == 407) {
                val msg = getString(R.string.error_invalid_user_info)
                showMessagePopup(msg, null, null, { AppMain.getInstance().logoutWithGoIntroActivity() }, false)
            }
        }

        viewModel.errorMessage.observe(this) { msg ->
            dismissLoadingDialog()
            showMessagePopup(msg)
        }
    }

    // -------------------------------------------------------------------------------------
    // 학교 구독정보 없을 시 생성 요청
    // -------------------------------------------------------------------------------------
    private fun requestSchoolSubscribeSearch(schoolUrl: String?) {
        // A null result ends the flow. An empty list means the user has no subscription to the
        // class's school yet, so one is created. Otherwise the join goes straight to completion.
        val viewModel = ClassViewModel()
        viewModel.fetchSchoolSubscribeSearch(MyInfo.getInstance().userHref, schoolUrl)
        viewModel.m_arrSchoolSubscribeData.observe(this) {
            if (it == null) {
                dismissLoadingDialog()
                return@observe
            }

            if (it.isEmpty()) {
                requestSchoolSubscribeCreate(MyInfo.getInstance().userHref, schoolUrl)
            } else {
                dismissLoadingDialog()
                setJoinComplete()
            }
        }
    }

    // -------------------------------------------------------------------------------------
    // 가입하려는 클래스의 학교 구독 요청
    // -------------------------------------------------------------------------------------
    private fun requestSchoolSubscribeCreate(user: String?, schoolUrl: String?) {
        val viewModel = SchoolSearchViewModel(null)
        // The create request is sent only when both links are present. The observers are
        // registered either way.
        if (user != null && schoolUrl != null) {
            viewModel.requestSchoolSubscribeCreate(null, user, schoolUrl)
        }
        // Any value from `m_bSubscribeApply` counts as done, whatever it contains.
        viewModel.m_bSubscribeApply.observe(this) {
            dismissLoadingDialog()
            setJoinComplete()
        }

        viewModel.errorCode.observe(this) {
            dismissLoadingDialog()
            if (it != null) {
                when (it) {
                    // Error 411 leads on to completion just as success does. Other codes, or a
                    // null code, show a generic network toast and stop.
                    411 -> {
                        setJoinComplete()
                    }
                    else -> {
                        Toast.makeText(this, R.string.error_network_unknown, Toast.LENGTH_SHORT)
                            .show()
                    }
                }
            } else {
                Toast.makeText(this, R.string.error_network_unknown, Toast.LENGTH_SHORT).show()
            }
        }
    }

    // -------------------------------------------------------------------------------------
    // 클래스 구독 요청 완료 후 가입 완료 팝업 띄우기
    // -------------------------------------------------------------------------------------
    fun setJoinComplete(delay: Long = 500L, retry: Int = 0) {
        // Polls the class list until it contains the joined class. Each attempt waits `delay` (the
        // call uses the suspend function with the parameter of the same name), reloads the list,
        // and checks `hasMyClass`. Trace: retry 0 after 500 ms, then retries 1, 2 and 3 after 1000
        // ms each, so there are at most four loads. At retry 3 the check is skipped and completion
        // happens anyway. An empty class id completes at once.
        val viewModel = ClassViewModel()
        showLoadingDialog()

        // `lifecycleScope` cancels the pending wait and reload if the activity is destroyed.
        lifecycleScope.launch {
            delay(delay)
            viewModel.loadData()

            viewModel.m_bResponseComplete.observe(this@JoinClassCodeActivity) {
                if (retry < 3) {
                    val classId = mClassData?.currentId
                    if (!classId.isNullOrEmpty() && !ClassViewModel.hasMyClass(classId)) {
                        val nextRetry = retry + 1
                        setJoinComplete(1000L, nextRetry)
                        return@observe
                    }
                }

                dismissLoadingDialog()
                // The broadcast carries the subscription link from the create response or the
                // search, flagged true.
                BroadcastManager.sendClassScribeExist(m_strScbscribeInfo, true)
                showJoinCompleteDialog()
            }

        }
    }

    // -------------------------------------------------------------------------------------
    // 클래스 구독 요청 완료 팝업
    // -------------------------------------------------------------------------------------
    fun showJoinCompleteDialog() {

        // For a grade containing "ANY" in any case, the dialog names the school and `classBan`
        // joined by a space, instead of the class name.
        var className = mClassData?.className
        val classGrade = mClassData?.classGrade ?: ""
        if (classGrade.contains("ANY", true)) {
            className = mClassData?.school?.schoolName + " " + mClassData?.classBan
        }

        OneButtonDialog(this).apply {
            setMessage(getString(R.string.welcome_class_sign_up_complete, className))
            setButtonText(getString(R.string.go_to_my_class))
            setAction {
                finish()
                val intent = Intent(this@JoinClassCodeActivity, NewClassDetailActivity::class.java)
                intent.putExtra(
                    MainClassFragment.EXTRA_DETAIL_TYPE,
                    "CLASS"
                )
                intent.putExtra(
                    MainClassFragment.EXTRA_INFO_URL,
                    mClassData?.classUri()
                )
                startActivity(intent)
            }
            // The dialog cannot be cancelled, so leaving it means pressing the button. That
            // finishes this screen and opens the class detail screen with type "CLASS" and the
            // class URI.
            setCancelable(false)
            show()
        }
    }

    /**
     * `dismissAction` runs on any dismissal of the dialog, not only on a button press.
     */
    private fun showMessagePopup(
        msg: String,
        dismissAction: Runnable? = null
    ) {
        OneButtonDialog(this).apply {
            setMessage(msg)
            setButtonText(getString(R.string.confirm))
            setAction {  }
            setOnDismissListener {
                dismissAction?.run()
            }
        }.show()
    }

    /**
     * Only `afterTextChanged` does work. These two empty callbacks exist to satisfy the
     * `TextWatcher` interface.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(text: Editable?) {
        // Focus advances only when the edited text is exactly one character long. The focused
        // box's id identifies which input changed, because one watcher serves all eight.
        // `et_code_7` has no next box.
        if (text?.length == 1) {
            when (currentFocus?.id) {
                R.id.et_code_0 -> {
                    binding.etCode1.requestFocus()
                }
                R.id.et_code_1 -> {
                    binding.etCode2.requestFocus()
                }
                R.id.et_code_2 -> {
                    binding.etCode3.requestFocus()
                }
                R.id.et_code_3 -> {
                    binding.etCode4.requestFocus()
                }
                R.id.et_code_4 -> {
                    binding.etCode5.requestFocus()
                }
                R.id.et_code_5 -> {
                    binding.etCode6.requestFocus()
                }
                R.id.et_code_6 -> {
                    binding.etCode7.requestFocus()
                }
            }
        }

        // The code is rebuilt from all eight inputs on every change, so `m_strInviteCode` always
        // reflects what is currently on screen.
        val code0 = binding.etCodeInput0.editText?.text.toString()
        val code1 = binding.etCodeInput1.editText?.text.toString()
        val code2 = binding.etCodeInput2.editText?.text.toString()
        val code3 = binding.etCodeInput3.editText?.text.toString()
        val code4 = binding.etCodeInput4.editText?.text.toString()
        val code5 = binding.etCodeInput5.editText?.text.toString()
        val code6 = binding.etCodeInput6.editText?.text.toString()

        val code7 = binding.etCodeInput7.editText?.text

        m_strInviteCode = "$code0$code1$code2$code3$code4$code5${code6}$code7"

        // The confirm button is enabled once boxes 0 to 5 each hold a non-blank value.
        binding.btnConfirm.isEnabled =
            (!code0.isBlank()
                    && !code1.isBlank()
                    && !code2.isBlank()
                    && !code3.isBlank()
                    && !code4.isBlank()
                    && !code5.isBlank())
    }
}
