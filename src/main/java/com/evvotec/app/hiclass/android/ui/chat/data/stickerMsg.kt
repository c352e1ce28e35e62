/*
 * Holds a chat message text and sticker path, both optional and mutable.
 */
package com.evvotec.app.hiclass.android.ui.chat.data

data class stickerMsg(
        var msg : String? = null,
        var stickerPath : String? = null

)
