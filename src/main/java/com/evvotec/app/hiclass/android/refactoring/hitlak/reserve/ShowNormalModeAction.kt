/*
 * Function object that shows the activity's normal-mode bottom layout when invoked.
 */
package com.evvotec.app.hiclass.android.refactoring.hitlak.reserve

class ShowNormalModeAction(private val activity: HitalkReservationListActivity) : () -> Unit {
    override fun invoke() { activity.showNormalModeBottomLayout() }
}
