/*
 * Holds app-wide constants: intent extra keys and action strings, activity request codes,
 * millisecond time spans, server domain indices and build-time flags, plus attendance and chat-day
 * enums and a sealed set of store URLs. The companion's const vals are inlined at each use, so an
 * intent's sender and receiver agree on a key or action only because both reference the same
 * constant here. HiStore's companion reads the saved current domain from AppMain.prefs on every
 * access and maps the domain ints declared in this class to one of three URL sets. The enums carry
 * either string resource ids or Korean display labels.
 */
package com.evvotec.app.hiclass.android

/**
 * A plain class that works only as a namespace: every member sits in the companion object or is a
 * nested type, so callers write Constants.X and nothing here needs an instance.
 */
class Constants {
    companion object {
        /**
         * These keys are full package-qualified strings, which keeps them from clashing with
         * generic extra names. The class-UUID key extends the first key's text, but Bundle lookups
         * match whole keys only, so the two are independent entries.
         */
        const val INTENT_SELECT_GROUP_CHAT_MEMBER = "com.evvotec.app.hiclass.android.bundle.select_group_chat_member"
        const val INTENT_SELECT_GROUP_CHAT_MEMBER_CLAZZ_UUID = "com.evvotec.app.hiclass.android.bundle.select_group_chat_member.class_uuid"
        const val INTENT_BUNDLE_ATTACH_FROM_CHAT = "com.evvotec.app.hiclass.android.bundle.attach_from_chat"

        const val INTENT_IMAGE_FILE = "com.evvotec.app.hiclass.android.image_file"
        const val INTENT_IS_ATTACH_FROM_CHAT = "com.evvotec.app.hiclass.android.attach_from_chat"
        const val INTENT_SELECT_IMAGE_FILE_FROM_CHAT = "com.evvotec.app.hiclass.android.select_image_file_for_chat"

        const val INTENT_EXTRA_ERROR_CODE = "com.evvotec.app.hiclass.android.INTENT_EXTRA_ERROR_CDE"
        const val INTENT_EXTRA_MESSAGE_CODE = "com.evvotec.app.hiclass.android.INTENT_EXTRA_MESSAGE_CODE"
        const val INTENT_EXTRA_FAIL_COUNT = "com.evvotec.app.hiclass.android.INTENT_EXTRA_FAIL_COUNT"
        const val INTENT_DATA_CLAZZ_UUID = "com.evvotec.app.hiclass.android.INTENT_DATA_CLAZZ_UUID"
        const val INTENT_DATA_MEMBER_LIST_FOR_MULTI_CHAT = "com.evvotec.app.hiclass.android.INTENT_DATA_MEMBER_LIST_FOR_MULTI_CHAT"

        const val INTENT_DATA_IS_MULTI = "com.evvotec.app.hiclass.android.INTENT_DATA_IS_MULTI"

        const val INTENT_EXTRA_ATTENDANCE_ID = "com.evvotec.app.hiclass.android.INTENT_EXTRA_ATTENDANCE_ID"
        const val INTENT_EXTRA_SCHEDULE_ID = "com.evvotec.app.hiclass.android.INTENT_EXTRA_SCHEDULE_ID"
        const val INTENT_EXTRA_MOVE_TAB_CONFIRMED = "com.evvotec.app.hiclass.android.INTENT_EXTRA_MOVE_TAB_CONFIRMED"

        /**
         * A compile-time false. Any branch guarded by it is fixed at build time and can be
         * switched on only by rebuilding, not at runtime.
         */
        const val DEBUG = false
        const val UNKNOWN = "unknown"
        const val ANY = "ANY"

        const val DEFAULT_GOOGLE_DOCS_LINK = "https://docs.google.com/viewerng/viewer?url="
        const val sendbirdAppId = "YOUR_SENDBIRD_APP_ID"

        const val COMMENT_MAX_BYTES_LENGTH = 600
        /**
         * The 1000L literal makes the product a Long: 60*60 is computed as Int 3600, then
         * multiplied by a Long to give 3,600,000 ms. ONE_DAY is 86,400,000 and ONE_WEEK is
         * 604,800,000.
         */
        const val ONE_HOUR = 60 * 60 * 1000L
        const val ONE_DAY = 24 * ONE_HOUR
        const val ONE_WEEK = 7 * ONE_DAY
        /**
         * A month is fixed at 30 days and a year at 365 days, so neither follows the calendar.
         * ONE_MONTH = 2,592,000,000 ms and ONE_YEAR = 31,536,000,000 ms, both above Int's
         * 2,147,483,647. They stay correct only because ONE_HOUR is a Long, and assigning them to
         * an Int would not compile.
         */
        const val ONE_MONTH = 30 * ONE_DAY
        const val ONE_YEAR = 365 * ONE_DAY
        const val REQUEST_TIMEOUT_DURATION = 10L
        /**
         * Request codes are matched as plain ints when a result comes back, so codes used by the
         * same screen must differ. Local 1, remote 2, gallery 0 and take-photo 3 are all distinct.
         */
        const val REQUEST_CODE_LOCAL = 1
        const val REQUEST_CODE_REMOTE = 2
        const val REQUEST_GALLERY_PHOTO = 0
        const val REQUEST_TAKE_PHOTO = 3

        /**
         * Chat picker request codes take their own 40–43 block, apart from the small photo codes
         * above, so one result handler can tell them apart.
         */
        const val REQUEST_SELECT_IMAGE_FILE_FROM_CHAT = 40
        const val REQUEST_SELECT_GROUP_CHAT_MEMBER = 41
        const val REQUEST_SELECT_MULTI_CHAT_MEMBER = 42
        const val REQUEST_SELECT_INVITE_KICK_CHAT_MEMBER = 43

        // intent action
        const val INTENT_ACTION_NOTIFICATION = "com.evvotec.app.hiclass.android.INTENT_ACTION_PUSH_RECEIVED"
        const val INTENT_ACTION_NEW_POST = "com.evvotec.app.hiclass.android.INTENT_ACTION_NEW_POST"
        const val INTENT_ACTION_APP_FOREGROUND = "com.evvotec.app.hiclass.android.INTENT_ACTION_APP_FOREGROUND"
        const val INTENT_ACTION_UPDATE_POST = "com.evvotec.app.hiclass.android.INTENT_ACTION_UPDATE_POST"
        const val INTENT_ACTION_RELOAD_RECORD_LIST = "com.evvotec.app.hiclass.android.INTENT_ACTION_RELOAD_RECORD_LIST"
        const val INTENT_ACTION_CHAT_RECEIVE_MESSAGE = "com.evvotec.app.hiclass.android.INTENT_ACTION_CHAT_RECEIVE_MESSAGE"
        @Deprecated("FIXED 가정통신문 구독기능 제거 2020.11.02 - 홍길동")
        const val INTENT_ACTION_HOME_LETTER_SUBSCRIPTION = "com.evvotec.app.hiclass.android.INTENT_ACTION_HOME_LETTER_SUBSCRIPTION"
        @Deprecated("2021-01-29")
        const val INTENT_ACTION_ALBUM_COMMENT_USED = "com.evvotec.app.hiclass.android.INTENT_ACTION_ALBUM_COMMENT_USED"

        @Deprecated("2021-01-29")
        const val INTENT_ACTION_NOTE_COMMENT_USED = "com.evvotec.app.hiclass.android.INTENT_ACTION_NOTE_COMMENT_USED"
        /**
         * Unlike the album, note and board variants around it, this comment-used action carries no
         * deprecation.
         */
        const val INTENT_ACTION_POST_TYPE_COMMENT_USED = "com.evvotec.app.hiclass.android.INTENT_ACTION_POST_TYPE_COMMENT_USED"
        @Deprecated("2021-01-29")
        const val INTENT_ACTION_BOARD_COMMENT_USED = "com.evvotec.app.hiclass.android.INTENT_ACTION_BOARD_COMMENT_USED"
        const val INTENT_ACTION_REFRESH_ATTENDANCES = "com.evvotec.app.hiclass.android.INTENT_ACTION_REFRESH_ATTENDANCES"
        const val INTENT_ACTION_POST_ATTENDANCE = "com.evvotec.app.hiclass.android.INTENT_ACTION_POST_ATTENDANCE"
        const val INTENT_ACTION_DELETE_ATTENDANCE = "com.evvotec.app.hiclass.android.INTENT_ACTION_DELETE_ATTENDANCE"
        const val INTENT_ACTION_UPDATE_ATTENDANCE = "com.evvotec.app.hiclass.android.INTENT_ACTION_UPDATE_ATTENDANCE"
        const val INTENT_ACTION_UPDATE_MENU =  "com.evvotec.app.hiclass.android.INTENT_ACTION_UPDATE_MENU"
        const val INTENT_ACTION_RELOAD =  "com.evvotec.app.hiclass.android.INTENT_ACTION_RELOAD"

        /**
         * Unlike the package-qualified keys above, these extra keys are short dotted strings with
         * no app prefix, except KEY_EXTRA_RESTART. Their uniqueness rests only on differing from
         * each other.
         */
        const val KEY_EXTRA_IS_ENABLED = "extra.is.enabled"
        const val KEY_EXTRA_IS_REFRESH = "extra.is.refresh"
        const val KEY_EXTRA_IS_FINISH = "extra.is.finish"
        const val KEY_EXTRA_IS_RELOAD = "extra.is.reload"
        const val KEY_EXTRA_PAYLOAD = "extra.payload"
        const val KEY_EXTRA_FILES = "extra.files"
        const val KEY_EXTRA_DEFAULT_MONTHLY = "extra.is_default.monthly"
        const val KEY_EXTRA_SCHOOL_TYPE = "extra.school.type"
        const val KEY_EXTRA_SCHOOL_ID = "extra.school.id"
        const val KEY_EXTRA_SCHOOL_NAME = "extra.school.name"
        const val KEY_EXTRA_CLASS_BAN = "extra.class.ban"
        const val KEY_EXTRA_CLASS_ID = "extra.class.id"
        const val KEY_EXTRA_CLASS_NAME = "extra.class.name"
        const val KEY_EXTRA_CLASS_GRADE_CODE = "extra.class.grade.code"
        const val KEY_EXTRA_POST_URI = "extra.post.uri"
        const val KEY_EXTRA_POST_TYPE = "extra.post.type"
        const val KEY_EXTRA_IS_READ_ONLY = "extra.is.read.only"
        const val KEY_EXTRA_UPDATE_TYPE = "extra.update.type"
        const val KEY_EXTRA_RESTART = "com.evvotec.app.hiclass.android.restart"
        const val KEY_EXTRA_DISPLAY_INDEX = "key.extra.display.index"
        const val KEY_EXTRA_ENABLE_EDITABLE = "extra.enable.editable"
        const val KEY_EXTRA_BOARD_ID = "extra.board.id"
        const val KEY_EXTRA_CLASS_APPLY_CREATED = "extra.class.apply.created"
        const val KEY_EXTRA_CLASS_APPLY_ID = "extra.class.apply.id"
        const val KEY_EXTRA_CLASS_APPLY_TYPE = "extra.class.apply.type"
        const val KEY_EXTRA_CLASS_APPLY_TITLE = "extra.class.apply.sheet.title"
        const val KEY_EXTRA_CLASS_APPLY_SHEET_ID = "extra.class.apply.sheet.id"
        const val KEY_EXTRA_CLASS_APPLY_STATUS = "extra.class.apply.status"
        const val KEY_EXTRA_SHEET_REJECT_SEQ = "extra.sheet.reject.seq"

        /**
         * Chat screen request codes sit in the 3000 block, apart from the 1000-block chat-user
         * codes and the small photo codes.
         */
        const val REQUEST_ACTIVITY_RESULT_ABOUT_CHAT = 3000
        const val REQUEST_GOTO_CLASS_CHAT = 3001

        const val DEFAULT_THUMB_SIZE = 800
        /**
         * Build-time Boolean flags. Because they are const, code testing them takes the same
         * branch in every run of a given build.
         */
        const val HICLASS_AD_COUNT = true
        const val HICLASS_RENEWAL = true
        const val HICLASS_RENEWAL_TRANSLATE = true

        const val EXTRA_TAB_TYPE = "tab_type"
        const val EXTRA_USER_TYPE = "user_type"
        const val EXTRA_PUSH_USER_TYPE = "extra_push_user_type"
        const val EXTRA_PUSH_AUTO_MOVE = "extra_push_auto_move"

        const val DEFAULT_USER_PROFILE = "https://download.app.example/static/images/user_profile_default.png"

        const val VOIP_RECORD_MESSAGE_CODE = "vcallRecord"

        /**
         * Chat extras are keyed by the chat UI package path. The multi-line declarations below are
         * single strings split only for layout.
         */
        const val KEY_EXTRA_ROOM_DTO = "com.evvotec.app.hiclass.android.ui.chat.room_dto"
        const val KEY_EXTRA_USER_DTO = "com.evvotec.app.hiclass.android.ui.chat.user_dto"
        const val KEY_EXTRA_USER_RES_ID = "com.evvotec.app.hiclass.android.ui.chat.user_res_id"
        const val KEY_EXTRA_USER_CLAZZ_ROLES = "com.evvotec.app.hiclass.android.ui.chat.user_clazz_roles"
        const val KEY_EXTRA_SAFE_PHONE_DTO = "com.evvotec.app.hiclass.android.ui.chat.safe_phone_dto"
        const val KEY_EXTRA_CREATED_ROOM = "com.evvotec.app.hiclass.android.ui.chat.create.room"
        const val KEY_EXTRA_SEARCH_USER_FOR_ACTION =
            "com.evvotec.app.hiclass.android.ui.chat.search_user.action"
        const val KEY_EXTRA_SETTING_CHAT_END_TIME =
            "com.evvotec.app.hiclass.android.ui.chat.setting.chat_end_time"
        const val KEY_EXTRA_SETTING_CHAT_START_TIME =
            "com.evvotec.app.hiclass.android.ui.chat.setting.chat_start_time"
        const val KEY_EXTRA_SETTING_CHAT_DAY =
            "com.evvotec.app.hiclass.android.ui.chat.setting.chat_day"

        /**
         * Request codes for the chat user search, settings and room entry flows. They are kept
         * distinct from the 3000-block chat codes.
         */
        const val REQUEST_SEARCH_CHAT_USER = 1000
        const val REQUEST_SETTING_CHAT_USER = 1001
        const val REQUEST_ENTER_CHAT_ROOM = 1002

        /**
         * These Korean messages, and UNKONW_USER below, are string literals rather than resource
         * ids. Android's per-locale resources therefore never translate them, and they read the
         * same in every locale.
         */
        const val DO_NOT_SETTING_CHAT_DAY_HITALK = "지금은 상담 가능 시간이 아닙니다."
        const val DO_NOT_SETTING_CHAT_DAY = "상담 가능 시간이 없습니다."

        const val UNKONW_USER = "(알수없음)"
        /**
         * Not const, because arrayOf builds an array at runtime. Index 0 is Sunday through 6 for
         * Saturday, the same order as ChatDay's ordinals. An index from
         * java.util.Calendar.DAY_OF_WEEK, where 1 is Sunday, needs one subtracted before it is
         * used here.
         */
        val DAY_OF_WEEK = arrayOf(
            R.string.sunday,
            R.string.monday,
            R.string.tuesday,
            R.string.wednesday,
            R.string.thursday,
            R.string.friday,
            R.string.saturday
        )

        const val KEY_EXTRA_CHATTING_SENDER_UUID =
            "com.evvotec.app.hiclass.android.ui.chat.sender.uuid"
        const val KEY_EXTRA_CHATTING_RECEIVER_UUID =
            "com.evvotec.app.hiclass.android.ui.chat.receiver.uuid"
        const val KEY_EXTRA_CHATTING_ROOM_TYPE =
            "com.evvotec.app.hiclass.android.ui.chat.room.type"
        const val KEY_EXTRA_CHATTING_CLAZZ_UUID =
            "com.evvotec.app.hiclass.android.ui.chat.clazz.uuid"
        const val KEY_EXTRA_CHATTING_ROOM_UUID =
            "com.evvotec.app.hiclass.android.ui.chat.room.uuid"

        const val INTENT_ACTION_NEW_CHAT_UPDATE = "com.evvotec.app.hiclass.android.INTENT_ACTION_NEW_CHAT_UPDATE"
        const val INTENT_ACTION_NEW_NOTI_UPDATE = "com.evvotec.app.hiclass.android.INTENT_ACTION_NEW_NOTI_UPDATE"

        /**
         * Upper bounds on how many items one pick may return: one video, 50 general images, or 30
         * images for chat.
         */
        const val PICK_VIDEO_MAX_COUNT = 1
        const val PICK_IMAGE_MAX_COUNT = 50
        const val PICK_CHAT_IMAGE_MAX_COUNT = 30
        const val INTENT_ACTION_MY_INFO = "com.evvotec.app.hiclass.android.INTENT_ACTION_MY_INFO"

        // server domain
        const val DOMAIN_REAL = 0
        /**
         * Only 0, 1 and 2 have their own case in HiStore.histore. Domain 3 and
         * DOMAIN_DEV_API_BOARD (4) fall to its else branch and resolve to the Real store.
         */
        const val DOMAIN_DEV = 1
        const val DOMAIN_STATE = 2
        const val DOMAIN_CHAT_192_168_60_52 = 3
        const val DOMAIN_DEV_API_BOARD = 4

        const val INTENT_ACTION_HITALK_RESERVATION = "com.evvotec.app.hiclass.android.INTENT_ACTION_HITALK_RESERVATION"
        const val INTENT_ACTION_USER_ALLERGY_UPDATE = "com.evvotec.app.hiclass.android.INTENT_ACTION_USER_ALLERGY_UPDATE"

        const val INTENT_ACTION_RESET_TRANSLATE = "com.evvotec.app.hiclass.android.INTENT_ACTION_RESET_TRANSLATE"

        const val INTENT_ACTION_LIKE = "com.evvotec.app.hiclass.android.INTENT_ACTION_LIKE"
        const val INTENT_ACTION_READ = "com.evvotec.app.hiclass.android.INTENT_ACTION_READ"
        const val INTENT_ACTION_REPLY = "com.evvotec.app.hiclass.android.INTENT_ACTION_REPLY"
        const val INTENT_ACTION_REPLY_YN = "com.evvotec.app.hiclass.android.INTENT_ACTION_REPLY_YN"
        const val INTENT_ACTION_SCRAP = "com.evvotec.app.hiclass.android.INTENT_ACTION_SCRAP"
        const val INTENT_ACTION_DEL_POST = "com.evvotec.app.hiclass.android.INTENT_ACTION_DEL_POST"
        const val INTENT_ACTION_CLOSE_CHAT_ROOM = "com.evvotec.app.hiclass.android.INTENT_ACTION_CLOSE_CHAT_ROOM"
        const val INTENT_ACTION_UPDATE_TOP_POST = "com.evvotec.app.hiclass.android.INTENT_ACTION_UPDATE_TOP_POST"
        const val INTENT_ACTION_SURVEY_READ_USER = "com.evvotec.app.hiclass.android.INTENT_ACTION_SURVEY_READ_USER"
        const val INTENT_ACTION_SURVEY_ANSWER_UPDATE = "com.evvotec.app.hiclass.android.INTENT_ACTION_SURVEY_ANSWER_UPDATE"
        const val INTENT_ACTION_NO_SUBSCRIBE_CLASS = "com.evvotec.app.hiclass.android.INTENT_ACTION_NO_SUBSCRIBE_CLASS"
        const val INTENT_ACTION_ERROR_MESSAGE = "com.evvotec.app.hiclass.android.INTENT_ACTION_ERROR_MESSAGE"
        const val INTENT_ACTION_FILE_INFO = "com.evvotec.app.hiclass.android.INTENT_ACTION_FILE_INFO"
        const val INTENT_ACTION_CLASS_IMG_URL = "com.evvotec.app.hiclass.android.INTENT_ACTION_CLASS_IMG_URL"
        const val INTENT_ACTION_CLASS_SETTING_BASE = "com.evvotec.app.hiclass.android.INTENT_ACTION_CLASS_SETTING_BASE"
        const val INTENT_ACTION_CLASS_CREATE = "com.evvotec.app.hiclass.android.INTENT_ACTION_CLASS_CREATE"
        const val INTENT_ACTION_SCHOOL_SCRIBE_CREATE = "com.evvotec.app.hiclass.android.INTENT_ACTION_SCHOOL_SCRIBE_CREATE"
        const val INTENT_ACTION_CLASS_SCRIBE_CREATE = "com.evvotec.app.hiclass.android.INTENT_ACTION_CLASS_SCRIBE_CREATE"
        const val INTENT_ACTION_START_MVP = "com.evvotec.app.hiclass.android.INTENT_ACTION_START_MVP"
        const val INTENT_ACTION_START_MVP_DATA = "com.evvotec.app.hiclass.android.INTENT_ACTION_START_MV_DATA"
        const val INTENT_ACTION_MAIN_TAB = "com.evvotec.app.hiclass.android.INTENT_ACTION_MAIN_TAB"

        const val MAX_ONLY_DATA_REFRESH_MESSAGE_COUNT = 100
    }

    /**
     * A fixed set of three store environments that differ only in url. Each object's path builders
     * append the same query-bearing paths to its own url, so switching environments changes just
     * the host.
     */
    sealed class HiStore {
        object Real : HiStore() {
            /**
             * A getter with no backing field: each read returns the same literal, so the value is
             * constant even though it is not stored.
             */
            override val url: String
                get() = "https://shop.example"

            /**
             * Both paths carry no_toolbar=1. Real, Stage and Dev build them with identical string
             * templates that differ only through url.
             */
            override fun getQuestionProductUrl(): String {
                return "$url/board/?id=life_inquery&no_toolbar=1"
            }

            override fun getOrderUrl(): String {
                return "$url/mypage/order_catalog?no_toolbar=1"
            }

        }

        object Stage : HiStore() {
            override val url: String
                get() = "https://stage.shop.example"

            override fun getQuestionProductUrl(): String {
                return "$url/board/?id=life_inquery&no_toolbar=1"
            }

            override fun getOrderUrl(): String {
                return "$url/mypage/order_catalog?no_toolbar=1"
            }
        }

        object Dev : HiStore() {
            override val url: String
                get() = "https://dev.shop.example"

            override fun getQuestionProductUrl(): String {
                return "$url/board/?id=life_inquery&no_toolbar=1"
            }

            override fun getOrderUrl(): String {
                return "$url/mypage/order_catalog?no_toolbar=1"
            }
        }

        /**
         * Declared after the objects that override them. Kotlin resolves members regardless of
         * their order within the class body.
         */
        abstract val url: String
        abstract fun getQuestionProductUrl(): String
        abstract fun getOrderUrl(): String

        companion object {
            /**
             * A computed getter, so each access rereads AppMain.prefs.currentDomain and nothing is
             * cached. For example, currentDomain 1 yields Dev, and Dev.getOrderUrl() returns Dev's
             * url followed by the order-catalog path. Any value other than 0, 1 or 2 yields Real.
             */
            val histore: HiStore
                get() = when (AppMain.prefs.currentDomain) {
                    DOMAIN_REAL -> Real
                    DOMAIN_DEV -> Dev
                    DOMAIN_STATE -> Stage
                    else -> Real
                }
        }
    }

    /**
     * The trailing comma after TEACHER is allowed syntax, so the enum has exactly three constants.
     */
    enum class TabType {
        CLASS, SCHOOL, TEACHER,
    }

    /**
     * Each kind holds a string resource id, not text. Callers resolve it through a Context, for
     * example getString(resourceId), so the label follows the device locale.
     */
    enum class AttendanceKind(val resourceId: Int) {
        ABSENCE(R.string.attendance_absent),
        EARLY_LEAVE(R.string.attendance_leave_early),
        LATENESS(R.string.attendance_tardy),
        OUT(R.string.attendance_outing);
    }

    /**
     * Same pattern as AttendanceKind: each confirmation type maps to one string resource id for
     * its label.
     */
    enum class AttendanceConfirmType(val resourceId: Int) {
        ILLNESS(R.string.attendance_confirm_illness),
        NOT_ACCEPT(R.string.attendance_confirm_not_accept),
        ETC(R.string.attendance_confirm_etc),
        ATTENDANCE(R.string.attendance_confirm_attendance);
    }

    /**
     * Shares four constant names with AttendanceKind, so AttendanceGuideType.valueOf(kind.name)
     * succeeds for each kind. INFO has no AttendanceKind counterpart, so the reverse lookup throws
     * IllegalArgumentException for INFO.
     */
    enum class AttendanceGuideType {
        INFO, ABSENCE, EARLY_LEAVE, LATENESS, OUT;
    }

    /**
     * toString is overridden per constant to return a one-character Korean weekday label, while
     * name stays SUN, MON and so on. ChatDay.valueOf(day.toString()) therefore throws
     * IllegalArgumentException, and valueOf(day.name) is the round-trip that works. Ordinal 0 is
     * SUN, matching the Sunday-first DAY_OF_WEEK array.
     */
    enum class ChatDay {
        SUN { override fun toString() = "일" },
        MON { override fun toString() = "월" },
        TUE { override fun toString() = "화" },
        WED { override fun toString() = "수" },
        THU { override fun toString() = "목" },
        FRI { override fun toString() = "금" },
        SAT { override fun toString() = "토" },
        ;
    }
}
