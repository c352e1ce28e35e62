/*
 * Maps the numeric search codes 1 to 5 to named search kinds, with NONE for everything else.
 */
package com.evvotec.app.hiclass.android.refactoring.model

enum class SearchType(val index: Int) {
    USER(1),
    DATE(2),
    WORD(3),
    RESULT(4),
    INIT(5),
    NONE(6)
    ;

    companion object {
        /**
         * Reverses index, so toType(3) gives WORD, while 0, negatives and 6 all reach NONE through
         * the else branch.
         */
        fun toType(index: Int): SearchType {
            return when (index) {
                1 -> USER
                2 -> DATE
                3 -> WORD
                4 -> RESULT
                5 -> INIT
                else -> NONE
            }
        }
    }
}
