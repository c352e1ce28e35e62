/*
 * Declares one callback that receives the clicked View for chat settings.
 */
package com.evvotec.app.hiclass.android.ui.chat.member.search

import android.view.View

interface IChatSetting {
    fun onClickChatSetting(view: View)
}
