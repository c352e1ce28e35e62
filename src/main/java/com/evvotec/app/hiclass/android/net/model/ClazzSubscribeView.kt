/*
 * Holds one class-membership record that joins member, user, class, school and feature-flag
 * fields, plus mutable UI state such as title rows, check marks and icons. Nearly every field is
 * nullable and defaults to null, so partial payloads still construct. mapper rewrites three name
 * fields in place through toHtml and then toEmojiString; calling it twice converts already
 * converted text again.
 */
package com.evvotec.app.hiclass.android.net.model

import com.evvotec.app.hiclass.android.ui.toEmojiString
import com.evvotec.app.hiclass.android.ui.toHtml

/**
 * Because this is a data class, equals, hashCode and copy include the UI flags, so two records
 * differing only in checked are unequal; classApplyUsed alone defaults to true.
 */
data class ClazzSubscribeView(
        val memberChildName: String? = null,
        val memberClassNumber: String? = null,
    var memberStatus: String? = null,     var memberRole: String? = null,
    val userType: String? = null,
    var insertedTimestamp: Long? = null,
    val acceptedTimestamp: Long? = null,
    val specifiedTimestamp: Long? = null,
    val userId: String? = null,
    val userName: String? = null,
    val userPhoto: String? = null,
    val userSns: String? = null,
    var userMobile: String? = null,
    val insertedUserId: String? = null,
    val loginId: String? = null,
    val classId: String? = null,
    var className: String? = null,
    val classImagePath: String? = null,
    val classSchoolId: String? = null,
    val classStatus: String? = null,
    val classYear: String? = null,
    val classGrade: String? = null,
    var classBan: String? = null,
    val classInviteCode: String? = null,
    val classOwnerId: String? = null,
    var classOwnerName: String? = null,
    val classAlbumUsed: Boolean? = null,
    val classBoardUsed: Boolean? = null,
    val classAlbumCommentParentsUsed: Boolean? = null,
    val classAlbumCommentStudentUsed: Boolean? = null,
    val classAlbumParentsUsed: Boolean? = null,
    val classAlbumStudentUsed: Boolean? = null,
    val classBoardCommentParentsUsed: Boolean? = null,
    val classBoardCommentStudentUsed: Boolean? = null,
    val classBoardParentsUsed: Boolean? = null,
    val classBoardStudentUsed: Boolean? = null,
    val classNoteCommentParentsUsed: Boolean? = null,
    val classNoteCommentStudentUsed: Boolean? = null,
    val classNoteCommentUsed: Boolean? = null,
    val classNoteParentsUsed: Boolean? = null,
    val classNoteStudentUsed: Boolean? = null,
    val classNoteUsed: Boolean? = null,
    val schoolType: String? = null,
    val schoolName: String? = null,
    val currentId: String? = null,
    val _links: Linkz? = null,
    val classApplyUsed: Boolean? = true,
    var bTitle: Boolean = false,
    var strTitle: String? = null,
        var checked: Boolean = false,
        var bNewIcon: Boolean = false,
        var isClassManager: Boolean = false
) {

    // Mutates this instance rather than a copy and returns it for chaining, so every holder of the
    // reference sees the converted names.
    fun mapper() : ClazzSubscribeView {
        this.className = className?.toHtml()?.toEmojiString()
        this.classOwnerName = classOwnerName?.toHtml()?.toEmojiString()
        this.classBan = classBan?.toHtml()?.toEmojiString()
        return this
    }

    fun studentNumber(): Int {
        // "12" gives 12, while null, "" or "3a" give Int.MAX_VALUE, which places unnumbered
        // members last in an ascending sort.
        return memberClassNumber?.toIntOrNull() ?: Int.MAX_VALUE
    }

}
