package com.evvotec.app.hiclass.android.ui.clazz.notreplies

import com.evvotec.app.hiclass.android.start.SessionOnStandIn
import com.evvotec.app.hiclass.android.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 72: the Class tab's shortcut to the school's letters the parent has not replied to. */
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

    @Test
    fun parentSeesTheLettersNotRepliedTo() {
        s = SessionOnStandIn("parent1")
        val school = s.send("GET", "/clazzes/${s.classId}")["school"].asJsonObject["currentId"].asString
        s.post("/schools/$school", """{"alarmPlusUsed":true}""") // the school sends letters through the app
        letter(school, "Field trip consent")
        val answered = letter(school, "Lunch survey")
        s.post("/alarmPlusReplies", """{"post":"$answered","user":"${s.uid("parent1")}"}""") // replied on the letter's page

        // the parent starts the app again, then takes the Class tab's shortcut
        val before = s.host.top
        s.host.launchLauncher()
        check(s.host.idle(30_000) { s.host.top is MainActivity && s.host.top !== before })
        s.tap("btn_navi_class")
        assertTrue(s.tap("l_school_announce") is NotRepliesActivity)
        assertTrue("not replied: ${s.texts()}", s.sees("Field trip consent"))
        assertFalse("a replied letter is listed: ${s.texts()}", s.texts().any { it.contains("Lunch survey") })
    }
}
