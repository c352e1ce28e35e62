/*
 * Category reference with a name and currentId, both null when omitted.
 */
package com.evvotec.app.hiclass.android.net.model

data class PostCategory(
    val name:String? = null,
    val currentId : String? = null
)
