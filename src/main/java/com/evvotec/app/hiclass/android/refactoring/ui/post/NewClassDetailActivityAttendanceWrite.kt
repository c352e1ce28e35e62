/*
 * Opens the attendance-writing bottom sheet for a class, passing the class id, the viewer's role
 * read from the activity and the ETC context.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.post

import com.evvotec.app.hiclass.android.net.model.MemberRole
import com.evvotec.app.hiclass.android.refactoring.ui.attendance.AttendanceWriteActivity
import com.evvotec.app.hiclass.android.refactoring.ui.attendance.AttendanceWriteBottomFragment

internal fun showAttendanceWriteSheet(
    activity: NewClassDetailActivity,
    classId: String
) {
    // A null role string becomes empty, which enumValueOf rejects just like an unknown name, so
    // both fall back to MEMBER.
    val memberRole = try {
        enumValueOf<MemberRole>(activity.m_strMemberRole ?: "")
    } catch (e: IllegalArgumentException) {
        MemberRole.MEMBER
    }
    AttendanceWriteBottomFragment.create(
        classId,
        memberRole,
        AttendanceWriteActivity.Companion.AttendanceWriteContext.ETC
    )
        .show(activity.supportFragmentManager, "AttendanceWriteBottomFragment")
}
