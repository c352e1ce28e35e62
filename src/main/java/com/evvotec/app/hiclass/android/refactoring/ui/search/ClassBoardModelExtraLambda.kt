/*
 * Supplies a value read lazily from the activity's launch intent under a fixed key. It picks the
 * intent getter by the runtime type of the default value. The result is kept only if it is a
 * ClassBoardModel; otherwise the default value is returned.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.search

import android.app.Activity
import com.evvotec.app.hiclass.android.refactoring.model.ClassBoardModel
import java.io.Serializable

internal class ClassBoardModelExtraLambda(private val defaultValue: Any, private val activity: Activity, private val key: String) : () -> Any {
    override fun invoke(): Any {
        // Boolean and Int defaults are passed to their getters, while CharSequence and
        // Serializable extras are read without one, so they can come back null. Any other default
        // type throws IllegalArgumentException naming the type and key.
        val value = when (defaultValue) {
            is Boolean -> activity.intent.getBooleanExtra(key, defaultValue)
            is Int -> activity.intent.getIntExtra(key, defaultValue)
            is CharSequence -> activity.intent.getStringExtra(key)

            is Serializable -> activity.intent.getSerializableExtra(key)
            else -> throw IllegalArgumentException("IllegalArgument value type [${defaultValue::class.java}] / key [$key]")
        }
        // A null or non-ClassBoardModel extra falls back to the default value.
        return (value as? ClassBoardModel) ?: defaultValue
    }
}
