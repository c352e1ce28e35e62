/*
 * Handles a failed survey fetch by hiding the loading indicator and posting the generic unknown
 * network error message, whatever the throwable was. Its parameters match the shape of a flow
 * catch action.
 */
package com.evvotec.app.hiclass.android.refactoring.viewmodel

import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.refactoring.model.SurveyParticipateModel
import com.evvotec.app.hiclass.android.refactoring.util.EventWrapper
import kotlinx.coroutines.flow.FlowCollector

internal class FetchSurveyAnswerErrorHandler(private val viewModel: SurveyParticipateViewModel) {
    suspend operator fun invoke(collector: FlowCollector<in SurveyParticipateModel>, e: Throwable) {
        viewModel._showLoading.value = NewBaseViewModel.LoadingState.Hide
        viewModel._displayMessage.postValue(EventWrapper(AppMain.instance.getString(R.string.error_network_unknown)))
    }
}
