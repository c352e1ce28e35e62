package com.evvotec.app.hiclass.android.ui.clazz.applies

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.Manifest
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.net.model.ClassApplyStatus
import com.evvotec.app.hiclass.android.start.SessionOnStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import se.warting.signatureview.views.SignaturePad
import java.time.LocalDate
import java.time.ZoneId

/** School forms and submissions, from the Class tab, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class ApplyJobsTest {
    private lateinit var s: SessionOnStandIn

    @After
    fun tearDown() = s.close()

    /** From the Class tab: the school forms, the class in the class picker, then its menu's [choice] (write a form, or the submitted forms). */
    private fun openForms(choice: String) {
        s.tap("btn_navi_class")
        s.tapText("Application form")
        s.tapText("Class 3-1")
        s.tap(choice)
    }

    /** A parent's absence report for the class, as the server holds it: the parent's app sends its sheet, not the sheet's title. */
    private fun submission(start: Long = System.currentTimeMillis(), end: Long = start): String {
        val now = System.currentTimeMillis()
        val sheet = s.create("sheetInfos", "sheetId", """{"parentId":"${s.classId}","sheetStatus":"USED","applyType":"ABSENT","sheetType":"H","title":"Absence report form"}""")
        return s.create("clazzApplies", "id", """{"applyType":"ABSENT","sheetType":"H","sheetId":"$sheet",
            "studentName":"Student Park","parentName":"Parent Lee","parentPhone":"01000000000","absentType":"SICKNESS",
            "reason":"Caught the flu","timestampStart":$start,"timestampEnd":$end,"applyUser":{"userId":"${s.uid("parent1")}"},"insertedUserId":"${s.uid("parent1")}",
            "applyTimestamp":$now,"applyStatus":"UNIDENTIFIED","classId":"${s.classId}","files":[],"del":false}""")
    }

    /** 91: the forms hub, from the Class tab, lists the class's forms. */
    @Test
    fun formsHubListsTheClassForms() {
        s = SessionOnStandIn("parent1")
        s.create("sheetInfos", "sheetId", """{"parentId":"${s.classId}","sheetStatus":"USED","applyType":"ABSENT","sheetType":"H",
            "title":"Absence report form","description":"For days missed"}""")
        openForms("btn_apply_document")
        assertTrue(s.host.top is ApplyDocumentsActivity)
        assertTrue("forms: ${s.texts()}", s.sees("Absence report form"))
    }

    /** 92: the parent fills in the absence report from the Class tab's forms; it is stored and listed in the submitted forms, with its sheet's title (95);
     *  from its review the parent edits it (96): the sent entries show, and a new reason is stored on the same report. */
    @Test
    fun parentSubmitsAnAbsenceReport() {
        s = SessionOnStandIn("parent1")
        s.create("sheetInfos", "sheetId", """{"parentId":"${s.classId}","sheetStatus":"USED","applyType":"ABSENT","sheetType":"H",
            "title":"Absence report form"}""")
        openForms("btn_apply_document")
        assertTrue(s.tapText("Absence report form") is ApplyAbsenteeismActivity)
        assertTrue("the form is not made out: ${s.texts()}", s.sees("Student Park"))
        s.host.idle(3_000) { (s.view("et_emergency_contact") as TextView).text.isNotEmpty() } // the user's own number, filled in
        s.type("et_emergency_contact", "01012345678")
        for (date in listOf("btn_select_start_date", "btn_select_end_date")) {
            s.tap(date)
            s.host.idle(3_000) { s.host.dialogs().any { it is DatePickerDialog } }
            s.touch(s.host.dialogs().filterIsInstance<DatePickerDialog>().last().getButton(DialogInterface.BUTTON_POSITIVE), "OK") // today
            s.host.idle(300)
        }
        s.type("et_absent_reason", "Caught the flu")
        s.tap("tv_complete")
        s.tapText("OK") // "Please add the parent's signature."
        shadowOf(s.host.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_MEDIA_IMAGES)
        fun pad(v: View): View? = v as? SignaturePad ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { pad(g.getChildAt(it)) } }
        val pad = pad(s.host.top!!.window.decorView)!! // the pad inside the signature box
        s.host.stroke(pad, "the signature pad", 10f to 10f, 80f to 60f, 120f to 90f)
        s.tap("btn_apply") // back on the form, the report is sent with the signature
        assertTrue("report not stored: ${s.texts()}", s.host.idle(10_000) {
            s.records("clazzApplies").any { it["reason"]?.asString == "Caught the flu" && it["applyType"]?.asString == "ABSENT"
                && it["parentPhone"]?.asString == "01012345678" } // what was typed, not overwritten by a reload of the form
        })
        s.tapText("OK") // the report is submitted; back to the forms, then to the class picker
        s.back()
        s.tapText("Class 3-1")
        assertTrue(s.tap("btn_submit_results") is SubmitResultsActivity)
        assertTrue("the report is not listed in the submitted forms: ${s.texts()}", s.sees("Student Park"))
        assertEquals("the report's title line (95)", "Absence report form", (s.view("bound_view_2") as TextView).text.toString())
        assertTrue(s.tapText("Student Park") is DetailAbsenteeismActivity) // 96: its review → More → Edit application shows what was sent
        assertTrue(editFromReview() is ApplyAbsenteeismActivity)
        assertTrue("the report is not loaded: ${s.texts()}", s.host.idle(5_000) { s.sees("Caught the flu", 0) && s.sees("01012345678", 0) })
        s.type("et_absent_reason", "Caught a cold")
        s.tap("tv_complete")
        assertTrue("the new reason is not stored on the report: ${s.records("clazzApplies")}", s.host.idle(10_000) {
            s.records("clazzApplies").map { it["reason"]?.asString } == listOf("Caught a cold") })
        s.signInAs("teacher1") // 96: the teacher opens the report the parent's app sent
        openForms("btn_submit_results")
        assertTrue(s.tapText("Student Park") is DetailAbsenteeismActivity)
        assertTrue("the report: ${s.texts()}", s.sees("Caught a cold") && !s.sees(s.host.app.getString(R.string.error_network_unknown), 0))
    }

    /** 92, 93, 94: the absence report, the field-study form and a worksheet open from the hub, made out for the parent's child. */
    @Test
    fun formsOpenFromTheHub() {
        s = SessionOnStandIn("parent1")
        // title, apply type, sheet type (H: the app's own form, W: a web worksheet), the screen it opens, its scrolling form
        val forms = listOf(
            listOf("Absence report form", "ABSENT", "H", ApplyAbsenteeismActivity::class.java, "sv_absent"),
            listOf("Field study form", "FIELD_STUDY", "H", ApplyFieldStudyActivity::class.java, "sv_field_study"),
            listOf("Trip consent sheet", "ETC", "W", ApplyWorksheetActivity::class.java, ""),
        )
        for ((title, applyType, sheetType) in forms) {
            s.create("sheetInfos", "sheetId", """{"parentId":"${s.classId}","sheetStatus":"USED","applyType":"$applyType",
                "sheetType":"$sheetType","title":"$title"}""")
        }
        openForms("btn_apply_document")
        assertTrue("forms: ${s.texts()}", s.sees("Trip consent sheet"))
        for ((title, _, sheetType, screen, content) in forms) {
            val form = s.tapText(title as String)!!
            assertEquals((screen as Class<*>).name, form.javaClass.name)
            assertTrue(s.texts().toString(), s.sees(if (sheetType == "W") title else "Student Park"))
            if (sheetType == "H") assertTrue("$title gets no room", s.view(content as String).height > form.window.decorView.height * 3 / 4)
            assertTrue("$title: a parent reads the teacher's confirmation: ${s.texts()}", s.texts().none { it == form.getString(R.string.apply_teacher_confirm) })
            s.back()
            if (s.sees("Stop editing?", 1_000)) s.tapText("Yes") // the form asks before its entries are dropped
        }
    }

    /** 93: a parent without a signature, sending the field-study form, is asked for the parent's signature. */
    @Test
    fun fieldStudyAsksForTheParentsSignature() {
        s = SessionOnStandIn("parent1")
        s.create("sheetInfos", "sheetId", """{"parentId":"${s.classId}","sheetStatus":"USED","applyType":"FIELD_STUDY","sheetType":"H","title":"Field study form"}""")
        openForms("btn_apply_document")
        assertTrue(s.tapText("Field study form") is ApplyFieldStudyActivity)
        assertTrue("the form is not made out: ${s.texts()}", s.sees("Student Park"))
        val app = s.host.app
        for ((button, choice) in listOf("btn_select_parents_relation" to R.string.relation_mother, "btn_select_leader_relation" to R.string.relation_mother,
            "btn_select_study_type" to R.string.study_type_travel)) { s.tap(button); s.tapText(app.getString(choice)) }
        for ((field, text) in listOf("et_parents_contact" to "01012345678", "et_leader_name" to "Parent Lee", "et_leader_contact" to "01012345678",
            "et_experience_place" to "Museum", "et_purpose_experience" to "History", "et_study_plan" to "Visit the museum")) s.type(field, text)
        for (date in listOf("btn_select_start_date", "btn_select_end_date")) {
            s.tap(date)
            s.host.idle(3_000) { s.host.dialogs().any { it is DatePickerDialog } }
            s.touch(s.host.dialogs().filterIsInstance<DatePickerDialog>().last().getButton(DialogInterface.BUTTON_POSITIVE), "OK") // today
        }
        s.tap("tv_complete")
        assertTrue("asked for: ${s.texts()}", s.sees(app.getString(R.string.should_parent_signature)))
    }

    /** 94: the worksheet's editor first shows its guide over the screen; "User guide done" closes it. The parent saves the sheet, its page hands
     *  it in, and the parent's and the teacher's lists show it submitted, not a draft; the teacher opens it (96). */
    @Test
    fun parentSendsAWorksheet() {
        s = SessionOnStandIn("parent1")
        s.create("sheetInfos", "sheetId", """{"parentId":"${s.classId}","sheetStatus":"USED","applyType":"ETC","sheetType":"W","title":"Trip consent sheet"}""")
        openForms("btn_apply_document")
        assertTrue(s.tapText("Trip consent sheet") is ApplyWorksheetActivity)
        s.tap("btn_modify") // Next: the sheet's editor
        assertTrue("no guide: ${s.texts()}", s.sees("User guide done"))
        s.tap("btn_user_guide_done")
        assertTrue("the guide stays: ${s.texts()}", s.host.idle(3_000) { !s.view("cl_user_guide").isShown })
        val web = s.view("web_view") as WebView
        s.pageShows("createSheetSubmit", web = web)
        val page = shadowOf(web).lastLoadedUrl
        s.tap("btn_modify") // Save: the page checks the sheet and the apply, the app stores the form, the page hands it in
        for (call in listOf("validateSheet", "validateApply", "createSheetSubmit")) s.pageRuns(page, call, web)
        s.tapText("OK") // the form is submitted; back to the forms, then to the class picker
        s.back()
        s.tapText("Class 3-1")
        s.tap("btn_submit_results")
        fun submitted() = s.sees("Trip consent sheet") && s.sees(ClassApplyStatus.UNIDENTIFIED.title) && !s.sees(ClassApplyStatus.TEMP.title, 0)
        assertTrue("the parent's list: ${s.texts()}", submitted())
        s.signInAs("teacher1")
        openForms("btn_submit_results")
        assertTrue("the teacher's list: ${s.texts()}", submitted())
        assertTrue(s.tapText("Trip consent sheet") is DetailWorksheetActivity)
        assertTrue("the sheet: ${s.texts()}", s.host.idle(5_000) { (s.view("btn_select_confirm") as TextView).text == ClassApplyStatus.UNIDENTIFIED.title }
            && !s.sees(s.host.app.getString(R.string.error_network_unknown), 0))
    }

    /** 95: the teacher's list of received forms, from the Class tab, shows the parent's report. */
    @Test
    fun submitResultsListTheReceivedReport() {
        s = SessionOnStandIn("teacher1")
        submission()
        openForms("btn_submit_results")
        assertTrue(s.host.top is SubmitResultsActivity)
        assertTrue("received forms: ${s.texts()}", s.sees("Student Park"))
        assertEquals("the report's title line", "Absence report form", (s.view("bound_view_2") as TextView).text.toString())
        // both filters set to All: each reads what it filters
        s.tap("btn_select_result")
        s.tapText(s.host.app.getString(R.string.all))
        s.tap("btn_select_type")
        s.tapText(s.host.app.getString(R.string.type_all))
        val (result, type) = listOf("btn_select_result", "btn_select_type").map { (s.view(it) as TextView).text.toString() }
        assertTrue("the filters read \"$result\" and \"$type\"", result == s.host.app.getString(R.string.all) && type != result)
    }

    /** The first menu choice (Edit application) of the More menu on a submission's review (96); the form it opens. */
    private fun editFromReview(): Activity? {
        s.tap("btn_more")
        val menu = shadowOf(s.host.app).latestPopupWindow.contentView as ViewGroup
        return s.touch(menu.findViewById<ViewGroup>(R.id.rv_list)!!.getChildAt(0), "the menu's Edit application")
    }

    /** The days as start-of-day times, as the forms send dates. */
    private fun days(vararg d: LocalDate) = d.map { it.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli() }

    /** 92 from 96: the parent edits the submitted report (review → More → Edit application): its stored period shows, and Submit with only
     *  the reason changed stores the new reason with the stored dates. */
    @Test
    fun parentEditsTheReportsReason() {
        s = SessionOnStandIn("parent1")
        s.send("POST", "/userSign/${s.uid("parent1")}", """{"userSignImagePath":"${s.server.baseUrl()}/files/sign.png"}""")
        val (start, end) = days(LocalDate.of(2026, 3, 2), LocalDate.of(2026, 3, 4))
        val id = submission(start, end)
        openForms("btn_submit_results")
        assertTrue(s.tapText("Student Park") is DetailAbsenteeismActivity)
        assertTrue(editFromReview() is ApplyAbsenteeismActivity)
        val period = { listOf("btn_select_start_date", "btn_select_end_date").map { (s.view(it) as TextView).text.toString() } }
        assertTrue("the period reads ${period()}", s.host.idle(5_000) { period() == listOf("2026.03.02", "2026.03.04") && s.sees("Caught the flu", 0) })
        s.type("et_absent_reason", "Caught a cold")
        s.tap("tv_complete")
        assertTrue("the edit is not stored: ${s.texts()}", s.host.idle(10_000) { s.send("GET", "/clazzApplies/$id").let {
            it["reason"].asString == "Caught a cold" && it["timestampStart"].asLong == start && it["timestampEnd"].asLong == end } })
    }

    /** 93 from 96: editing a submitted field study shows its stored relations and study kind. */
    @Test
    fun fieldStudyEditShowsItsKinds() {
        s = SessionOnStandIn("parent1")
        val (start, end) = days(LocalDate.of(2026, 5, 4), LocalDate.of(2026, 5, 6))
        val sheet = s.create("sheetInfos", "sheetId", """{"parentId":"${s.classId}","sheetStatus":"USED","applyType":"FIELD_STUDY","sheetType":"H","title":"Field study form"}""")
        s.create("clazzApplies", "id", """{"applyType":"FIELD_STUDY","sheetType":"H","sheetId":"$sheet","studentName":"Student Park",
            "parentName":"Parent Lee","parentType":"MOTHER","parentTypeName":"MOTHER","parentPhone":"01000000000","leaderName":"Parent Kim",
            "leaderType":"FATHER","leaderTypeName":"FATHER","leaderPhone":"01000000001","studyType":"TRAVEL","studyPlace":"Museum",
            "purpose":"History","plan":"Visit the museum","timestampStart":$start,"timestampEnd":$end,"applyUser":{"userId":"${s.uid("parent1")}"},
            "insertedUserId":"${s.uid("parent1")}","applyTimestamp":$start,"applyStatus":"UNIDENTIFIED","classId":"${s.classId}","files":[],"del":false}""")
        openForms("btn_submit_results")
        assertTrue(s.tapText("Student Park") is DetailFieldStudyActivity)
        assertTrue(editFromReview() is ApplyFieldStudyActivity)
        val app = s.host.app
        val shown = { listOf("btn_select_parents_relation", "btn_select_leader_relation", "btn_select_study_type", "btn_select_start_date")
            .map { (s.view(it) as TextView).text.toString() } }
        assertTrue("the pickers read ${shown()}", s.host.idle(5_000) { shown() == listOf(app.getString(R.string.relation_mother),
            app.getString(R.string.relation_father), app.getString(R.string.study_type_travel), "2026.05.04") })
    }

    /** 96: the teacher, who has an approval signature, opens the report from the received forms, reads its reason and approves it. */
    @Test
    fun teacherApprovesTheReport() {
        s = SessionOnStandIn("teacher1")
        s.send("POST", "/userSign/${s.uid("teacher1")}", """{"userApprovalSignImagePath":"${s.server.baseUrl()}/files/sign.png"}""")
        val id = submission()
        openForms("btn_submit_results")
        assertTrue(s.tapText("Student Park") is DetailAbsenteeismActivity)
        assertTrue("the report: ${s.texts()}", s.sees("Caught the flu"))
        assertTrue("the report gets no room", s.view("scroller").let { it.isShown && it.height > s.host.top!!.window.decorView.height * 3 / 4 })
        s.tap("btn_select_confirm")
        s.tapText(ClassApplyStatus.COMPLETE.title)
        assertTrue("the approval never reached the server", s.host.idle(5_000) {
            s.send("GET", "/clazzApplies/$id")["applyStatus"].asString == "COMPLETE"
        })
    }

    /** 96: the teacher deletes the report from its detail (its menu's Delete); the received forms no longer list it. */
    @Test
    fun teacherDeletesTheReport() {
        s = SessionOnStandIn("teacher1")
        submission()
        openForms("btn_submit_results")
        assertTrue(s.tapText("Student Park") is DetailAbsenteeismActivity)
        s.tap("btn_more")
        val menu = shadowOf(s.host.app).latestPopupWindow.contentView as ViewGroup
        s.touch(menu.findViewById<ViewGroup>(R.id.rv_list)!!.getChildAt(1), "the menu's Delete")
        s.tapText(s.host.app.getString(R.string.yes)) // "Delete this application?"
        assertTrue("the deleted report stays listed: ${s.texts()}", s.host.idle(5_000) { s.host.top is SubmitResultsActivity && !s.sees("Student Park", 0) })
    }

    /** 97: the teacher returns the report with a comment: Complete stays off until one is typed. */
    @Test
    fun teacherReturnsTheReportWithAComment() {
        s = SessionOnStandIn("teacher1")
        s.send("POST", "/userSign/${s.uid("teacher1")}", """{"userApprovalSignImagePath":"${s.server.baseUrl()}/files/sign.png"}""")
        submission()
        openForms("btn_submit_results")
        assertTrue(s.tapText("Student Park") is DetailAbsenteeismActivity)
        s.tap("btn_select_confirm")
        s.tapText(ClassApplyStatus.REJECT.title)
        s.tapText(s.host.app.getString(R.string.yes)) // "Write why it is returned?"
        assertTrue("no comment screen", s.host.idle(5_000) { s.host.top is ApplyRejectWriteActivity })
        val complete = s.view("btn_complete") as TextView
        assertTrue("Complete reads \"${complete.text}\", on ${complete.isEnabled}", !complete.isEnabled && complete.text == s.host.app.getString(R.string.complete))
        s.type("et_input", "Please add the doctor's note")
        s.tap("btn_complete")
        s.tapText(s.host.app.getString(R.string.confirm))
        assertTrue("comment not stored", s.host.idle(10_000) { s.records("sheetRejects").any { it.toString().contains("doctor's note") } })
        // the teacher edits it from the report's list of comments
        s.tap("btn_yes") // "Saved."
        assertTrue(s.tap("iv_reject_badge") is ApplyRejectListActivity)
        assertTrue(s.tap("btn_modify") is ApplyRejectWriteActivity)
        assertTrue("the comment is not loaded", s.host.idle(5_000) { (s.view("et_input") as TextView).text.contains("doctor's note") })
        s.type("et_input", "Please add the hospital's note")
        s.tap("btn_complete")
        s.tapText(s.host.app.getString(R.string.confirm))
        assertTrue("edited comment: ${s.texts()}", s.sees("hospital's note") && s.records("sheetRejects").size == 1)
    }

    /** 97: the teacher returned the report; the parent opens its rejection comments from the report, each with its writer. */
    @Test
    fun rejectCommentsAreListed() {
        s = SessionOnStandIn("parent1")
        val id = submission()
        // what the teacher's app sends, written as the teacher
        s.send("POST", "/sheetRejects", """{"clazzApplyId":"$id","content":"Please add the doctor's note","insertedUser":"${s.uid("teacher1")}"}""")
        s.send("POST", "/clazzApplies/$id", """{"applyStatus":"REJECT"}""")
        openForms("btn_submit_results")
        assertTrue(s.tapText("Student Park") is DetailAbsenteeismActivity)
        assertTrue(s.tap("iv_reject_badge") is ApplyRejectListActivity)
        assertTrue("reject comments: ${s.texts()}", s.sees("Please add the doctor's note") && s.sees("Teacher Kim 선생님"))
    }
}
