/*
 * Carries one room push message read by Gson, holding a participant object and the boolean found
 * under key "on".
 */
package com.sendbird.calls.internal.command.room

import com.sendbird.calls.internal.command.RoomPushCommand
import com.sendbird.calls.internal.model.room.ParticipantObject
import com.sendbird.calls.shadow.com.google.gson.annotations.SerializedName

/**
 * Its JSON shape matches ParticipantAudioStatusChangedPushCommand, so the payload alone cannot
 * tell the two apart.
 */
class ParticipantVideoStatusChangedPushCommand (
    @SerializedName("participant")
    val participant: ParticipantObject,
    @SerializedName("on")
    val on : Boolean
) : RoomPushCommand()
