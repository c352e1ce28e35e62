/*
 * Forms a closed set of scheme results: None, a URL-carrying HiStoreNewScreen, the
 * CheckAppLaunchNewScreen and RestartMainMoveTab families, and Resume. Being sealed, it lets a
 * `when` over these cases be exhaustive. Being Serializable, any case can be stored in an Intent
 * or Bundle extra, and EXTRA_SCHEME is a shared key string for that.
 */
package com.evvotec.app.hiclass.android.refactoring.util.scheme

import java.io.Serializable

sealed class SchemeInfo : Serializable {
    object None : SchemeInfo()

    data class HiStoreNewScreen(val url: String) : SchemeInfo()

    sealed class CheckAppLaunchNewScreen : SchemeInfo() {
        object NewClass : CheckAppLaunchNewScreen()
        object JoinInviteCode : CheckAppLaunchNewScreen()

        object MoreClass : CheckAppLaunchNewScreen()
        object MoreEvents : CheckAppLaunchNewScreen()
        data class MoreEventDetail(val id: String, val type: String) : CheckAppLaunchNewScreen()
        object MoreSchool : CheckAppLaunchNewScreen()
        object MoreMyInfo : CheckAppLaunchNewScreen()

        data class SurveyDetail(val id: String) : CheckAppLaunchNewScreen()
    }

    sealed class RestartMainMoveTab : SchemeInfo() {
        object Class : RestartMainMoveTab()
        object HiTalk : RestartMainMoveTab()
        object HiStore : RestartMainMoveTab()
        object More : RestartMainMoveTab()
        object Home : RestartMainMoveTab()
    }

    object Resume : SchemeInfo()

    companion object {
        const val EXTRA_SCHEME = "extra.scheme"
    }
}

/**
 * True only for the RestartMainMoveTab subtypes; every other case, including None and Resume,
 * gives false.
 */
fun SchemeInfo.isRestartAppScheme() = this is SchemeInfo.RestartMainMoveTab
