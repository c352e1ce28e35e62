/*
 * Three translation button states, NOT_VISIBLE, TRANSLATE and SET_LANGUAGE, with no data.
 */
package com.evvotec.app.hiclass.android.net.model

enum class TranslationButtonState {
    NOT_VISIBLE,
    TRANSLATE,
    SET_LANGUAGE
}
