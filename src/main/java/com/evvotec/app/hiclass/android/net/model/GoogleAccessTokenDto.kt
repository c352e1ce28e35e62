/*
 * Carries the fields of a Google OAuth token response, and any of them may be null.
 */
package com.evvotec.app.hiclass.android.net.model

data class GoogleAccessTokenDto(
        val access_token: String?,
        val expires_in: Long?,
        val scope: String?,
        val token_type: String?,
        val id_token: String?
)
