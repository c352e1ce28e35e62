/*
 * Reads an intent extra by key. The type of the default value decides which getter is used, and
 * the default is returned when the extra is missing.
 */
package com.evvotec.app.hiclass.android.ui.common.activity

import android.app.Activity
import java.io.Serializable

internal class SpecialExtraParam(private val defaultValue: Any, private val activity: Activity, private val key: String) :
    () -> Any {
    override fun invoke(): Any {
        // The order of the branches matters: Boolean, Int and String are all Serializable, so they
        // have to be matched first. For example, a default of 5 with no extra gives 5.
        return when (defaultValue) {
            is Boolean -> activity.intent.getBooleanExtra(key, defaultValue)
            is Int -> activity.intent.getIntExtra(key, defaultValue)
            is CharSequence -> activity.intent.getStringExtra(key)
            is Serializable -> activity.intent.getSerializableExtra(key)
            else -> throw IllegalArgumentException("IllegalArgument value type [${defaultValue.javaClass}] / key [$key]")
        } ?: defaultValue
    }
}
