/*
 * Reads an intent extra from the activity when invoked. The runtime type of the default value
 * picks the typed getter, and the default is returned when the extra is absent.
 */
package com.evvotec.app.hiclass.android.ui.clazz.applies

import android.app.Activity
import java.io.Serializable

internal class ExtraParamsValue<T>(
    private val defaultValue: T,
    private val activity: Activity,
    private val key: String
) : (() -> T) {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T =
        when (defaultValue) {
            is Boolean -> {
                activity.intent.getBooleanExtra(key, defaultValue)
            }
            is Int -> {
                activity.intent.getIntExtra(key, defaultValue)
            }
            is CharSequence -> {
                // The String and Serializable getters return null for a missing key, and the cast
                // to T? followed by ?: then gives back defaultValue.
                activity.intent.getStringExtra(key)
            }
            is Serializable -> {
                activity.intent.getSerializableExtra(key)
            }
            else -> {
                throw IllegalArgumentException("IllegalArgument value type [${defaultValue!!::class.java}] / key [$key]")
            }
        } as T? ?: defaultValue
}
