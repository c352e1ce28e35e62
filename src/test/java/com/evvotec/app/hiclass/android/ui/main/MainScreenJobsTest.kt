/*
 * Covers two main-screen jobs for a signed-in parent: the notification badge's dot and the
 * scheduled reminder worker. The badge test seeds a box entry and an unchecked badge on the
 * server, then delivers a push through HiClassMessagingService. It expects the dot to show, and to
 * clear once the box screen has been visited. The reminder test reads WorkManager's queue under
 * DunningWorker's tag, then runs that worker directly with hand-built WorkerParameters. It reads
 * the posted notifications from Robolectric's NotificationManager shadow.
 */
package com.evvotec.app.hiclass.android.ui.main

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.view.View
import androidx.core.app.NotificationCompat
import androidx.work.Data
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import java.util.UUID
import java.util.concurrent.Executors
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

/** The notification badge's dot and the daily reminder of unanswered letters and surveys on the main screen. */
@RunWith(RobolectricTestRunner::class)
class MainScreenJobsTest {
    private lateinit var s: SessionOnStandIn

    @After
    fun tearDown() = s.close()

    @Test
    fun badgeDotShowsForANewNoticeUntilTheBoxIsOpened() {
        s = SessionOnStandIn("parent1")
        // The parent's id is used both as the box entry's user and userId and in the badge path.
        val me = s.uid("parent1")
        // A new notice: the back office files it in the box, marks the badge unchecked and pushes it.
        s.post("/notificationBoxes", """{"user":"$me","userId":"$me","messageCode":"classSecession","title":"Class closed",
            "content":"Class 3-1 ended","timestamp":${System.currentTimeMillis()},"isRead":false}""")
        // An unchecked badge with a count of 1 is the state the dot has to reflect.
        s.send("POST", "/notificationBadges/user/$me", """{"badgeCheck":false,"badgeCount":1}""")
        // Robolectric sets up the service, which is fed a message with the same messageCode as the
        // box entry.
        Robolectric.setupService(HiClassMessagingService::class.java)
            .onMessageReceived(RemoteMessage(bundleOf("messageCode" to "classSecession", "title" to "Class closed")))
        // The dot is polled for up to 10 s, because it appears only after the app has reacted to
        // the message.
        assertTrue("no dot for the new notice", s.host.idle(10_000) { s.view("iv_notification_badge").visibility == View.VISIBLE })
        assertTrue(s.tap("btn_toolbar_left") is MainNotiActivityV2)
        assertTrue("box: ${s.texts()}", s.sees("Class closed"))
        s.back()
        // After Back, MainActivity must be on top and the dot must be not VISIBLE, both at once.
        assertTrue("the dot stays after the box was opened", s.host.idle(10_000) {
            s.host.top is MainActivity && s.view("iv_notification_badge").visibility != View.VISIBLE
        })
    }

    @Test
    fun mainScreenSchedulesTheReminderThatTellsOfAnUnansweredSurvey() {
        s = SessionOnStandIn("parent1")
        // Looks the work up by DunningWorker's class name as its tag; get() blocks until
        // WorkManager answers.
        val works = WorkManager.getInstance(s.host.app).getWorkInfosByTag(DunningWorker::class.java.name).get()
        val waiting = works.filter { it.state == WorkInfo.State.ENQUEUED }
        // Exactly one ENQUEUED entry must exist, so a reminder scheduled twice fails here.
        assertEquals("one reminder waits: $works", 1, waiting.size)
        // Converts nextScheduleTimeMillis to a local date and time in the device's default zone.
        val at = Instant.ofEpochMilli(waiting.single().nextScheduleTimeMillis).atZone(ZoneId.systemDefault())
        assertEquals(LocalDate.now().plusDays(1), at.toLocalDate())
        // Accepts hours 9 through 17 inclusive: 17:59 passes and 18:00 fails.
        assertTrue("at ${at.toLocalTime()}", at.hour in 9..17)

        // The class's open survey that the parent has not answered; the host runs the reminder when its time comes.
        val now = System.currentTimeMillis()
        // Creates an open survey aimed at the parent and not yet answered. It started an hour ago
        // (3,600,000 ms) and ends a day from now (86,400,000 ms), so the worker has something to
        // remind of.
        s.create("surveys", "surveyId", """{"surveyType":"SURVEY","surveyTitle":"Field day vote","surveyStatus":"DOING","classId":"${s.classId}",
            "isTarget":true,"answerStatus":"NONE","surveyPosted":$now,"timestampStart":${now - 3_600_000},"timestampEnd":${now + 86_400_000}}""")
        // The notification permission is granted first, so the worker is allowed to post its
        // notification.
        shadowOf(s.host.app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // doWork is a suspend call; runBlocking runs it to completion now instead of at its
        // scheduled time.
        runBlocking { DunningWorker(s.host.app, workerParameters()).doWork() }
        val notifications = shadowOf(s.host.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
        // The posted texts are compared as a list, so a second notification or different wording
        // fails.
        assertEquals(listOf("아직 제출하지 않은 설문이 있습니다."), notifications.map { it.extras.getCharSequence(NotificationCompat.EXTRA_TEXT).toString() })
    }

    /** What WorkManager hands a worker that it runs (a constructor the library keeps for itself). */
    private fun workerParameters(): WorkerParameters {
        // This one thread backs both the executor and the task executor passed below.
        val executor = Executors.newSingleThreadExecutor()
        // single() throws unless WorkerParameters has exactly one public constructor.
        val ctor = WorkerParameters::class.java.constructors.single()
        // The arguments follow that constructor's order: a random id, empty input data, no tags,
        // default runtime extras, two zero ints, the executors, the default worker factory, then
        // two nulls.
        return ctor.newInstance(UUID.randomUUID(), Data.EMPTY, emptyList<String>(), WorkerParameters.RuntimeExtras(), 0, 0, executor,
            WorkManagerTaskExecutor(executor), WorkerFactory.getDefaultWorkerFactory(), null, null) as WorkerParameters
    }
}
