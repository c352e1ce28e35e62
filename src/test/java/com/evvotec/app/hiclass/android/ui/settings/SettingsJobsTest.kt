package com.evvotec.app.hiclass.android.ui.settings

import android.Manifest
import android.content.Intent
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.start.Host
import com.evvotec.app.hiclass.android.ui.clazz.ClassViewModel
import com.evvotec.app.hiclass.android.ui.intro.IntroActivity
import com.evvotec.app.hiclass.android.ui.login.LoginIscreamActivity
import android.widget.TextView
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.net.HICLASS_WEB_DOMAIN
import com.evvotec.app.hiclass.android.ui.clazz.detail.WebviewCommonActivity
import org.robolectric.Shadows.shadowOf
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import standin.StandInServer

/** Jobs 129 (my info), 132 (settings: log out of all devices) 131 (draw and save my signature), 133 (delete the account) and 134 (in-app web pages), run against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class SettingsJobsTest {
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

    @Test
    fun myInfoShowsTheUsersNameAndType() {
        signIn("parent1")
        host.launch(Intent(host.app, MyInfoActivity::class.java))
        assertTrue("name not shown", host.idle(5_000) { (host.shown("tv_name") as? TextView)?.text?.toString() == "Parent Lee" })
    }

    @Test
    fun logoutOfAllDevicesSignsOutOnTheServerAndHere() {
        signIn("teacher1")
        val me = MyInfo.instance.uuid!!
        val token = AppMain.prefs.idToken
        host.launch(Intent(host.app, SettingsActivity::class.java))
        host.tap("btn_logout_with_all_device")
        host.tap("btn_yes")
        assertTrue("not back at the intro", host.idle(10_000) { host.top is IntroActivity || MyInfo.instance.uuid == null })
        val request = Request.Builder().url("${server.baseUrl()}/users/$me/logout").header("Authorization", "Bearer $token").build()
        val answer = OkHttpClient().newCall(request).execute().use { it.body!!.string() }
        assertTrue(answer, answer.replace(" ", "").contains("\"isLogout\":true"))
    }

    @Test
    fun accountDeletedWithAReasonIsDeactivatedOnTheServer() {
        signIn("parent1")
        val me = MyInfo.instance.uuid!!
        val token = AppMain.prefs.idToken
        host.launch(Intent(host.app, SecessionActivity::class.java))
        listOf("cb_agree1", "cb_agree2", "cb_agree3", "btn_next", "rb_reason10").forEach { host.tap(it) }
        host.idle(1_000)
        (host.shown("edit_direct_input_reason") as TextView).text = "Moving abroad"
        host.tap("btn_secession")
        host.tap("btn_yes")
        assertTrue("no thank-you screen", host.idle(10_000) {
            shadowOf(host.app).nextStartedActivity?.component?.className == SignoutThankyouActivity::class.java.name
        })
        val request = Request.Builder().url("${server.baseUrl()}/users/$me").header("Authorization", "Bearer $token").build()
        val answer = OkHttpClient().newCall(request).execute().use { it.body!!.string() }
        assertTrue(answer, answer.replace(" ", "").contains("\"userStatus\":\"DEACTIVATE\""))
    }

    @Test
    fun termsOfServiceOpenInTheInAppWebPage() {
        host = Host(true)
        host.pointAppAt(server.baseUrl())
        host.launch(Intent(host.app, SettingsActivity::class.java))
        host.tap("btn_service_terms")
        assertTrue("no web page", host.idle(5_000) { host.top is WebviewCommonActivity })
        val web = host.top!!.findViewById<android.webkit.WebView>(R.id.web_view)
        assertTrue("terms not loaded", host.idle(5_000) { shadowOf(web).lastLoadedUrl == "$HICLASS_WEB_DOMAIN/mobile/terms/service" })
    }

    @Test
    fun drawnSignatureIsUploadedAndSavedForTheUser() {
        signIn("parent1")
        val me = MyInfo.instance.uuid!!
        val activity = host.launch(Intent(host.app, SignatureActivity::class.java))
        fun pad(v: android.view.View): android.view.View? = if (v is se.warting.signatureview.views.SignaturePad) v
            else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { pad(g.getChildAt(it)) } }
        val view = pad(activity.window.decorView)!!
        var t = android.os.SystemClock.uptimeMillis()
        listOf(android.view.MotionEvent.ACTION_DOWN to 10f, android.view.MotionEvent.ACTION_MOVE to 60f, android.view.MotionEvent.ACTION_MOVE to 120f,
            android.view.MotionEvent.ACTION_UP to 160f).forEach { (action, x) ->
            t += 20
            view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, action, x, x / 2, 0))
        }
        host.tap("btn_apply")
        assertTrue("signature not saved", host.idle(15_000) { activity.isFinishing })
        val request = Request.Builder().url("${server.baseUrl()}/userSign/$me").header("Authorization", "Bearer ${AppMain.prefs.idToken}").build()
        val answer = OkHttpClient().newCall(request).execute().use { it.body!!.string() }
        assertTrue(answer, answer.contains("userSignImagePath"))
    }
}
