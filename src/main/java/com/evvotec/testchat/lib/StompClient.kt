package com.evvotec.testchat.lib

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.resume
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import java.util.UUID
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

/**
 * A STOMP 1.2 client over OkHttp's WebSocket. connect opens the socket and sends CONNECT; the
 * connection is up once CONNECTED arrives. Topics joined are kept in connectedTopics (destination to
 * subscription id) and subscribed again after each new CONNECTED. Sends made before the connection is
 * up wait for it. Disposing connect's subscription sends DISCONNECT and closes the socket.
 */
class StompClient(private val okHttpClient: OkHttpClient) {

    /** Destination to subscription id of every topic joined and not yet left. */
    val connectedTopics = HashMap<String, String>()

    private val messages = PublishSubject.create<Frame>()
    private val connected = BehaviorSubject.createDefault(false)
    private var webSocket: WebSocket? = null
    private var heartBeat: ScheduledExecutorService? = null

    fun isConnected(): Boolean = connected.value == true

    fun connect(url: String): Observable<Event> = Observable.create { emitter ->
        val socket = okHttpClient.newWebSocket(Request.Builder().url(url).build(), object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                val host = response.request.url.host
                webSocket.send(Frame("CONNECT", linkedMapOf("accept-version" to "1.2", "host" to host,
                    "heart-beat" to "$HEART_BEAT,$HEART_BEAT")).encode())
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                val frame = Frame.decode(text) ?: return // a heart-beat
                when (frame.command) {
                    "CONNECTED" -> {
                        startHeartBeat(webSocket, frame.headers["heart-beat"])
                        // Topics joined before the connection are subscribed before any waiting send goes out.
                        synchronized(connectedTopics) {
                            connectedTopics.forEach { (topic, id) -> webSocket.send(subscribeFrame(topic, id)) }
                            connected.onNext(true)
                        }
                        emitter.onNext(Event(Event.Type.OPENED))
                    }
                    "MESSAGE" -> messages.onNext(frame)
                    "ERROR" -> emitter.onNext(Event(Event.Type.ERROR, IllegalStateException(frame.headers["message"] ?: frame.body)))
                }
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                webSocket.close(code, null)
            }

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                closed(webSocket)
                emitter.onNext(Event(Event.Type.CLOSED))
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                closed(webSocket)
                emitter.onNext(Event(Event.Type.ERROR, t))
            }
        })
        webSocket = socket
        emitter.setCancellable {
            if (isConnected()) socket.send(Frame("DISCONNECT", linkedMapOf("receipt" to UUID.randomUUID().toString())).encode())
            socket.close(1000, null)
            closed(socket)
        }
    }

    /**
     * Subscribes to a topic under the id topicId (a new one when null) and emits each MESSAGE body.
     * Disposing the subscription sends UNSUBSCRIBE and forgets the topic.
     */
    fun join(topic: String, topicId: String? = null): Observable<String> {
        val id = topicId ?: UUID.randomUUID().toString()
        return messages.filter { it.headers["subscription"] == id }
            .map { it.body }
            .doOnSubscribe {
                synchronized(connectedTopics) {
                    connectedTopics[topic] = id
                    if (isConnected()) webSocket?.send(subscribeFrame(topic, id))
                }
            }
            .doOnDispose { leave(topic, id) }
    }

    /**
     * Sends msg to the destination topic once connected: emits true and completes when the socket
     * took the frame, errors when it refused it.
     */
    fun send(topic: String, msg: String): Observable<Boolean> = connected.filter { it }.take(1)
        .flatMap {
            if (webSocket?.send(sendFrame(topic, msg)) == true) Observable.just(true)
            else Observable.error(IllegalStateException("STOMP send to $topic failed"))
        }

    /** Like send: waits for the connection, then emits whether the socket took the frame. */
    fun sendAsFlow(topic: String, msg: String): Flow<Boolean> = flow {
        withTimeoutOrNull(TimeUnit.SECONDS.toMillis(CONNECT_WAIT_SECONDS)) {
            suspendCancellableCoroutine<Unit> { cont ->
                val waiting = connected.filter { it }.firstElement().subscribe { cont.resume(Unit) }
                cont.invokeOnCancellation { waiting.dispose() }
            }
        } ?: throw IllegalStateException("STOMP not connected, $topic not sent")
        emit(webSocket?.send(sendFrame(topic, msg)) == true)
    }

    /** Unsubscribes every joined topic. */
    fun clearTopic() {
        val topics = synchronized(connectedTopics) { HashMap(connectedTopics) }
        topics.forEach { (topic, id) -> leave(topic, id) }
    }

    private fun leave(topic: String, id: String) {
        val removed = synchronized(connectedTopics) { connectedTopics.remove(topic, id) }
        if (removed && isConnected()) webSocket?.send(Frame("UNSUBSCRIBE", linkedMapOf("id" to id)).encode())
    }

    private fun closed(socket: WebSocket) {
        if (webSocket !== socket) return
        heartBeat?.shutdownNow()
        heartBeat = null
        connected.onNext(false)
    }

    /** Client heart-beats: an EOL at the larger of our offer and what the server asks for, if it asks. */
    private fun startHeartBeat(socket: WebSocket, serverHeartBeat: String?) {
        val wanted = serverHeartBeat?.split(",")?.getOrNull(1)?.trim()?.toLongOrNull() ?: 0L
        heartBeat?.shutdownNow()
        heartBeat = null
        if (wanted <= 0) return
        val period = maxOf(wanted, HEART_BEAT)
        heartBeat = Executors.newSingleThreadScheduledExecutor().apply {
            scheduleAtFixedRate({ socket.send("\n") }, period, period, TimeUnit.MILLISECONDS)
        }
    }

    private fun subscribeFrame(topic: String, id: String) =
        Frame("SUBSCRIBE", linkedMapOf("id" to id, "destination" to topic, "ack" to "auto")).encode()

    private fun sendFrame(topic: String, msg: String) =
        Frame("SEND", linkedMapOf("destination" to topic, "content-type" to "application/json;charset=UTF-8",
            "content-length" to msg.toByteArray().size.toString()), msg).encode()

    /** One STOMP frame: command line, header lines, blank line, body, NUL. */
    class Frame(val command: String, val headers: Map<String, String> = emptyMap(), val body: String = "") {
        fun encode(): String {
            val escape = command != "CONNECT" && command != "CONNECTED"
            val sb = StringBuilder(command).append('\n')
            headers.forEach { (k, v) ->
                sb.append(if (escape) escape(k) else k).append(':').append(if (escape) escape(v) else v).append('\n')
            }
            return sb.append('\n').append(body).append('\u0000').toString()
        }

        companion object {
            fun decode(text: String): Frame? {
                val frame = text.trimStart('\n', '\r')
                if (frame.isEmpty()) return null
                val headerEnd = Regex("\r?\n\r?\n").find(frame) ?: return Frame(frame.trimEnd('\u0000', '\n', '\r'))
                val lines = frame.substring(0, headerEnd.range.first).split(Regex("\r?\n"))
                val command = lines[0]
                val escaped = command != "CONNECTED"
                val headers = LinkedHashMap<String, String>()
                for (line in lines.drop(1)) {
                    val colon = line.indexOf(':')
                    if (colon < 0) continue
                    val key = line.substring(0, colon).let { if (escaped) unescape(it) else it }
                    // STOMP 1.2: the first occurrence of a repeated header wins
                    if (key !in headers) headers[key] = line.substring(colon + 1).let { if (escaped) unescape(it) else it }
                }
                var body = frame.substring(headerEnd.range.last + 1)
                val length = headers["content-length"]?.toIntOrNull()
                val bytes = body.toByteArray()
                body = if (length != null && length <= bytes.size) String(bytes, 0, length) else body.substringBefore('\u0000')
                return Frame(command, headers, body)
            }

            private fun escape(s: String) = s.replace("\\", "\\\\").replace("\r", "\\r").replace("\n", "\\n").replace(":", "\\c")

            private fun unescape(s: String): String {
                val sb = StringBuilder()
                var i = 0
                while (i < s.length) {
                    val c = s[i]
                    if (c == '\\' && i + 1 < s.length) {
                        sb.append(when (s[i + 1]) { 'n' -> '\n'; 'r' -> '\r'; 'c' -> ':'; else -> s[i + 1] })
                        i += 2
                    } else {
                        sb.append(c); i++
                    }
                }
                return sb.toString()
            }
        }
    }

    companion object {
        private const val HEART_BEAT = 10_000L
        private const val CONNECT_WAIT_SECONDS = 10L
    }
}
