/*
 * Wraps a nullable, read-only list of PostDto items, null by default.
 */
package com.evvotec.app.hiclass.android.net.model

data class EmbededClazzTop(
    val posts: List<PostDto>? = null
)
