/*
 * Prepares a PostTranslationDto for display. Each make helper overwrites the flags and type on the
 * same instance and returns it for chaining. performSetLanguage opens the settings screen.
 */
package com.evvotec.app.hiclass.android.net.model

import android.content.Intent
import android.view.View
import com.evvotec.app.hiclass.android.ui.common.translate.TranslationView
import com.evvotec.app.hiclass.android.ui.settings.SettingsActivity

fun PostTranslationDto.makeViewData(): PostTranslationDto {
    // The title row shows only when a translated title is non-empty.
    isDisplayTitle = !transTitle.isNullOrEmpty()
    type = TranslationView.TranslateType.TEXT
    isDisplayWeb = false
    return this
}

fun PostTranslationDto.makeNoHtmlViewData(url: String): PostTranslationDto {
    webUrl = url
    type = TranslationView.TranslateType.NO_HTML
    isDisplayWeb = true
    isDisplayTitle = false
    return this
}

fun PostTranslationDto.performSetLanguage(view: View) {
    view.context.startActivity(Intent(view.context, SettingsActivity::class.java))
}
