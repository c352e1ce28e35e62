/*
 * The intent extras pick the mode: create when there is no student uri, update otherwise. onCreate
 * binds the layout and observes the view model; the confirm button calls save, which checks input
 * and sends create or update. A true mbSuccess returns RESULT_OK and finishes; false shows a
 * network error popup.
 */
package com.evvotec.app.hiclass.android.ui.clazz.detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ActivityStudentAccountBinding
import com.evvotec.app.hiclass.android.net.model.UserStudentCreate
import com.evvotec.app.hiclass.android.net.model.UserStudentUpdate
import com.evvotec.app.hiclass.android.net.model.UserType
import com.evvotec.app.hiclass.android.ui.BaseActivity
import com.evvotec.app.hiclass.android.ui.login.UserViewModel
import com.evvotec.app.hiclass.android.ui.main.MainClassFragment
import com.evvotec.app.hiclass.android.utils.CommonUtils

/**
 * A teacher makes a student ID/password account in the class (no MainClassFragment.EXTRA_USER_INFO)
 * or changes a student's name, number or password (EXTRA_USER_INFO = the student's user uri).
 * Returns RESULT_OK with the class uri in EXTRA_INFO_URL, so the member list reloads.
 */
class StudentAccountActivity : BaseActivity() {

    /**
     * The toolbar getters read binding, so they work only once onCreate has set it.
     */
    lateinit var binding: ActivityStudentAccountBinding
    private lateinit var viewModel: UserViewModel

    /**
     * Read from the intent on first use; a null studentUri means create mode.
     */
    private val classUri by lazy { intent.getStringExtra(MainClassFragment.EXTRA_INFO_URL) }
    private val studentUri by lazy { intent.getStringExtra(MainClassFragment.EXTRA_USER_INFO) }

    override fun getToolbarView(): Toolbar = binding.toolbar.toolbar
    override fun getToolbarTitleView(): TextView = binding.toolbar.toolbarTitle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_student_account)
        binding.lifecycleOwner = this
        initToolbar(R.string.student)
        // The login id of an existing account can't change.
        binding.etLoginId.visibility = if (studentUri == null) View.VISIBLE else View.GONE

        viewModel = ViewModelProvider(this).get(UserViewModel::class.java)
        // Comparing with true treats a null value as not loading.
        viewModel.isLoading.observe(this) { if (it == true) showLoadDialog() else dismissLoadDialog() }
        viewModel.mbSuccess.observe(this) { success ->
            if (success) {
                // The class uri goes back as it came in, even when it is null.
                setResult(Activity.RESULT_OK, Intent().putExtra(MainClassFragment.EXTRA_INFO_URL, classUri))
                finish()
            } else {
                showMessagePopup(getString(R.string.error_network_unknown))
            }
        }
        binding.btnConfirm.setOnClickListener { save() }
    }

    private fun save() {
        val name = binding.etName.text.toString().trim()
        val number = binding.etNumber.text.toString().trim()
        // The password is not trimmed, so spaces are kept as part of it, unlike name and number.
        val password = binding.etPassword.text.toString()
        val userUri = studentUri
        // Create needs a name, a login id and a password; the number is optional and sent as null
        // when empty.
        if (userUri == null) {
            val loginId = binding.etLoginId.text.toString().trim()
            // showMessagePopup is returned so save stops after showing the message.
            if (name.isEmpty()) return showMessagePopup(getString(R.string.label_error_invalid_attendance_student_name))
            if (loginId.isEmpty() || password.isEmpty()) return showMessagePopup(getString(R.string.editor_note_input_empty_message))
            viewModel.fetchStudentCreate(UserStudentCreate(
                loginId = loginId, loginPassword = password, userType = UserType.STUDENT.name,
                userName = name, userNumber = number.ifEmpty { null }, clazz = classUri
            ))
        } else {
            // Update requires no field: an empty name, number or password is sent as null.
            viewModel.fetchStudentUpdate(UserStudentUpdate(
                userId = CommonUtils.getLastIndexString(userUri, "/"),
                classId = classUri?.let { CommonUtils.getLastIndexString(it, "/") },
                memberClassNumber = number.ifEmpty { null }, memberChildName = name.ifEmpty { null },
                loginPassword = password.ifEmpty { null }, user = userUri, clazz = classUri
            ))
        }
    }
}
