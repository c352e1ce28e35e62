/*
 * Gives a log tag string through call syntax, visible in this file only.
 */
package com.evvotec.app.hiclass.android.ui.main

private object PushMovetoActionTag {
    operator fun invoke(): String = "PushMovetoAction"
}
