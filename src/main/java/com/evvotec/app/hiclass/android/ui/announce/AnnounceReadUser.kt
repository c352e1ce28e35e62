package com.evvotec.app.hiclass.android.ui.announce

/**
 * 공지사항 접수 확인
 * @param deviceType 기기 종류, 빈값이면 미확인
 * @param insertedTimestamp 접수 시간
 * @param memberChildName 학부모인경우 자녀 이름
 * @param userId 유저 id
 * @param userType 유저 유형
 * @param userName 유저 이름
 * @param userPhoto 유저 사진(url)
 */
data class AnnounceReadUser(
    var deviceType: String? = null,
    var insertedTimestamp: Long? = 0,
    var memberChildName: String? = null,
    var userId: String? = null,
    var userType: String? = null,
    var userName: String? = null,
    var userPhoto: String? = null
)
