/*
 * Drives the app's Class tab under Robolectric through a SessionOnStandIn, which taps views by
 * their id names, types text, posts and reads server records, and waits on its host until a
 * condition holds. Each test opens its own session as a parent or a teacher account, walks the
 * screens in order, and then reads the stored records to check what the screens sent. After each
 * tap, the test checks the result against the activity that step should lead to before going on.
 * Every test must set the shared session, since tearDown closes it after each test.
 */
package com.evvotec.app.hiclass.android.ui.clazz.detail

import android.widget.NumberPicker
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.refactoring.ui.more.MyClassSchoolActivity
import com.evvotec.app.hiclass.android.start.SessionOnStandIn
import com.google.android.material.textfield.TextInputLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** From the Class tab: all my classes and schools, create a class in a school found by the search and invite by text message, join one with its invite code. */
@RunWith(RobolectricTestRunner::class)
class ClassJoinJobsTest {
    /**
     * The field is lateinit, so tearDown would throw UninitializedPropertyAccessException if a
     * test ended before assigning it.
     */
    private lateinit var s: SessionOnStandIn

    @After
    fun tearDown() = s.close()

    @Test
    fun parentSeesAllClassesAndSchools() {
        s = SessionOnStandIn("parent1")
        s.tap("btn_navi_class")
        assertTrue(s.tap("btn_show_all") is MyClassSchoolActivity)
        assertTrue("classes: ${s.texts()}", s.sees("Local Elementary School 3학년 1") && s.sees("Teacher Kim"))
        assertTrue("counts: ${s.texts()}", s.sees("Classes 1") && s.sees("Schools 1"))
    }

    /** The Class tab's search: the schools found come into the Schools tab's list as rows added at its end. */
    @Test
    fun schoolsFoundAreAddedToTheList() {
        s = SessionOnStandIn("parent1")
        s.tap("btn_navi_class")
        val search = s.tap("btn_search_class") as ClassSearchActivity
        val added = mutableListOf<Pair<Int, Int>>()
        // The observer is registered before the search runs, so it records only the insertions
        // that this search causes, each one as a start position and a row count.
        search.mSchoolListFragment.mSchoolListAdapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { added += positionStart to itemCount }
        })
        s.type("et_search", "Local")
        s.tap("btn_toolbar_search")
        // This passes only on one insertion of one row at position 0, meaning the single matching
        // school is appended to an empty list. A refresh through notifyDataSetChanged reports no
        // inserted range, so it would fail this check.
        assertTrue("rows added: $added", s.host.idle(10_000) { added == listOf(0 to 1) })
    }

    @Test
    fun teacherCreatesAClassInTheSchoolFound() {
        s = SessionOnStandIn("teacher1")
        s.tap("btn_navi_class")
        assertTrue(s.tap("btn_create_class") is CreateNewClassActivity)
        assertTrue(s.tap("tv_input_school") is SchoolSearchActivity)
        s.type("et_search", "Local")
        s.tap("btn_toolbar_search")
        assertTrue("schools: ${s.texts()}", s.sees("Local Elementary School"))
        assertTrue(s.tapRow("rv_list", 0) is CreateNewClassActivity)
        assertEquals("Local Elementary School", (s.view("tv_input_school") as android.widget.TextView).text.toString())

        s.tap("tv_grade_input")
        (s.view("num_picker") as NumberPicker).value = 0 // the first grade
        s.tap("btn_yes")
        s.type("et_class_name", "Sunflowers")
        s.tap("btn_do_save")
        assertTrue("class not created", s.host.idle(10_000) { s.records("clazzes").any { it.get("className")?.asString?.contains("Sunflowers") == true } })
        val created = s.records("clazzes").first { it.get("className").asString.contains("Sunflowers") }
        // The stored class name joins the school name, the grade and the typed name: "Local
        // Elementary School", "1학년" and "Sunflowers".
        assertEquals("Local Elementary School 1학년 Sunflowers", created.get("className").asString)
        // The new class must point at the first stored school, the one picked in the search.
        assertEquals(s.records("schools").first().get("currentId").asString, created.getAsJsonObject("school").get("currentId").asString)
        assertTrue("after the class is made: ${s.host.top}", s.host.idle(5_000) { s.host.top is ClassCreateCompleteActivity })
        assertTrue(s.tapText(s.host.app.getString(R.string.invitation_send_sms)) is SendInvitationActivity) // for the new class
    }

    @Test
    fun teacherPicksGradeSixThenAMiddleSchool() {
        s = SessionOnStandIn("teacher1")
        s.post("/schools", """{"schoolName":"Local Middle School","schoolType":"MIDDLE","schoolStatus":"ACTIVATE"}""")
        s.tap("btn_navi_class")
        assertTrue(s.tap("btn_create_class") is CreateNewClassActivity)
        s.tap("tv_grade_input")
        (s.view("num_picker") as NumberPicker).value = 5 // 6학년, which a middle school has not
        s.tap("btn_yes")
        assertTrue(s.tap("tv_input_school") is SchoolSearchActivity)
        s.type("et_search", "Middle")
        s.tap("btn_toolbar_search")
        assertTrue("schools: ${s.texts()}", s.sees("Local Middle School"))
        assertTrue(s.tapRow("rv_list", 0) is CreateNewClassActivity)
        s.type("et_class_name", "Maples")
        s.tap("btn_do_save")
        assertTrue("class not created", s.host.idle(10_000) { s.records("clazzes").any { it.get("className")?.asString?.contains("Maples") == true } })
        // After a middle school is picked with grade 6 chosen, no grade is left shown, and the
        // class is stored with classGrade "ANY".
        assertEquals("ANY", s.records("clazzes").first { it.get("className").asString.contains("Maples") }.get("classGrade").asString) // the grade shown then: none
    }

    @Test
    fun parentJoinsAClassWithItsInviteCode() {
        s = SessionOnStandIn("parent1")
        val school = s.records("schools").first().get("currentId").asString
        // The class is made directly on the server, so its invite code comes from the server's
        // answer rather than from any screen.
        val other = s.post("/clazzes", """{"className":"Class 4-2","classYear":"2026","classGrade":"4","classBan":"2","school":"$school"}""")
        val code = other.get("classInviteCode").asString

        s.tap("btn_navi_class")
        assertTrue(s.tap("btn_join_class") is JoinClassCodeActivity)
        assertTrue(s.tapToolbarBack() !is JoinClassCodeActivity) // its Back leaves the screen
        assertTrue(s.tap("btn_join_class") is JoinClassCodeActivity)
        // getLocationInWindow fills the two-slot array with the box's x and y, read here for boxes
        // 0 through 7.
        val boxes = (0..7).map { IntArray(2).also(s.view("et_code_input_$it")::getLocationInWindow).toList() } // the code's boxes side by side in one row
        // All eight boxes must share one y, and their x values must rise strictly.
        // sorted().distinct() equals the original list only when no two x values are equal and
        // none decrease.
        assertTrue("code boxes at $boxes", boxes.map { it[1] }.toSet().size == 1 && boxes.map { it[0] } == boxes.map { it[0] }.sorted().distinct())
        assertTrue("the class part shows before a lookup", !s.view("tv_check_class_info").isShown && !s.view("et_name").isShown && !s.view("btn_sign_up_completed").isShown)
        // Each character of the code goes into the box with the same index, set directly on the
        // EditText inside that TextInputLayout.
        code.forEachIndexed { i, c -> (s.view("et_code_input_$i") as TextInputLayout).editText!!.setText(c.toString()) }
        s.pressKeyboardAction("et_code_7") // Done on the last box looks the code up
        assertTrue("class not found by its code: ${s.texts()}", s.sees("Class 4-2", 10_000))
        // After the lookup the submit button shows, and no class-number field appears for a
        // parent.
        assertTrue("after the lookup", s.view("btn_sign_up_completed").isShown && !s.view("et_number").isShown) // a parent gives no class number
        s.type("et_name", "Student Park")
        s.tap("btn_sign_up_completed")
        val classId = other.get("currentId").asString
        assertTrue("no membership", s.host.idle(10_000) {
            // A membership is matched by a substring search of the JSON text of its clazz and user
            // fields, against the class id and the signed-in user's uuid.
            s.records("clazzSubscribes").any { it.get("clazz")?.toString()?.contains(classId) == true && it.get("user")?.toString()?.contains(MyInfo.instance.uuid!!) == true }
        })
    }
}
