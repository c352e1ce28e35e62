/*
 * Function object returning the fixed log tag string "IntroActivity".
 */
package com.evvotec.app.hiclass.android.ui.intro

internal object IntroActivityTag : () -> String {
    override fun invoke(): String {
        return "IntroActivity"
    }
}
