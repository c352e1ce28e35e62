package com.evvotec.app.hiclass.android.ui.signup

import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.start.Host.Companion.WAIT
import com.evvotec.app.hiclass.android.start.SessionOnStandIn
import com.evvotec.app.hiclass.android.ui.intro.IntroActivity
import com.evvotec.app.hiclass.android.ui.login.FindMySnsAccountResultActivity
import com.evvotec.app.hiclass.android.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Sign-up as an existing member, after an SNS sign-in that finds no user (with the name asked, or hidden). */
@RunWith(RobolectricTestRunner::class)
class SignupJobsTest {
    private lateinit var s: SessionOnStandIn

    @After
    fun tearDown() = s.close()

    @Test
    fun existingTeacherOnAnUnknownGoogleAccountIsShownTheirAccount() {
        s = SessionOnStandIn(null)
        proveOnTeacherSignup("cl_existing_member", "Teacher Kim", s.send("GET", "/users/${s.uid("teacher1")}")["userMobile"].asString) // Teacher Kim's web account has this phone
        s.tap("btn_complete")
        assertTrue("no account found: ${s.host.top} ${s.texts()}", s.host.idle(WAIT) { s.host.top is FindMySnsAccountResultActivity })
        assertTrue("the web account is not offered: ${s.texts()}", s.host.shown("btn_iscream") != null && s.host.shown("btn_google") == null)
    }

    @Test
    fun newTeacherSignsUpByTheCodeFieldsKeyboardKey() { // a new member: with the terms agreed, the code field's key sends the code; the number is stored as typed and finds the account
        s = SessionOnStandIn(null)
        proveOnTeacherSignup("cl_new_member", "Park", "01099990001")
        s.tap("cb_all_check")
        s.pressKeyboardAction("et_cert_number")
        assertTrue("no main screen: ${s.host.top} ${s.texts()}", s.host.idle(WAIT) { s.host.top is MainActivity })
        assertEquals("Park", MyInfo.instance.name)
        assertEquals("01099990001", s.send("GET", "/users/${MyInfo.instance.uuid}")["userMobile"].asString) // the phone field's key typed no new line
        s.tap("btn_navi_more") // logged out, the teacher finds the account by the number
        s.tap("iv_setting")
        s.tap("btn_logout")
        s.tap("btn_yes")
        assertTrue("not back at the intro", s.host.idle(WAIT) { s.host.top is IntroActivity })
        s.provePhone("btn_teacher", "01099990001")
        assertTrue("the Google account is not found: ${s.texts()}", s.sees(s.host.app.getString(R.string.find_account_result, s.host.app.getString(R.string.google_ko))) && s.host.shown("btn_google") != null)
    }

    @Test
    fun newTeacherIsRegisteredWithTheNumberTheCodeWasSentTo() { // a new member: a slip in the phone field after the code came changes nothing
        s = SessionOnStandIn(null)
        proveOnTeacherSignup("cl_new_member", "Park", "01099990001")
        s.type("et_phone", "01099990002")
        s.tap("cb_all_check")
        s.tap("btn_complete_2")
        assertTrue("no main screen: ${s.host.top} ${s.texts()}", s.host.idle(WAIT) { s.host.top is MainActivity })
        assertEquals("01099990001", s.send("GET", "/users/${MyInfo.instance.uuid}")["userMobile"].asString)
    }

    /** From the intro: Teacher, then Google with an account the server doesn't know; [choice] on the sign-up choice, then [name] and [phone] (its field's keyboard key pressed) and the SMS code it received. */
    private fun proveOnTeacherSignup(choice: String, name: String, phone: String) {
        s.tap("btn_teacher")
        s.tap("btn_google")
        assertTrue("no sign-up choice: ${s.host.top}", s.host.idle(WAIT) { s.host.top is SignupSelectActivity })
        assertTrue(s.tap(choice) is SignupActivity)
        s.type("et_name", name)
        s.type("et_phone", phone)
        s.pressKeyboardAction("et_phone")
        s.tap("btn_req_cert_number")
        s.host.idle(WAIT) { s.records("sms").any { it["phone"]?.asString == phone } } // the SMS comes once the app's request reaches the server
        s.type("et_cert_number", s.send("GET", "/sms/$phone")["certNumber"].asString) // the code the phone received
    }

    /** From the intro: Parent, then Google with an account the server doesn't know; the sign-up (name hidden) proves the phone of [member] (or one no member has) with its SMS code. */
    private fun proveOnHiddenNameSignup(member: String?) {
        s = SessionOnStandIn(null)
        val phone = member?.let { s.send("GET", "/users/${s.uid(it)}")["userMobile"].asString } ?: "01099990000"
        s.tap("btn_parent")
        s.tap("btn_google")
        assertTrue("no sign-up: ${s.host.top}", s.host.idle(WAIT) { s.host.top is SignupActivity })
        assertFalse("the name is asked", s.view("et_name").isShown)
        s.type("et_phone", phone)
        s.tap("btn_req_cert_number")
        s.host.idle(WAIT) { s.records("sms").any { it["phone"]?.asString == phone } } // the SMS comes once the app's request reaches the server
        s.type("et_cert_number", s.send("GET", "/sms/$phone")["certNumber"].asString)
        s.tap("btn_complete")
    }

    @Test
    fun existingParentOnAnUnknownGoogleAccountSignsInByTheirPhone() { // the name hidden: the Google login is linked to the member
        proveOnHiddenNameSignup("parent1")
        assertTrue("no main screen: ${s.host.top} ${s.texts()}", s.host.idle(WAIT) { s.host.top is MainActivity })
        assertEquals("Parent Lee", MyInfo.instance.name)
    }

    @Test
    fun unknownGoogleAccountWithAPhoneNoMemberHasIsRefused() { // the name hidden
        proveOnHiddenNameSignup(null)
        assertTrue("not refused: ${s.host.top} ${s.texts()}", s.sees(s.host.app.getString(R.string.user_certification_failed_message)))
        assertTrue(s.host.top is SignupActivity)
    }
}
