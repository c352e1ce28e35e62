/*
 * Sends a comment report through HiClassRepository and reports the outcome as LiveData. isLoading
 * is set before the request and cleared in the callback. Error code 412 goes to
 * errorMessageAfterFinish; every other result sets isSuccess.
 */
package com.evvotec.app.hiclass.android.ui.common.activity

import androidx.lifecycle.MutableLiveData
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.net.HiClassRepository
import com.evvotec.app.hiclass.android.ui.BaseViewModel
import okhttp3.ResponseBody

class CommentReportsViewModel : BaseViewModel() {
    val isSuccess = MutableLiveData<Boolean>()

    fun fetchCommentReport(reason: String? = null, commentUri: String? = null) {
      
        isLoading.value = true

        HiClassRepository.getInstance().postCommentReports(
            reason = reason,
            commentUri = commentUri,
            onResult = { isOK: Boolean, errodData: ResponseBody?, errorCode: Int? ->

                isLoading.value = false

                // 412: the report limit for this comment has been reached
                if(errorCode == 412) {
                    // Routed here instead of isSuccess, so the activity shows this message and
                    // then finishes instead of showing its generic result dialog.
                    errorMessageAfterFinish.postValue(
                        AppMain.getInstance().getString(R.string.comment_report_max_3_entered)
                    )
                }else {
                    // A false value, with any code other than 412, shows the activity's generic
                    // network error.
                    isSuccess.postValue(isOK)
                }

            }
        )
    }
}
