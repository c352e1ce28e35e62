/*
 * Holds one shared, mutable flag saying whether the recent-search section is in use.
 */
package com.evvotec.app.hiclass.android.refactoring.model

object RecentlySearchHistorySectionModel : IClassDetailSearch {

    /**
     * 사용 유무
     */
    var isUse: Boolean = false
}
