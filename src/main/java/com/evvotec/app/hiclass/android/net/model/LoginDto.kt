/*
 * Holds the fields of one login result, in which only refreshToken is non-nullable.
 */
package com.evvotec.app.hiclass.android.net.model

data class LoginDto(
        val clientRegistrationId: String?,
        val principalName: String?,
        val accessToken: String?,
        val refreshToken: String,
        val idToken: String?,
        val uuid: String?,
        val name: String?
)
