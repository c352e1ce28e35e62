package com.evvotec.app.hiclass.android.ui.chat.room

import androidx.fragment.app.FragmentActivity

import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.net.model.chat.ChatMessageDTO
import com.evvotec.app.hiclass.android.net.model.clazz.ClazzSubscribesDTO
import com.evvotec.app.hiclass.android.ui.common.BroadcastManager

/**
 * 채팅 프로필 통화 클릭 액션
 * - 통화 사용 중이면 안내 팝업을 띄우고, 아니면 hiCall 권한 확인을 진행한다.
 * @param fragment 트리거되는 액션의 대상이 되는 챗팅룸 프래그먼트
 * @param activity 안내 문구를 가져오는 액티비티
 * @param member 멤버
 * @param it 멤버 프로필
 * @param item 메시지 아이템
 */
class ProfileCallClickHandler(
  private val fragment : ChatRoomMainFragment,
  private val activity: FragmentActivity,
  private val member: ClazzSubscribesDTO,
  private val it: ClazzSubscribesDTO,
  private val item: ChatMessageDTO
) : (Boolean)->Unit {

    /**
     * @param usingCall 이미 통화를 사용 중인지 여부
     * @see Function1.invoke
     */
    override fun invoke(usingCall: Boolean) {
      // When a call is already in use, only the popup is shown and the loading dialog is never
      // opened.
      if(usingCall){
        val value = activity.getString(R.string.invalid_hicall_using_call)

        fragment.showMessagePopup(value)
        return
      }

      // Every return after this point must call hideLoadDialog, or the loading dialog stays on
      // screen.
      fragment.showLoadDialog(
          fragment.binding.layoutChatRoomRoot
      )

      // 사용자 ID가 없으면 오류 안내 후 종료
      val currentId = member.user.currentId
      if ( currentId === null ) {
        val error = AppMain.instance.getString(R.string.error_network_unknown)
        BroadcastManager.showErrorMessage(error)

        fragment.hideLoadDialog(
          fragment.binding.layoutChatRoomRoot
        )
        return
      }
      // The target profile's ID is checked the same way as the member's ID. It shows the same
      // error and takes the same early exit.
      val targetId = it.user.currentId
      if ( targetId === null ) {
        val error = AppMain.instance.getString(R.string.error_network_unknown)
        BroadcastManager.showErrorMessage(error)

        fragment.hideLoadDialog(
          fragment.binding.layoutChatRoomRoot
        )
        return
      }

      // classId is written onto the member object before check() runs.
      member.classId = item.classId.toString()

      fragment.hicallPermissionResult.dto = it
      fragment.hicallPermissionResult.member = member
      // dto and member must be set before check() is called.
      fragment.hicallPermissionResult.check()

      fragment.hideLoadDialog(
        fragment.binding.layoutChatRoomRoot
      )
    }
}
