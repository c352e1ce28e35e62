/*
 * Stateless singleton setup function that receives a DragSelectTouchListener and applies no
 * settings to it.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.seeall

import com.evvotec.app.hiclass.android.refactoring.util.selector.DragSelectTouchListener

object DragTouchListenerSetup : (DragSelectTouchListener) -> Unit {
    override fun invoke(listener: DragSelectTouchListener) {
        // The listener keeps its default configuration.
    }
}
