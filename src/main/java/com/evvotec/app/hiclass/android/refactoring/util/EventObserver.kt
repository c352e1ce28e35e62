/*
 * LiveData observer that passes each EventWrapper's content to the callback the first time only,
 * skipping null content.
 */
package com.evvotec.app.hiclass.android.refactoring.util

import androidx.lifecycle.Observer

class EventObserver<T>(
    private val onEventUnhandledContent: (T) -> Unit
) : Observer<EventWrapper<T?>> {

    override fun onChanged(event: EventWrapper<T?>) {
        event.getContentIfNotHandled()?.let {
            onEventUnhandledContent(it)
        }
    }
}
