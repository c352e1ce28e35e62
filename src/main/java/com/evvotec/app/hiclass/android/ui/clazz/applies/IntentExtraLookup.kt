/*
 * Reads an extra from the activity's intent, choosing the getter by the runtime type of the
 * default value and falling back to that default.
 */
package com.evvotec.app.hiclass.android.ui.clazz.applies

import android.app.Activity
import java.io.Serializable

class IntentExtraLookup(private val defaultValue: Any, private val activity: Activity, private val key: String) : () -> Any {
    override fun invoke(): Any {
        // Int and Boolean getters already return the default when the key is missing; the elvis
        // covers null from the string or serializable getters, so a missing key with default
        // "none" yields "none". Other types throw.
        return when (defaultValue) {
            is Int -> activity.intent.getIntExtra(key, defaultValue)
            is Boolean -> activity.intent.getBooleanExtra(key, defaultValue)
            is CharSequence -> activity.intent.getStringExtra(key)
            is Serializable -> activity.intent.getSerializableExtra(key)
            else -> throw IllegalArgumentException("IllegalArgument value type [${defaultValue.javaClass}] / key [$key]")
        } ?: defaultValue
    }
}
