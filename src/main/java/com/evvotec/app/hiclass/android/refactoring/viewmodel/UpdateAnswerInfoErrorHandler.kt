/*
 * Handles a thrown failure in the respondent info update flow, as opposed to an error response,
 * which the collector handles. It hides loading and posts the generic unknown network error
 * message.
 */
package com.evvotec.app.hiclass.android.refactoring.viewmodel

import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.refactoring.api.ApiResponse
import com.evvotec.app.hiclass.android.refactoring.api.response.SurveyAnswer
import com.evvotec.app.hiclass.android.refactoring.util.EventWrapper
import kotlinx.coroutines.flow.FlowCollector

internal class UpdateAnswerInfoErrorHandler(private val viewModel: SurveyParticipateViewModel) {
    suspend operator fun invoke(
        collector: FlowCollector<in ApiResponse<SurveyAnswer.PatchUpdateInfo.Response>>,
        throwable: Throwable
    ) {
        viewModel._showLoading.value = NewBaseViewModel.LoadingState.Hide
        // The throwable is not inspected, so every failure gets the same message.
        viewModel._displayMessage.postValue(
            EventWrapper(
                AppMain.instance.getString(R.string.error_network_unknown)
            )
        )
    }
}
