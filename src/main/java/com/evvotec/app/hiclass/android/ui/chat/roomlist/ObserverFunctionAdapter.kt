/*
 * Wraps a function that takes a nullable value as a lifecycle Observer, forwarding each change to
 * it.
 */
package com.evvotec.app.hiclass.android.ui.chat.roomlist

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

private class ObserverFunctionAdapter<T>(private val function: (t: T?) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(t: T?) {
        function(t)
    }

    /**
     * Adapters wrapping the same function compare equal and share a hashCode, so a new wrapper
     * matches an earlier one.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> &&
                other is FunctionAdapter &&
                this.functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return this.functionDelegate.hashCode()
    }

    override fun getFunctionDelegate(): Function<*> = function
}
