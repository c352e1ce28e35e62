/*
 * Wraps a function as a LiveData Observer that passes each value it receives straight to that
 * function.
 */
package com.evvotec.app.hiclass.android.ui.homework

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
	
	override fun getFunctionDelegate(): Function<*>
		= function
	
	/**
	 * Any Observer that is also a FunctionAdapter over the same function counts as equal, and
	 * hashCode follows that function too.
	 */
	override fun equals(other: Any?): Boolean {
		return other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
	}
	
	override fun hashCode(): Int = functionDelegate.hashCode()
	
	override fun onChanged(value: Any?) {
		function(value)
	}
}
