/*
 * Wraps a plain lambda as a LiveData Observer whose equality and hash follow the wrapped function.
 * Because of this, two wrappers around the same lambda count as one observer.
 */
package com.evvotec.app.hiclass.android.ui.signup

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class SignupActivityObserver(private val function: (Any?) -> Unit)
    : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        // The other object must be both an Observer and a FunctionAdapter, and only their
        // delegates are compared, which keeps this consistent with hashCode.
        return if (other is Observer<*> && other is FunctionAdapter) {
            functionDelegate == other.functionDelegate
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

}
