/*
 * Singleton no-argument callback whose invocation does nothing at all.
 */
package com.evvotec.app.hiclass.android.ui.chat.member

internal object CheckPossibleCallNoOp : () -> Unit {

    override fun invoke() {

    }

}
