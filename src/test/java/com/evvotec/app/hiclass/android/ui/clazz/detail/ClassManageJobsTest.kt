package com.evvotec.app.hiclass.android.ui.clazz.detail

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.app.hiclass.android.refactoring.ui.clazz.settings.board.ClassBoardSettingActivityV2
import com.evvotec.app.hiclass.android.start.SessionOnStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs 35, 36 and 42: the teacher makes a student account, a new invite code and a new board, from the class home. */
@RunWith(RobolectricTestRunner::class)
class ClassManageJobsTest {
    private lateinit var s: SessionOnStandIn

    @After
    fun tearDown() = s.close()

    /** The teacher's class home, with its menu (the drawer) open. */
    private fun openMenu() {
        s = SessionOnStandIn("teacher1")
        s.openClass()
        s.openMenu()
    }

    @Test
    fun teacherMakesAStudentAccount() { // job 35
        openMenu()
        assertTrue(s.tap("ll_class_members") is ClassMemberActivity)
        s.tap("btn_create_student_account")
        s.tap("btn_yes") // under 14: the terms are agreed for the student
        assertTrue(s.tap("tv_agree") is StudentAccountActivity)
        s.type("et_name", "Student Kang")
        s.type("et_login_id", "student2")
        s.type("et_password", "5678")
        s.tap("btn_confirm")
        assertTrue("the member list: ${s.texts()}", s.host.top is ClassMemberActivity && s.sees("Student Kang"))
        val user = s.records("users").first { it["loginId"]?.asString == "student2" }
        assertEquals("STUDENT", user["userType"].asString)
        assertTrue(s.records("clazzSubscribes").any { it["user"].asJsonObject["currentId"] == user["currentId"]
            && it["clazz"].asJsonObject["currentId"].asString == s.classId && it["memberStatus"].asString == "ACCEPT" })
    }

    @Test
    fun teacherGetsANewInviteCode() { // job 36
        openMenu()
        val old = s.send("GET", "/clazzes/${s.classId}")["classInviteCode"].asString
        assertTrue(s.tap("ll_class_invite") is InviteActivity)
        assertTrue("code: ${s.texts()}", s.sees(old))
        s.tap("tv_get_invite_code_again")
        s.tap("btn_yes")
        val now = s.send("GET", "/clazzes/${s.classId}")["classInviteCode"].asString
        assertNotEquals(old, now)
        assertTrue("the new code is not shown: ${s.texts()}", s.sees(now))
        assertEquals(now, (s.view("tv_invte_code") as TextView).text.toString())
    }

    @Test
    fun teacherAddsABoard() { // job 42
        openMenu()
        assertTrue(s.tap("btn_manager_board") is ClassBoardSettingActivityV2)
        val list = s.view("rv_list") as RecyclerView
        s.host.idle(3_000) { (list.adapter?.itemCount ?: 0) > 1 }
        s.tapRow("rv_list", list.adapter!!.itemCount - 1) // the "new board" row at the end
        s.type("et_name", "Trips")
        s.host.idle(1_000) { s.view("btn_save").isEnabled }
        s.tap("btn_save")
        assertTrue("boards: ${s.texts()}", s.sees("Trips"))
        assertEquals(4, s.send("GET", "/clazzes/${s.classId}/board")["_embedded"].asJsonObject["boardList"].asJsonArray
            .first { it.asJsonObject["boardName"].asString == "Trips" }.asJsonObject["sortNo"].asInt)
    }
}
