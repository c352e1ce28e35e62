/*
 * Extension functions turn a model's id into an API URL under HICLASS_API_DOMAIN, or null without
 * one.
 */
@file:JvmName("MainSchoolClassModelKt")

package com.evvotec.app.hiclass.android.refactoring.model

import com.evvotec.app.hiclass.android.net.HICLASS_API_DOMAIN

fun MainSchoolClassModel.classUrl(): String? {
    // For id 42 the result ends in /clazzes/42.
    return if (this.id != null) {
        "${HICLASS_API_DOMAIN}/clazzes/${id}"
    } else {
        null
    }
}

fun MainSchoolClassModel.schoolUrl(): String? {
    return if (this.id != null) {
        "${HICLASS_API_DOMAIN}/schools/${id}"
    } else {
        null
    }
}
