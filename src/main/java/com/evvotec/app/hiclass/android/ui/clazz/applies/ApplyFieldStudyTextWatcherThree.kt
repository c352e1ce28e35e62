/*
 * A TextWatcher that reports each edit to the binding's view model as a
 * ParentTypeDirectInputUpdate; only onTextChanged acts.
 */
package com.evvotec.app.hiclass.android.ui.clazz.applies

import android.text.Editable
import android.text.TextWatcher

import com.evvotec.app.hiclass.android.databinding.ActivityApplyFieldstudyBinding

class ApplyFieldStudyTextWatcherThree(private val binding: ActivityApplyFieldstudyBinding) : TextWatcher {
    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
        // The binding is handed to the update along with the text; nothing runs while
        // classAppliesViewModel is null.
        binding.classAppliesViewModel?.setAppliesData(ParentTypeDirectInputUpdate(charSequence, binding))
    }

    /**
     * The before and after hooks are intentionally empty.
     */
    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }
}
