package com.evvotec.app.hiclass.android.refactoring.database.entities

import com.evvotec.app.hiclass.android.net.model.AppWidgetSize

/**
 * schoolId and schoolName are nullable, so a widget entry can exist with no school.
 */
data class AppWidgetEntity(
    val appWidgetId: Int,
    val appWidgetSize: AppWidgetSize,
    val schoolId: String?,
    val schoolName: String?,
    val isDarkMode: Boolean,
    val opacity: Int
)
