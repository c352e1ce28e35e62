/*
 * Lists the post categories with their Korean display labels and answers which features each one
 * supports. Constant names double as the postType strings on DTOs, which PostResponse compares and
 * parses with valueOf. NONE, with an empty label, is what a failed parse becomes.
 */
package com.evvotec.app.hiclass.android.net.model

enum class PostType(val displayName: String) {
    ALL("전체"),
    NOTE("알림장"),
    ALBUM("앨범"),
    BOARD("자유게시판"),
    NOTICE("학교공지"),
    ALARM("가정통신문"),
    MEAL("급식"),
    EDUCATION("추천정보"),
    EVENT("이벤트"),
    CALENDAR_SCHOOL("학사일정"),
    CALENDAR_CLASS("학급일정"),
    ALARM_PLUS("설문"),
    BANNER("배너"),
    HOMEWORK("과제"),
    CP_BOARD("CP게시판"),
    HINOTICE("공지사항"),
    ALARM_EDU_OFFICE("가정통신문(교육청)"),
    NONE("");

    /**
     * Tab labels differ from displayName in two cases: NOTE takes the school type's note name when
     * one is given, and ALARM_PLUS shows a separate fixed label.
     */
    fun displayNameFromTab(schoolType: SchoolType? = null): String {
        if(schoolType != null && this == NOTE) {
            return schoolType.displayNoteName()
        }
        if (this == ALARM_PLUS) return "학교알리미"
        else return displayName
    }

    fun displayName(schoolType: SchoolType? = null): String {
        if(schoolType != null && this == NOTE) {
            return schoolType.displayNoteName()
        }

        return displayName
    }

    /**
     * True only for the four class-bound types, which are also the ones
     * goDetailActivityWithClassPostType can open.
     */
    fun isClass(): Boolean {
        return when (this) {
            NOTE       -> true
            ALBUM      -> true
            BOARD      -> true
            HOMEWORK   -> true
            else -> false
        }
    }

    fun isLikeUsed(): Boolean {
        return when (this) {
            NOTE     -> true
            ALBUM    -> true
            BOARD    -> true
            HOMEWORK -> true
            CP_BOARD -> true
            MEAL     -> true
            else -> false
        }
    }

    /**
     * Scrap support covers school notices and letters but not CP_BOARD, while isLikeUsed covers
     * CP_BOARD and not the notice types.
     */
    fun isScrapUsed(): Boolean {
        return when (this) {
            NOTE              -> true
            ALBUM             -> true
            BOARD             -> true
            HOMEWORK          -> true
            MEAL              -> true
            ALARM             -> true
            ALARM_EDU_OFFICE  -> true
            NOTICE            -> true
            else -> false
        }
    }

    fun isMemberWriteUsed(): Boolean {
        return when (this) {
            ALBUM     -> true
            BOARD     -> true
            else -> false
        }
    }

    fun isSortedFiles(): Boolean {
        return when (this) {
            CP_BOARD -> true
            MEAL -> true
            ALARM -> true
            ALARM_EDU_OFFICE -> true
            NOTICE -> true
            else -> false
        }
    }
}
