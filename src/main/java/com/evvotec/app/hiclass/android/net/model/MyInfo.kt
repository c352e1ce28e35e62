/*
 * Keeps the signed-in user's state in one process-wide singleton. Login type, tokens, user type,
 * school defaults, uuid and the raw user JSON are stored through AppMain.prefs, so their getters
 * read preferences and the values survive restarts. The remaining profile fields live only in
 * memory and are rebuilt from the saved JSON when the init block calls update. update(UserDto) is
 * the one path that fills everything from a server user, saves its JSON and notifies SendBird and
 * BroadcastManager. clear and logout undo that state, and logout also signs out of the provider
 * and restarts at the intro screen.
 */
package com.evvotec.app.hiclass.android.net.model

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.util.Base64
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.gson.Gson
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.mvoip.lib.SendBirdCallManager
import com.evvotec.app.hiclass.android.net.switchDomain
import com.evvotec.app.hiclass.android.refactoring.AppModules
import com.evvotec.app.hiclass.android.refactoring.util.social.KakaoManager
import com.evvotec.app.hiclass.android.ui.common.BroadcastManager
import com.evvotec.app.hiclass.android.ui.intro.IntroActivity
import com.evvotec.app.hiclass.android.utils.DateUtils
import com.navercorp.nid.NaverIdLoginSDK
import java.util.Locale
import org.koin.android.ext.koin.androidContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf

/**
 * Builds a WriteUser from the current uuid, name and imagePath; uuid comes from preferences, while
 * name and imagePath stay null until update has run.
 */
fun MyInfo.writeUser(): WriteUser {
    return WriteUser(this.uuid, this.name, this.imagePath)
}

/**
 * 내 정보
 */

class MyInfo : KoinComponent{
    companion object {
        /**
         * Renames the property getter for the JVM so it does not clash with the explicit
         * getInstance below; lazy creates the single instance on first access, which also runs the
         * init block.
         */
        @get:JvmName("getInstanceValue")
        val instance: MyInfo by lazy { MyInfo() }

        @JvmStatic
        fun getInstance(): MyInfo = instance
    }
    private val TAG by lazy { "MyInfo" }

    /**
     * The getter ignores the backing field and parses the stored name with valueOf, so preferences
     * are the source of truth, and a stored name that matches no constant throws
     * IllegalArgumentException.
     */
    var loginType: LoginType? = null
        get() = AppMain.prefs.loginType?.let { LoginType.valueOf(it) }
        set(value) {
            field = value
            if (value != null) {
                AppMain.prefs.loginType = value.name
            } else {
                AppMain.prefs.loginType = null
            }
        }

    /**
     * Each setter here writes both the backing field and the preference, but each getter reads
     * only the preference.
     */
    var loginId: String? = null
        get() = AppMain.prefs.loginId
        set(value) {
            field = value
            AppMain.prefs.loginId = value
        }

    var accessToken: String? = null
        get() = AppMain.prefs.accessToken
        set(value) {
            field = value
            AppMain.prefs.accessToken = value
        }

    var idToken: String? = null
        get() = AppMain.prefs.idToken
        set(value) {
            field = value
            AppMain.prefs.idToken = value
        }

    var refreshToken: String? = null
        get() = AppMain.prefs.refreshToken
        set(value) {
            field = value
            AppMain.prefs.refreshToken = value
        }

    /**
     * Persisted under the preference named expireDate.
     */
    var expiredAt: Long? = null
        get() = AppMain.prefs.expireDate
        set(value) {
            field = value
            AppMain.prefs.expireDate = value
        }

    var userType: UserType? = null
        get() = AppMain.prefs.userType?.let { UserType.valueOf(it) }
        set(value) {
            field = value
            if (value != null) {
                AppMain.prefs.userType = value.name
            } else {
                AppMain.prefs.userType = null
            }
        }

    var defaultSchool: String? = null
        get() = AppMain.prefs.defaultSchool
        set(value) {
            field = value
            AppMain.prefs.defaultSchool = value
        }

    var defaultGrade: String? = null
        get() = AppMain.prefs.defaultGrade
        set(value) {
            field = value
            AppMain.prefs.defaultGrade = value
        }

    var defaultClass: String? = null
        get() = AppMain.prefs.defaultClass
        set(value) {
            field = value
            AppMain.prefs.defaultClass = value
        }

    /**
     * Raw JSON of the last UserDto passed to update; the init block, update(UserUpdateDto) and
     * createUpdateUserDto all start from this copy and skip their work or return null when it is
     * null.
     */
    var userDtoJson: String? = null
        get() = AppMain.prefs.userDtoJson
        set(value) {
            field = value
            AppMain.prefs.userDtoJson = value
        }

    /**
     * From here to displayExpiredDate, every property except uuid is kept only in memory and is
     * refilled from userDtoJson at startup.
     */
    var signinTimestamp: Long? = null
    var name: String? = null
    var mobileNumber: String? = null
    var email: String? = null
        set(value) {
            field = value
        }

    var imagePath: String? = null
        set(value) {
            // A literal string "null" is stored as a real null, so a plain null check on imagePath
            // covers both cases.
            if (value != null && value == "null") {
                field = null
            } else {
                field = value
            }
        }

    var userTeacherAuth: TeacherAuth? = null

    var userMarketingUsed: Boolean = true // 마케팅 수신동의
    var userPushUsed: Boolean = true // 푸시 수신동의

    // 차단 기간
    var userBlockStart: Long = 0L
    /**
     * Holds milliseconds set by update; it stays 0 until update receives a value and returns to 0
     * after clear.
     */
    var userBlockEnd: Long = 0L
    var userChatDay: String? = null
    var userChatStartTime: String? = null
    var userChatEndTime: String? = null

    // 계정 상태
    var userStatus: UserStatus? = null

    var userHref: String? = null
        set(value) {
            field = value

            if (null != value) {
                // Keeps the text after the last slash as the uuid, e.g. "/users/abc123" gives
                // "abc123"; with no slash, lastIndexOf returns -1 and the whole string is used.
                this.uuid = value.substring(value.lastIndexOf("/") + 1, value.length)
            }else{
                this.uuid = null
            }
        }

    var uuid: String? = null
        get() = AppMain.prefs.userUuid
        set(value) {
            // uuid가 비어있고, 새로 들어오는 값이 있으면 위젯을 refresh한다.
            val needRefreshWidget = uuid.isNullOrEmpty() && !value.isNullOrEmpty()

            field = value
            // Must stay after needRefreshWidget is computed, because the uuid getter reads this
            // preference; storing first would make the check see the new value and skip the
            // refresh.
            AppMain.prefs.userUuid = value

            if (needRefreshWidget) {
                BroadcastManager.sendRefreshMealAppWidget()
            }
        }

    var displayExpiredDate: String? = null

    // 저장된 사용자 정보가 있으면 복원한다.
    init {
        // Placed after every property declaration so their initializers have already run before
        // update overwrites them; restoring also triggers SendBird authentication and the MyInfo
        // broadcast during construction.
        userDtoJson?.let {
            Gson().fromJson(it, UserDto::class.java)?.let { userDto ->
                update(userDto)
            }
        }
    }

    /**
     * Tries the upper-cased name first so "kakao" maps to KAKAO, then the exact text so the
     * mixed-case "hiClass" still matches; a name that fails both throws IllegalArgumentException
     * from the second valueOf.
     */
    fun setLoginType(type: String?) {
        if (type != null) {
            try {
                loginType = LoginType.valueOf(type.uppercase())
            } catch (e: IllegalArgumentException) {
                loginType = LoginType.valueOf(type)
            }
        } else {
            loginType = null
        }
    }

    fun setUserType(type: String?) {
        if (type != null) {
            // 알 수 없는 userType은 비회원으로 처리한다.
            var mType = UserType.NONMEMBER
            try {
                mType = UserType.valueOf(type)
            } catch (e: IllegalArgumentException) {
                // do nothing
            }
            userType = mType
        } else {
            // A null type clears userType instead of falling back to NONMEMBER.
            userType = null
        }
    }

    private fun setUserStatus(status: String?) {
        if (status != null) {
            // Upper-cases with the default locale before matching; an unknown status is not
            // caught, so IllegalArgumentException propagates out of update.
            userStatus = UserStatus.valueOf(status.uppercase(Locale.getDefault()))
        } else {
            userStatus = null
        }
    }

    fun update(user: UserDto) {
        // Saves the whole DTO before copying fields, so the JSON restored at the next start is
        // exactly this user, even though only selected fields are copied below.
        userDtoJson = Gson().toJson(user)

        signinTimestamp = user.insertedTimestamp
        name = user.userName
        mobileNumber = user.userMobile
        email = user.userEmail
        imagePath = user.userPhoto
        setUserType(user.userType)
        // Teacher auth, marketing, push and block dates are overwritten only when the DTO carries
        // a value, so a null keeps what an earlier update set; an unknown teacher-auth name throws
        // from valueOf.
        user.userTeacherAuth?.let {
            userTeacherAuth = TeacherAuth.valueOf(it)
        }

        userChatDay = user.userChatDay
        userChatStartTime = user.userChatStartTime
        userChatEndTime = user.userChatEndTime

        user.userMarketingUsed?.let {
            userMarketingUsed = it
        }

        user.userPushUsed?.let {
            userPushUsed = it
        }

        user.userBlockStart?.let {
            // Appends 000000 to the start date and 235959 to the end date, so the stored range
            // runs from the start of the first day to the end of the last.
            userBlockStart = DateUtils.getDateFormatToMillis(it +" 000000")
        }

        user.userBlockEnd?.let {
            userBlockEnd = DateUtils.getDateFormatToMillis(it +" 235959")
        }

        setUserStatus(user.userStatus)

        // uuid
        user._links?.user?.run {
            // Setting userHref also derives and persists the uuid, so a DTO without a user link
            // clears both.
            userHref = href
        } ?: let {
            userHref = null
        }

        // 만료일
        user.expiredTimestamp?.let {
            // A value that fails to parse leaves the previous displayExpiredDate unchanged, as
            // does a null expiredTimestamp.
            try {
                displayExpiredDate = DateUtils.getDateY_D_M(it.toLong())
            } catch (e: Exception) {
                // 형식이 잘못되면 무시
            }
        }

        // 최종 로그인 타입 갱신
        user.userType?.let { it ->
            when (it.lowercase()) {
                "PARENTS".lowercase() -> {
                    // Matching on userType ignores case; only the teacher entry stores userSns
                    // lower-cased, and any other user type records nothing.
                    AppMain.prefs.parentRecentlyLoginType = user.userSns
                }
                "STUDENT".lowercase() -> {
                    AppMain.prefs.studentRecentlyLoginType = user.userSns
                }
                "TEACHER".lowercase() -> {
                    AppMain.prefs.teacherRecentlyLoginType = user.userSns?.lowercase()
                }
            }
        }

        // Runs on every update, including the restore in init, so SendBird authentication follows
        // each change of user data; clear reverses it with deauthenticate.
        SendBirdCallManager.authenticate(AppMain.instance)

        BroadcastManager.updateMyInfo()
    }

    fun update(update: UserUpdateDto) {
        // Does nothing when no user is saved; otherwise merges the partial update into the saved
        // DTO and reruns the full update, which also re-saves the merged JSON.
        userDtoJson?.let {
            val userDto = Gson().fromJson(it, UserDto::class.java)
            UserResponse.mergeUserUpdateDto(userDto, update)
            update(userDto)
        }
    }

    /**
     * Resets the login, profile, block, school and token fields; nulling userHref also clears the
     * stored uuid, and the two consent flags end up false rather than their initial true.
     */
    fun clear() {
        userDtoJson = null

        loginType = null
        loginId = null
        accessToken = null
        idToken = null
        userType = null

        name = null
        mobileNumber = null
        email = null
        imagePath = null
        userTeacherAuth = null

        userChatDay = null
        userChatStartTime = null
        userChatEndTime = null
        userMarketingUsed = false
        userPushUsed = false
        userBlockStart = 0
        userBlockEnd = 0
        userStatus = null

        userHref = null

        displayExpiredDate = null

        defaultSchool = null
        defaultGrade = null
        defaultClass = null

        refreshToken = null
        expiredAt = null

        // These two flags exist only in preferences and have no property here, so they are reset
        // directly.
        AppMain.prefs.run {
            isNewChatNoti = false
            isNeedForceLogout = false
        }

        SendBirdCallManager.deauthenticate()
    }

    fun getDisplaySigninDate(): String {
        // Falls back to a fixed placeholder date text when no sign-in time has been loaded.
        return if (null != signinTimestamp) {
            DateUtils.getDateYMD(signinTimestamp!!)
        } else {
            "2019년 00월 00일"
        }
    }

    fun getDisplayLoginType(): String {
        val type = loginType
        // The when is exhaustive over LoginType, so adding a constant requires a label here; a
        // null type yields an empty string.
        return if (null != type) {
            when (type) {
                LoginType.NAVER -> "네이버"
                LoginType.KAKAO -> "카카오"
                LoginType.GOOGLE -> "Google"
                LoginType.ISCREAM -> "아이스크림으"
                LoginType.STUDENT -> "학생으"
                LoginType.hiClass -> "임시학생으"
                LoginType.APPLE -> "애플으"
                LoginType.GNE -> "경남교육청으"
            }

        } else {
            ""
        }
    }

    // 해당하는 유저가 교사이면서 GPKI 인증을 했나?
    fun isTeacherGPKIAuth(): Boolean {
        return when {
            userTeacherAuth == TeacherAuth.GPKIAUTH -> true
            else -> false
        }
    }

    fun isTeacher(): Boolean {
        return when {
            userType == UserType.TEACHER -> true
            else -> false
        }
    }

    fun isStudent(): Boolean {
        return when {
            userType == UserType.STUDENT -> true
            else -> false
        }
    }

    fun isParents(): Boolean {
        return when {
            userType == UserType.PARENTS -> true
            else -> false
        }
    }


    fun createUpdateUserDto(): UserUpdateDto? {
        // Returns null when no user is saved; the inner return exits the whole function with the
        // DTO built from the saved copy.
        return userDtoJson?.let {
            val userDto = Gson().fromJson(it, UserDto::class.java)
            return UserResponse.createUpdateUserDto(userDto)
        } ?: let {
            null
        }
    }

    fun logout(activity: Activity, currentDomain: Int? = null) {
        // Only the Naver, Kakao and Google branches sign out of a provider; every other type goes
        // straight to the local cleanup below.
        when (loginType) {
            LoginType.NAVER -> NaverIdLoginSDK.logout()
            LoginType.KAKAO -> {
                val kakaoManager: KakaoManager by inject { parametersOf(activity, null) }
                // Kakao signs out asynchronously, so cleanup and navigation run inside its
                // callback, and the return below keeps them from also running synchronously.
                kakaoManager.logout {
                    clear()
                    AppMain.prefs.removeAll()
                    goIntroActivity(activity, currentDomain)
                }
                return // 콜백안에서 clear 처리
            }
            LoginType.GOOGLE -> {
                val googleClient: GoogleSignInClient by inject { parametersOf(activity) }
                googleClient.signOut()
            }
            LoginType.ISCREAM -> { /*do nothing*/ }
            LoginType.GNE -> { /*do nothing*/ }
            LoginType.APPLE -> { /*do nothing*/ }
            LoginType.hiClass -> { /*do nothing*/ }
            LoginType.STUDENT -> { /*do nothing*/ }
            null -> { /*do nothing*/ }
        }

        // clear writes nulls through the setters first, then removeAll wipes the remaining stored
        // preferences before the widget is told to refresh.
        clear()
        AppMain.prefs.removeAll()

        BroadcastManager.sendRefreshMealAppWidget()

        goIntroActivity(activity, currentDomain)
    }

    private fun goIntroActivity(
        activity: Activity,
        currentDomain: Int?
    ) {
        // 도메인이 바뀌면 Koin을 다시 시작한다.
        currentDomain?.let {
            // Switches the domain, then restarts Koin with the same modules before IntroActivity
            // starts, so anything injected afterwards comes from the restarted graph.
            switchDomain(it)
            stopKoin()
            startKoin {
                androidContext(AppMain.instance)
                modules(AppModules.modules)
            }
        }

        // Finishes this activity and those below it in the task with the same affinity, so going
        // back cannot return to screens from the signed-in session.
        activity.finishAffinity()
        activity.startActivity(Intent(activity, IntroActivity::class.java))
    }

    private fun clearAllNotifications() {
        (AppMain.instance.getSystemService(
            Context.NOTIFICATION_SERVICE
        ) as NotificationManager)
            .cancelAll()
    }

    // Access Token 의 주인이 현재 유저인지 확인
    fun isValidateUserId(): Boolean {
        // Compares against the uuid held in preferences, and with no stored uuid the check fails.
        uuid?.let {
            return isValidateUserId(it)
        } ?: let {
            return false
        }
    }

    fun isValidateUserId(userId: String): Boolean {
        idToken?.let {
            // Takes the second dot-separated part of the ID token, decodes it as URL-safe Base64
            // and checks whether the text contains userId, e.g. "h.p.s" checks the decoded "p";
            // malformed Base64 throws IllegalArgumentException uncaught.
            val payload = it.split(".")
            if (payload.size >= 2) {
                val decoded = Base64.decode(payload[1], Base64.URL_SAFE)
                return String(decoded).contains(userId)
            } else {
                return false
            }
        } ?: let {
            return false
        }
    }
}
