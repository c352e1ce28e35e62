/*
 * Mutable holder for a post's source text, translated title and content, and display flags. The
 * make helpers fill the flags and type in place.
 */
package com.evvotec.app.hiclass.android.net.model

import com.evvotec.app.hiclass.android.ui.common.translate.TranslationView

data class PostTranslationDto(
    var postTitle: String? = null,
    var postContent: String? = null,
    var langType: String? = null,
    var transTitle: String? = null,
    var transContent: String? = null,
    var isDisplayTitle: Boolean? = null,
    var webUrl: String? = null,
    var type: TranslationView.TranslateType? = null,
    var isDisplayWeb: Boolean? = null
)
