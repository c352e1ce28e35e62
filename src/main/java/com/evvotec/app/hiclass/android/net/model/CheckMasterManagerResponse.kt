/*
 * Exposes useYn and derives isMaster, true only when useYn equals exactly uppercase "Y".
 */
package com.evvotec.app.hiclass.android.net.model

data class CheckMasterManagerResponse(
    val useYn: String
) {
    val isMaster: Boolean
        get() {
            return useYn.equals("Y")
        }
}
