/*
 * Pairs a call-creation response, possibly null, with its error fields.
 */
package com.evvotec.app.hiclass.android.ui.chat.data

data class JSMVoIPCreateResContainer (
    var info : JSMVoIPCreateRes?
    , var errorCode: String?
    , var errorMsg: String?
    , var errorString: String?
)
