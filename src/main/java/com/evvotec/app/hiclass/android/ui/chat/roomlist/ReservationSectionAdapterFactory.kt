/*
 * A shared no-argument factory; each call builds a new ReservationSectionAdapter, so no two calls
 * return the same instance.
 */
package com.evvotec.app.hiclass.android.ui.chat.roomlist

import com.evvotec.app.hiclass.android.refactoring.hitlak.reserve.ReservationSectionAdapter

internal object ReservationSectionAdapterFactory : Function0<ReservationSectionAdapter> {
    override fun invoke(): ReservationSectionAdapter {
        return ReservationSectionAdapter()
    }
}
