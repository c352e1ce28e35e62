/*
 * Wraps a nullable list of SchoolSubscribeReadModel records, null by default.
 */
package com.evvotec.app.hiclass.android.net.model

data class EmbeddedSchoolSubscribe(
    val schoolSubscribes: ArrayList<SchoolSubscribeReadModel>? = null
)
