/*
 * Returns the String stored under the key in the fragment's arguments, throwing when it is absent.
 */
package com.evvotec.app.hiclass.android.refactoring.hitlak.reserve

import androidx.fragment.app.Fragment

import java.io.Serializable

class RequiredStringArgumentLookupSecond(
    private val fragment: Fragment,
    private val key: String
) : () -> String {
    override fun invoke(): String {
        return if (Serializable::class.java.isAssignableFrom(String::class.java)) {
            // Null from a missing bundle or key, or a value of another type, makes the as String
            // cast throw.
            fragment.arguments?.getSerializable(key)
        } else {
            throw IllegalArgumentException("Illegal value type [${String::class.java}] / key [$key]")
        } as String
    }
}
