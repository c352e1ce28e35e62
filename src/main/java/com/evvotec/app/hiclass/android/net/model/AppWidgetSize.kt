package com.evvotec.app.hiclass.android.net.model

/** Size of a home-screen widget; NONE until the widget's provider is known. */
enum class AppWidgetSize {
    LARGE, SMALL, NONE
}
