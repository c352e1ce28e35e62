/*
 * Holds an optional IscreamMemberInfo, defaulting to null, so Claims() is valid.
 */
package com.evvotec.app.hiclass.android.net.model

data class Claims(
    val iscreamMemberInfo: IscreamMemberInfo? = null
)
