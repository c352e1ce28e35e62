/*
 * Wraps a Kotlin function so it can be registered as a LiveData Observer.
 */
package com.evvotec.app.hiclass.android.ui.common.activity

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/**
 * Adapts a Kotlin function to a LiveData [Observer].
 */
internal class ObserverAdapter(private val function: (Any?) -> Unit) :
    Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*>
        = function

    override fun onChanged(value: Any?) = function(value)

    /**
     * Equality and hashing use only the wrapped function. Two adapters around the same function
     * therefore compare equal and hash alike.
     */
    override fun equals(other: Any?) = other is Observer<*> && other is FunctionAdapter
            && functionDelegate == other.functionDelegate

    override fun hashCode() = functionDelegate.hashCode()
}
