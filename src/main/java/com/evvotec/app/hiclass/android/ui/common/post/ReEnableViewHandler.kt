package com.evvotec.app.hiclass.android.ui.common.post

import android.view.View

import kotlinx.coroutines.flow.FlowCollector

class ReEnableViewHandler(private val view: View) {
    suspend operator fun invoke(collector: FlowCollector<Boolean>, e: Throwable?) {
        // Re-enables the view once the flow completes (e is null on success) so it can be tapped again.
        view.isEnabled = true
    }
}
