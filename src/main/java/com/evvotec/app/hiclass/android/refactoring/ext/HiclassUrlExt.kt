/*
 * Classifies URL strings: the store and my-info checks match substrings of the raw text, while the
 * hiclass check parses the host.
 */
package com.evvotec.app.hiclass.android.refactoring.ext

import android.net.Uri

fun String.isHistoreUrl(): Boolean {
    return this.contains("homelearnfriends") ||
            this.contains("hi-store.co.kr")
}

fun String.isMyInfoUrl(): Boolean {
    return this.lowercase().contains("main/mypage/info")
}

fun String.isHiclassUrl(): Boolean {
    val host = Uri.parse(this).host?.lowercase() ?: return false
    // Exact host or a dot-prefixed suffix, so a host like xhiclass.net does not match.
    return host == "hiclass.net" || host.endsWith(".hiclass.net")
}
