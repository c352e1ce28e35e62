/*
 * Function object that shows the activity's edit-mode bottom layout when invoked.
 */
package com.evvotec.app.hiclass.android.refactoring.hitlak.reserve

class ShowEditModeAction(private val activity: HitalkReservationListActivity) : () -> Unit {
    override fun invoke() { activity.showEditModeBottomLayout() }
}
