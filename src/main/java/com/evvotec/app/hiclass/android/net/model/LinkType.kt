package com.evvotec.app.hiclass.android.net.model

/** Where a post's link leads: a screen of the app, or a page outside it. */
enum class LinkType {
    INTERNAL, EXTERNAL
}
