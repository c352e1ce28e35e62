/*
 * Forwards a name and a File to the fragment's showFilesAdapter, passing the file first and the
 * name second.
 */
package com.evvotec.app.hiclass.android.ui.chat.room

import com.evvotec.app.hiclass.android.net.model.File

internal class LocalFileShowHandler(
    private val fragment: ChatRoomMainFragment
) : (String, File) -> Unit {

    override fun invoke(name: String, downloadURL: File) {
        fragment.showFilesAdapter(downloadURL, name)
    }
}
