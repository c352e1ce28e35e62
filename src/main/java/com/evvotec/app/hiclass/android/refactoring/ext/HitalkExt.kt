/*
 * Chat and scheduling helpers: they decide which message types and entities still need an upload,
 * and convert to and from JSON with a Uri adapter registered. They also read a video's duration,
 * and compare LocalDateTime values with the current clock truncated to the minute. The remaining
 * helpers give the next working day and test a user's day and time window. None of them keep state
 * between calls.
 */
package com.evvotec.app.hiclass.android.refactoring.ext

import android.content.Context
import android.net.Uri
import android.provider.MediaStore

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.evvotec.app.hiclass.android.net.model.ChatContentType
import com.evvotec.app.hiclass.android.refactoring.hitlak.databaase.entities.HitalkMessageEntity
import com.evvotec.app.hiclass.android.refactoring.hitlak.databaase.entities.HitalkMessageStatus
import com.evvotec.app.hiclass.android.refactoring.util.UriDeserializer
import com.evvotec.app.hiclass.android.refactoring.util.UriSerializer

import java.time.DayOfWeek
import java.time.Duration
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

fun ChatContentType.isUploadType(): Boolean {
    return this == ChatContentType.FILE ||
            this == ChatContentType.PHOTO ||
            this == ChatContentType.VIDEO ||
            this == ChatContentType.PHOTOMULTI
}

/**
 * PHOTO also uploads when the status is NONE; PHOTOMULTI uploads if any attachment lacks an
 * original path. VIDEO also uploads when encoding stopped or the thumbnail path is missing.
 */
fun HitalkMessageEntity.needUploadFile() : Boolean {
    return when (contentType) {
        ChatContentType.FILE -> attachFile?.fileOriginalPath == null
        ChatContentType.PHOTO -> messageStatus == HitalkMessageStatus.NONE || attachFile?.fileOriginalPath == null
        ChatContentType.PHOTOMULTI -> attachFiles.count { it.fileOriginalPath == null } > 0
        ChatContentType.VIDEO -> messageStatus == HitalkMessageStatus.ENCODING_STOP || attachFile?.fileOriginalPath == null || attachFile?.fileThumbnailPath == null
        else -> false
    }
}

/**
 * Builds a new Gson on every call, so Uri fields are written through UriSerializer.
 */
fun Any.toJsonWithUriSerializer(): String {
    return GsonBuilder()
        .registerTypeAdapter(Uri::class.java, UriSerializer())
        .create()
        .toJson(this)
}

/**
 * Reified T keeps the element type in the List TypeToken, which erasure would otherwise lose.
 */
inline fun <reified T> Any.toJsonListWithUriSerializer(): String {
    return GsonBuilder()
        .registerTypeAdapter(Uri::class.java, UriSerializer())
        .create()
        .toJson(this, object : TypeToken<List<T>>() {}.type)
}

/**
 * T::class.java drops generic arguments, so lists should use the list variant below.
 */
inline fun<reified T> String?.fromJsonWithUriDeserializer(): T {
    return GsonBuilder()
        .registerTypeAdapter(Uri::class.java, UriDeserializer())
        .create()
        .fromJson(this, T::class.java)
}

inline fun<reified T> String?.fromJsonListWithUriDeserializer(): List<T> {
    return GsonBuilder()
        .registerTypeAdapter(Uri::class.java, UriDeserializer())
        .create()
        .fromJson(this, object : TypeToken<List<T>>() {}.type)
}

// 영상정보를 것기위한 코딩
fun Uri.getDurationForVideo(context: Context): Long {
    // MediaStore durations are milliseconds, so the result is whole seconds.
    context.contentResolver.query(this, arrayOf(MediaStore.Video.Media.DURATION), null, null, null)?.let { cursor ->
        try {
            cursor.use {
                if (it.moveToFirst()) {
                    return it.getLong(0) / 1000
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    // Reached when the query returns no cursor or no row, or when reading it throws.
    return 0
}


fun LocalDateTime.checkLimitDateTime(): Boolean {
    // Example: now 10:00:30 and target 10:09:45 become 10:00 and 10:09, so 9 minutes gives true. A
    // target of 10:10 gives 10 minutes and false, and past targets give negative minutes and true.
    val duration = Duration.between(LocalDateTime.now().withSecond(0), withSecond(0))
    val minutes: Int = duration.toMinutes().toInt()
    val seconds = duration.minusMinutes(minutes.toLong()).seconds

    return (minutes == 9 && seconds < 50) || minutes < 9
}

fun LocalDateTime.isBeforeDateTime(): Boolean {
    // Example: now 10:05:40 becomes 10:05; a target of 10:04:59 gives -1 and true, while 10:05:10
    // gives 0 and false.
    return Duration.between(LocalDateTime.now().withSecond(0), withSecond(0)).toMinutes().toInt() < 0
}

/**
 * Friday and Saturday move to Monday, and every other day to the next day, at 10:00; seconds and
 * nanos stay as they were.
 */
fun LocalDateTime.nextWorkingDay() : LocalDateTime {
    val dayOfWeek = this.dayOfWeek
    return when(dayOfWeek) {
        DayOfWeek.FRIDAY -> this.plusDays(3)
        DayOfWeek.SATURDAY -> this.plusDays(2)
        else -> this.plusDays(1)
    }.withHour(10).withMinute(0)
}

fun LocalDateTime.isBetween(userDay: String?, userStartTime: String?, userEndTime: String?) : Boolean {
    dayOfWeek?.value?.let { day ->
        // Saved days run 0 Sunday .. 6 Saturday (SettingDaysView); dayOfWeek runs 1 Monday .. 7 Sunday.
        if (userDay?.contains((day % 7).toString()) == false) {
            return false
        }
    }
    format(DateTimeFormatter.ofPattern("HHmm"))?.let {
        // Times compare as HHmm integers with inclusive bounds, so with 0900 to 1800, 18:00 (1800)
        // passes and 18:01 fails. A null end means only 00:00 passes, and non-numeric strings
        // throw NumberFormatException.
        if (it.toInt() < (userStartTime?.toInt() ?: 0) || it.toInt() > (userEndTime?.toInt() ?: 0)) {
            return false
        }
    }

    return  true
}
