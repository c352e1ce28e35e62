/*
 * Forwards each text change to the view model as a StudentNameUpdate, in the four-argument
 * onTextChanged shape.
 */
package com.evvotec.app.hiclass.android.ui.clazz.applies

import com.evvotec.app.hiclass.android.databinding.ActivityApplyFieldstudyBinding

class ApplyFieldStudyTextChangedHandler(
        private val binding: ActivityApplyFieldstudyBinding
) : (CharSequence?, Int, Int, Int) -> Unit {
    override fun invoke(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
        // Does nothing while the binding has no classAppliesViewModel; position arguments are
        // ignored.
        binding.classAppliesViewModel?.setAppliesData(StudentNameUpdate(charSequence))
    }
}
