/*
 * Reads the exp claim from a dot-separated token. The second segment is base64url-decoded without
 * padding, parsed as JSON, and its exp read as a Long. In getExpireFromRefreshToken, any failure,
 * including a missing segment or a payload that is not JSON, yields 0L.
 */
package com.evvotec.app.hiclass.android.utils

import android.util.Base64
import java.nio.charset.Charset
import org.json.JSONObject

object TokenUtils {

    fun getExpireFromRefreshToken(refreshToken: String): Long {

        return try {
            val payload = decodeTokenToPayload(refreshToken)

            val jsonObject = JSONObject(payload)
            jsonObject.getLong("exp")
        } catch (e: Exception) {
            e.printStackTrace()
            0L
        }
    }

    fun decodeTokenToPayload(token: String): String {
        val strings = token.split(".")
        // Throws when the token has no dot, and only the caller's try turns that into 0L.
        return base64DEncode(strings[1])
    }

    fun base64DEncode(string: String): String {
        return try {
            val base64Header = Base64.decode(string, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)

            String(base64Header, charset = Charset.defaultCharset())
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }
}
