/*
 * Turns likes on or off for the album board when invoked.
 */
package com.evvotec.app.hiclass.android.ui.clazz.setting

class CheckUseLikeForAlbumBoard(private val check: Boolean): (ClassBoardSetting) -> Unit {

    override fun invoke(boardSetting: ClassBoardSetting) {
        boardSetting.albumBoardSetting.useLike = check
    }
}
