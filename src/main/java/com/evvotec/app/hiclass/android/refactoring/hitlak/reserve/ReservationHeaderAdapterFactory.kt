/*
 * Builds a new header adapter on each call and serves as a no-argument factory function.
 */
package com.evvotec.app.hiclass.android.refactoring.hitlak.reserve

internal object ReservationHeaderAdapterFactory : () -> ReservationHitalkHeaderAdapter {
    override fun invoke(): ReservationHitalkHeaderAdapter = ReservationHitalkHeaderAdapter()
}
