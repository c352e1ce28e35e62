/*
 * Follows an education-info post from a push to its detail screen. The test stores the post,
 * grants notification permission and hands a RemoteMessage straight to HiClassMessagingService. It
 * then waits for a posted notification and opens the Intent saved in its contentIntent. The detail
 * is checked for a WebView URL built from the post id, the post's text and the room given to the
 * page.
 */
package com.evvotec.app.hiclass.android.ui.eduinfo

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.webkit.WebView
import androidx.core.os.bundleOf
import com.evvotec.app.hiclass.android.fcm.HiClassMessagingService
import com.evvotec.app.hiclass.android.start.SessionOnStandIn
import com.google.firebase.messaging.RemoteMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** An education-info post opened from its push: its page and its series title. */
@RunWith(RobolectricTestRunner::class)
class EduInfoJobsTest {
    private lateinit var s: SessionOnStandIn

    @After
    fun tearDown() = s.close()

    @Test
    fun educationPostReadFromItsPush() {
        s = SessionOnStandIn("student1")
        // posted is one minute in the past; the returned currentId becomes the push's postId and
        // part of the expected page URL.
        val post = s.post("/posts", """{"postType":"EDUCATION","postStatus":"COMPLETE","postTitle":"How to plan the week","postContent":"Start with the hardest task.","parent":{"infoTitle":"Study tips"},"parentUri":"${s.server.baseUrl()}/informations/1","posted":${System.currentTimeMillis() - 60_000}}""")["currentId"].asString
        // The user allowed the app's notifications.
        shadowOf(s.host.app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // setupService builds the service before the message is delivered; messageCode
        // postEducation and postId are what the push carries.
        Robolectric.setupService(HiClassMessagingService::class.java)
            .onMessageReceived(RemoteMessage(bundleOf("messageCode" to "postEducation", "postId" to post, "title" to "How to plan the week", "body" to "New study tip")))
        val notifications = shadowOf(s.host.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        assertTrue("no notification", s.host.idle(10_000) { notifications.allNotifications.isNotEmpty() })
        // The user taps the notification: the Intent the app put in it.
        s.open(shadowOf(notifications.allNotifications.first().contentIntent).savedIntent, "Study tips")
        assertTrue(s.host.top is EduInfoDetailActivity)
        // The WebView must load the post's html path on the server by id, as an exact URL.
        assertEquals("${s.server.baseUrl()}/v2/posts/$post/html", shadowOf(s.view("wv_contents") as WebView).lastLoadedUrl)
        s.pageShows("Start with the hardest task.") // as the browser gets it: the post's text, not its record
        // The scroller must be taller than three quarters of the window.
        assertTrue("the page gets no room", s.view("sv_scroller").let { it.isShown && it.height > s.host.top!!.window.decorView.height * 3 / 4 })
    }
}
