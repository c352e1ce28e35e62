/*
 * Function4 matching onTextChanged's arguments that copies the student-name text into the apply
 * data.
 */
package com.evvotec.app.hiclass.android.ui.clazz.applies

import com.evvotec.app.hiclass.android.databinding.ActivityApplyAbsenteeismBinding

class StudentNameChangedListener(private val binding: ActivityApplyAbsenteeismBinding) : Function4<CharSequence, Int, Int, Int, Unit> {
    override fun invoke(text: CharSequence, start: Int, before: Int, count: Int) {
        // Like the other field listeners, the edit is dropped when no view model is bound.
        binding.classAppliesViewModel?.setAppliesData {
            studentName = text.toString()
        }
    }
}
