/*
 * Holds optional self and school link entries, both null when absent.
 */
package com.evvotec.app.hiclass.android.net.model

data class LinksSchool(
    val self: Self? = null,
    val school: Self? = null
)
