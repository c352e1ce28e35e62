/*
 * Sheet kinds; the apply builders send the single-letter value, not the name.
 */
package com.evvotec.app.hiclass.android.net.model

enum class ClassSheetType(val value: String = "") {
    HICLASS("H"),
    WORKSHEET("W")
}
