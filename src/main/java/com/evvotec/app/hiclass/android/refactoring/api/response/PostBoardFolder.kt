/*
 * Mirrors the board shapes for folders: a list of folder id and sort number pairs, built from
 * folder models, and the fields of a new folder.
 */
package com.evvotec.app.hiclass.android.refactoring.api.response

import com.evvotec.app.hiclass.android.refactoring.model.ClassBoardModel

class PostBoardFolder {

    data class SortNoRequest(val request: List<FolderSortNo>?){

        class FolderSortNo(val folderId: String?, val sortNo: Int?)

        companion object{
            /**
             * Maps in input order; a null list yields a null request field.
             */
            fun create(folders: List<ClassBoardModel.FolderModel>?): SortNoRequest{
                return SortNoRequest(folders?.map { folder -> FolderSortNo(folder.folderId, folder.sortNo) })
            }
        }
    }

    /**
     * Unlike the board version, every field has no default and must be passed.
     */
    data class AddRequest(
        val boardId: String?,
        val classId: String?,
        val folderName: String?,
        val sortNo: Int?,
        val color: String?,
        val isDefault: Boolean?
    )

}
