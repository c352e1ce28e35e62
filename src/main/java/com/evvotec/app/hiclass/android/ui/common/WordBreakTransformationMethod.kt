/*
 * Swaps each ASCII hyphen for U+2011 (non-breaking hyphen) and each space for U+00A0 (no-break
 * space) in the text a view displays. Line wrapping then keeps hyphenated and spaced word groups
 * together, while the underlying text keeps its original characters.
 */
package com.evvotec.app.hiclass.android.ui.common

import android.text.method.ReplacementTransformationMethod

/**
 * Because the constructor is private, instances come only from getInstance.
 */
class WordBreakTransformationMethod private constructor() : ReplacementTransformationMethod() {

    /**
     * Position i in this array is replaced by position i in getReplacement, so both arrays must
     * keep the same order and length.
     */
    override fun getOriginal(): CharArray {
        return originalChar
    }

    override fun getReplacement(): CharArray {
        return replacementChar
    }

    companion object {
        private var instance: WordBreakTransformationMethod? = null

        /**
         * The instance is created on the first call and returned on later calls.
         */
        fun getInstance(): WordBreakTransformationMethod {
            return instance?.let { it } ?: WordBreakTransformationMethod().apply {
                instance = this
            }
        }

        private val dash = charArrayOf('-', '\u2011')
        private val space = charArrayOf(' ', '\u00A0')
        private val slash = charArrayOf('/', '\u2215')

        private val originalChar: CharArray =
            charArrayOf(
                dash[0],
                space[0]
            )

        private val replacementChar: CharArray = charArrayOf(
            dash[1],
            space[1]
        )


    }
}
