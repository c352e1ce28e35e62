/*
 * Switches the keyboard view model into its emoji-toggle state.
 */
package com.evvotec.app.hiclass.android.ui.chat.room

internal fun ChatRoomMainFragment.toggleEmojiState() {
    keyboardViewModel.setState(KeyboardViewModel.ViewState.ToggleEmoji)
}
