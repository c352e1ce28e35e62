/*
 * Handles a folder id from folder creation by ignoring null or blank ids and otherwise reloading
 * the board inside the fragment's lifecycle scope.
 */
package com.evvotec.app.hiclass.android.ui.common.post

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class CreateFolderNameAction(private val fragment: PostListFragment) : (String?) -> Unit {
    override fun invoke(folderId: String?) {
        folderId?.let {
            if(it.isNotBlank()) {
                // Uses the fragment's lifecycle scope so the reload is cancelled if the fragment
                // is destroyed.
                fragment.lifecycleScope.launch{
                    loadCreateFolderResponses(fragment, folderId = it)
                }
            }
        }
    }
}
