/*
 * On each change of the reason text, stores both the text and its size in the apply data.
 */
package com.evvotec.app.hiclass.android.ui.clazz.applies

import com.evvotec.app.hiclass.android.databinding.ActivityApplyAbsenteeismBinding
import com.evvotec.app.hiclass.android.ui.getBytesLength

class ReasonChangedListener(private val binding: ActivityApplyAbsenteeismBinding) : Function4<CharSequence, Int, Int, Int, Unit> {
    override fun invoke(text: CharSequence, start: Int, before: Int, count: Int) {
        binding.classAppliesViewModel?.setAppliesData {
            reason = text.toString()
            // The stored count is the byte length returned by getBytesLength, not the character
            // count, kept as a string.
            reasonCount = getBytesLength(text).toString()
        }
    }
}
