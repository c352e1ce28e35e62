/*
 * Publishes the user's subscribed school list and derives two values from it for display: whether
 * a search-school button is shown, and which empty-state string resource applies. loadSchools
 * copies the shared list from ClassViewModel into the LiveData. Each emission then re-runs both
 * switchMap blocks, which read MyInfo.instance at that moment.
 */
package com.evvotec.app.hiclass.android.ui.more

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.net.model.LoginType
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.net.model.SchoolSubscribeView
import com.evvotec.app.hiclass.android.net.model.UserType
import com.evvotec.app.hiclass.android.ui.BaseViewModel
import com.evvotec.app.hiclass.android.ui.clazz.ClassViewModel

class SchoolViewModel : BaseViewModel() {
    private val _schoolSubscribes = MutableLiveData<List<SchoolSubscribeView>>()
    val schoolSubscribes: LiveData<List<SchoolSubscribeView>> = _schoolSubscribes

    /**
     * True only for an empty list with a login type other than hiClass.
     */
    val showSearchSchoolButton: LiveData<Boolean> = schoolSubscribes.switchMap {
        MutableLiveData(it.isEmpty() && LoginType.hiClass != MyInfo.instance.loginType)
    }

    val emptyMessageRes: LiveData<Int> = schoolSubscribes.switchMap {
        // 0 stands for no message while schools exist.
        if (it.isNotEmpty()) return@switchMap MutableLiveData<Int>(0)
        val myInfo = MyInfo.instance
        // Teachers always get message 0. Other users get message 1 unless logged in through
        // hiClass, which falls back to message 0.
        when (myInfo.userType) {
            UserType.TEACHER -> MutableLiveData(R.string.no_list_of_schools_subscribing_0)
            else -> {
                if (myInfo.loginType != LoginType.hiClass) {
                    MutableLiveData(R.string.no_list_of_schools_subscribing_1)
                } else {
                    MutableLiveData(R.string.no_list_of_schools_subscribing_0)
                }
            }
        }
    }

    fun loadSchools() {
        // postValue lets this run off the main thread, and the update reaches observers on the
        // main thread.
        _schoolSubscribes.postValue(ClassViewModel.g_arrMySchool)
    }
}
