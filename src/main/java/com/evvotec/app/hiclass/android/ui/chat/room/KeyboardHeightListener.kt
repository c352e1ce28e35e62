/*
 * Forwards each keyboard height change from KeyboardHeightProvider to applyKeyboardHeight.
 */
package com.evvotec.app.hiclass.android.ui.chat.room

import androidx.lifecycle.lifecycleScope
import com.evvotec.app.hiclass.android.utils.keyboard.KeyboardHeightProvider
import kotlinx.coroutines.launch

internal class KeyboardHeightListener(private val fragment: ChatRoomMainFragment) :
    KeyboardHeightProvider.KeyboardListener {

    override fun onHeightChanged(height: Int) {
        // applyKeyboardHeight suspends, so it runs in a coroutine tied to the fragment's
        // lifecycle.
        fragment.lifecycleScope.launch {
            fragment.applyKeyboardHeight(height)
        }
    }
}
