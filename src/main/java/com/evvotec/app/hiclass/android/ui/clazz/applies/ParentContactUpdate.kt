/*
 * Stores the parent contact and, while cbSameParents is checked, copies it into the leader contact
 * field.
 */
package com.evvotec.app.hiclass.android.ui.clazz.applies

import com.evvotec.app.hiclass.android.databinding.ActivityApplyFieldstudyBinding

class ParentContactUpdate(private val text: CharSequence?,private val binding: ActivityApplyFieldstudyBinding) : (ClassAppliesData) -> Unit {
    override fun invoke(appliesData: ClassAppliesData) {
        appliesData.parentContact = text.toString()
        // This branch reads the value stored just above, so the assignment must come first.
        if(binding.cbSameParents.isChecked){
            binding.etLeaderContact.setText(appliesData.parentContact)
        }
    }
}
