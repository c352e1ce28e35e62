/*
 * Base activity for the post pager that holds the school id, the school name and the home-letter
 * use and subscription flags.
 */
package com.evvotec.app.hiclass.android.ui.common.post

import androidx.appcompat.app.AppCompatActivity

/**
 * 게시물 뷰 페이저 Activity
 */
open class BasePostViewPagerActivity : AppCompatActivity() {

    var schoolUuid: String? = null
    var schoolName: String? = null

    var isUseHomeLetter = false
    var isSubscribeHomeLetter = false

}
