/*
 * Holds a folder's name and id; isSelected and isShowBadge can change, but isSpace cannot.
 */
package com.evvotec.app.hiclass.android.refactoring.model

data class FolderModel(
    val folderName: String,
    val folderId: String,
    var isSelected: Boolean = false,
    var isShowBadge: Boolean = false,
    val isSpace: Boolean = false
)
