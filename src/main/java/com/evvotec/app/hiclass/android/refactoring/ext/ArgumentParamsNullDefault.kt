/*
 * The null fallback FragmentArgumentLookup uses when no default is given.
 */
package com.evvotec.app.hiclass.android.refactoring.ext

internal object ArgumentParamsNullDefault : () -> Nothing? {
    override fun invoke(): Nothing? = null
}
