/*
 * Copies each edit of the parent-contact field into the shared apply data held by the bound view
 * model.
 */
package com.evvotec.app.hiclass.android.ui.clazz.applies

import android.text.Editable
import android.text.TextWatcher
import com.evvotec.app.hiclass.android.databinding.ActivityApplyAbsenteeismBinding

class ParentContactTextWatcher(private val binding: ActivityApplyAbsenteeismBinding) : TextWatcher {
    /**
     * Only onTextChanged does anything; the before and after hooks are deliberately empty.
     */
    override fun afterTextChanged(s: Editable?) = Unit

    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        // If no view model is bound yet, the edit is not stored anywhere.
        binding.classAppliesViewModel?.setAppliesData {
            parentContact = text.toString()
        }
    }
}
