/*
 * Read form of a once-check: the flag, a nested RegUser and a Linkz links block, all nullable.
 */
package com.evvotec.app.hiclass.android.net.model

data class OnceCheckReadModel(
    val flag:String? = null,
    val user:RegUser? = null,
    val _links: Linkz? = null
)
