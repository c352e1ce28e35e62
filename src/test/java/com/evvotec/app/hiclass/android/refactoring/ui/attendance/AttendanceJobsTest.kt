package com.evvotec.app.hiclass.android.refactoring.ui.attendance

import android.widget.EditText
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.net.model.MemberRole
import com.google.android.material.textfield.TextInputLayout
import com.evvotec.app.hiclass.android.refactoring.ui.attendance.detail.AttendanceContentDetailActivity
import com.evvotec.app.hiclass.android.refactoring.ui.attendance.history.AttendanceHistoryActivity
import com.evvotec.app.hiclass.android.start.SessionOnStandIn
import com.evvotec.app.hiclass.android.ui.common.BroadcastManager
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate

/** Jobs G (85-90): attendance reports, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class AttendanceJobsTest {
    private lateinit var s: SessionOnStandIn

    @After
    fun tearDown() = s.close()

    /** A parent's lateness report for the class, not yet confirmed, as the server answers it. */
    private fun report(reason: String): String = s.create("attendances", "attendanceId", """{"classId":"${s.classId}",
        "student":{"studentId":"st1","studentNo":7,"studentName":"Student Park","isUsed":true},
        "attendanceDate":"${LocalDate.now()}","attendanceType":"LATENESS","reason":"$reason","fileExists":false,
        "isConfirmed":false,"insertedUser":"${s.uid("parent1")}","insertedTimestamp":${System.currentTimeMillis()}}""")

    private fun settings() {
        s.send("POST", "/attendances/setting/${s.classId}", """{"attendanceUsed":true,"attendanceFileUsed":true}""")
    }

    /** 85: a parent starts a report from the history and picks the child that the class lists for them. */
    @Test
    fun parentStartsAReportForTheirChild() {
        s = SessionOnStandIn("parent1")
        settings()
        s.create("clazzStudents", "studentId", """{"clazz":"${s.classId}","user":"${s.uid("parent1")}","studentNo":7,
            "studentName":"Student Park","isUsed":true}""")
        val a = s.host.launch(AttendanceHistoryActivity.create(s.host.app, s.classId))
        s.host.idle(1_000)
        a.findViewById<android.view.View>(R.id.btn_post_attendance)!!.performClick()
        assertTrue("the child is not offered: ${s.texts()}", s.host.idle(5_000) { s.sees("Student Park") })
    }

    /** 86: a parent writes a lateness report for the child; the server holds it. */
    @Test
    fun parentWritesAReport() {
        s = SessionOnStandIn("parent1")
        settings()
        val a = s.host.launch(AttendanceWriteActivity.create(s.host.app, s.classId, MemberRole.MEMBER, "st1", "Student Park",
            AttendanceWriteActivity.Companion.AttendanceWriteContext.HISTORY))
        s.host.idle(1_000)
        a.findViewById<TextInputLayout>(R.id.til_cause)!!.editText!!.setText("Bus was late")
        a.findViewById<android.view.View>(R.id.btn_submit)!!.performClick()
        assertTrue("the report never reached the server", s.host.idle(5_000) {
            s.send("GET", "/attendances?classId=${s.classId}")["_embedded"]?.asJsonObject?.get("attendances")?.asJsonArray
                ?.any { it.asJsonObject["reason"]?.asString == "Bus was late" } == true
        })
    }

    /** 88: the teacher reads the report and confirms it with a memo; the server holds the confirmation. */
    @Test
    fun teacherConfirmsAReport() {
        s = SessionOnStandIn("teacher1")
        settings()
        val id = report("Dentist appointment")
        val a = s.open(AttendanceContentDetailActivity.create(s.host.app, id, s.classId), "Dentist appointment")
        a.findViewById<android.widget.RadioButton>(R.id.rb_illness)!!.isChecked = true
        a.findViewById<EditText>(R.id.ti_memo)!!.setText("Noted")
        a.findViewById<android.view.View>(R.id.btn_right)!!.performClick()
        assertTrue("the confirmation never reached the server", s.host.idle(5_000) {
            s.send("GET", "/attendances/$id").let { it["memo"]?.asString == "Noted" && it["attendanceConfirmType"]?.asString == "ILLNESS" }
        })
    }

    /** 89: the edit screen opens on the report's own reason. */
    @Test
    fun modifyScreenShowsTheReport() {
        s = SessionOnStandIn("parent1")
        settings()
        val id = report("Dentist appointment")
        s.open(AttendanceModifyActivity.create(s.host.app, id), "Dentist appointment")
    }
}
