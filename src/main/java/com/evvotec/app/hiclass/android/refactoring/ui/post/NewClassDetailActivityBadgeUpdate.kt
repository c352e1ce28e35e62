/*
 * Shows or hides the class detail badge based on an attendance check for one class.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.post

import androidx.core.view.isVisible

internal suspend fun updateClassReadBadge(
    activity: NewClassDetailActivity,
    classUuid: String
) {
    // A failed result or a null value counts as false, which hides the badge.
    val hasUnconfirmedAttendance = activity.existAttendanceUnconfirmedUseCase(
        classUuid
    ).getOrNull() ?: false
    activity.binding.ivBadge.isVisible = hasUnconfirmedAttendance
}
