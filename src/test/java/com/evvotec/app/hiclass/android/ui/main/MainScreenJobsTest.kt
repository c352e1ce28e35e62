package com.evvotec.app.hiclass.android.ui.main

import android.view.View
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.evvotec.app.hiclass.android.fcm.HiClassMessagingService
import com.evvotec.app.hiclass.android.refactoring.ui.home.MainNotiActivityV2
import com.evvotec.app.hiclass.android.services.dunning.DunningWorker
import com.evvotec.app.hiclass.android.start.SessionOnStandIn
import com.google.firebase.messaging.RemoteMessage
import androidx.core.os.bundleOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId

/** Jobs 119 (the notification badge's dot) and 126 (the daily reminder of unanswered letters and surveys) on the main screen. */
@RunWith(RobolectricTestRunner::class)
class MainScreenJobsTest {
    private lateinit var s: SessionOnStandIn

    @After
    fun tearDown() = s.close()

    @Test
    fun badgeDotShowsForANewNoticeUntilTheBoxIsOpened() { // job 119
        s = SessionOnStandIn("parent1")
        val me = s.uid("parent1")
        // A new notice: the back office files it in the box, marks the badge unchecked and pushes it.
        s.post("/notificationBoxes", """{"user":"$me","userId":"$me","messageCode":"classSecession","title":"Class closed",
            "content":"Class 3-1 ended","timestamp":${System.currentTimeMillis()},"isRead":false}""")
        s.send("POST", "/notificationBadges/user/$me", """{"badgeCheck":false,"badgeCount":1}""")
        Robolectric.setupService(HiClassMessagingService::class.java)
            .onMessageReceived(RemoteMessage(bundleOf("messageCode" to "classSecession", "title" to "Class closed")))
        assertTrue("no dot for the new notice", s.host.idle(10_000) { s.view("iv_notification_badge").visibility == View.VISIBLE })
        assertTrue(s.tap("btn_toolbar_left") is MainNotiActivityV2)
        assertTrue("box: ${s.texts()}", s.sees("Class closed"))
        s.back()
        assertTrue("the dot stays after the box was opened", s.host.idle(10_000) {
            s.host.top is MainActivity && s.view("iv_notification_badge").visibility != View.VISIBLE
        })
    }

    @Test
    fun mainScreenSchedulesTheReminderForTomorrowsDaytime() { // job 126
        s = SessionOnStandIn("parent1")
        val works = WorkManager.getInstance(s.host.app).getWorkInfosByTag(DunningWorker::class.java.name).get()
        val waiting = works.filter { it.state == WorkInfo.State.ENQUEUED }
        assertEquals("one reminder waits: $works", 1, waiting.size)
        val at = Instant.ofEpochMilli(waiting.single().nextScheduleTimeMillis).atZone(ZoneId.systemDefault())
        assertEquals(LocalDate.now().plusDays(1), at.toLocalDate())
        assertTrue("at ${at.toLocalTime()}", at.hour in 9..17)
    }
}
