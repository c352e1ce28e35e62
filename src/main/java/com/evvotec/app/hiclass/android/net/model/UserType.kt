/*
 * Lists the user kinds, each with a fixed display label and a sort rank given by priority().
 */
package com.evvotec.app.hiclass.android.net.model

enum class UserType(val displayName: String) {
    TEACHER("선생님"),
    PARENTS("학부모"),
    STUDENT("학생"),
    NONMEMBER("비회원"),
    WITHDRAWAL("탈퇴회원"),
    ADMIN("하이클래스");

    fun displayName(): String {
        return displayName
    }

    /**
     * The ranks run 1 to 6 but do not follow declaration order: PARENTS has ordinal 1 yet rank 3,
     * while STUDENT ranks 2.
     */
    fun priority(): Int {
        return when (this) {
            TEACHER -> 1
            STUDENT -> 2
            PARENTS -> 3
            NONMEMBER -> 4
            WITHDRAWAL -> 5
            ADMIN -> 6
        }
    }
}
