/*
 * Sets up process-wide services once at launch and shares app state with activities and other
 * classes through the companion object. onCreate stores the instance and the preferences helper
 * first, because the language setup and later callbacks read them. It then starts the SDKs and
 * Koin and registers two observers. A process lifecycle observer records background and foreground
 * changes. An activity callback tracker runs the logout and version checks each time an activity
 * resumes. The ON_START handler sets a flag that the next resumed activity uses once. The other
 * methods handle the push token, device registration, notification cancelling, Firebase analytics
 * and a logout that returns to the intro screen.
 */
package com.evvotec.app.hiclass.android

import android.app.Activity
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle

import androidx.emoji2.bundled.BundledEmojiCompatConfig
import androidx.emoji2.text.EmojiCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.AppInitializer

import com.facebook.flipper.plugins.network.NetworkFlipperPlugin
import com.facebook.soloader.SoLoader
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import com.evvotec.app.hiclass.android.mvoip.lib.SendBirdCallManager
import com.evvotec.app.hiclass.android.net.HICLASS_CHAT_DOMAIN
import com.evvotec.app.hiclass.android.net.HiClassRepository
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.net.model.TranslateLanguageCode
import com.evvotec.app.hiclass.android.refactoring.AppModules
import com.evvotec.app.hiclass.android.refactoring.ext.checkAppVersion
import com.evvotec.app.hiclass.android.refactoring.ext.checkLogout
import com.evvotec.app.hiclass.android.refactoring.ext.forceLogout
import com.evvotec.app.hiclass.android.ui.chat.room.activity.ChatRoomMainActivity
import com.evvotec.app.hiclass.android.ui.common.BroadcastManager
import com.evvotec.app.hiclass.android.ui.intro.IntroActivity
import com.evvotec.app.hiclass.android.ui.main.MainActivity
import com.evvotec.app.hiclass.android.utils.CommonUtils
import com.evvotec.app.hiclass.android.utils.DeviceInfo
import com.evvotec.app.hiclass.android.utils.Logr
import com.evvotec.app.hiclass.android.utils.SharedPreferencesHelper
import com.evvotec.app.hiclass.android.utils.emoji.MyEmojiInitializer
import com.kakao.sdk.common.KakaoSdk
import com.navercorp.nid.NaverIdLoginSDK
import com.sendbird.calls.SendBirdCall

import io.wax911.emojify.EmojiManager

import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Locale

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

/**
 * Also a LifecycleObserver so that ProcessLifecycleOwner can deliver the annotated ON_START and
 * ON_STOP handlers below.
 */
class AppMain : Application(), LifecycleObserver {
    /**
     * Built on first access by AndroidX App Startup, which runs MyEmojiInitializer once and
     * returns its cached result on later calls.
     */
    internal val emojiManager: EmojiManager by lazy {
        AppInitializer.getInstance(this).initializeComponent(MyEmojiInitializer::class.java)
    }
    /**
     * While this is non-null, logoutWithGoIntroActivity does nothing.
     */
    var instanceOfIntroActivity: IntroActivity? = null
    var pushData: Bundle? = null
    var instanceOfMainActivity: MainActivity? = null
    var instanceOfChatRoomMainActivity: ChatRoomMainActivity? = null
    var tempRoomUUID = ""

    /**
     * Read by endCurrentCall to find the SendBird call to end.
     */
    var currentCallId: String? = null
    /**
     * Only AppLifecycleTracker.onActivityResumed writes this, so it holds the most recently
     * resumed activity.
     */
    var currentActivity: Activity? = null
        private set

    lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * Set to true on every ON_START and reset by the next onActivityResumed, so the logout check
     * runs once per return to the foreground.
     */
    private var isNeedLogoutCheck = false

    /**
     * With no id stored, nothing happens; if SendBird no longer knows the call, the id is still
     * cleared.
     */
    fun endCurrentCall() {
        currentCallId?.let {
            SendBirdCall.getCall(it)?.end()
            currentCallId = null
        }
    }

    override fun onCreate() {
        super.onCreate()

        // Assigned before any other setup, since code reached from here may read AppMain.instance.
        instance = this
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        // 설정 관련 초기값 설정
        prefs = SharedPreferencesHelper(this)
        // Device 정보 초기화
        DeviceInfo.getInstance(this)

        SoLoader.init(this, false)
        initAppLanguage()
        initNaverLoginSDK()

        // setReplaceAll(true) makes EmojiCompat draw every emoji with the bundled font, not only
        // those the system cannot render.
        val emojiConfig = BundledEmojiCompatConfig(this).setReplaceAll(true)
        EmojiCompat.init(emojiConfig)

        // Koin set
        startKoin {
            androidContext(this@AppMain)
            modules(AppModules.modules)
        }

        KakaoSdk.init(this, getString(R.string.kakao_app_key))

        // Clears any background timestamp saved by an earlier process before the observer starts
        // recording new ones.
        prefs.clearAppBackgroundedMillis()
        // ProcessLifecycleOwner sends ON_START when the first activity starts and ON_STOP after
        // the last one stops, after a short delay.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        registerActivityLifecycleCallbacks(AppLifecycleTracker())


        // Epoch milliseconds at process start, stored in the companion for other classes.
        startTimeStamp = LocalDateTime.now().atZone(ZoneId.systemDefault()).toInstant()
            .toEpochMilli()


        SendBirdCallManager.initDefaults(applicationContext)
    }

    // i18n HiClassRenewalTranslate
    private fun initAppLanguage() {
        CommonUtils.checkHiClassRenewalTranslate {
            // The language is chosen only once; after the flag is saved, later launches keep the
            // stored appLanguage.
            if (prefs.initAppLanguage == false) {
                // "zh-CN"   : "简体中文"
                // "zh-TW"   : "繁體中文"
                var langucageCode = Locale.getDefault().language
                // Chinese is narrowed by full locale: zh_CN maps to ZH_CN, zh_TW to ZH_TW, and any
                // other Chinese locale, such as zh_MO, falls to EN.
                if (langucageCode.lowercase() == "zh") {
                    val detailLanguage = Locale.getDefault().toString().lowercase()
                    langucageCode = if (detailLanguage.contains("zh_cn")) {
                        TranslateLanguageCode.ZH_CN.code
                    } else if (detailLanguage.contains("zh_tw")) {
                        TranslateLanguageCode.ZH_TW.code
                    } else {
                        TranslateLanguageCode.EN.code
                    }
                }
                Logr.i(TAG, "langucageCode $langucageCode")
                // Any device language without a matching TranslateLanguageCode falls back to EN,
                // so a zh_HK locale (EN from the branch above) and an unmatched code both end up
                // as EN.
                val translateCode =
                    TranslateLanguageCode.values().firstOrNull { it.code == langucageCode }?.code
                        ?: TranslateLanguageCode.EN.code
                Logr.i(TAG, "translateCode $translateCode")
                prefs.appLanguage = translateCode
                prefs.initAppLanguage = true
            }
        }
    }


    private fun initNaverLoginSDK() {
        NaverIdLoginSDK.initialize(
            this,
            getString(R.string.naver_client_id),
            getString(R.string.naver_client_secret),
            getString(R.string.naver_client_name)
        )
    }

    /**
     * On failure the callback receives null; on success it receives the token string.
     */
    fun requestPushToken(onCompleted: (String?) -> Unit) {
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                Logr.e(TAG, "FirebaseMessaging token failed. error=${task.exception}")
                onCompleted.invoke(null)
                return@addOnCompleteListener
            }

            val token = task.result
            if (token != null) {
                Logr.d(TAG, "FirebaseMessaging pushToken received")
                onCompleted.invoke(token)
            }
        }
    }

    private var job: CompletableJob = Job()
    /**
     * Work launched here starts on the main thread, and because the job is not tied to any screen
     * it runs on across activity changes.
     */
    private val applicationScope = CoroutineScope(Dispatchers.Main + job)

    // push token, device 정보 저장
    fun sendUserDevice(pushToken: String, userUrl: String) {
        // collect() with no action only drives the flow; emitted values are discarded, and errors
        // are printed and swallowed by catch.
        applicationScope.launch {
            HiClassRepository.instance.userDevice(
                pushToken = pushToken,
                osType = "ANDROID",
                model = Build.MODEL,
                version = "1.19.16",
                userUrl = userUrl
            )
                .catch { e -> e.printStackTrace() }
                .collect()
        }
    }

    /**
     * Each entry is expected as "<notificationId>_<rest>". For "1234_abc", notification 1234 is
     * cancelled and "1234_abc" is removed from the saved set. Entries without "_" are skipped, and
     * a non-numeric first segment throws NumberFormatException.
     */
    fun cancelNotification(notifyDataArray: Set<String>) {
        for (item in notifyDataArray) {
            val data = item.split("_")
            if (data.size <= 1) continue
            val notificationManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.cancel(data[0].toInt())
            val notiChatMessageUUID = prefs.notiChatMessageUUID
            when {
                notiChatMessageUUID != null -> {
                    // An empty saved set is written back unchanged; a null one is never written.
                    val remaining = if (notiChatMessageUUID.isNotEmpty()) {
                        notiChatMessageUUID - item
                    } else notiChatMessageUUID
                    prefs.notiChatMessageUUID = remaining.toMutableSet()
                }
            }
        }
    }

    fun analyticsUserId() {
        MyInfo.instance.uuid?.let {
            firebaseAnalytics.setUserId(it)
        }
    }

    /**
     * Only non-null arguments become bundle keys; userType is added by the Bundle overload.
     */
    fun analyticsEvent(
        name: String,
        screen: String? = null,
        id: String? = null,
        category: String? = null,
        action: String? = null,
        value: String? = null
    ) {
        val bundle = Bundle()
        screen?.let { bundle.putString("screen", it) }
        id?.let { bundle.putString("id", it) }
        category?.let { bundle.putString("category", it) }
        action?.let { bundle.putString("action", it) }
        value?.let { bundle.putString("value", it) }
        analyticsEvent(name, bundle)
    }

    fun analyticsEvent(
        name: String,
        screen: String? = null,
        fetchData: Bundle.() -> Unit = {}
    ) {
        // fetchData runs first, so any "screen" or "userType" it sets is overwritten by the values
        // put after it.
        val bundle = Bundle().apply {
            fetchData.invoke(this)
            screen?.let { this.putString("screen", it) }
            MyInfo.instance.userType?.let {
                this.putString("userType", it.name)
            }
        }
        analyticsEvent(name, bundle)
    }

    /**
     * Changes the caller's Bundle in place by adding userType before logging.
     */
    fun analyticsEvent(name: String, data: Bundle) {
        MyInfo.instance.userType?.let {
            data.putString("userType", it.name)
        }
        firebaseAnalytics.logEvent(name, data)
    }

    fun analyticsProperty(name: String, value: String) {
        firebaseAnalytics.setUserProperty(name, value)
    }

    // AdEvent
    fun analyticsAdEvent(adId: String, type: String) {
        val bundle = Bundle()
        // Ad id and type are joined into one value, for example "ad1_click".
        bundle.putString("adIdType", "${adId}_$type")
        MyInfo.instance.userType?.let {
            bundle.putString("userType", it.name)
        }
        firebaseAnalytics.logEvent("광고수", bundle)
    }

    fun logoutWithGoIntroActivity() {
        // Skipped while an intro activity is referenced. Otherwise the user info and all
        // preferences are cleared before the intro starts.
        instanceOfIntroActivity ?: run {
            MyInfo.instance.clear()
            prefs.removeAll()
            val intent = Intent(this, IntroActivity::class.java).apply {
                // CLEAR_TASK together with NEW_TASK finishes the current task's activities and
                // makes IntroActivity the new root. NEW_TASK is also needed because the start
                // comes from the application context.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            instance.startActivity(intent)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private fun onAppBackgrounded() {
        Logr.d(TAG, "************* onAppBackgrounded()")
        // isAppBackground lives in the companion, so other classes can read it without the
        // instance.
        isAppBackground = true

        // 백그라운드 진입 시 현재 시간 저장
        prefs.setAppBackgroundedMillis(System.currentTimeMillis())
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private fun onAppForegrounded() {
        Logr.d(TAG, "************* onAppForegrounded()")
        isAppBackground = false

        isNeedLogoutCheck = true

        // 포그라운드 진입 시, 메시지 Notification 취소
        val mNM =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        val activeItems = mNM.activeNotifications
        if (activeItems != null) {
            for (item in activeItems) {
                val id = item.id
                val idStr = id.toString()
                // A notification is cancelled when its id starts with "2000000" and its
                // messageCode is not postAlarmPlusAfterSchoolClosed, or when its id is below
                // 100000. For example, 20000001 with another code and 99999 are cancelled, but
                // 150000 stays.
                if ((item.notification.extras.getString("messageCode") != "postAlarmPlusAfterSchoolClosed"
                            && idStr.startsWith("2000000"))
                    || id < 100000
                ) {
                    mNM.cancel(item.id)
                }
            }
        }
        BroadcastManager.sendAppForeground()
    }

    // Activity 상태에 따라 로그아웃 체크
    inner class AppLifecycleTracker : ActivityLifecycleCallbacks {
        override fun onActivityPaused(activity: Activity) {
            Logr.d(TAG, "************* onActivityPaused(): isAppBackground=$isAppBackground")
        }

        override fun onActivityStarted(activity: Activity) {
            Logr.d(TAG, "************* onActivityStarted(): isAppBackground=$isAppBackground")
        }

        override fun onActivityDestroyed(activity: Activity) {
            Logr.d(TAG, "************* onActivityDestroyed(): isAppBackground=$isAppBackground")
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            Logr.d(
                TAG,
                "************* onActivitySaveInstanceState(): isAppBackground=$isAppBackground"
            )
        }

        override fun onActivityStopped(activity: Activity) {
            Logr.d(TAG, "************* onActivityStopped(): isAppBackground=$isAppBackground")
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            Logr.d(TAG, "************* onActivityCreated(): isAppBackground=$isAppBackground")
        }

        override fun onActivityResumed(activity: Activity) {
            Logr.d(TAG, "************* onActivityResumed(): isAppBackground=$isAppBackground")
            currentActivity = activity
            // When a forced logout is pending, every resumed activity except the intro logs out.
            // localClassName is relative to the app package, so "ui.intro.IntroActivity" matches
            // it.
            if (prefs.isNeedForceLogout) {
                when (activity.localClassName) {
                    "ui.intro.IntroActivity" -> {
                        // 인트로는 강제 로그아웃 하지 않는다.
                    }
                    else -> {
                        activity.forceLogout()
                    }
                }
            } else {
                if (isNeedLogoutCheck) {
                    // Reset before checkLogout runs, so another resume during the check does only
                    // the version check.
                    isNeedLogoutCheck = false
                    // After a return to the foreground, the version check waits until checkLogout
                    // calls back; other resumes go straight to checkAppVersion.
                    activity.checkLogout {
                        activity.checkAppVersion()
                    }
                } else {
                    activity.checkAppVersion()
                }
            }
        }
    }

    companion object {
        /**
         * The JVM getter is renamed so it does not clash with the explicit getInstance() below.
         * Reading it before onCreate throws UninitializedPropertyAccessException.
         */
        @get:JvmName("getInstanceValue")
        lateinit var instance: AppMain
            private set

        @JvmStatic
        fun getInstance(): AppMain = instance

        @JvmField
        val TAG = "AppMain"

        var startTimeStamp: Long = 0L
        val flipperNetworkPlugin = NetworkFlipperPlugin()
        /**
         * Renamed for the same reason as instance, so Java callers use getPrefs().
         */
        @get:JvmName("getPrefsValue")
        lateinit var prefs: SharedPreferencesHelper

        @JvmStatic
        fun getPrefs(): SharedPreferencesHelper = prefs
        var refreshConnect: Boolean = true
        var isAppBackground: Boolean = false

        /**
         * Rebuilt on each access from HICLASS_CHAT_DOMAIN plus the fixed websocket path.
         */
        val chatWebSocketURL: String get() = HICLASS_CHAT_DOMAIN + "/connect/websocket"
    }
}
