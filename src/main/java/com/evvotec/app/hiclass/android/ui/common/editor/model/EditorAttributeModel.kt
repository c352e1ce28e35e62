/*
 * Defines the hex color strings that the Color objects return, kept internal so they are visible
 * only within this module. Each is a six-digit #rrggbb code, and EDITOR_YELLOW and
 * EDITOR_BG_YELLOW hold the same value.
 */
package com.evvotec.app.hiclass.android.ui.common.editor.model

/**
 * String represents editor's look-and-feel colors.
 */
internal const val EDITOR_RED : String = "#ff0707"
internal const val EDITOR_ORANGE : String = "#ff6b00"
internal const val EDITOR_PURPLE : String = "#bd00ff"
internal const val EDITOR_BLUE : String = "#066aff"
internal const val EDITOR_GREEN : String = "#10c622"
internal const val EDITOR_BLACK : String = "#000000"
internal const val EDITOR_YELLOW : String = "#ffb800"
internal const val EDITOR_BG_RED : String = "#ff6d82"
internal const val EDITOR_BG_ORANGE : String = "#fe7d3e"
internal const val EDITOR_BG_YELLOW : String = "#ffb800"
internal const val EDITOR_BG_GREEN : String = "#76e051"
internal const val EDITOR_BG_BLUE : String = "#69ccff"
internal const val EDITOR_BG_GRAY : String = "#8d8d8d"
