/*
 * Applies the relation type chosen at a list position to either the parent field or the leader
 * field. It clears the matching direct-input text unless ETC was chosen.
 */
package com.evvotec.app.hiclass.android.ui.clazz.applies

import com.evvotec.app.hiclass.android.net.model.RelationType

internal class SetRelationTypeAction(
    private val types: Array<RelationType>,
    private val position: Int,
    private val isParent: Boolean,
    private val activity: ApplyFieldStudyActivity
) : ((ClassAppliesData) -> Unit) {
    override fun invoke(appliesData: ClassAppliesData) {
        // position must be a valid index into types, or the lookup throws.
        with(types[position]) {
            if (isParent) {
                appliesData.parentType = this
                // While the same-parents checkbox is checked, a parent choice is also copied to
                // the leader, and the leader's direct input is cleared as well.
                if (activity.binding.cbSameParents.isChecked) {
                    appliesData.leaderType = this
                }
                // 직접 입력(ETC)이 아닌 경우 직접 입력 필드를 비운다

                if (this != RelationType.ETC) {
                    activity.binding.etParentsRelationDirectInput.setText("")
                    if (activity.binding.cbSameParents.isChecked) {
                        activity.binding.etLeaderRelationDirectInput.setText("")
                    }
                }
            } else {
                appliesData.leaderType = this
                if (this != RelationType.ETC) {
                    activity.binding.etLeaderRelationDirectInput.setText("")
                }
            }
        }
    }
}
