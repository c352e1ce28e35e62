/*
 * Copies the text into the leader name field of ClassAppliesData when invoked.
 */
package com.evvotec.app.hiclass.android.ui.clazz.applies

class LeaderNameUpdate (private val text: CharSequence?) : (ClassAppliesData) -> Unit{
    override fun invoke(appliesData: ClassAppliesData) {
        appliesData.leaderName = text.toString()
    }

}
