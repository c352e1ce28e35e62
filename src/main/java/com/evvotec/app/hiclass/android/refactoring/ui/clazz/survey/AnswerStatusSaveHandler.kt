package com.evvotec.app.hiclass.android.refactoring.ui.clazz.survey

internal class AnswerStatusSaveHandler(private val fragment: SurveyParticipateContentsFragment) : (Boolean) -> Unit {

    override operator fun invoke(complete: Boolean) {
        // 완료된 경우 답변 상태를 COMPLETE 처리한다.
        if (complete) {
            // This is set before saveWithNext() so anything it triggers reads the COMPLETE status.
            fragment.participateViewModel.setAnswerStatusComplete()
        }

        // 처리 결과 성공여부와 관계없이 다음 페이지로 진행
        fragment.saveWithNext()
    }
}
