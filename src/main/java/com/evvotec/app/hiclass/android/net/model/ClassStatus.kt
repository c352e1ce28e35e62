/*
 * Lifecycle states of a class, as plain constants with no data.
 */
package com.evvotec.app.hiclass.android.net.model

enum class ClassStatus {
    ACTIVATE,       // 활성
    DEACTIVATE,     // 비활성
    CLOSING,
    CLOSED
}
