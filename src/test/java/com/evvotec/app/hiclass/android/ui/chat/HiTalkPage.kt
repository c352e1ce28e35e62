package com.evvotec.app.hiclass.android.ui.chat

import android.graphics.Bitmap
import android.graphics.Canvas
import com.evvotec.app.hiclass.android.start.SessionOnStandIn
import com.google.android.material.tabs.TabLayout

/** Waits up to 3 s, the screen drawing frame by frame (a sliding page or drawer moves as it draws), until [done]. */
fun SessionOnStandIn.drawsUntil(done: () -> Boolean): Boolean {
    val screen = host.top!!.window.decorView
    val frame = Canvas(Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888))
    return host.idle(3_000) { screen.draw(frame); done() }.also { host.idle(300) }
}

/** The main screen's HiTalk tab, then its page with this title, once it has slid in. */
fun SessionOnStandIn.openHiTalk(page: String) {
    tap("btn_navi_msg")
    val tabs = view("tab_layout_chat_main") as TabLayout
    val index = (0 until tabs.tabCount).first { tabs.getTabAt(it)!!.text == page }
    touch(tabs.getTabAt(index)!!.view, page)
    val pager = view("tab_view_pager_chat_main")
    check(drawsUntil { pager.scrollX == index * pager.width }) { "the $page page did not slide in" }
}
