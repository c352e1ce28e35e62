package com.evvotec.app.hiclass.android.ui.clazz.detail

/** The log tag of the class settings screen. */
internal object TagInit : () -> String {
    override fun invoke(): String = "ClassSettingActivity"
}
