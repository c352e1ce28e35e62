/*
 * Stores the parent's direct-input type. When cbSameParents is checked, it also writes the same
 * value into etLeaderRelationDirectInput, which keeps the leader's relation input matching the
 * parent's.
 */
package com.evvotec.app.hiclass.android.ui.clazz.applies

import com.evvotec.app.hiclass.android.databinding.ActivityApplyFieldstudyBinding

class ParentTypeDirectInputUpdate(private val text: CharSequence?,private val binding: ActivityApplyFieldstudyBinding) : (ClassAppliesData) -> Unit {
    override fun invoke(appliesData: ClassAppliesData) {
        appliesData.parentTypeDirectInput = text.toString()
        if(binding.cbSameParents.isChecked){
            binding.etLeaderRelationDirectInput.setText(appliesData.parentTypeDirectInput)
        }

    }

}
