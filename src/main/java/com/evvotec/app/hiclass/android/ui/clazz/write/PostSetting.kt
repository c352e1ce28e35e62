/*
 * Holds the options chosen for a class post (flags, due date, selected date) and which audiences
 * it reaches. The nested Permission keeps one check flag and one enable flag for each of student,
 * parent and teacher, plus the target the post started with. fromPushTarget and
 * setEnablePermission fill it from a PostDto. toPushTarget and toUserType turn the check flags
 * back into a single target or a list of user types. copySetting overwrites one setting with
 * another's values in place, and both types are Serializable.
 */
package com.evvotec.app.hiclass.android.ui.clazz.write

import com.evvotec.app.hiclass.android.net.model.PostDto
import com.evvotec.app.hiclass.android.net.model.PostType
import com.evvotec.app.hiclass.android.net.model.PushTarget
import java.io.Serializable
import java.time.LocalDateTime

data class PostSetting(
    var isMustRead: Boolean = false,// 중요 글
    var isTopPin: Boolean = false, // 상단 고정
    var isHomework: Boolean = false, // 숙제
    var isSettingDueDay: Boolean = false, // 마감일 설정 유무
    var isNote: Boolean = false,
    var permission: Permission = Permission(),
    var dueDay: LocalDateTime? = null,
    var selectedDate: LocalDateTime? = null
) : Serializable {
    data class Permission(
        var isStudentCheck: Boolean = true,
        var isParentCheck: Boolean = true,
        var isTeacherCheck: Boolean = true,

        var isEnableStudent: Boolean = true,
        var isEnableParent: Boolean = true,
        var isEnableTeacher: Boolean = true,

        var originPushTarget: PushTarget = PushTarget.TEACHER,
    ) : Serializable {
        // 추가된 권한 가져오기
        fun getAddedPushType(): PushTarget? {
            // Compares the current checks with originPushTarget and returns only the audience
            // added beyond it. For example, origin TEACHER with student and parent both checked
            // gives ALL. isTeacherCheck is never consulted here.
            return when (originPushTarget) {
                PushTarget.TEACHER -> {
                    if (isStudentCheck && isParentCheck) {
                        PushTarget.ALL
                    } else if (isStudentCheck) {
                        PushTarget.STUDENT
                    } else if (isParentCheck) {
                        PushTarget.PARENTS
                    } else null
                }

                PushTarget.PARENTS -> {
                    if (isStudentCheck) PushTarget.STUDENT else null
                }

                PushTarget.STUDENT -> {
                    if (isParentCheck) PushTarget.PARENTS else null
                }

                else -> null
            }
        }
        // 추가된 권한 있는지 확인
        fun hasAddedPushType(): Boolean {
            // Returns true in exactly the cases where getAddedPushType returns a non-null target,
            // so the two must be changed together.
            return when (originPushTarget) {
                PushTarget.TEACHER -> isStudentCheck || isParentCheck
                PushTarget.PARENTS -> isStudentCheck
                PushTarget.STUDENT -> isParentCheck
                else -> false
            }
        }

        fun toPushTarget(postType: PostType? = null): PushTarget? {
            // Branch order decides the result. PostType.NONE yields null before any flag is read.
            // ALL needs all three checks. If parent and student are checked but teacher is not,
            // the result is PARENTS, not STUDENT. No checks at all falls back to TEACHER.
            return when {
                postType == PostType.NONE -> null
                isStudentCheck && isParentCheck && isTeacherCheck -> PushTarget.ALL
                isParentCheck -> PushTarget.PARENTS
                isStudentCheck -> PushTarget.STUDENT
                else -> PushTarget.TEACHER
            }
        }

        fun toUserType(postType: PostType?): ArrayList<String>? {
            // Every non-null result includes "TEACHER". The result is null only when toPushTarget
            // returns null, which means postType is NONE.
            return when (toPushTarget(postType)) {
                PushTarget.TEACHER -> arrayListOf("TEACHER")
                PushTarget.PARENTS -> arrayListOf("TEACHER", "PARENTS")
                PushTarget.STUDENT -> arrayListOf("TEACHER", "STUDENT")
                PushTarget.ALL -> arrayListOf("TEACHER", "PARENTS", "STUDENT")
                else -> null
            }
        }

        fun setEnablePermission(dto: PostDto) {
            // A null board disables both parents and students. isEnableTeacher is left as it was.
            isEnableParent = dto.board?.isReadParents ?: false
            isEnableStudent = dto.board?.isReadStudent ?: false
            fromPushTarget(dto.pushTarget)
        }

        fun fromPushTarget(target: String?) {
            // A null or unrecognised target leaves all checks unchanged. "STUDENT" and "PARENTS"
            // do not touch isTeacherCheck, so it keeps its previous value.
            when (target) {
                "STUDENT" -> {
                    isStudentCheck = true
                    isParentCheck = false
                }

                "TEACHER" -> {
                    isTeacherCheck = true
                    isStudentCheck = false
                    isParentCheck = false
                }

                "PARENTS" -> {
                    isParentCheck = true
                    isStudentCheck = false
                }

                "ALL" -> {
                    isParentCheck = true
                    isStudentCheck = true
                    isTeacherCheck = true
                }

            }
        }


    }


    companion object {
        /**
         * Writes the values of copy into original field by field rather than replacing the object,
         * so existing references to original and its permission see the new values. isNote and
         * permission.originPushTarget are not copied.
         */
        fun copySetting(original: PostSetting, copy: PostSetting) {
            original.isMustRead = copy.isMustRead
            original.isTopPin = copy.isTopPin
            original.isHomework = copy.isHomework
            original.isSettingDueDay = copy.isSettingDueDay
            original.dueDay = copy.dueDay
            original.permission.isStudentCheck = copy.permission.isStudentCheck
            original.permission.isTeacherCheck = copy.permission.isTeacherCheck
            original.permission.isParentCheck = copy.permission.isParentCheck
            original.permission.isEnableParent = copy.permission.isEnableParent
            original.permission.isEnableStudent = copy.permission.isEnableStudent
            original.permission.isEnableTeacher = copy.permission.isEnableTeacher
            original.selectedDate = copy.selectedDate
        }
    }
}
