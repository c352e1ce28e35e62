/*
 * Stores each fetched survey model as the view model's current value, re-emits it on its stream,
 * and only after both updates hides the loading indicator.
 */
package com.evvotec.app.hiclass.android.refactoring.viewmodel

import com.evvotec.app.hiclass.android.refactoring.model.SurveyParticipateModel
import kotlinx.coroutines.flow.FlowCollector

// 조회된 설문 데이터를 저장하고 방출한 뒤 로딩을 숨김
internal class FetchSurveyAnswerCollector(private val viewModel: SurveyParticipateViewModel): FlowCollector<SurveyParticipateModel> {
    override suspend fun emit(value: SurveyParticipateModel) {
        viewModel._surveyParticipateValue.value = value
        viewModel._surveyParticipate.emit(value)
        viewModel._showLoading.value = NewBaseViewModel.LoadingState.Hide
    }
}
