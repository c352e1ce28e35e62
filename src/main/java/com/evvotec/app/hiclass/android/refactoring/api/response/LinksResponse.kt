/*
 * Models a links object whose optional self entry holds one href string.
 */
package com.evvotec.app.hiclass.android.refactoring.api.response

@Suppress("MemberVisibilityCanBePrivate")
data class LinksResponse(
    val self: Href?,
) {
    data class Href(val href: String)
}
