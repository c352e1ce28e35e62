/*
 * Models the JSON of class-board API responses and turns it into ClassBoardModel values for the
 * app. Gson fills the nullable fields and leaves any absent key null. Each mapper() then replaces
 * those nulls with defaults, passes names through toHtml, and maps nested folders through
 * Folder.mapper. Response wraps a list of boards under "_embedded", while ReadResponse holds a
 * single board with its folders under "folders". Board.mapper also builds a display name that
 * reflects the board's status and a read-permission label, and ReadResponse.mapper picks out a
 * default folder.
 */
package com.evvotec.app.hiclass.android.refactoring.api.response

import com.google.gson.annotations.SerializedName
import com.evvotec.app.hiclass.android.net.model.PostType
import com.evvotec.app.hiclass.android.refactoring.constants.BoardStatus
import com.evvotec.app.hiclass.android.refactoring.constants.FolderStatus
import com.evvotec.app.hiclass.android.refactoring.model.ClassBoardModel
import com.evvotec.app.hiclass.android.ui.toHtml

/**
 * Only groups the response shapes and holds no state of its own.
 */
class GetClassBoard {
    /**
     * Root of the list response. Both _embedded and its boardList may be null, so a caller has to
     * handle a missing list as well as an empty one.
     */
    data class Response(
        @field:SerializedName("_embedded")
        val _embedded: Embedded?
    ) {
        /**
         * The object the server nests the list inside. If it is null, the whole list is absent.
         */
        data class Embedded(
            @field:SerializedName("boardList")
            val boardList: List<Board>?
        )

        /**
         * One board entry of the list. Every field is nullable because the server may leave out
         * any key, and mapper() is the one place that decides the fallback value for each.
         */
        data class Board(
            @field:SerializedName("boardId")
            val boardId: String?,
            @field:SerializedName("boardName")
            val boardName: String?,
            @field:SerializedName("boardStatus")
            val boardStatus: BoardStatus?,
            @field:SerializedName("sortNo")
            val sortNo: Int?,
            @field:SerializedName("isUsedFolder")
            val isUsedFolder: Boolean?,
            @field:SerializedName("postType")
            val postType: PostType?,
            @field:SerializedName("isDefault")
            val isDefault: Boolean?,
            @field:SerializedName("isWriteParents")
            val isWriteParents: Boolean?,
            @field:SerializedName("isWriteStudent")
            val isWriteStudent: Boolean?,
            @field:SerializedName("isReadParents")
            val isReadParents: Boolean?,
            @field:SerializedName("isReadStudent")
            val isReadStudent: Boolean?,
            @field:SerializedName("isUsedComment")
            val isUsedComment: Boolean?,
            @field:SerializedName("isCommentParents")
            val isCommentParents: Boolean?,
            @field:SerializedName("isCommentStudent")
            val isCommentStudent: Boolean?,
            @field:SerializedName("isUsedLike")
            val isUsedLike: Boolean?,
            @field:SerializedName("folderList")
            val folderList: List<Folder>?
        ) : BaseResponse<ClassBoardModel>() {
            // Builds the model from the defaulted arguments first, then uses apply to fill the two
            // display fields. Because they read the finished model's values, they see an empty
            // name and false flags rather than nulls.
            override fun mapper(): ClassBoardModel {
                return ClassBoardModel(
                    boardId = boardId ?: "",
                    boardName = boardName?.toHtml() ?: "",
                    boardStatus = boardStatus,
                    sortNo = sortNo,
                    isUsedFolder = isUsedFolder ?: false,
                    postType = postType ?: PostType.NONE,
                    isDefault = isDefault ?: false,
                    isWriteParents = isWriteParents ?: false,
                    isWriteStudent = isWriteStudent ?: false,
                    isReadParents = isReadParents ?: false,
                    isReadStudent = isReadStudent ?: false,
                    isUsedComment = isUsedComment ?: false,
                    isCommentParents = isCommentParents ?: false,
                    isCommentStudent = isCommentStudent ?: false,
                    isUsedLike = isUsedLike ?: false,
                    folderList = folderList?.map { it.mapper() } ?: listOf()
                ).apply {
                    // Appends the fixed suffix only when the status is DEACTIVATE. A null status
                    // or any other status leaves the name unchanged, so "Math" with DEACTIVATE
                    // becomes "Math (미사용)" and "Math" with no status stays "Math".
                    boardNameWithStatus =
                            "${this.boardName}${if (this.boardStatus == BoardStatus.DEACTIVATE) " (미사용)" else ""}"
                    // The four branches cover every combination of the two read flags. For
                    // example, parents true with student false picks the parents-only label. A
                    // board where both flags were missing has already been mapped to false for
                    // each, so it gets the no-permission label.
                    displayReadPermission = (if (this.isReadParents && this.isReadStudent) {
                        "읽기(학부모, 학생)"
                    } else if (this.isReadParents && !this.isReadStudent) {
                        "읽기(학부모)"
                    } else if (!this.isReadParents && this.isReadStudent) {
                        "읽기(학생)"
                    } else {
                        "읽기(권한없음)"
                    })
                }
            }
        }

        /**
         * One folder inside a board. Both Response.Board and ReadResponse use this type for their
         * folder lists, so a change here affects both mappers.
         */
        data class Folder(
            @field:SerializedName("folderId")
            val folderId: String?,
            @field:SerializedName("folderName")
            val folderName: String?,
            @field:SerializedName("sortNo")
            val sortNo: Int?,
            @field:SerializedName("color")
            val color: String?,
            @field:SerializedName("isDefault")
            val isDefault: Boolean?,
            @field:SerializedName("boardId")
            val boardId: String?,
            @field:SerializedName("parentId")
            val parentId: String?,
            @field:SerializedName("isDel")
            val isDel: Boolean?,
            @field:SerializedName("folderStatus")
            val folderStatus: FolderStatus?,
            @field:SerializedName("postCount")
            val postCount: Long?
        ) : BaseResponse<ClassBoardModel.FolderModel>() {
            /**
             * Only id, name, sortNo, color, isDefault and postCount reach the model. sortNo and
             * postCount stay nullable, and a missing color becomes the black hex string.
             */
            override fun mapper(): ClassBoardModel.FolderModel {
                return ClassBoardModel.FolderModel(
                    folderId = folderId ?: "",
                    folderName = folderName?.toHtml() ?: "",
                    sortNo = sortNo,
                    color = color ?: "#000000",
                    isDefault = isDefault ?: false,
                    postCount = postCount
                )
            }
        }
    }

    /**
     * Response for a single board. Its sortNo arrives as a Long, and its folders come under the
     * "folders" key rather than "folderList", unlike Response.Board.
     */
    data class ReadResponse(
        @field:SerializedName("boardId")
        val boardId: String?,
        @field:SerializedName("boardName")
        val boardName: String?,
        @field:SerializedName("boardStatus")
        val boardStatus: BoardStatus?,
        @field:SerializedName("color")
        val color: String?,
        @field:SerializedName("isUsedFolder")
        val isUsedFolder: Boolean?,
        @field:SerializedName("isUsedComment")
        val isUsedComment: Boolean?,
        @field:SerializedName("isCommentParents")
        val isCommentParents: Boolean?,
        @field:SerializedName("isCommentStudent")
        val isCommentStudent: Boolean?,
        @field:SerializedName("isCommentTeacher")
        val isCommentTeacher: Boolean?,
        @field:SerializedName("isDefault")
        val isDefault: Boolean?,
        @field:SerializedName("isDel")
        val isDel: Boolean?,
        @field:SerializedName("isReadParents")
        val isReadParents: Boolean?,
        @field:SerializedName("isReadStudent")
        val isReadStudent: Boolean?,
        @field:SerializedName("isReadTeacher")
        val isReadTeacher: Boolean?,
        @field:SerializedName("isUsedLike")
        val isUsedLike: Boolean?,
        @field:SerializedName("isWriteParents")
        val isWriteParents: Boolean?,
        @field:SerializedName("isWriteStudent")
        val isWriteStudent: Boolean?,
        @field:SerializedName("isWriteTeacher")
        val isWriteTeacher: Boolean?,
        @field:SerializedName("parentId")
        val parentId: String?,
        @field:SerializedName("postType")
        val postType: PostType?,
        @field:SerializedName("sortNo")
        val sortNo: Long?,
        @field:SerializedName("folders")
        val folders: List<Response.Folder>?
    ) : BaseResponse<ClassBoardModel>() {
        // Follows Board.mapper field by field, except that sortNo is narrowed to an Int and a
        // default folder is resolved from the folder list.
        override fun mapper(): ClassBoardModel {
            // Long.toInt keeps only the low 32 bits, so a sortNo above Int.MAX_VALUE wraps to a
            // negative number. For defaultFolder, a list with two folders flagged as default
            // yields null, just as one with none does, and a folder whose isDefault is null counts
            // as not default.
            return ClassBoardModel(
                boardId = this.boardId ?: "",
                boardName = this.boardName?.toHtml() ?: "",
                boardStatus = this.boardStatus,
                sortNo = this.sortNo?.toInt(),
                isUsedFolder = this.isUsedFolder ?: false,
                postType = this.postType ?: PostType.NONE,
                isDefault = this.isDefault ?: false,
                isWriteParents = this.isWriteParents ?: false,
                isWriteStudent = this.isWriteStudent ?: false,
                isReadParents = this.isReadParents ?: false,
                isReadStudent = this.isReadStudent ?: false,
                isUsedComment = this.isUsedComment ?: false,
                isCommentParents = this.isCommentParents ?: false,
                isCommentStudent = this.isCommentStudent ?: false,
                isUsedLike = this.isUsedLike ?: false,
                folderList = folders?.map { it.mapper() } ?: listOf(),
                // only set when exactly one folder is marked as default
                defaultFolder = folders?.singleOrNull { it.isDefault == true }?.mapper()
            )
        }
    }
}
