/*
 * Describes the JSON shape of a paged list of class subscriptions and turns each entry into a
 * ClassSubscribeViewsModel. Response carries the embedded list plus links and page data, and each
 * ClassSubscribe maps itself through mapper, building a display name, a school URL, a self link
 * and a profile image.
 */
package com.evvotec.app.hiclass.android.refactoring.api.response

import com.evvotec.app.hiclass.android.net.HICLASS_API_DOMAIN
import com.evvotec.app.hiclass.android.net.model.MemberRole
import com.evvotec.app.hiclass.android.net.model.UserType
import com.evvotec.app.hiclass.android.refactoring.model.ClassSubscribeViewsModel

class PostClassSubscribeViews {
    data class Response(
        val _embedded: Embedded? = null,
        val _links: LinksResponse? = null,
        val page: PageResponse? = null
    ) {
        data class ClassSubscribe(
            val classGrade: String? = null,
            val classBan: String? = null,
            val classSchoolId: String? = null,
            val memberRole: MemberRole?,
            val userType: UserType? = null,
            val userId: String? = null,
            val memberChildName: String? = null,
            val userName: String? = null, //학부모 이름
            val userPhoto: String? = null,
            val insertedTimestamp: Long? = null,
            val memberClassNumber: Int? = null,
            val _links: LinksResponse? = null
        ) : BaseResponse<ClassSubscribeViewsModel?>() {
            /**
             * Passes memberRole, userType, the ids and the names through unchanged; only name,
             * schoolId, selfLink and userImage are derived here.
             */
            override fun mapper(): ClassSubscribeViewsModel {
                val name =
                    if (classGrade.isNullOrBlank() || classGrade == "ANY") //학년 정보가 없거나 ANY 이면 '반'만 표기
                        // Grade "3" and ban "2" give "3학년 2"; a blank or "ANY" grade gives "2". A
                        // null ban is left blank.
                        classBan ?: "" else "${classGrade}학년 ${classBan ?: ""}"
                // A null classSchoolId is not checked, so it ends up as the text null inside the
                // path.
                val schoolId = "$HICLASS_API_DOMAIN/schools/$classSchoolId"
                // With no self link the safe-call chain yields null, and toString turns that into
                // the text "null" rather than an empty string.
                val selfLink = _links?.self?.href.toString()
                // A null or blank photo falls back to a fixed default profile image address.
                val userImage = if (userPhoto.isNullOrBlank()) "https://cdn.example/static/images/user_profile_default.png" else userPhoto
                return ClassSubscribeViewsModel(
                    name,
                    schoolId,
                    selfLink,
                    memberRole,
                    insertedTimestamp,
                    userType,
                    memberClassNumber,
                    userId,
                    memberChildName,
                    userName,
                    userImage
                )
            }
        }

        data class Embedded(
            val clazzSubscribeViews: List<ClassSubscribe>?
        )
    }
}
