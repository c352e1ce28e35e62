/*
 * Sends class invitations to a list of phone numbers through HiClassRepository and publishes
 * whether the request succeeded, true or false, in isInviteSuccess.
 */
package com.evvotec.app.hiclass.android.ui.clazz.detail

import androidx.lifecycle.MutableLiveData
import com.evvotec.app.hiclass.android.net.HiClassRepository
import com.evvotec.app.hiclass.android.ui.BaseViewModel
import okhttp3.ResponseBody

class InviteViewModel(): BaseViewModel() {

    var isInviteSuccess = MutableLiveData<Boolean>()

    fun sendMsgInviteCardCreate(classId: String? = null, phones: ArrayList<String>? = null) {
        HiClassRepository.getInstance().sendinviteCardCreate(classId, phones) { isSuccess: Boolean, errorResponse: ResponseBody? ->
            isInviteSuccess.value = isSuccess
        }
    }
}
