/*
 * Enumerates the four status values a member record can take.
 */
package com.evvotec.app.hiclass.android.net.model

enum class MemberStatus {
    APPLY,
    ACCEPT,
    DENIAL,
    CLASSLEAVE
}
