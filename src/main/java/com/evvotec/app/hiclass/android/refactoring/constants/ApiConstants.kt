package com.evvotec.app.hiclass.android.refactoring.constants

/**
 * Holds eight string constants in a companion object, so they are compile-time values that can be
 * used in annotations and are read as ApiConstants.NAME without an instance.
 */
class ApiConstants {
    companion object {
        const val HI_TALK = "hitalk"
        const val FILE_API = "file.api"
        const val ADS_API = "ads.api"
        const val API_WITH_TOKEN = "api.with.token"
        const val OAUTH_API_WITH_TOKEN = "oauth.api.with.token"
        const val API_WITH_OUT_TOKEN = "api.with.out.token"
        const val OAUTH_API_WITH_OUT_TOKEN = "oauth.api.with.out.token"
        const val HI_TALK_API = "hitalk_api"
    }
}
