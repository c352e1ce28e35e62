/*
 * Holds two data shapes for boards: a list of board id and sort number pairs, built from
 * ClassBoardModel items, and the settings of a new board. Only the pair list is derived from other
 * objects; AddRequest is filled in directly by the caller.
 */
package com.evvotec.app.hiclass.android.refactoring.api.response

import com.evvotec.app.hiclass.android.net.model.PostType
import com.evvotec.app.hiclass.android.refactoring.constants.BoardStatus
import com.evvotec.app.hiclass.android.refactoring.model.ClassBoardModel

class PostBoard {

    data class SortNoRequest(val request: List<BoardSortNo>?){

        class BoardSortNo(val boardId: String?, val sortNo: Int?)

        companion object{
            /**
             * Keeps the input order, one entry per board; a null list gives a null request field,
             * while an empty list gives an empty one.
             */
            fun create(boards: List<ClassBoardModel>?): SortNoRequest{
                return SortNoRequest(boards?.map { board -> BoardSortNo(board.boardId, board.sortNo) })
            }
        }
    }

    /**
     * Only classId and boardName lack defaults; otherwise parents may write and read, students may
     * only read, and comments, likes and folders are off.
     */
    data class AddRequest(
        val classId: String?,
        val boardName: String?,
        val postType: PostType? = PostType.BOARD,
        val boardStatus: BoardStatus? = BoardStatus.ACTIVATE,
        val isWriteParents: Boolean? = true,
        val isWriteStudent:Boolean? = false,
        val isReadParents: Boolean? = true,
        val isReadStudent: Boolean? = true,
        val isUsedComment: Boolean? = false,
        val isCommentParents: Boolean? = false,
        val isCommentStudent: Boolean? = false,
        val isUsedLike: Boolean? = false,
        val isUsedFolder: Boolean? = false,
        val folders: GetClassBoard.Response.Folder? = null
    )

}
