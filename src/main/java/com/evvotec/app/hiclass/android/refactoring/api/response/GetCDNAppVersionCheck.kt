package com.evvotec.app.hiclass.android.refactoring.api.response

import com.evvotec.app.hiclass.android.net.HICLASS_API_DOMAIN

/**
 * GetCDNAppVersionCheck
 * The version file that the download server (CDN) publishes per server profile
 * ("production", "dev" or "stage"): the minimum version, the update message, and the
 * service-check and HiTalk switches.
 */
class GetCDNAppVersionCheck {

    /**
     * The version file of the profile, served under the API server's /cdn/app-version/<profile>.
     */
    data class Request(
        val profile: String?
    ) {
        val url: String
            get() = HICLASS_API_DOMAIN + "/cdn/app-version/" + (profile ?: "production")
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
