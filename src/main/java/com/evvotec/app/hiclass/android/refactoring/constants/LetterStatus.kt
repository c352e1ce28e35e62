package com.evvotec.app.hiclass.android.refactoring.constants

/**
 * Five values. NONE is declared last, so its ordinal is 4.
 */
enum class LetterStatus {
    ING, END, WAIT, APPROACH, NONE
}
