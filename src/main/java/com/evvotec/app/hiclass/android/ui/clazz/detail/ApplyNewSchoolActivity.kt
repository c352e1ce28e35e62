/*
 * Collects a new school application (name, an address picked on AddressSearchActivity, a detail
 * address, a homepage and a phone number in three parts) and submits it through
 * ApplyNewSchoolViewModel. Text watchers and the address result call getValidCheck, which turns
 * the toolbar complete button on or off. Tapping complete checks the name against pattern, shows a
 * loading dialog and sends the request, with empty optional fields sent as null. The view model's
 * LiveData then closes the dialog and opens a one-button popup whose text comes from getMessage.
 * Confirming a successful result sets RESULT_OK and closes the screen.
 */
package com.evvotec.app.hiclass.android.ui.clazz.detail

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ActivityApplyNewSchoolBinding
import com.evvotec.app.hiclass.android.net.model.SchoolApplyCreateModel
import com.evvotec.app.hiclass.android.net.model.SchoolApplyResultCode
import com.evvotec.app.hiclass.android.ui.common.LoadingDialog
import com.evvotec.app.hiclass.android.ui.common.OneButtonDialog
import com.evvotec.app.hiclass.android.ui.showKeyboard
import com.evvotec.app.hiclass.android.utils.TextInputFilter

class ApplyNewSchoolActivity : AppCompatActivity() {

    /**
     * REQUEST_ADDRESS is the request code that onActivityResult matches, and RESULT_ADDRESS_NAME
     * is the extra key it reads from the address search result.
     */
    companion object {
        val REQUEST_ADDRESS = 2101
        val RESULT_ADDRESS_NAME = "result_address_name"
    }

    // 학교명에 허용되는 문자 (영문, 숫자, 한글 및 일부 특수문자)
    var pattern = "^[a-zA-Z0-9가-힣ㄱ-ㅎㅏ-ㅣ\\u318D\\u119E\\u11A2\\u2022\\u2025a\\u00B7\\uFE55]*$";

    /**
     * Built directly in initViews on every onCreate, so it must exist before any click reaches
     * setSchoolApplayCreate.
     */
    lateinit var mViewModel : ApplyNewSchoolViewModel

    private lateinit var binding: ActivityApplyNewSchoolBinding

    /**
     * A null value means no dialog is showing, which keeps showLoadDialog from stacking a second
     * dialog while a request is in flight.
     */
    var loadingDialog: LoadingDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityApplyNewSchoolBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initViews()

        // launchWhenStarted waits until the activity is started before it moves focus to the name
        // field and opens the keyboard.
        lifecycleScope.launchWhenStarted {
            binding.etSchoolName.requestFocus()
            binding.etSchoolName.showKeyboard()
        }

    }

    private fun initViews() {

        // Must be assigned before observe below, since the lateinit field would throw if read
        // unset.
        mViewModel = ApplyNewSchoolViewModel()

        // The observer is attached once, so each result is delivered to a single observer.
        mViewModel.m_strResultData.observe(this, {
            // Runs for every delivery, including null on failure, so the loading dialog never
            // outlives the request.
            dismissLoadDialog()
            // 학교 신청 완료 팝업
            showCompletePopup(it)
        })

        // 학교명 유효성 체크 필터
        binding.etSchoolName.filters = arrayOf(TextInputFilter(pattern),
            InputFilter.LengthFilter(15))

        // 학교명 변경감지
        binding.etSchoolName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
            // Every edit re-evaluates whether the complete button is enabled.
            override fun afterTextChanged(text: Editable?) {
               getValidCheck()

            }
        })

        // 상세주소 변경감지
        binding.etDetailAddress.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(text: Editable?) {
                getValidCheck()

            }
        })

        // Opens the address search on finger-up. Returning false leaves the view's own touch
        // handling in place.
        binding.tvSchoolAddress.setOnTouchListener { view, event ->
            if (event != null) {
                if (event.action == MotionEvent.ACTION_UP) {
                    startActivityForResult(Intent(this, AddressSearchActivity::class.java),REQUEST_ADDRESS)
                    binding.tvSchoolAddress.isFocusable = true
                }
            }
             false
        }

    }

     /**
     * 완료버튼 활성화 여부 판단
     */
    fun getValidCheck() {

        // All three values are trimmed, so " A " becomes "A" with length 1 and the button stays
        // disabled.
        val schoolName = binding.etSchoolName.text.toString().trim()
        val strAddress = binding.tvSchoolAddress.text.toString().trim()
        val strDetailAddress = binding.etDetailAddress.text.toString().trim()

        // 학교명(2자 이상)
        // 주소(전체)
        // 상세주소(2자 이상)
        val isValide = (schoolName.isNotBlank() && schoolName.length > 1
                && strAddress.isNotBlank()
                && strDetailAddress.isNotBlank() && strDetailAddress.length > 1)

        binding.tvToolbarCompleted.isEnabled = isValide

    }

    /**
     *  학교 신청 완료 팝업
     */
    private fun showCompletePopup(resultData: SchoolApplyCreateModel?) {

        val strMessage = getMessage(resultData)

        OneButtonDialog(this).apply {
            setMessage(strMessage)
            setButtonText(resources.getString(R.string.confirm))
            // Only a result whose code equals SUCCESS's code ends the activity. On failure or
            // null, the screen stays open so the user can edit and resend.
            setAction {

                if (resultData != null) {
                    if (resultData.resultCode != null &&
                        !resultData.resultCode.isNullOrEmpty() &&
                        resultData.resultCode.equals(SchoolApplyResultCode.SUCCESS.strResultCode)
                    ) {
                        setResult(RESULT_OK)
                        finish()
                    }

                }
            }
        }.show()
    }

    /**
     * There are three outcomes. A success code gives the registration-request text. Any other
     * non-empty code gives the server's resultMassage, or error_websocket if that is null. A null
     * result or an empty code falls through to error_websocket.
     */
    private fun getMessage(resultData: SchoolApplyCreateModel?) : String {

        if (resultData != null) {
            if (resultData.resultCode != null && !resultData.resultCode.isNullOrEmpty()) {
                if (resultData.resultCode!!.equals(SchoolApplyResultCode.SUCCESS.strResultCode)) {
                    return resources.getString(R.string.new_school_registration_request)
                } else {
                    // 실패 팝업
                    return if (resultData!!.resultMassage != null) resultData!!.resultMassage!! else
                                            resources.getString(R.string.error_websocket)
                }
            }
        }

        return resources.getString(R.string.error_websocket)
    }

    fun onClicked(v: View) {
        when (v.id) {
            R.id.tv_toolbar_cancel -> {
                // Cancel finishes without calling setResult, so the caller receives Android's
                // default RESULT_CANCELED.
                finish()
            }
            R.id.tv_toolbar_completed -> {
                setSchoolApplayCreate()
            }
        }
    }

    /**
     * Rechecks the name with the full pattern even though the button was enabled. On failure it
     * shows tvError and returns before any loading dialog or request.
     */
    private fun setSchoolApplayCreate() {

        val schoolName = binding.etSchoolName.text.toString().trim()
        val strAddress = binding.tvSchoolAddress.text.toString().trim()
        val strDetailAddress = binding.etDetailAddress.text.toString().trim()
        val strHompage = binding.etHompage.text.toString().trim()
        val strTel1 = binding.etTel1.text.toString().trim()
        val strTel2 = binding.etTel2.text.toString().trim()
        val strTel3 = binding.etTel3.text.toString().trim()

        // Hides any error left from a previous attempt.
        binding.tvError.visibility = View.GONE
        // 명칭 체크
        if (!getNameCheck(schoolName)) {
            binding.tvError.visibility = View.VISIBLE
            binding.tvError.setText(R.string.please_enter_the_school_name)
            return
        }
        val address1 = strAddress
        val address2 = strDetailAddress
        val domain = strHompage // 홈페이지
        var tel1: String? = strTel1
        var tel2: String? = strTel2
        var tel3: String? = strTel3

        // 유선전화
        if (tel1!!.isEmpty()) {
            tel1 = null
        }
        if (tel2!!.isEmpty()) {
            tel2 = null
        }
        if (tel3!!.isEmpty()) {
            tel3 = null
        }

        // 홈페이지
        var tempDomain: String? = domain
        if (tempDomain!!.isEmpty()) {
            tempDomain = null
        }

        // loadDialog
        showLoadDialog()

        // schoolKind is not passed, so it keeps its default of null.
        mViewModel.requestData(
            schoolName = schoolName,
            address1 = address1,
            address2 = address2,
            domain = tempDomain, tel1 = tel1, tel2 = tel2, tel3 = tel3
        )

    }

    /**
     * 명칭 검사
     * @param strName
     * @return 성공 : true, 실패 : false
     */
    private fun getNameCheck(strName:String) : Boolean {

        if (strName.isEmpty())
            return false

        return strName.matches(Regex(pattern))
    }

    /**
     * 주소검색에서 받은 데이터 처리
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            REQUEST_ADDRESS -> {
                 // A cancelled search or a missing or empty extra leaves the current address
                 // unchanged.
                 if (resultCode != RESULT_OK)
                     return

                val strAddressName = data?.getStringExtra(RESULT_ADDRESS_NAME)
                if (strAddressName.isNullOrEmpty())
                    return

                binding.tvSchoolAddress.setText(strAddressName.trim())
                // No watcher is attached to tvSchoolAddress, so the button state must be refreshed
                // here by hand.
                getValidCheck()

            }
        }
    }

    /**
     * 프로그레스바 표시
     */
    fun showLoadDialog() {
        // If a dialog already exists, the call does nothing.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(this).apply {
                show()
            }
        }
    }

    /**
     * 프로그레스바 종료
     */
    fun dismissLoadDialog() {
        if (loadingDialog != null) {
            if (loadingDialog!!.isShowing) {
                loadingDialog!!.dismiss()
            }

            // Cleared even when the dialog was no longer showing, so the next showLoadDialog
            // creates a fresh one.
            loadingDialog = null
        }
    }
}
