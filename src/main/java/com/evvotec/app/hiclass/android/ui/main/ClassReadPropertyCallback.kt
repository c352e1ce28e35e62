/*
 * Routes the user once the observed class data is available. An inactive class gets a one-button
 * notice. A class the user already belongs to opens its post screen, and any other class opens the
 * join screen with its details.
 */
package com.evvotec.app.hiclass.android.ui.main

import android.content.Intent
import androidx.databinding.Observable
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.refactoring.ui.post.NewClassDetailActivity
import com.evvotec.app.hiclass.android.ui.clazz.ClassViewModel
import com.evvotec.app.hiclass.android.ui.clazz.detail.ClassSettingViewModel
import com.evvotec.app.hiclass.android.ui.clazz.detail.JoinClassActivity
import com.evvotec.app.hiclass.android.ui.common.OneButtonDialog

class ClassReadPropertyCallback internal constructor(private val classSettingViewModel: ClassSettingViewModel, private val action: PushMovetoAction) :
    Observable.OnPropertyChangedCallback() {

    /**
     * propertyId is not checked, so any property change on the observed source reruns this
     * routing. A null class value does nothing.
     */
    override fun onPropertyChanged(source: Observable?, propertyId: Int) {
        val classRead = classSettingViewModel.m_obsClassData.get()

        classRead?.let {
            if (classRead.classStatus != "ACTIVATE") {
                val dialog = OneButtonDialog(action.activity)
                val message = action.activity.getString(R.string.no_activate_class)
                dialog.setMessage(message)
                val okMsg = action.activity.getString(R.string.confirm)
                dialog.setButtonText(okMsg)
                // The OK button closes the notice with no further action, and the early return
                // below keeps an inactive class from navigating anywhere.
                dialog.setAction { }
                dialog.show()
                return
            }

            //메세지 읽고 이동하는 클래스가 자신의 클래스라면 포스트 화면을, 아니라면 가입결과 창을 띄우라함.
            val param: String? = classRead.currentId
            // A null currentId always takes the join-screen path.
            if (param != null && ClassViewModel.hasMyClass(param)) {
                val intent = Intent(action.activity, NewClassDetailActivity::class.java)
                intent.putExtra(MainClassFragment.EXTRA_DETAIL_TYPE, "CLASS")
                intent.putExtra(MainClassFragment.EXTRA_INFO_URL, classRead.classUri())
                action.activity.startActivity(intent)
            } else {
                val intent = Intent(action.activity, JoinClassActivity::class.java)
                // The receiver reads these by position: class name, owner name, class URI, school
                // URI. Owner name is null when classOwner is absent, and school URI is null when
                // school is absent.
                val extra = arrayListOf(
                    classRead.className,
                    classRead.classOwner?.userName,
                    classRead.classUri(),
                    classRead.school?.schoolUri()
                )
                intent.putExtra("extra_info", extra)
                intent.putExtra("join_status", "ACCEPT")
                action.activity.startActivity(intent)
            }
        }
    }
}
