/*
 * Holds a school's name, image path, id and links, each nullable and null by default.
 */
package com.evvotec.app.hiclass.android.net.model

data class PostParentSchool

constructor

(
    val schoolName: String? = null,
    val schoolImagePath: String? = null,
    val currentId: String? = null,
    val _links: Linkz? = null
)
