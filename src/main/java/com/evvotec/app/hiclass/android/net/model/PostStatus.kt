/*
 * Fixed set of post status names, from TEMPORARY to SAVE.
 */
package com.evvotec.app.hiclass.android.net.model

enum class PostStatus {
    TEMPORARY, COMPLETE, CLOSED, HIDDEN, RESERVE, ALL, SAVE;
}
