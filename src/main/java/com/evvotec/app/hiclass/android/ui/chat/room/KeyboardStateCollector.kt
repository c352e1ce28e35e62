/*
 * Reacts to keyboard view states by toggling the soft keyboard and the visibility of the chat
 * room's viewSpace, newSpace and sticker views through the fragment's binding. The two toggle
 * states first open the keyboard and wait when viewSpace has no height. They then switch views and
 * call the fragment's three container checks in a fixed order. Idle hides the keyboard layout, the
 * keyboard and newSpace.
 */
package com.evvotec.app.hiclass.android.ui.chat.room

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.evvotec.app.hiclass.android.ui.showKeyboard
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/**
 * Milliseconds to suspend after showKeyboard when viewSpace has zero height, before any visibility
 * is read.
 */
private const val KEYBOARD_DELAY = 400L

internal class KeyboardStateCollector(
    private val fragment: ChatRoomMainFragment
) : FlowCollector<KeyboardViewModel.ViewState> {

    /**
     * Other states are ignored. Because delay suspends emit, the next state is handled only after
     * the 400 ms wait ends.
     */
    override suspend fun emit(value: KeyboardViewModel.ViewState) {
        when (value) {
            KeyboardViewModel.ViewState.ToggleNewSpace -> {

                // Open the soft keyboard first while the keyboard space has no height yet
                val height = fragment.binding.viewSpace.height
                if (height == 0) {
                    fragment.binding.etChatMessage.showKeyboard()
                    delay(KEYBOARD_DELAY)
                }

                // If newSpace is already shown, the soft input is toggled and no views change.
                if (fragment.binding.newSpace.visibility == View.VISIBLE) {
                    (fragment.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                        .toggleSoftInput(0, 0)
                } else {
                    // If viewSpace is shown but newSpace is not, only newSpace is added.
                    if (fragment.binding.viewSpace.visibility == View.VISIBLE) {
                        fragment.binding.newSpace.isVisible = true
                    } else {
                        // If neither is shown, both spaces are shown and the sticker container is
                        // hidden.
                        fragment.binding.viewSpace.isVisible = true
                        fragment.binding.newSpace.isVisible = true
                        fragment.binding.stickerContainer.hideV2()
                    }
                    fragment.hideKeyboard()
                }

                // These run after either branch, in this order.
                fragment.checkedIsShowStickerContainer()
                fragment.checkedIsShowNewContainer()
                fragment.containerMoveToBottomPosition()
            }
            KeyboardViewModel.ViewState.Idle -> {
                fragment.hideKeyboardLayout()
                fragment.hideKeyboard()
                fragment.binding.newSpace.isGone = true
            }

            KeyboardViewModel.ViewState.ToggleEmoji -> {
                // Open the soft keyboard first while the keyboard space has no height yet
                val height = fragment.binding.viewSpace.height
                if (height == 0) {
                    fragment.binding.etChatMessage.showKeyboard()
                    delay(KEYBOARD_DELAY)
                }

                // Stickers are shown whenever viewSpace is already visible. Then newSpace is
                // hidden together with the keyboard if it was shown; otherwise the soft input is
                // toggled.
                if (fragment.binding.viewSpace.visibility == View.VISIBLE) {
                    fragment.binding.stickerContainer.showV2()
                    if (fragment.binding.newSpace.visibility == View.VISIBLE) {
                        fragment.binding.newSpace.isVisible = false
                        fragment.hideKeyboard()
                    } else {
                        (fragment.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                            .toggleSoftInput(0, 0)
                    }
                } else {
                    // If viewSpace is hidden, it is shown along with the stickers, and the
                    // keyboard is hidden.
                    fragment.binding.viewSpace.isVisible = true
                    fragment.binding.stickerContainer.showV2()
                    fragment.hideKeyboard()
                }
                fragment.checkedIsShowStickerContainer()
                fragment.checkedIsShowNewContainer()
                fragment.containerMoveToBottomPosition()
            }
            else -> Unit
        }
    }
}
