/*
 * Tracks edits to the board name field. It validates only text that differs from the last value
 * seen, passes the current name to the view model, and refreshes the length counter on every
 * change.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.clazz.settings.board

import android.text.Editable
import android.text.TextWatcher

import com.evvotec.app.hiclass.android.databinding.ActivityClassBoardSettingDetailBinding

import kotlin.jvm.internal.Ref

class BoardNameTextWatcher(
    private val oldString: Ref.ObjectRef<String>,
    private val binding: ActivityClassBoardSettingDetailBinding,
    private val activity: ClassBoardSettingDetailActivity,
    private val maxCount: Int,
) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Reads the field itself rather than s. If the text is null, the shared ref is set to an
        // empty string.
        oldString.element = binding.etName.text?.toString()?.let {
            if (oldString.element != it) {
                activity.isValidateBoardName(it)
                it
            } else {
                oldString.element
            }
        } ?: ""
        activity.boardSettingDetailViewModel.onBoardNameChanged(oldString.element)
        // The counter shows the current length over maxCount; for example, 5 characters with a
        // maxCount of 20 gives "5/20".
        binding.textCounter = "${binding.etName.text?.length ?: 0}/$maxCount"
    }
}
