/*
 * Separates joining a school from joining a class.
 */
package com.evvotec.app.hiclass.android.net.model

enum class JoinType {
    SCHOOL,
    CLASS;

    /**
     * Returns true only for CLASS.
     */
    fun isClass() = this == CLASS
}
