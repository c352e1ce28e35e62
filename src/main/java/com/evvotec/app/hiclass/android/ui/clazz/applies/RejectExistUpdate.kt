/*
 * Sets isExistReject to true on any ClassAppliesData it is applied to.
 */
package com.evvotec.app.hiclass.android.ui.clazz.applies

internal object RejectExistUpdate : (ClassAppliesData) -> Unit {
    override fun invoke(appliesData: ClassAppliesData) {
        appliesData.isExistReject = true
    }
}
