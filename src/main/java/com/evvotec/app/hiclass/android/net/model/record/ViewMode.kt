/*
 * Display modes for a recording row; RecordFile.isCheckMode maps onto CHECK.
 */
package com.evvotec.app.hiclass.android.net.model.record

enum class ViewMode {
    NORMAL,
    CHECK,
    PLAYER
}
