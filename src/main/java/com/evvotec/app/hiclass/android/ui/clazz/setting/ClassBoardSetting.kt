/*
 * Holds one class's settings for its four boards (notes, homework, album and free board) plus the
 * attendance and absence toggles, and answers what each user type may see or write. BoardSetting
 * carries a board's on/off flags and three-role Permission triples for reading, writing, replying
 * and submitting. The outer methods route a user-type string ("PARENTS", "TEACHER", "STUDENT") and
 * a PostType to those flags. The change methods compare against another value and return 0 when
 * nothing changed, or 1 or -1 otherwise. Every field is var, so edits made through one reference
 * are seen by every holder of the same instance.
 */
package com.evvotec.app.hiclass.android.ui.clazz.setting

import com.evvotec.app.hiclass.android.net.model.PostType
import java.io.Serializable

/**
 * Every board starts off (use = false) and readable by all three roles. Notes and homework are
 * writable only by teachers, while album and free board are writable by all roles. Homework alone
 * also sets submitUsed for all roles.
 */
data class ClassBoardSetting(
    var useAbsenceAndExperiential: Boolean = true, //결석,체험학습
    var useAttendance: Boolean? = null, //출석

    var noteBoardSetting: BoardSetting = BoardSetting( //알림장 설정 저장을 위한
        use = false,
        permission = Permission(true, true, true),
        writePermission = Permission(false, false, true),
        useReply = false,
        writeReplyPermission = Permission(false, false, true)
    ),

    var homeworkBoardSetting: BoardSetting = BoardSetting( //가정학습 정보 저장
        use = false,
        permission = Permission(true, true, true),
        writePermission = Permission(false, false, true),
        useReply = true,
        writeReplyPermission = Permission(true, true, true),
        submitUsed = Permission(true, true, true)
    ),

    var albumBoardSetting: BoardSetting = BoardSetting( //사진첩 정보 저장
        use = false,
        permission = Permission(true, true, true),
        writePermission = Permission(true, true, true),
        useReply = false,
        writeReplyPermission = Permission(false, false, true)
    ),

    var freeBoardSetting: BoardSetting = BoardSetting( //자유게시판 정보 저장
        use = false,
        permission = Permission(true, true, true),
        writePermission = Permission(true, true, true),
        useReply = true,
        writeReplyPermission = Permission(true, true, true)
    )

) : Serializable {
    /**
     * These defaults apply only when a BoardSetting is built without arguments, and they differ
     * from the outer class's per-board defaults; for example, use is true here.
     */
    data class BoardSetting(
        var use: Boolean = true,
        var permission: Permission = Permission(),
        var writePermission: Permission = Permission(false, false, true),
        var useReply: Boolean = false,
        var writeReplyPermission: Permission = Permission(false, false, true),
        var useLike: Boolean = true,
        var submitUsed: Permission = Permission(false, false, true)
    ) :
        Serializable {
        /**
         * Teacher writing is fixed: this always returns false and isCheckWritePermissionForTeacher
         * always returns true, whatever the fields hold.
         */
        fun isEnableWritePermissionForTeacher(): Boolean {
            //선생님 작성 공통 활성화
            return false
        }

        fun isCheckWritePermissionForTeacher(): Boolean {
            return true
        }

        /**
         * For parents and students, enablement depends only on the board's use flag.
         */
        fun isEnableWritePermissionForParent(): Boolean {
            //학부모 이면서 활성화일때만 true
            return use
        }

        fun isEnableWritePermissionForStudent(): Boolean {
            //학생 이면서 활성화일때만 true
            return use
        }

        //학부모 작성 과 학생작성 값이 한개만 들어오는 게 아니라 같이 들어올때도있어서 활성화면서 체크가 true일때
        fun isCheckWritePermissionForParent(): Boolean {
            // The parent and student checks are independent, so both can be true at once. Each
            // needs use as well as its own bit, so use = false with isParentCheck = true gives
            // false.
            return isEnableWritePermissionForParent() && writePermission.isParentCheck
        }

        fun isCheckWritePermissionForStudent(): Boolean {
            return isEnableWritePermissionForStudent() && writePermission.isStudentCheck
        }

        // 선생님에게 댓글사용이 활성화면서 체크될때 true
        fun isEnableWriteReplyPermissionForTeacher(): Boolean {
            return false
        }

        /**
         * Teacher reply enablement is always false, while its check simply mirrors useReply.
         */
        fun isCheckWriteReplyPermissionForTeacher(): Boolean {
            return useReply
        }

        // 학부모에게 댓글사용이 활성화면서 체크될때 true
        fun isEnableWriteReplyPermissionForParent(): Boolean {
            return true
        }

        fun isCheckWriteReplyPermissionForParent(): Boolean {
            // useReply is also required here, so turning replies off reports false for parents
            // even if their reply bit stays set.
            return isEnableWriteReplyPermissionForParent() && writeReplyPermission.isParentCheck && useReply
        }

        // 학생에게 댓글사용이 활성화면서 체크될때 true
        fun isEnableWriteReplyPermissionForStudent(): Boolean {
            return true
        }

        fun isCheckWriteReplyPermissionForStudent(): Boolean {
            return isEnableWriteReplyPermissionForStudent() && writeReplyPermission.isStudentCheck && useReply
        }

        /**
         * Returns 0 when use, useReply, useLike and the write, reply and submit triples all match
         * setting; the read permission is not compared. Otherwise it returns -1 if this instance's
         * use is false, else 1. Example: this.use = true and setting differs only in useLike gives
         * 1.
         */
        fun getChangedValue(setting: BoardSetting): Int {
            return (setting.use == use && !isChangedPermission(setting.writePermission, writePermission) && setting.useReply == useReply && !isChangedPermission(
                setting.writeReplyPermission,
                writeReplyPermission
            ) && setting.useLike == useLike && !isChangedPermission(
                setting.submitUsed,
                submitUsed
            )).run {
                when {
                    this@run -> 0
                    !use -> -1
                    else -> 1
                }
            }
        }

        /**
         * True when any one of the three role bits differs between the two triples.
         */
        private fun isChangedPermission(boardPermission: Permission, permission: Permission): Boolean {
            return (boardPermission.isStudentCheck != permission.isStudentCheck
                    || boardPermission.isParentCheck != permission.isParentCheck
                    || boardPermission.isTeacherCheck != permission.isTeacherCheck)
        }
    }

    data class Permission(
        var isStudentCheck: Boolean = false,
        var isParentCheck: Boolean = false,
        var isTeacherCheck: Boolean = true
    ) : Serializable {
        /**
         * These alias properties read and write the same backing is-fields. The JvmName on each
         * setter is needed because Kotlin already generates setStudentCheck (and the like) for
         * isStudentCheck, so the two setters would otherwise clash.
         */
        var studentCheck: Boolean get() = isStudentCheck; @JvmName("setStudentCheckAlias") set(v) { isStudentCheck = v }
        var parentCheck: Boolean get() = isParentCheck; @JvmName("setParentCheckAlias") set(v) { isParentCheck = v }
        var teacherCheck: Boolean get() = isTeacherCheck; @JvmName("setTeacherCheckAlias") set(v) { isTeacherCheck = v }
    }

    /**
     * Returns 0 when the values are equal, including both null, and 1 when this value is true and
     * differs. Every other mismatch gives -1, such as null against false or false against null.
     */
    fun getChangedAttendance(isAttendance: Boolean?): Int {
        return (useAttendance == isAttendance).run {
            when {
                this -> 0
                useAttendance == true -> 1
                else -> -1
            }
        }
    }

    /**
     * Same 0 / 1 / -1 scheme as getChangedAttendance, but both values are non-null here.
     */
    fun getChangedAbsenceAndExperiential(isAbsenceAndExperiential: Boolean): Int {
        return (useAbsenceAndExperiential == isAbsenceAndExperiential).run {
            when {
                this -> 0
                useAbsenceAndExperiential -> 1
                else -> -1
            }
        }
    }

    /**
     * Read access: parents and students need the board's use flag and their own bit in permission,
     * while teachers need only use. A null or unknown user type, or a PostType other than the four
     * boards, gives false.
     */
    fun isPermissionForPostType(classUserType: String? = null, postType: PostType) = when (classUserType) {
        "PARENTS" -> {
            when (postType) {
                PostType.HOMEWORK -> homeworkBoardSetting.use && homeworkBoardSetting.permission.isParentCheck
                PostType.NOTE -> noteBoardSetting.use && noteBoardSetting.permission.isParentCheck
                PostType.ALBUM -> albumBoardSetting.use && albumBoardSetting.permission.isParentCheck
                PostType.BOARD -> freeBoardSetting.use && freeBoardSetting.permission.isParentCheck
                else -> false
            }
        }
        "TEACHER" -> {
            when (postType) {
                PostType.HOMEWORK -> homeworkBoardSetting.use
                PostType.NOTE -> noteBoardSetting.use
                PostType.ALBUM -> albumBoardSetting.use
                PostType.BOARD -> freeBoardSetting.use

                else -> false
            }
        }
        "STUDENT" -> {
            when (postType) {
                PostType.HOMEWORK -> homeworkBoardSetting.use && homeworkBoardSetting.permission.isStudentCheck
                PostType.NOTE -> noteBoardSetting.use && noteBoardSetting.permission.isStudentCheck
                PostType.ALBUM -> albumBoardSetting.use && albumBoardSetting.permission.isStudentCheck
                PostType.BOARD -> freeBoardSetting.use && freeBoardSetting.permission.isStudentCheck
                else -> false
            }
        }
        else -> false
    }

    /**
     * Parents and students can only be granted write access for ALBUM and BOARD. HOMEWORK and NOTE
     * return false for them, whatever writePermission holds.
     */
    fun isVisiblePostTypeWritePermission(classUserType: String? = null, postType: PostType) = when (classUserType) {
        "PARENTS" -> {
            when (postType) {
                PostType.ALBUM -> albumBoardSetting.use && albumBoardSetting.writePermission.isParentCheck
                PostType.BOARD -> freeBoardSetting.use && freeBoardSetting.writePermission.isParentCheck

                else -> false
            }
        }
        "TEACHER" -> {
            when (postType) {
                PostType.HOMEWORK -> homeworkBoardSetting.use
                PostType.NOTE -> noteBoardSetting.use
                PostType.ALBUM -> albumBoardSetting.use
                PostType.BOARD -> freeBoardSetting.use
                else -> false
            }
        }
        "STUDENT" -> {
            when (postType) {
                PostType.ALBUM -> albumBoardSetting.use && albumBoardSetting.writePermission.isStudentCheck
                PostType.BOARD -> freeBoardSetting.use && freeBoardSetting.writePermission.isStudentCheck
                else -> false
            }
        }
        else -> false
    }

    /**
     * True when the given role could write on at least one board under the same rules as
     * isVisiblePostTypeWritePermission.
     */
    fun isVisiblePostTypeAllWritePermission(classUserType: String? = null) = when (classUserType) {
        "PARENTS" -> {
            (freeBoardSetting.use && freeBoardSetting.writePermission.isParentCheck)
            ||
                    (albumBoardSetting.use && albumBoardSetting.writePermission.isParentCheck)
        }
        "TEACHER" -> {
            // A teacher qualifies as soon as any one of the four boards is enabled.
            homeworkBoardSetting.use || noteBoardSetting.use || albumBoardSetting.use || freeBoardSetting.use
        }
        "STUDENT" -> {
            (freeBoardSetting.use && freeBoardSetting.writePermission.isStudentCheck) || (albumBoardSetting.use && albumBoardSetting.writePermission.isStudentCheck)
        }
        else -> false
    }

}
