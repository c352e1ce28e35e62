/*
 * Callback for a board id: a null id does nothing; with a null or empty intentPostUri it fetches
 * the board detail, otherwise it fetches the folder list only when isUsedFolder is true.
 */
package com.evvotec.app.hiclass.android.ui.common.activity

import com.evvotec.app.hiclass.android.ui.clazz.write.PostWriteViewModel

class BoardFetchHandler(
    private val intentPostUri: String?,
    private val model: PostWriteViewModel
):(String?)->Unit{
    override fun invoke(boardId: String?) {
        if (boardId != null) {
            if (intentPostUri.isNullOrEmpty()) {
                model.fetchBoardDetail()
            } else if (model.isUsedFolder.value == true) {
                model.fetchFolderList()
            }
        }
    }

}
