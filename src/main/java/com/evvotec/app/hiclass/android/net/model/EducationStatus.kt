/*
 * Declares three status values; their ordinals run ACTIVATE 0, DEACTIVATE 1 and CLOSING 2.
 */
package com.evvotec.app.hiclass.android.net.model

enum class EducationStatus {
    ACTIVATE,
    DEACTIVATE,
    CLOSING
}
