/*
 * Drives the attendance report screens against a SessionOnStandIn session's server. signIn turns
 * reports and report files on for the session's class and adds a child of parent1 to its roster.
 * report posts a report as parent1's app would. Each test then opens the history from the class
 * home, acts on the screens and polls the server through s.send or s.records until its change is
 * stored. DocumentsOnDevice is a content provider that the file test registers, so the picked
 * document resolves to a readable file.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.attendance

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.OpenableColumns
import com.evvotec.app.hiclass.android.refactoring.ui.attendance.detail.AttendanceContentDetailActivity
import com.evvotec.app.hiclass.android.refactoring.ui.attendance.history.AttendanceHistoryActivity
import com.evvotec.app.hiclass.android.start.SessionOnStandIn
import com.google.android.material.textfield.TextInputLayout
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.time.LocalDate

/** Attendance reports, from the class home's attendance button. */
@RunWith(RobolectricTestRunner::class)
class AttendanceJobsTest {
    /**
     * Assigned in signIn, which every test calls first.
     */
    private lateinit var s: SessionOnStandIn
    /**
     * The roster id of parent1's child, set in signIn and used as the studentId of every report.
     */
    private lateinit var student: String

    @After
    fun tearDown() = s.close()

    /** [loginId] signs in to a class that takes attendance reports, whose roster lists parent1's child. */
    private fun signIn(loginId: String) {
        s = SessionOnStandIn(loginId)
        // The class flag and the attendance setting are set separately on the server; the setting
        // also allows files.
        s.post("/clazzes/${s.classId}", """{"attendanceUsed":true}""") // the teacher turned reports on
        s.send("POST", "/attendances/setting/${s.classId}", """{"attendanceUsed":true,"attendanceFileUsed":true}""")
        // s.create returns the new record's studentId field; the student is linked to parent1 as
        // its user, with number 7.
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
        // The text is set straight on the field, so the host idles briefly to let the screen react
        // to the change.
        s.host.idle(100)
    }

    /** From the main screen: the class home, then its attendance button. */
    private fun openHistory() {
        s.openClass()
        // tap returns the activity on top after the tap, so the check confirms that the attendance
        // button opened the history.
        assertTrue(s.tap("btn_attendance") is AttendanceHistoryActivity)
    }

    @Test
    fun parentWritesAReportForTheirChild() {
        signIn("parent1")
        openHistory()
        // With no report yet, the empty message is the visible sign.
        assertTrue("no reports yet: ${s.texts()}", s.view("tv_empty_message").isShown)
        s.tap("btn_post_attendance")
        assertTrue("the child is not offered: ${s.texts()}", s.sees("Student Park"))
        // Submitting the child selection moves on to the write screen.
        assertTrue(s.tap("btn_submit") is AttendanceWriteActivity)
        typeReason("Bus was late")
        s.tap("btn_submit")
        // The server stores the student as a nested object, so the match reads its studentName as
        // well as the reason.
        assertTrue("the report never reached the server", s.host.idle(5_000) {
            s.records("attendances").any { it["reason"]?.asString == "Bus was late" && it["student"].asJsonObject["studentName"].asString == "Student Park" }
        })
    }

    /** The phone turns while the report's calendar is open: the write screen comes back without it, and it opens again. */
    @Test
    fun parentTurnsThePhoneWithTheCalendarOpen() {
        signIn("parent1")
        openHistory()
        s.tap("btn_post_attendance")
        assertTrue("the child is not offered: ${s.texts()}", s.sees("Student Park"))
        assertTrue(s.tap("btn_submit") is AttendanceWriteActivity)
        s.tap("tv_select_date")
        assertTrue("no calendar", s.host.idle(5_000) { s.host.shown("rv_calendar") != null })
        // recreate rebuilds the activity as a configuration change does. The calendar must not
        // come back with it, and tapping the date must still open it again.
        s.host.top!!.recreate() // the device turns
        assertTrue("the calendar stays open: ${s.texts()}", s.host.idle(5_000) { s.host.top is AttendanceWriteActivity && s.host.shown("rv_calendar") == null })
        s.tap("tv_select_date")
        assertTrue("no calendar after turning", s.host.idle(5_000) { s.host.shown("rv_calendar") != null })
    }

    @Test
    fun parentSeesTheReportNotYetConfirmed() {
        signIn("parent1")
        report("Dentist appointment")
        openHistory()
        assertTrue("history: ${s.texts()}", s.sees("Dentist appointment"))
        // The report posted before the history opened is listed, so the empty message must be
        // hidden.
        assertTrue(!s.view("tv_empty_message").isShown)
    }

    @Test
    fun teacherConfirmsAReport() {
        signIn("teacher1")
        val id = report("Dentist appointment")
        openHistory()
        assertTrue("history: ${s.texts()}", s.sees("Dentist appointment"))
        assertTrue(s.tapText("Dentist appointment") is AttendanceContentDetailActivity) // the report's row
        assertTrue("report: ${s.texts()}", s.sees("Dentist appointment"))
        // The teacher picks illness, writes a memo and confirms with the right button. The server
        // must then show all three: confirmed, the memo and ILLNESS.
        s.tap("rb_illness")
        s.type("ti_memo", "Noted")
        s.tap("btn_right")
        assertTrue("the confirmation never reached the server", s.host.idle(5_000) {
            s.send("GET", "/attendances/$id").let { it["isConfirmed"].asBoolean && it["memo"]?.asString == "Noted" && it["attendanceConfirmType"]?.asString == "ILLNESS" }
        })
    }

    @Test
    fun parentEditsTheReport() {
        signIn("parent1")
        val id = report("Dentist appointment")
        openHistory()
        assertTrue("history: ${s.texts()}", s.sees("Dentist appointment"))
        assertTrue(s.tapText("Dentist appointment") is AttendanceContentDetailActivity) // the report's row
        assertTrue("report: ${s.texts()}", s.sees("Dentist appointment"))
        // For a parent, the same right button opens the modify screen instead of confirming.
        assertTrue(s.tap("btn_right") is AttendanceModifyActivity)
        assertTrue("modify: ${s.texts()}", s.sees("Dentist appointment"))
        typeReason("Dentist appointment at nine")
        s.tap("btn_right")
        assertTrue("the edit never reached the server", s.host.idle(5_000) { s.send("GET", "/attendances/$id")["reason"].asString == "Dentist appointment at nine" })
    }

    @Test
    fun parentAddsAFileToTheConfirmedReport() {
        signIn("parent1")
        val id = report("Dentist appointment")
        // The report is marked confirmed on the server directly, so it appears under the confirmed
        // tab.
        s.post("/attendances/$id", """{"isConfirmed":true,"attendanceConfirmType":"ILLNESS"}""") // the teacher confirmed it
        // Registers DocumentsOnDevice under the authority test.documents, the authority of the Uri
        // answered below.
        Robolectric.setupContentProvider(DocumentsOnDevice::class.java, "test.documents")
        openHistory()
        s.tapText("Confirmed") // the confirmed tab
        assertTrue("confirmed: ${s.texts()}", s.sees("Dentist appointment"))
        s.tap("btn_add_files") // the report's row
        s.tap("btn_add_files") // the sheet's
        s.tapText("Document")
        // the device's document picker: the user picks the doctor's note
        check(s.host.asked?.second?.action == Intent.ACTION_OPEN_DOCUMENT) { "no document picker was asked for" }
        // The picker returns RESULT_OK with a content Uri whose last segment, doctor-note.pdf, is
        // the name the provider's query reports and the server must list.
        s.host.answer(Activity.RESULT_OK, Intent().setData(Uri.parse("content://test.documents/doctor-note.pdf")))
        s.tap("btn_submit")
        assertTrue("the file never reached the server", s.host.idle(10_000) {
            s.send("GET", "/attendances/$id").let { it["fileExists"].asBoolean && it["files"].toString().contains("doctor-note.pdf") }
        })
    }

    @Test
    fun parentDeletesAReportAndTheConfirmedOneStaysListed() {
        signIn("parent1")
        report("Dentist appointment")
        val id = report("Flu")
        s.post("/attendances/$id", """{"isConfirmed":true,"attendanceConfirmType":"ILLNESS"}""") // the teacher confirmed it
        openHistory()
        assertTrue(s.tapText("Dentist appointment") is AttendanceContentDetailActivity) // the report's row
        // Deleting the unconfirmed report returns to the history; the confirmed report must still
        // be listed under its tab.
        s.tap("btn_left") // Delete
        s.tap("btn_yes") // the dialog's Delete
        assertTrue("the report stays open", s.host.idle(5_000) { s.host.top is AttendanceHistoryActivity })
        s.tapText("Confirmed") // the confirmed tab
        assertTrue("confirmed: ${s.texts()}", s.sees("Flu"))
    }

    @Test
    fun parentTypesTheNumberOfAnotherStudent() { // the typed name is shared, the number is a longer name's
        signIn("parent1")
        // Adds three students: two named Kim (3 and 4) and one named Kim Minji (5).
        for ((no, name) in listOf(3 to "Kim", 4 to "Kim", 5 to "Kim Minji"))
            s.create("clazzStudents", "studentId", """{"clazz":"${s.classId}","studentNo":$no,"studentName":"$name","isUsed":true}""")
        openHistory()
        s.tap("btn_post_attendance")
        assertTrue("the child is not offered: ${s.texts()}", s.sees("Student Park"))
        s.type("ti_name", "Kim")
        s.tap("btn_submit") // two students are named Kim, so the number is asked for
        // Number 5 belongs to Kim Minji, whose name only contains Kim, so this submission must not
        // go on. Only 4, a Kim's own number, reaches the write screen.
        s.type("ti_number", "5") // Kim Minji's number: no Kim has it
        s.tap("btn_submit")
        s.type("ti_number", "4") // the parent corrects it
        assertTrue(s.tap("btn_submit") is AttendanceWriteActivity)
    }
}

/** The device's documents app behind its document picker: one document, served from a file. */
class DocumentsOnDevice : ContentProvider() {
    /**
     * A temp file holding a few bytes of PDF text; its length is what the query reports as SIZE.
     */
    private val file = File.createTempFile("doctor-note", ".pdf").apply { writeText("%PDF-1.4\n%%EOF\n") }
    override fun onCreate() = true
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor =
        MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)).apply { addRow(arrayOf(uri.lastPathSegment, file.length())) }
    /**
     * Every Uri opens the same file, read only, whatever mode is asked.
     */
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
    override fun getType(uri: Uri) = "application/pdf"
    /**
     * Writes are not supported: insert gives null, and delete and update report zero rows.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
}
