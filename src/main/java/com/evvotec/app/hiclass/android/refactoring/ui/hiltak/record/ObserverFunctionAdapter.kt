/*
 * Wraps a lambda as a lifecycle Observer that forwards each changed value to it. Equality and hash
 * come from the wrapped function, so two separate wrappers around one lambda count as the same
 * observer wherever equals is used.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.hiltak.record

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverFunctionAdapter(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = this.function

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    // Two adapters are equal when they wrap the same function
    override fun equals(other: Any?): Boolean {
        // The other object must be both an Observer and a FunctionAdapter, so a plain Observer
        // never matches.
        if (other is Observer<*> && other is FunctionAdapter) {
          return getFunctionDelegate() == other.getFunctionDelegate()
        } else {
          return false
        }
      }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
