/*
 * Any tap on a list item enables the dialog's yes button only while getSelected() is zero or
 * higher; a negative value means nothing is chosen.
 */
package com.evvotec.app.hiclass.android.ui.clazz.detail

import com.evvotec.app.hiclass.android.ui.common.OnListDialogItemClickListener
import com.evvotec.app.hiclass.android.ui.common.SelectListDialog

class UnsubscribeOwnerItemClickListener ( private val dialog: SelectListDialog) : OnListDialogItemClickListener {

    override fun onItemClick(position: Int) {
        dialog.isEnableYesButton(dialog.getSelected() >= 0)
    }

}
