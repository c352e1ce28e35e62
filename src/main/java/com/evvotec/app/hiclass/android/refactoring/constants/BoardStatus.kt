package com.evvotec.app.hiclass.android.refactoring.constants

/**
 * Two values with ordinals in declaration order: ACTIVATE 0, DEACTIVATE 1.
 */
enum class BoardStatus {
    ACTIVATE, DEACTIVATE
}
