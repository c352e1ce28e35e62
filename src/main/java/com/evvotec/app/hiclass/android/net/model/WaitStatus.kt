/*
 * Enumerates five wait states, from APPLY through NOTHING, in declaration order.
 */
package com.evvotec.app.hiclass.android.net.model

enum class WaitStatus {
    APPLY, WAIT, OVER, COMPLETE, NOTHING
}
