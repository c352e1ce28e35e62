/*
 * A suspend extension that refreshes the tab badges. It builds the list of post types the current
 * user type is permitted, asks the view model for their update counts, stores the result in
 * tabUpdateBadge, and reruns initSetting.
 */
package com.evvotec.app.hiclass.android.ui.clazz.detail

import com.evvotec.app.hiclass.android.net.model.PostType
import com.evvotec.app.hiclass.android.utils.CommonUtils
import com.evvotec.app.hiclass.android.utils.Logr

internal suspend fun ClassDetailActivity.loadTabUpdateBadge() {
    val classUri = CommonUtils.getLastIndexString(m_strInfoUrl, "/")
    // ALL is always requested. NOTE, ALBUM, BOARD and HOMEWORK follow in that order, each only if
    // the board setting permits it.
    val postTypeList = mutableListOf(PostType.ALL)
    if (boardSetting.isPermissionForPostType(classUserType, PostType.NOTE)) {
        postTypeList.add(PostType.NOTE)
    }
    if (boardSetting.isPermissionForPostType(classUserType, PostType.ALBUM)) {
        postTypeList.add(PostType.ALBUM)
    }
    if (boardSetting.isPermissionForPostType(classUserType, PostType.BOARD)) {
        postTypeList.add(PostType.BOARD)
    }
    if (boardSetting.isPermissionForPostType(classUserType, PostType.HOMEWORK)) {
        postTypeList.add(PostType.HOMEWORK)
    }

    val badgeCountList =
        classDetailViewModel.fetchPostTypeUpdateCheck(classUri, postTypeList)
    tabUpdateBadge = badgeCountList

    Logr.i(TAG, "update Badge $badgeCountList")

    // Runs setup again so the new badge counts take effect.
    initSetting()
}
