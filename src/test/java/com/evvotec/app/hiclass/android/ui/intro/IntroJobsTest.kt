/*
 * Runs the intro against a StandInServer and a Host pointed at it, without SessionOnStandIn. setUp
 * empties MyInfo and the class and school lists, which otherwise carry a login between tests, and
 * grants two permissions. tearDown puts back the server's static versionMin and maintenance
 * values, then stops the server and Koin. startIntro launches the app, accepts a PermissionDialog
 * if one shows, and waits for the login buttons. Each login test first seeds its user with post,
 * then taps through the sign-in and checks MyInfo.
 */
package com.evvotec.app.hiclass.android.ui.intro

import android.Manifest
import android.widget.TextView
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.net.model.LoginType
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.net.model.UserType
import com.evvotec.app.hiclass.android.start.Host
import com.evvotec.app.hiclass.android.start.Host.Companion.WAIT
import com.evvotec.app.hiclass.android.ui.clazz.ClassViewModel
import com.evvotec.app.hiclass.android.ui.common.CheckSystemPopup
import com.evvotec.app.hiclass.android.ui.common.OneButtonDialog
import com.evvotec.app.hiclass.android.ui.common.PermissionDialog
import com.evvotec.app.hiclass.android.ui.main.MainActivity
import com.google.android.gms.auth.api.signin.SignInActivity
import com.kakao.sdk.user.UserApiClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import standin.StandInServer
import java.net.HttpURLConnection
import java.net.URL

/** The intro's start gate, the parent's and student's SNS logins (Kakao, Google, Apple) and the student's ID login, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class IntroJobsTest {
    /**
     * baseUrl() gives the address that setUp points the app at and that post writes to.
     */
    private val server = StandInServer.launch(0)
    private val host = Host()
    /** The intro in front (the app may start it again, taking down the one before it). */
    private val intro get() = host.top as? IntroActivity

    @Before
    fun setUp() {
        // These are static and survive from one test to the next, so each test starts with no
        // stored user or classes.
        MyInfo.instance.clear()
        ClassViewModel.g_arrMyClass.clear()
        ClassViewModel.g_arrMySchool.clear()
        host.pointAppAt(server.baseUrl())
        host.deviceAllows(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE)
    }

    @After
    fun tearDown() {
        host.finishAll()
        // versionMin and maintenance are static on StandInServer, so the values changed by the
        // tests are put back for the next one.
        StandInServer.versionMin = "1.19.0"
        StandInServer.maintenance = false
        server.stop()
        // stopKoin lets the next test's app start its own Koin context.
        stopKoin()
    }

    /** Starts the launcher and lets the gate run, accepting the permission notice, until it settles. */
    private fun startIntro() {
        host.launchLauncher()
        // Waits until the intro is gone, a PermissionDialog or OneButtonDialog shows, or the login
        // buttons appear; a OneButtonDialog such as the forced-update notice is left as it is.
        host.idle(WAIT) { intro == null || host.dialogs().any { it is PermissionDialog || it is OneButtonDialog } || intro?.current == IntroActivity.SCREEN.INTRO_BUTTONS }
        // Only a PermissionDialog gets tapped; any other state is left for the test to check.
        if (intro == null || host.dialogs().none { it is PermissionDialog }) return
        host.tap("btn_ok")
        // After OK, the wait ends either at the buttons or when the intro closes, which is what a
        // restored session expects.
        host.idle(WAIT) { intro == null || intro?.current == IntroActivity.SCREEN.INTRO_BUTTONS }
    }

    @Test
    fun gateEndsOnTheLoginButtons() {
        startIntro()
        assertEquals(IntroActivity.SCREEN.INTRO_BUTTONS, intro?.current)
        assertTrue(host.shown("btn_student") != null && host.shown("btn_parent") != null && host.shown("btn_teacher") != null)
    }

    @Test
    fun minimumVersionAboveTheAppForcesTheUpdate() {
        StandInServer.versionMin = "1.20.0"
        startIntro()
        val messages = host.dialogs().filterIsInstance<OneButtonDialog>().map { it.findViewById<TextView>(R.id.tv_message)!!.text.toString() }
        // At least one OneButtonDialog must show, and each one must read force_app_update.
        assertTrue(messages.isNotEmpty() && messages.all { it == host.app.getString(R.string.force_app_update) })
        assertFalse(intro?.current == IntroActivity.SCREEN.INTRO_BUTTONS)
    }

    @Test
    fun maintenanceNoticeStopsTheStart() { // the back office puts up the maintenance image
        StandInServer.maintenance = true
        host.launchLauncher()
        // This test waits for CheckSystemPopup itself, since startIntro's conditions do not
        // include that popup.
        assertTrue("no maintenance notice", host.idle(WAIT) { host.dialogs().any { it is CheckSystemPopup } })
        assertFalse(intro?.current == IntroActivity.SCREEN.INTRO_BUTTONS)
    }

    @Test
    fun parentSignsInWithKakao() {
        // The stored loginId is kakao: plus UserApiClient.TEST_ACCOUNT, and the Kakao sign-in must
        // resolve to that record for MyInfo to read Parent Choi.
        post("/users", """{"loginId":"kakao:${UserApiClient.TEST_ACCOUNT}","userName":"Parent Choi","userType":"PARENTS","userSns":"KAKAO"}""")
        startIntro()
        host.tap("btn_parent")
        host.idle(WAIT) { intro?.current == IntroActivity.SCREEN.PARENT && host.shown("btn_kakao") != null }
        host.tap("btn_kakao")
        assertTrue("MainActivity did not open", host.idle(WAIT) { host.top is MainActivity })
        assertEquals(UserType.PARENTS, MyInfo.instance.userType)
        assertEquals(LoginType.KAKAO, MyInfo.instance.loginType)
        assertEquals("Parent Choi", MyInfo.instance.name)
    }

    @Test
    fun parentSignsInWithGoogle() { // Google's code is exchanged for a token at the stand-in, which signs the account in
        post("/users", """{"loginId":"google:${SignInActivity.TEST_ACCOUNT_EMAIL}","userName":"Parent Han","userType":"PARENTS","userSns":"GOOGLE"}""")
        startIntro()
        host.tap("btn_parent")
        host.idle(WAIT) { host.shown("btn_google") != null }
        host.tap("btn_google")
        assertTrue("MainActivity did not open", host.idle(WAIT) { host.top is MainActivity })
        assertEquals(LoginType.GOOGLE, MyInfo.instance.loginType)
        assertEquals("Parent Han", MyInfo.instance.name)
    }

    @Test
    fun studentSignsInWithApple() { // the Apple page (the stand-in's) signs the Apple ID's account in
        // This user is keyed by snsLoginId rather than loginId, carrying the same Apple ID that is
        // typed on the web page below.
        post("/users", """{"snsLoginId":"apple:kid@localhost","userName":"Student Yoon","userType":"STUDENT","userSns":"APPLE"}""")
        startIntro()
        host.tap("btn_student")
        host.idle(WAIT) { host.shown("btn_apple_for_student") != null }
        host.tap("btn_apple_for_student")
        // A fixed one-second idle gives the web sign-in page time to come up before it is filled
        // in.
        host.idle(1_000)
        host.signInOnWebPage("kid@localhost", StandInServer.PASSWORD)
        assertTrue("MainActivity did not open", host.idle(WAIT) { host.top is MainActivity })
        assertEquals(LoginType.APPLE, MyInfo.instance.loginType)
        assertEquals("Student Yoon", MyInfo.instance.name)
    }

    @Test
    fun studentSignsInWithIdAndPasswordAndTheNextStartRestoresTheSession() {
        startIntro()
        host.tap("btn_student")
        host.idle(WAIT) { host.shown("btn_student_id_pw_login") != null }
        host.tap("btn_student_id_pw_login")
        // The ID login leaves the intro, so the wait is for the intro to be gone rather than for
        // one of its screens.
        host.idle(WAIT) { intro == null }
        host.signInOnWebPage("student1", StandInServer.PASSWORD)
        assertTrue("MainActivity did not open", host.idle(WAIT) { host.top is MainActivity })
        assertEquals(UserType.STUDENT, MyInfo.instance.userType)
        // The sign-in must leave g_arrMyClass holding exactly one class, Class 3-1.
        assertEquals(listOf("Class 3-1"), ClassViewModel.g_arrMyClass.map { it.className })

        // The next start skips the buttons and opens the main screen for the stored user.
        val uuid = MyInfo.instance.uuid
        // MyInfo still holds the user here, so the gate must go straight to MainActivity with the
        // same uuid.
        startIntro()
        assertTrue("the stored session was not restored", host.idle(WAIT) { host.top is MainActivity })
        assertEquals(uuid, MyInfo.instance.uuid)
        assertEquals(UserType.STUDENT, MyInfo.instance.userType)
    }

    /**
     * Seeds the server over plain HTTP before the app runs; any status outside 200–299 fails the
     * test.
     */
    private fun post(path: String, json: String) {
        val c = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use { it.write(json.toByteArray()) }
        assertTrue(c.responseCode in 200..299)
    }
}
