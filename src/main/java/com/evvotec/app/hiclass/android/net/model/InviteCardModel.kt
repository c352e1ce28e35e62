/*
 * Wraps a single nullable body of type Mid, which defaults to null.
 */
package com.evvotec.app.hiclass.android.net.model

data class InviteCardModel(

    val body: Mid? = null
)
