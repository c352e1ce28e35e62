/*
 * Wraps a lambda as an Observer. Equality and hash code follow the wrapped function, so two
 * wrappers around the same lambda are equal and hash alike.
 */
package com.evvotec.app.hiclass.android.ui.clazz.detail

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

internal class ClassDetailActivitySamObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) { function(value) }
    override fun equals(other: Any?): Boolean = other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    override fun getFunctionDelegate(): Function<*> = function
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
