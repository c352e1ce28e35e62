/*
 * Sends a school application through the HiClassRepository singleton and publishes the outcome on
 * m_strResultData. A model is posted only when the callback reports success and also supplies a
 * non-null result. Every other case posts null, which observers must treat as failure.
 */
package com.evvotec.app.hiclass.android.ui.clazz.detail

import androidx.lifecycle.MutableLiveData
import com.evvotec.app.hiclass.android.net.HiClassRepository
import com.evvotec.app.hiclass.android.net.model.SchoolApplyCreateModel
import com.evvotec.app.hiclass.android.ui.BaseViewModel

class ApplyNewSchoolViewModel : BaseViewModel() {

    var m_strResultData : MutableLiveData<SchoolApplyCreateModel> = MutableLiveData()

    fun requestData(
        schoolName: String? = null,
        schoolKind : String? = null,
        address1: String? = null,
        address2 : String? = null,
        domain : String? = null,
        tel1 : String? = null,
        tel2 : String? = null,
        tel3 : String? = null) {

        HiClassRepository.getInstance().schoolApplyCreate(schoolName, schoolKind, address1, address2, domain,
            tel1, tel2, tel3){it,result ->
            if (it && result != null) {
                m_strResultData.value = result!!
            } else {
                m_strResultData.value = null
            }
        }
    }

}
