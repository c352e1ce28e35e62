/*
 * teacher1 opens their class and taps the attendance-history label to reach PresentActivity. Its
 * WebView must load the attendance viewer URL for that teacher and class, and must be laid out
 * over more than half the window.
 */
package com.evvotec.app.hiclass.android.ui.present

import android.webkit.WebView
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.start.SessionOnStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The attendance viewer, opened by the class's teacher from the class home. */
@RunWith(RobolectricTestRunner::class)
class PresentJobsTest {
    private lateinit var s: SessionOnStandIn

    @After
    fun tearDown() = s.close()

    @Test
    fun teacherOpensTheAttendanceHistoryPage() {
        s = SessionOnStandIn("teacher1")
        // Read after the session is created, so it holds the signed-in teacher's uuid, which fills
        // both login_uuid and teacher_uuid below.
        val me = MyInfo.instance.uuid
        s.openClass()
        assertTrue(s.tapText(s.host.app.getString(R.string.present_history)) is PresentActivity) // the label on the class home
        assertTrue(s.sees(s.host.app.getString(R.string.present_history)))
        val web = s.view("webView") as WebView
        // lastLoadedUrl stays null until the activity loads a page, so this waits, bounded by
        // 1_000, for one before the URL is compared.
        s.host.idle(1_000) { shadowOf(web).lastLoadedUrl != null }
        assertEquals("https://portal.example/mobile/attendance/attendanceViewer?login_uuid=$me&teacher_uuid=$me&clazz_uuid=${s.classId}",
            shadowOf(web).lastLoadedUrl)
        val page = s.view("box_webView") // the WebView's box (Robolectric's WebView measures nothing itself)
        assertTrue("the page gets ${page.height}px", web.isShown && page.height > s.host.top!!.window.decorView.height / 2)
    }
}
