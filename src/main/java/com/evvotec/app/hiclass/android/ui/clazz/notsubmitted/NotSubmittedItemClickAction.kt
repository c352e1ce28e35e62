/*
 * Handles clicks on a post row. Only a click on the view with id ll_read_count reaches the
 * activity's checkCanReadUsers for that post, and other views are ignored.
 */
package com.evvotec.app.hiclass.android.ui.clazz.notsubmitted

import android.view.View

import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.net.model.PostDto

internal class NotSubmittedItemClickAction(private val activity: NotSubmittedActivity) :
    ((View, PostDto) -> Unit) {

    override fun invoke(view: View, item: PostDto) {
        if (view.id == R.id.ll_read_count) {
            activity.checkCanReadUsers(item)
        }
    }
}
