/*
 * Feeds an EditText's text changes into a coroutine producer channel: each onTextChanged sends the
 * current text, and the before and after callbacks are ignored.
 */
package com.evvotec.app.hiclass.android.refactoring.ext

import android.text.Editable
import android.text.TextWatcher

import kotlinx.coroutines.channels.ProducerScope

class DoOnTextChangedWatcher(
    private val scope: ProducerScope<CharSequence>
) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        // do nothing
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // do nothing
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // trySend never suspends, so text is dropped if the channel is full or closed.
        scope.trySend(s)
    }

}
