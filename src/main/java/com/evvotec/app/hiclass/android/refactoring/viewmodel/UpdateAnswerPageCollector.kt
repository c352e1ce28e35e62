/*
 * Acts as the flow collector for an answer-page update on the survey view model. On success or
 * empty success it hides the loading indicator and runs the completion callback. A generic error
 * also hides loading, then posts either the raw error code or the generic network message.
 */
package com.evvotec.app.hiclass.android.refactoring.viewmodel

import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.refactoring.api.ApiResponse
import com.evvotec.app.hiclass.android.refactoring.util.EventWrapper
import kotlinx.coroutines.flow.FlowCollector

class UpdateAnswerPageCollector(
    private val model: SurveyParticipateViewModel,
    private val onCompleted: () -> Unit
) : FlowCollector<ApiResponse<Unit>> {
    override suspend fun emit(value: ApiResponse<Unit>) {
        if (value is ApiResponse.Success || value is ApiResponse.EmptySuccess) {
            model._showLoading.value = NewBaseViewModel.LoadingState.Hide
            onCompleted()
        } else {
            if (value is ApiResponse.GenericError) {
                model._showLoading.value = NewBaseViewModel.LoadingState.Hide
                // Codes 404, 405 and 411 post the raw code for the screen to handle; any other
                // code, such as 500, posts the generic network message.
                when (value.code) {
                    404, 405, 411 -> model._errorCode.postValue(EventWrapper(value.code))
                    else -> model._displayMessage.postValue(EventWrapper(AppMain.instance.getString(R.string.error_network_unknown)))
                }
            }
        }
    }
}
