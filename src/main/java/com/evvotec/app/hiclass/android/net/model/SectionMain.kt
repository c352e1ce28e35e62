/*
 * Carries one section's display settings and item lists as nullable fields that default to null;
 * groups holds further SectionMain values, so sections can nest into a tree.
 */
package com.evvotec.app.hiclass.android.net.model

import android.text.Spannable

/**
 * contents, viewType, both Spannable titles, isRotate and duration are var, so they can be
 * reassigned after the object is built, unlike the other fields.
 */
data class SectionMain(
    val type: String? = null,
    val displayType: String? = null,
    val displayRule: String? = null,
    val displayCount: Int? = null,
    val title: String? = null,
    var contents: ArrayList<SectionContents>? = null,
    val links: ArrayList<SectionContents>? = null,
    val tabs: ArrayList<SectionTabs>? = null,
    val cps: ArrayList<SectionCps>? = null,
    val groups: ArrayList<SectionMain>? = null,
    var viewType: SectionType? = null,
    var displayTitle: Spannable? = null,
    var linkTitle: Spannable? = null,
    var isRotate: Boolean? = null,
    var duration: Int? = null
)
