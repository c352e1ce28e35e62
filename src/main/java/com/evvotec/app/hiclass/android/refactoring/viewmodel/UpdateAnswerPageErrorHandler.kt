/*
 * Handles a thrown failure in the answer page update flow, whose successful response carries no
 * body. It hides loading and posts the generic unknown network error message, whatever the
 * throwable was.
 */
package com.evvotec.app.hiclass.android.refactoring.viewmodel

import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.refactoring.api.ApiResponse
import com.evvotec.app.hiclass.android.refactoring.util.EventWrapper
import kotlinx.coroutines.flow.FlowCollector

internal class UpdateAnswerPageErrorHandler(private val viewModel: SurveyParticipateViewModel) {
    suspend operator fun invoke(collector: FlowCollector<in ApiResponse<Unit>>, e: Throwable) {
        viewModel._showLoading.value = NewBaseViewModel.LoadingState.Hide
        viewModel._displayMessage.postValue(EventWrapper(AppMain.instance.getString(R.string.error_network_unknown)))
    }
}
