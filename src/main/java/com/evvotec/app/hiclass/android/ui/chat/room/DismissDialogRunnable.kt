package com.evvotec.app.hiclass.android.ui.chat.room

import com.evvotec.app.hiclass.android.ui.common.TwoButtonDialog

/**
 * 팝업을 닫는 Runnable
 * @param dialog 닫아질 팝업
 */
class DismissDialogRunnable(
    private val dialog: TwoButtonDialog
) : Runnable {

    /**
     * @see Runnable.run
     */
    override fun run() {
        // This wraps dismiss so the popup can be closed from a posted or delayed Runnable.
        dialog.dismiss()
    }
}
