/*
 * Turns each parent-name change into a ParentNameUpdate that carries the binding, so the update
 * can reach the leader fields; nothing happens without a view model.
 */
package com.evvotec.app.hiclass.android.ui.clazz.applies

import com.evvotec.app.hiclass.android.databinding.ActivityApplyFieldstudyBinding

class ParentNameWatcher(private val binding:ActivityApplyFieldstudyBinding): (CharSequence?, Int, Int, Int) -> Unit{
    override fun invoke(text: CharSequence?, start: Int, before: Int, count: Int) {
        binding.classAppliesViewModel?.setAppliesData(ParentNameUpdate(text,binding))
    }
}
