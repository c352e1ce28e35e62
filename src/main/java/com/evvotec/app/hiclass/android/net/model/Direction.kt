/*
 * Declares three direction values; their ordinals run UP 0, BOTH 1 and DOWN 2.
 */
package com.evvotec.app.hiclass.android.net.model

enum class Direction {
    UP,
    BOTH,
    DOWN
}
