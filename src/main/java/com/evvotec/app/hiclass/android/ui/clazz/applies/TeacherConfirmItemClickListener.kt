/*
 * On a list-dialog pick, shows the chosen label on the confirm button and pushes an
 * ApplyStatusUpdate for that position to the view model.
 */
package com.evvotec.app.hiclass.android.ui.clazz.applies

import com.evvotec.app.hiclass.android.ui.common.OnListDialogItemClickListener

class TeacherConfirmItemClickListener(private val items: ArrayList<String>, private val activity: ApplyAbsenteeismActivity) : OnListDialogItemClickListener {
    override fun onItemClick(position: Int) {
        // Out-of-range positions are ignored.
        if (position < items.size) {
            activity.binding.btnSelectConfirm.text = items[position]
            activity.classAppliesViewModel.setAppliesData(ApplyStatusUpdate(position))
        }
    }
}
