package com.evvotec.app.hiclass.android.refactoring.constants

/**
 * Two values with ordinals in declaration order: DEFAULT 0, NONMEMBER 1.
 */
enum class FaqType {
    DEFAULT, NONMEMBER
}
