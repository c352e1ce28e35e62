/*
 * No-argument callback that asks the fragment to recount the selected items.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.seeall

class SeeAllPhotoDragReceiverCallback(private val fragment: SeeAllPhotoFragment) : () -> Unit {
    override fun invoke() {
        fragment.countSelectedItem()
    }
}
