/*
 * Holds one nullable response record: an optional ArrayList of Rec entries plus string and Long
 * fields.
 */
package com.evvotec.app.hiclass.android.net.model

import java.util.ArrayList

data class Bizcall(
    val rec: ArrayList<Rec>?,
    val expire_date: String?,
    val rn: String?,
    val rs: String?,
    val rt: Long?,
    val close_end: String?,
    val close_start: String?
)
