/*
 * Function4 matching onTextChanged's arguments that copies the parent-name text into the apply
 * data.
 */
package com.evvotec.app.hiclass.android.ui.clazz.applies

import com.evvotec.app.hiclass.android.databinding.ActivityApplyAbsenteeismBinding

class ParentNameChangedListener(private val binding: ActivityApplyAbsenteeismBinding) : Function4<CharSequence, Int, Int, Int, Unit> {
    override fun invoke(text: CharSequence, start: Int, before: Int, count: Int) {
        // Does nothing while the binding has no view model.
        binding.classAppliesViewModel?.setAppliesData {
            parentName = text.toString()
        }
    }
}
