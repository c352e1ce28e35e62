/*
 * Builds the request body for patching a class board, in one of two ways: by overlaying the values
 * from a board settings screen on a board that was fetched earlier, or by copying a
 * ClassBoardModel together with its folder list. Request carries the board-level flags.
 * RequestFolder carries the fields for each folder, including a deletion flag that is derived from
 * sortNo. The folder list is filled only by the ClassBoardModel overload.
 */
package com.evvotec.app.hiclass.android.refactoring.api.response

import com.evvotec.app.hiclass.android.refactoring.constants.BoardStatus
import com.evvotec.app.hiclass.android.refactoring.model.ClassBoardModel
import com.evvotec.app.hiclass.android.ui.clazz.setting.ClassBoardSetting

class PatchClassBoard {
    data class Request(
        val boardId: String?,
        val classId: String?,
        val boardName: String?,
        val boardStatus: BoardStatus?,
        val isWriteParents: Boolean?,
        val isWriteStudent: Boolean?,
        val isReadParents: Boolean?,
        val isReadStudent: Boolean?,
        val isUsedComment: Boolean?,
        val isCommentParents: Boolean?,
        val isCommentStudent: Boolean?,
        val isUsedLike: Boolean?,
        val isUsedFolder: Boolean?,
        val folders: List<RequestFolder>? = null,
    ) {
        companion object {
            /**
             * For each field, the setting (or its permission group) wins whenever it is non-null,
             * and the board's value is used otherwise. A null setting therefore sends the board's
             * values unchanged. folders stays null, so no folder data is sent.
             */
            fun create(classId: String?, board: GetClassBoard.Response.Board?, setting: ClassBoardSetting.BoardSetting?): Request {
                return Request(
                    board?.boardId,
                    classId,
                    board?.boardName,
                    setting?.run { if (use) BoardStatus.ACTIVATE else BoardStatus.DEACTIVATE } ?: board?.boardStatus,
                    setting?.writePermission.let { if (it != null) it.isParentCheck else board?.isWriteParents },
                    setting?.writePermission.let { if (it != null) it.isStudentCheck else board?.isWriteStudent },
                    setting?.permission.let { if (it != null) it.isParentCheck else board?.isReadParents },
                    setting?.permission.let { if (it != null) it.isStudentCheck else board?.isReadStudent },
                    setting?.run { useReply } ?: board?.isUsedComment,
                    setting?.writeReplyPermission.let { if (it != null) it.isParentCheck else board?.isCommentParents },
                    setting?.writeReplyPermission.let { if (it != null) it.isStudentCheck else board?.isCommentStudent },
                    setting?.run { useLike } ?: board?.isUsedLike,
                    board?.isUsedFolder
                )
            }

            /**
             * Board flags are copied directly from the model. Only the folder list is transformed.
             */
            fun create(classId: String?, boardDetail: ClassBoardModel?): Request {
                return Request(
                    boardDetail?.boardId,
                    classId,
                    boardDetail?.boardName,
                    boardDetail?.boardStatus,
                    boardDetail?.isWriteParents,
                    boardDetail?.isWriteStudent,
                    boardDetail?.isReadParents,
                    boardDetail?.isReadStudent,
                    boardDetail?.isUsedComment,
                    boardDetail?.isCommentParents,
                    boardDetail?.isCommentStudent,
                    boardDetail?.isUsedLike,
                    boardDetail?.isUsedFolder,
                    if (boardDetail?.isUsedFolder == true) {
                        // When folders are in use, folderList must be non-null or the !! throws.
                        // Folders flagged shouldUpdate with sortNo 0 are left out of the request.
                        boardDetail.folderList!!
                            .filterNot { it.shouldUpdate && it.sortNo == 0 }
                            .map { createFolder(classId, folder = it) }
                    } else {
                        // Same filter as above, but a null folderList yields null folders. If a
                        // defaultFolder exists, each folder's isDefault is recomputed by matching
                        // folderId against it. Otherwise the folder keeps its own isDefault.
                        boardDetail?.folderList?.filterNot { it.shouldUpdate && it.sortNo == 0 }?.map { folder ->
                            boardDetail.defaultFolder?.let { _ -> createFolder(classId, folder.folderId == boardDetail.defaultFolder?.folderId, folder) } ?: createFolder(classId, folder = folder)
                        }
                    }
                )
            }

            private fun createFolder(classId: String?, isDefault: Boolean? = null, folder: ClassBoardModel.FolderModel?): RequestFolder {
                // A blank folderId is sent as null. isDel is true exactly when sortNo is 0; for
                // example, a folder with sortNo 0 and shouldUpdate false is sent with isDel =
                // true.
                return RequestFolder(folder?.folderId?.takeIf { it.isNotBlank() }, classId, folder?.folderName, folder?.sortNo, folder?.color, isDefault ?: folder?.isDefault, folder?.sortNo == 0)
            }
        }

        data class RequestFolder(
            val folderId: String?,
            val classId: String?,
            val folderName: String?,
            val sortNo: Int?,
            val color: String?,
            val isDefault: Boolean?,
            val isDel: Boolean?
        )
    }
}
