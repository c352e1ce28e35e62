/*
 * Copies the text into the leader contact field of ClassAppliesData; a null text becomes "null".
 */
package com.evvotec.app.hiclass.android.ui.clazz.applies

class LeaderContactUpdate(private val text: CharSequence?) : (ClassAppliesData) -> Unit {
    override fun invoke(appliesData: ClassAppliesData) {
        appliesData.leaderContact = text.toString()
    }
}
