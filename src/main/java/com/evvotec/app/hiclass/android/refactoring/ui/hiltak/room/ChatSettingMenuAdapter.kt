/*
 * Renders the chat-setting rows of a PowerMenu popup, reusing a recycled row view when one is
 * passed in, and shows the check icon only on the row whose index matches the stored selection.
 * Changing the selection redraws every row.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.hiltak.room

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.evvotec.app.hiclass.android.R
import com.skydoves.powermenu.MenuBaseAdapter

class ChatSettingMenuAdapter : MenuBaseAdapter<ChatSettingMenuItem>() {
    private var selectedPosition = 0

    override fun getView(index: Int, view: View?, viewGroup: ViewGroup): View {
        val context = viewGroup.context
        val v: View = if (view == null) {
            LayoutInflater.from(context).inflate(R.layout.item_chat_setting_menu, viewGroup, false)
        } else {
            view
        }

        val item = getItem(index) as ChatSettingMenuItem

        val tvTitle = v.findViewById<TextView>(R.id.tv_title)
        tvTitle?.text = item.title


        val ivCheck = v.findViewById<ImageView>(R.id.iv_check)
        // With a selection of 2, row 2 shows the check and the other rows hide it, but INVISIBLE
        // keeps the icon's space so the titles stay aligned.
        ivCheck?.visibility = if (selectedPosition == index) View.VISIBLE else View.INVISIBLE

        return super.getView(index, v, viewGroup)
    }

    override fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }
}
