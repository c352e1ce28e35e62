/*
 * Passes each study-plan change as a StudyPlanUpdate to the bound view model, skipping it when
 * none is set; only the text is used.
 */
package com.evvotec.app.hiclass.android.ui.clazz.applies

import com.evvotec.app.hiclass.android.databinding.ActivityApplyFieldstudyBinding

class StudyPlanWatcher(private val binding:ActivityApplyFieldstudyBinding): (CharSequence?, Int, Int, Int) -> Unit{
    override fun invoke(text: CharSequence?, start: Int, before: Int, count: Int) {
        binding.classAppliesViewModel?.setAppliesData(StudyPlanUpdate(text))
    }
}
