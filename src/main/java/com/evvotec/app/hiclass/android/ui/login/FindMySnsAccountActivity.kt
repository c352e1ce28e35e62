/*
 * Looks up which SNS login belongs to a mobile number after SMS code verification. The phone field
 * is checked and sent to UserViewModel to request a code, and a "SUCCESS" reply starts a
 * three-minute countdown. A code is sent for confirmation only while that countdown runs. A
 * confirmed code triggers NewUserViewModel.postUserMobile, and its login type, the user type and
 * the phone number are handed to FindMySnsAccountResultActivity; a search result leads to the same
 * screen. The timer callbacks, the confirm path and the request button share isExpiredTimeCount
 * and timeCounter, and a RESULT_OK return clears the form for another lookup.
 */
package com.evvotec.app.hiclass.android.ui.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ActivityFindMySnsAccountBinding
import com.evvotec.app.hiclass.android.net.model.UserType
import com.evvotec.app.hiclass.android.refactoring.ui.common.customerservice.CustomerServiceCenterActivity
import com.evvotec.app.hiclass.android.refactoring.viewmodel.NewUserViewModel
import com.evvotec.app.hiclass.android.ui.BaseActivity
import com.evvotec.app.hiclass.android.ui.common.OneButtonDialog
import com.evvotec.app.hiclass.android.ui.hideKeyboard
import com.evvotec.app.hiclass.android.ui.showKeyboard
import com.evvotec.app.hiclass.android.utils.PatternUtils

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import org.koin.androidx.viewmodel.ext.android.viewModel

class FindMySnsAccountActivity : BaseActivity() {
    private val userViewModel by viewModel<NewUserViewModel>()

    /**
     * Read once from the "userType" extra and passed on unchanged to the result screen.
     */
    private var userType: UserType? = null
    /**
     * Set only after the phone pattern check passes, so later edits to the phone field do not
     * change which number is confirmed or forwarded.
     */
    private var certPhoneNumber: String? = null

    override fun getToolbarView(): Toolbar = run { binding.toolbar.toolbar }
    override fun getToolbarTitleView(): TextView = run { binding.toolbar.toolbarTitle }
    private lateinit var binding: ActivityFindMySnsAccountBinding
    private lateinit var viewModel: UserViewModel
    private var timeCounter : CountDownTimer? = null
    /**
     * Starts true, so confirming before any code was requested shows the expired popup; it is
     * false only while a countdown runs.
     */
    private var isExpiredTimeCount = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFindMySnsAccountBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // UserType.valueOf throws IllegalArgumentException when the extra is not an exact constant
        // name.
        intent.getStringExtra("userType")?.let {
            userType = UserType.valueOf(it)
        }

        initToolbar(R.string.find_my_sns_account)

        binding.apply {
            etPhone.addTextChangedListener(object: TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // isBlank means text made only of spaces also leaves the button disabled.
                    s?.let { btnReqCertNumber.isEnabled = !s.isBlank() }

                    // INVISIBLE rather than GONE keeps the error's layout space, so the form does
                    // not shift as the user types.
                    if (tvErrMsg.visibility == View.VISIBLE) tvErrMsg.visibility = View.INVISIBLE
                }
            })

            btnCustomerCenter.setOnClickListener {
                startActivity(CustomerServiceCenterActivity.create(this@FindMySnsAccountActivity))
            }

            etPhone.setOnEditorActionListener { _, _, _ ->
                if (btnReqCertNumber.isEnabled) {
                    performRequestCertNumber()
                }

                // Returning false leaves the editor action unconsumed, so the framework's default
                // handling still runs.
                false
            }

            etCertNumber.addTextChangedListener(object: TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    s?.let { btnCertNumberConfirm.isEnabled = !s.isBlank() }

                    if (tvErrMsg2.visibility == View.VISIBLE) tvErrMsg2.visibility = View.INVISIBLE
                }
            })

            etCertNumber.setOnEditorActionListener { _, _, _ ->
                if (btnCertNumberConfirm.isEnabled) {
                    performFindAccount()
                }

                false
            }
        }

        // The view model is stored in viewModel only after all observers are registered, and the
        // perform methods call its fetch methods through that field.
        ViewModelProvider(this).get(UserViewModel::class.java).apply {
            search.observe(this@FindMySnsAccountActivity) {
                // Only the first user's userSns is used; a null chain or an empty list gives null,
                // and then no "loginType" extra is added.
                val alreadyLoginType: String? = it?._embedded?.users?.let { users ->
                    if (users.isNotEmpty()) {
                        users[0]?.userSns
                    } else {
                        null
                    }
                }

                stopTimeCounter()

                Intent(this@FindMySnsAccountActivity, FindMySnsAccountResultActivity::class.java).let {
                    it.putExtra("title", getString(R.string.find_my_sns_account))
                    alreadyLoginType?.let { type -> it.putExtra("loginType", type) }
                    userType?.let { type -> it.putExtra("userType", type.name) }
                    it.putExtra("phoneNumber", certPhoneNumber)
                    // onActivityResult does not check this request code; any RESULT_OK return
                    // resets the form.
                    startActivityForResult(it, 1)
                }
            }

            reqCertNumber.observe(this@FindMySnsAccountActivity) {
                // Any reply other than "SUCCESS", null or "FAIL" is shown to the user as the
                // message itself.
                when (it) {
                    "SUCCESS" -> {
                        Toast.makeText(
                                this@FindMySnsAccountActivity,
                                getString(R.string.auth_number_send_completed),
                                Toast.LENGTH_SHORT
                        ).show()
                        // 60 × 3 = 180 seconds, which becomes a 180000 ms countdown.
                        startTimeCounter(60L * 3)
                    }
                    null, "FAIL" -> {
                        showMsgPopup(getString(R.string.fail_request_cert_number))
                    }
                    else -> {
                        showMsgPopup(it)
                    }
                }
            }

            confirmCertNumber.observe(this@FindMySnsAccountActivity) {
                if (it) {
                    stopTimeCounter()
                    // Reached only after fetchConfirmCertNumber, which is called only when
                    // certPhoneNumber is non-null.
                    userViewModel.postUserMobile(certPhoneNumber.toString())
                            .onEach { type ->
                                stopTimeCounter()
                                Intent(this@FindMySnsAccountActivity, FindMySnsAccountResultActivity::class.java).let {
                                    it.putExtra("title", getString(R.string.find_my_sns_account))
                                    // This path passes the enum name as loginType, while the
                                    // search path passes the raw userSns string.
                                    type?.let { type -> it.putExtra("loginType", type.name) }
                                    userType?.let { type -> it.putExtra("userType", type.name) }
                                    it.putExtra("phoneNumber", certPhoneNumber)
                                    startActivityForResult(it, 1)
                                }
                            }
                            .catch {
                                it.printStackTrace()
                                showMsgPopup(getString(R.string.error_delay_time))
                            }
                            .launchIn(lifecycleScope)
                } else {
                    showMsgPopup(getString(R.string.fail_cert_number))
                }
            }

            viewModel = this
        }
    }

    override fun onDestroy() {
        // Cancelling first keeps onFinish from writing to the views after the activity is
        // destroyed.
        stopTimeCounter()
        super.onDestroy()
    }

    override fun onBackPressed() {
        if (binding.etPhone.isFocused) {
            binding.etPhone.hideKeyboard()
        }

        if (binding.etCertNumber.isFocused) {
            binding.etCertNumber.hideKeyboard()
        }

        super.onBackPressed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A cancelled result leaves the entered phone number and code as they are.
        if (resultCode != Activity.RESULT_OK) {
            return
        }

        binding.apply {
            // The timer was already stopped before the result screen opened, so only the code, the
            // timer text and the confirm button need clearing.
            etCertNumber.setText("")
            tvTimer.text = ""
            btnCertNumberConfirm.isEnabled = false
            etPhone.run {
                requestFocus()
                showKeyboard()
            }
        }
    }

    fun onClicked(v: View) {
        // Any view id other than these two is ignored.
        when (v.id) {
            R.id.btn_req_cert_number-> {
                performRequestCertNumber()
            }

            R.id.btn_cert_number_confirm -> {
                performFindAccount()
            }
        }
    }

    private fun performRequestCertNumber() {
        val phoneNumber = binding.etPhone.text.toString()

        // On a mismatch only the error text is shown; certPhoneNumber keeps its previous value.
        if (!PatternUtils.isMobileNumberPattern(binding.etPhone.text.toString())) {
            binding.run {
                tvErrMsg.text = getString(R.string.invalid_phone_number_pattern)
                tvErrMsg.visibility = View.VISIBLE
            }
            return
        }

        certPhoneNumber = phoneNumber
        certPhoneNumber?.let {
            viewModel.fetchCertNumberOnly(it)
        }
        // The SMS reply arrives later through the reqCertNumber observer, so focus moves to the
        // code field now.
        binding.etCertNumber.requestFocus()
    }

    private fun performFindAccount() {
        // Covers a code that was never requested, an expired countdown and a countdown stopped by
        // stopTimeCounter.
        if (isExpiredTimeCount) {
            binding.etCertNumber.setText("")
            showMsgPopup(getString(R.string.cert_number_time_count_expired))
            return
        }

        certPhoneNumber?.let {
            viewModel.fetchConfirmCertNumber(it, binding.etCertNumber.text.toString())
        }

        binding.etPhone.hideKeyboard()
        binding.etCertNumber.hideKeyboard()
    }

    private fun updateRequestCertButton() {
        binding.apply {
            // The request button stays disabled while a countdown runs, so a new code cannot be
            // requested before the current one expires.
            btnReqCertNumber.isEnabled = isExpiredTimeCount

            if (isExpiredTimeCount) {
                etPhone.setText("")
                btnReqCertNumber.text = getString(R.string.request_re_auth_number)
            }
        }
    }

    private fun startTimeCounter(sec : Long) {
        // Cancels any running countdown so that two timers never update tvTimer at once.
        stopTimeCounter()

        // For 180 seconds this counts 180000 ms, with a tick about every 1000 ms.
        val counter = object : CountDownTimer(sec * 1000, 1000) {
            override fun onFinish() {
                binding.tvTimer.text = "00:00"
                isExpiredTimeCount = true
                updateRequestCertButton()
            }

            override fun onTick(millisUntilFinished: Long) {
                // For example, 125000 ms gives 125 s, which is 2 minutes and 5 seconds, shown as
                // "02:05".
                val sec = millisUntilFinished / 1000
                val minute = sec / 60
                val second = sec % 60
                binding.tvTimer.text = String.format("%02d:%02d", minute, second)
            }
        }

        counter.start()
        // Must be cleared before updateRequestCertButton runs, which then disables the request
        // button and leaves the phone text in place.
        isExpiredTimeCount = false
        updateRequestCertButton()
        timeCounter = counter
    }

    private fun stopTimeCounter() {
        // cancel does not run onFinish, so tvTimer and the request button keep their current state
        // here.
        timeCounter?.cancel()
        isExpiredTimeCount = true
    }

    private fun showMsgPopup(msg: String) {
        OneButtonDialog(this).apply {
            message = msg
            buttonText = getString(R.string.confirm)
            // The action is an empty Runnable, so pressing the button runs no extra code in this
            // activity.
            action = Runnable {}
            show()
        }
    }
}
