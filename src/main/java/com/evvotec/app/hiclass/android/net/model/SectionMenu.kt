package com.evvotec.app.hiclass.android.net.model

//SECTION 정보 키값
enum class SectionMenu {
    CLAZZ,
    //하이톡
    HITALK,
    //하이스토어
    HISTORE,
    CP_LIST,

    NONE
}
