/*
 * Supplies the fixed tag "ClassSettingActivity" as a callable.
 */
package com.evvotec.app.hiclass.android.ui.clazz.detail

internal object ClassSettingActivityTagProvider : () -> String {
    override fun invoke(): String {
        return "ClassSettingActivity"
    }
}
