package com.evvotec.app.hiclass.android.net.model

//ACTIVATE, DEACTIVATE, CLOSING
enum class SchoolStatus {
    /**
     * SchoolSimple keeps schoolStatus as a String, not this enum.
     */
    ACTIVATE,
    DEACTIVATE,
    CLOSING
}
