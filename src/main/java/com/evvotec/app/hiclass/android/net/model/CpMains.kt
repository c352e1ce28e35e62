/*
 * Carries the item list nested under _embedded in a listing; the list itself may be null.
 */
package com.evvotec.app.hiclass.android.net.model

data class CpMains(
        val cps: List<CpMain>? = null
)
