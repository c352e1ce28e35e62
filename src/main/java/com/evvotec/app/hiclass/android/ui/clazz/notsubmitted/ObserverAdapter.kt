/*
 * Wraps a Kotlin function as a LiveData observer whose identity is the wrapped function, so two
 * adapters around the same function count as one observer.
 */
package com.evvotec.app.hiclass.android.ui.clazz.notsubmitted

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

internal class ObserverAdapter<T>(
    private val function: (T) -> Unit
) : Observer<T>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*>
        = function

    override fun onChanged(value: T) {
        function(value)
    }

    /**
     * Two adapters are equal when they wrap the same function.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            // Because equality follows the delegate, removeObserver given a fresh adapter around
            // the same function finds the one registered earlier.
            return functionDelegate == other.functionDelegate
        }
        return false
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

}
