package com.evvotec.app.hiclass.android.ui.main

import androidx.lifecycle.Observer

private class ObserverAdapter(private val function: (value: Any?) -> Unit): Observer<Any?> {

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    // Two adapters are equal when they wrap the same function
    override fun equals(other: Any?): Boolean {
        return other is ObserverAdapter && function == other.function
    }

    /**
     * Hashes the wrapped function so adapters that are equal share a hash code.
     */
    override fun hashCode(): Int {
        return function.hashCode()
    }
}
