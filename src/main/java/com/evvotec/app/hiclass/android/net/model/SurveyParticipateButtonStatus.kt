/*
 * Button states each carry text and list labels, and both are vars, so changing one changes it
 * process-wide.
 */
package com.evvotec.app.hiclass.android.net.model

enum class SurveyParticipateButtonStatus(var text: String, var list: String) {
    PARTICIPATE("설문하기", "설문하기"),
    MODIFY("설문하기", "설문하기"),
    COMPLETE("설문완료", "나의 설문내역 확인"),
    DISABLE("",""),
    SIMULATION("미리보기", "미리보기")
}
