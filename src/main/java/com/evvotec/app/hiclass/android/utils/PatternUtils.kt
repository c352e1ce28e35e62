package com.evvotec.app.hiclass.android.utils

import androidx.core.util.PatternsCompat
import java.util.regex.Pattern

/**
 * Input checks and link patterns used across the app.
 */
object PatternUtils {

    /** A web address, with or without a scheme (the platform's pattern). */
    @JvmField
    val WEB_URL: Pattern = PatternsCompat.WEB_URL

    /** Web addresses written with their http or https scheme. */
    @JvmField
    val WEB_URLS: Pattern = Pattern.compile("(?i)\\bhttps?://[-a-z0-9+&@#/%?=~_|!:,.;]*[-a-z0-9+&@#/%=~_|]")

    /** The app's own deep links: hiclassapp://hiclass.net/... */
    @JvmField
    val HICLASS_DEEPLINK_LINK_URL: Pattern = Pattern.compile("(?i)\\bhiclassapp://hiclass\\.net(/[-a-z0-9+&@#/%?=~_|!:,.;]*)?")

    private val NAME = Regex("^[가-힣a-zA-Z ]+$")

    private val MOBILE_NUMBER = Regex("^01[016789]-?\\d{3,4}-?\\d{4}$")

    /** A person's name: Hangul syllables, Latin letters and spaces only. */
    @JvmStatic
    fun isNamePattern(name: String?): Boolean = !name.isNullOrBlank() && NAME.matches(name)

    /** A Korean mobile number such as 010-1234-5678 or 01012345678. */
    @JvmStatic
    fun isMobileNumberPattern(number: String?): Boolean = number != null && MOBILE_NUMBER.matches(number.trim())
}
