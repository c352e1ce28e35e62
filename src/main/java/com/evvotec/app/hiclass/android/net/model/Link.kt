/*
 * Wraps an optional Self reference, which is null when none is given.
 */
package com.evvotec.app.hiclass.android.net.model

data class Link (
    val self : Self? = null
)
