/*
 * Survey kinds each carry a normal label and a preview label, and getString picks between them by
 * its flag.
 */
package com.evvotec.app.hiclass.android.net.model

enum class SurveyType(val text: String, val simulationText: String) {
    SURVEY("설문·투표", "설문 미리보기"),
    VOTE("투표", "투표 미리보기"),
    AFTER_SCHOOL("방과후 신청", "방과후 신청 미리보기"),
    CONSULTATION("학부모 상담", "학부모 상담 미리보기"),
    NOTHING("", "");

    /**
     * True only for AFTER_SCHOOL and CONSULTATION, so every other kind, NOTHING included, gives
     * false.
     */
    val isApplyType: Boolean get() = when(this){
        AFTER_SCHOOL, CONSULTATION -> true
        else -> false
    }

    fun getString(isSimulationMode: Boolean): String {
        return if (isSimulationMode) simulationText else text
    }
}
