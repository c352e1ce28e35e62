/*
 * One share-list entry marking a class by its id and name.
 */
package com.evvotec.app.hiclass.android.refactoring.model

data class ShareClassNameDividerModel(
    val classId: String,
    val className: String
) : IShareSelectMember
