/*
 * Adapts a Kotlin function into a LiveData Observer that forwards each changed value to that
 * function.
 */
package com.evvotec.app.hiclass.android.ui.intro

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

internal class ObserverFunctionAdapter(private val function: (t: Any?) -> Unit): Observer<Any?>, FunctionAdapter {

	override fun getFunctionDelegate(): Function<*>
		= function

	override fun onChanged(t: Any?) {
		function.invoke(t)
	}

	/**
	 * Equality and the hash follow the wrapped function, so two adapters over the same function
	 * match each other.
	 */
	override fun equals(other: Any?): Boolean {
		return other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
	}

	override fun hashCode(): Int {
		return functionDelegate.hashCode()
	}
}
