/*
 * Receives each delete-answer response and updates the shared view model. Every outcome hides the
 * loading indicator first. A Success or EmptySuccess then runs the caller's onCompleted callback,
 * while any other response variant posts the generic network error message instead.
 */
package com.evvotec.app.hiclass.android.refactoring.viewmodel

import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.refactoring.api.ApiResponse
import com.evvotec.app.hiclass.android.refactoring.util.EventWrapper
import kotlinx.coroutines.flow.FlowCollector

class DeleteAnswerCollector(
    private val viewModel: SurveyParticipateViewModel,
    private val onCompleted: () -> Unit,
) : FlowCollector<ApiResponse<Unit>> {
    override suspend fun emit(value: ApiResponse<Unit>) {
        when (value) {
            is ApiResponse.Success, is ApiResponse.EmptySuccess -> {
                viewModel._showLoading.value = NewBaseViewModel.LoadingState.Hide

                // Runs only after loading is set to Hide, so the callback never sees the indicator
                // still showing.
                onCompleted()
            }

            else -> {
                viewModel._showLoading.value = NewBaseViewModel.LoadingState.Hide

                viewModel._displayMessage.postValue(EventWrapper(AppMain.instance.getString(R.string.error_network_unknown)))
            }
        }
    }
}
