package com.evvotec.app.hiclass.android.ui.chat.room

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast

import androidx.fragment.app.FragmentActivity

import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.net.model.chat.ChatMessageDTO
import com.evvotec.app.hiclass.android.ui.fromHtml
import com.evvotec.app.hiclass.android.ui.toEmojiString
import com.evvotec.app.hiclass.android.ui.common.OnListDialogItemClickListener
import com.evvotec.app.hiclass.android.ui.common.QuickListDialog

/**
 * 메시지 클릭 시 나타나는 퀵메뉴 아이템 클릭 이벤트 핸들러
 * @param items 팝업에 나타나는 아이템 목록
 * @param fragment 트리거되는 액션의 대상이 되는 챗팅룸 프래그먼트
 * @param activity 토스트 메시지를 출력하는 액티비티
 * @param item 메시지 아이템
 * @param dialog 팝업 자기 자신(닫기 위함)
 */
class MessageQuickMenuItemClickListener(
    private val items: ArrayList<String>,
    private val fragment: ChatRoomMainFragment,
    private val activity: FragmentActivity,
    private val item: ChatMessageDTO,
    private val dialog: QuickListDialog
) : OnListDialogItemClickListener {

    /**
     * @see OnListDialogItemClickListener.onItemClick
     */
    override fun onItemClick(position: Int) {
        // The label itself picks the action, so items must hold the exact text of these resources.
        // A label that matches none does nothing.
        val text = items[position]
        // The branches compare strings with equals. If two resources share the same text, only the
        // first matching branch runs.
        when ( text ) {
            fragment.getString( R.string.menu_hitalk_read ) -> {
                fragment.showPassivelyReadDialog()
            }
            fragment.getString( R.string.copy_hitalk ) -> {
                // If the clipboard service is missing, the copy-error toast is shown. Any
                // exception thrown while copying also shows the copy-error toast.
                try {
                    (activity.getSystemService( Context.CLIPBOARD_SERVICE ) as? ClipboardManager)?.let {
                        it.setPrimaryClip(
                            ClipData.newPlainText(
                                "text",
                                item.content.fromHtml().toEmojiString()
                            )
                        )
                        Toast.makeText(
                            activity,
                            fragment.getString( R.string.msg_copy ),
                            Toast.LENGTH_SHORT
                        ).show()
                    } ?: run {
                        Toast.makeText(
                            activity,
                            fragment.getString( R.string.error_msg_copy ),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } catch ( ex: Exception ) {
                    // 하이톡 메시지 퀵메뉴 아이템 클립보드 복사 시 예외 처리
                    Toast.makeText(
                        activity,
                        fragment.getString( R.string.error_msg_copy ),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            fragment.getString( R.string.delete_hitalk ) -> {
                fragment.deleteAction(item)
            }
            fragment.getString( R.string.read ) -> {
                fragment.readMultiMessage(item)
            }
            // Only the cancel entry dismisses the dialog in this listener.
            fragment.getString( R.string.cancel ) -> {
                dialog.dismiss()
            }
            fragment.getString( R.string.check_read ) -> {
                fragment.readCheckViewVisible(item)
            }
        }
    }
}
