/*
 * Wraps a required, non-null list of SchoolReadModel records.
 */
package com.evvotec.app.hiclass.android.net.model

data class EmbeddedSchool(
    val schools: ArrayList<SchoolReadModel>
)
