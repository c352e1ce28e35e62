package com.evvotec.app.hiclass.android.ui.common

import com.evvotec.app.hiclass.android.net.model.clazz.ClazzSubscribesDTO

/**
 * 사용자 프로필 다이얼로그 클릭시 리스너
 */
interface UserProfileDialogClickListener {

    /**
     * 채팅 버튼 클릭
     */
    fun onClickChat(clazzSubscribesDTO: ClazzSubscribesDTO)

    /**
     * 전화 버튼 클릭
     */
    fun onClickCall(clazzSubscribesDTO: ClazzSubscribesDTO)

}
