/*
 * Holds the body for posting a help chat plus an empty response type; defaults fill status, app
 * version, OS version, model name and platform, so callers pass only contact, category, question,
 * user name and files.
 */
package com.evvotec.app.hiclass.android.refactoring.api.response

import com.evvotec.app.hiclass.android.net.model.File
import com.evvotec.app.hiclass.android.utils.DeviceInfo

class PostHelpChats {
    data class Request(
        val phone: String,
        val helpChatCategory: String,
        val contentQuestion: String,
        val userName: String,
        val files: List<File>,
        val proceedStatus: ProceedStatus = ProceedStatus.INPROGRESS,
        val appVersion: String = "1.19.16",
        val softwareVersion: String = DeviceInfo.instance.osVersion,
        val modelName: String = DeviceInfo.instance.modelName,
        val deviceInfo: List<String> = listOf("ANDROID")
    ){
        enum class ProceedStatus{
            INPROGRESS
        }
    }
    class Response
}
