/*
 * Immutable bundle of seven non-null strings; equality and hashing compare all seven fields.
 */
package com.evvotec.app.hiclass.android.refactoring.model

data class LoginSNSModel(
    val clientRegistrationId: String,
    val principalName: String,
    val accessToken: String,
    val refreshToken: String,
    val idToken: String,
    val uuid: String,
    val name: String
)
