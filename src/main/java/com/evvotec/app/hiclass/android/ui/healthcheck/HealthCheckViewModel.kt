/*
 * Sends a health-check auth request through the repository and publishes the reply to resultAuth,
 * with the loading flag on during the call.
 */
package com.evvotec.app.hiclass.android.ui.healthcheck

import androidx.lifecycle.MutableLiveData

import com.evvotec.app.hiclass.android.net.HiClassRepository
import com.evvotec.app.hiclass.android.net.model.HealthCheckAuth
import com.evvotec.app.hiclass.android.ui.BaseViewModel

class HealthCheckViewModel : BaseViewModel() {

    val resultAuth = MutableLiveData<HealthCheckAuth>()


    fun fetchHealthCheckAuth(domain: String, pName: String, qstnCrtfcNo: String) {
        isLoading().value = true
        // The success flag is ignored, so the auth value, possibly null, is published and loading
        // is cleared either way.
        HiClassRepository.getInstance().postHealthCheckAuth(domain, pName, qstnCrtfcNo) { _, auth ->
            resultAuth.value = auth
            isLoading().value = false
        }
    }
}
