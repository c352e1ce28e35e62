/*
 * Reads the intent extra for key, choosing the getter by the runtime type of the default value.
 */
package com.evvotec.app.hiclass.android.ui.clazz.applies

import android.app.Activity
import java.io.Serializable

internal class ExtraParamLookup(
    private val defaultValue: Any,
    private val activity: Activity,
    private val key: String
) : () -> Any {
    @Suppress("IMPLICIT_CAST_TO_ANY")
    override fun invoke(): Any {
        // Order matters here, because String, Boolean and Int are all Serializable. The Boolean
        // and Int getters never return null. An unsupported default type throws.
        val extraValue: Serializable? = when (defaultValue) {
            is Boolean -> activity.intent.getBooleanExtra(key, defaultValue)
            is Int -> activity.intent.getIntExtra(key, defaultValue)
            is CharSequence -> activity.intent.getStringExtra(key)
            is Serializable -> activity.intent.getSerializableExtra(key)
            else -> throw IllegalArgumentException("IllegalArgument value type [${defaultValue.javaClass}] / key [$key]")
        }
        // A missing extra falls back to the default
        return extraValue ?: defaultValue
    }
}
