package com.evvotec.app.hiclass.android.ui.common

/**
 * Selects the row layout for MenuPopup: SMALL gives compact rows and NORMAL gives standard ones.
 */
enum class MenuStyle {
    NORMAL,
    SMALL,
}
