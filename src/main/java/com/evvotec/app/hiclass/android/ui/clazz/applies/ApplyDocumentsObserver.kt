/*
 * Adapts a Kotlin function to a LiveData Observer whose equals and hashCode follow the wrapped
 * function, so wrappers of one lambda compare equal.
 */
package com.evvotec.app.hiclass.android.ui.clazz.applies

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

private class ApplyDocumentsObserver<T>(
        private val function: (T) -> Unit
) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) = function(value)

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean =
            other is Observer<*> && other is FunctionAdapter &&
                    getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
