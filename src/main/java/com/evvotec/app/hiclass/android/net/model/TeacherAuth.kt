package com.evvotec.app.hiclass.android.net.model

enum class TeacherAuth {
    GPKIAUTH, // GPKI 인증
    ADMINAUTH, // 관리자 권한
    NOAUTH // 미인증
}
