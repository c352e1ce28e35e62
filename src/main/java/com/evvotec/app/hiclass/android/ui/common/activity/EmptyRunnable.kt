/*
 * A Runnable that does nothing; PostSendHandler uses it as a dialog action.
 */
package com.evvotec.app.hiclass.android.ui.common.activity

class EmptyRunnable:Runnable{
    override fun run() {
    }

}
