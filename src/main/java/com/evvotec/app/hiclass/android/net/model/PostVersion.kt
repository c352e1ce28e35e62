package com.evvotec.app.hiclass.android.net.model

/** Version of a post's format; posts of any other version open the newer detail screens. */
enum class PostVersion {
    V1
}
