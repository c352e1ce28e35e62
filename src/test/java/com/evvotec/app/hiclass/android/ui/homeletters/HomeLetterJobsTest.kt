package com.evvotec.app.hiclass.android.ui.homeletters

import android.content.Intent
import com.evvotec.app.hiclass.android.start.SessionOnStandIn
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A parent subscribes to a school's e-letters for the child's class group. */
@RunWith(RobolectricTestRunner::class)
class HomeLetterJobsTest {
    private lateinit var s: SessionOnStandIn

    @After
    fun tearDown() = s.close()

    @Test
    fun parentSubscribesToTheClassGroupsLetters() {
        s = SessionOnStandIn("parent1")
        val school = s.send("GET", "/clazzes/${s.classId}")["school"].asJsonObject
        s.send("POST", "/elGroups", """{"schoolId":"${school["currentId"].asString}","grade":"3","className":"2","elGroupStudentClassId":"g32"}""")
        // The Intent that PostListAdapter's subscription button builds from a school post's parent (no list in
        // this tree shows that row: the code that inflates item_post_homeletter_subscription is not in it).
        s.open(Intent(s.host.app, HomeletterSubscriptionActivity::class.java)
            .putExtra("schoolName", school["schoolName"].asString).putExtra("schoolUuid", school["currentId"].asString), "3학년 2반")
        s.type("et_child_name", "Park")
        s.tap("btn_confirm")
        assertTrue("no subscription reached the server", s.host.idle(5_000) {
            s.records("elSubscriptions").any { it["elGroupStudentClassId"].asString == "g32" && it["studentName"].asString == "Park" }
        })
    }
}
