/*
 * Holds the school, user and join type strings for creating a subscription, each defaulting to
 * empty.
 */
package com.evvotec.app.hiclass.android.net.model

data class SchoolSubscribeCreate(
    val school : String? = "",
    val user : String? = "",
    val joinType : String? = ""
)
