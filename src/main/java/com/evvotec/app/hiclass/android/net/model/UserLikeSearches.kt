/*
 * Flat like record that carries post and user ids instead of nested objects; every field is
 * mutable and defaults to null.
 */
package com.evvotec.app.hiclass.android.net.model

data class UserLikeSearches (
        var postId : String? = null,
        var userId : String? = null,
        var writeUser : WriteUser? = null,
        var insertedTimestamp : Long? = null,
        var updatedTimestamp : Long? = null,
        var _links: Linkz? = null,
        var displayUserName: String? = null
)
