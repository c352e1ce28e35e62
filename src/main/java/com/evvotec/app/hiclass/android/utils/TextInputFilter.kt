/*
 * Filters inserted text against a regex. Text that matches as a whole is kept as typed, and a
 * single non-matching character is dropped. Longer text, such as a paste, is cut down to the
 * characters that each match the pattern on their own.
 */
package com.evvotec.app.hiclass.android.utils

import android.text.InputFilter
import android.text.Spanned

class TextInputFilter(val pattern: String) : InputFilter {

    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        source ?: return ""
        if (Regex(pattern).matches(source.toString())) return source
        if (source.length == 1) {
            return ""
        }
        // Example: pattern [0-9] with source "a1b2" gives "12".
        return getCharFilterResult(pattern, source)
    }

    // Keeps only the characters that match the pattern on their own
    private fun getCharFilterResult(pattern: String, source: CharSequence): StringBuilder {
        val result = StringBuilder()
        for (i in source.indices) {
            val s = source[i].toString()
            if (Regex(pattern).matches(s)) {
                result.append(source[i])
            }
        }
        return result
    }
}
