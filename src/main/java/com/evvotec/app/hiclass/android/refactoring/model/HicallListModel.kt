/*
 * Holds one call-history row as an IHicallList, with names, time, flags, icon Int and members.
 */
package com.evvotec.app.hiclass.android.refactoring.model

import com.evvotec.app.hiclass.android.net.model.clazz.ClazzSubscribesDTO

/**
 * member may be null, while members is non-null but may be empty.
 */
data class HicallListModel (
    val callViewName: String,
    val className: String,
    val callDateTime: String,
    // timeStamp
    val insertTimeStamp: Long,
    // 부재중 통화 여부
    val isMissed: Boolean,
    val isInvalidUser: Boolean,
    // 통화 타입 아이콘
    val callIcon: Int,
    val members: List<ClazzSubscribesDTO>,
    val member: ClazzSubscribesDTO?

) : IHicallList
