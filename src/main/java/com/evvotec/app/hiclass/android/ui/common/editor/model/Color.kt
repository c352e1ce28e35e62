/*
 * Provides a closed set of text color choices as singleton objects, each returning a hex string
 * from the shared editor constants through a getter. The BG_ entries belong to the same sealed
 * type as the plain colors, and None returns the word none instead of a color code.
 */
package com.evvotec.app.hiclass.android.ui.common.editor.model

import com.evvotec.app.hiclass.android.ui.common.editor.HtmlEditor

/**
 * All attributes indicate the color of the text.
 *
 * @property color color value of text.
 */
sealed class Color : HtmlEditor.EditorAttribute.Style.IAttribute {
    abstract val color : String

    object Red : Color() {
        override val color : String get() = EDITOR_RED
    }
    object Orange : Color() {
        override val color : String get() = EDITOR_ORANGE
    }
    object Purple : Color() {
        override val color : String get() = EDITOR_PURPLE
    }
    object Blue : Color() {
        override val color : String get() = EDITOR_BLUE
    }
    object Green : Color() {
        override val color : String get() = EDITOR_GREEN
    }
    object Black : Color() {
        override val color : String get() = EDITOR_BLACK
    }
    object Yellow : Color() {
        override val color : String get() = EDITOR_YELLOW
    }

    /**
     * The BG_ entries are still Color instances, so a when over Color must cover them too;
     * BG_Yellow returns the same string as Yellow, so only the object itself tells the two apart.
     */
    object BG_Red : Color() {
        override val color : String get() = EDITOR_BG_RED
    }
    object BG_Orange : Color() {
        override val color : String get() = EDITOR_BG_ORANGE
    }
    object BG_Yellow : Color() {
        override val color : String get() = EDITOR_BG_YELLOW
    }
    object BG_Green : Color() {
        override val color : String get() = EDITOR_BG_GREEN
    }
    object BG_Blue : Color() {
        override val color : String get() = EDITOR_BG_BLUE
    }
    object BG_Gray : Color() {
        override val color : String get() = EDITOR_BG_GRAY
    }

    /**
     * This is the only entry whose value is not a hex code.
     */
    object None : Color() {
        override val color : String get() = "none"
    }
}
