/*
 * Enumerates five call outcomes, with disconnected and rejected each split into two variants.
 */
package com.evvotec.app.hiclass.android.net.model

enum class CallStatus {
    disconnected_s, disconnected_r, rejected_s, rejected_r, missed
}
