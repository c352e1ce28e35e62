package com.evvotec.app.hiclass.android.net.model

//타입중에서 처리해 놓은 타입 내용
enum class SectionType {
    //1. 유저정보
    USER_BAR,
    //2. 배너A
    BANNER_A,
    //3. 배너B
    BANNER_B,
    //4. 배너C
    BANNER_C,
    //5. 썸네일
    THUMBNAIL,
    THUMBNAIL_2,
    THUMBNAIL_3,
    THUMBNAIL_4,
    //6. 텍스트바
    TEXT_BAR,
    //7. 탭
    TAB,
    //7-2. 탭 리스트
    TAB_LIST,
    //7-3. 탭 썸네일
    TAB_THUMBNAIL,
    //7-4. 탭 이미지
    TAB_IMAGE,
    //8. 급식
    MEAL,
    //9.리스트
    LIST,
    //10. 키워드
    KEYWORD,
    //11. CP 추천
    CP_RECOMMEND,

    //12. 썸네일 버튼
    THUMBNAIL_BTN,

    //그룹
    GROUP,
    //그룹 메인
    GROUP_MAIN,
    //그룹 리스트
    GROUP_LIST,

    NOT_SUPPORTED
}
