package com.evvotec.app.hiclass.android.net.model

// 초대장
data class InviteCard(
    // 초대장 아이디
    val elInviteCardLetterId: String? = null,

    // 학년
    val grade: String? = null,

    // 학생 이름
    val studentName: String? = null,

    // 클래스명
    val className: String? = null,

    // 학생 번호
    val studentNo: String? = null,

    // 이름[번호]
    var displayName: String? = null
)
