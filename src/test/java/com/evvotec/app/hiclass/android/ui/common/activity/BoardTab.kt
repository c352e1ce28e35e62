package com.evvotec.app.hiclass.android.ui.common.activity

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.viewpager.widget.ViewPager
import com.evvotec.app.hiclass.android.start.SessionOnStandIn

/** From the class home: the board's tab, then the post's title in its list. */
fun SessionOnStandIn.openBoardPost(title: String, board: String): Activity? {
    openBoard(board)
    return openPost(title)
}

/**
 * On the class home: the board's tab. The host draws no frames, and the class home's pager turns to the tab's page
 * only as the screen draws (ViewPager.computeScroll), as a phone draws each frame.
 */
fun SessionOnStandIn.openBoard(board: String) {
    tapText(board)
    val pager = view("tab_viewpager") as ViewPager
    val screen = host.top!!.window.decorView
    val frame = Canvas(Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888))
    check(host.idle(3_000) { screen.draw(frame); pager.scrollX == pager.currentItem * pager.width }) { "the $board tab's page did not turn" }
}
