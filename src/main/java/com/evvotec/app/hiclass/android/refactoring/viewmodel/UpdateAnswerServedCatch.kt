/*
 * Handles an exception thrown by the served-answer update flow by hiding the view model's loading
 * indicator and posting the generic network error message.
 */
package com.evvotec.app.hiclass.android.refactoring.viewmodel

import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.refactoring.api.ApiResponse
import com.evvotec.app.hiclass.android.refactoring.api.response.SurveyAnswer
import com.evvotec.app.hiclass.android.refactoring.util.EventWrapper
import kotlinx.coroutines.flow.FlowCollector

suspend fun SurveyParticipateViewModel.handleUpdateAnswerServedError(collector: FlowCollector<ApiResponse<SurveyAnswer.PatchUpdateServed.Response>>, e: Throwable) {
    // Loading is hidden first, so the indicator does not stay up once the error is shown.
    _showLoading.value = NewBaseViewModel.LoadingState.Hide
    _displayMessage.postValue(EventWrapper((AppMain.instance.getString(R.string.error_network_unknown))))
}
