/*
 * Data-binding adapters for the main screen. One picks a rolling-banner adapter from the section
 * type string. The other shows a Spannable title with tappable links.
 */
package com.evvotec.app.hiclass.android.ui.main

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.evvotec.app.hiclass.android.net.model.SectionContents
import com.evvotec.app.hiclass.android.ui.common.rollingbanner.RollingBanner

@BindingAdapter(requireAll = false, value = ["sectionType", "rollingItems", "timeLineViewModel"])
fun setRollingBannerAdapter(v: RollingBanner, sectionType: String?, rollingItems: ArrayList<SectionContents>?,
							timelineViewModel: TimelineViewModel?) {
	// Nothing is bound unless both attributes are present. A sectionType other than the four
	// listed also leaves the banner's current adapter in place.
	if (rollingItems != null && sectionType != null) {
		when(sectionType) {
			"BANNER_A", "BANNER_B", "BANNER_C" -> v.setAdapter(RollingBannerAdapter(v.context, rollingItems, timelineViewModel))
			"GROUP_MAIN" -> v.setAdapter(RollingGroupMainBannerAdapter(v.context, rollingItems, timelineViewModel))
			"MEAL" -> v.setAdapter(RollingMealAdapter(v.context, rollingItems))
		}
	}
}

@BindingAdapter("linkTitle")
fun setLinkContents(v: TextView, linkTitle: Spannable?) {
	// A null title leaves the view's previous text and click handling unchanged.
	if (linkTitle != null) {
		v.text = linkTitle
		v.isClickable = true
		v.movementMethod = LinkMovementMethod.getInstance()
	}
}
