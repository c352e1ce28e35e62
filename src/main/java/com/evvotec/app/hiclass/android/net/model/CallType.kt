/*
 * Enumerates exactly two values, RECV and SEND, for tagging a call.
 */
package com.evvotec.app.hiclass.android.net.model

enum class CallType {
    RECV, SEND
}
