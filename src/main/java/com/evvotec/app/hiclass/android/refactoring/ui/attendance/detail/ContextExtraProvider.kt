/*
 * Returns a lambda that reads the serialized detail context extra for key from the intent that
 * launched the activity.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.attendance.detail

import android.app.Activity

import java.io.Serializable

/**
 * If the extra is missing or has another type, the cast fails when the lambda runs, not when it is
 * created.
 */
fun Activity.contextExtraProvider(key: String) = {
    if (!Serializable::class.java.isAssignableFrom(AttendanceContentDetailActivity.Companion.AttendanceContentDetailContext::class.java)) {
        throw IllegalArgumentException("Illegal value type [${AttendanceContentDetailActivity.Companion.AttendanceContentDetailContext::class.java}] / key [$key]")
    }
    intent.getSerializableExtra(key) as AttendanceContentDetailActivity.Companion.AttendanceContentDetailContext
}
