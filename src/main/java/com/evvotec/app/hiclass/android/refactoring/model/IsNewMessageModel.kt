/*
 * Immutable pair of a Boolean flag and a list of strings.
 */
package com.evvotec.app.hiclass.android.refactoring.model

data class IsNewMessageModel(
    val isNew: Boolean,
    val readMembers: List<String>
)
