package com.evvotec.app.hiclass.android.refactoring.hitlak.reserve

import android.app.Activity
import java.io.Serializable

/**
 * A missing extra also yields the default, and a default of an unhandled type, such as a plain
 * Any(), throws IllegalArgumentException.
 */
class ExtraParamProvider(private val defaultValue: Any, private val activity: Activity, private val key: String) : () -> Any {
    // The extra is read with the type of the default; a missing value falls back to the default.
    override fun invoke(): Any =
        when (defaultValue) {
            is Boolean -> activity.intent.getBooleanExtra(key, defaultValue)
            is Int -> activity.intent.getIntExtra(key, defaultValue)
            is CharSequence -> activity.intent.getStringExtra(key)
            is Serializable -> activity.intent.getSerializableExtra(key)
            else -> throw IllegalArgumentException("IllegalArgument value type [${defaultValue.javaClass}] / key [$key]")
        } ?: defaultValue
}
