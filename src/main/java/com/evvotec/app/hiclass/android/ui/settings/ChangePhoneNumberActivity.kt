/*
 * Runs a screen for changing the user's phone number in three stages. First, the user proves the
 * current number: checkedMyPhone asks SettingsViewModel, and only a result matching the stored
 * uuid reveals the edit area. Next, a new number is validated and a code is requested. That starts
 * a 180-second countdown, and confirmation is accepted only while it runs. A confirmed code
 * enables Save, which sends an update, refetches the user through UserViewModel, stores it in
 * MyInfo and closes the screen with RESULT_OK.
 */
package com.evvotec.app.hiclass.android.ui.settings

import android.app.Activity
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ActivityChangePhoneNumberBinding
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.net.model.UserUpdateDto
import com.evvotec.app.hiclass.android.ui.common.OneButtonDialog
import com.evvotec.app.hiclass.android.ui.hideKeyboard
import com.evvotec.app.hiclass.android.ui.login.UserViewModel
import com.evvotec.app.hiclass.android.utils.PatternUtils
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ChangePhoneNumberActivity : AppCompatActivity() {
    private val viewModel: SettingsViewModel by lazy {
        ViewModelProvider(this).get(
            SettingsViewModel::class.java
        )
    }
    private val userViewModel: UserViewModel by lazy {
        ViewModelProvider(this).get(
            UserViewModel::class.java
        )
    }
    /**
     * Assigned in onCreate, so anything that touches the views must run after that.
     */
    internal lateinit var binding: ActivityChangePhoneNumberBinding

    /**
     * True whenever no countdown is running: initially, after onFinish and after stopTimeCounter.
     * A confirm click is refused while it is true.
     */
    private var isExpiredTimeCount = true
    /**
     * The initializer writes the backing field directly without running this setter, so the
     * binding is not touched before onCreate. Every later assignment also toggles the Save button.
     */
    private var isCertPhoneNumberCompleted = false
        set(value) {
            field = value
            binding.btnToolbarSave.isEnabled = value
        }
    /**
     * Set only after the pattern check passes, and used for both confirmation and saving.
     */
    private var certPhoneNumber: String? = null

    private var timeCounter: CountDownTimer? = null
    private var tempUserUpdateDto: UserUpdateDto? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_change_phone_number)
        binding.toolbarTitle.text = getString(R.string.do_change_phone_number)

        initListener()
        initViewModel()
    }

    private fun initListener() {
        binding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    // A 9-character entry leaves the button disabled, and a 10-character one
                    // enables it. Any edit also hides a shown pattern error.
                    binding.btnReqCertNumber.isEnabled = !s.isNullOrBlank() && s.length >= 10
                }
                if (binding.tvErrMsg.visibility == View.VISIBLE) {
                    binding.tvErrMsg.visibility = View.INVISIBLE
                }
            }
        })

        binding.etCertNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    binding.btnCertNumberConfirm.isEnabled = !s.isNullOrBlank()
                }
                if (binding.tvErrMsg2.visibility == View.VISIBLE) {
                    binding.tvErrMsg2.visibility = View.INVISIBLE
                }
            }

        })
        binding.etCheckedPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    binding.btnCheckedPhone.isEnabled = !s.isNullOrBlank() && s.length >= 10
                }
                if (binding.tvCheckedPhoneErrorMessage.visibility == View.VISIBLE) {
                    binding.tvCheckedPhoneErrorMessage.visibility = View.INVISIBLE
                }
            }

        })
    }

    private fun initViewModel() {
        // Only the exact value "SUCCESS" starts the countdown, and each new success restarts it
        // from 180 seconds.
        viewModel.reqCertNumber.observe(this, {
            if ("SUCCESS" == it) {
                Toast.makeText(this, getString(R.string.auth_number_send_completed), Toast.LENGTH_SHORT).show()
                this.startTimeCounter(180L)
            } else {
                // A server message other than "FAIL" is shown as is
                showMsgPopup(if (it != null && it != "FAIL") it else getString(R.string.fail_request_cert_number))
            }
        })
        viewModel.confirmCertNumber.observe(this, {
            // Save follows the result through the setter. On success the timer is stopped and the
            // confirm button disabled, so the same code cannot be submitted again.
            isCertPhoneNumberCompleted = it
            if (it) {
                stopTimeCounter()
                binding.btnCertNumberConfirm.isEnabled = false
            }
            showMsgPopup(getString(if (it) R.string.success_cert_number else R.string.fail_cert_number))
        })
        viewModel.userUpdated.observe(this, { isSuccessful ->
            if (isSuccessful) {
                // The user observer below finishes the flow. If uuid is null, nothing more happens
                // after a successful update.
                MyInfo.instance.uuid?.let { userViewModel.fetchUser(it) }
            } else {
                // A 412 code gets the duplicate-phone message. Any other code, including null,
                // gets the generic network message.
                showMsgPopup(getString(when(viewModel.errorCode.value){
                    412 -> R.string.error_duplicate_phone
                    else -> R.string.error_network_unknown
                }))
            }
        })
        userViewModel.user.observe(this, {
            it?.let {
                MyInfo.instance.update(it)
                setResult(Activity.RESULT_OK)
                onBackPressed()
            }
        })
    }

    override fun onDestroy() {
        // Cancelling here stops onTick and onFinish from writing to the views after destroy.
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
        if (binding.etCheckedPhone.isFocused) {
            binding.etCheckedPhone.hideKeyboard()
        }
        super.onBackPressed()
    }

    fun onToolbarClicked(v: View) {
        when (v.id) {
            R.id.btn_toolbar_save -> {
                // Save is enabled only after a confirmation succeeds, and certPhoneNumber has been
                // set by then.
                certPhoneNumber?.let { updateMyInfo(it) }
            }
            R.id.btn_toolbar_cancel -> {
                setResult(Activity.RESULT_CANCELED)
                onBackPressed()
            }
        }
    }

    fun onClicked(v: View) {
        when (v.id) {
            R.id.btn_checked_phone -> {
                // 전화번호 확인
                checkedMyPhone()

            }
            R.id.btn_req_cert_number -> {
                // 인증번호 요청
                isCertPhoneNumberCompleted = false
                binding.etCertNumber.setText("")
                val phone = binding.etPhone.text.toString()
                // On failure nothing is sent and certPhoneNumber keeps its previous value.
                if (!PatternUtils.isMobileNumberPattern(binding.etPhone.text.toString())) {
                    binding.tvErrMsg.text = getString(R.string.invalid_phone_number_pattern)
                    binding.tvErrMsg.visibility = View.VISIBLE
                    return
                }
                certPhoneNumber = phone
                viewModel.fetchCertNumber(phone)
                binding.etPhone.hideKeyboard()
                binding.etCertNumber.hideKeyboard()
            }

            R.id.btn_cert_number_confirm -> {
                // 인증번호 확인
                if (isExpiredTimeCount) {
                    // The code field is cleared only when the dialog is dismissed.
                    showMsgPopup(getString(R.string.cert_number_time_count_expired)) { binding.etCertNumber.setText("") }
                    return
                }
                certPhoneNumber?.let { viewModel.fetchConfirmCertNumber(it, binding.etCertNumber.text.toString()) }
                binding.etPhone.hideKeyboard()
                binding.etCertNumber.hideKeyboard()
            }
        }
    }

    internal fun updateUIChangePhone() {
        if (binding.etCheckedPhone.isFocused) {
            binding.etCheckedPhone.hideKeyboard()
        }
        binding.clConfirmPhone.visibility = View.GONE
        binding.nsv.visibility = View.VISIBLE
        binding.btnToolbarCancel.visibility = View.VISIBLE
        binding.btnToolbarSave.visibility = View.VISIBLE
    }

    private fun checkedMyPhone() {
        lifecycleScope.launch {
            // A flow error shows the same message as a mismatch. The screen advances only when
            // currentId equals the stored uuid.
            viewModel.isMyPhoneNumber(binding.etCheckedPhone.text.toString())
                .catch {
                it.printStackTrace()
                binding.tvCheckedPhoneErrorMessage.visibility = View.VISIBLE
                }
                .collectLatest { item ->
                if (MyInfo.instance.uuid == item.currentId){
                    updateUIChangePhone()
                }else {
                    binding.tvCheckedPhoneErrorMessage.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun updateRequestCertButton() {
        // The request button is disabled while counting. On expiry it is enabled and relabelled,
        // but clearing etPhone fires its watcher, which disables it again until 10 characters are
        // typed.
        binding.btnReqCertNumber.isEnabled = isExpiredTimeCount
        if (isExpiredTimeCount) {
            binding.etPhone.setText("")
            binding.btnReqCertNumber.text = getString(R.string.request_re_auth_number)
        }
    }

    private fun startTimeCounter(sec: Long) {
        stopTimeCounter()
        // For example, 180 becomes 180000 ms with a tick every 1000 ms.
        timeCounter = object : CountDownTimer(sec * 1000, 1000) {
            override fun onTick(millis: Long) {
                // For example, millis 125000 gives sec 125, shown as "02:05".
                val sec = millis / 1000
                binding.tvTimer.text = String.format("%02d:%02d", sec / 60, sec % 60)
            }

            override fun onFinish() {
                binding.tvTimer.text = "00:00"
                isExpiredTimeCount = true
                updateRequestCertButton()
            }
        }.apply { start() }
        // This must follow stopTimeCounter, which set the flag to true, so the new countdown
        // counts as running.
        isExpiredTimeCount = false
        updateRequestCertButton()
    }

    private fun stopTimeCounter() {
        // Cancelling does not invoke onFinish, so the request button is not updated here.
        timeCounter?.cancel()
        isExpiredTimeCount = true
    }

    private fun updateMyInfo(phone: String) {
        // If createUpdateUserDto returns null, or uuid is null, no update request is made.
        tempUserUpdateDto = MyInfo.instance
            .createUpdateUserDto()
            ?.apply { userMobile = phone }
        tempUserUpdateDto?.let { dto ->
            MyInfo.instance.uuid?.let { uuid ->
                viewModel.fetchUserUpdate(uuid, dto)
            }
        }
    }

    /**
     * The optional runDismiss runs on any dismissal of the dialog, and the button action itself
     * does nothing extra.
     */
    private fun showMsgPopup(msg: String, runDismiss: Runnable? = null) {
        OneButtonDialog(this)
            .apply {
                setMessage(msg)
                setButtonText(getString(R.string.confirm))
                setAction {
                }
                runDismiss?.let { r ->
                    setOnDismissListener { r.run() }
                }
            }.show()

    }
}
