/*
 * A dialog action that builds the my-class-and-school intent from the dialog's context, passing
 * true to createIntent, and starts it from the activity.
 */
package com.evvotec.app.hiclass.android.ui.clazz.detail

import com.evvotec.app.hiclass.android.refactoring.ui.more.MyClassSchoolActivity
import com.evvotec.app.hiclass.android.ui.common.TwoButtonDialog

internal class ClassDetailActivityOpenMyClassSchoolAction(
    private val dialog: TwoButtonDialog,
    private val activity: ClassDetailActivity
) : () -> Unit {
    override fun invoke() {
        val intent = MyClassSchoolActivity.createIntent(dialog.context, true)
        activity.startActivity(intent)
    }
}
