/*
 * Wraps the subscription list; a null list is not equal to an empty one.
 */
package com.evvotec.app.hiclass.android.net.model

data class SchoolSubscribeViews(
    val schoolSubscribeViews: ArrayList<SchoolSubscribeView>? = null
)
