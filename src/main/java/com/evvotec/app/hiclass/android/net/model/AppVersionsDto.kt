package com.evvotec.app.hiclass.android.net.model

/**
 * A page of app versions from /appVersions/!q.
 */
data class AppVersionsDto(
    val _embedded: Embedded? = null,
    val page: Page? = null
) {
    data class Embedded(
        val appVersions: ArrayList<AppVersion>? = null
    )
}
