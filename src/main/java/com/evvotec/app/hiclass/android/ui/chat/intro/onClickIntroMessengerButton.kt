/*
 * Callback the intro pager adapter invokes when the last page's button is tapped.
 */
package com.evvotec.app.hiclass.android.ui.chat.intro

interface onClickIntroMessengerButton {
    fun onClick()
}
