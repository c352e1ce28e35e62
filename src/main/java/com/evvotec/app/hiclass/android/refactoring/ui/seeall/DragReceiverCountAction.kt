/*
 * Recounts the fragment's selected items each time it is invoked with no arguments.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.seeall

class DragReceiverCountAction(val fragment: SeeAllVideoFragment) : () -> Unit {
    override fun invoke() {
        fragment.countSelectedItem()
    }
}
