/*
 * Handles one class-data change from ClassViewModel. When the change reports true, it broadcasts
 * that the class exists and opens that class's detail screen.
 */
package com.evvotec.app.hiclass.android.ui.main

import com.evvotec.app.hiclass.android.net.HICLASS_API_DOMAIN
import com.evvotec.app.hiclass.android.ui.clazz.ClassViewModel
import com.evvotec.app.hiclass.android.ui.clazz.detail.onDataChangeLinstener
import com.evvotec.app.hiclass.android.ui.common.BroadcastManager

class ClassDataChangeListener internal constructor(private val viewModel: ClassViewModel, private val action: PushMovetoAction, private val classId: String) : onDataChangeLinstener {
    override fun onDataChanged(data: Any?) {
    }

    override fun onDataChanged(data: Any?, mode: Int) {
        // The listener detaches itself first, on every call, so only the first change is handled
        // even when mode or data don't match.
        viewModel.setDataChangeListener(null)
        if (mode == 100) {
            if (data is Boolean && data) {
                BroadcastManager.sendClassExist()
                val movetoUrl = HICLASS_API_DOMAIN + "/clazzes/" + classId
                action.goToClassDetailActivity(movetoUrl)
            }
        }
    }
}
