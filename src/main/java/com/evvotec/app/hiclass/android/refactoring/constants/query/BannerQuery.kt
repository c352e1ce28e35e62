/*
 * Holds the fixed filter values for fetching banners at three screen positions. The subclasses all
 * return the same post type, post status, display status and mode, and differ only in
 * positionType. Callers read the abstract properties to build a banner request and set size before
 * use.
 */
package com.evvotec.app.hiclass.android.refactoring.constants.query

import com.evvotec.app.hiclass.android.net.model.PostStatus

sealed class BannerQuery {
    abstract val postType: String
    abstract val postStatus: PostStatus
    abstract val displayStatus: String
    abstract val mode: String
    abstract val positionType: String

    /**
     * Mutable and defaults to 0. On the object subclasses it is one value shared by every caller,
     * while each NotificationList instance has its own.
     */
    var size: Int = 0

    class NotificationList : BannerQuery() {
        override val postType: String
            get() = "BANNER"
        override val postStatus: PostStatus
            get() = PostStatus.COMPLETE
        override val displayStatus: String
            get() = "PROGRESSING"
        override val mode: String
            get() = "BANNER"
        override val positionType: String
            get() = "NOTIFICATION_BOX"
    }

    object ContentDetail : BannerQuery() {
        override val postType: String
            get() = "BANNER"
        override val postStatus: PostStatus
            get() = PostStatus.COMPLETE
        override val displayStatus: String
            get() = "PROGRESSING"
        override val mode: String
            get() = "BANNER"
        override val positionType: String
            get() = "APP_BANNER_CONTENT"
    }

    object MainClass : BannerQuery() {
        override val postType: String
            get() = "BANNER"
        override val postStatus: PostStatus
            get() = PostStatus.COMPLETE
        override val displayStatus: String
            get() = "PROGRESSING"
        override val mode: String
            get() = "BANNER"
        override val positionType: String
            get() = "APP_BANNER_CLASS"
    }

}
