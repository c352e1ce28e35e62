/*
 * A data-binding adapter that applies the items and timeLineViewModel attributes to a TextBarView.
 * A null view model leaves the earlier one in place.
 */
@file:JvmName("TextBarViewKt")

package com.evvotec.app.hiclass.android.ui.common

import androidx.databinding.BindingAdapter
import com.evvotec.app.hiclass.android.net.model.SectionContents
import com.evvotec.app.hiclass.android.ui.main.TimelineViewModel

@BindingAdapter("items", "timeLineViewModel")
fun setTextBarItems(v: TextBarView, items: ArrayList<SectionContents>?, timelineViewModel: TimelineViewModel?) {

    v.items = items

    timelineViewModel?.let {
        v.setViewModel(it)
    }
}
