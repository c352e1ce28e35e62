/*
 * Mutable all, parents and students toggles, held as one share-list entry.
 */
package com.evvotec.app.hiclass.android.refactoring.model

data class ShareCheckBoxModel(
    var isAll: Boolean = false,
    var isParents: Boolean = false,
    var isStudents: Boolean = false
) : IShareSelectMember
