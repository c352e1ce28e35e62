/*
 * Exposes two repository calls as LiveData for a screen to observe: creating a once-check
 * publishes only its success flag, and searching publishes the list embedded in the result.
 */
package com.evvotec.app.hiclass.android.ui.clazz.detail

import androidx.lifecycle.MutableLiveData

import com.evvotec.app.hiclass.android.net.HiClassRepository
import com.evvotec.app.hiclass.android.net.model.OnceCheckReadModel
import com.evvotec.app.hiclass.android.ui.BaseViewModel

class ClassMemberViewModel : BaseViewModel()
{
    val m_arrOnceCheck = MutableLiveData<ArrayList<OnceCheckReadModel>>()
    val m_bOnceSuccess = MutableLiveData<Boolean>()

    fun fetchOnceCheckCreate(_user : String?=null , _flag : String?=null) {

        // The returned model is dropped, so observers learn only whether the create call
        // succeeded.
        HiClassRepository.getInstance().onceCheckCreate(_user, _flag) { bSuccess, model ->
            m_bOnceSuccess.value = bSuccess
        }
    }

    fun fetchOnceCheckSearch(_flag : String?=null, _user : String?=null, page : Int?=null, size : Int?=null, sort : String?=null)
    {
        HiClassRepository.getInstance().onceCheckSearch(_flag, _user, page, size, sort) {
            bSuccess, model ->

            m_arrOnceCheck.value = model?._embedded?.onceChecks
        }
    }
}
