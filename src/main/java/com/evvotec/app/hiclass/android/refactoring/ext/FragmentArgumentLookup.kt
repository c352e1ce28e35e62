/*
 * Reads a Serializable value from the fragment's arguments bundle each time it is invoked, and
 * falls back to the supplied default when it is absent.
 */
package com.evvotec.app.hiclass.android.refactoring.ext

import androidx.fragment.app.Fragment

import java.io.Serializable

class FragmentArgumentLookup<out T>(
    private val fragment: Fragment,
    private val key: String,
    private val valueType: Class<*>,
    private val defaultValue: () -> T? = ArgumentParamsNullDefault
) : () -> T? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T? {
        if (!Serializable::class.java.isAssignableFrom(valueType)) {
            throw IllegalArgumentException("Illegal value type [$valueType] / key [$key]")
        }

        // A null arguments bundle and a missing key both fall through to defaultValue.
        return fragment.arguments?.getSerializable(key) as T? ?: defaultValue()
    }
}
