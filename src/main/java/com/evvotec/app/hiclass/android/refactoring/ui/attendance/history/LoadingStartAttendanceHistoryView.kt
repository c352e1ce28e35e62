/*
 * A ConstraintLayout that inflates one of two layouts into itself. The choice is made once, at
 * construction, from isConfirmed.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.attendance.history

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.evvotec.app.hiclass.android.databinding.ViewLoadingStartAttendanceHistoryConfirmedBinding
import com.evvotec.app.hiclass.android.databinding.ViewLoadingStartAttendanceHistoryNotConfirmedBinding

class LoadingStartAttendanceHistoryView(context: Context, isConfirmed: Boolean): ConstraintLayout(context) {

    init {
        if (isConfirmed) {
            // With attachToRoot set to true, the inflated views become children of this view, and
            // the returned binding is not kept.
            ViewLoadingStartAttendanceHistoryConfirmedBinding.inflate(LayoutInflater.from(context), this, true)
        } else {
            ViewLoadingStartAttendanceHistoryNotConfirmedBinding.inflate(LayoutInflater.from(context), this, true)
        }
    }
}
