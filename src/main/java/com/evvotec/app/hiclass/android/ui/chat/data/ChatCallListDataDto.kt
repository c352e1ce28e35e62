/*
 * Carries one call-list row: call ID, type, status, same-number count, timestamp with its date and
 * time, and the sender, receiver and class IDs.
 */
package com.evvotec.app.hiclass.android.ui.chat.data

import com.evvotec.app.hiclass.android.net.model.clazz.ClazzSubscribesDTO

/**
 * Only member has no default, so every construction must pass it; members, isTitle, title and
 * viewName stay mutable afterwards.
 */
data class ChatCallListDataDto(
    val mvoipCallId : String? = null,       //통화번호
    val callType : String? = null,
    val callStatus : String? = null,
    val callCount : Int? = null,       //같은 번호 count
    val insertedTimestamp : Long? = null,   //timestamp
    val insertedDate : String? = null,      //날짜
    val insertedTime : String? = null,      //시간
    val sendId : String? = null,
    val recvId : String? = null,
    val classId : String? = null,
    var members : ArrayList<ClazzSubscribesDTO>? = null,
    var isTitle : Boolean = false,
    var title : String? = null,
    var member : ClazzSubscribesDTO,
    var viewName : String? = null
)
