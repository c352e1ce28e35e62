/*
 * Lets layout XML set a contents attribute on a RecommendCpItemView, passing the value straight to
 * initViews.
 */
@file:JvmName("RecommendCpItemViewKt")

package com.evvotec.app.hiclass.android.ui.common

import androidx.databinding.BindingAdapter
import com.evvotec.app.hiclass.android.net.model.SectionContents

@BindingAdapter("contents")
fun initTabSectionView(
    v: RecommendCpItemView,
    data: SectionContents?
) {
    v.initViews(data)
}
