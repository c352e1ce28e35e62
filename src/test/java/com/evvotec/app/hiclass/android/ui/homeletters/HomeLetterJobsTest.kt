package com.evvotec.app.hiclass.android.ui.homeletters

import android.content.Intent
import android.view.View
import android.widget.EditText
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.start.SessionOnStandIn
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job E 73: a parent subscribes to a school's e-letters for the child's class group. */
@RunWith(RobolectricTestRunner::class)
class HomeLetterJobsTest {
    private lateinit var s: SessionOnStandIn

    @After
    fun tearDown() = s.close()

    @Test
    fun parentSubscribesToTheClassGroupsLetters() {
        s = SessionOnStandIn("parent1")
        val school = s.send("GET", "/clazzes/${s.classId}")["school"].asJsonObject["currentId"].asString
        s.send("POST", "/elGroups", """{"schoolId":"$school","grade":"3","className":"2","elGroupStudentClassId":"g32"}""")
        // as the school's post list opens it
        val intent = Intent(s.host.app, HomeletterSubscriptionActivity::class.java)
            .putExtra("schoolName", "Local Elementary School").putExtra("schoolUuid", school)
        val a = s.open(intent, "3학년 2반")
        a.findViewById<EditText>(R.id.et_child_name)!!.setText("Park")
        a.findViewById<View>(R.id.btn_confirm)!!.performClick()
        assertTrue("no subscription reached the server", s.host.idle(5_000) {
            s.send("GET", "/elSubscriptions")["_embedded"].asJsonObject["elSubscriptions"].asJsonArray
                .any { it.asJsonObject["elGroupStudentClassId"].asString == "g32" && it.asJsonObject["studentName"].asString == "Park" }
        })
    }
}
