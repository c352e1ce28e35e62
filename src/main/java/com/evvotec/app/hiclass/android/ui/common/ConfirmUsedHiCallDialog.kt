/*
 * Shows a subscriber's name and photo and, when the connect button is tapped, asks the repository
 * whether a call to that user is allowed before handing the subscription to the listener.
 * Construction also fires a push-token request that registers the device when the user href is
 * known. The chatUserInfo result picks one outcome: a call through onClickCall, a
 * HicallImPossibleDialog, a one-button message popup, or an error popup after a failure.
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
import com.evvotec.app.hiclass.android.databinding.DialogConfirmUsedHicallBinding
import com.evvotec.app.hiclass.android.net.HiClassRepository
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.net.model.clazz.ClazzSubscribesDTO
import com.evvotec.app.hiclass.android.net.model.clazz.userDisPlayNameAndType
import com.evvotec.app.hiclass.android.refactoring.hitlak.HicallImPossibleDialog
import com.evvotec.app.hiclass.android.ui.circle

class ConfirmUsedHiCallDialog(context: Context, val clazzSubscribesDTO: ClazzSubscribesDTO, val listener : ConfirmUsedHiCallDialogClickListener) : Dialog(context) {
    val TAG = "ConfirmUsedHiCallDialog"

    private lateinit var binding : DialogConfirmUsedHicallBinding
    var message: String = ""
        set(value) {
            field = value
            binding.tvName.text = value
        }

    init {
        // Runs independently of the dialog's buttons; the device is sent only for a non-null token
        // and a known user href.
        AppMain.instance.requestPushToken {
            it?.let {
                val href = MyInfo.instance.userHref
                if (href != null) {
                    AppMain.instance.sendUserDevice(it, href)
                }
            }
        }

        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DialogConfirmUsedHicallBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding.btnCancel.setOnClickListener { dismiss() }
        binding.btnConnect.setOnClickListener {
            // A subscription without a user currentId goes straight to the impossible-call dialog.
            // The class id sent is clazz.currentId, falling back to classId.
            clazzSubscribesDTO.user.currentId?.let {
                HiClassRepository.instance.chatUserInfo(it, clazzSubscribesDTO.clazz?.currentId ?: clazzSubscribesDTO.classId) { success, dto ->
                    if (success) {
                        // MEMBER role: the call is blocked only when a dto arrives with isCall
                        // false; a null dto lets it proceed.
                        if (clazzSubscribesDTO.memberRole == "MEMBER") {
                            if (dto != null && !dto.isCall) {
                                showMessagePopup(context.getString(R.string.error_disable_call))
                                return@chatUserInfo
                            }
                        } else {
                            // Any other role: a null dto proceeds. With isCall false,
                            // isNotConsultation chooses the impossible-call dialog over the error
                            // popup; with isCall true, isHoliday true blocks with the holiday
                            // message.
                            dto?.let {
                                if (!it.isCall) {
                                    if (it.isNotConsultation()) {
                                        impossibleHiCall()
                                    } else {
                                        showMessagePopup(context.getString(R.string.error_disable_call))
                                    }
                                    return@chatUserInfo
                                } else if (it.isHoliday == true) {
                                    showMessagePopup(context.getString(R.string.disable_call_by_holiday))
                                    return@chatUserInfo
                                }
                            }
                        }
                        // Reached only when no check above returned; the dialog closes after the
                        // listener is told.
                        listener.onClickCall(clazzSubscribesDTO)
                        dismiss()
                    } else {
                        // On failure this dialog stays open beneath the popup.
                        showMessagePopup(context.getString(R.string.error_disable_call))
                    }
                }
            } ?: run {
                impossibleHiCall()
            }
        }

        // Must follow the inflate above because the message setter writes to binding.
        message = clazzSubscribesDTO.userDisPlayNameAndType()

        binding.imgProfile.circle(clazzSubscribesDTO.user.userPhoto ?: R.drawable.img_profile_default)
        binding.layoutActionButton.visibility = View.VISIBLE
        binding.dividerVertical.visibility = View.VISIBLE
    }

    /**
     * Closes this dialog before showing HicallImPossibleDialog for the same subscription, so only
     * the new one remains.
     */
    private fun impossibleHiCall() {
        // 즉시 전화 불가능
        dismiss()
        HicallImPossibleDialog(context, clazzSubscribesDTO).show()
    }

    private fun impossibleHiChat() {
        // 즉시 채팅상담 불가능
        dismiss()
        OneButtonDialog(context).also {
            it.message = AppMain.instance.getString(R.string.disable_call)
            it.buttonText = AppMain.instance.getString(R.string.confirm)
            it.setAction {
            }
        }.show()
    }

    /**
     * The popup cannot be cancelled by back or an outside touch and leaves this dialog open behind
     * it.
     */
    private fun showMessagePopup(msg : String) {
        val dialog = OneButtonDialog(context).also {
            it.message = msg
            it.buttonText = AppMain.instance.getString(R.string.confirm)
            it.setAction {
                it.dismiss()
            }
            it.setCancelable(false)
        }
        dialog.show()
    }
}
