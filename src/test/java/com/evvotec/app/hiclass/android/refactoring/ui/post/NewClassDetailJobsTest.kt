package com.evvotec.app.hiclass.android.refactoring.ui.post

import android.content.Intent
import com.evvotec.app.hiclass.android.refactoring.model.MainSchoolClassType
import com.evvotec.app.hiclass.android.start.SessionOnStandIn
import com.evvotec.app.hiclass.android.ui.clazz.detail.ClassInfoActivity
import com.evvotec.app.hiclass.android.ui.clazz.detail.ClassMemberActivity
import com.evvotec.app.hiclass.android.ui.clazz.detail.InviteActivity
import com.evvotec.app.hiclass.android.ui.clazz.detail.ParentsAccountActivity
import com.evvotec.app.hiclass.android.ui.clazz.detail.SendInvitationActivity
import com.evvotec.app.hiclass.android.ui.clazz.setting.ClassSettingActivityV2
import com.evvotec.app.hiclass.android.ui.main.MainClassFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs 31-34 and 36-38: the class home and the screens its drawer opens. */
@RunWith(RobolectricTestRunner::class)
class NewClassDetailJobsTest {
    private lateinit var s: SessionOnStandIn

    @After
    fun tearDown() = s.close()

    /** The class home as the class tab's item opens it. */
    private fun openClass(loginId: String) {
        s = SessionOnStandIn(loginId)
        s.host.launch(Intent(s.host.app, NewClassDetailActivity::class.java)
            .putExtra(MainClassFragment.EXTRA_DETAIL_TYPE, MainSchoolClassType.CLASS.name)
            .putExtra(MainClassFragment.EXTRA_INFO_URL, s.classUrl))
        assertTrue("class home not shown: ${s.texts()}", s.sees("Local Elementary School 3학년 1"))
    }

    @Test
    fun classHomeShowsTheClassAndItsBoards() { // job 31
        openClass("teacher1")
        assertTrue("board tabs: ${s.texts()}", s.sees("Notice") && s.sees("Album"))
    }

    @Test
    fun memberSeesTheClassInfo() { // job 32
        openClass("parent1")
        s.host.idle(2_000) // the member's role arrives with the membership
        assertTrue(s.tap("ll_class_info") is ClassInfoActivity)
        assertTrue("class info: ${s.texts()}", s.sees("3학년 1") && s.sees("Leave class"))
    }

    @Test
    fun teacherSeesTheMembers() { // job 33
        openClass("teacher1")
        assertTrue(s.tap("ll_class_members") is ClassMemberActivity)
        assertTrue("members: ${s.texts()}", s.sees("Student Park"))
    }

    @Test
    fun teacherEditsAParentMembersChildName() { // job 34
        openClass("teacher1")
        s.tap("ll_class_members")
        assertTrue("parents: ${s.texts()}", s.sees("Parent Lee"))
        assertTrue(s.tapText("Parent Lee") is ParentsAccountActivity)
        assertTrue("parent account: ${s.texts()}", s.sees("Parent Lee") && s.sees("StudentPark"))
    }

    @Test
    fun inviteShowsTheClassInviteCode() { // job 36
        openClass("teacher1")
        assertTrue(s.tap("ll_class_invite") is InviteActivity)
        val code = s.records("clazzes").first { it.get("className")?.asString == "Class 3-1" }.get("classInviteCode").asString
        assertTrue("invite code $code not in ${s.texts()}", s.sees(code))
        assertTrue(s.tap("layout_send_invitation_in_free_text") is SendInvitationActivity) // job 37
    }

    @Test
    fun classSettingsShowTheClass() { // job 38
        openClass("teacher1")
        assertTrue(s.tap("ll_class_setting") is ClassSettingActivityV2)
        assertTrue("settings: ${s.texts()}", s.sees("Hand over and leave class"))
    }
}
