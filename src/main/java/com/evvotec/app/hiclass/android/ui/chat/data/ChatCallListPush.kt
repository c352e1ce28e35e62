/*
 * Bundles a call's status with its sender, receiver, class and call IDs, plus a missed-call-push
 * flag.
 */
package com.evvotec.app.hiclass.android.ui.chat.data

data class ChatCallListPush(
    var callStatus : String,
    var sendId : String,
    var recvId : String,
    var classId : String,
    var callId : String,
    var isSendMissedCallPush : Boolean,
)
