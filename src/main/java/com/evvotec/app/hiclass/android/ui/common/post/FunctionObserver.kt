/*
 * Wraps a lambda as a LiveData observer whose equality and hash follow the wrapped function, so
 * wrappers of the same function are equal.
 */
package com.evvotec.app.hiclass.android.ui.common.post

import androidx.lifecycle.Observer

class FunctionObserver(val function:(Any?)->Unit) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        function.invoke(t)
    }
    override fun equals(other: Any?): Boolean {
        return (other is FunctionObserver) && function == other.function
    }
    override fun hashCode(): Int {
        return function.hashCode()
    }
}
