/*
 * Describes the list of users who read a post and maps each ReadUser to a PostReadUserModel
 * through its BaseResponse mapper. Missing values are passed through as null, with two exceptions.
 * The user type falls back to TEACHER, and the photo falls back to a default image URL.
 */
package com.evvotec.app.hiclass.android.refactoring.api.response

import com.evvotec.app.hiclass.android.net.model.DeviceType
import com.evvotec.app.hiclass.android.net.model.Linkz
import com.evvotec.app.hiclass.android.net.model.RegUser
import com.evvotec.app.hiclass.android.net.model.UserType
import com.evvotec.app.hiclass.android.refactoring.model.PostReadUserModel

class PostReadUsers {
    data class Response(
        val _embedded: Embedded?
    ) {
        data class Embedded(
            val postReadUsers: List<ReadUser>?
        )

        data class ReadUser(
            val insertedTimestamp: Long?,
            val deviceType: DeviceType?,
            val user: RegUser?,
            val _links: Linkz?
        ) : BaseResponse<PostReadUserModel>() {
            override fun mapper(): PostReadUserModel {
                // Any name that is not a UserType constant makes valueOf throw
                // IllegalArgumentException, which is caught and turned into TEACHER. This includes
                // the fallback used when user or userType is missing.
                val type = try {
                    UserType.valueOf(user?.userType ?: "")
                } catch (e: IllegalArgumentException) {
                    UserType.TEACHER
                }
                return PostReadUserModel(
                    userType = type,
                    userName = user?.userName,
                    deviceType = deviceType,
                    insertedTimestamp = insertedTimestamp,
                    userCurrentId = user?.currentId,
                    userPhoto = user?.userPhoto.isNullOrBlank().let {
                        // Null or blank photos get the default URL. Otherwise userPhoto is
                        // non-null, so the elvis on the next line never applies.
                        if (it) "https://download.app.example/static/images/user_profile_default.png"
                        else user?.userPhoto ?: "https://download.app.example/static/images/user_profile_default.png"
                    }
                )
            }
        }
    }
}
