/*
 * Converts LocalDateTime to and from epoch milliseconds, using the device's default time zone in
 * both directions.
 */
package com.evvotec.app.hiclass.android.refactoring.hitlak.databaase

import androidx.room.TypeConverter
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId

class LocalDateConverter {
    // A missing timestamp maps to the current time
    @TypeConverter
    fun fromLongToLocalDateTime(date: Long?): LocalDateTime? {
        return date?.let {
            LocalDateTime.ofInstant(
                Instant.ofEpochMilli(it),
                ZoneId.systemDefault()
            )
        } ?: LocalDateTime.now()
    }


    @TypeConverter
    fun fromLocalDateTimeToLong(date: LocalDateTime?): Long? {
        // A null date is stored as null, but it reads back as the current time. An unchanged zone
        // is needed for an exact round trip.
        return date?.atZone(ZoneId.systemDefault())?.toInstant()?.toEpochMilli()
    }
}
