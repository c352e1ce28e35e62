/*
 * Sets the reject flag on the given applies data and holds no state of its own.
 */
package com.evvotec.app.hiclass.android.ui.clazz.applies

internal object ExistRejectSetter : (ClassAppliesData) -> Unit {
    override fun invoke(appliesData: ClassAppliesData) {
        appliesData.isExistReject = true
    }
}
