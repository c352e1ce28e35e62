/*
 * Runs the class settings screens as a teacher and checks each change in the server's class or
 * subscription records. Both tests reach settings in the same order: open the class, open its
 * menu, tap the class-setting row, then pick the screen.
 */
package com.evvotec.app.hiclass.android.ui.clazz.setting

import android.widget.NumberPicker
import android.widget.TextView
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.start.SessionOnStandIn
import com.evvotec.app.hiclass.android.ui.clazz.detail.TeacherSearchActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The class's name edited, and the class's teachers, a teacher found by login id added to the class. */
@RunWith(RobolectricTestRunner::class)
class ClassAdminJobsTest {
    /**
     * Each test assigns it before anything else, because tearDown reads it and reading an
     * unassigned lateinit property throws.
     */
    private lateinit var s: SessionOnStandIn

    @After
    fun tearDown() = s.close()

    @Test
    fun teacherRenamesTheClass() {
        s = SessionOnStandIn("teacher1")
        s.openClass()
        s.openMenu()
        s.tap("ll_class_setting")
        assertTrue(s.tapText(s.host.app.getString(R.string.class_info)) is ClassManagerInfoActivity)
        assertTrue("the class's name: ${s.texts()}", s.host.idle(5_000) { (s.view("et_input_class_name") as TextView).text.isNotEmpty() })
        // The name is emptied first so that leaving is refused with the not-empty popup. The
        // confirm tap closes that popup before the valid name is typed.
        s.type("et_input_class_name", "")
        s.tap("iv_back") // leaving saves the class's info
        assertTrue("an empty name is not refused: ${s.texts()}", s.sees(s.host.app.getString(R.string.popup_message_class_ban_not_empty)))
        s.tapText(s.host.app.getString(R.string.confirm))
        s.type("et_input_class_name", "Sunflowers")
        s.tap("tv_input_grade")
        (s.view("num_picker") as NumberPicker).value = 1 // the second grade
        s.tap("btn_yes")
        s.tap("iv_back")
        // A local function, so every poll fetches the class again. The condition below calls it
        // twice per check.
        fun saved() = s.send("GET", "/clazzes/${s.classId}")
        assertTrue("not saved: ${saved()}", s.host.idle(5_000) { saved()["classBan"].asString == "Sunflowers" && saved()["classGrade"].asString == "2" })
    }

    @Test
    fun teacherFoundByLoginIdIsAddedToTheClass() {
        s = SessionOnStandIn("teacher1")
        // The second teacher is created directly on the server. Its currentId is used at the end
        // to pick that teacher's subscription record.
        val han = s.post("/users", """{"loginId":"teacher2","userName":"Teacher Han","userType":"TEACHER","userSns":"iScream","userMobile":"01012345678"}""")["currentId"].asString
        s.openClass()
        s.openMenu()
        s.tap("ll_class_setting")
        assertTrue(s.tap("cl_admin_setting") is ClassAdminSettingActivity)
        assertTrue("the class's teachers: ${s.texts()}", s.sees("Teacher Kim"))

        assertTrue(s.tapText(s.host.app.getString(R.string.class_admin_add_teacher)) is TeacherSearchActivity)
        // A login id with no match comes first, so the empty-list message is checked before the
        // real search.
        s.type("et_search", "nobody")
        s.tap("btn_toolbar_search")
        assertTrue("no match: ${s.texts()}", s.sees(s.host.app.getString(R.string.empty_teacher_search_list)))
        s.type("et_search", "teacher2")
        s.tap("btn_toolbar_search")
        assertTrue("search results: ${s.texts()}", s.sees("Teacher Han"))
        s.tap("btn_add")
        s.tapText(s.host.app.getString(R.string.yes))

        assertTrue("back on the teachers: ${s.host.top}", s.host.idle(10_000) { s.host.top is ClassAdminSettingActivity })
        assertTrue("the class's teachers: ${s.texts()}", s.sees("Teacher Han"))
        // single() fails unless exactly one subscription record mentions the new teacher's id.
        val sub = s.records("clazzSubscribes").single { it.toString().contains(han) }
        assertEquals("MANAGER", sub["memberRole"].asString)
    }
}
