package com.evvotec.app.hiclass.android.net.model

//수강권상세
data class ClazzSubscribeViewsDto(
    val _embedded: ClazzSubscribeViews? = null,
    val _links: Linkz? = null,
    val page: Page? = null
)
