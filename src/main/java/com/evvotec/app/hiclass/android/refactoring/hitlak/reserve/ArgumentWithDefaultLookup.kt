/*
 * Reads a fragment argument with the bundle getter chosen by the default value's runtime type.
 * With no arguments bundle, or any unsupported default type, the caller either gets the default or
 * an IllegalArgumentException.
 */
package com.evvotec.app.hiclass.android.refactoring.hitlak.reserve

import androidx.fragment.app.Fragment

import java.io.Serializable

class ArgumentWithDefaultLookup(
    private val defaultValue: Any,
    private val fragment: Fragment,
    private val key: String
) : () -> Any {
    /**
     * Order matters: a String default matches CharSequence before Serializable, so it is read with
     * getString, while a Boolean default of true with no entry returns true from getBoolean
     * itself.
     */
    override fun invoke(): Any {
        // A missing or null result falls back to the default value.
        return when (defaultValue) {
            is Boolean -> fragment.arguments?.getBoolean(key, defaultValue)
            is Int -> fragment.arguments?.getInt(key, defaultValue)
            is CharSequence -> fragment.arguments?.getString(key)
            is Serializable -> fragment.arguments?.getSerializable(key) ?: defaultValue
            else -> throw IllegalArgumentException("IllegalArgument value type [${defaultValue.javaClass}] / key [$key]")
        } ?: defaultValue
    }
}
