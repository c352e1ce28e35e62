/*
 * A TextWatcher that reports each edit to the binding's view model as a
 * LeaderTypeDirectInputUpdate; only onTextChanged acts.
 */
package com.evvotec.app.hiclass.android.ui.clazz.applies

import android.text.Editable
import android.text.TextWatcher

import com.evvotec.app.hiclass.android.databinding.ActivityApplyFieldstudyBinding

class ApplyFieldStudyTextWatcherFour(private val binding: ActivityApplyFieldstudyBinding) : TextWatcher {
    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
        // Skipped while classAppliesViewModel is null; start, before and count are unused.
        binding.classAppliesViewModel?.setAppliesData(LeaderTypeDirectInputUpdate(charSequence))
    }

    /**
     * The before and after hooks are intentionally empty.
     */
    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }
}
