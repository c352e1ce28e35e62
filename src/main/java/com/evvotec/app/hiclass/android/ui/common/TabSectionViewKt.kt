/*
 * Lets a layout set the items and timeLineViewModel attributes on a TabSectionView. Data binding
 * needs both attributes and passes them to initViews.
 */
@file:JvmName("TabSectionViewKt")

package com.evvotec.app.hiclass.android.ui.common

import androidx.databinding.BindingAdapter
import com.evvotec.app.hiclass.android.net.model.SectionMain
import com.evvotec.app.hiclass.android.ui.main.TimelineViewModel

@BindingAdapter(value = ["items", "timeLineViewModel"])
fun initTabSectionView(v: TabSectionView, data: SectionMain?, timelineViewModel: TimelineViewModel?) {
    v.initViews(data, timelineViewModel)
}
