/*
 * Holds the single mutable pushUsed flag sent with chat settings requests.
 */
package com.evvotec.app.hiclass.android.net.model.chat

data class ChatSettingsRequest(var pushUsed: Boolean)
