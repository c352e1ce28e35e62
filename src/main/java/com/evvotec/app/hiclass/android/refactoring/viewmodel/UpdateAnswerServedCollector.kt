/*
 * Collects the served-answer update response for the survey view model and passes the decoded
 * response to the completion callback on success. Every branch hides the loading indicator first.
 * A generic error with code 411 is posted as an error code, other generic error codes post
 * nothing, and any other response kind shows the generic network message.
 */
package com.evvotec.app.hiclass.android.refactoring.viewmodel

import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.refactoring.api.ApiResponse
import com.evvotec.app.hiclass.android.refactoring.api.response.SurveyAnswer
import com.evvotec.app.hiclass.android.refactoring.util.EventWrapper
import kotlinx.coroutines.flow.FlowCollector

class UpdateAnswerServedCollector(
    private val model: SurveyParticipateViewModel,
    private val onCompleted: (SurveyAnswer.PatchUpdateServed.Response) -> Unit
) : FlowCollector<ApiResponse<SurveyAnswer.PatchUpdateServed.Response>> {
    override suspend fun emit(value: ApiResponse<SurveyAnswer.PatchUpdateServed.Response>) {
        when (value) {
            is ApiResponse.Success -> {
                model._showLoading.value = NewBaseViewModel.LoadingState.Hide
                onCompleted(value.value)
            }

            is ApiResponse.GenericError -> {
                model._showLoading.value = NewBaseViewModel.LoadingState.Hide
                when (value.code) {
                    // Only 411 is forwarded here, unlike the page collector; a 404, for example,
                    // hides loading and posts nothing.
                    411 -> model._errorCode.postValue(EventWrapper(value.code))
                    else -> {
                    }
                }
            }

            else -> {
                model._showLoading.value = NewBaseViewModel.LoadingState.Hide
                model._displayMessage.postValue(EventWrapper(AppMain.instance.getString(R.string.error_network_unknown)))
            }
        }
    }
}
