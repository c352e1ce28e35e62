/*
 * Holds a link target and a nullable flag for whether it is templated.
 */
package com.evvotec.app.hiclass.android.net.model.chat

data class Self(
    val href: String,
    val templated: Boolean?
)
