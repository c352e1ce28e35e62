package com.evvotec.app.hiclass.android.ui.chat

import com.evvotec.app.hiclass.android.start.SessionOnStandIn
import com.google.android.material.tabs.TabLayout

/** The main screen's HiTalk tab, then its page with this title, once it has slid in. */
fun SessionOnStandIn.openHiTalk(page: String) {
    tap("btn_navi_msg")
    val tabs = view("tab_layout_chat_main") as TabLayout
    val index = (0 until tabs.tabCount).first { tabs.getTabAt(it)!!.text == page }
    touch(tabs.getTabAt(index)!!.view, page)
    val pager = view("tab_view_pager_chat_main")
    check(host.idle(3_000) { pager.scrollX == index * pager.width }) { "the $page page did not slide in" }
}
