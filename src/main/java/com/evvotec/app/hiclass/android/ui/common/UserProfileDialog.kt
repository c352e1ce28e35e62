/*
 * Builds a profile popup for one class subscription entry and does all setup in its constructor.
 * It inflates the layout, routes chat and call taps to the listener, and fills the name and photo
 * from the DTO. For role "MEMBER" it shows chat and call with no time info, and sets call state
 * from chatUserInfo. For other roles it first fetches call availability, then runs the time fetch
 * in coroutineScope, copies the results into the DTO's user, and shows or hides the chat, call and
 * time views. These callbacks write to the binding after construction, so the views can change
 * while the dialog is already showing.
 */
package com.evvotec.app.hiclass.android.ui.common

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.Window
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.DialogUserProfileBinding
import com.evvotec.app.hiclass.android.net.HiClassRepository
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.net.model.SafePhoneDto
import com.evvotec.app.hiclass.android.net.model.clazz.ClazzSubscribesDTO
import com.evvotec.app.hiclass.android.net.model.clazz.possibleCallTime
import com.evvotec.app.hiclass.android.net.model.clazz.possibleChatTime
import com.evvotec.app.hiclass.android.net.model.clazz.userDisPlayNameAndType
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetUserTimeUseCase
import com.evvotec.app.hiclass.android.refactoring.ui.common.profile.ProfilePhotoDetailActivity
import com.evvotec.app.hiclass.android.ui.circle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Nothing here calls show(), so the caller builds the dialog and then shows it. For roles other
 * than "MEMBER", the time fetch overwrites fields on clazzSubscribesDTO.user, and that is the same
 * object the caller passed in.
 */
class UserProfileDialog(
    context: Context,
    val coroutineScope: CoroutineScope,
    val clazzSubscribesDTO: ClazzSubscribesDTO,
    val listener: UserProfileDialogClickListener
) : Dialog(context), KoinComponent {

    private val TAG = "UserProfileDialog"

    /**
     * Koin's inject() is lazy, so the use case is resolved only on its first call inside the
     * coroutine.
     */
    private val getUserTimeUseCase: GetUserTimeUseCase by inject()

    var safePhoneDto: SafePhoneDto? = null
    var message: String = ""
        set(value) {
            field = value
            binding.tvName.text = field
        }

    private lateinit var binding: DialogUserProfileBinding

    init {
        // Device registration is sent only when both the push token and the user href are
        // non-null; otherwise it is skipped with no error.
        AppMain.getInstance().requestPushToken { push ->
            // 푸시 토큰 전송
            push?.let { pushToken ->
                MyInfo.getInstance().userHref?.let { userHref ->
                    AppMain.getInstance().sendUserDevice(pushToken, userHref)
                }
            }
        }

        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DialogUserProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A transparent window background leaves only the inflated layout's own background
        // visible.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Chat and call both pass the same DTO to the listener and then close the dialog, so the
        // listener never receives a still-open dialog.
        binding.flChat.setOnClickListener {
            listener.onClickChat(clazzSubscribesDTO)
            dismiss()
        }

        binding.flCall.setOnClickListener {
            listener.onClickCall(clazzSubscribesDTO)
            dismiss()
        }

        binding.btnConfirm.setOnClickListener {
            dismiss()
        }

        // Tapping the photo opens the detail screen on top of the dialog without dismissing it.
        binding.imgProfile.setOnClickListener {
            context.startActivity(
                ProfilePhotoDetailActivity.create(
                    context,
                    false,
                    clazzSubscribesDTO.user.userPhoto
                )
            )
        }

        // The name text passes through the message setter into tvName.
        this.message = clazzSubscribesDTO.userDisPlayNameAndType(true)
        // A null or empty photo falls back to the bundled default image.
        if (clazzSubscribesDTO.user.userPhoto.isNullOrEmpty()) {
            binding.imgProfile.circle(R.drawable.img_profile_default)
        } else {
            binding.imgProfile.circle(clazzSubscribesDTO.user.userPhoto)
        }

        // memberRole is compared as an exact string; any other value takes the branch that fetches
        // time settings.
        if (clazzSubscribesDTO.memberRole == "MEMBER") {
            if(clazzSubscribesDTO.user.userType == "STUDENT"){
                binding.tvDescription.visibility = View.GONE
            }else {
                binding.tvDescription.visibility = View.VISIBLE
                binding.tvDescription.text = clazzSubscribesDTO.user.userName ?: ""
            }
            // Members get no time row, and both buttons and the divider are always shown, whatever
            // chatUserInfo returns.
            binding.llTime.visibility = View.GONE
            binding.flChat.visibility = View.VISIBLE
            binding.flCall.visibility = View.VISIBLE
            binding.dividerVertical.visibility = View.VISIBLE


            // 사용자 정보 가져오기
            if (clazzSubscribesDTO.user.currentId == null) {
                binding.tvCall.isSelected = false
            } else {
                // The class id comes from the nested clazz when present, otherwise from classId.
                HiClassRepository.getInstance().chatUserInfo(
                    clazzSubscribesDTO.user.currentId!!,
                    clazzSubscribesDTO.clazz?.currentId ?: clazzSubscribesDTO.classId
                ) { isSuccess, userInfo ->
                    if (!isSuccess) {
                        binding.tvCall.isSelected = false
                        return@chatUserInfo
                    }

                    /// 전화가 가능하면 전화 버튼을 활성화
                    binding.tvCall.isSelected = userInfo?.isCall ?: false
                }
            }
        } else {
            clazzSubscribesDTO.user.currentId?.let { currentID ->
                HiClassRepository.getInstance().chatUserInfo(
                    currentID,
                    clazzSubscribesDTO.clazz?.currentId ?: clazzSubscribesDTO.classId
                ) { isSuccess, userInfo ->
                    /// 전화가 가능하면 전화 버튼을 활성화
                    val isCallAvailable = userInfo?.isCall ?: false

                    // The time fetch starts only inside the chatUserInfo callback, so
                    // isCallAvailable is already known when it is combined below.
                    coroutineScope.launch {
                        val resultData = getUserTimeUseCase(currentID)
                        // A failed Result yields null and falls through to the run block, which
                        // hides every action.
                        val userData = resultData.getOrNull()
                        userData?.let {
                            // The values are written into the DTO's user so that possibleChatTime
                            // and possibleCallTime, called below, format the fresh values.
                            clazzSubscribesDTO.user.userChatDay = it.userChatDay
                            clazzSubscribesDTO.user.userChatStartTime = it.userChatStartTime ?: ""
                            clazzSubscribesDTO.user.userChatEndTime = it.userChatEndTime ?: ""
                            clazzSubscribesDTO.user.userCallDay = it.userCallDay
                            clazzSubscribesDTO.user.userCallStartTime = it.userCallStartTime ?: ""
                            clazzSubscribesDTO.user.userCallEndTime = it.userCallEndTime ?: ""

                            val isUseChat = it.isUseChat
                            val isUseCall = it.isUseCall
                            clazzSubscribesDTO.user.isUseChat = isUseChat
                            clazzSubscribesDTO.user.isUseCall = isUseCall
                            clazzSubscribesDTO.user.isOverChat = it.isOverChat
                            clazzSubscribesDTO.user.isHoliday = it.isHoliday

                            //전화 가능 상태일때만 전화 아이콘 활성화
                            binding.tvCall.isSelected = isCallAvailable && it.isCallTime && !it.isHoliday

                            // When both chat and call are off, the time texts give way to the
                            // not-used notice and the confirm button.
                            if (!isUseChat && !isUseCall) {
                                binding.tvChatTime.visibility = View.GONE
                                binding.tvCallTime.visibility = View.GONE
                                binding.tvNotUsedAll.visibility = View.VISIBLE
                                binding.btnConfirm.visibility = View.VISIBLE
                            } else {
                                binding.tvChatTime.text = clazzSubscribesDTO.user.possibleChatTime()
                                binding.tvCallTime.text = clazzSubscribesDTO.user.possibleCallTime()
                                binding.flChat.visibility =
                                    if (isUseChat) View.VISIBLE else View.GONE
                                binding.flCall.visibility =
                                    if (isUseCall) View.VISIBLE else View.GONE
                                // The divider shows only when both buttons show; for example, chat
                                // on and call off hides both the call button and the divider.
                                binding.dividerVertical.visibility =
                                    if (!isUseChat || !isUseCall) View.GONE else View.VISIBLE
                            }
                        } ?: run {
                            binding.llTime.visibility = View.GONE
                            binding.tvDescription.visibility = View.GONE
                            binding.flChat.visibility = View.GONE
                            binding.flCall.visibility = View.GONE
                            binding.dividerVertical.visibility = View.GONE
                            binding.btnConfirm.visibility = View.VISIBLE
                        }
                    }
                }
            }

            binding.llTime.visibility = View.VISIBLE
            binding.tvDescription.visibility = View.VISIBLE
            binding.tvDescription.text = clazzSubscribesDTO.clazz?.getDisplayShortsClassName()?:""
        }
    }
}
