/*
 * Holds an optional classId and postId, both defaulting to null.
 */
package com.evvotec.app.hiclass.android.net.model

data class postNoteReadCreate(
    val classId: String? = null,
    val postId: String? = null
)
