/*
 * Holds one name and value pair of strings, both nullable and null by default.
 */
package com.evvotec.app.hiclass.android.net.model

data class PostOption

constructor

(
    val name: String? = null,
    val value: String? = null
)
