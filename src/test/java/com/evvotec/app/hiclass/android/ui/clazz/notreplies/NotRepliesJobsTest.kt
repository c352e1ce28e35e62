package com.evvotec.app.hiclass.android.ui.clazz.notreplies

import android.webkit.WebView
import android.widget.TextView
import androidx.core.content.ContextCompat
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

/** The Class tab's shortcut to the school's letters the parent has not replied to, and replying to one. */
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

    /** The reply button of the letter's row on the shown tab, once the row shows [title]. */
    private fun replyButton(title: String): TextView {
        check(s.sees(title)) { "no \"$title\" in ${s.texts()}" }
        return s.view("btn_apply") as TextView
    }

    /** Whether [b] is drawn as a replied letter's button: the outline in the primary blue. */
    private fun repliedStyle(b: TextView): Boolean = shadowOf(b.background).createdFromResId == R.drawable.bg_rounded_r24_line_blue
        && b.currentTextColor == ContextCompat.getColor(b.context, R.color.primary_blue)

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

    /** 71: the parent opens a letter from the list, its button asking for a reply, and replies on its page (its Send, played as the browser
     *  runs it); the letter leaves the list and is listed as replied, its button reading 회신완료 in the replied style, then after a fresh load. */
    @Test
    fun parentRepliesToALetterOnItsPage() {
        s = SessionOnStandIn("parent1")
        letter(school(), "Field trip consent")
        openNotReplies()
        replyButton("Field trip consent").let { assertTrue("the button asks for no reply: ${it.text}", it.text == "회신하기" && !repliedStyle(it)) }
        assertTrue(s.tapText("Field trip consent") is HomeLetterPlusDetailActivity)
        s.pageShows("Field trip consent", "onclick=\"send()\"")
        val web = s.view("wv_contents") as WebView
        s.pageRuns(shadowOf(web).lastLoadedUrl, "send", web, tapped = true)
        assertTrue("still unreplied: ${s.texts()}", s.host.idle(10_000) { s.host.top is NotRepliesActivity && !s.sees("Field trip consent", 0) })
        s.tapText(s.host.app.getString(R.string.complete_replies))
        replyButton("Field trip consent").let { assertTrue("not shown as replied: ${it.text}", it.text == "회신완료" && repliedStyle(it)) }
        openNotReplies() // a fresh load
        s.tapText(s.host.app.getString(R.string.complete_replies))
        replyButton("Field trip consent").let { assertTrue("not shown as replied after a fresh load: ${it.text}", it.text == "회신완료" && repliedStyle(it)) }
    }
}
