/*
 * Groups an embedded Users list with Linkz and Page values, each nullable.
 */
package com.evvotec.app.hiclass.android.net.model

data class UsersDto(
    val _embedded: Users?,
    val _links: Linkz?,
    val page: Page?
)
