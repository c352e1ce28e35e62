package com.evvotec.app.hiclass.android.refactoring.ui.attendance

import com.evvotec.app.hiclass.android.refactoring.ui.attendance.detail.AttendanceContentDetailActivity
import com.evvotec.app.hiclass.android.refactoring.ui.attendance.history.AttendanceHistoryActivity
import com.evvotec.app.hiclass.android.start.SessionOnStandIn
import com.google.android.material.textfield.TextInputLayout
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate

/** Jobs G (85-89): attendance reports, from the class home's attendance button. */
@RunWith(RobolectricTestRunner::class)
class AttendanceJobsTest {
    private lateinit var s: SessionOnStandIn
    private lateinit var student: String

    @After
    fun tearDown() = s.close()

    /** [loginId] signs in to a class that takes attendance reports, whose roster lists parent1's child. */
    private fun signIn(loginId: String) {
        s = SessionOnStandIn(loginId)
        s.post("/clazzes/${s.classId}", """{"attendanceUsed":true}""") // the teacher turned reports on
        s.send("POST", "/attendances/setting/${s.classId}", """{"attendanceUsed":true,"attendanceFileUsed":true}""")
        student = s.create("clazzStudents", "studentId", """{"clazz":"${s.classId}","user":"${s.uid("parent1")}","studentNo":7,
            "studentName":"Student Park","isUsed":true}""")
    }

    /** A report parent1 sent earlier for the child (as parent1's app sent it). */
    private fun report(reason: String): String = s.post("/attendances", """{"classId":"${s.classId}","studentId":"$student",
        "attendanceDate":"${LocalDate.now()}","attendanceType":"LATENESS","reason":"$reason","files":[],
        "insertedUser":"${s.uid("parent1")}","insertedUserId":"${s.uid("parent1")}"}""")["attendanceId"].asString

    /** Types into the reason field (a TextInputLayout's own field). */
    private fun typeReason(text: String) {
        (s.view("til_cause") as TextInputLayout).editText!!.setText(text)
        s.host.idle(100)
    }

    /** From the main screen: the class home, then its attendance button. */
    private fun openHistory() {
        s.openClass()
        assertTrue(s.tap("btn_attendance") is AttendanceHistoryActivity)
    }

    @Test
    fun parentWritesAReportForTheirChild() { // jobs 85 and 86
        signIn("parent1")
        openHistory()
        assertTrue("no reports yet: ${s.texts()}", s.view("tv_empty_message").isShown)
        s.tap("btn_post_attendance")
        assertTrue("the child is not offered: ${s.texts()}", s.sees("Student Park"))
        assertTrue(s.tap("btn_submit") is AttendanceWriteActivity)
        typeReason("Bus was late")
        s.tap("btn_submit")
        assertTrue("the report never reached the server", s.host.idle(5_000) {
            s.records("attendances").any { it["reason"]?.asString == "Bus was late" && it["student"].asJsonObject["studentName"].asString == "Student Park" }
        })
    }

    @Test
    fun parentSeesTheReportNotYetConfirmed() { // job 87
        signIn("parent1")
        report("Dentist appointment")
        openHistory()
        assertTrue("history: ${s.texts()}", s.sees("Dentist appointment"))
        assertTrue(!s.view("tv_empty_message").isShown)
    }

    @Test
    fun teacherConfirmsAReport() { // job 88
        signIn("teacher1")
        val id = report("Dentist appointment")
        openHistory()
        assertTrue("history: ${s.texts()}", s.sees("Dentist appointment"))
        assertTrue(s.tap("btn_detail") is AttendanceContentDetailActivity) // the report's row
        assertTrue("report: ${s.texts()}", s.sees("Dentist appointment"))
        s.tap("rb_illness")
        s.type("ti_memo", "Noted")
        s.tap("btn_right")
        assertTrue("the confirmation never reached the server", s.host.idle(5_000) {
            s.send("GET", "/attendances/$id").let { it["isConfirmed"].asBoolean && it["memo"]?.asString == "Noted" && it["attendanceConfirmType"]?.asString == "ILLNESS" }
        })
    }

    @Test
    fun parentEditsTheReport() { // job 89
        signIn("parent1")
        val id = report("Dentist appointment")
        openHistory()
        assertTrue("history: ${s.texts()}", s.sees("Dentist appointment"))
        assertTrue(s.tap("btn_detail") is AttendanceContentDetailActivity) // the report's row
        assertTrue("report: ${s.texts()}", s.sees("Dentist appointment"))
        assertTrue(s.tap("btn_right") is AttendanceModifyActivity)
        assertTrue("modify: ${s.texts()}", s.sees("Dentist appointment"))
        typeReason("Dentist appointment at nine")
        s.tap("btn_right")
        assertTrue("the edit never reached the server", s.host.idle(5_000) { s.send("GET", "/attendances/$id")["reason"].asString == "Dentist appointment at nine" })
    }
}
