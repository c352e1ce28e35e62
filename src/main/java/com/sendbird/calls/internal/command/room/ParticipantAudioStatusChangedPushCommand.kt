/*
 * Carries one room push message read by Gson, pairing a participant object with a single boolean
 * flag.
 */
package com.sendbird.calls.internal.command.room

import com.sendbird.calls.internal.command.RoomPushCommand
import com.sendbird.calls.internal.model.room.ParticipantObject
import com.sendbird.calls.shadow.com.google.gson.annotations.SerializedName

class ParticipantAudioStatusChangedPushCommand (
    @SerializedName("participant")
    val participant: ParticipantObject,
    @SerializedName("on")
    val on : Boolean
) : RoomPushCommand()
