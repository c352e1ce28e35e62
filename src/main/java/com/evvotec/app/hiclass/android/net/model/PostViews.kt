/*
 * Wraps a nullable, replaceable list of PostView items; null and empty are distinct states.
 */
package com.evvotec.app.hiclass.android.net.model

data class PostViews(
    var postViews: ArrayList<PostView>? = null
)
