/*
 * Builds a new list of every translate language's display name, in the enum's declared order.
 */
package com.evvotec.app.hiclass.android.ui.common.activity

import com.evvotec.app.hiclass.android.net.model.TranslateLanguageCode

object LanguageDisplayNames : () -> ArrayList<String> {

    override fun invoke(): ArrayList<String> {
        return ArrayList(TranslateLanguageCode.values().toList().map { it.displayName })
    }

}
