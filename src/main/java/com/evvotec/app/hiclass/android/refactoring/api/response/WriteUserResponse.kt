/*
 * Maps a writer's user and member details, all nullable, into a WriteUserModel through the
 * BaseResponse mapper, copying each value without conversion.
 */
package com.evvotec.app.hiclass.android.refactoring.api.response

import com.evvotec.app.hiclass.android.net.model.MemberRole
import com.evvotec.app.hiclass.android.net.model.UserType
import com.evvotec.app.hiclass.android.refactoring.model.WriteUserModel

data class WriteUserResponse(val memberRole: MemberRole?,
                             val memberUserName: String?,
                             val userName: String?,
                             val memberChildName: String?,
                             val userType: UserType?,
                             val memberUserType: UserType?,
                             val userPhoto: String?) : BaseResponse<WriteUserModel>() {
    override fun mapper(): WriteUserModel {
        // Arguments are positional and ordered differently from the fields above, with member
        // values first and userName after memberChildName, so both lists must be kept aligned.
        return WriteUserModel(memberRole, memberUserName, memberUserType, memberChildName, userName, userType, userPhoto)
    }
}
