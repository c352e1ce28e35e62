/*
 * Enumerates six notification kinds; ordinals follow declaration order, starting at NOTICE.
 */
package com.evvotec.app.hiclass.android.net.model

enum class NotificationType {
    //알림
    NOTICE,

    //하원
    ALARM,

    //급식
    MEAL,
    BOARD,
    COMMENT,
    COMMENT_NESTED,
}
