/*
 * Resizes the chat room's spacer views to a reported soft-keyboard height, then rechecks whether
 * the sticker and new-message panels should show.
 */
package com.evvotec.app.hiclass.android.ui.chat.room

import android.view.View

internal suspend fun ChatRoomMainFragment.applyKeyboardHeight(height: Int) {
    binding.stickerContainer.setKeyboardHeight(height)
    // A nonzero height sizes both spacers to the keyboard; for example, 800 makes viewSpace and
    // newSpace 800 px tall. Zero means the keyboard has closed.
    if (height != 0) {
        val params = binding.viewSpace.layoutParams
        params.height = height
        binding.viewSpace.layoutParams = params

        val paramsNew = binding.newSpace.layoutParams
        paramsNew.height = height
        binding.newSpace.layoutParams = paramsNew

        binding.viewSpace.setVisibility(View.VISIBLE)

        containerMoveToBottomPosition()
    } else {
        // Hide the spacer only when neither the sticker panel nor the new-message area is showing
        if (!binding.stickerContainer.isShow() && binding.newSpace.visibility != View.VISIBLE) {
            binding.viewSpace.setVisibility(View.GONE)
        }
    }

    // These checks run on both branches, so panel visibility is rechecked after every height
    // change.
    checkedIsShowStickerContainer()
    checkedIsShowNewContainer()
}
