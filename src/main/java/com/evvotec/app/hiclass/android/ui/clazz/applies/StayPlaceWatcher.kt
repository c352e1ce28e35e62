/*
 * Sends each stay-place change as a StayPlaceUpdate to the binding's view model if one is bound;
 * start, before and count go unused.
 */
package com.evvotec.app.hiclass.android.ui.clazz.applies

import com.evvotec.app.hiclass.android.databinding.ActivityApplyFieldstudyBinding

class StayPlaceWatcher(private val binding:ActivityApplyFieldstudyBinding) : (CharSequence?, Int, Int, Int) -> Unit{
    override fun invoke(text: CharSequence?, start: Int, before: Int, count: Int) {
        binding.classAppliesViewModel?.setAppliesData(StayPlaceUpdate(text))
    }
}
