/*
 * Wraps a nullable list of OnceCheckReadModel records, null by default.
 */
package com.evvotec.app.hiclass.android.net.model

data class EmbeddedOnceCheck(
    val onceChecks: ArrayList<OnceCheckReadModel>? = null
)
