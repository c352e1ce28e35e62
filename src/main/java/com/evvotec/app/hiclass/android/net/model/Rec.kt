/*
 * Pairs two nullable Long values, rotate and day; either may be absent.
 */
package com.evvotec.app.hiclass.android.net.model

data class Rec(val rotate: Long?, val day: Long?)
