/*
 * Receives each SurveyAnswer.PatchUpdateServed response and reports the result on the shared view
 * model. Loading is hidden for every response. Only a Success hands its decoded value to
 * onCompleted, and all other variants post the generic network error message.
 */
package com.evvotec.app.hiclass.android.refactoring.viewmodel

import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.refactoring.api.ApiResponse
import com.evvotec.app.hiclass.android.refactoring.api.response.SurveyAnswer
import com.evvotec.app.hiclass.android.refactoring.util.EventWrapper
import kotlinx.coroutines.flow.FlowCollector

class DeleteAnswerServedCollector(
    private val viewModel: SurveyParticipateViewModel,
    private val onCompleted: (SurveyAnswer.PatchUpdateServed.Response) -> Unit,
) : FlowCollector<ApiResponse<SurveyAnswer.PatchUpdateServed.Response>> {
    override suspend fun emit(value: ApiResponse<SurveyAnswer.PatchUpdateServed.Response>) {
        // Unlike the Unit-typed collectors, EmptySuccess falls into the error branch here, since
        // onCompleted needs a response value.
        when (value) {
            is ApiResponse.Success -> {
                viewModel._showLoading.value = NewBaseViewModel.LoadingState.Hide

                onCompleted(value.value)
            }

            else -> {
                viewModel._showLoading.value = NewBaseViewModel.LoadingState.Hide

                viewModel._displayMessage.postValue(EventWrapper(AppMain.instance.getString(R.string.error_network_unknown)))
            }
        }
    }
}
