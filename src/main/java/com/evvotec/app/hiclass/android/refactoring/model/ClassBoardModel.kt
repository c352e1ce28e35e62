/*
 * Holds one class board's settings (status, order, and the write, read, comment and like
 * permissions for parents and students) together with its folders, as Serializable data classes. A
 * companion factory builds a fixed placeholder board, and the permission check turns a raw
 * user-type string into a UserType before choosing a write flag. Folders carry a display label
 * that is built once, and new folders are made locally before they have a server id.
 */
package com.evvotec.app.hiclass.android.refactoring.model

import com.evvotec.app.hiclass.android.net.model.PostType
import com.evvotec.app.hiclass.android.net.model.UserType
import com.evvotec.app.hiclass.android.refactoring.constants.BoardStatus
import com.evvotec.app.hiclass.android.ui.toHtml
import java.io.Serializable
import java.util.UUID

data class ClassBoardModel(
    val boardId:String,
    var boardName:String,
    var boardStatus: BoardStatus?,
    var sortNo: Int?,
    var isUsedFolder: Boolean,
    val postType: PostType,
    val isDefault:Boolean,
    var isWriteParents: Boolean,
    var isWriteStudent: Boolean,
    var isReadParents: Boolean,
    var isReadStudent: Boolean,
    var isUsedComment: Boolean,
    var isCommentParents: Boolean,
    var isCommentStudent:Boolean,
    var isUsedLike: Boolean,
    var folderList: List<FolderModel>,
    var defaultFolder: FolderModel? = null,
    var isShowBadge: Boolean = false
) : Serializable {

    /**
     * Declared in the class body rather than the constructor, so it is left out of equals,
     * hashCode, copy and toString, and a copy starts it as null again.
     */
    var boardNameWithStatus: String? = null

    var displayReadPermission: String? = null

    companion object{
        /**
         * Every call returns a new instance with all permission flags false and an empty folder
         * list.
         */
        fun recently(): ClassBoardModel {
            return ClassBoardModel(
                boardId = "",
                boardName = "최근",
                boardStatus = BoardStatus.ACTIVATE,
                sortNo = 0,
                isUsedFolder = false,
                postType = PostType.ALL,
                isDefault = false,
                isWriteParents = false,
                isWriteStudent = false,
                isReadParents = false,
                isReadStudent = false,
                isUsedComment = false,
                isCommentParents = false,
                isCommentStudent = false,
                isUsedLike = false,
                folderList = listOf(),
                isShowBadge = false,
            )
        }
    }

    fun isHomeworkSubmitUsed(classUserType: String?): Boolean {
        // Unknown user types fall back to TEACHER
        val type = try {
            // A null argument becomes "", which valueOf rejects, so null lands in the catch as
            // well; because TEACHER maps to false below, null or unknown input always returns
            // false.
            UserType.valueOf(classUserType ?: "")
        } catch (e: IllegalArgumentException) {
            UserType.TEACHER
        }
        return isHomeworkSubmitUsed(type)
    }

    /**
     * Homework submission reuses the write permission, so for example PARENTS returns
     * isWriteParents.
     */
    fun isHomeworkSubmitUsed(classUserType: UserType): Boolean = when(classUserType) {
        UserType.PARENTS -> isWriteParents
        UserType.STUDENT -> isWriteStudent
        else -> false
    }

    data class FolderModel(
        val folderId: String,
        var folderName: String,
        val shouldUpdate: Boolean = false,
        val localFolderId: String? = null,
        var sortNo: Int?,
        var color: String,
        var isDefault: Boolean,
        val postCount: Long? = 0,
        var isShowBadge: Boolean = false
    ) : Serializable {

        /**
         * Computed once at construction, so a later change to folderName leaves it stale; with
         * postCount null it ends in "(0)".
         */
        val folderNameWithCount = "${folderName.toHtml() ?: ""} (${postCount ?: 0})"

        companion object {
            fun newFolder(folderName: String, color: String, sortNo: Int): FolderModel {
                // Each new folder gets a distinct random local id while folderId stays blank, and
                // shouldUpdate marks it as pending.
                val localFolderId = UUID.randomUUID().toString()
                return FolderModel(
                    folderId = "",
                    folderName = folderName,
                    shouldUpdate = true,
                    localFolderId = localFolderId,
                    sortNo = sortNo,
                    color = color,
                    isDefault = false,
                )
            }
        }
    }
}
