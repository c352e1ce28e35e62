/*
 * Pairs required post and user strings; deviceType is "MOBILE" unless a value is given.
 */
package com.evvotec.app.hiclass.android.net.model

data class PostReadUserCreate

constructor

(
    val deviceType: String? = "MOBILE",
    val post: String,
    val user: String
)
