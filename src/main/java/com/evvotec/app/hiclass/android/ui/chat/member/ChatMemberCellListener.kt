/*
 * Handles taps on chat member list cells: a profile popup offering chat or call, a direct chat, a
 * direct call that passes server-side eligibility checks, and picking members for a bundle message
 * or an announcement. Every path works through the owning ChatMemberListFragment, using its parent
 * ChatMainFragment to open or find a room and its loading dialog on layoutChatRoomList around
 * asynchronous steps. Both call paths first make sure the device is not already in a phone call,
 * then show the loader, and each early exit after that hides it again.
 */
package com.evvotec.app.hiclass.android.ui.chat.member

import android.Manifest
import androidx.lifecycle.lifecycleScope
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.net.HiClassRepository
import com.evvotec.app.hiclass.android.net.model.clazz.ClazzSubscribesDTO
import com.evvotec.app.hiclass.android.refactoring.hitlak.HicallImPossibleDialog
import com.evvotec.app.hiclass.android.refactoring.ui.hiltak.SelectMemberActivity
import com.evvotec.app.hiclass.android.ui.chat.ChatMainFragment
import com.evvotec.app.hiclass.android.ui.chat.data.ChatMemberListDataToReal
import com.evvotec.app.hiclass.android.ui.common.BroadcastManager
import com.evvotec.app.hiclass.android.ui.common.UserProfileDialog
import com.evvotec.app.hiclass.android.ui.common.UserProfileDialogClickListener
import com.evvotec.app.hiclass.android.utils.PermissionHelper
import com.evvotec.app.hiclass.android.utils.PermissionListener
import com.evvotec.app.hiclass.android.utils.TelephonyHelper

/**
 * Kept for the listener's whole life; the handlers call requireContext and read the binding, so
 * they assume the fragment is still attached when a cell or callback fires.
 */
class ChatMemberCellListener(val fragment: ChatMemberListFragment) :
    ChatMemberListAdapterV2.ChatMemberCellClickListener {
    /**
     * Does nothing if the fragment has no activity or the row has no dto; otherwise opens the
     * profile dialog, which is given the fragment's lifecycleScope.
     */
    override fun onClick(obj: ChatMemberListDataToReal) {
        (fragment.activity)?.let { activity ->
            fragment.let { f ->
                obj.dto?.let {
                    UserProfileDialog(
                        activity,
                        f.lifecycleScope,
                        it,
                        object : UserProfileDialogClickListener {
                            override fun onClickChat(dto: ClazzSubscribesDTO) {
                                // A chat room needs a non-empty user id; without one the error
                                // puts the user's name in front of the string resource. If the
                                // parent is not a ChatMainFragment, nothing happens.
                                if (dto.user.currentId.isNullOrEmpty()) {
                                    BroadcastManager.showErrorMessage("${dto.user.userName}의 ${f.getString(R.string.error_user_current_id_is_null)}")
                                    return
                                }
                                (fragment.parentFragment as? ChatMainFragment)?.checkExistRoom(
                                    dto.user.currentId!!,
                                    dto.clazz?.currentId
                                )
                            }

                            // Unlike onHiCall, this path asks for runtime permissions and then
                            // hands off to the fragment's checkPossibleCall, without the
                            // repository lookup.
                            override fun onClickCall(dto: ClazzSubscribesDTO) {
                                val telephonyHelper = TelephonyHelper(fragment.requireContext())
                                // When a phone call is active, only the popup appears and the
                                // loader is never shown, so nothing needs hiding.
                                telephonyHelper.isCalling { isCalling ->
                                    if (isCalling) {
                                        f.showMessagePopup(f.getString(R.string.invalid_hicall_using_call))
                                        return@isCalling
                                    }
                                    // The loader is shown before the permission request. The call
                                    // check hides it once both are granted, and a denial hides it.
                                    f.showLoadDialog(f.binding.layoutChatRoomList)
                                    // 권한 체크
                                    val builder = PermissionHelper.with(f.activity!!)
                                    // Stored on the fragment, replacing any helper set by an
                                    // earlier tap.
                                    f.permissionHelper = builder
                                    builder.setListener(object : PermissionListener {
                                        override fun onPermissionsGranted() {
                                            // The call check runs only after both permissions are
                                            // granted.
                                            f.checkPossibleCall(dto)
                                        }

                                        override fun onPermissionsDenied(isGotoAppSettings: Boolean) {
                                            f.hideLoadDialog(f.binding.layoutChatRoomList)
                                        }
                                    })
                                    // Both permissions are requested together, and check() runs
                                    // only after the listener and the list are set.
                                    builder.setPermissions(
                                        arrayListOf(
                                            Manifest.permission.RECORD_AUDIO,
                                            Manifest.permission.READ_PHONE_STATE
                                        )
                                    )
                                    builder.check()
                                }
                            }
                        }).show()
                }

            }
        }

    }

    /**
     * The same room lookup as the profile dialog's chat button, started straight from the cell; a
     * row without a dto is ignored.
     */
    override fun onHiTalk(item: ChatMemberListDataToReal) {
        val dto = item.dto ?: return
        if (dto.user.currentId.isNullOrEmpty()) {
            BroadcastManager.showErrorMessage("${dto.user.userName}의 ${fragment.getString(R.string.error_user_current_id_is_null)}")
            return
        }
        (fragment.parentFragment as? ChatMainFragment)?.checkExistRoom(
            dto.user.currentId!!,
            dto.clazz?.currentId
        )
    }

    /**
     * Eligibility comes from the server's chat user info, not from a permission request.
     */
    override fun onHiCall(clazzSubscribesDTO: ChatMemberListDataToReal) {
        val telephonyHelper = TelephonyHelper(fragment.requireContext())
        telephonyHelper.isCalling { isCalling ->
            if (isCalling) {
                fragment.showMessagePopup(fragment.getString(R.string.invalid_hicall_using_call))
            } else {
                // Shown before the dto checks, so the null-id and null-dto branches below must
                // hide it too.
                fragment.showLoadDialog(fragment.binding.layoutChatRoomList)
                clazzSubscribesDTO.dto?.let { dto ->
                    val currentId = dto.user.currentId
                    if (currentId != null) {
                        with(HiClassRepository.getInstance()) {
                            // Uses the nested class's id and falls back to the dto's own classId
                            // when clazz is null.
                            val classId = dto.clazz?.currentId ?: dto.classId
                            // A failed lookup ends here with a generic disabled-call error.
                            chatUserInfo(currentId, classId) { isSucc, chatUserInfo ->
                                if (isSucc.not()) {
                                    BroadcastManager.showErrorMessage(fragment.requireContext().getString(R.string.error_disable_call))
                                    fragment.hideLoadDialog(fragment.binding.layoutChatRoomList)
                                    return@chatUserInfo
                                }
                                // Roles other than "MEMBER" get more checks. For example, with
                                // isCall false a MEMBER sees error_disable_call, while another
                                // role sees HicallImPossibleDialog if isNotConsultation() is true.
                                // With isCall true and isHoliday true, only a non-MEMBER is
                                // stopped, by the holiday message.
                                if (clazzSubscribesDTO.dto.memberRole != "MEMBER") {
                                    // A successful response with null info skips every check and
                                    // goes straight to doCall.
                                    if (chatUserInfo != null) {
                                        if (chatUserInfo.isCall.not()) {
                                            if (chatUserInfo.isNotConsultation()) {
                                                HicallImPossibleDialog(
                                                    fragment.requireContext(),
                                                    clazzSubscribesDTO.dto
                                                ).show()
                                            } else {
                                                BroadcastManager.showErrorMessage(
                                                    fragment.requireContext()
                                                        .getString(R.string.error_disable_call)
                                                )
                                            }
                                            // Reached from both branches of the consultation test,
                                            // so the loader is hidden whichever message was shown.
                                            fragment.hideLoadDialog(fragment.binding.layoutChatRoomList)
                                            return@chatUserInfo
                                        }
                                        // isHoliday is nullable, and only an explicit true blocks
                                        // the call.
                                        if (chatUserInfo.isHoliday == true) {
                                            BroadcastManager.showErrorMessage(
                                                fragment.requireContext()
                                                    .getString(R.string.disable_call_by_holiday)
                                            )
                                            fragment.hideLoadDialog(fragment.binding.layoutChatRoomList)
                                            return@chatUserInfo
                                        }
                                    }
                                } else {
                                    // MEMBER roles are checked only on isCall, with no holiday
                                    // test.
                                    if (chatUserInfo != null) {
                                        if (chatUserInfo.isCall.not()) {
                                            BroadcastManager.showErrorMessage(
                                                fragment.requireContext()
                                                    .getString(R.string.error_disable_call)
                                            )
                                            fragment.hideLoadDialog(fragment.binding.layoutChatRoomList)
                                            return@chatUserInfo
                                        }
                                    }
                                }
                                // Runs when every check passed or the info was null; this handler
                                // does not hide the loader on this path.
                                fragment.doCall(clazzSubscribesDTO.dto)
                            }
                        }
                    } else {
                        // A null user id stops the call before any network request, with the same
                        // name-prefixed message as the chat path.
                        BroadcastManager.showErrorMessage("${dto.user.userName}의 ${fragment.getString(R.string.error_user_current_id_is_null)}")
                        fragment.hideLoadDialog(fragment.binding.layoutChatRoomList)
                    }

                }
                    ?: kotlin.run {
                        // Runs only when the row has no dto.
                        BroadcastManager.showErrorMessage(fragment.getString(R.string.error_network_unknown))
                        fragment.hideLoadDialog(fragment.binding.layoutChatRoomList)
                    }
            }
        }
    }

    /**
     * Opens member selection for a bundle message, starting from this row.
     */
    override fun onMutiChat(clazzSubscribesDTO: ChatMemberListDataToReal) {
        fragment.moveSelectMembersMessageType(
            clazzSubscribesDTO,
            SelectMemberActivity.Type.HiTalkBundleMessage.MessageType.BUNDLE
        )
    }

    /**
     * The same selection flow as onMutiChat, but with the NOTIFICATION message type.
     */
    override fun onAnnounce(clazzSubscribesDTO: ChatMemberListDataToReal) {
        fragment.moveSelectMembersMessageType(
            clazzSubscribesDTO,
            SelectMemberActivity.Type.HiTalkBundleMessage.MessageType.NOTIFICATION
        )
    }
}
