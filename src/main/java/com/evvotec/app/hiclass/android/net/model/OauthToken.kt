/*
 * Carries OAuth token fields and turns the text expiry into epoch seconds for time comparisons.
 */
package com.evvotec.app.hiclass.android.net.model

import java.time.Instant

data class OauthToken(

    val idToken: String,
    val refreshToken : String,
    val expiresAt: String,
    val clientRegistrationId: String?,
    val uuid:String
)
{
    fun convertExpiresAt() : Long {
        // Throws DateTimeParseException unless expiresAt is an ISO-8601 instant ending in Z.
        val currentInstant: Instant = Instant.parse(expiresAt)
        return currentInstant.epochSecond
    }
}
