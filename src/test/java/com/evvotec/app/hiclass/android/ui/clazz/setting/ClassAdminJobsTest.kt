package com.evvotec.app.hiclass.android.ui.clazz.setting

import com.evvotec.app.hiclass.android.start.SessionOnStandIn
import com.evvotec.app.hiclass.android.ui.clazz.detail.TeacherSearchActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 40: the class's teachers, and a teacher found by login id added to the class. */
@RunWith(RobolectricTestRunner::class)
class ClassAdminJobsTest {
    private lateinit var s: SessionOnStandIn

    @After
    fun tearDown() = s.close()

    @Test
    fun teacherFoundByLoginIdIsAddedToTheClass() {
        s = SessionOnStandIn("teacher1")
        val han = s.post("/users", """{"loginId":"teacher2","userName":"Teacher Han","userType":"TEACHER","userSns":"iScream","userMobile":"01012345678"}""")["currentId"].asString
        s.openClass()
        s.openMenu()
        s.tap("ll_class_setting")
        assertTrue(s.tap("cl_admin_setting") is ClassAdminSettingActivity)
        assertTrue("the class's teachers: ${s.texts()}", s.sees("Teacher Kim"))

        assertTrue(s.tap("btn_add_teacher") is TeacherSearchActivity)
        s.type("et_search", "teacher2")
        s.tap("btn_toolbar_search")
        assertTrue("search results: ${s.texts()}", s.sees("Teacher Han"))
        s.tap("btn_add")
        s.tapText(s.host.app.getString(com.evvotec.app.hiclass.android.R.string.yes))

        assertTrue("back on the teachers: ${s.host.top}", s.host.idle(10_000) { s.host.top is ClassAdminSettingActivity })
        assertTrue("the class's teachers: ${s.texts()}", s.sees("Teacher Han"))
        val sub = s.records("clazzSubscribes").single { it.toString().contains(han) }
        assertEquals("MANAGER", sub["memberRole"].asString)
    }
}
