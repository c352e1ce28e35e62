package com.evvotec.app.hiclass.android.ui.signup

import com.evvotec.app.hiclass.android.start.SessionOnStandIn
import com.evvotec.app.hiclass.android.ui.login.FindMySnsAccountResultActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 7: sign-up as an existing member, after an SNS sign-in that finds no user. */
@RunWith(RobolectricTestRunner::class)
class SignupJobsTest {
    private lateinit var s: SessionOnStandIn

    @After
    fun tearDown() = s.close()

    @Test
    fun existingTeacherOnAnUnknownGoogleAccountIsShownTheirAccount() { // job 7
        s = SessionOnStandIn(null)
        val phone = s.send("GET", "/users/${s.uid("teacher1")}")["userMobile"].asString // Teacher Kim's web account has this phone
        s.tap("btn_teacher")
        s.tap("btn_google")
        assertTrue("no sign-up choice: ${s.host.top}", s.host.idle(30_000) { s.host.top is SignupSelectActivity })
        assertTrue(s.tap("cl_existing_member") is SignupActivity)
        s.type("et_name", "Teacher Kim")
        s.type("et_phone", phone)
        s.tap("btn_req_cert_number")
        s.type("et_cert_number", s.send("GET", "/sms/$phone")["certNumber"].asString) // the code the phone received
        s.tap("btn_complete")
        assertTrue("no account found: ${s.host.top} ${s.texts()}", s.host.idle(10_000) { s.host.top is FindMySnsAccountResultActivity })
        assertTrue("the web account is not offered: ${s.texts()}", s.host.shown("btn_iscream") != null && s.host.shown("btn_google") == null)
    }
}
