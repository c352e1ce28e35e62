/*
 * Reads a String fragment argument by key, returning null when there are no arguments or the
 * stored value is absent or not a String.
 */
package com.evvotec.app.hiclass.android.ui.common.post

import androidx.fragment.app.Fragment
import java.io.Serializable

class FragmentStringArgument(private val fragment: Fragment, private val key: String) : () -> String? {
    override fun invoke(): String? {
        // String implements Serializable, so this check passes for every call.
        if (!Serializable::class.java.isAssignableFrom(String::class.java)) throw IllegalArgumentException("Illegal value type [${String::class.java}] / key [$key]")
        // Values of another type are treated as missing
        return if (fragment.arguments == null) {
            null
        } else {
            fragment.arguments?.getSerializable(key)
        } as? String
    }
}
