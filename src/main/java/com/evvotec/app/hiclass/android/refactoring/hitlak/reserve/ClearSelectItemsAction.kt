/*
 * Function object that resets the activity's selection text when invoked.
 */
package com.evvotec.app.hiclass.android.refactoring.hitlak.reserve

class ClearSelectItemsAction(private val activity: HitalkReservationListActivity) : () -> Unit {
    override fun invoke() { activity.setTextClearSelectItems() }
}
