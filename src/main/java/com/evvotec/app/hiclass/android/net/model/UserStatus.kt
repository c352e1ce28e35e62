package com.evvotec.app.hiclass.android.net.model

/**
 * User account status
 */
enum class UserStatus {
    ACTIVATE,
    DEACTIVATE,
    /**
     * The semicolon closes the constant list so members can follow it.
     */
    ;
}
