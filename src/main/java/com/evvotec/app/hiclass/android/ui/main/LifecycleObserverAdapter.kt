/*
 * Lets a nullable-value lambda act as an androidx Observer, passing each onChanged value straight
 * to it.
 */
package com.evvotec.app.hiclass.android.ui.main

import androidx.lifecycle.Observer

import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class LifecycleObserverAdapter<T>(private val function: (T?) -> Unit) : Observer<T?>,
    FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: T?) {
        function(value)
    }

    /**
     * Wrappers around the same lambda compare equal, and hashCode uses that delegate too; an
     * observer that is not a FunctionAdapter is never equal.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*>) {
            getFunctionDelegate() == (other as? FunctionAdapter)?.getFunctionDelegate()
        } else {
            false
        }
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
