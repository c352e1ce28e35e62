/*
 * Wraps a lambda as a LiveData Observer whose equality and hash follow the wrapped function, so
 * two adapters over the same function count as one observer.
 */
package com.evvotec.app.hiclass.android.ui.common.post

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

/** LiveData Observer 어댑터 (FunctionAdapter 기반) */
internal class LifecycleObserverAdapter(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
    override fun hashCode() = functionDelegate.hashCode()
    override fun onChanged(value: Any?) { function(value) }
}
