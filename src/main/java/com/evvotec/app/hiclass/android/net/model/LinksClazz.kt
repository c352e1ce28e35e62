/*
 * Holds optional self and clazz link entries, both null when absent.
 */
package com.evvotec.app.hiclass.android.net.model

data class LinksClazz(
    val self: Self? = null,
    val clazz: Self? = null
)
