/*
 * Persists the app's login state, user choices, one-time flags, counters and timestamps in one
 * private SharedPreferences file, each read or written under its own string key. Most members are
 * thin typed getter/setter pairs. Several derive results from stored values instead: subscription
 * lists are kept as Gson JSON, reminder push times as a JSON object keyed by post id, and review
 * and interstitial-ad eligibility are computed from counters and dates. Some getters also write,
 * such as notificationId, getAppWidgetRequestCode and canDisplayInterstitialAd, so reading them
 * twice gives or stores different results. Writes go through apply(), except removeAll, which
 * clears with commit() before restoring a few kept values.
 */
package com.evvotec.app.hiclass.android.utils

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.evvotec.app.hiclass.android.net.LOCAL_DOMAIN
import com.evvotec.app.hiclass.android.net.localDomain
import com.evvotec.app.hiclass.android.net.model.ClazzSubscribeView
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.net.model.SchoolSubscribeView
import com.evvotec.app.hiclass.android.net.model.TranslateLanguageCode
import com.evvotec.app.hiclass.android.net.model.UserType
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Date
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class SharedPreferencesHelper(val context: Context) {

    /**
     * Every accessor reads and writes this single file in private mode, so keys from all features
     * share one namespace, and removeAll wipes all of them at once.
     */
    private val prefs: SharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /**
     * Key names for every stored value. Some are used as prefixes and have an id or date appended
     * at the call site, so one constant can cover many entries.
     */
    companion object {
        const val PREFS_NAME = "prefs_hiclass"
        const val KEY_LAST_DISPLAY_INTERSTITIAL_AD_TIME = "last_display_interstitial_ad_time"
        const val KEY_PRINCIPAL_NAME = "principalName"
        const val KEY_CLIENT_REGISTRATION_ID = "clientRegistrationId"
        const val KEY_ACCESS_TOKEN = "accessToken"
        const val KEY_ID_TOKEN = "idToken"
        const val KEY_REFRESH_TOKEN = "refreshToken"
        const val KEY_EXPIRE_DATE = "expireDate"
        const val KEY_USER_TYPE = "userType"
        const val KEY_USER_UUID = "userUuid"
        const val KEY_DEFAULT_SCHOOL = "default_school"
        const val KEY_DEFAULT_GRADE = "default_grade"
        const val KEY_DEFAULT_CLASS = "default_class"
        const val KEY_HICLASS_APP_LANGUAGE = "appLanguage"
        const val KEY_HICLASS_INIT_APP_LANGUAGE = "init_appLanguage"
        const val KEY_USER_DTO_JSON = "user_dto_json"
        const val KEY_MY_CLAZZ_SUBSCRIBES = "my_clazz_subscribes"
        const val KEY_MY_SCHOOL_SUBSCRIBES = "my_school_subscribes"
        const val KEY_SIGNATURE_EXAMPLE = "signature_example"
        const val KEY_POST_TUTORIAL_POPUP = "post_tutorial_popup"
        const val KEY_HOMEWORK_TUTORAIL_POPUP = "homework_tutorial_popup"
        const val KEY_STUDENT_RECENTLY_SNS_LOGIN_TYPE = "student_recently_sns_login_type"
        const val KEY_PARENT_RECENTLY_SNS_LOGIN_TYPE = "parent_recently_sns_login_type"
        const val KEY_TEACHER_RECENTLY_SNS_LOGIN_TYPE = "teacher_recently_sns_login_type"

        // These keys are written as full dotted strings and are stored under exactly that text, so
        // renaming one loses the value saved under the old text.
        const val KEY_IS_VISIBLE_INTRO = "com.evvotec.app.hiclass.android.utils.msg_intro_visible"
        const val KEY_START_POSSIBLE_CHAT_TIME = "com.evvotec.app.hiclass.android.ui.settings.start_possible_chat_time"
        const val KEY_END_POSSIBLE_CHAT_TIME = "com.evvotec.app.hiclass.android.ui.settings.end_possible_chat_time"
        const val KEY_END_POSSIBLE_CHAT_DAY = "com.evvotec.app.hiclass.android.ui.settings.end_possible_chat_day"
        const val KEY_NOTI_CHAT_MESSAGE_ID = "com.evvotec.app.hiclass.android.ui.settings.noti_chat_message_id"
        const val KEY_NOTI_VCALL_MISS_COUNT = "com.evvotec.app.hiclass.android.ui.settings.noti_vcall_missed_count"
        const val KEY_IS_LAST_MESSAGE = "com.evvotec.app.hiclass.android.ui.settings.is_last_message"
        const val KEY_IS_SYSTEM_ALERT_WINDOW_IS = "com.evvotec.app.hiclass.android.ui.settings.is_system_alert_window"

        // Used as a complete key despite the trailing underscore; nothing is appended to it in
        // this class.
        const val KEY_CHAT_VIDEO_ENCODING = "chat_video_encoding_"
        const val KEY_TEMP_LOACTION = "tempLocation"
        const val KEY_WWW_AUTHENTICATE = "Authenticate"
        const val KEY_INVITE_PHONE = "invitePhoneNum"
        const val KEY_NOTIFICATION_ID = "notification_id"
        const val KEY_PERMISSION_NOTICE = "permission_notice"
        const val KEY_NEW_NOTI: String = "new_noti"
        const val KEY_LAST_INTO_NOTIBOX: String = "last_into_notibox"
        const val NEW_CHAT_NOTI: String = "new_chat_noti"
        const val CURRENT_DOMAIN = "current_domain"
        const val CURRENT_ATTENDANCE_DOMAIN = "current_attendance_domain"
        const val CURRENT_WEB_DOMAIN = "current_web_domain"
        const val CURRENT_FILE_DOMAIN = "current_file_domain"
        const val CURRENT_CHAT_DOMAIN = "current_chat_domain"
        const val CURRENT_CHAT_API_DOMAIN = "current_chat_api_domain"
        const val CURRENT_AUTH_DOMAIN = "current_auth_domain"
        const val CURRENT_AD_DOMAIN = "current_ad_domain"
        const val CURRENT_API_DOMAIN = "current_api_domain"
        const val CURRENT_CONTACT_US_DEFAULT_CATEGORY_ID = "current_contact_us_default_category_id"
        const val CURRENT_SYSTEM_CHECK_URL = "current_system_check_url"

        const val KEY_REVIEW_CANCEL_COUNT = "review_cancel_count"
        const val KEY_REVIEW_NOTE_DETAIL_VIEW_COUNT = "review_note_detail_view_count"
        const val KEY_REVIEW_IS_SHOW = "review_is_show"

        const val KEY_NOTIFICATION_CHANNEL_SUFFIX = "noficition_channel_suffix"

        const val KEY_AUTO_SAVE_RECENTLY_HISTORY = "auto_save_recently_history"
        const val KEY_HITALK_ENABLED = "hitalk_enabled"

        const val KEY_IS_NEED_FORCE_LOGOUT = "isNeedForceLogout"
        const val KEY_HITALK_ROOM_SORT = "hitalk_room_sort"
        const val KEY_AD_ID_IS_SHOW = "ad_id_is_show"
        const val READED_SECRET_GUIDE = "readed_secret_guide"
        // Combined with a card id, e.g. id "42" gives the boolean key "cic_42".
        const val PREFIX_CLASS_INVITE_CARD = "cic_"

        const val HEALTH_CHECK = "health_check"
        const val HEALTH_CHECK_START_MILLIS = "health_check_start"
        const val HEALTH_CHECK_END_MILLIS = "health_check_end"
        const val HEALTH_CHECK_RUNNING_ALARM = "health_check_running_alarm"
        const val HEALTH_CHECK_ENABLE_ALARM = "health_check_enable_alarm"
        const val DUNNING_CHECK_RUNNING_ALARM = "dunning_check_running_alarm"
        const val DUNNING_CHECK_ENABLE_ALARM = "dunning_check_enable_alarm"

        const val KEY_APP_BACKGROUNDED_MILLIS = "app_backgrounded_millis"
        const val KEY_LAST_REMIND_SEND_PUSH_MILLIS = "last_remind_send_push_millis"
        const val KEY_CURRENT_SURVEY_VOTE_MILLIS = "current_survey_vote_millis"
        const val KEY_TEMP_REMIND_SEND_PUSH_MESSAGE = "temp_remind_send_push_message"
        const val KEY_TEMP_BUNDLE_MESSAGE_PUSH_MESSAGE = "temp_bundle_mssage_push_message"
        const val KEY_WORKSHEET_GUIDE_IS_SHOW = "worksheet_guide_is_show"

        const val KEY_IS_AUTH_SUCCESS = "is_auth_success"

        const val KEY_APPWIDGET_REQUEST_CODE = "app_widget_request_code"
        const val KEY_DISPLAY_INTERSTITIAL_AD_COUNT = "last_interstitial_ad_count"

        const val KEYBOARD_HEIGHT = "keyboard_height"

        const val LATEST_STICKER_PACK_PAGE = "latest_sticker_page"

        // Combined with a caller's key, so "home" is stored as the long key "section_tab_home".
        const val SECTION_TAB_PREFIX = "section_tab_"

        const val KEY_HITALK_READ_INFO_COUNT = "hitalk_read_info_count_v2"


        //리뷰 카운트 관련
        private const val REVIEW_CANCEL_MAX_COUNT = 5
        // isDisplayReview compares noteDetailCount with 30 while no cancel has been counted, and
        // with 1 after at least one cancel.
        private const val REVIEW_NOTE_DETAIL_MAX_COUNT = 30
        private const val REVIEW_NOTE_DETAIL_RETRY_MAX_COUNT = 1

        // Combined with a banner uuid; the value stored under it is the yyyyMMdd date string of
        // the day the banner was last recorded.
        const val KEY_FLOATING_BANNER_PREFIX = "fba_"
    }

    /**
     * Resets the temporary values: location, last-message flag and both pending push message
     * texts. Each is written as null, which removes its key.
     */
    fun clearTemp() {
        tempLocation = null
        isLastMsg = null
        setTempRemindSendPushMessage(null)
        setTempBundleMessagePushMessage(null)
        // This entry lives in ActivityHolder, not in the preferences file, so it has to be cleared
        // separately.
        ActivityHolder.removeData("key_activity_holder_files")
    }

    /**
     * Wipes the whole preferences file but keeps the domain choice, the permission notice flag,
     * the intro flag and the three per-role recent login types. It does this by reading them
     * before the clear and writing them back afterwards.
     */
    fun removeAll() {
        val savedCurrentDomain = currentDomain
        val savedPermissionNotice = permissionNotice
        val isIntro = isVisibleIntroMsg
        val currentDomain2 = currentDomain
        val teacherRecentlyLoginType = teacherRecentlyLoginType
        val parentRecentlyLoginType = parentRecentlyLoginType
        val studentRecentlyLoginType = studentRecentlyLoginType
        // The snapshots above must be taken before this clear; reading them afterwards would only
        // return defaults.
        val editor = prefs.edit()
        editor.clear()
        // commit() writes the clear synchronously, so the clear is finished before the restoring
        // writes below, which use apply().
        editor.commit()

        currentDomain = savedCurrentDomain
        permissionNotice = savedPermissionNotice
        isVisibleIntroMsg = isIntro
        currentDomain = currentDomain2
        // The teacher value is written back lowercased, while the parent and student values are
        // restored unchanged; a null stays null.
        this.teacherRecentlyLoginType = teacherRecentlyLoginType?.lowercase()
        this.parentRecentlyLoginType = parentRecentlyLoginType
        this.studentRecentlyLoginType = studentRecentlyLoginType
    }

    /**
     * Generic string write for keys not covered by a typed property; a null value removes the key.
     */
    fun putString(key: String, value: String?) {
        val editor = prefs.edit()
        editor.putString(key, value).apply()
    }

    fun getString(key: String): String? = prefs.getString(key, null)

    /**
     * Stores the list as one JSON array string, e.g. ["a","b"] becomes the text ["a","b"]. An
     * empty list is written as null, which removes the key, so getStrings returns null afterwards
     * rather than an empty list.
     */
    fun putStrings(key: String, values: ArrayList<String>) {
        val array = JSONArray()
        values.forEach { array.put(it) }
        val editor = prefs.edit()
        editor.putString(key, if(array.length() > 0) array.toString() else null).apply()
    }

    /**
     * Returns null when the key is missing, when the stored array is empty, or when parsing fails
     * before any element is read. If parsing succeeds, it returns a new list of the stored values.
     */
    fun getStrings(key: String): ArrayList<String>? {
        val value = prefs.getString(key, null)
        if (value != null) {
            val strings = ArrayList<String>()
            try {
                val array = JSONArray(value)
                for (i in 0 until array.length()) {
                    strings.add(array.optString(i))
                }
            } catch (e: JSONException) {
                // The error is printed and not rethrown; whatever was collected before the failure
                // is still returned below if it is non-empty.
                e.printStackTrace()
            }
            if (strings.size > 0) {
                return strings
            }
        }
        return null
    }

    var loginType: String?
        get() = prefs.getString(KEY_CLIENT_REGISTRATION_ID, null)
        set(value) {
            prefs.edit().putString(KEY_CLIENT_REGISTRATION_ID, value).apply()
        }

    var loginId: String?
        get() = prefs.getString(KEY_PRINCIPAL_NAME, null)
        set(value) {
            prefs.edit().putString(KEY_PRINCIPAL_NAME, value).apply()
        }

    var accessToken: String?
        get() = prefs.getString(KEY_ACCESS_TOKEN, null)
        set(value) {
            prefs.edit().putString(KEY_ACCESS_TOKEN, value).apply()
        }

    var idToken: String?
        get() = prefs.getString(KEY_ID_TOKEN, null)
        set(value) {
            prefs.edit().putString(KEY_ID_TOKEN, value).apply()
        }

    var refreshToken: String?
        get() = prefs.getString(KEY_REFRESH_TOKEN, null)
        set(value) {
            prefs.edit().putString(KEY_REFRESH_TOKEN, value).apply()
        }

    /**
     * Declared nullable, but the getter returns 0L, never null, when nothing is stored. Writing
     * null also stores 0L.
     */
    var expireDate: Long?
        get() = prefs.getLong(KEY_EXPIRE_DATE, 0L)
        set(value) {
            prefs.edit().putLong(KEY_EXPIRE_DATE, value ?: 0L).apply()
        }

    var userType: String?
        get() = prefs.getString(KEY_USER_TYPE, null)
        set(value) {
            prefs.edit().putString(KEY_USER_TYPE, value).apply()
        }

    var userUuid: String?
        get() = prefs.getString(KEY_USER_UUID, null)
        set(value) {
            prefs.edit().putString(KEY_USER_UUID, value).apply()
        }

    var defaultSchool: String?
        get() = prefs.getString(KEY_DEFAULT_SCHOOL, null)
        set(value) {
            prefs.edit().putString(KEY_DEFAULT_SCHOOL, value).apply()
        }

    var defaultGrade: String?
        get() = prefs.getString(KEY_DEFAULT_GRADE, null)
        set(value) {
            prefs.edit().putString(KEY_DEFAULT_GRADE, value).apply()
        }

    var defaultClass: String?
        get() = prefs.getString(KEY_DEFAULT_CLASS, null)
        set(value) {
            prefs.edit().putString(KEY_DEFAULT_CLASS, value).apply()
        }

    /**
     * When no language has been saved, this falls back to TranslateLanguageCode.KO's code rather
     * than null.
     */
    var appLanguage: String?
        get() = prefs.getString(KEY_HICLASS_APP_LANGUAGE, TranslateLanguageCode.KO.code)
        set(value) {
            prefs.edit().putString(KEY_HICLASS_APP_LANGUAGE, value).apply()
        }

    /**
     * As with the other nullable Boolean properties here, the getter never returns null: it
     * returns false when unset, and assigning null stores false.
     */
    var initAppLanguage: Boolean?
        get() = prefs.getBoolean(KEY_HICLASS_INIT_APP_LANGUAGE, false)
        set(value) {
            prefs.edit().putBoolean(KEY_HICLASS_INIT_APP_LANGUAGE, value ?: false).apply()
        }

    var userDtoJson: String?
        get() = prefs.getString(KEY_USER_DTO_JSON, null)
        set(value) {
            prefs.edit().putString(KEY_USER_DTO_JSON, value).apply()
        }

    var myClazzSubscribes: String?
        get() = prefs.getString(KEY_MY_CLAZZ_SUBSCRIBES, null)
        set(value) {
            prefs.edit().putString(KEY_MY_CLAZZ_SUBSCRIBES, value).apply()
        }

    var isSignatureExample: Boolean?
        get() = prefs.getBoolean(KEY_SIGNATURE_EXAMPLE, false)
        set(value) {
            prefs.edit().putBoolean(KEY_SIGNATURE_EXAMPLE, value ?: false).apply()
        }

    var isShowPostTutorialPopup: Boolean?
        get() = prefs.getBoolean(KEY_POST_TUTORIAL_POPUP, false)
        set(value) {
            prefs.edit().putBoolean(KEY_POST_TUTORIAL_POPUP, value ?: false).apply()
        }

    var isShowHomeworkTutorialPopup: Boolean?
        get() = prefs.getBoolean(KEY_HOMEWORK_TUTORAIL_POPUP, false)
        set(value) {
            prefs.edit().putBoolean(KEY_HOMEWORK_TUTORAIL_POPUP, value ?: false).apply()
        }

    var teacherRecentlyLoginType: String?
        get() = prefs.getString(KEY_TEACHER_RECENTLY_SNS_LOGIN_TYPE, null)
        set(value) {
            prefs.edit().putString(KEY_TEACHER_RECENTLY_SNS_LOGIN_TYPE, value).apply()
        }

    var parentRecentlyLoginType: String?
        get() = prefs.getString(KEY_PARENT_RECENTLY_SNS_LOGIN_TYPE, null)
        set(value) {
            prefs.edit().putString(KEY_PARENT_RECENTLY_SNS_LOGIN_TYPE, value).apply()
        }

    var studentRecentlyLoginType: String?
        get() = prefs.getString(KEY_STUDENT_RECENTLY_SNS_LOGIN_TYPE, null)
        set(value) {
            prefs.edit().putString(KEY_STUDENT_RECENTLY_SNS_LOGIN_TYPE, value).apply()
        }

    /**
     * Typed view over the myClazzSubscribes JSON string. The getter always returns a fresh list,
     * which is empty when nothing is stored or the wrapper has no subscribes.
     */
    var myClassSubscribes: ArrayList<ClazzSubscribeView>?
        get() {
            // A new list is built on every read, so changing the returned list does not change
            // storage until it is assigned back.
            val subscribes = ArrayList<ClazzSubscribeView>()
            val myClassSubscribes = this.myClazzSubscribes
            if (myClassSubscribes != null) {
                val mySubscribes = Gson().fromJson(
                    myClassSubscribes, WrapMyClassSubscribes::class.java
                ).subscribes

                if (mySubscribes != null) {
                    subscribes.addAll(mySubscribes)
                }
            }
            return subscribes
        }
        set(value) {
            // Null and empty lists both remove the stored string, so both read back as an empty
            // list.
            if (value == null || value.isEmpty()) {
                myClazzSubscribes = null
            } else {
                // Serialised inside the wrapper, so the stored JSON has the form
                // {"subscribes":[...]}, and the getter must parse it with the same wrapper class.
                myClazzSubscribes = Gson().toJson(WrapMyClassSubscribes(value))
            }
        }

    var mySchoolSubscribes: String?
        get() = prefs.getString(KEY_MY_SCHOOL_SUBSCRIBES, null)
        set(value) {
            prefs.edit().putString(KEY_MY_SCHOOL_SUBSCRIBES, value).apply()
        }

    /**
     * School counterpart of the myClassSubscribes setter: it stores the list wrapped in
     * WrapMySchoolSubscribes, and a null or empty list removes the key.
     */
    fun setMySchoolSubscribes(value: ArrayList<SchoolSubscribeView>?) {
        if (value == null || value.isEmpty()) {
            mySchoolSubscribes = null
        } else {
            mySchoolSubscribes = Gson().toJson(WrapMySchoolSubscribes(value))
        }
    }

    /**
     * Reads what setMySchoolSubscribes stored and returns an empty list, never null, when nothing
     * is saved.
     */
    fun getMySchoolSubscribes_2(): ArrayList<SchoolSubscribeView> {
        val subscribes = ArrayList<SchoolSubscribeView>()
        val mySchoolSubscribes = this.mySchoolSubscribes
        if (mySchoolSubscribes != null) {
            val mySubscribes = Gson().fromJson(
                mySchoolSubscribes, WrapMySchoolSubscribes::class.java
            ).subscribes

            if (mySubscribes != null) {
                subscribes.addAll(mySubscribes)
            }
        }
        return subscribes
    }


    /**
     * The wrapper gives Gson a declared field type, so stored elements come back as
     * ClazzSubscribeView objects. The field name "subscribes" is also the JSON property name, so
     * renaming it breaks reading previously saved data.
     */
    data class WrapMyClassSubscribes(
        val subscribes: ArrayList<ClazzSubscribeView>? = null
    )

    data class WrapMySchoolSubscribes(
        val subscribes: ArrayList<SchoolSubscribeView>? = null
    )

    var isVisibleIntroMsg: Boolean
        get() = prefs.getBoolean(KEY_IS_VISIBLE_INTRO, false)
        set(value) {
            prefs.edit().putBoolean(KEY_IS_VISIBLE_INTRO, value).apply()
        }

    var startChatPossibleTime: String?
        get() = prefs.getString(KEY_START_POSSIBLE_CHAT_TIME, null)
        set(value) {
            prefs.edit().putString(KEY_START_POSSIBLE_CHAT_TIME, value).apply()
        }

    var endChatPossibleTime: String?
        get() = prefs.getString(KEY_END_POSSIBLE_CHAT_TIME, null)
        set(value) {
            prefs.edit().putString(KEY_END_POSSIBLE_CHAT_TIME, value).apply()
        }

    /**
     * Unlike most string properties here, this one defaults to an empty string rather than null.
     */
    var chatPossibleDay: String?
        get() = prefs.getString(KEY_END_POSSIBLE_CHAT_DAY, "")
        set(value) {
            prefs.edit().putString(KEY_END_POSSIBLE_CHAT_DAY, value).apply()
        }

    /**
     * Holds the set of message UUIDs as a string set; null removes it. The getter returns null
     * until a set is stored.
     */
    var notiChatMessageUUID: Set<String>?
        get() = prefs.getStringSet(KEY_NOTI_CHAT_MESSAGE_ID, null)
        set(value) {
            prefs.edit().putStringSet(KEY_NOTI_CHAT_MESSAGE_ID, value).apply()
        }

    var notivCallMissCount: Int
        get() = prefs.getInt(KEY_NOTI_VCALL_MISS_COUNT, 0)
        set(value) {
            prefs.edit().putInt(KEY_NOTI_VCALL_MISS_COUNT, value).apply()
        }

    var isLastMsg: String?
        get() = prefs.getString(KEY_IS_LAST_MESSAGE, null)
        set(value) {
            prefs.edit().putString(KEY_IS_LAST_MESSAGE, value).apply()
        }

    var isSystemAlertWindow: Boolean
        get() = prefs.getBoolean(KEY_IS_SYSTEM_ALERT_WINDOW_IS, false)
        set(value) {
            prefs.edit().putBoolean(KEY_IS_SYSTEM_ALERT_WINDOW_IS, value).apply()
        }

    /**
     * Defaults to true, so encoding stays on until false is explicitly stored.
     */
    var isChatVideoEncoding: Boolean
        get() = prefs.getBoolean(KEY_CHAT_VIDEO_ENCODING, true)
        set(value) {
            prefs.edit().putBoolean(KEY_CHAT_VIDEO_ENCODING, value).apply()
        }

    var tempLocation: String?
        get() = prefs.getString(KEY_TEMP_LOACTION, null)
        set(value) {
            prefs.edit().putString(KEY_TEMP_LOACTION, value).apply()
        }

    var www_Authenticate: String?
        get() = prefs.getString(KEY_WWW_AUTHENTICATE, null)
        set(www) {
            prefs.edit().putString(KEY_WWW_AUTHENTICATE, www).apply()
        }


    var invitePhonNumber: String?
        get() = prefs.getString(KEY_INVITE_PHONE, "")
        set(str) {
            prefs.edit().putString(KEY_INVITE_PHONE, str).apply()
        }


    /**
     * Each read hands out a new id: it returns the stored value and saves the next one. For
     * example, the first read returns 1000 and stores 1001.
     */
    var notificationId: Int
        get() {
            val id = prefs.getInt(KEY_NOTIFICATION_ID, 1000)
            // At Int.MAX_VALUE the next id wraps back to 1000 rather than overflowing to a
            // negative number.
            val newId = if (id < Integer.MAX_VALUE) id + 1 else 1000
            prefs.edit().putInt(KEY_NOTIFICATION_ID, newId).apply()
            return id
        }
        set(id) {
            prefs.edit().putInt(KEY_NOTIFICATION_ID, id).apply()
        }


    var permissionNotice: Boolean
        get() = prefs.getBoolean(KEY_PERMISSION_NOTICE, false)
        set(bool) {
            prefs.edit().putBoolean(KEY_PERMISSION_NOTICE, bool).apply()
        }


    var isNewNoti: Boolean
        get() = prefs.getBoolean(KEY_NEW_NOTI, false)
        set(bool) {
            prefs.edit().putBoolean(KEY_NEW_NOTI, bool).apply()
        }

    /**
     * Time of the last entry into the notification box, or 0 if never recorded.
     */
    var lastIntoNotiBox: Long
        get() = prefs.getLong(KEY_LAST_INTO_NOTIBOX, 0)
        set(value) {
            prefs.edit().putLong(KEY_LAST_INTO_NOTIBOX, value).apply()
            // Recording a visit also clears the new-notification flag, so the two values always
            // change together through this setter.
            isNewNoti = false
        }

    var isNewChatNoti: Boolean
        get() = prefs.getBoolean(NEW_CHAT_NOTI, false)
        set(bool) {
            prefs.edit().putBoolean(NEW_CHAT_NOTI, bool).apply()
        }


    /**
     * Index of the selected domain set; 0 when unset. getCurrentDomain compares it with
     * LOCAL_DOMAIN.
     */
    var currentDomain: Int
        get() = prefs.getInt(CURRENT_DOMAIN, 0)
        set(current) {
            prefs.edit().putInt(CURRENT_DOMAIN, current).apply()
        }


    /**
     * Returns the URL saved under key if one exists. Otherwise, only when currentDomain equals
     * LOCAL_DOMAIN, it returns localDomain(key) when that is non-null. In every other case it
     * returns defaultValue.
     */
    fun getCurrentDomain(key: String, defaultValue: String): String {
        val str = prefs.getString(key, null)
        // The takeIf makes the localDomain result count only in the LOCAL_DOMAIN case; a null
        // there also falls through to defaultValue.
        return str ?: localDomain(key)?.takeIf { currentDomain == LOCAL_DOMAIN } ?: defaultValue
    }

    fun setCurrentDomain(key: String, value: String) {
        prefs.edit().putString(key, value).apply()
    }

    fun getContactUsDefaultCategoryId(defaultValue: Int): Int =
        prefs.getInt(
            CURRENT_CONTACT_US_DEFAULT_CATEGORY_ID,
            defaultValue
        )

    fun setContactUsDefaultCategoryId(id: Int) {
        prefs.edit().putInt(CURRENT_CONTACT_US_DEFAULT_CATEGORY_ID, id).apply()
    }

    /**
     * Number of note detail views counted towards the review prompt. It only grows through
     * setNoteDetailCount while isShowReview is true.
     */
    var noteDetailCount: Int
        get() = prefs.getInt(KEY_REVIEW_NOTE_DETAIL_VIEW_COUNT, 0)
        set(count) {
            prefs.edit().putInt(KEY_REVIEW_NOTE_DETAIL_VIEW_COUNT, count).apply()
        }

    /**
     * Defaults to true; it becomes false once reviewCancelCount reaches 5, which stops both
     * counting and the prompt.
     */
    var isShowReview: Boolean
        get() = prefs.getBoolean(KEY_REVIEW_IS_SHOW, true)
        set(bool) {
            prefs.edit().putBoolean(KEY_REVIEW_IS_SHOW, bool).apply()
        }


    /**
     * Number of times the review prompt was dismissed.
     */
    var reviewCancelCount: Int
        get() = prefs.getInt(KEY_REVIEW_CANCEL_COUNT, 0)
        set(count) {
            prefs.edit().putInt(KEY_REVIEW_CANCEL_COUNT, count).apply()
            // Reaching 5 dismissals turns the prompt off for good, because nothing in this class
            // sets isShowReview back to true.
            if (count >= REVIEW_CANCEL_MAX_COUNT) isShowReview = false
        }

    var hitalkReadInfoCount: Int
        get() = prefs.getInt(KEY_HITALK_READ_INFO_COUNT, 0)
        set(count) {
            prefs.edit().putInt(KEY_HITALK_READ_INFO_COUNT, count).apply()
        }

    var autoSaveRecentlyHistory: Boolean
        get() = prefs.getBoolean(KEY_AUTO_SAVE_RECENTLY_HISTORY, true)
        set(value) {
            prefs.edit().putBoolean(KEY_AUTO_SAVE_RECENTLY_HISTORY, value).apply()
        }

    /**
     * Adds one view to the counter, but only while review prompts are still enabled.
     */
    fun setNoteDetailCount() {
        if (isShowReview) {
            noteDetailCount++
        }
    }

    /**
     * With no dismissals yet, the prompt needs 30 counted views. After a dismissal, one view is
     * enough. For example, cancel count 0 with 29 views gives false, and cancel count 2 with 1
     * view gives true, provided isShowReview is still true.
     */
    fun isDisplayReview(): Boolean {
        return isShowReview && (if (reviewCancelCount == 0) (noteDetailCount >= REVIEW_NOTE_DETAIL_MAX_COUNT)
        else noteDetailCount >= REVIEW_NOTE_DETAIL_RETRY_MAX_COUNT)

    }

    /**
     * Returns "COMPLETE" once 5 or more dismissals are stored, otherwise "NONE".
     */
    fun getReviewStatus(): String {
        return if (reviewCancelCount >= REVIEW_CANCEL_MAX_COUNT) "COMPLETE" else "NONE"
    }

    /**
     * True once setRejectClazzInviteCard has run for this id; each card id has its own key.
     */
    fun hasRejectClazzInviteCard(currentId: String): Boolean {
        return prefs.getBoolean(PREFIX_CLASS_INVITE_CARD + currentId, false)
    }

    fun setRejectClazzInviteCard(currentId: String) {
        prefs.edit().putBoolean(PREFIX_CLASS_INVITE_CARD + currentId, true).apply()
    }

    /**
     * Reads the date saved under the popup's own id as a key. It returns true if nothing is saved,
     * or if the saved date differs from today's date formatted by DateUtils.getDate_Md.
     */
    fun isShowTodayMainPopup(popupId: String) : Boolean {
        val lastDate = prefs.getString(popupId, null)
        return if (lastDate != null) {
            !lastDate.equals(DateUtils.getDate_Md(Date())) // lastDate = 오늘 이면 리턴 -> !lastDate.equals(today)
        } else {
            true
        }
    }

    /**
     * Shares its key with isShowTodayMainPopup, but returns false as soon as any date has been
     * saved, whatever day it was.
     */
    fun isShowMainPopup(popupId: String) : Boolean {
        val noMoreReadPopup = prefs.getString(popupId, null)
        return noMoreReadPopup == null
    }

    /**
     * Stores today's date under popupId. This hides the popup for the rest of today in
     * isShowTodayMainPopup and permanently in isShowMainPopup.
     */
    fun setMainPopupNotShow(popupId: String) {
        val today = DateUtils.getDate_Md(Date())
        prefs.edit().putString(popupId, today).apply()
    }

    fun isReadedSecretGuide(): Boolean {
        return prefs.getBoolean(READED_SECRET_GUIDE, false)
    }

    fun setReadedSecretGuide() {
        prefs.edit().putBoolean(READED_SECRET_GUIDE, true).apply()
    }

    var healthCheckHistory: String?
        get() = prefs.getString(HEALTH_CHECK, null)
        set(value) {
            prefs.edit().putString(HEALTH_CHECK, value).apply()
        }

    /**
     * Calling this with no argument marks the health-check alarm as running; pass false to clear
     * it.
     */
    fun setHealthCheckRunning(isRunning: Boolean = true) {
        prefs.edit().putBoolean(HEALTH_CHECK_RUNNING_ALARM, isRunning).apply()
    }

    fun isHealthCheckRunning(): Boolean {
        return prefs.getBoolean(HEALTH_CHECK_RUNNING_ALARM, false)
    }

    var healthCheckStartMillis: Long
        get() = prefs.getLong(HEALTH_CHECK_START_MILLIS, 0)
        set(millis) {
            prefs.edit().putLong(HEALTH_CHECK_START_MILLIS, millis).apply()
        }

    var healthCheckEndMillis: Long
        get() = prefs.getLong(HEALTH_CHECK_END_MILLIS, 0)
        set(millis) {
            prefs.edit().putLong(HEALTH_CHECK_END_MILLIS, millis).apply()
        }
    /**
     * If no value is stored, the default is true only when MyInfo has a user type and that type is
     * not TEACHER. A value saved with setHealthCheckEnableAlarm always overrides that default.
     */
    fun isHealthCheckEnableAlarm(): Boolean {
        val isStudent = MyInfo.instance.userType != null && (UserType.TEACHER != MyInfo.instance.userType)
        return prefs.getBoolean(HEALTH_CHECK_ENABLE_ALARM, isStudent)
    }

    fun setHealthCheckEnableAlarm(isEnable: Boolean) {
        prefs.edit().putBoolean(HEALTH_CHECK_ENABLE_ALARM, isEnable).apply()
    }

    fun isDunningCheckEnableAlarm(): Boolean {
        return prefs.getBoolean(DUNNING_CHECK_ENABLE_ALARM, true)
    }

    fun setDunningCheckRunning(isRunning: Boolean = true) {
        prefs.edit().putBoolean(DUNNING_CHECK_RUNNING_ALARM, isRunning).apply()
    }

    fun isDunningCheckRunning(): Boolean {
        return prefs.getBoolean(DUNNING_CHECK_RUNNING_ALARM, false)
    }

    var keyboardHeight: Int
        get() = prefs.getInt(KEYBOARD_HEIGHT, 0)
        set(height) {
            prefs.edit().putInt(KEYBOARD_HEIGHT, height).apply()
        }

    var latestStickerPackPage: Int
        get() = prefs.getInt(LATEST_STICKER_PACK_PAGE, 0)
        set(position) {
            prefs.edit().putInt(LATEST_STICKER_PACK_PAGE, position).apply()
        }

    /**
     * Stores the current time in milliseconds under the prefixed key; getSectionTabTimeStamp
     * returns 0 for keys never set.
     */
    fun setSectionTabTimeStamp(key: String) =
        prefs.edit().putLong(SECTION_TAB_PREFIX + key, System.currentTimeMillis()).apply()

    fun getSectionTabTimeStamp(key: String) = prefs.getLong(SECTION_TAB_PREFIX + key, 0L)

    /**
     * Returns true unless a date has been saved for this uuid and it equals today's yyyyMMdd
     * string. The banner therefore shows again on the next calendar day.
     */
    fun isDisplayFloatingBanner(uuid: String): Boolean {
        val lastDate = prefs.getString(KEY_FLOATING_BANNER_PREFIX + uuid, null)

        return if (lastDate != null) {
            !lastDate.equals(DateUtils.getDate_yyyyMMdd(System.currentTimeMillis()))
        } else {
            true
        }
    }

    fun setFloatingBannerDate(uuid: String) =
        prefs.edit().putString(KEY_FLOATING_BANNER_PREFIX + uuid, DateUtils.getDate_yyyyMMdd(System.currentTimeMillis())).apply()

    /**
     * The key is the class uuid and the post type joined by an underscore; a null uuid becomes the
     * text "null" in the key.
     */
    fun setPostTypeLastTimeStamp(classUUID: String?, postType: String) =
        prefs.edit().putLong("${classUUID}_${postType}", System.currentTimeMillis()).apply()

    /**
     * Writes the same timestamp twice: once under the per-class key "lastTime_<classId>" read by
     * getClassLastTimeStamp, and once under the board key built below.
     */
    fun setBoardLastTimeStamp(
        classId: String?,
        boardDomainId: String?,
        boardDomainType: String? = null,
        timestamp: Long = System.currentTimeMillis()) {

        // For example, classId "c1" and board "b2" give "c1_b2", or "c1_b2_NOTICE" when the type
        // is "NOTICE". A blank type is treated like null.
        val key = if (boardDomainType.isNullOrBlank()) {
            "${classId}_${boardDomainId}"
        } else {
            "${classId}_${boardDomainId}_${boardDomainType}"
        }
        // Two separate editors and apply() calls, so the class-level and board-level values are
        // written one after the other, not as one batch.
        prefs.edit().putLong("lastTime_${classId}", timestamp).apply()
        prefs.edit().putLong(key, timestamp).apply()
    }

    /**
     * An unknown key returns the current time, so a post type never recorded reads as just
     * visited.
     */
    fun getPostTypeLastTimeStamp(classUUID: String, postType: String): Long =
        prefs.getLong("${classUUID}_${postType}", System.currentTimeMillis())

    /**
     * Like the post-type read, an unset class returns the current time instead of 0.
     */
    fun getClassLastTimeStamp(classId: String): Long =
        prefs.getLong("lastTime_${classId}", System.currentTimeMillis())

    /**
     * Builds the key exactly as setBoardLastTimeStamp does, so the two must stay in step. When
     * nothing is stored, it returns the timestamp argument, which defaults to now.
     */
    fun getBoardLastTimeStamp(
        classId: String,
        boardDomainId: String?,
        boardDomainType: String? = null,
        timestamp: Long = System.currentTimeMillis()
    ): Long {
        val key = if (boardDomainType.isNullOrBlank()) {
            "${classId}_${boardDomainId}"
        } else {
            "${classId}_${boardDomainId}_${boardDomainType}"
        }

        return prefs.getLong(key, timestamp)
    }

    fun isShowAdId(): Boolean {
        return prefs.getBoolean(KEY_AD_ID_IS_SHOW, false)
    }

    fun setShowAdId(bool: Boolean) {
        prefs.edit().putBoolean(KEY_AD_ID_IS_SHOW, bool).apply()
    }

    fun isShowWorksheetGuide(): Boolean {
        return prefs.getBoolean(KEY_WORKSHEET_GUIDE_IS_SHOW, true)
    }

    fun setShowWorksheetGuide(bool: Boolean) {
        prefs.edit().putBoolean(KEY_WORKSHEET_GUIDE_IS_SHOW, bool).apply()
    }

    var isAuthSuccess: Boolean
        get() = prefs.getBoolean(KEY_IS_AUTH_SUCCESS, true)
        set(isSuccess) {
            prefs.edit().putBoolean(KEY_IS_AUTH_SUCCESS, isSuccess).apply()
        }

    /**
     * Defaults to Long.MAX_VALUE when unset, which makes shouldReloadHistore return false until a
     * real time is stored.
     */
    fun getAppBackgroundedMillis(): Long {
        return prefs.getLong(KEY_APP_BACKGROUNDED_MILLIS, Long.MAX_VALUE)
    }

    fun setAppBackgroundedMillis(millis: Long) {
        prefs.edit().putLong(KEY_APP_BACKGROUNDED_MILLIS, millis).apply()
    }

    fun getTempRemindSendPushMessage(): String? {
        return prefs.getString(KEY_TEMP_REMIND_SEND_PUSH_MESSAGE, null)
    }

    fun setTempRemindSendPushMessage(message: String?) {
        prefs.edit().putString(KEY_TEMP_REMIND_SEND_PUSH_MESSAGE, message).apply()
    }

    fun getTempBundleMessagePushMessage(): String? {
        return prefs.getString(KEY_TEMP_BUNDLE_MESSAGE_PUSH_MESSAGE, null)
    }

    fun setTempBundleMessagePushMessage(message: String?) {
        prefs.edit().putString(KEY_TEMP_BUNDLE_MESSAGE_PUSH_MESSAGE, message).apply()
    }

    fun clearAppBackgroundedMillis() {
        setAppBackgroundedMillis(Long.MAX_VALUE)
    }

    /**
     * True when the stored backgrounding time is more than one hour (3,600,000 ms) ago. For
     * example, backgrounded at 10:00 and checked at 11:01 gives true. After
     * clearAppBackgroundedMillis it is always false.
     */
    fun shouldReloadHistore(): Boolean {
        return getAppBackgroundedMillis() < System.currentTimeMillis() - (1000 * 60 * 60)
    }

    /**
     * The stored value is a JSON object mapping post ids to send times in milliseconds. This
     * returns that post's time, or 0 when there is no stored object, no entry for the id, or the
     * entry cannot be read as a long.
     */
    fun getLastRemindPushTime(postId: String): Long {
        val json = prefs.getString(KEY_LAST_REMIND_SEND_PUSH_MILLIS, null)

        if (json?.isNotBlank() == true) {
            // isNull is true both for a missing key and for a JSON null value, so both return 0
            // without calling getLong.
            if (!JSONObject(json).isNull(postId)) {
                return try {
                    JSONObject(json).getLong(postId)
                } catch (e: Exception) {
                    e.printStackTrace()
                    0L
                }
            }
        }

        return 0L
    }

    /**
     * Records the current time for postId and drops other entries that are five or more minutes
     * old, so the object only keeps recent sends.
     */
    fun setLastRemindPushTime(postId: String) {
        val json = prefs.getString(KEY_LAST_REMIND_SEND_PUSH_MILLIS, null)

        // With no stored object, a new one holding only this post is written, and no pruning is
        // needed.
        if (json.isNullOrBlank()) {
            val jsonObject = JSONObject()
            jsonObject.put(postId, LocalDateTime.now().atZone(ZoneId.systemDefault()).toInstant().toEpochMilli())
            prefs.edit().putString(KEY_LAST_REMIND_SEND_PUSH_MILLIS, jsonObject.toString()).apply()
        } else {
            try {
                val jsonObject = JSONObject(json)

                // Removing through the keys iterator deletes entries from jsonObject while
                // looping. Entries with time 0 are never removed.
                val keys = jsonObject.keys()
                while (keys.hasNext()) {
                    val time = jsonObject.getLong(keys.next())
                    if (time != 0L) {
                        val now = LocalDateTime.now()
                        val lastSent = LocalDateTime
                            .ofInstant(
                                Instant.ofEpochMilli(time),
                                ZoneId.systemDefault()
                            )
                            .plusMinutes(5) // 5분 지연

                        // An entry is dropped once now is at or past its time plus five minutes.
                        // For example, a send at 10:00 is removed at 10:05 but kept at 10:04.
                        if (lastSent.isEqual(now) || now.isAfter(lastSent)) {
                            keys.remove()
                        }
                    }
                }

                // The new time is added after pruning, so the entry for this post is never removed
                // in the same call.
                jsonObject.put(postId, LocalDateTime.now().atZone(ZoneId.systemDefault()).toInstant().toEpochMilli())
                prefs.edit().putString(KEY_LAST_REMIND_SEND_PUSH_MILLIS, jsonObject.toString()).apply()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    var currentSurveyVoteMillis: Long
        get() = prefs.getLong(KEY_CURRENT_SURVEY_VOTE_MILLIS, 0L)
        set(millis) {
            prefs.edit().putLong(KEY_CURRENT_SURVEY_VOTE_MILLIS, millis).apply()
        }

    /**
     * Current suffix counter; 0 until updateNotificationChannelSuffix is first called.
     */
    fun getNotificationChannelSuffix(): Int {
        return prefs.getInt(KEY_NOTIFICATION_CHANNEL_SUFFIX, 0)
    }

    /**
     * Increments and stores the suffix, then returns the new value, so the first call returns 1.
     */
    fun updateNotificationChannelSuffix(): Int {
        val newSuffix = getNotificationChannelSuffix() + 1
        prefs.edit().putInt(KEY_NOTIFICATION_CHANNEL_SUFFIX, newSuffix).apply()
        return newSuffix
    }

    /**
     * Returns the stored request code and saves the next one, cycling through 200000..299999. The
     * first call returns 200000 and stores 200001.
     */
    fun getAppWidgetRequestCode(): Int {
        // The lock is on the class object, so read and increment happen together even across
        // different helper instances; concurrent callers get distinct codes.
        synchronized(SharedPreferencesHelper::class.java) {
            val code = prefs.getInt(KEY_APPWIDGET_REQUEST_CODE, 200000)
            // After 299999 the next stored code wraps back to 200000.
            val newCode = if (code < 299999) code + 1 else 200000
            prefs.edit().putInt(KEY_APPWIDGET_REQUEST_CODE, newCode).apply()
            return code
        }
    }

    fun setAppWidgetRequestCode(code: Int) {
        prefs.edit().putInt(KEY_APPWIDGET_REQUEST_CODE, code).apply()
    }

    fun getLastDisplayInterstitialAdCount(): Int {
        return prefs.getInt(KEY_DISPLAY_INTERSTITIAL_AD_COUNT, 0)
    }

    fun setLastDisplayInterstitialAdCount(count: Int) {
        val editor = prefs.edit()
        editor.putInt(KEY_DISPLAY_INTERSTITIAL_AD_COUNT, count)
        editor.apply()
    }

    fun getLastDisplayInterstitialAdTime(): Long {
        return prefs.getLong(KEY_LAST_DISPLAY_INTERSTITIAL_AD_TIME, 0L)
    }

    /**
     * Before storing the new show time, resets the daily count to 0 if that time falls on a
     * different local date than today. The count itself is not incremented here.
     */
    fun setLastDisplayInterstitialAdTime(time: Long) {
        val editor = prefs.edit()
        val today = LocalDateTime.now()
        val lastTime = LocalDateTime.ofInstant(
            Instant.ofEpochMilli(time), ZoneId.systemDefault()
        )
        // Dates are compared in the system default zone, so the day boundary follows the device's
        // local midnight.
        if (today.toLocalDate() != lastTime.toLocalDate()) {
            setLastDisplayInterstitialAdCount(0)
        }
        editor.putLong(KEY_LAST_DISPLAY_INTERSTITIAL_AD_TIME, time)
        editor.apply()
    }

    /**
     * Reading this can write: when the last show time is not today, the count is reset to 0 and
     * the result is true. A never-set time of 0 reads as a 1970 date, so the first check also
     * returns true.
     */
    val canDisplayInterstitialAd: Boolean
        get() {
            val today = LocalDateTime.now()
            val lastTime = LocalDateTime.ofInstant(
                Instant.ofEpochMilli(getLastDisplayInterstitialAdTime()), ZoneId.systemDefault()
            )
            if (today.toLocalDate() != lastTime.toLocalDate()) {
                setLastDisplayInterstitialAdCount(0)

                // 하루가 지났다면, 다시 광고 카운트를 0으로 초기화하며 광고 보여주기
                return true
            } else {
                // On the same day at most two shows are allowed: a count of 0 or 1 gives true, and
                // 2 or more gives false.
                return getLastDisplayInterstitialAdCount() < 2
            }
        }

    fun isHitalkEnabled(): Boolean {
        return prefs.getBoolean(KEY_HITALK_ENABLED, true)
    }

    fun setHitalkEnabled(value: Boolean) {
        prefs.edit().putBoolean(KEY_HITALK_ENABLED, value).apply()
    }

    /**
     * Never returns null: an unset value reads as "DEFAULT".
     */
    var hitalkRoomSort: String
        get() = prefs.getString(KEY_HITALK_ROOM_SORT, null) ?: "DEFAULT"
        set(value) {
            prefs.edit().putString(KEY_HITALK_ROOM_SORT, value).apply()
        }

    var isNeedForceLogout: Boolean
        get() = prefs.getBoolean(KEY_IS_NEED_FORCE_LOGOUT, false)
        set(needed) {
            prefs.edit().putBoolean(KEY_IS_NEED_FORCE_LOGOUT, needed).apply()
        }
}
