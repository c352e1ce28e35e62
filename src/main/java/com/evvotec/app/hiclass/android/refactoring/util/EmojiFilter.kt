/*
 * InputFilters that look for characters whose Unicode type is surrogate, non-spacing mark or other
 * symbol. getFilter rejects the whole inserted text when one appears, and getRemoveAll replaces it
 * with emojify's removeAllEmojis output, using the app-wide emoji manager.
 */
package com.evvotec.app.hiclass.android.refactoring.util

import android.text.InputFilter
import android.text.Spanned
import com.evvotec.app.hiclass.android.AppMain
import io.wax911.emojify.parser.removeAllEmojis

object EmojiFilter {
    fun getFilter(): InputFilter {
        return InputFilter { source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int ->
            for (i in start until end) {
                val type = Character.getType(source!![i])
                // Typing "a" plus an emoji stored as a surrogate pair hits SURROGATE, so "" is
                // returned and the "a" is dropped too. Returning null keeps the insertion
                // unchanged.
                if (type == Character.SURROGATE.toInt() || type == Character.NON_SPACING_MARK.toInt() || type == Character.OTHER_SYMBOL.toInt()) {
                    return@InputFilter ""
                }
            }
            null
        }
    }

    fun getRemoveAll(): InputFilter {
        return InputFilter { source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int ->
            var has: Char? = null
            // This scan covers the whole source, not start until end, and the replacement is also
            // built from the whole source.
            for (char in source!!) {
                val type = Character.getType(char)
                if (type == Character.NON_SPACING_MARK.toInt() ||
                    type == Character.SURROGATE.toInt() ||
                    type == Character.OTHER_SYMBOL.toInt()) {
                    has = char
                    break
                }
            }
            if (has != null) {
                val emojiManager = AppMain.instance.emojiManager
                var filtered = removeAllEmojis(emojiManager,source.toString())
                // A lone variation selector left over from an emoji is dropped as well
                if(filtered.length == 1 && filtered[0] == '\ufe0f') filtered = ""
                filtered
            } else {
                null
            }
        }
    }
}
