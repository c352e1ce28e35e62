/*
 * Shows a terms-agreement screen and, once the user agrees, sends the agreement check before
 * moving on. Tapping agree shows a loading dialog, asks ClassMemberViewModel to send the check
 * with MemberStudentFragment.TERMS_FLAG, and observes m_bOnceSuccess. If the value is false, an
 * error toast appears; if it is true, StudentAccountActivity opens with the class info URL from
 * the launching intent. That activity's OK result is passed back to this screen's caller, and any
 * other outcome just closes this screen.
 */
package com.evvotec.app.hiclass.android.ui.clazz.detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer

import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.ui.common.LoadingDialog
import com.evvotec.app.hiclass.android.ui.main.MainClassFragment

class TermsAgreeAccountActivity : AppCompatActivity() {
    var loadingDialog: LoadingDialog? = null
    var m_strClassInfoUrl: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_terms_agree_account)
        m_strClassInfoUrl = intent.getStringExtra(MainClassFragment.EXTRA_INFO_URL)
    }

    fun onClicked(v: View) {
        when (v.id) {
            R.id.tv_toolbar_cancel -> finish()
            R.id.tv_agree -> {
                requestOnceCheckCreate()
            }
        }
    }

    fun requestOnceCheckCreate() {
        val classInfoModel = ClassMemberViewModel()
        showLoadDialog()
        classInfoModel.fetchOnceCheckCreate(MyInfo.getInstance().userHref, MemberStudentFragment.TERMS_FLAG)
        // The dialog is dismissed before the value is checked, so it closes on both success and
        // failure.
        classInfoModel.m_bOnceSuccess.observe(this, Observer<Boolean> {
            dismissLoadDialog()
            if (it == false) {
                Toast.makeText(this@TermsAgreeAccountActivity, R.string.error_websocket, Toast.LENGTH_SHORT).show()
                return@Observer
            }
            val intent = Intent(this@TermsAgreeAccountActivity, StudentAccountActivity::class.java)
            intent.putExtra(MainClassFragment.EXTRA_INFO_URL, m_strClassInfoUrl)
            startActivityForResult(intent, MainClassFragment.REQUEST_SEARCH)
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == MainClassFragment.REQUEST_SEARCH && resultCode == Activity.RESULT_OK) {
            val strInfoUrl: String? = data?.getStringExtra(MainClassFragment.EXTRA_INFO_URL)
            val newIntent = Intent()
            newIntent.putExtra(MainClassFragment.EXTRA_INFO_URL, strInfoUrl)
            setResult(Activity.RESULT_OK, newIntent)
            finish()
            return
        }
        // Finishing without setResult leaves the caller with the default RESULT_CANCELED.
        finish()
    }

    fun showLoadDialog() {
        // A dialog is created only when none is held, so repeated taps don't stack dialogs.
        // dismissLoadDialog clears the field, so the next call builds a new one.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(this)
            loadingDialog?.show()
        }
    }

    fun dismissLoadDialog() {
        if (loadingDialog != null) {
            if (loadingDialog!!.isShowing) {
                loadingDialog!!.dismiss()
            }
            loadingDialog = null
        }
    }
}
