/*
 * Lets the user pick a reservation target from their chat rooms and sends the choice back to the
 * activity that launched it. Each emission of the view model's room flow is filtered by the user's
 * role and shown in the adapter. Pressing confirm reads the adapter's selection and copies the
 * room and opponent fields into a Serializable ResultSelectTarget. That result is returned under
 * RESULT_EXTRA_SELECT_TARGET before the activity finishes.
 */
package com.evvotec.app.hiclass.android.refactoring.hitlak.reserve

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ActivityReservationSelectTargetBinding
import com.evvotec.app.hiclass.android.net.model.ChatRoomType
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.refactoring.model.HitalkRoomModel
import com.evvotec.app.hiclass.android.refactoring.ui.base.NewBaseActivity
import com.evvotec.app.hiclass.android.refactoring.viewmodel.ShareSelectRoomViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.Serializable

class ReservationSelectTargetActivity :
    NewBaseActivity<ActivityReservationSelectTargetBinding>() {

    /**
     * The same lazily built adapter is attached to the list in initView, filled in initViewModel
     * and read back in submit.
     */
    private val targetAdapter by lazy { ReservationSelectTargetAdapter() }

    private val shareSelectRoomViewModel by viewModel<ShareSelectRoomViewModel>()

    override fun getLayoutId(): Int {
        return R.layout.activity_reservation_select_target
    }

    override fun initViewModel() {
        super.initViewModel()

        // Each emission replaces the whole list. Collection runs in lifecycleScope, so it stops
        // when the activity is destroyed.
        shareSelectRoomViewModel.allRoomsFlow
            .onEach {
                // 본인이 선생님인 경우
                // 개인톡방 혹은 관리자방인 경우에만 예약 가능
                val rooms = if (MyInfo.getInstance().isTeacher()) {
                    // A teacher may reserve in any manager room, whatever its type, and in any
                    // personal room.
                    it.filter { room ->
                        return@filter room.isManager || room.roomType == ChatRoomType.PERSON
                    }
                } else {
                    // Other users get personal rooms only, even where isManager is set.
                    it.filter { room -> room.roomType == ChatRoomType.PERSON }
                }

                targetAdapter.submitList(rooms)
            }.launchIn(lifecycleScope)
    }

    override fun initListener() {
        super.initListener()

        binding.ivBack.setOnClickListener {
            onBackPressed()
        }

        binding.btnConfirm.setOnClickListener {
            submit()
        }
    }

    override fun initView() {
        super.initView()

        binding.rvRooms.adapter = targetAdapter
    }

    private fun submit() {
        // With no selection nothing happens: no result is set and the screen stays open. A member
        // count such as "12" becomes 12, while blank or non-numeric text becomes 0.
        targetAdapter.getSelectTarget()?.let { selectTarget ->
            val targetMemberCount = selectTarget.groupMemberCount.toIntOrNull() ?: 0

            // Group rooms are shown by their class name, and all other rooms by their room name.
            val targetName = if (selectTarget.roomType == ChatRoomType.GROUP)
                selectTarget.className else selectTarget.roomName
            val targetProfile = selectTarget.roomProfile
            val className = selectTarget.className
            val classId = selectTarget.classId
            val roomId = selectTarget.roomId
            // Every room type other than GROUP maps to PERSON.
            val roomType = if (selectTarget.roomType == ChatRoomType.GROUP)
                ReservationRoomType.GROUP
            else
                ReservationRoomType.PERSON

            // Copies the invited member ids into a list for the result.
            val targets = selectTarget.originalItem.invitedMembers.toList()

            // When there is no opponent, every chat setting, the member role and the user id in
            // the result are null.
            val option = selectTarget.opponent
            val targetUseChat = option?.settings?.isUseChat
            val targetOverChat = option?.settings?.isOverChat
            val targetChatDay = option?.settings?.userChatDay
            val targetChatStartTime = option?.settings?.userChatStartTime
            val targetChatEndTime = option?.settings?.userChatEndTime
            val targetMemberRole = option?.memberRole
            val targetUserId = option?.userId

            val result = ResultSelectTarget(
                targetName = targetName,
                targetProfile = targetProfile,
                className = className,
                classId = classId,
                roomId = roomId,
                roomType = roomType,
                targets = targets,
                targetMemberCount = targetMemberCount,
                targetUseChat = targetUseChat,
                targetOverChat = targetOverChat,
                targetChatDay = targetChatDay,
                targetChatStartTime = targetChatStartTime,
                targetChatEndTime = targetChatEndTime,
                targetMemberRole = targetMemberRole,
                targetUserId = targetUserId
            )

            // The result goes into the bundle as a Serializable under the key the caller reads
            // back.
            val intent = Intent().apply {
                val bundle = bundleOf(
                    RESULT_EXTRA_SELECT_TARGET to result
                )
                putExtras(bundle)
            }

            setResult(RESULT_OK, intent)
            finish()
        }
    }

    /**
     * Carried back to the caller inside the result intent, so it has to stay Serializable. Its
     * nullable fields come from the opponent.
     */
    data class ResultSelectTarget(
        val targetName: String,
        val targetProfile: Any,
        val className: String,
        val classId: String,
        val roomId: String,
        val roomType: ReservationRoomType,
        val targets: List<String>,
        val targetMemberCount: Int,
        val targetUseChat: Boolean?,
        val targetOverChat: Boolean?,
        val targetChatDay: String?,
        val targetChatStartTime: String?,
        val targetChatEndTime: String?,
        val targetMemberRole: String?,
        val targetUserId: String?
    ) : Serializable

    companion object {

        const val RESULT_EXTRA_SELECT_TARGET = "result_extra_select_target"

        /**
         * Builds an explicit intent. The caller has to start it for a result to get the selection
         * back.
         */
        fun create(context: Context) = Intent(context, ReservationSelectTargetActivity::class.java)
    }
}
