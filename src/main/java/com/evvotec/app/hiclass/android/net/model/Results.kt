/*
 * Pairs a nullable Common header with a nullable, mutable ArrayList of Juso entries.
 */
package com.evvotec.app.hiclass.android.net.model

data class Results(
    val common: Common? = null,
    val juso: ArrayList<Juso>? = null
)
