/*
 * Immutable value holding a string id and a Long timestamp.
 */
package com.evvotec.app.hiclass.android.refactoring.model

data class LastMessageModel(
    val id: String,
    val insertedTimestamp: Long
)
