package com.evvotec.app.hiclass.android.refactoring.ui.clazz.survey

/**
 * 다음 버튼 상태 UI 업데이트에 대한 Action
 */
class UpdateNextButtonAction(
    private val fragment: SurveyParticipateContentsFragment
) : () -> Unit {

    /**
     * Holds a strong reference to the fragment, so calling it later still targets this fragment
     * instance.
     */
    override fun invoke() {
        fragment.updateNextButton()
    }
}
