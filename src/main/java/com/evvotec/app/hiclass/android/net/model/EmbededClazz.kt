/*
 * Wraps a nullable list of ClazzReadModel records, null by default.
 */
package com.evvotec.app.hiclass.android.net.model

data class EmbededClazz(
    val clazzes: ArrayList<ClazzReadModel>? = null
)
