/*
 * Lists three playback states a file can be in: none, play, pause.
 */
package com.evvotec.app.hiclass.android.net.model.record

enum class FileStatus {
    NONE,
    PLAY,
    PAUSE
}
