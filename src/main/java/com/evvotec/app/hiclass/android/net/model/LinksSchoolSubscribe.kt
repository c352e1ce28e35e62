/*
 * Holds optional self and schoolSubscribe link entries, both null when absent.
 */
package com.evvotec.app.hiclass.android.net.model

data class LinksSchoolSubscribe(
    val self: Self? = null,
    val schoolSubscribe: Self? = null
)
