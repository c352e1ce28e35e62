package com.evvotec.app.hiclass.android.ui.clazz.detail

import android.os.SystemClock
import android.view.MotionEvent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.net.HiClassRepository
import com.evvotec.app.hiclass.android.refactoring.ui.clazz.settings.board.ClassBoardChangeOrderActivity
import com.evvotec.app.hiclass.android.refactoring.ui.clazz.settings.board.ClassBoardSettingActivityV2
import com.evvotec.app.hiclass.android.refactoring.ui.clazz.settings.board.ClassBoardSettingDetailActivity
import com.evvotec.app.hiclass.android.start.SessionOnStandIn
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The teacher makes a student account, a new invite code and a new board, from the class home. */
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
    fun teacherMakesAStudentAccount() {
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
    fun teacherGetsANewInviteCode() {
        openMenu()
        val old = s.send("GET", "/clazzes/${s.classId}")["classInviteCode"].asString
        assertTrue(s.tap("ll_class_invite") is InviteActivity)
        assertTrue("code: ${s.texts()}", s.sees(old))
        s.tap("tv_get_invite_code_again")
        s.tap("btn_yes")
        s.host.idle(10_000) { s.send("GET", "/clazzes/${s.classId}")["classInviteCode"].asString != old } // stored once the app's request reaches the server
        val now = s.send("GET", "/clazzes/${s.classId}")["classInviteCode"].asString
        assertNotEquals(old, now)
        assertTrue("the new code is not shown: ${s.texts()}", s.sees(now))
        assertEquals(now, (s.view("tv_invte_code") as TextView).text.toString())
    }

    /** A finger's long press on the row at [from] of the list, dragged up past the row above it, then let go. */
    private fun dragUpOneRow(list: RecyclerView, from: Int) {
        val row = list.findViewHolderForAdapterPosition(from)!!.itemView
        val x = row.width / 2f
        var y = row.top + row.height / 2f
        val down = SystemClock.uptimeMillis()
        fun touch(action: Int) = list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0))
        touch(MotionEvent.ACTION_DOWN)
        s.host.idle(1_000) // held until the row lifts
        repeat(6) { y -= row.height / 4f; touch(MotionEvent.ACTION_MOVE); s.host.idle(200) }
        touch(MotionEvent.ACTION_UP)
        s.host.idle(500)
    }

    @Test
    fun teacherAddsABoard() {
        openMenu()
        assertTrue(s.tap("btn_manager_board") is ClassBoardSettingActivityV2)
        val list = s.view("rv_list") as RecyclerView
        s.host.idle(3_000) { (list.adapter?.itemCount ?: 0) > 1 }
        s.tapRow("rv_list", list.adapter!!.itemCount - 1) // the "new board" row at the end
        assertTrue("the sheet: ${s.texts()}", s.sees(s.host.app.getString(R.string.board_add)))
        s.type("et_name", "Notice") // a name the class has
        assertTrue("a taken name: ${s.texts()}", s.sees(s.host.app.getString(R.string.already_used_board_name)))
        s.type("et_name", "Trips")
        s.host.idle(1_000) { s.view("btn_save").isEnabled }
        s.tap("btn_save")
        assertTrue("boards: ${s.texts()}", s.sees("Trips"))
        fun boards() = s.send("GET", "/clazzes/${s.classId}/board")["_embedded"].asJsonObject["boardList"].asJsonArray
            .map { it.asJsonObject }.sortedBy { it["sortNo"].asInt }
        fun trips() = boards().first { it["boardName"].asString == "Trips" }
        assertEquals(4, trips()["sortNo"].asInt)

        // Its settings keep its own name: a setting changed there is saved on leaving.
        val like = trips()["isUsedLike"]?.asBoolean == true
        assertTrue(s.tapText("Trips") is ClassBoardSettingDetailActivity)
        s.tap("sw_is_like_used")
        s.tap("iv_back")
        assertTrue("not saved: ${s.texts()}", s.host.idle(5_000) { s.host.top is ClassBoardSettingActivityV2 && trips()["isUsedLike"]?.asBoolean == !like })

        // The new board dragged above the one before it; the order is saved on leaving.
        val names = boards().map { it["boardName"].asString }
        val screen = s.tap("iv_change_list") as ClassBoardChangeOrderActivity
        assertTrue("boards: ${s.texts()}", s.sees("Trips"))
        dragUpOneRow(s.view("rv_board_list") as RecyclerView, screen.listAdapter.currentList.indexOfFirst { it.boardName == "Trips" })
        s.tap("iv_back")
        val moved = names.toMutableList().apply { add(size - 2, removeAt(size - 1)) }
        assertTrue("order: ${boards().map { it["boardName"].asString }}", s.host.idle(5_000) { boards().map { it["boardName"].asString } == moved })
    }

    /** The class's boards read as the board settings read them: an error while handling the answer reaches the caller as it is. */
    @Test
    fun anErrorHandlingTheBoardsReachesItsCaller() {
        s = SessionOnStandIn("teacher1")
        val e = runCatching { runBlocking { HiClassRepository.getInstance().awaitClassBoardList(s.classId, true).collect { error("not handled") } } }.exceptionOrNull()
        assertEquals("not handled", e?.message)
    }
}
