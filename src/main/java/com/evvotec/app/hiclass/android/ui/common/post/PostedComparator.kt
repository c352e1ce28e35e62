/*
 * Orders posts by their posted value, ascending. Through compareValues, a null posted sorts before
 * any non-null one.
 */
package com.evvotec.app.hiclass.android.ui.common.post

import com.evvotec.app.hiclass.android.net.model.PostDto

import java.util.Comparator

class PostedComparator : Comparator<PostDto> {
    override fun compare(o1: PostDto, o2: PostDto) = compareValues(o1.posted, o2.posted)
}
