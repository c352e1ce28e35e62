/*
 * Names the chat menu actions that ChatOptionModel entries point to.
 */
package com.evvotec.app.hiclass.android.refactoring.model

enum class ChatOption {
    RESERVATION, IMAGE, CAMERA ,VIDEO, DOCUMENT
}
