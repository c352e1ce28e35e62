package com.evvotec.app.hiclass.android.ui.clazz.detail

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.start.SessionOnStandIn
import com.google.android.material.textfield.TextInputLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs 27 and 29: create a class in the school chosen, join one with its invite code. */
@RunWith(RobolectricTestRunner::class)
class ClassJoinJobsTest {
    private lateinit var s: SessionOnStandIn

    @After
    fun tearDown() = s.close()

    @Test
    fun teacherCreatesAClassInTheSchoolChosen() { // job 27
        s = SessionOnStandIn("teacher1")
        val create = s.host.launch(Intent(s.host.app, CreateNewClassActivity::class.java))
        // The school field opens the school search on touch.
        val field = s.view("tv_input_school")
        val now = SystemClock.uptimeMillis()
        field.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        field.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1f, 1f, 0))
        val request = org.robolectric.Shadows.shadowOf(create).peekNextStartedActivityForResult().intent
        assertEquals(SchoolSearchActivity::class.java.name, request.component?.className)
        // The school the search screen hands back (its result extras), for the seeded school.
        val school = s.records("schools").first()
        val found = Intent().putExtra("result_search_school_name", school.get("schoolName").asString)
            .putExtra("result_search_school_info", "${s.server.baseUrl()}/schools/${school.get("currentId").asString}")
            .putExtra("result_search_school_type", school.get("schoolType").asString)
        org.robolectric.Shadows.shadowOf(create).receiveResult(request, android.app.Activity.RESULT_OK, found)
        s.host.idle(300)
        assertEquals("Local Elementary School", (s.view("tv_input_school") as android.widget.TextView).text.toString())

        s.type("tv_grade_input", "1학년") // the first grade, chosen by default
        s.type("et_class_name", "Sunflowers")
        s.view("btn_do_save").performClick()
        assertTrue("class not created", s.host.idle(10_000) { s.records("clazzes").any { it.get("className")?.asString?.contains("Sunflowers") == true } })
        val created = s.records("clazzes").first { it.get("className").asString.contains("Sunflowers") }
        assertEquals("Local Elementary School 1학년 Sunflowers", created.get("className").asString)
    }

    @Test
    fun parentJoinsAClassWithItsInviteCode() { // job 29
        s = SessionOnStandIn("parent1")
        val school = s.records("schools").first().get("currentId").asString
        val other = s.post("/clazzes", """{"className":"Class 4-2","classYear":"2026","classGrade":"4","classBan":"2","school":"$school"}""")
        val code = other.get("classInviteCode").asString

        s.host.launch(Intent(s.host.app, JoinClassCodeActivity::class.java))
        code.forEachIndexed { i, c -> (s.view("et_code_input_$i") as TextInputLayout).editText!!.setText(c.toString()) }
        s.view("btn_confirm").performClick()
        assertTrue("class not found by its code: ${s.texts()}", s.host.idle(10_000) { s.view("btn_sign_up_completed").isShown })
        s.type("et_name", "Student Park")
        s.view("btn_sign_up_completed").performClick()
        val classId = other.get("currentId").asString
        assertTrue("no membership", s.host.idle(10_000) {
            s.records("clazzSubscribes").any { it.get("clazz")?.toString()?.contains(classId) == true && it.get("user")?.toString()?.contains(MyInfo.instance.uuid!!) == true }
        })
    }
}
