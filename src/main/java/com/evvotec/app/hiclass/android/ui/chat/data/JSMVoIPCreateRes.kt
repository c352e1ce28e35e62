/*
 * Holds the call-creation response that Gson fills from JSON: a session id, then for the caller
 * (keys starting orig_) and the callee (keys starting term_) an id, name, photo URL and auth key,
 * plus the server list and appendData. Ids stay 0 and the other fields stay null when a key is
 * absent.
 */
package com.evvotec.app.hiclass.android.ui.chat.data

import com.google.gson.annotations.SerializedName
import com.ti2.mvp.proto.model.json.JSServerConnection

open class JSMVoIPCreateRes {
    @SerializedName("sid") var sid: Long = 0L
    @SerializedName("orig_iuid") var callerIuid: Long = 0L
    @SerializedName("orig_name") var callerName : String? = null
    @SerializedName("orig_img_url") var callerPhotoURL : String? = null
    @SerializedName("orig_authkey") var callerAuthkey : String? = null
    @SerializedName("term_iuid") var calleeIuid: Long = 0L
    @SerializedName("term_name") var calleeName : String? = null
    @SerializedName("term_img_url") var calleePhotoURL : String? = null
    @SerializedName("term_authkey") var calleeAuthkey : String? = null
    @SerializedName("servers") var servers : List<JSServerConnection>? = null
    @SerializedName("appendData") var appendData: String? = null
}
