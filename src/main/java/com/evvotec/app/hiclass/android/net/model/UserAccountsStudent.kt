/*
 * Groups the embedded account list, links and page data, each nullable.
 */
package com.evvotec.app.hiclass.android.net.model

data class UserAccountsStudent(
		val _embedded: UserAccountsArray?,
		val _links: Linkz?,
		val page: Page?
)
