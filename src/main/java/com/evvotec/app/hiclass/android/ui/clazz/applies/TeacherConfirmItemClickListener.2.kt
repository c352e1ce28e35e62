/*
 * Handles a pick in the confirm list: it shows the chosen text on the button and sets the apply
 * status from the position.
 */
package com.evvotec.app.hiclass.android.ui.clazz.applies

import com.evvotec.app.hiclass.android.ui.common.OnListDialogItemClickListener

internal class TeacherConfirmItemClickListener(
    private val items: ArrayList<String>,
    private val activity: ApplyFieldStudyActivity
) : OnListDialogItemClickListener {
    override fun onItemClick(position: Int) {
        // Positions at or past the list size are ignored, so the button and status stay unchanged.
        if (position < items.size) {
            activity.binding.btnSelectConfirm.setText(items[position])
            activity.classAppliesViewModel.setAppliesData(SetApplyStatusAction(position))
        }
    }
}
