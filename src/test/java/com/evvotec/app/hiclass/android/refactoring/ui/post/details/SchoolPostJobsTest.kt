package com.evvotec.app.hiclass.android.refactoring.ui.post.details

import android.content.Intent
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.app.hiclass.android.start.SessionOnStandIn
import com.evvotec.app.hiclass.android.ui.clazz.detail.ClassDetailActivity
import com.evvotec.app.hiclass.android.ui.homeletters.HomeLetterPlusDetailActivity
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A school's notice, home letter, letter plus and meal post, read from the school page's list. */
@RunWith(RobolectricTestRunner::class)
class SchoolPostJobsTest {
    private lateinit var s: SessionOnStandIn

    @Before
    fun setUp() {
        s = SessionOnStandIn("parent1")
    }

    @After
    fun tearDown() = s.close()

    /** The school of the parent's class posts [type]; the parent opens the school page from its card on the Class tab. Answers the post's id. */
    private fun schoolPost(type: String, title: String, content: String = "See you there", extra: String = ""): String {
        val school = s.send("GET", "/clazzes/${s.classId}")["school"].asJsonObject["currentId"].asString
        val id = s.send("POST", "/posts", """{"postType":"$type","postTitle":"$title","postContent":"<p>$content</p>",
            "posted":${System.currentTimeMillis()},"postStatus":"COMPLETE","parentUri":"${s.server.baseUrl()}/schools/$school"$extra}""")["postId"].asString
        s.tap("btn_navi_class")
        (s.view("rv_my_class_school") as RecyclerView).scrollToPosition(1)
        assertTrue(s.tapRow("rv_my_class_school", 1) is ClassDetailActivity)
        return id
    }

    /** 69 */
    @Test
    fun schoolNoticeOpensWithItsTitle() {
        schoolPost("NOTICE", "Winter break")
        assertTrue(s.openPost("Winter break") is SchoolNoticeDetailActivityV2)
        assertTrue(s.texts().toString(), s.sees("Winter break"))
        s.pageShows("See you there")
    }

    /** 70 */
    @Test
    fun homeLetterOpensWithItsTitle() {
        schoolPost("ALARM", "Field trip letter")
        assertTrue(s.openPost("Field trip letter") is HomeLettersDetailActivityV2)
        assertTrue(s.texts().toString(), s.sees("Field trip letter"))
        s.pageShows("See you there")
    }

    /** A partner's (CP board) post in the school's list shows its title, and a tap on it opens it. */
    @Test
    fun cpBoardPostOpensFromTheList() {
        schoolPost("CP_BOARD", "Paper rocket", extra = ""","linkType":"INTERNAL"""")
        assertTrue(s.openPost("Paper rocket") is CpContentDetailActivityV2)
    }

    /** 71: a "letter plus" opens its answer page for the user and is marked read. */
    @Test
    fun letterPlusOpensItsAnswerPageAndIsMarkedRead() {
        val id = schoolPost("ALARM_PLUS", "Consent form", "Sign please", ""","isRead":false,"alarmPlus":{"letterStatus":"ING"}""")
        assertTrue(s.openPost("Consent form") is HomeLetterPlusDetailActivity)
        val web = shadowOf(s.view("wv_contents") as WebView)
        assertTrue("no answer page", s.host.idle(10_000) { web.lastLoadedUrl != null })
        assertEquals("${s.server.baseUrl()}/mobile/alarmplus/detail/$id?uuid=${s.uid("parent1")}&version=2", web.lastLoadedUrl) // the stand-in's page of the letter
        assertTrue("not marked read", s.host.idle(5_000) { s.send("GET", "/posts/$id")["readCount"].asInt == 1 })
    }

    /** A link on a letter plus's page to another app (an intent: address) is started as a browser starts such a link. */
    @Test
    fun letterPlusLinkToAnotherAppStartsAsABrowserLink() {
        schoolPost("ALARM_PLUS", "Club day", "Join the club's channel", ""","alarmPlus":{"letterStatus":"ING"}""")
        assertTrue(s.openPost("Club day") is HomeLetterPlusDetailActivity)
        val web = s.view("wv_contents") as WebView
        assertTrue(web.webViewClient.shouldOverrideUrlLoading(web, "intent://home#Intent;scheme=kakaoplus;package=com.kakao.talk;end"))
        val started = shadowOf(s.host.app).nextStartedActivity
        assertTrue("$started", started.hasCategory(Intent.CATEGORY_BROWSABLE) && started.component == null && started.selector == null)
    }

    /** 75 */
    @Test
    fun mealPostOpensWithItsMenu() {
        schoolPost("MEAL", "Lunch", "Kimchi stew, rice")
        val tabs = s.view("tab_tablayout") as com.google.android.material.tabs.TabLayout // the meal board's tab: its weekly and monthly links head the list
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.customView?.findViewById<android.widget.TextView>(com.evvotec.app.hiclass.android.R.id.tv_title)?.text == "급식" }.view.let { s.touch(it, "급식") }
        assertTrue("meal links: ${s.texts()}", s.sees(s.host.app.getString(com.evvotec.app.hiclass.android.R.string.weekly_meal)) && s.sees(s.host.app.getString(com.evvotec.app.hiclass.android.R.string.monthly_meal)))
        assertTrue("the meal row shows no menu: ${s.texts()}", s.sees("Kimchi stew, rice")) // the school page's row
        assertTrue(s.openPost("Lunch") is MealsDetailActivityV2)
        assertTrue(s.texts().toString(), s.sees("Kimchi stew"))
    }
}
