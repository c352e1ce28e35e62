package com.evvotec.app.hiclass.android.ui.chat.room

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.evvotec.app.hiclass.android.databinding.FragmentChatRoomBinding
import com.evvotec.app.hiclass.android.refactoring.ext.rotate
import com.evvotec.app.hiclass.android.ui.BaseFragment
import com.evvotec.app.hiclass.android.utils.networkmonitor.ConnectivityState
import com.evvotec.app.hiclass.android.utils.networkmonitor.IConnectivityProvider

class ChatRoomMainFragment : BaseFragment() {

    lateinit var binding: FragmentChatRoomBinding
    var x=0f
    var y=0f

    override fun onDestroyView() {
        // The listener is removed here, before super.onDestroyView(), while the view still exists.
        connectivityProvider.removeListener(connectivityProviderListener)

        // The receiver may not be registered; failures here are ignored.
        try {
            LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(broadcastReceiver)
        } catch (ex: Exception) {
        }

        super.onDestroyView()
    }

    /**
     * Closes whichever bottom panels are open. Each block runs only for a visible panel, so
     * calling this again once both are hidden changes nothing.
     */
    fun hideKeyboardLayout(){
        if (binding.viewSpace.visibility == View.VISIBLE) {
            binding.viewSpace.visibility = View.GONE
            binding.stickerContainer.hideV2()
            binding.btnEmoticon.isSelected = false
        }

        if (binding.newSpace.visibility == View.VISIBLE) {
            binding.newSpace.visibility = View.GONE
            // Rotates from the button's current angle back to 0f, so the option button ends at
            // rest from whatever angle it was at.
            binding.btnChatOption.rotate(binding.btnChatOption.rotation, 0f)
        }
    }
    private val broadcastReceiver =  object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
        }
    }
    private val connectivityProviderListener = object : IConnectivityProvider.ConnectivityStateListener {
        override fun onStateChange(state: ConnectivityState) {
        }
    }
}
