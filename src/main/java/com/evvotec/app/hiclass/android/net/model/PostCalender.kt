/*
 * Holds one calendar post entry; every field is nullable, including the posted Long and the
 * parentRole list.
 */
package com.evvotec.app.hiclass.android.net.model

data class PostCalender(
    val posted: Long?,
    val postStatus:String?,
    val parentUri:String?,
    val del:Boolean?,
    val parentRole:List<String>?,
    val currentId: String?

)
