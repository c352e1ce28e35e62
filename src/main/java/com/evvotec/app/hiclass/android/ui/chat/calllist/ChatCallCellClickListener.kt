package com.evvotec.app.hiclass.android.ui.chat.calllist

import com.evvotec.app.hiclass.android.ui.chat.data.ChatCallListDataDto

/**
 * Callback for a tapped call-list cell, given that cell's entry.
 */
interface ChatCallCellClickListener {
    fun onClick(item: ChatCallListDataDto)
}
