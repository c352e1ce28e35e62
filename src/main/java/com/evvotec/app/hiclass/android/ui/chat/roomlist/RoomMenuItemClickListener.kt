/*
 * Handles a tap in a room's quick menu by matching the tapped label against localized strings.
 * Read opens the read-all dialog and cancel closes the menu. Each pin entry runs in the fragment's
 * lifecycle scope to change the pin, reload the list and show a toast, and adding a pin maps
 * failures to message popups.
 */
package com.evvotec.app.hiclass.android.ui.chat.roomlist

import android.widget.Toast

import androidx.lifecycle.lifecycleScope

import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.refactoring.model.HitalkRoomModel
import com.evvotec.app.hiclass.android.ui.common.OnListDialogItemClickListener
import com.evvotec.app.hiclass.android.ui.common.QuickListDialog

import java.util.ArrayList

import kotlinx.coroutines.launch

import retrofit2.HttpException

internal class RoomMenuItemClickListener(
    private val menuItems: ArrayList<String>,
    private val fragment: ChatRoomListFragment,
    private val item: HitalkRoomModel,
    private val dialog: QuickListDialog
) : OnListDialogItemClickListener {
    override fun onItemClick(position: Int) {
        // Position indexes the same list the dialog was built from; an index outside it throws.
        val menuItem = menuItems[position]
        // Matching is by label text, so menuItems must hold these exact resource strings; a label
        // that matches none does nothing.
        if (menuItem == fragment.getString(R.string.menu_hitalk_read)) {
            fragment.showDialogReadMulti(item)
            dialog.dismiss()
        } else if (menuItem == fragment.getString(R.string.cancel)) {
            dialog.dismiss()
        } else if (menuItem == fragment.getString(R.string.menu_hitalk_remove_pin)) {
            // Launched in lifecycleScope, so this work is cancelled if the fragment's lifecycle
            // ends before it finishes.
            fragment.lifecycleScope.launch {
                fragment.hitalkRoomViewModel.removePin(item.roomId)
                fragment.loadChatRoomList(false)
                // Cancels any toast still showing from an earlier pin action, so the new one
                // replaces it instead of queuing behind it.
                if (fragment.cancellableToast != null) {
                    fragment.cancellableToast?.cancel()
                    fragment.cancellableToast = null
                }
                fragment.cancellableToast = Toast.makeText(
                    fragment.requireContext(),
                    fragment.getString(R.string.message_complete_remove_room_pin),
                    Toast.LENGTH_SHORT
                )
                fragment.cancellableToast?.show()
            }

        } else if (menuItem == fragment.getString(R.string.menu_hitalk_add_pin)) {
            fragment.lifecycleScope.launch {
                // addPin yields a Result, so success and failure are handled separately.
                fragment.hitalkRoomViewModel.addPin(item.roomId)
                .onSuccess {
                    fragment.loadChatRoomList(false)
                    if (fragment.cancellableToast != null) {
                        fragment.cancellableToast?.cancel()
                        fragment.cancellableToast = null
                    }
                    fragment.cancellableToast = Toast.makeText(
                        fragment.requireContext(),
                        fragment.getString(R.string.message_complete_add_room_pin),
                        Toast.LENGTH_SHORT
                    )
                    fragment.cancellableToast?.show()
                }.onFailure { error: Throwable ->
                    if (error is HttpException) {
                        // 428: pin limit reached
                        if (error.code() == 428) {
                            fragment.showMessagePopup(fragment.getString(R.string.popup_message_limit_add_pin_for_hitalk_room))
                        } else {
                            // Any other HTTP status gets the generic network error.
                            fragment.showMessagePopup(fragment.getString(R.string.error_network_unknown))
                        }
                    } else {
                        // Any failure that is not an HTTP error also gets the generic message.
                        fragment.showMessagePopup(fragment.getString(R.string.error_network_unknown))
                    }
                }
            }
        }
    }
}
