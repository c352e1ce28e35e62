package com.evvotec.app.hiclass.android.refactoring.model

/**
 * 푸쉬 배찌 정보 Model
 * */
data class NotificationBadgesModel(
        // 노출여부
        val badgeCheck: Boolean,
        // 카운트
        val badgeCount: Int
)
