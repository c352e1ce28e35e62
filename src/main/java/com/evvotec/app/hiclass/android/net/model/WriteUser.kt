/*
 * Holds nullable user and class fields and derives an activation status and a display class name
 * from them.
 */
package com.evvotec.app.hiclass.android.net.model

import com.evvotec.app.hiclass.android.ui.toEmojiString

data class WriteUser(
        var userId    : String? = null,
        var userName  : String? = null,
        var userPhoto : String? = null,
        var memberChildName : String? = null,
        var userType : String? = null,
        var memberRole : String? = null,
        var className : String? = null,
        var schoolName: String?    = null,
        var memberUserName: String? = null,
        var memberUserType: String? = null,
        val classBan : String? = null,
        val classGrade : String? = null
) {
        /**
         * The status depends only on whether memberRole is non-null.
         */
        fun getUserStatus() = if (memberRole != null) "ACTIVATE" else "DEACTIVATE"
        fun getClazzName(): String? {

                // With classGrade "3" and a null classBan, the result is "3학년". A null grade
                // returns classBan unconverted, and "ANY" drops the grade prefix.
                return when (classGrade) {
                        "ANY" -> classBan?.toEmojiString()
                        null -> classBan
                        else -> {
                                classBan?.toEmojiString()?.let { "${classGrade}학년 $it" } ?: "${classGrade}학년"
                        }
                }
        }
}
