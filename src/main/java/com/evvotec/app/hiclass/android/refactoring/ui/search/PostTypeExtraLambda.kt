/*
 * Reads a PostType lazily from the activity's intent under a fixed key. It chooses the getter by
 * the default's runtime type and throws for unsupported default types.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.search

import android.app.Activity
import com.evvotec.app.hiclass.android.net.model.PostType
import java.io.Serializable

internal class PostTypeExtraLambda(private val defaultValue: Any, private val activity: Activity, private val key: String) : () -> Any {
    override fun invoke(): Any {
        val value = when (defaultValue) {
            is Boolean -> activity.intent.getBooleanExtra(key, defaultValue)
            is Int -> activity.intent.getIntExtra(key, defaultValue)
            is CharSequence -> activity.intent.getStringExtra(key)

            is Serializable -> activity.intent.getSerializableExtra(key)
            else -> throw IllegalArgumentException("IllegalArgument value type [${defaultValue::class.java}] / key [$key]")
        }
        // A null or non-PostType extra falls back to the default value.
        return (value as? PostType) ?: defaultValue
    }
}
