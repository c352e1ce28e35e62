/*
 * Pairs a result string with a list of MemberInfoList entries, and both are null by default.
 */
package com.evvotec.app.hiclass.android.net.model

import java.util.ArrayList

data class IscreamMemberInfo (
        val result: String? = null,
        val memberInfoList: ArrayList<MemberInfoList>? = null
)
