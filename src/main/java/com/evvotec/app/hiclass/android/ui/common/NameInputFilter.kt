/*
 * Limits text typed into a field to the characters allowed by pattern. Input that fully matches is
 * accepted unchanged. A chunk of several characters, such as a paste, is stripped down to its
 * matching characters, and a single disallowed character is dropped.
 */
package com.evvotec.app.hiclass.android.ui.common

import android.text.InputFilter
import android.text.Spanned

class NameInputFilter : InputFilter {
    val pattern = "^[a-zA-Z0-9가-힣ㄱ-ㅎㅏ-ㅣ\\u318D\\u119E\\u11A2\\u2022\\u2025a\\u00B7\\uFE55]*$"

    override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence {
        var ret: CharSequence = ""
        if (source == null) {
            ret = ""
        } else if (source.toString().matches(pattern.toRegex())) {
            ret = source
        } else {
            if (source.length != 1) {
                ret = getCharFilterResult(pattern, source)
            } else {
                ret = ""
            }
        }

        return ret
    }

    /**
     * Tests each character on its own against the same anchored pattern, so "ab!c" becomes "abc".
     */
    private fun getCharFilterResult(pattern: String, source: CharSequence): StringBuilder {
        val sb = StringBuilder()

        for (i in 0 until source.length) {
            val strText = source[i].toString()
            if (strText.matches(pattern.toRegex()) == true) {
                sb.append(source[i])
            }
        }
        return sb
    }
}
