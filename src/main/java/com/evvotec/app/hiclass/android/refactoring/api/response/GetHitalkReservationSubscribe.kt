/*
 * Turns the reservation subscription response into ReservationSubscribeModel objects. Response
 * wraps an Embedded object that holds the subscriber list. Each Subscribe maps itself through
 * mapper(), which fills defaults and takes its display label from displayUserName().
 */
package com.evvotec.app.hiclass.android.refactoring.api.response

import androidx.annotation.Keep
import com.evvotec.app.hiclass.android.net.model.MemberRole
import com.evvotec.app.hiclass.android.net.model.UserType
import com.evvotec.app.hiclass.android.refactoring.hitlak.reserve.ReservationSubscribeModel

class GetHitalkReservationSubscribe {
    @Keep
    data class Response(
        val _embedded: Embedded,
    ) {
        @Keep
        data class Embedded(
            private val subscribes: List<Subscribe>,
        ) {
            fun getSubscribes(): List<Subscribe> {
                return subscribes
            }
        }

        @Keep
        data class Subscribe(
            val userId: String,
            val userName: String?,
            val memberChildName: String?,
            val memberRole: MemberRole?,
            val userType: UserType?,
            val thumbnailPath: String?,
        ) : BaseResponse<ReservationSubscribeModel>() {
            /**
             * A null userType falls back to STUDENT, a null memberRole to MEMBER and a null
             * thumbnail to an empty string, so the model gets no nulls.
             */
            override fun mapper(): ReservationSubscribeModel =
                ReservationSubscribeModel(
                    userId = userId,
                    userType = userType ?: UserType.STUDENT,
                    memberRole = memberRole ?: MemberRole.MEMBER,
                    displayUserName = displayUserName(),
                    thumbnailPath = thumbnailPath ?: "",
                )


            /**
             * Owners and managers get the name followed by 선생님. A member with a child name gets
             * the child name, a role word, then the user name in brackets: child A, user B and
             * STUDENT give "A 학생(B)". A missing name becomes "unknown".
             */
            fun displayUserName(): String {
                return when (memberRole) {
                    MemberRole.OWNER,
                    MemberRole.MANAGER,
                    -> "${userName ?: "unknown"} 선생님"
                    // A null role skips this branch and shows the plain name, even though mapper()
                    // stores it as MEMBER.
                    MemberRole.MEMBER -> {
                        if (memberChildName == null) {
                            userName ?: "unknown"
                        } else {
                            when (userType) {
                                UserType.STUDENT -> "$memberChildName 학생($userName)"
                                UserType.TEACHER -> "$memberChildName 학부모($userName)"
                                UserType.PARENTS -> "$memberChildName 학부모($userName)"
                                else -> userName ?: "unknown"
                            }
                        }
                    }
                    else -> userName ?: "unknown"
                }
            }
        }
    }
}
