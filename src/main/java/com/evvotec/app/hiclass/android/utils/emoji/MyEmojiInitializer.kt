package com.evvotec.app.hiclass.android.utils.emoji

import android.content.Context
import androidx.startup.Initializer
import io.wax911.emojify.EmojiManager

/**
 * Builds the app's EmojiManager (the emoji table that EmojiFilter strips from input) through
 * androidx.startup, once, on first use.
 */
class MyEmojiInitializer : Initializer<EmojiManager> {

    override fun create(context: Context): EmojiManager = EmojiManager.create(context)

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
