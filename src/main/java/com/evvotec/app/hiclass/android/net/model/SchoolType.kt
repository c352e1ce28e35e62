/*
 * Gives each school level a Korean display label and a middle-or-higher check.
 */
package com.evvotec.app.hiclass.android.net.model

enum class SchoolType(val text: String){

    NONE("기타"),
    KINDERGARTEN("유치원"),
    HIGH("고등학교"),
    MIDDLE("중학교"),
    ELEMENTARY("초등학교"),
    UNIVERSITY("대학교"),
    SPECIAL("특수학교");

    /**
     * NONE, KINDERGARTEN, ELEMENTARY and SPECIAL return false.
     */
    fun isMiddleHigher(): Boolean {
        return when (this) {
            HIGH, UNIVERSITY, MIDDLE -> true
            else -> false
        }
    }

}
