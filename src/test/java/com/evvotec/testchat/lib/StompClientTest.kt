package com.evvotec.testchat.lib

import com.google.gson.Gson
import com.evvotec.app.hiclass.android.net.model.chat.ChatMessageSTOMP
import com.evvotec.app.hiclass.android.net.model.chat.StompChatSendMessageDTO
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import standin.StandInServer
import java.net.ServerSocket
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/** StompClient as StompManager drives it, against the stand-in chat server's STOMP endpoint. */
class StompClientTest {
    private lateinit var server: StandInServer
    private val client = StompClient(OkHttpClient())
    private val disposables = ArrayList<Disposable>()

    @Before
    fun setUp() {
        server = StandInServer.launch(0)
    }

    @After
    fun tearDown() {
        disposables.forEach { it.dispose() }
        server.stop()
    }

    @Test
    fun sendsToARoomAndReceivesWhatTheRoomTopicDelivers() {
        val events = LinkedBlockingQueue<Event.Type>()
        disposables += client.connect(server.baseUrl().replace("http", "ws") + "/connect/websocket")
            .subscribe { events.put(it.type) }

        // As ShareBundleMessageActivity does: send right after connect; the send waits for CONNECTED.
        val body = Gson().toJson(StompChatSendMessageDTO("u1", "hello", "CHAT", "temp-1"))
        val received = LinkedBlockingQueue<String>()
        disposables += client.join("/topic/room-1", "room-1/u1").subscribe { received.put(it) }
        assertTrue(runBlocking { client.sendAsFlow("/app/room-1", body).single() })

        assertEquals(Event.Type.OPENED, events.poll(5, TimeUnit.SECONDS))
        assertTrue(client.isConnected())
        assertEquals("room-1/u1", client.connectedTopics["/topic/room-1"])
        val message = Gson().fromJson(received.poll(5, TimeUnit.SECONDS), ChatMessageSTOMP::class.java)
        assertEquals("room-1", message.room)
        assertEquals("temp-1", message.tempId)

        // send() (Observable) reaches the topic too
        assertTrue(client.send("/app/room-1", body.replace("temp-1", "temp-2")).timeout(5, TimeUnit.SECONDS).blockingFirst())
        assertEquals("temp-2", Gson().fromJson(received.poll(5, TimeUnit.SECONDS), ChatMessageSTOMP::class.java).tempId)

        // clearTopic unsubscribes: later messages to the room no longer arrive
        client.clearTopic()
        assertTrue(client.connectedTopics.isEmpty())
        client.send("/app/room-1", body).timeout(5, TimeUnit.SECONDS).blockingFirst()
        assertEquals(null, received.poll(500, TimeUnit.MILLISECONDS))
    }

    @Test
    fun reportsErrorWhenNoServerAnswers() {
        val port = ServerSocket(0).use { it.localPort }
        val events = LinkedBlockingQueue<Event>()
        disposables += client.connect("ws://127.0.0.1:$port/connect/websocket").subscribe { events.put(it) }

        assertEquals(Event.Type.ERROR, events.poll(5, TimeUnit.SECONDS)?.type)
        assertTrue(!client.isConnected())
    }
}
