/*
 * Pairs the embedded record list with links and paging data, each part nullable.
 */
package com.evvotec.app.hiclass.android.net.model

data class InformationsDto(
    val _embedded: Informations?,
    val _links: Linkz?,
    val page: Page?
)
