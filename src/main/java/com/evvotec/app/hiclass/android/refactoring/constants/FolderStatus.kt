package com.evvotec.app.hiclass.android.refactoring.constants

/**
 * A separate two-value type from BoardStatus: ACTIVATE 0, DEACTIVATE 1.
 */
enum class FolderStatus {
    ACTIVATE, DEACTIVATE
}
