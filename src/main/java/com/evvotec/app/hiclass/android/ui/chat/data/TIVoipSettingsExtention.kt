/*
 * Builds TIVoipSettings for one call from the connection, session and identity values passed in.
 * It also keeps both parties' names, photo URLs and auth keys, plus appendData, as read-only
 * properties beside the base settings. The local auth key and the caller flag are passed
 * separately from the two named auth keys.
 */
package com.evvotec.app.hiclass.android.ui.chat.data

import com.ti2.mvp.api.common.data.TIVoipSettings

open class TIVoipSettingsExtention(scfProtocol: String?
                                   , scfIp: String?
                                   , scfPort: Int
                                   , sid: Long
                                   , callerId: Long
                                   , calleeId: Long
                                   , localAuthkey: String?
                                   , caller: Boolean
                                   , val callerName : String?
                                   , val callerPhotoURL : String?
                                   , val calleeName : String?
                                   , val calleePhotoURL : String?
                                   , val callerAuthkey : String?
                                   , val calleeAuthkey : String?
                                   , val appendData: String?)
    : TIVoipSettings() {

    /**
     * Runs after the no-argument TIVoipSettings constructor, so each value passed in replaces what
     * the base class set for itself.
     */
    init {
        setCaller(caller)
        this.scfProtocol = scfProtocol
        this.scfIp = scfIp
        this.scfPort = scfPort
        this.sid = sid
        this.callerId = callerId
        this.calleeId = calleeId
        setLocalAuthkey(localAuthkey)
    }
}
