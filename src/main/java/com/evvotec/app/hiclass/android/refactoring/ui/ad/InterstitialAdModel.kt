/*
 * Builds a serializable model of an interstitial ad from a PostDto. It copies the post's link and
 * identifying fields and takes the background and button colours from the post's option list.
 * Because it implements java.io.Serializable, it can be passed wherever Serializable values are
 * accepted.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.ad

import com.evvotec.app.hiclass.android.net.model.PostDto
import java.io.Serializable

data class InterstitialAdModel(
    val adAosId: Long?,
    var linkType: String?,
    var link: String?,
    var linkTarget: String?,
    var currentId: String?,
    var postTitle: String?,
    val thumbnailPath: String,
    val backgroundColor: String,
    val buttonColor: String,
) : Serializable {
    companion object {
        /**
         * Each colour comes from the single option whose name matches exactly. singleOrNull gives
         * null when postOptions is null, when no option matches or when two or more match, and
         * then the hex default is used. For example, two "backGround" entries give "#ffffff".
         */
        fun from(postView: PostDto): InterstitialAdModel {
            return InterstitialAdModel(
                backgroundColor = postView.postOptions?.singleOrNull { it.name == "backGround" }?.value
                    ?: "#ffffff",
                buttonColor = postView.postOptions?.singleOrNull { it.name == "buttonColor" }?.value
                    ?: "#000000",
                adAosId = postView.adAosId,
                link = postView.link,
                linkTarget = postView.linkTarget,
                linkType = postView.linkType,
                currentId = postView.currentId,
                postTitle = postView.postTitle,
                thumbnailPath = postView.thumbnailPath.toString(),
            )
        }
    }
}
