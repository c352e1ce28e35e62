/*
 * Four update kinds, NEW, REMOVE, MODIFY and UNKNOWN, with no attached data.
 */
package com.evvotec.app.hiclass.android.net.model

enum class UpdateType {
    NEW,
    REMOVE,
    MODIFY,
    UNKNOWN
}
