/*
 * Keeps one process-wide STOMP client over OkHttp and wraps its connect, topic join and send calls
 * in RxJava or Flow handling. connect stores the event subscription and copies each event type
 * into status, which isNotOpen reads. A CLOSED or ERROR event tears the connection down through
 * disconnect, which also clears the client's topic list. join and send run the client's streams on
 * the io scheduler and deliver results on the Android main thread.
 */
package com.evvotec.app.hiclass.android.stomplib

import com.google.gson.Gson
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.net.model.ChatContentType
import com.evvotec.app.hiclass.android.net.model.chat.ChatMessageSTOMP
import com.evvotec.app.hiclass.android.refactoring.ui.hiltak.sendMessageFlow
import com.evvotec.app.hiclass.android.utils.Logr
import com.evvotec.testchat.lib.Event
import com.evvotec.testchat.lib.StompClient

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.flow.Flow

import okhttp3.OkHttpClient

object StompManager {
    private const val TAG = "StompManager"
    private var connection: Disposable? = null
    private var status: Event.Type = Event.Type.NONE

    val stomp: StompClient by lazy { StompClient(OkHttpClient()) }
    /**
     * The map is read from the client on every access, so it always reflects the client's current
     * topics.
     */
    private val connectedTopics: HashMap<String, String>
        get() = stomp.connectedTopics

    fun isNotOpen(): Boolean = status != Event.Type.OPENED

    val connections: Disposable?
        get() = connection

    fun log(message: String) {
        Logr.d(TAG, message)
    }

    fun connect(onOpened: () -> Unit = {}) {
        // Each call replaces the stored subscription with the new one.
        connection = stomp.connect(AppMain.chatWebSocketURL).subscribe { event ->
            status = event.type
            log("connect(). type ${event.type}")
            when (event.type) {
                Event.Type.OPENED -> {
                    onOpened()
                }
                Event.Type.CLOSED -> disconnect()
                Event.Type.ERROR -> disconnect()
                else -> {}
            }
        }
    }

    fun disconnect() {
        log("disconnect()")
        // The null and disposed check makes repeated calls do nothing after the first, for example
        // CLOSED followed by ERROR.
        if (connection != null && connection?.isDisposed == false) {
            stomp.clearTopic()
            connection?.dispose()
            connection = null
        }
    }

    fun isSubscriptChannel(channelUUID: String): Boolean {
        // Topic keys are stored with the "/topic/" prefix, so the caller passes only the channel
        // UUID.
        return connectedTopics["/topic/" + channelUUID] != null
    }

    fun isConnected(): Boolean {
        return stomp.isConnected()
    }

    fun join(topic: String, topicId: String? = null, onSubscribe: (Disposable) -> Unit, onNext: (ChatMessageSTOMP) -> Unit) {
        log("join() topic $topic")
        stomp.join(topic, topicId).doOnError { e ->
            log("join() onError ${e.message}")
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<String> {
                override fun onSubscribe(d: Disposable) {
                    // The caller receives the Disposable and can cancel the subscription itself.
                    onSubscribe(d)
                }

                override fun onNext(t: String) {
                    // Each frame is a JSON string parsed with a new Gson instance. Malformed JSON
                    // makes fromJson throw here.
                    val chatMessage: ChatMessageSTOMP = Gson().fromJson(t, ChatMessageSTOMP::class.java)
                    return onNext(chatMessage)
                }

                // Errors are only logged by doOnError above; this observer ignores both errors and
                // completion.
                override fun onError(e: Throwable) {
                }

                override fun onComplete() {
                }
            })
    }

    /**
     * The arguments are passed on in the order type, content, roomId.
     */
    fun sendMessage(roomId: String, content: String, type: ChatContentType): Flow<Boolean> = sendMessageFlow(type, content, roomId)

    fun sendAsFlow(topic: String, msg: String): Flow<Boolean> {
        log("sendAsFlow() msg $msg")
        return stomp.sendAsFlow(topic, msg)
    }

    fun send(topic: String, msg: String, onSuccess: () -> Unit = {}, onError: () -> Unit = {}) {
        log("send() msg $msg")
        // retry re-subscribes after a failure as long as the client reports it is connected, so
        // onError runs only for a failure seen while disconnected. Both callbacks run on the main
        // thread because they come after observeOn.
        stomp.send(topic, msg).subscribeOn(Schedulers.io()).retry { _ -> stomp.isConnected() }.observeOn(
            AndroidSchedulers.mainThread())
            .doOnError { e ->
                log("error ${e.message}")
                e.printStackTrace()
                onError()
            }.doOnComplete {
                // The empty error consumer in subscribe keeps an error that reached doOnError from
                // being rethrown as unhandled.
                onSuccess()
            }.subscribe({}, {})
    }
}
