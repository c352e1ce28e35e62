/*
 * Clears the scrap flag on a post action; it changes no counts and sends no broadcast.
 */
package com.evvotec.app.hiclass.android.ui.common.activity

import com.evvotec.app.hiclass.android.ui.clazz.detail.PostDetailActionView

object SetScrapOff : (PostDetailActionView.PostDetailAction) -> Unit {

    override fun invoke(action: PostDetailActionView.PostDetailAction) {
        action.isScrap = false
    }

}
