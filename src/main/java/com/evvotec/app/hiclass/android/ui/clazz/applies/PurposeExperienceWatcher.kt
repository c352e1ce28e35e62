/*
 * Wraps each purpose-text change in a PurposeExperienceUpdate for the bound view model. It ignores
 * start, before and count, and does nothing when no view model is set.
 */
package com.evvotec.app.hiclass.android.ui.clazz.applies

import com.evvotec.app.hiclass.android.databinding.ActivityApplyFieldstudyBinding

class PurposeExperienceWatcher(private val binding:ActivityApplyFieldstudyBinding): (CharSequence?, Int, Int, Int) -> Unit{
    override fun invoke(text: CharSequence?, start: Int, before: Int, count: Int) {
        binding.classAppliesViewModel?.setAppliesData(PurposeExperienceUpdate(text))
    }
}
