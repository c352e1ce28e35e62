package com.evvotec.app.hiclass.android.net

import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.utils.Logr

/**
 * Production values also serve as the fallback each getter below returns when its pref has no
 * stored value.
 */
private const val PRODUCTION_API_DOMAIN = "https://api.edu-service.example"
private const val DEV_API_DOMAIN = "https://devapi.edu-service.example"
private const val DEV_API_BOARD_DOMAIN = "https://devapiboard.edu-service.example"
private const val STAGE_API_DOMAIN = "https://stageapi.edu-service.example"

private const val PRODUCTION_AUTH_DOMAIN = "https://oauth2client.edu-service.example"
private const val DEV_AUTH_DOMAIN = "https://devoauth2client.edu-service.example"
private const val STAGE_AUTH_DOMAIN = "https://stageoauth2client.edu-service.example"

private const val PRODUCTION_FILE_DOMAIN = "https://file.edu-service.example"
private const val DEV_FILE_DOMAIN = "https://devfile.edu-service.example"
private const val STAGE_FILE_DOMAIN = "https://stagefile.edu-service.example"

private const val PRODUCTION_WEB_DOMAIN = "https://www.edu-service.example"
private const val DEV_WEB_DOMAIN = "https://devui.edu-service.example"
private const val STAGE_WEB_DOMAIN = "https://stage.edu-service.example"

private const val PRODUCTION_CHAT_DOMAIN = "wss://chat.edu-service.example"
private const val DEV_CHAT_DOMAIN = "wss://devchat.edu-service.example"
private const val STAGE_CHAT_DOMAIN = "wss://stagechat.edu-service.example"

private const val PRODUCTION_CHAT_API_DOMAIN = "https://chat.edu-service.example"
private const val DEV_CHAT_API_DOMAIN = "https://devchat.edu-service.example"
private const val STAGE_CHAT_API_DOMAIN = "https://stagechat.edu-service.example"

private const val PRODUCTION_ATTENDANCE_DOMAIN = "https://check.edu-service.example"
/**
 * Dev and stage attendance use the same plain-HTTP address, so switching between those two leaves
 * attendance traffic unchanged.
 */
private const val DEV_ATTENDANCE_DOMAIN = "http://10.0.1.193:29084"
private const val STAGE_ATTENDANCE_DOMAIN = "http://10.0.1.193:29084"

private const val PRODUCTION_SYSTEM_CHECK_URL =
    "https://download.edu-service.example/static/notices/pop_service_check_ad.png"
/**
 * Dev and stage share the test image path; only production uses the notices path.
 */
private const val DEV_SYSTEM_CHECK_URL =
    "https://download.edu-service.example/static/test/pop_service_check_ad.png"
private const val STAGE_SYSTEM_CHECK_URL =
    "https://download.edu-service.example/static/test/pop_service_check_ad.png"

private const val PRODUCTION_AD_DOMAIN = "https://counter.edu-service.example"
private const val DEV_AD_DOMAIN = "https://devcounter.edu-service.example"
private const val STAGE_AD_DOMAIN = "https://stagecounter.edu-service.example"

// Default contact us category IDs
private const val PRODUCTION_CONTACT_US_DEFAULT_CATEGORY_ID = 6656
private const val DEV_CONTACT_US_DEFAULT_CATEGORY_ID = 3
private const val STAGE_CONTACT_US_DEFAULT_CATEGORY_ID = 3

/**
 * The getter reads prefs on every access and returns the production ID when none is stored; the
 * backing field written by the setter is never read. switchDomain stores the per-environment ID.
 */
var CONTACT_US_DEFAULT_CATEGORY_ID: Int = PRODUCTION_CONTACT_US_DEFAULT_CATEGORY_ID
    get() {
        return AppMain.prefs.getContactUsDefaultCategoryId(
            PRODUCTION_CONTACT_US_DEFAULT_CATEGORY_ID
        )
    }
    set(value) {
        field = value
    }

/**
 * Same pattern for every domain below: each read goes to the pref key named here, so a value
 * changes only when switchDomain writes that key.
 */
var HICLASS_API_DOMAIN: String = PRODUCTION_API_DOMAIN
    get() {
        return AppMain.prefs.getCurrentDomain("current_api_domain", PRODUCTION_API_DOMAIN)
    }
    set(value) {
        field = value
    }

var HICLASS_AUTH_DOMAIN: String = PRODUCTION_AUTH_DOMAIN
    get() {
        return AppMain.prefs.getCurrentDomain("current_auth_domain", PRODUCTION_AUTH_DOMAIN)
    }
    set(value) {
        field = value
    }

var HICLASS_FILE_DOMAIN: String = PRODUCTION_FILE_DOMAIN
    get() {
        return AppMain.prefs.getCurrentDomain("current_file_domain", PRODUCTION_FILE_DOMAIN)
    }
    set(value) {
        field = value
    }

var HICLASS_WEB_DOMAIN: String = PRODUCTION_WEB_DOMAIN
    get() {
        return AppMain.prefs.getCurrentDomain("current_web_domain", PRODUCTION_WEB_DOMAIN)
    }
    set(value) {
        field = value
    }

var HICLASS_CHAT_DOMAIN: String = PRODUCTION_CHAT_DOMAIN
    get() {
        return AppMain.prefs.getCurrentDomain("current_chat_domain", PRODUCTION_CHAT_DOMAIN)
    }
    set(value) {
        field = value
    }

var HICLASS_CHAT_API_DOMAIN: String = PRODUCTION_CHAT_API_DOMAIN
    get() {
        return AppMain.prefs.getCurrentDomain("current_chat_api_domain", PRODUCTION_CHAT_API_DOMAIN)
    }
    set(value) {
        field = value
    }

var HICLASS_ATTENDANCE_DOMAIN: String = PRODUCTION_ATTENDANCE_DOMAIN
    get() {
        return AppMain.prefs.getCurrentDomain("current_attendance_domain", PRODUCTION_ATTENDANCE_DOMAIN)
    }
    set(value) {
        field = value
    }

var HICLASS_SYSTEM_CHECK_URL: String = PRODUCTION_SYSTEM_CHECK_URL
    get() {
        return AppMain.prefs.getCurrentDomain("current_system_check_url", PRODUCTION_SYSTEM_CHECK_URL)
    }
    set(value) {
        field = value
    }

var HICLASS_AD_DOMAIN: String = PRODUCTION_AD_DOMAIN
    get() {
        return AppMain.prefs.getCurrentDomain("current_ad_domain", PRODUCTION_AD_DOMAIN)
    }
    set(value) {
        field = value
    }

var ISCREAM_LOGIN_URL: String = "$HICLASS_AUTH_DOMAIN/login/evvoTec?callback_uri=$HICLASS_AUTH_DOMAIN/token/callback?userType=TEACHER"
var HICLASS_LOGIN_URL: String = "$HICLASS_AUTH_DOMAIN/login/hiClass?callback_uri=$HICLASS_AUTH_DOMAIN/token/callback"
var GNE_LOGIN_URL: String = "$HICLASS_AUTH_DOMAIN/login/gne?callback_uri=$HICLASS_AUTH_DOMAIN/token/callback"
/**
 * Ends with "classId=" so callers append the class ID directly.
 */
var INVITE_CARD_URL: String = "$HICLASS_WEB_DOMAIN/mobile/invite/clazzInviteCard?classId="
var HICLASS_ALARM_PLUS: String = "$HICLASS_WEB_DOMAIN/mobile/alarmplus"

/**
 * Selects an environment: 0 production, 1 dev, 2 stage, 3 dev with a local API and chat socket, 4
 * dev with the board API. The number is stored first. Any other value is still stored, but no
 * domain prefs are written, so the previous domains stay in effect.
 */
fun switchDomain(currentDomain: Int) {
    Logr.d("dev", "switchDomain(): currentDomain=$currentDomain")
    AppMain.prefs.setCurrentDomain(currentDomain)
    // Every branch writes all nine domain keys plus the category ID, so no key keeps a value from
    // an earlier environment.
    when (currentDomain) {
        0 -> {
            // Production Domain
            AppMain.prefs.setCurrentDomain("current_api_domain", PRODUCTION_API_DOMAIN)
            AppMain.prefs.setCurrentDomain("current_auth_domain", PRODUCTION_AUTH_DOMAIN)
            AppMain.prefs.setCurrentDomain("current_file_domain", PRODUCTION_FILE_DOMAIN)
            AppMain.prefs.setCurrentDomain("current_web_domain", PRODUCTION_WEB_DOMAIN)
            AppMain.prefs.setCurrentDomain("current_chat_domain", PRODUCTION_CHAT_DOMAIN)
            AppMain.prefs.setCurrentDomain("current_attendance_domain", PRODUCTION_ATTENDANCE_DOMAIN)
            AppMain.prefs.setCurrentDomain("current_system_check_url", PRODUCTION_SYSTEM_CHECK_URL)
            AppMain.prefs.setCurrentDomain("current_ad_domain", PRODUCTION_AD_DOMAIN)
            AppMain.prefs.setCurrentDomain("current_chat_api_domain", PRODUCTION_CHAT_API_DOMAIN)
            AppMain.prefs.setContactUsDefaultCategoryId(PRODUCTION_CONTACT_US_DEFAULT_CATEGORY_ID)
        }
        1 -> {
            // Dev Domain
            AppMain.prefs.setCurrentDomain("current_api_domain", DEV_API_DOMAIN)
            AppMain.prefs.setCurrentDomain("current_auth_domain", DEV_AUTH_DOMAIN)
            AppMain.prefs.setCurrentDomain("current_file_domain", DEV_FILE_DOMAIN)
            AppMain.prefs.setCurrentDomain("current_web_domain", DEV_WEB_DOMAIN)
            AppMain.prefs.setCurrentDomain("current_chat_domain", DEV_CHAT_DOMAIN)
            AppMain.prefs.setCurrentDomain("current_attendance_domain", DEV_ATTENDANCE_DOMAIN)
            AppMain.prefs.setCurrentDomain("current_system_check_url", DEV_SYSTEM_CHECK_URL)
            AppMain.prefs.setCurrentDomain("current_ad_domain", DEV_AD_DOMAIN)
            AppMain.prefs.setCurrentDomain("current_chat_api_domain", DEV_CHAT_API_DOMAIN)
            AppMain.prefs.setContactUsDefaultCategoryId(DEV_CONTACT_US_DEFAULT_CATEGORY_ID)
        }
        2 -> {
            // Stage Domain
            AppMain.prefs.setCurrentDomain("current_api_domain", STAGE_API_DOMAIN)
            AppMain.prefs.setCurrentDomain("current_auth_domain", STAGE_AUTH_DOMAIN)
            AppMain.prefs.setCurrentDomain("current_file_domain", STAGE_FILE_DOMAIN)
            AppMain.prefs.setCurrentDomain("current_web_domain", STAGE_WEB_DOMAIN)
            AppMain.prefs.setCurrentDomain("current_chat_domain", STAGE_CHAT_DOMAIN)
            AppMain.prefs.setCurrentDomain("current_attendance_domain", STAGE_ATTENDANCE_DOMAIN)
            AppMain.prefs.setCurrentDomain("current_system_check_url", STAGE_SYSTEM_CHECK_URL)
            AppMain.prefs.setCurrentDomain("current_ad_domain", STAGE_AD_DOMAIN)
            AppMain.prefs.setCurrentDomain("current_chat_api_domain", STAGE_CHAT_API_DOMAIN)
            AppMain.prefs.setContactUsDefaultCategoryId(STAGE_CONTACT_US_DEFAULT_CATEGORY_ID)
        }
        3 -> {
            // Dev Domain with local-network API and chat servers
            AppMain.prefs.setCurrentDomain("current_api_domain", "http://192.168.60.52:19081")
            // Only the API and the chat socket differ from dev; chat API calls still go to the dev
            // chat host.
            AppMain.prefs.setCurrentDomain("current_auth_domain", DEV_AUTH_DOMAIN)
            AppMain.prefs.setCurrentDomain("current_file_domain", DEV_FILE_DOMAIN)
            AppMain.prefs.setCurrentDomain("current_web_domain", DEV_WEB_DOMAIN)
            AppMain.prefs.setCurrentDomain("current_chat_domain", "ws://192.168.60.52:19084")
            AppMain.prefs.setCurrentDomain("current_attendance_domain", DEV_ATTENDANCE_DOMAIN)
            AppMain.prefs.setCurrentDomain("current_system_check_url", DEV_SYSTEM_CHECK_URL)
            AppMain.prefs.setCurrentDomain("current_ad_domain", DEV_AD_DOMAIN)
            AppMain.prefs.setCurrentDomain("current_chat_api_domain", DEV_CHAT_API_DOMAIN)
            AppMain.prefs.setContactUsDefaultCategoryId(DEV_CONTACT_US_DEFAULT_CATEGORY_ID)
        }
        4 -> {
            // Dev Domain with board API
            AppMain.prefs.setCurrentDomain("current_api_domain", DEV_API_BOARD_DOMAIN)
            AppMain.prefs.setCurrentDomain("current_auth_domain", DEV_AUTH_DOMAIN)
            AppMain.prefs.setCurrentDomain("current_file_domain", DEV_FILE_DOMAIN)
            AppMain.prefs.setCurrentDomain("current_web_domain", DEV_WEB_DOMAIN)
            AppMain.prefs.setCurrentDomain("current_chat_domain", DEV_CHAT_DOMAIN)
            AppMain.prefs.setCurrentDomain("current_attendance_domain", DEV_ATTENDANCE_DOMAIN)
            AppMain.prefs.setCurrentDomain("current_system_check_url", DEV_SYSTEM_CHECK_URL)
            AppMain.prefs.setCurrentDomain("current_ad_domain", DEV_AD_DOMAIN)
            AppMain.prefs.setCurrentDomain("current_chat_api_domain", DEV_CHAT_API_DOMAIN)
            AppMain.prefs.setContactUsDefaultCategoryId(DEV_CONTACT_US_DEFAULT_CATEGORY_ID)
        }
    }

    // Must run after the pref writes: the getters now return the new domains, and without this
    // these strings would keep the old ones.
    ISCREAM_LOGIN_URL = "$HICLASS_AUTH_DOMAIN/login/evvoTec?callback_uri=$HICLASS_AUTH_DOMAIN/token/callback?userType=TEACHER"
    HICLASS_LOGIN_URL = "$HICLASS_AUTH_DOMAIN/login/hiClass?callback_uri=$HICLASS_AUTH_DOMAIN/token/callback"
    GNE_LOGIN_URL = "$HICLASS_AUTH_DOMAIN/login/gne?callback_uri=$HICLASS_AUTH_DOMAIN/token/callback"
    INVITE_CARD_URL = "$HICLASS_WEB_DOMAIN/mobile/invite/clazzInviteCard?classId="
    HICLASS_ALARM_PLUS = "$HICLASS_WEB_DOMAIN/mobile/alarmplus"

    // Runs last, after all prefs and derived URLs are updated; skipped when no instance exists.
    HttpRequest.instance?.initRetrofit()
}
