/*
 * Drives the login flows end to end under Robolectric. Each test starts the app signed out, taps
 * the intro's buttons through the shared session, and waits until MainActivity is on top. It then
 * checks MyInfo.instance for the signed-in user's type, name or login type. Any account a test
 * needs is first created on the session's server by the private http helper, which posts JSON to
 * /users, so that the later SMS lookup or SNS sign-in has a record to find. The server and host
 * fields are read from the one session, and tearDown closes that session after each test.
 */
package com.evvotec.app.hiclass.android.ui.login

import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.net.model.LoginType
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.net.model.UserType
import com.evvotec.app.hiclass.android.start.Host.Companion.WAIT
import com.evvotec.app.hiclass.android.start.SessionOnStandIn
import com.evvotec.app.hiclass.android.ui.main.MainActivity
import com.evvotec.app.hiclass.android.ui.signup.SignupSelectActivity
import com.evvotec.app.hiclass.android.refactoring.ui.login.TeacherSnsLoginActivity
import com.google.android.gms.auth.api.signin.SignInActivity
import com.kakao.sdk.user.UserApiClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.StandInServer
import java.net.HttpURLConnection
import java.net.URL

/** The teacher's Google login, the education-office SSO, finding the SNS account of a phone, and logging in with it (Kakao, Apple). */
@RunWith(RobolectricTestRunner::class)
class LoginJobsTest {
    /**
     * Built with null rather than a user id, so no one is signed in when a test starts; server and
     * host below come from this same session.
     */
    private val s = SessionOnStandIn(null) // the app started from its launcher, on the intro's login buttons
    private val server = s.server
    private val host = s.host

    /**
     * Runs after every test, whether it passed or failed, so one test's session never carries into
     * the next.
     */
    @After
    fun tearDown() = s.close()

    @Test
    fun parentSignsInThroughTheEducationOffice() {
        s.tap("btn_education")
        // The tap's result is checked against the activity type, so the web-page sign-in below
        // happens on the education-office login screen.
        assertTrue(s.tap("btn_gyeongsangnamdo_for_education") is LoginEducationActivity)
        host.signInOnWebPage("parent1", StandInServer.PASSWORD)
        // host.idle is given the condition and returns a Boolean, which is asserted; the test
        // fails if MainActivity is not on top when the wait ends.
        assertTrue("MainActivity did not open", host.idle(WAIT) { host.top is MainActivity })
        assertEquals(UserType.PARENTS, MyInfo.instance.userType)
        assertEquals("Parent Lee", MyInfo.instance.name)
    }

    @Test
    fun phoneVerifiedBySmsFindsTheKakaoAccountWhichThenSignsIn() {
        // The account is created before the phone is proven, so the SMS lookup finds a Kakao user
        // with this mobile number. Its loginId uses the Kakao SDK's TEST_ACCOUNT, so the later
        // Kakao tap signs into this same record.
        http("POST", "/users", """{"loginId":"kakao:${UserApiClient.TEST_ACCOUNT}","userName":"Parent Choi","userType":"PARENTS","userSns":"KAKAO","userMobile":"01012345678"}""")
        s.provePhone("btn_parent", "01012345678")
        // Only the found account's SNS is offered: Kakao must show and Google must not.
        assertTrue("the Kakao button is not offered", host.shown("btn_kakao") != null && host.shown("btn_google") == null)

        host.tap("btn_kakao")
        assertTrue("MainActivity did not open", host.idle(WAIT) { host.top is MainActivity })
        // loginType rather than userType is checked, because what matters here is which SNS signed
        // in.
        assertEquals(LoginType.KAKAO, MyInfo.instance.loginType)
        assertEquals("Parent Choi", MyInfo.instance.name)
    }

    @Test
    fun teacherSignsInWithGoogle() {
        // The Google record matches SignInActivity.TEST_ACCOUNT_EMAIL, so the Google tap signs
        // into it instead of leading to sign-up.
        http("POST", "/users", """{"loginId":"google:${SignInActivity.TEST_ACCOUNT_EMAIL}","userName":"Teacher Jang","userType":"TEACHER","userSns":"GOOGLE"}""")
        assertTrue(s.tap("btn_teacher") is TeacherSnsLoginActivity)
        s.tap("btn_google")
        assertTrue("MainActivity did not open", host.idle(WAIT) { host.top is MainActivity })
        assertEquals(UserType.TEACHER, MyInfo.instance.userType)
        assertEquals("Teacher Jang", MyInfo.instance.name)
    }

    @Test
    fun phoneVerifiedBySmsFindsTheAppleAccountWhichThenSignsIn() {
        // Follows the same phone-lookup path as the Kakao test, but for a student with an Apple
        // account under another mobile number.
        http("POST", "/users", """{"snsLoginId":"apple:kid@localhost","userName":"Student Yoon","userType":"STUDENT","userSns":"APPLE","userMobile":"01087654321"}""")
        s.provePhone("btn_student", "01087654321", keys = true) // the keyboard's key sends the code, then finds the account
        assertTrue("the Apple button is not offered", host.shown("btn_apple") != null && host.shown("btn_kakao") == null)

        host.tap("btn_apple")
        // A fixed one-second idle lets the Apple sign-in page come up before the credentials are
        // entered; no condition is polled.
        host.idle(1_000)
        host.signInOnWebPage("kid@localhost", StandInServer.PASSWORD)
        assertTrue("MainActivity did not open", host.idle(WAIT) { host.top is MainActivity })
        assertEquals(LoginType.APPLE, MyInfo.instance.loginType)
        assertEquals("Student Yoon", MyInfo.instance.name)
    }

    @Test
    fun foundAccountsSnsButtonWorksAgainAfterBackFromTheSignUp() { // the device's Google account is not the one found
        // This account's Google id is not the device's, so a Google tap cannot sign in and must
        // lead to SignupSelectActivity.
        http("POST", "/users", """{"loginId":"google:other@localhost","userName":"Parent Han","userType":"PARENTS","userSns":"GOOGLE","userMobile":"01055557777"}""")
        s.provePhone("btn_parent", "01055557777")
        // There are two rounds, so a button that works only once fails on round 2; the message
        // reports the round as it + 1.
        repeat(2) {
            s.tap("btn_google")
            assertTrue("no sign-up after Google tap ${it + 1}: ${host.top}", host.idle(WAIT) { host.top is SignupSelectActivity })
            s.back()
            assertTrue(host.top is FindMySnsAccountResultActivity)
        }
    }

    @Test
    fun wrongSmsCodeIsRefused() {
        // The third argument is the SMS code typed, here one that cannot match, so the refusal
        // text must show and the screen must stay on FindMySnsAccountActivity.
        s.provePhone("btn_parent", "01012345678", "000000x")
        assertTrue("no refusal: ${s.texts()}", s.sees(host.app.getString(R.string.fail_cert_number)))
        assertTrue(host.top is FindMySnsAccountActivity)
    }

    /**
     * Sends one raw HTTP request to the session's server and returns the reply body as text. The
     * status code is not checked, so the callers here, none of which use the result, do not fail
     * on an error reply.
     */
    private fun http(method: String, path: String, json: String? = null): String {
        val c = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        c.requestMethod = method
        // Output is turned on only when there is a JSON body; without one the request is sent with
        // no body.
        if (json != null) {
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/json")
            c.outputStream.use { it.write(json.toByteArray()) }
        }
        // For status 400 and above the body is read from errorStream. When that stream is null, an
        // empty string is returned.
        return (if (c.responseCode < 400) c.inputStream else c.errorStream)?.bufferedReader()?.readText() ?: ""
    }
}
