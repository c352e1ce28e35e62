/*
 * Handles the result of a respondent info update. On success it stores the returned respondent id,
 * hides loading and runs the completion callback. On a generic error it hides loading and reports
 * either the status code or a generic message.
 */
package com.evvotec.app.hiclass.android.refactoring.viewmodel

import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.refactoring.api.ApiResponse
import com.evvotec.app.hiclass.android.refactoring.api.response.SurveyAnswer
import com.evvotec.app.hiclass.android.refactoring.util.EventWrapper
import kotlinx.coroutines.flow.FlowCollector

internal class UpdateAnswerInfoCollector(private val viewModel: SurveyParticipateViewModel, private val onCompleted: () -> Unit) :
    FlowCollector<ApiResponse<SurveyAnswer.PatchUpdateInfo.Response>> {
    override suspend fun emit(value: ApiResponse<SurveyAnswer.PatchUpdateInfo.Response>) {
        // Any other response kind is ignored and leaves the loading state as it was.
        when(value) {
            is ApiResponse.Success -> {
                viewModel._respondentId.value = value.value.respondentId
                viewModel._showLoading.value = NewBaseViewModel.LoadingState.Hide
                // The callback runs only after the respondent id has been stored.
                onCompleted.invoke()
            }
            is ApiResponse.GenericError -> {
                viewModel._showLoading.value = NewBaseViewModel.LoadingState.Hide
                when(value.code) {
                    // Codes 404, 405 and 406 are posted as error code events, and any other code
                    // shows the unknown network error text.
                    404, 405, 406 -> viewModel._errorCode.postValue(EventWrapper(value.code))
                    else -> viewModel._displayMessage.postValue(EventWrapper(AppMain.instance.getString(R.string.error_network_unknown)))
                }
            }
            else -> {}
        }
    }

}
