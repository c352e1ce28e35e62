/*
 * Receives each delete-page response and reports the outcome through the shared view model. A
 * Success or EmptySuccess hides loading and calls onCompleted. A GenericError hides loading and
 * then either forwards its status code or shows the generic network message.
 */
package com.evvotec.app.hiclass.android.refactoring.viewmodel

import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.refactoring.api.ApiResponse
import com.evvotec.app.hiclass.android.refactoring.util.EventWrapper
import kotlinx.coroutines.flow.FlowCollector

class DeleteAnswerPageCollector(
    private val viewModel: SurveyParticipateViewModel,
    private val onCompleted: () -> Unit,
) : FlowCollector<ApiResponse<Unit>> {
    override suspend fun emit(value: ApiResponse<Unit>) {
        when (value) {
            is ApiResponse.Success, is ApiResponse.EmptySuccess -> {
                viewModel._showLoading.value = NewBaseViewModel.LoadingState.Hide

                onCompleted()
            }

            is ApiResponse.GenericError -> {
                viewModel._showLoading.value = NewBaseViewModel.LoadingState.Hide

                // Codes 404 and 405 are posted to _errorCode as the number itself, so a 405 posts
                // 405. Any other code, such as 500, gets the generic message instead.
                when (value.code) {
                    404, 405 -> {
                        viewModel._errorCode.postValue(EventWrapper(value.code))
                    }

                    else -> {
                        viewModel._displayMessage.postValue(EventWrapper(AppMain.instance.getString(R.string.error_network_unknown)))
                    }
                }
            }

            else -> {
            }
        }
    }
}
