/*
 * Maps the status code of a generic API error to a message popup on the post list fragment, and
 * gives each popup an action that refreshes board state. Any code other than 404, 405 or 409 is
 * ignored.
 */
package com.evvotec.app.hiclass.android.ui.common.post

import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.refactoring.api.ApiResponse
import com.evvotec.app.hiclass.android.ui.common.BroadcastManager

/**
 * The class implements the function type, so an instance can be passed anywhere an
 * (ApiResponse.GenericError) -> Unit callback is expected.
 */
internal class CreateFolderErrorHandler(private val fragment: PostListFragment) :
    (ApiResponse.GenericError) -> Unit {
    override fun invoke(error: ApiResponse.GenericError) {
        when (error.code) {
            // Codes 404 and 405 share one popup and only the message text differs; both run the
            // same board class setting broadcast as their action.
            404, 405 -> {
                fragment.showMessagePopup(
                    fragment.getString(
                        if (error.code == 404)
                            R.string.message_deleted_board
                        else
                            R.string.message_limited_permission_board
                    ),
                    runAction = {
                        BroadcastManager.sendBoardClassSettingBase()
                    }
                )
            }
            // For 409 the action empties this board's folders in the view model, removes the
            // folder views and calls initFolder with null, then updates the menu and refreshes the
            // search.
            409 -> {
                fragment.showMessagePopup(
                    fragment.getString(R.string.message_limited_use_folder_permission_board),
                    runAction = {
                        fragment.classDetailBoardViewModel.setFolders(
                            fragment.boardId,
                            listOf(),
                            false
                        )
                        fragment.binding.folderContainer.removeAllViews()
                        fragment.initFolder(null)
                        BroadcastManager.sendUpdateMenu()
                        fragment.refreshSearch()
                    }
                )
            }
        }
    }
}
