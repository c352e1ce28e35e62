package com.evvotec.app.hiclass.android.refactoring.ui.more.settings

import android.Manifest
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.refactoring.ui.more.PushIssueActivity
import com.evvotec.app.hiclass.android.start.Host
import com.evvotec.app.hiclass.android.ui.clazz.ClassViewModel
import com.evvotec.app.hiclass.android.ui.login.LoginIscreamActivity
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import standin.StandInServer

/** Jobs 123 (notification settings) and 124 (push troubleshooting), run against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class NotiSettingsJobsTest {
    private val server = StandInServer.launch(0)
    private lateinit var host: Host

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    private fun signIn(loginId: String) {
        host = Host(false)
        host.pointAppAt(server.baseUrl())
        host.deviceAllows(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE)
        ClassViewModel.g_arrMyClass.clear()
        host.launch(LoginIscreamActivity.create(host.app, LoginIscreamActivity.LoginPageType.Student()))
        host.idle(300)
        host.signInOnWebPage(loginId, StandInServer.PASSWORD)
        assertTrue("not signed in", host.idle(20_000) { ClassViewModel.g_arrMyClass.isNotEmpty() })
    }

    private fun get(path: String): String {
        val request = Request.Builder().url(server.baseUrl() + path).header("Authorization", "Bearer ${AppMain.prefs.idToken}").build()
        return OkHttpClient().newCall(request).execute().use { it.body!!.string() }
    }

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun mealAlarmSwitchedOnIsSavedOnTheServer() {
        signIn("parent1")
        val activity = host.launch(NotiSettingsActivityV2.create(host.app)) as NotiSettingsActivityV2
        assertTrue("class list not shown", host.idle(10_000) { texts(activity.binding.rvList).any { it.contains("Class 3-1") } })

        activity.binding.swMeal.performClick()
        assertTrue("meal alarm not saved", host.idle(10_000) {
            get("/notificationUserSettings/schools").replace(" ", "").contains("\"notificationType\":\"MEAL\",\"isPush\":true")
        })
    }

    @Test
    fun testPushIsRequestedAndConfirmed() {
        signIn("teacher1")
        host.launch(PushIssueActivity.create(host.app))
        host.tap("btn_send_test_push")
        assertTrue("no confirmation", host.idle(10_000) {
            ShadowToast.getTextOfLatestToast() == host.app.getString(R.string.message_success_test_push)
        })
    }
}
