package com.evvotec.app.hiclass.android.refactoring.api.response

import com.evvotec.app.hiclass.android.net.HICLASS_SYSTEM_CHECK_URL

/**
 * GetCDNAppVersionCheck
 * The version file that the download server (CDN) publishes per server profile
 * ("production", "dev" or "stage"): the minimum version, the update message, and the
 * service-check and HiTalk switches.
 */
class GetCDNAppVersionCheck {

    /**
     * The file lies on the same download server as the service-check image, under
     * /static/version/<profile>/android.json.
     */
    data class Request(
        val profile: String?
    ) {
        val url: String
            get() = HICLASS_SYSTEM_CHECK_URL.substringBefore("/static/") + "/static/version/" + (profile ?: "production") + "/android.json"
    }

    data class Response(
        val _embedded: Embedded? = null
    ) {
        data class Embedded(
            val android: Android? = null
        )

        /**
         * versionMin is "major.minor.patch"; serviceCheck true means the service is stopped for
         * maintenance; hitalkEnable null counts as enabled.
         */
        data class Android(
            val version: String? = null,
            val versionCode: Long? = null,
            val forceUsed: Boolean? = null,
            val versionMin: String = "",
            val optionMessage: String? = null,
            val hitalkEnable: Boolean? = null,
            val serviceCheck: Boolean = false
        )
    }
}
