/*
 * Stores the parent name and, while the same-parents box is checked, writes the same text into the
 * leader name field.
 */
package com.evvotec.app.hiclass.android.ui.clazz.applies

import com.evvotec.app.hiclass.android.databinding.ActivityApplyFieldstudyBinding

class ParentNameUpdate(private val text: CharSequence?,private val binding: ActivityApplyFieldstudyBinding) : (ClassAppliesData) -> Unit {
    override fun invoke(appliesData: ClassAppliesData) {
        appliesData.parentName = text.toString()

        // When the box is unchecked, the leader name field keeps whatever it already holds.
        if(binding.cbSameParents.isChecked){
            binding.etLeaderName.setText(appliesData.parentName)
        }
    }
}
