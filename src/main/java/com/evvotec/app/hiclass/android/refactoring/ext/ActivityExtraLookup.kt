/*
 * Reads a Serializable extra from the activity's launching intent each time it is invoked, and
 * falls back to the supplied default when the extra is absent or null.
 */
package com.evvotec.app.hiclass.android.refactoring.ext

import android.app.Activity

import java.io.Serializable

class ActivityExtraLookup<out T>(
    private val activity: Activity,
    private val key: String,
    private val valueType: Class<*>,
    private val defaultValue: () -> T? = ExtraParamsNullDefault
) : () -> T? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T? {
        // A type that is not Serializable fails here before the intent is read, even if the key is
        // missing.
        if (!Serializable::class.java.isAssignableFrom(valueType)) {
            throw IllegalArgumentException("Illegal value type [$valueType] / key [$key]")
        }

        return activity.intent.getSerializableExtra(key) as T? ?: defaultValue()
    }
}
