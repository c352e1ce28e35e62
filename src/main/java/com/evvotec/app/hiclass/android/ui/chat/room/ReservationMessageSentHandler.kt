package com.evvotec.app.hiclass.android.ui.chat.room

import com.evvotec.app.hiclass.android.refactoring.hitlak.reserve.ReservationHitalkMessageModel
import com.evvotec.app.hiclass.android.refactoring.hitlak.reserve.ReservationMessageBottomSheet

/**
 * 메시지 전송 버튼 클릭 이벤트 핸들러
 * @param sheet 메시지가 작성되는 팝업
 * @param fragment 트리거되는 액션의 대상이 되는 챗팅룸 프래그먼트
 */
class ReservationMessageSentHandler(
    private val sheet: ReservationMessageBottomSheet,
    private val fragment: ChatRoomMainFragment
) : Function1<List<ReservationHitalkMessageModel>, Unit> {

    /**
     * @see Function1.invoke
     */
    override fun invoke(items: List<ReservationHitalkMessageModel>) {
        // Messages are sent one at a time in list order. An empty list sends nothing but still
        // closes the sheet.
        for(item in items)
            fragment.commonMessage(item.chatContentType, item.content)
        // dismissAllowingStateLoss does not throw if the fragment state has already been saved.
        sheet.dismissAllowingStateLoss()
    }
}
