package com.evvotec.app.hiclass.android.ui.clazz.notreplies

import android.webkit.WebView
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.start.SessionOnStandIn
import com.evvotec.app.hiclass.android.ui.homeletters.HomeLetterPlusDetailActivity
import com.evvotec.app.hiclass.android.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 72: the Class tab's shortcut to the school's letters the parent has not replied to; job 71: replying to one. */
@RunWith(RobolectricTestRunner::class)
class NotRepliesJobsTest {
    private lateinit var s: SessionOnStandIn

    @After
    fun tearDown() = s.close()

    /** A letter-plus post of the school, as the school's back office sends it. */
    private fun letter(school: String, title: String): String = s.post("/posts", """{"postType":"ALARM_PLUS","postTitle":"$title",
        "postContent":"<p>$title</p>","postStatus":"COMPLETE","parentUri":"${s.server.baseUrl()}/schools/$school",
        "insertedUser":"${s.uid("teacher1")}","posted":${System.currentTimeMillis()},
        "alarmPlus":{"title":"$title","letterType":"REPLY","letterStatus":"ING"}}""")["currentId"].asString

    /** The parent's school, which sends letters through the app. */
    private fun school(): String = s.send("GET", "/clazzes/${s.classId}")["school"].asJsonObject["currentId"].asString
        .also { s.post("/schools/$it", """{"alarmPlusUsed":true}""") }

    /** The parent starts the app again, then takes the Class tab's shortcut to the letters not replied to. */
    private fun openNotReplies() {
        val before = s.host.top
        s.host.launchLauncher()
        check(s.host.idle(30_000) { s.host.top is MainActivity && s.host.top !== before })
        s.tap("btn_navi_class")
        assertTrue(s.tap("l_school_announce") is NotRepliesActivity)
    }

    @Test
    fun parentSeesTheLettersNotRepliedTo() {
        s = SessionOnStandIn("parent1")
        val school = school()
        letter(school, "Field trip consent")
        val answered = letter(school, "Lunch survey")
        s.post("/alarmPlusReplies", """{"post":"$answered","user":"${s.uid("parent1")}"}""") // replied on the letter's page
        openNotReplies()
        assertTrue("not replied: ${s.texts()}", s.sees("Field trip consent"))
        assertFalse("a replied letter is listed: ${s.texts()}", s.texts().any { it.contains("Lunch survey") })
    }

    /** 71: the parent opens a letter from the list and replies on its page (its Send, played as the browser runs it); the letter leaves the list
     *  and is listed as replied. */
    @Test
    fun parentRepliesToALetterOnItsPage() {
        s = SessionOnStandIn("parent1")
        letter(school(), "Field trip consent")
        openNotReplies()
        assertTrue(s.tapText("Field trip consent") is HomeLetterPlusDetailActivity)
        s.pageShows("Field trip consent", "onclick=\"send()\"")
        val web = s.view("wv_contents") as WebView
        s.pageRuns(shadowOf(web).lastLoadedUrl, "send", web, tapped = true)
        assertTrue("still unreplied: ${s.texts()}", s.host.idle(10_000) { s.host.top is NotRepliesActivity && !s.sees("Field trip consent", 0) })
        s.tapText(s.host.app.getString(R.string.complete_replies))
        assertTrue("not listed as replied: ${s.texts()}", s.sees("Field trip consent"))
    }
}
