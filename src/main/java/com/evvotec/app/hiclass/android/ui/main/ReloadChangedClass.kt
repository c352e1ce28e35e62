/*
 * Waits 300 ms, reloads school and class data, then installs a listener that reacts to the next
 * class-data change for classId.
 */
package com.evvotec.app.hiclass.android.ui.main

import com.evvotec.app.hiclass.android.ui.clazz.ClassViewModel
import kotlinx.coroutines.delay

internal suspend fun reloadChangedClass(viewModel: ClassViewModel, action: PushMovetoAction, classId: String) {
    delay(300)
    viewModel.loadMySchoolData()
    viewModel.loadMyClassData()
    viewModel.setDataChangeListener(ClassDataChangeListener(viewModel, action, classId))
}
