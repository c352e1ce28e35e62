/*
 * Fills an analytics bundle with the post type name and, when it is known, the activity's post
 * URI.
 */
package com.evvotec.app.hiclass.android.ui.common.activity

import android.os.Bundle
import com.evvotec.app.hiclass.android.net.model.PostType

internal class ScreenEventParams(private val postType: PostType, private val activity: BaseDetailActivityV2<*>) :
    (Bundle) -> Unit {
    override fun invoke(analyticsEvent: Bundle) {
        analyticsEvent.putString("postType", postType.name)

        // When postUri is null, the bundle holds only the postType key.
        activity.postUri?.let {
            analyticsEvent.putString("postUri", it)
        }
    }
}
