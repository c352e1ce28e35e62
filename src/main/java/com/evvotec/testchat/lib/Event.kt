package com.evvotec.testchat.lib

/**
 * A change of the STOMP connection's state, as StompClient.connect reports it. OPENED comes once the
 * server has answered CONNECT with CONNECTED; CLOSED and ERROR end the connection.
 */
class Event(val type: Type, val exception: Throwable? = null) {
    enum class Type { NONE, OPENED, CLOSED, ERROR }

    override fun toString(): String = "Event($type${exception?.let { ", ${it.message}" } ?: ""})"
}
