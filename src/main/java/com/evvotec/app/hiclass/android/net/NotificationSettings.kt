package com.evvotec.app.hiclass.android.net

import com.evvotec.app.hiclass.android.net.model.Linkz
import com.evvotec.app.hiclass.android.net.model.RegUser

// 게시판 알림 설정
data class NotificationSettings(
    val insertedUser: RegUser? = null,
    val insertedAddress: String? = null,
    val insertedTimestamp: Long? = null,
    val updatedUser: RegUser? = null,
    val updatedAddress: String? = null,
    val updatedTimestamp: Long? = null,
    val userId: String? = null,
    var note: Boolean? = null, // 알림장
    var album: Boolean? = null, // 앨범장
    var board: Boolean? = null, // 게시판
    var homework: Boolean? = null, // 과제완료 & 과제제출
    var alarm: Boolean? = null, // 출석
    var alarmPlus: Boolean? = null, // 출석 - 하원 시간
    var meal: Boolean? = null, // 급식
    var notice: Boolean? = null, // 출결 현황 -> notice 로 필드값 받고있음
    val currentId: String? = null,
    val _links: Linkz? = null,
    var comment: Boolean? = null, // 알림장 + 게시판 '내 글에 댓글 알림'
    var commentNested: Boolean? = null, // 알림장 + 게시판 '내 댓글에 대댓글 알림'
    var announce: Boolean? = null
)
