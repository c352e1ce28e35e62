/*
 * Only records the same-parents flag; unlike SameParentsChecked, it leaves leaderType unchanged.
 */
package com.evvotec.app.hiclass.android.ui.clazz.applies

class SameParentsSet(private val isChecked: Boolean) : (ClassAppliesData) -> Unit {
    override fun invoke(appliesData: ClassAppliesData) {
        appliesData.isSameParents = isChecked
    }
}
