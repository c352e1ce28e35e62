/*
 * Wraps each changed text in an ExperiencePlaceUpdate for the binding's view model. The start,
 * before and count values go unused, and nothing happens while no view model is bound.
 */
package com.evvotec.app.hiclass.android.ui.clazz.applies

import com.evvotec.app.hiclass.android.databinding.ActivityApplyFieldstudyBinding

class ExperiencePlaceWatcher(private val binding:ActivityApplyFieldstudyBinding) : (CharSequence?, Int, Int, Int) -> Unit{
    override fun invoke(text: CharSequence?, start: Int, before: Int, count: Int) {
        binding.classAppliesViewModel?.setAppliesData(ExperiencePlaceUpdate(text))
    }
}
