package com.evvotec.app.hiclass.android.fcm

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.os.bundleOf
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.start.Host
import com.evvotec.app.hiclass.android.ui.clazz.ClassViewModel
import com.evvotec.app.hiclass.android.ui.healthcheck.HealthCheckActivity
import com.evvotec.app.hiclass.android.ui.login.LoginIscreamActivity
import com.evvotec.app.hiclass.android.ui.main.MainActivity
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import okhttp3.OkHttpClient
import okhttp3.Request
import androidx.startup.InitializationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandInServer

/** Jobs 120 (receive and show a push), 121 (route a tap) and 122 (register the push token), run against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class PushJobsTest {
    private val server = StandInServer.launch(0)
    private lateinit var host: Host

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    private fun signIn(loginId: String, opensMain: Boolean = false) {
        host = Host(opensMain)
        host.pointAppAt(server.baseUrl())
        host.deviceAllows(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE, Manifest.permission.POST_NOTIFICATIONS)
        ClassViewModel.g_arrMyClass.clear()
        host.launch(LoginIscreamActivity.create(host.app, LoginIscreamActivity.LoginPageType.Student()))
        host.idle(300)
        host.signInOnWebPage(loginId, StandInServer.PASSWORD)
        assertTrue("not signed in", host.idle(20_000) { ClassViewModel.g_arrMyClass.isNotEmpty() })
    }

    @Test
    fun pushBecomesANotificationWhoseTapOpensTheResultScreen() {
        signIn("parent1")
        val service = Robolectric.setupService(HiClassMessagingService::class.java)
        service.onMessageReceived(RemoteMessage(bundleOf("messageCode" to "selfHealthCheck", "title" to "Health check", "body" to "Fill in today's check")))
        val notifications = shadowOf(host.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        assertTrue("no notification", host.idle(10_000) { notifications.allNotifications.isNotEmpty() })
        val shown = notifications.allNotifications.first()
        assertEquals("Health check", shown.extras.getString(NotificationCompat.EXTRA_TITLE))
        assertEquals("Fill in today's check", shown.extras.getCharSequence(NotificationCompat.EXTRA_TEXT).toString().trim())
        val tap = shadowOf(shown.contentIntent).savedIntent
        assertEquals(FcmResultActivity::class.java.name, tap.component?.className)
        assertEquals("selfHealthCheck", tap.getBundleExtra("data")?.getString("messageCode"))
    }

    @Test
    fun tapOnAHealthCheckPushOpensTheHealthCheckOverTheMainScreen() {
        signIn("parent1", opensMain = true)
        assertTrue("MainActivity did not open", host.idle(20_000) { host.top is MainActivity })
        val opened = mutableListOf<Class<*>>()
        host.app.registerActivityLifecycleCallbacks(object : android.app.Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: android.app.Activity, state: android.os.Bundle?) { opened += activity.javaClass }
            override fun onActivityStarted(activity: android.app.Activity) {}
            override fun onActivityResumed(activity: android.app.Activity) {}
            override fun onActivityPaused(activity: android.app.Activity) {}
            override fun onActivityStopped(activity: android.app.Activity) {}
            override fun onActivitySaveInstanceState(activity: android.app.Activity, state: android.os.Bundle) {}
            override fun onActivityDestroyed(activity: android.app.Activity) {}
        })
        host.launch(Intent(host.app, FcmResultActivity::class.java).putExtra("data", bundleOf("messageCode" to "selfHealthCheck")))
        assertTrue("health check not opened", host.idle(5_000) { HealthCheckActivity::class.java in opened })
    }

    @Test
    fun newPushTokenIsRegisteredForTheUser() {
        signIn("teacher1")
        Robolectric.setupService(HiClassMessagingService::class.java).onNewToken("new")
        val token = FirebaseMessaging.getInstance().token.result
        val request = Request.Builder().url(server.baseUrl() + "/userDevices").header("Authorization", "Bearer ${AppMain.prefs.idToken}").build()
        assertTrue("device not registered", host.idle(10_000) {
            OkHttpClient().newCall(request).execute().use { it.body!!.string() }.contains(token)
        })
    }
}
