/*
 * The null fallback ActivityExtraLookup uses when no default is given.
 */
package com.evvotec.app.hiclass.android.refactoring.ext

internal object ExtraParamsNullDefault : () -> Nothing? {
    override fun invoke(): Nothing? = null
}
