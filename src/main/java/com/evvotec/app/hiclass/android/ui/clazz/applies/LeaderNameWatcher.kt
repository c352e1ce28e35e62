/*
 * Forwards each leader-name change as a LeaderNameUpdate to the binding's view model, if one is
 * bound; only the text is used.
 */
package com.evvotec.app.hiclass.android.ui.clazz.applies

import com.evvotec.app.hiclass.android.databinding.ActivityApplyFieldstudyBinding

class LeaderNameWatcher(private val binding:ActivityApplyFieldstudyBinding): (CharSequence?, Int, Int, Int) -> Unit{
    override fun invoke(text: CharSequence?, start: Int, before: Int, count: Int) {
        binding.classAppliesViewModel?.setAppliesData(LeaderNameUpdate(text))
    }
}
