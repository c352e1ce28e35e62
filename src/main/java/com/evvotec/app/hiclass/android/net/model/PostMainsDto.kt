/*
 * Wraps an optional _embedded PostViews payload, which stays null when the field is absent.
 */
package com.evvotec.app.hiclass.android.net.model

data class PostMainsDto

(
    val _embedded: PostViews? = null
)
