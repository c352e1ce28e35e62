/*
 * Holds the TURN username, password, transport policy and server URLs that Payload nests under
 * turn_credential; any missing key leaves its property null.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.chat.voip

import com.google.gson.annotations.SerializedName

data class TurnCredential (
    @SerializedName("password")
    val password: String? = null,

    @SerializedName("transport_policy")
    val transportPolicy: String? = null,

    @SerializedName("turn_urls")
    val turnUrls: List<String>? = null,

    @SerializedName("username")
    val username: String? = null
)
