/*
 * Adapts a plain lambda into a LiveData Observer that forwards every value to that lambda.
 */
package com.evvotec.app.hiclass.android.ui.more

import androidx.lifecycle.Observer

class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T> {
  override fun onChanged(value: T) {
    function(value)
  }

  // Observers wrapping the same function are considered equal
  override fun equals(other: Any?): Boolean {
    return other is FunctionObserver<*> && function == other.function
  }

  /**
   * Hashes by the wrapped function so hashing stays consistent with the function-based equals.
   */
  override fun hashCode(): Int {
    return function.hashCode()
  }
}
