package com.evvotec.app.hiclass.android.ui.clazz.notsubmitted

import android.view.ViewGroup
import com.evvotec.app.hiclass.android.refactoring.ui.clazz.survey.SurveyListActivity
import com.evvotec.app.hiclass.android.refactoring.ui.school.meal.SchoolSearchActivityV2
import com.evvotec.app.hiclass.android.start.SessionOnStandIn
import com.evvotec.app.hiclass.android.ui.clazz.ActiveMyClassActivity
import com.evvotec.app.hiclass.android.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Class tab's shortcut cards (each opens its own screen), the unsubmitted-homework badge and the list it opens. */
@RunWith(RobolectricTestRunner::class)
class NotSubmittedJobsTest {
    private lateinit var s: SessionOnStandIn

    @After
    fun tearDown() = s.close()

    /** The student starts the app again (the homework is there by then), and opens the Class tab. */
    private fun reopenOnTheClassTab() {
        val before = s.host.top
        s.host.launchLauncher()
        check(s.host.idle(30_000) { s.host.top is MainActivity && s.host.top !== before }) { "the app did not open again" }
        s.tap("btn_navi_class")
    }

    /** The shortcut's new-mark (the card's third view), as item_convenient_service2 lays it out. */
    private fun homeworkMarkShown() = ((s.view("l_homework") as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(2).isShown

    @Test
    fun classTabMarksHomeworkNotSubmitted() {
        s = SessionOnStandIn("student1")
        val hw = s.teacherPost("HOMEWORK", "Homework", "Reading diary")
        s.post("/posts", """{"postType":"EVENT","postStatus":"COMPLETE","postTitle":"Spring fair","parentUri":"${s.server.baseUrl()}/events",
            "posted":${System.currentTimeMillis()}}""") // an event: a post outside any class
        reopenOnTheClassTab()
        assertTrue("no mark on the homework shortcut", s.host.idle(5_000) { homeworkMarkShown() })

        s.post("/postHomeworkUsers", """{"post":"$hw","user":"${s.uid("student1")}","workContent":"done"}""") // handed in on another device
        reopenOnTheClassTab()
        assertFalse("the shortcut is still marked", s.host.idle(3_000) { homeworkMarkShown() })

        // each card a student has opens its own screen (school notices are a parent's: NotRepliesJobsTest); the meals
        // screen asks for the school first, and the calendar card turns to the calendar tab
        listOf("l_survey_vote" to SurveyListActivity::class, "l_school_form" to ActiveMyClassActivity::class,
            "l_homework" to NotSubmittedActivity::class, "l_meal" to SchoolSearchActivityV2::class).forEach { (card, screen) ->
            assertTrue(card, screen.isInstance(s.tap(card)))
            s.back()
        }
        s.tap("l_school_calendar")
        assertTrue("the calendar tab is not shown", s.host.idle(3_000) { s.host.shown("rv_calendar") != null })
    }

    @Test
    fun shortcutListsOnlyHomeworkNotSubmitted() {
        s = SessionOnStandIn("student1")
        val done = s.teacherPost("HOMEWORK", "Homework", "Math sheet")
        s.post("/postHomeworkUsers", """{"post":"$done","user":"${s.uid("student1")}","workContent":"done"}""")
        s.teacherPost("HOMEWORK", "Homework", "Reading diary")
        s.tap("btn_navi_class")
        assertTrue(s.tap("l_homework") is NotSubmittedActivity)
        assertTrue("not submitted: ${s.texts()}", s.sees("Reading diary"))
        assertFalse("submitted homework listed: ${s.texts()}", s.texts().any { it.contains("Math sheet") })
    }
}
