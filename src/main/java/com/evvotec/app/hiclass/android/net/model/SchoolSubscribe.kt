/*
 * Derives the API address of a subscription view's school.
 */
package com.evvotec.app.hiclass.android.net.model

import com.evvotec.app.hiclass.android.net.HICLASS_API_DOMAIN

fun SchoolSubscribeView.schoolUri() : String? {
    // For schoolId 7 the result ends in /schools/7, and a null id gives null.
    return if(schoolId != null) {
                "$HICLASS_API_DOMAIN/schools/$schoolId"
            } else {
                null
            }
}
