/*
 * Holds one member's contact, school and profile details; every property is nullable and defaults
 * to null, so it can be built from any subset of fields.
 */
package com.evvotec.app.hiclass.android.net.model

data class MemberInfoList(
    val memberPhone: String? = null,
    val memberIdx: Long? = null,
    val gpkiYn: String? = null,
    val memberSchool: String? = null,
    val memberGrade: String? = null,
    val memberName: String? = null,
    val memberNickName: String? = null,
    val memberPhoto: String? = null,
    val memberClass: String? = null,
    val memberId: String? = null,
    val memberEmail: String? = null
)
