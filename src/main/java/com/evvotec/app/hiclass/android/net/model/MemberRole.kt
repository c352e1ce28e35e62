/*
 * Enumerates the member roles with an orderBy rank; OWNER and MANAGER share 1, so ordering by it
 * cannot tell them apart, and MEMBER is 2.
 */
package com.evvotec.app.hiclass.android.net.model

enum class MemberRole(val orderBy: Int) {
    OWNER(1),
    MANAGER(1),
    MEMBER(2)
}
