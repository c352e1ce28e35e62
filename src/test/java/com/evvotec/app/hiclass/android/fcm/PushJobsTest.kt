/*
 * Drives the app's push handling end to end under Robolectric. Each test signs a user in against
 * the test server, hands a message to HiClassMessagingService as FCM would, then waits with
 * host.idle for notifications or screens to appear. A chat push goes through a scheduled job that
 * the test runs itself, and the token test checks the server's device list. tearDown closes the
 * session, so every test must call signIn first.
 */
package com.evvotec.app.hiclass.android.fcm

import android.Manifest
import android.app.NotificationManager
import android.app.job.JobScheduler
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.core.os.bundleOf
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.services.InternalReceiver
import com.evvotec.app.hiclass.android.start.Host.Companion.WAIT
import com.evvotec.app.hiclass.android.start.SessionOnStandIn
import com.evvotec.app.hiclass.android.ui.healthcheck.HealthCheckActivity
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Receive and show a push, route its tap and register the push token, run against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class PushJobsTest {
    /**
     * Set only by signIn; tearDown reads it.
     */
    private lateinit var s: SessionOnStandIn

    @After
    fun tearDown() = s.close()

    private fun signIn(loginId: String) {
        s = SessionOnStandIn(loginId)
        // Granted so that the app may post notifications during the test.
        shadowOf(s.host.app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    }

    /**
     * A getter, so each read looks up the shadow afresh and sees notifications posted since the
     * last read.
     */
    private val notifications get() = shadowOf(s.host.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    /** The host's part: FCM hands the push to the app's messaging service. */
    private fun push(vararg data: Pair<String, String>) =
        Robolectric.setupService(HiClassMessagingService::class.java).onMessageReceived(RemoteMessage(bundleOf(*data)))

    @Test
    fun pushBecomesANotificationWhoseTapOpensTheHealthCheck() {
        signIn("parent1")
        push("messageCode" to "selfHealthCheck", "title" to "Health check", "body" to "Fill in today's check")
        assertTrue("no notification", s.host.idle(WAIT) { notifications.allNotifications.isNotEmpty() })
        val shown = notifications.allNotifications.first()
        assertEquals("Health check", shown.extras.getString(NotificationCompat.EXTRA_TITLE))
        assertEquals("Fill in today's check", shown.extras.getCharSequence(NotificationCompat.EXTRA_TEXT).toString().trim())
        // Starting the intent held by the notification's PendingIntent plays the part of the
        // user's tap.
        s.host.launch(shadowOf(shown.contentIntent).savedIntent) // the user taps the notification: the system starts what it holds
        assertTrue("health check not opened: ${s.host.top}", s.host.idle(WAIT) { s.host.top is HealthCheckActivity })
    }

    @Test
    fun chatPushForTheUserBecomesANotificationThroughTheChatJob() {
        signIn("parent1")
        val me = s.uid("parent1")
        // The receiver list is comma-separated user ids and includes the signed-in user.
        push("messageCode" to "chat", "roomId" to "r1", "sender" to s.uid("teacher1"), "receiver" to "$me,${s.uid("student1")}",
            "classId" to s.classId, "title" to "Teacher Kim", "body" to "See you tomorrow")
        // The host runs the job the service scheduled, as the device's JobScheduler does.
        val job = s.host.app.getSystemService(JobScheduler::class.java)!!.allPendingJobs.single { it.service.className == JobSchedulerFCM::class.java.name }
        // The test waits for the notification only after this job has run.
        s.host.runJob(JobSchedulerFCM::class.java, job)
        assertTrue("no notification", s.host.idle(WAIT) { notifications.allNotifications.isNotEmpty() })
        val shown = notifications.allNotifications.single()
        assertEquals("See you tomorrow", shown.extras.getCharSequence(NotificationCompat.EXTRA_TEXT).toString().trim())
        val tap = shadowOf(shown.contentIntent).savedIntent
        // The tap goes to InternalReceiver, with the push data, including roomId r1, under the
        // data extra.
        assertEquals(InternalReceiver::class.java.name, tap.component?.className)
        assertEquals("r1", tap.getBundleExtra("data")?.getString("roomId"))
        // The chat notification is also recorded in prefs under an id ending in _r1, the room id.
        assertTrue(AppMain.prefs.notiChatMessageUUID!!.any { it.endsWith("_r1") })
    }

    @Test
    fun pushesArrivingTogetherEachBecomeANotification() {
        signIn("parent1")
        val titles = listOf("Notice 1", "Notice 2", "Notice 3")
        // FCM hands the service three pushes in a row; their workers start together on the looper's next turn.
        titles.forEach { push("messageCode" to "postComment", "title" to it, "body" to "A new comment") }
        // Waits until three notifications are shown or WAIT passes. The result is not asserted
        // here; the next line fails if any notification is missing.
        s.host.idle(WAIT) { notifications.allNotifications.size == titles.size }
        // The titles are sorted because the workers may finish in any order; the expected list is
        // already in sorted order.
        assertEquals(titles, notifications.allNotifications.mapNotNull { it.extras.getString(NotificationCompat.EXTRA_TITLE) }.sorted())
    }

    @Test
    fun newPushTokenIsRegisteredForTheUser() {
        signIn("teacher1")
        // The argument is not what gets compared: the test reads the current token from
        // FirebaseMessaging and looks for it in the server's /userDevices reply.
        Robolectric.setupService(HiClassMessagingService::class.java).onNewToken("new")
        val token = FirebaseMessaging.getInstance().token.result
        val request = Request.Builder().url(s.server.baseUrl() + "/userDevices").header("Authorization", "Bearer ${AppMain.prefs.idToken}").build()
        // Polled until WAIT passes, since registration may finish after onNewToken returns.
        assertTrue("device not registered", s.host.idle(WAIT) {
            OkHttpClient().newCall(request).execute().use { it.body!!.string() }.contains(token)
        })
    }

    @Test
    fun pushWhosePictureIsGoneStillBecomesANotification() {
        signIn("parent1")
        // The post's picture was removed from the server after the push was sent.
        push("messageCode" to "postComment", "title" to "Notice", "body" to "A new comment", "thumbnailLarge" to s.server.baseUrl() + "/gone.png")
        assertTrue("no notification", s.host.idle(WAIT) { notifications.allNotifications.isNotEmpty() })
        assertEquals("Notice", notifications.allNotifications.single().extras.getString(NotificationCompat.EXTRA_TITLE))
    }
}
