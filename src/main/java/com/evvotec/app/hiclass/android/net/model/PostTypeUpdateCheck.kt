/*
 * Wraps one nullable flag, exists, so a missing answer stays null rather than false.
 */
package com.evvotec.app.hiclass.android.net.model

data class PostTypeUpdateCheck(val exists: Boolean?)
