/*
 * Carries school, class, info and parent display fields as optional strings, each defaulting to
 * null, so any subset can be set.
 */
package com.evvotec.app.hiclass.android.net.model

/**
 * Status, type, ban and grade values are held as text, not numbers or enums.
 */
data class PostViewParent(
    val schoolId: String? = null,
    val classId: String? = null,
    val schoolName: String? = null,
    val className: String? = null,
    val parentName: String? = null,
    val classStatus: String? = null,
    val schoolType: String? = null,
    val infoId: String? = null,
    val infoTitle: String? = null,
    val name: String? = null,
    val currentId: String? = null,
    val cpImagePath: String? = null,
    val schoolImagePath: String? = null,
    val classBan: String? = null,
    val classGrade: String? = null,
    val infoImagePath: String? = null,
)
