/*
 * Adapts a Kotlin function to a LiveData Observer whose equality and hash follow the wrapped
 * function. Any Observer that is also a FunctionAdapter with the same delegate counts as equal to
 * it.
 */
package com.evvotec.app.hiclass.android.ui.clazz.applies

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

private class ApplyAbsenteeismObserver<T>(
        private val function: (T) -> Unit
) : Observer<T>, FunctionAdapter {
        override fun onChanged(value: T) = function(value)

        override fun getFunctionDelegate(): Function<*> = function

        override fun equals(other: Any?): Boolean =
                other is Observer<*> && other is FunctionAdapter &&
                        getFunctionDelegate() == other.getFunctionDelegate()

        override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
