package com.evvotec.app.hiclass.android.net.model

import java.util.ArrayList

/**
 * The three var fields are set locally after the response, yet equals and copy still include them.
 */
data class InviteCardInfoDto(

    // 추가된 초대장 수
    val cnt: Long? = null,

    // 초대장 목록
    val list: ArrayList<InviteCard>? = null,

    // 상태값
    val status:Status? = null,

    // .. for local
    // school id
    var schoolId: String? = null,

    // school name
    var schoolName: String? = null,

    // school image
    var schoolImage: String? = null
)
