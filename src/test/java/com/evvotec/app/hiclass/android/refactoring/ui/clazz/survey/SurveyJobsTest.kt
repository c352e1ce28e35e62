package com.evvotec.app.hiclass.android.refactoring.ui.clazz.survey

import android.webkit.WebView
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.net.model.SurveyStatus
import com.evvotec.app.hiclass.android.net.model.SurveyType
import com.evvotec.app.hiclass.android.start.SessionOnStandIn
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Jobs F (78-84): survey and vote list, intro, completion, my answers, respondents and statistics, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class SurveyJobsTest {
    private lateinit var s: SessionOnStandIn

    @After
    fun tearDown() = s.close()

    /** A survey the teacher posted to the class, as the back office stores it. */
    private fun survey(title: String): String {
        val now = System.currentTimeMillis()
        return s.create("surveys", "surveyId", """{"surveyType":"SURVEY","surveyTitle":"$title","surveyStatus":"DOING",
            "surveyDescription":"Pick one day","classId":"${s.classId}","isTarget":true,"isRead":false,"answerStatus":"NONE",
            "surveyPosted":$now,"timestampStart":${now - 3_600_000},"timestampEnd":${now + 86_400_000},"respondentCount":0,
            "questionCount":1,"writeUser":{"userId":"${s.uid("teacher1")}","userName":"Teacher Kim"}}""")
    }

    /** Someone the survey asks, as the server keeps them. */
    private fun respondent(surveyId: String, name: String, type: String, status: String) =
        s.create("surveyRespondents", "respondentId", """{"surveyId":"$surveyId","respondentName":"$name","subjectName":"$name","userId":"${s.uid("parent1")}",
            "userType":"$type","answerStatus":"$status","answeredTimestamp":${System.currentTimeMillis()},"isWithdrawal":false}""")

    /** 78: the open-survey list, from the Class tab, shows the class's survey. */
    @Test
    fun surveyListShowsTheClassSurvey() {
        s = SessionOnStandIn("parent1")
        survey("Field day vote")
        s.tap("btn_navi_class")
        assertTrue(s.tapText("Surveys") is SurveyListActivity)
        assertTrue("list: ${s.texts()}", s.sees("Field day vote"))
    }

    /** 79: the intro (as the list's button and the survey link open it) shows the survey's description and tells the server the user read it. */
    @Test
    fun surveyIntroShowsTheSurveyAndMarksItRead() {
        s = SessionOnStandIn("parent1")
        val id = survey("Field day vote")
        s.open(SurveyExplainActivity.create(s.host.app, id), "Pick one day")
        assertTrue("the read mark never reached the server", s.host.idle(5_000) {
            s.send("GET", "/surveys/$id/read").has("deviceType")
        })
    }

    /** 81: the completion screen closes on its confirm button. */
    @Test
    fun completedScreenClosesOnConfirm() {
        s = SessionOnStandIn("parent1")
        val a = s.host.launch(SurveyCompletedActivity.create(s.host.app, "s1", SurveyType.SURVEY))
        a.findViewById<android.view.View>(R.id.btn_confirm)!!.performClick()
        assertTrue(a.isFinishing)
    }

    /** 82: the parent's own answers to the survey are listed. */
    @Test
    fun myAnswersListTheParentsAnswer() {
        s = SessionOnStandIn("parent1")
        val id = survey("Field day vote")
        respondent(id, "Student Park", "STUDENT", "COMPLETE")
        s.open(MySurveyListActivity.create(s.host.app, id, SurveyType.SURVEY, SurveyStatus.DOING), "Student Park")
    }

    /** 83: the teacher sees who was asked, and sends the unanswered ones a reminder. */
    @Test
    fun respondentListShowsRespondentsAndSendsAReminder() {
        s = SessionOnStandIn("teacher1")
        val id = survey("Field day vote")
        respondent(id, "Parent Lee", "PARENTS", "NONE")
        val a = s.open(RespondentListActivity.create(s.host.app, id, "Field day vote", isEnabled = true), "Parent Lee")
        a.findViewById<android.view.View>(R.id.cb_no_submit)!!.performClick()
        a.findViewById<android.view.View>(R.id.btn_send_push)!!.performClick()
        s.host.idle(500)
        s.host.dialogs().last().findViewById<android.view.View>(R.id.btn_send_push)!!.performClick()
        assertTrue("no reminder reached the server", s.host.idle(5_000) {
            s.send("GET", "/sendMessages/surveyRemind").toString().contains(s.uid("parent1"))
        })
    }

    /** 84: the statistics screen loads the survey's report page for the signed-in user. */
    @Test
    fun statisticsLoadsTheReportPage() {
        s = SessionOnStandIn("teacher1")
        val a = s.host.launch(SurveyStatisticsActivity.create(s.host.app, "s9"))
        val web = a.findViewById<WebView>(R.id.web_view)!!
        s.host.idle(3_000) { shadowOf(web).lastLoadedUrl != null }
        val url = shadowOf(web).lastLoadedUrl
        assertTrue(url, url.startsWith(s.server.baseUrl()) && url.contains("/mobile/survey-report/s9?uuid=${s.uid("teacher1")}"))
    }
}
