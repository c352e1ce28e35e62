/*
 * Holds the data shown for a class subscription and builds a display name from the member's role,
 * user type and child name, using "unknown" when the user name is missing.
 */
package com.evvotec.app.hiclass.android.refactoring.model

import com.evvotec.app.hiclass.android.net.model.MemberRole
import com.evvotec.app.hiclass.android.net.model.UserType

data class ClassSubscribeViewsModel(
    val classGradeBan: String,
    val schoolUrl: String,
    val subscribeUrl: String,
    val memberRole: MemberRole?,
    val classInsertedTimestamp: Long?,
    val userType: UserType?,
    val memberClassNumber: Int?,
    val userId: String? = null,
    val memberChildName: String? = null,
    val userName: String? = null,
    val userPhoto: String
) {
    /**
     * isNew only reorders member labels that have a child name, e.g. child Mina, user Lee, STUDENT
     * gives "Mina 학생(Lee)" instead of "Lee (Mina 학생)".
     */
    fun displayUserName(isNew: Boolean = false): String {

        return when(memberRole){
            MemberRole.OWNER, MemberRole.MANAGER -> "${userName ?: "unknown"} 선생님"
            MemberRole.MEMBER -> {
                // Without a child name, members show only the user name, whatever their user type.
                if(memberChildName == null){
                    return userName ?: "unknown"
                }

                var result = "unknown"

                // TEACHER and PARENTS share the 학부모 label, and any other or null type uses the
                // plain user name.
                when(userType){
                    UserType.TEACHER, UserType.PARENTS -> {
                        result = if(isNew)
                            "$memberChildName 학부모($userName)"
                        else
                            "$userName ($memberChildName 학부모)"
                    }
                    UserType.STUDENT -> {
                        result =  if(isNew)
                            "$memberChildName 학생($userName)"
                        else
                            "$userName ($memberChildName 학생)"
                    }
                    else -> {
                        result =  userName ?: result
                    }
                }

                return result

            }
            else -> {
                // A null role also lands here.
                userName ?: "unknown"
            }
        }
    }
}
