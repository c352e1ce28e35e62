/*
 * Turns a failure thrown during page deletion into UI state on the shared view model: the loading
 * indicator is hidden and a generic network error message is posted.
 */
package com.evvotec.app.hiclass.android.refactoring.viewmodel

import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.refactoring.api.ApiResponse
import com.evvotec.app.hiclass.android.refactoring.util.EventWrapper
import kotlinx.coroutines.flow.FlowCollector

class DeleteAnswerPageCatch(
    private val viewModel: SurveyParticipateViewModel,
) {
    /**
     * Both arguments are ignored, and nothing is emitted.
     */
    suspend operator fun invoke(collector: FlowCollector<ApiResponse<Unit>>, e: Throwable) {
        viewModel._showLoading.value = NewBaseViewModel.LoadingState.Hide

        viewModel._displayMessage.postValue(EventWrapper(AppMain.instance.getString(R.string.error_network_unknown)))
    }
}
