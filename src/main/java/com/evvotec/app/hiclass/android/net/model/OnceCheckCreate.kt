/*
 * Request body with an optional user and flag, both null when omitted.
 */
package com.evvotec.app.hiclass.android.net.model

data class OnceCheckCreate(
    val user:String? = null,
    val flag: String? = null

)
