/*
 * Wraps one untyped, nullable value; with no SerializedName, Gson matches its JSON key by the
 * field name as written.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.chat.voip

data class Metadata(
    val any : Any? = null
)
