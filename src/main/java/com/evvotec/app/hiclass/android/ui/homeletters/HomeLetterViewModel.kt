/*
 * Holds live data for a home-letter screen: the class groups of a school and the outcome of a
 * subscription request. Each fetch sets isLoading to true, calls the repository, and in the
 * callback posts its result and sets isLoading back to false. Class groups get a display name
 * built from grade and class name before the list is posted. A failed subscription also posts an
 * error message.
 */
package com.evvotec.app.hiclass.android.ui.homeletters

import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.net.HiClassRepository
import com.evvotec.app.hiclass.android.net.model.ClassGroup
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.ui.BaseViewModel

class HomeLetterViewModel : BaseViewModel() {
    var classGroupList = MutableLiveData<ArrayList<ClassGroup>>()

    var isSuccessSubscription = MutableLiveData<Boolean>()

    fun fetchClassGroupList(schoolUuid: String) {
        isLoading.value = true

        HiClassRepository.getInstance().homeLetterClassGroupList(schoolUuid) { success, response ->
            if (response != null) {
                response.list?.forEach {
                    // For example, grade "3" and className "2" give "3학년 2반", while className "2반"
                    // gives "3학년 2반" with no second suffix.
                    val sb = StringBuilder()
                    sb.append(it.grade.toString())
                    if (TextUtils.isDigitsOnly(it.grade)) sb.append("학년")
                    sb.append(" ")
                    sb.append(it.className ?: "")
                    if (it.className != null && !it.className!!.endsWith("반")) sb.append("반")
                    it.displayName = sb.toString()
                }
                classGroupList.value = response.list
            } else {
                // A null response posts null rather than an empty list, and the success flag is
                // not checked.
                classGroupList.value = null
            }
            isLoading.value = false
        }
    }

    fun fetchSubscription(
        elGroupStudentClassId: String,
        studentNo: String,
        studentName: String
    ) {
        // If either value is missing, the method returns without touching isLoading or posting an
        // error.
        val uuid = MyInfo.getInstance().uuid ?: return
        val mobile = MyInfo.getInstance().mobileNumber ?: return

        isLoading.value = true

        HiClassRepository.getInstance().homeLetterSubscription(
            elGroupStudentClassId,
            studentNo,
            studentName,
            mobile,
            uuid
        ) { success, response ->
            isSuccessSubscription.value = response?.status?.result == "success"
            // Only an exact "success" result counts, so a null response posts false and falls back
            // to the generic network error text.
            if (isSuccessSubscription.value == false) {
                errorMessage.value = response?.status?.resultMassage ?: AppMain.getInstance()
                    .getString(R.string.error_network_unknown)
            }
            isLoading.value = false
        }
    }
}
