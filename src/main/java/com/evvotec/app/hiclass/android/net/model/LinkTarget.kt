package com.evvotec.app.hiclass.android.net.model

/** What an internal link opens: LINK is a web page shown in the app's web view. */
enum class LinkTarget {
    LINK
}
