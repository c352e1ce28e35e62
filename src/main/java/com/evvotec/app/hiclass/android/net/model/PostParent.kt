/*
 * Models the parent record of a post: who inserted and updated it, class settings and feature
 * flags, school and owner details, and info fields. It also derives a display name for the class
 * from its grade and ban.
 */
package com.evvotec.app.hiclass.android.net.model

import com.evvotec.app.hiclass.android.ui.toEmojiString
import com.evvotec.app.hiclass.android.ui.toHtml

/**
 * Every property defaults to null, so an instance can be built from any subset of fields;
 * originClassName, className and currentId can be changed after construction.
 */
data class PostParent(
    val insertedUser: RegUser? = null,
    val insertedAddress: String? = null,
    val insertedTimestamp: String? = null,
    val updatedUser: RegUser? = null,
    val updatedAddress: String? = null,
    val updatedTimestamp: String? = null,
    var originClassName: String? = null,
    var className: String? = null,
    val classYear: String? = null,
    val classGrade: String? = null,
    val classBan: String? = null,
    val classImagePath: String? = null,
    val classStatus: String? = null,
    val noteUsed: Boolean? = null,
    val noteParentsUsed: Boolean? = null,
    val noteStudentUsed: Boolean? = null,
    val noteCommentUsed: Boolean? = null,
    val noteCommentParentsUsed: Boolean? = null,
    val noteCommentStudentUsed: Boolean? = null,
    val albumUsed: Boolean? = null,
    val albumCommentUsed: Boolean? = null,
    val boardUsed: Boolean? = null,
    val boardCommentUsed: Boolean? = null,
    val school: PostParentSchool? = null,
    val classOwner: PostParentOwner? = null,
    val schoolName: String? = null,
    val schoolArea: String? = null,
    val schoolType: String? = null,
    val schoolImagePath: String? = null,
    val infoTitle: String? = null,
    val infoType: String? = null,
    val infoStatus: String? = null,
    var currentId: String? = null,
    val name: String? = null,
    val cpImagePath: String? = null,
    val parentName: String? = null,
    val infoImagePath: String? = null
) {
    /**
     * This is recomputed on each read and, being declared in the body, is left out of the data
     * class's equals, hashCode and copy.
     */
    val clazzName: String?
        get() {
            // Grade "3" with ban "2" gives "3학년 2", and grade "3" with no ban gives "3학년". Grade
            // "ANY" or a null grade falls back to the ban alone, which may be null.
            val clazzName:String? = if (this.classGrade == "ANY") {
                this.classBan
            } else if (this.classGrade != null && this.classBan == null) {
                this.classGrade + "학년"
            } else if (this.classGrade != null && this.classBan != null) {
                this.classGrade + "학년" + " " + this.classBan
            } else {
                this.classBan
            }

            // A null name stays null; otherwise it is passed through toHtml and then
            // toEmojiString.
            return clazzName?.toHtml()?.toEmojiString()
        }
}
