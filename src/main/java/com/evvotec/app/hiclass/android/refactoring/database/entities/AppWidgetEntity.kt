/*
 * Room table holding one settings row per app widget id; the school id and name are nullable, so a
 * row can exist without a school.
 */
package com.evvotec.app.hiclass.android.refactoring.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.evvotec.app.hiclass.android.net.model.AppWidgetSize

@Entity(tableName = "app_widget")
data class AppWidgetEntity(
    @PrimaryKey val appWidgetId: Int,
    val appWidgetSize: AppWidgetSize,
    val schoolId: String?,
    val schoolName: String?,
    val isDarkMode: Boolean,
    val opacity: Int
)
