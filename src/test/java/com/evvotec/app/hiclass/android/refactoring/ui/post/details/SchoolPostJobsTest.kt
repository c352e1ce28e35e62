package com.evvotec.app.hiclass.android.refactoring.ui.post.details

import android.app.Activity
import android.webkit.WebView
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.net.model.PostType
import com.evvotec.app.hiclass.android.net.model.startDetailActivity
import com.evvotec.app.hiclass.android.start.SessionOnStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Jobs E 69, 70, 71, 75: a school's notice, home letter, letter plus and meal post opened as the app opens a post of its type. */
@RunWith(RobolectricTestRunner::class)
class SchoolPostJobsTest {
    private lateinit var s: SessionOnStandIn

    @After
    fun tearDown() = s.close()

    /** The screen the user taps the post on (the app opens details from its activities). */
    private fun caller(): Activity = s.host.top ?: Robolectric.buildActivity(Activity::class.java).setup().get()

    /** The school of the parent's class posts [type]; answers the post's id. */
    private fun schoolPost(type: String, title: String, content: String = "See you there"): String {
        s = SessionOnStandIn("parent1")
        val school = s.send("GET", "/clazzes/${s.classId}")["school"].asJsonObject["currentId"].asString
        return s.send("POST", "/posts", """{"postType":"$type","postTitle":"$title","postContent":"<p>$content</p>",
            "posted":${System.currentTimeMillis()},"postStatus":"COMPLETE","parentUri":"${s.server.baseUrl()}/schools/$school"}""")["postId"].asString
    }

    /** 69 */
    @Test
    fun schoolNoticeOpensWithItsTitle() {
        val id = schoolPost("NOTICE", "Winter break")
        PostType.NOTICE.startDetailActivity(caller(), id)
        assertTrue(s.texts().toString(), s.sees("Winter break"))
    }

    /** 70 */
    @Test
    fun homeLetterOpensWithItsTitle() {
        val id = schoolPost("ALARM", "Field trip letter")
        PostType.ALARM.startDetailActivity(caller(), id)
        assertTrue(s.texts().toString(), s.sees("Field trip letter"))
    }

    /** 71: a "letter plus" opens its answer page for the user and is marked read. */
    @Test
    fun letterPlusOpensItsAnswerPageAndIsMarkedRead() {
        s = SessionOnStandIn("parent1")
        val prefix = "${s.server.baseUrl()}/mobile/alarmplus/detail?uuid="
        val id = s.send("POST", "/posts", """{"postType":"ALARM_PLUS","postTitle":"Consent form","postContent":"Sign please",
            "posted":${System.currentTimeMillis()},"postStatus":"COMPLETE","isRead":false,
            "alarmPlus":{"detailUriPrefix":"$prefix","teacherDetailUriPrefix":"$prefix"}}""")["postId"].asString
        PostType.ALARM_PLUS.startDetailActivity(caller(), id)
        s.host.idle(300)
        val a = s.host.top!!
        val web = a.findViewById<WebView>(R.id.wv_contents)!!
        assertTrue("no answer page", s.host.idle(10_000) { shadowOf(web).lastLoadedUrl != null })
        assertEquals("$prefix${s.uid("parent1")}&version=2", shadowOf(web).lastLoadedUrl)
        assertTrue("not marked read", s.host.idle(5_000) { s.send("GET", "/posts/$id")["readCount"].asInt == 1 })
    }

    /** 75 */
    @Test
    fun mealPostOpensWithItsMenu() {
        val id = schoolPost("MEAL", "Lunch", "Kimchi stew, rice")
        PostType.MEAL.startDetailActivity(caller(), id)
        assertTrue(s.texts().toString(), s.sees("Kimchi stew"))
    }
}
