package com.evvotec.app.hiclass.android.refactoring.ui.clazz.survey

import android.Manifest
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.start.SessionOnStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Survey and vote list, intro, answering with a signature, completion, my answers, respondents and statistics, from the Class tab, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class SurveyJobsTest {
    private lateinit var s: SessionOnStandIn

    @After
    fun tearDown() = s.close()

    /** A survey the teacher posted to the class, as the back office stores it. */
    private fun survey(title: String, extra: String = ""): String {
        val now = System.currentTimeMillis()
        return s.create("surveys", "surveyId", """{"surveyType":"SURVEY","surveyTitle":"$title","surveyStatus":"DOING",
            "surveyDescription":"Pick one day","classId":"${s.classId}","isTarget":true,"isRead":false,"answerStatus":"NONE",
            "surveyPosted":$now,"timestampStart":${now - 3_600_000},"timestampEnd":${now + 86_400_000},"respondentCount":0,
            "questionCount":1,"writeUser":{"userId":"${s.uid("teacher1")}","userName":"Teacher Kim"}$extra}""")
    }

    /** Someone the survey asks, as the server keeps them. */
    private fun respondent(surveyId: String, name: String, type: String, status: String, extra: String = "") =
        s.create("surveyRespondents", "respondentId", """{"surveyId":"$surveyId","respondentName":"$name","subjectName":"$name","userId":"${s.uid("parent1")}",
            "userType":"$type","answerStatus":"$status","answeredTimestamp":${System.currentTimeMillis()},"isWithdrawal":false$extra}""")

    /** 78: the open-survey list, from the Class tab, shows the class's survey. */
    @Test
    fun surveyListShowsTheClassSurvey() {
        s = SessionOnStandIn("parent1")
        survey("Field day vote")
        s.tap("btn_navi_class")
        assertTrue(s.tapText("Surveys") is SurveyListActivity)
        assertTrue("list: ${s.texts()}", s.sees("Field day vote"))
    }

    /** From the Class tab's survey list, the survey's participate button: its intro opens, showing its description. */
    private fun openIntro() {
        s.tap("btn_navi_class")
        s.tapText("Surveys")
        assertTrue("list: ${s.texts()}", s.sees("Field day vote"))
        assertTrue(s.tap("btn_respond") is SurveyExplainActivity)
        assertTrue("intro: ${s.texts()}", s.sees("Pick one day"))
    }

    /** 79: the intro, opened from the list, shows the survey's description and tells the server the user read it; a survey that
     *  can't be declined shows no decline guide. */
    @Test
    fun surveyIntroShowsTheSurveyAndMarksItRead() {
        s = SessionOnStandIn("parent1")
        val id = survey("Field day vote")
        openIntro()
        assertTrue("intro: ${s.texts()}", s.sees("Field day vote")) // the survey's bound texts are in
        assertFalse("the decline guide shows: ${s.texts()}", s.texts().any { s.host.app.getString(R.string.survey_reject_guide) in it })
        assertTrue("the read mark never reached the server", s.host.idle(5_000) {
            s.send("GET", "/surveys/$id/read").has("deviceType")
        })
    }

    /** 80 and 81: the parent takes a two-page survey from its intro: a required choice (Next stays off until one is picked), then
     *  a text answer and a signature; the answers are stored, the completion screen closes on its confirm button and the list offers the parent's answers. */
    @Test
    fun parentTakesTheSurveyAndSignsIt() {
        s = SessionOnStandIn("parent1")
        val id = survey("Field day vote", ""","pages":[{"pageName":"Day","questions":[{"questionType":"CHOICE","questionTitle":"Which day suits you?",
            "isRequired":true,"isMultipleAnswer":false,"items":[{"itemTitle":"Monday"},{"itemTitle":"Friday"}]}]},{"pageName":"Consent",
            "questions":[{"questionType":"SUBJECTIVE","questionTitle":"Anything to add?"},{"questionType":"SIGN","questionTitle":"Sign for your child","isRequired":true}]}]""")
        shadowOf(s.host.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_MEDIA_IMAGES)
        openIntro()
        assertTrue(s.tap("btn_take_survey") is SurveyParticipateActivity)
        s.tap("btn_next") // the respondent's details, made out for the parent
        assertTrue("the first page: ${s.texts()}", s.sees("Which day suits you?"))
        assertFalse("Next is on before the required choice", s.view("btn_next").isEnabled)
        s.tapText("Friday")
        s.tap("btn_next")
        assertTrue("the second page: ${s.texts()}", s.sees("Sign for your child"))
        s.type("et_answer", "Bring a hat")
        s.host.stroke(s.view("signature"), "the signature pad", 10f to 10f, 80f to 60f, 120f to 90f) // the example over it goes at the first touch
        s.tapText("Submit")
        assertTrue("no signed answer stored: ${s.records("surveyAnswers")}", s.host.idle(10_000) {
            s.records("surveyAnswers").any { it.toString().contains("SIGN") && it.toString().contains(s.server.baseUrl()) }
        })
        val answers = s.records("surveyAnswers").map { it.toString() } // the choice (Friday, item 2 of page 1's question) and the text
        assertTrue("answers: $answers", answers.any { "\"itemId\":\"p1q1i2\"" in it } && answers.any { "Bring a hat" in it })
        assertTrue("no completion screen", s.host.idle(5_000) { s.host.top is SurveyCompletedActivity })
        assertTrue("completion: ${s.texts()}", s.sees("Your answers were submitted") && s.sees("check your answers in My surveys"))
        val done = s.host.top!!
        s.tap("btn_confirm")
        assertTrue(done.isFinishing)
        assertTrue("list: ${s.texts()}", s.host.top is SurveyListActivity && s.sees("나의 설문내역 확인"))
    }

    /** An eleven-page survey: Back on its answered second page leaves it for an earlier page. */
    @Test
    fun backLeavesTheSecondPageOfAnElevenPageSurvey() {
        s = SessionOnStandIn("parent1")
        val pages = (1..11).joinToString(",") { """{"questions":[{"questionType":"CHOICE","questionTitle":"Question $it","isRequired":true,
            "isMultipleAnswer":false,"items":[{"itemTitle":"Page $it yes"},{"itemTitle":"Page $it no"}]}]}""" }
        survey("Field day vote", ""","pages":[$pages]""")
        openIntro()
        s.tap("btn_take_survey")
        s.tap("btn_next") // the respondent's details
        s.tapText("Page 1 yes")
        s.tap("btn_next")
        val pager = s.view("view_pager") as ViewPager2
        assertTrue("not on page 2: ${pager.currentItem}", s.host.idle(5_000) { pager.currentItem == 2 })
        s.tapText("Page 2 yes")
        s.back()
        assertTrue("Back stays on page 2: ${s.texts()}", s.host.idle(5_000) { pager.currentItem < 2 })
    }

    /** The apply button of the after-school class at [row] of the page. */
    private fun apply(row: Int) = (s.view("rv_item") as RecyclerView).findViewHolderForAdapterPosition(row)!!.itemView.findViewById<TextView>(R.id.btn_apply)!!

    /** 80 and 81: the parent applies for after-school classes: the place another parent took meanwhile is refused with the app's message
     *  and reads closed, the class applied for reads as applied, and Submit ends on the completion screen (no description for an application). */
    @Test
    fun parentAppliesForAnAfterSchoolClass() {
        s = SessionOnStandIn("parent1")
        val id = survey("Field day vote", ""","surveyType":"AFTER_SCHOOL","pages":[{"questions":[{"questionType":"AFTER_SCHOOL",
            "questionTitle":"Classes","items":[{"itemTitle":"Robot class","totalMax":1},{"itemTitle":"Art class","totalMax":1}]}]}]""")
        openIntro()
        s.tap("btn_take_survey")
        s.tap("btn_next")
        assertTrue("the classes: ${s.texts()}", s.sees("Art class"))
        s.post("/surveyAnswers", """{"surveyId":"$id","respondentId":"other","questionId":"p1q1","itemId":"p1q1i1","waitStatus":"COMPLETE","answerType":"ANSWER"}""")
        s.touch(apply(0), "Robot class's apply button")
        assertTrue("no refusal", s.host.idle(5_000) { ShadowToast.getTextOfLatestToast() == "정원/대기자 신청이 마감되었습니다." })
        assertEquals("신청마감", apply(0).text)
        s.touch(apply(1), "Art class's apply button")
        assertTrue("not applied: ${apply(1).text}", s.host.idle(5_000) { apply(1).text == "신청취소" })
        s.tapText("Submit")
        assertTrue("no completion screen", s.host.idle(5_000) { s.host.top is SurveyCompletedActivity })
        assertTrue("completion: ${s.texts()}", s.sees("Your answers were submitted") && !s.texts().any { "My surveys" in it })
        s.tap("btn_confirm")
        assertTrue("list: ${s.texts()}", s.sees("1명 응답")) // the application counts as an answer
    }

    /** An after-school class with its details, as the back office stores it. */
    private val robotClass = """{"itemTitle":"Robot class","itemDescription":"Build a robot","tuition":"30000","instructorName":"Mr Lee","totalMax":10}"""

    /** 80: an after-school class's row shows its place count; its tuition, instructor and description show under its More. */
    @Test
    fun afterSchoolClassShowsItsDetailsUnderMore() {
        s = SessionOnStandIn("parent1")
        survey("Field day vote", ""","surveyType":"AFTER_SCHOOL","pages":[{"questions":[{"questionType":"AFTER_SCHOOL","questionTitle":"Classes","items":[$robotClass]}]}]""")
        openIntro()
        s.tap("btn_take_survey")
        s.tap("btn_next")
        assertTrue("the class: ${s.texts()}", s.sees("Robot class") && s.sees("정원 10명"))
        assertFalse("details before More: ${s.texts()}", s.texts().any { "Build a robot" in it })
        s.tapText(s.host.app.getString(R.string.more))
        assertTrue("details: ${s.texts()}", s.sees("Build a robot") && s.sees("30,000원") && s.sees("Mr Lee"))
    }

    /** 80 and 81: the parent books a consultation time: a time booked before shows taken, a time another parent books meanwhile is
     *  refused with the app's message, the time header opens the table again, another time is booked and the survey ends on the completion screen. */
    @Test
    fun parentBooksAConsultationTime() {
        s = SessionOnStandIn("parent1")
        val id = survey("Field day vote", ""","surveyType":"CONSULTATION","pages":[{"questions":[{"questionType":"CONSULTATION","questionTitle":"Meet",
            "consultation":{"dateStart":"2027-02-01","dateEnd":"2027-02-05","isVisit":true,"items":{"2027-02-03":[{"itemId":"t1","itemTimeStart":"15:00",
            "itemTimeEnd":"15:30"},{"itemId":"t2","itemTimeStart":"16:00","itemTimeEnd":"16:30"},{"itemId":"t3","itemTimeStart":"17:00","itemTimeEnd":"17:30"}]}}}]}]""")
        fun book(item: String) = s.post("/surveyAnswers", """{"surveyId":"$id","respondentId":"other","questionId":"p1q1","itemId":"$item","answerType":"ANSWER"}""")["currentId"].asString
        book("t1")
        openIntro()
        s.tap("btn_take_survey")
        s.tap("btn_next")
        s.tapRow("rv_calendar", 2) // Wednesday 3 February
        assertTrue("the times: ${s.texts()}", s.sees("16:00 ~ 16:30"))
        assertFalse("a booked time is open", (s.view("rv_time") as RecyclerView).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.btn_time)!!.isEnabled)
        s.tapText("16:00 ~ 16:30")
        s.tap("btn_visit")
        book("t2")
        s.tap("btn_next")
        assertTrue("no refusal", s.host.idle(5_000) { ShadowToast.getTextOfLatestToast() == "신청이 불가능한 시간입니다.\n다시 선택해주세요." })
        s.tap("cl_select_time")
        s.tapText("17:00 ~ 17:30")
        s.tap("btn_next")
        assertTrue("no completion screen", s.host.idle(5_000) { s.host.top is SurveyCompletedActivity })
        assertTrue("not booked: ${s.records("surveyAnswers")}", s.records("surveyAnswers").any { "\"itemId\":\"t3\"" in it.toString() && "VISIT" in it.toString() })
        s.tap("btn_confirm")
        assertTrue("list: ${s.texts()}", s.sees("1명 응답")) // the booking counts as an answer
    }

    /** Another day with fewer consultation times: the time list is told of the new count, not only of changed rows. */
    @Test
    fun anotherDayShowsItsOwnConsultationTimes() {
        s = SessionOnStandIn("parent1")
        survey("Field day vote", ""","surveyType":"CONSULTATION","pages":[{"questions":[{"questionType":"CONSULTATION","questionTitle":"Meet",
            "consultation":{"dateStart":"2027-02-01","dateEnd":"2027-02-05","isVisit":true,"items":{"2027-02-03":[{"itemId":"t1","itemTimeStart":"15:00",
            "itemTimeEnd":"15:30"},{"itemId":"t2","itemTimeStart":"16:00","itemTimeEnd":"16:30"}],"2027-02-04":[{"itemId":"t3","itemTimeStart":"09:00","itemTimeEnd":"09:30"}]}}}]}]""")
        openIntro()
        s.tap("btn_take_survey")
        s.tap("btn_next")
        s.tapRow("rv_calendar", 2) // Wednesday 3 February
        assertTrue("the times: ${s.texts()}", s.sees("16:00 ~ 16:30"))
        val times = (s.view("rv_time") as RecyclerView).adapter!!
        var told = times.itemCount // the count the list's notices add up to
        times.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() { told = times.itemCount }
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { told += itemCount }
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) { told -= itemCount }
        })
        s.tap("cl_select_date")
        s.tapRow("rv_calendar", 3) // Thursday 4 February
        assertTrue("the times: ${s.texts()}", s.sees("09:00 ~ 09:30"))
        assertEquals("the list is told of $told times", times.itemCount, told)
    }

    /** 82: the parent's own application to an after-school survey is listed, from the survey list; its details show the class
     *  applied for, and deleting it removes it with its answers from the server. */
    @Test
    fun myAnswersListTheParentsAnswer() {
        s = SessionOnStandIn("parent1")
        val id = survey("Field day vote", ""","surveyType":"AFTER_SCHOOL","pages":[{"questions":[{"questionType":"AFTER_SCHOOL",
            "questionTitle":"Classes","items":[{"itemTitle":"Robot class","totalMax":10}]}]}]""")
        val rid = respondent(id, "Student Park", "STUDENT", "COMPLETE")
        s.post("/surveyAnswers", """{"surveyId":"$id","respondentId":"$rid","questionId":"p1q1","itemId":"p1q1i1","answerType":"ANSWER"}""")
        openApplied()
        assertTrue("applied: ${s.texts()}", s.sees("Robot class"))
        s.tap("btn_delete")
        s.tapText("OK")
        assertTrue("the application stays: ${s.records("surveyRespondents")}", s.host.idle(5_000) {
            s.records("surveyRespondents").none { it["respondentId"]?.asString == rid } && s.records("surveyAnswers").none { it["respondentId"]?.asString == rid }
        })
    }

    /** From the Class tab's survey list, the answered survey's button, then the parent's answer row: its applied details. */
    private fun openApplied() {
        s.tap("btn_navi_class")
        s.tapText("Surveys")
        assertTrue("list: ${s.texts()}", s.sees("Field day vote"))
        assertTrue(s.tap("btn_respond") is MySurveyListActivity) // an answered survey's button opens the user's answers
        assertTrue("answers: ${s.texts()}", s.sees("Student Park"))
        assertFalse("the empty text over the answers: ${s.texts()}", s.texts().any { "You have no" in it })
        assertTrue(s.tapText("View and edit") is SurveyAppliedDetailActivity)
    }

    /** 82: the parent's booked consultation, from the survey list: its details show the day's time booked, the way and the child's school class. */
    @Test
    fun myAnswersShowTheConsultationBooked() {
        s = SessionOnStandIn("parent1")
        val id = survey("Field day vote", ""","surveyType":"CONSULTATION","pages":[{"questions":[{"questionType":"CONSULTATION","questionTitle":"Meet",
            "consultation":{"dateStart":"2026-05-04","dateEnd":"2026-05-08","isVisit":true,"items":{"2026-05-06":[{"itemId":"t1","itemTimeStart":"15:00","itemTimeEnd":"15:30"}]}}}]}]""")
        val rid = respondent(id, "Student Park", "PARENTS", "COMPLETE", ""","classGrade":"E3","classBan":"1"""")
        s.post("/surveyAnswers", """{"surveyId":"$id","respondentId":"$rid","questionId":"p1q1","itemId":"t1","consultType":"VISIT","answerType":"ANSWER"}""")
        openApplied()
        assertTrue("applied: ${s.texts()}", s.sees("15:00~15:30") && s.sees("방문상담") && s.sees("Local Elementary School 3학년 1"))
    }

    /** 82: the parent's own answers offer another child (the row's words ask first), and the applied class's details show its place count,
     *  and under its More its tuition, instructor and description. */
    @Test
    fun myAnswersShowTheAppliedClassDetails() {
        s = SessionOnStandIn("parent1")
        val id = survey("Field day vote", ""","surveyType":"AFTER_SCHOOL","pages":[{"questions":[{"questionType":"AFTER_SCHOOL","questionTitle":"Classes","items":[$robotClass]}]}]""")
        val rid = respondent(id, "Student Park", "PARENTS", "COMPLETE")
        s.post("/surveyAnswers", """{"surveyId":"$id","respondentId":"$rid","questionId":"p1q1","itemId":"p1q1i1","answerType":"ANSWER"}""")
        s.tap("btn_navi_class")
        s.tapText("Surveys")
        assertTrue(s.tap("btn_respond") is MySurveyListActivity)
        s.tapText(s.host.app.getString(R.string.survey_other_children))
        assertTrue("no question: ${s.texts()}", s.sees(s.host.app.getString(R.string.do_you_want_other_children)))
        s.tapText(s.host.app.getString(R.string.cancel))
        assertTrue(s.tapText("View and edit") is SurveyAppliedDetailActivity)
        assertTrue("applied: ${s.texts()}", s.sees("Robot class") && s.sees("정원 10명"))
        s.tapText(s.host.app.getString(R.string.more))
        assertTrue("details: ${s.texts()}", s.sees("Build a robot") && s.sees("30,000원") && s.sees("Mr Lee"))
    }

    /** 83: the teacher sees who was asked (from the survey list), and sends the unanswered ones a reminder. */
    @Test
    fun respondentListShowsRespondentsAndSendsAReminder() {
        s = SessionOnStandIn("teacher1")
        val id = survey("Field day vote")
        respondent(id, "Parent Lee", "PARENTS", "NONE")
        s.tap("btn_navi_class")
        s.tapText("Surveys")
        assertTrue("list: ${s.texts()}", s.sees("Field day vote"))
        val a = s.tap("btn_answer_list")!!
        assertTrue(a is RespondentListActivity)
        assertTrue("respondents: ${s.texts()}", s.sees("Parent Lee"))
        s.touch(a.findViewById(R.id.cb_no_submit)!!, "cb_no_submit")
        s.touch(a.findViewById(R.id.btn_send_push)!!, "btn_send_push")
        s.host.idle(500)
        s.touch(s.host.dialogs().last().findViewById(R.id.btn_send_push)!!, "the dialog's btn_send_push")
        assertTrue("no reminder reached the server", s.host.idle(5_000) {
            s.send("GET", "/sendMessages/surveyRemind").toString().contains(s.uid("parent1"))
        })
    }

    /** 84: the teacher answers the survey through the app, another parent's answer is on the server; the statistics screen, from the
     *  survey list, loads the survey's report page for the signed-in user, counted from the answers: each choice's count and the number who answered. */
    @Test
    fun statisticsLoadsTheReportPage() {
        s = SessionOnStandIn("teacher1")
        val id = survey("Field day vote", ""","isAnonymous":true,"pages":[{"questions":[{"questionType":"CHOICE","questionTitle":"Which day suits you?",
            "isRequired":true,"isMultipleAnswer":false,"items":[{"itemTitle":"Monday"},{"itemTitle":"Friday"}]}]}]""")
        s.post("/surveyAnswers", """{"surveyId":"$id","respondentId":"other","questionId":"p1q1","itemId":"p1q1i2","answerType":"ANSWER"}""")
        openIntro()
        s.tap("btn_take_survey")
        s.tap("btn_next") // the respondent's details (none asked: the survey is anonymous)
        s.tapText("Friday")
        s.tapText("Submit")
        assertTrue("no completion screen", s.host.idle(10_000) { s.host.top is SurveyCompletedActivity })
        s.tap("btn_confirm")
        assertTrue("list: ${s.texts()}", s.sees("Field day vote"))
        val a = s.tap("btn_result")!!
        assertTrue(a is SurveyStatisticsActivity)
        val web = a.findViewById<WebView>(R.id.web_view)!!
        s.host.idle(3_000) { shadowOf(web).lastLoadedUrl != null }
        val url = shadowOf(web).lastLoadedUrl
        assertTrue(url, url.startsWith(s.server.baseUrl()) && url.contains("/mobile/survey-report/$id?uuid=${s.uid("teacher1")}"))
        s.pageShows("Which day suits you?", "Answered: 2", "Monday: 0", "Friday: 2", web = web)
    }

    /** 82: a booked consultation whose respondent has a grade but no class number: the school class shows without a "null". */
    @Test
    fun myAnswersShowTheConsultationOfAChildWithNoClassNumber() {
        s = SessionOnStandIn("parent1")
        val id = survey("Field day vote", ""","surveyType":"CONSULTATION","pages":[{"questions":[{"questionType":"CONSULTATION","questionTitle":"Meet",
            "consultation":{"dateStart":"2026-05-04","dateEnd":"2026-05-08","isVisit":true,"items":{"2026-05-06":[{"itemId":"t1","itemTimeStart":"15:00","itemTimeEnd":"15:30"}]}}}]}]""")
        val rid = respondent(id, "Student Park", "PARENTS", "COMPLETE", ""","classGrade":"E3"""")
        s.post("/surveyAnswers", """{"surveyId":"$id","respondentId":"$rid","questionId":"p1q1","itemId":"t1","consultType":"VISIT","answerType":"ANSWER"}""")
        openApplied()
        assertTrue("applied: ${s.texts()}", s.sees("15:00~15:30") && s.sees("Local Elementary School 3학년"))
        assertFalse("applied: ${s.texts()}", s.texts().any { "3학년 null" in it })
    }
}
