/*
 * Holds an EditText and a watcher; invoking it removes that watcher, undoing an earlier
 * addTextChangedListener.
 */
package com.evvotec.app.hiclass.android.refactoring.ext

import android.text.TextWatcher
import android.widget.EditText

internal class TextChangesRemover(
    private val editText: EditText,
    private val listener: TextWatcher
) : () -> Unit {

    override fun invoke() {
        editText.removeTextChangedListener(listener)
    }
}
