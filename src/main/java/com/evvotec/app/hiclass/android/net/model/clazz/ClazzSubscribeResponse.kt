package com.evvotec.app.hiclass.android.net.model.clazz

import com.evvotec.app.hiclass.android.net.model.Href

/**
 * Both the links object and its clazzSubscribe entry may be null, so check each before reading the
 * Href.
 */
data class ClazzSubscribeResponse(
    val _links: Links?,
) {
    data class Links(
        val clazzSubscribe: Href?,
    )
}
