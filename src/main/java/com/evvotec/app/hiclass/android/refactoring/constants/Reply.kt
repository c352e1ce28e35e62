package com.evvotec.app.hiclass.android.refactoring.constants

/**
 * Two values. NONE is declared first, so its ordinal is 0 and YES is 1.
 */
enum class Reply {
    NONE, YES
}
