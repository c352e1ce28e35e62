// Stand-in for android-emojify (not served here): hands on to emoji-java's emoji table.
package io.wax911.emojify

import android.content.Context
import com.vdurmont.emoji.Emoji

/** The emoji that the parser knows: every emoji of the emoji-java table. */
class EmojiManager private constructor(internal val emojis: Collection<Emoji>) {
    companion object {
        @JvmStatic
        fun create(context: Context): EmojiManager = EmojiManager(com.vdurmont.emoji.EmojiManager.getAll())
    }
}
