/*
 * Sets the scrap flag on a post action, with no broadcast, mirroring SetScrapOff.
 */
package com.evvotec.app.hiclass.android.ui.common.activity

import com.evvotec.app.hiclass.android.ui.clazz.detail.PostDetailActionView

object SetScrapOn : (PostDetailActionView.PostDetailAction) -> Unit {

    override fun invoke(action: PostDetailActionView.PostDetailAction) {
        action.isScrap = true
    }

}
