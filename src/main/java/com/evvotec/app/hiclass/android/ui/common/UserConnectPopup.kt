/*
 * A popup for a class subscriber that shows their name, role and round photo and offers call and
 * talk buttons. Building it also asks the app for a push token. When a token comes back and the
 * user has an href, it registers the device. Both button actions are put off until dismissal, so
 * they run only after the popup has closed.
 */
package com.evvotec.app.hiclass.android.ui.common

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.databinding.DialogUserConnectBinding
import com.evvotec.app.hiclass.android.net.model.ClazzSubscribeView
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.net.model.UserType
import com.evvotec.app.hiclass.android.ui.setCircleImgUrl

class UserConnectPopup(activity: Activity, val receiver: ClazzSubscribeView) : Dialog(activity) {
    val TAG = "UserConnectPopup"
    private var binding: DialogUserConnectBinding

    init {

        // 푸시 토큰 보내기
        AppMain.getInstance().requestPushToken { token ->
            if (token != null) {
                MyInfo.getInstance().userHref?.let {
                    AppMain.getInstance().sendUserDevice(token, it)
                }
            }
        }

        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding = DialogUserConnectBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val sb = StringBuilder()
        // The member child name takes priority, and userName is used only when memberChildName is
        // null.
        receiver.memberChildName?.let {
            sb.append(it)
        } ?: receiver.userName?.let {
            sb.append(it)
        }

        receiver.userType?.let {
            // Only these three strings get a role label from UserType.valueOf, which keeps valueOf
            // from throwing on any other value. The text becomes the name, a space, then the
            // display name.
            when (it) {
                "TEACHER", "PARENTS", "STUDENT" -> {
                    sb.append(" ").append(UserType.valueOf(it).displayName())
                }
            }
        }

        binding.tvMessage.text = sb.toString()
        binding.ivThumb.setCircleImgUrl(receiver.userPhoto)
    }

    var callButtonAction: Runnable? = null
        set(v) {
            field = v
            binding.btnCall.setOnClickListener {
                v?.let { action ->
                    setOnDismissListener {
                        action.run()
                    }
                }
                dismiss()
            }
        }

    var talkButtonAction: Runnable? = null
        set(v) {
            field = v
            binding.btnTalk.setOnClickListener {
                v?.let { action ->
                    setOnDismissListener {
                        action.run()
                    }
                }
                dismiss()
            }
        }
}
