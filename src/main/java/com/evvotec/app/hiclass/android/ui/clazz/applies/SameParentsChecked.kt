/*
 * Copies parentType into leaderType on every call, whether isChecked is true or false, then
 * records the flag.
 */
package com.evvotec.app.hiclass.android.ui.clazz.applies

class SameParentsChecked(private val isChecked: Boolean) : (ClassAppliesData) -> Unit {
    override fun invoke(appliesData: ClassAppliesData) {
        appliesData.leaderType = appliesData.parentType
        appliesData.isSameParents = isChecked
    }
}
