/*
 * When a board arrives, copies the board's settings into the view model only if the post is new;
 * in every other case the board is ignored.
 */
package com.evvotec.app.hiclass.android.ui.common.activity

import com.evvotec.app.hiclass.android.refactoring.model.ClassBoardModel
import com.evvotec.app.hiclass.android.ui.clazz.write.PostWriteViewModel

class SettingFromBoardHandler(private val postWriteViewModel: PostWriteViewModel):(ClassBoardModel?)->Unit{
    override fun invoke(board: ClassBoardModel?) {
        if(postWriteViewModel.isNewPost())
            postWriteViewModel.setSettingFromBoardSetting(board)
    }

}
