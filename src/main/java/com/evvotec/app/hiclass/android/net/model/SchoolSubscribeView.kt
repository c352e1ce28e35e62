/*
 * Carries one school subscription entry, with every value optional so that any field left unset
 * stays null.
 */
package com.evvotec.app.hiclass.android.net.model

/**
 * bTitle and strTitle are var, can change after construction, and still count in equals and
 * hashCode.
 */
data class SchoolSubscribeView(
    val insertedTimestamp: Long? = null,
    val joinType: String? = null,
    val schoolId: String? = null,
    val schoolName: String? = null,
    val schoolStatus: String? = null,
    val schoolImagePath: String? = null,
    val userId: String? = null,
    val userName: String? = null,
    val currentId: String? = null,
    val alarmPlusUsed: Boolean? = null, // 알림+ 신청 여부
    val _links: Linkz? = null,
    //////////// 이 아래는 아답터 Flag용
    var bTitle:Boolean = false,
    var strTitle:String? = null
)
