package com.evvotec.app.hiclass.android.refactoring.model

/**
 * isSelected is declared in the body, so equals, hashCode and copy() ignore it, and a copy starts
 * unselected.
 */
data class AllergyModel(
    // 알러지 코드
    val code: String?,

    // 알러지 이름(사과)
    val name: String?,

    // 리소스 ID
    val resId: Int?,

    // 알러지 여부.
    val isAllergy: Boolean?
) {
    // 선택된 상태인지
    var isSelected: Boolean = false
}
