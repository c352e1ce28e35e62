/*
 * Maps each see-all sort choice to a sort query string and a display label.
 */
package com.evvotec.app.hiclass.android.refactoring.model

enum class SeeAllSort {
    NEWEST,
    DATE;

    /**
     * DATE sorts ascending by insertedTimestamp, and NEWEST falls to the else branch, which sorts
     * descending.
     */
    fun toSort(): String {
        return when (this) {
            DATE -> "insertedTimestamp,asc"
            else -> "insertedTimestamp,desc"
        }
    }

    fun display(): String {
        return when (this) {
            DATE -> "등록일순"
            else -> "최신순"
        }
    }
}
