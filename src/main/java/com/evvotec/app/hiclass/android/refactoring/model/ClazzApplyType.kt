/*
 * Pairs a nullable key with a nullable name for an apply type.
 */
package com.evvotec.app.hiclass.android.refactoring.model

data class ClazzApplyType(
    val key: String?,
    val name: String?
)
