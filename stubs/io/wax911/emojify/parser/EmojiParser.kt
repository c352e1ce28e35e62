// Stand-in for android-emojify (not served here): hands on to emoji-java's parser.
package io.wax911.emojify.parser

import io.wax911.emojify.EmojiManager
import com.vdurmont.emoji.EmojiParser

/** [input] without the emoji that [manager] knows, skin-tone modifiers included. */
fun removeAllEmojis(manager: EmojiManager, input: String): String = EmojiParser.removeEmojis(input, manager.emojis)
