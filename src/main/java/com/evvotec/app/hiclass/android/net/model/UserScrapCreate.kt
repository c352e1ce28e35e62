package com.evvotec.app.hiclass.android.net.model

/**
 * @description user scrap create
 */
data class UserScrapCreate(
    val post: String,
    val user: String
)
