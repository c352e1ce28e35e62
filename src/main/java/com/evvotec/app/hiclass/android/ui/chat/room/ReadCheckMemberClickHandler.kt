package com.evvotec.app.hiclass.android.ui.chat.room

import com.evvotec.app.hiclass.android.net.model.clazz.ClazzSubscribesDTO

/**
 * 메시지 읽은 사람 목록 팝업 클릭 이벤트 핸들러
 */
class ReadCheckMemberClickHandler() : ChatReadCheckMemberClickListener {

    /**
     * @see ChatReadCheckMemberClickListener.clickfunction
     */
    override fun clickfunction(item: ClazzSubscribesDTO) {
        // 클릭 시 별도 동작 없음
    }
}
