/*
 * Maps AppWidgetSize to and from its enum name for Room storage. A null or unrecognised stored
 * name reads back as NONE rather than throwing.
 */
package com.evvotec.app.hiclass.android.refactoring.database.converter

import androidx.room.TypeConverter
import com.evvotec.app.hiclass.android.net.model.AppWidgetSize

class AppWidgetSizeConverter {
    @TypeConverter
    fun fromStringToAppWidgetSize(size: String?) = try {
        AppWidgetSize.valueOf(size ?: "")
    } catch (e: IllegalArgumentException) {
        AppWidgetSize.NONE
    }

    @TypeConverter
    fun fromAppWidgetSizeToString(size: AppWidgetSize?) = size?.name
}
