/*
 * Reads an intent extra by key and falls back to a default when the extra is absent. The runtime
 * type of the default picks which getter is used.
 */
package com.evvotec.app.hiclass.android.refactoring.hitlak.reserve

import android.app.Activity
import java.io.Serializable

internal class ExtraWithDefaultReader(
    private val defaultValue: Any,
    private val activity: Activity,
    private val key: String
) : () -> Any {
    /**
     * The Boolean and Int getters already return the default when the extra is missing. The string
     * and serializable getters return null, so the elvis supplies the default. For example, a
     * default of "none" with no extra gives "none". A String default matches CharSequence first.
     * Any other type throws.
     */
    override fun invoke(): Any = when (defaultValue) {
        is Boolean -> activity.intent.getBooleanExtra(key, defaultValue)
        is Int -> activity.intent.getIntExtra(key, defaultValue)
        is CharSequence -> activity.intent.getStringExtra(key)
        is Serializable -> activity.intent.getSerializableExtra(key)
        else -> throw IllegalArgumentException("IllegalArgument value type [${defaultValue.javaClass}] / key [$key]")
    } ?: defaultValue
}
