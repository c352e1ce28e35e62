package com.evvotec.app.hiclass.android.start

import android.Manifest
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.evvotec.app.hiclass.android.stomplib.StompManager
import com.evvotec.app.hiclass.android.ui.clazz.ClassViewModel
import com.evvotec.app.hiclass.android.ui.login.LoginIscreamActivity
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.koin.core.context.stopKoin
import standin.StandInServer
import java.net.HttpURLConnection
import java.net.URL
import java.util.UUID

/**
 * Test helper: a user signed in through the app's own login screen against a fresh stand-in server,
 * the texts the user sees, and the server's records read and written as another client would.
 */
class SessionOnStandIn(loginId: String) {
    val server: StandInServer = StandInServer.launch(0)
    val host = Host(false)

    init {
        host.pointAppAt(server.baseUrl())
        host.deviceAllows(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE)
        ClassViewModel.g_arrMyClass.clear()
        ClassViewModel.g_arrMySchool.clear()
        host.launch(LoginIscreamActivity.create(host.app, LoginIscreamActivity.LoginPageType.Student()))
        host.idle(300)
        host.signInOnWebPage(loginId, StandInServer.PASSWORD)
        check(host.idle(20_000) { ClassViewModel.g_arrMyClass.isNotEmpty() }) { "$loginId got no class list" }
    }

    val classId: String get() = ClassViewModel.g_arrMyClass.first().classId!!

    fun uid(loginId: String): String = UUID.nameUUIDFromBytes(loginId.toByteArray()).toString()

    fun close() {
        StompManager.disconnect()
        server.stop()
        stopKoin() // AppMain starts Koin again for the next test's application
    }

    /** Starts the screen and waits until the user sees [text] on it (or its dialogs). */
    fun open(intent: android.content.Intent, text: String, ms: Long = 10_000): Activity {
        val a = host.launch(intent)
        check(host.idle(ms) { sees(text) }) { "${a.javaClass.simpleName} never showed \"$text\"; it shows ${texts()}" }
        return a
    }

    /** Starts the activity that [start] asked for, as the system would, and waits until the user sees [text] on it. */
    fun opened(text: String, start: () -> Unit): Activity {
        start()
        val next = org.robolectric.Shadows.shadowOf(host.app).nextStartedActivity ?: error("nothing was started")
        return open(next, text)
    }

    /** A user's tap on the shown text (the nearest view around it that takes taps), in a dialog first. */
    fun tap(text: String) {
        val roots = host.dialogs().map { it.window!!.decorView } + listOfNotNull(host.top?.window?.decorView)
        fun find(v: View): View? = when {
            !v.isShown -> null
            v is TextView && v.text.toString() == text -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        var v: View? = roots.firstNotNullOfOrNull(::find) ?: error("no \"$text\" on the screen: ${texts()}")
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        (v ?: error("nothing takes a tap on \"$text\"")).performClick()
    }

    fun sees(text: String) = texts().any { it.contains(text) }

    fun texts(): List<String> {
        val roots = listOfNotNull(host.top?.window?.decorView) + host.dialogs().map { it.window!!.decorView }
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView && v.text.isNotBlank()) out += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        roots.forEach(::walk)
        return out
    }

    /** A request to the server as another client (the web back office, another user) sends it. */
    fun send(method: String, path: String, json: String? = null): JsonObject {
        val c = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        c.requestMethod = method
        if (json != null) {
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/json")
            c.outputStream.use { it.write(json.toByteArray()) }
        }
        val text = (if (c.responseCode < 400) c.inputStream else c.errorStream)?.bufferedReader()?.readText().orEmpty()
        check(c.responseCode < 400) { "$method $path answered ${c.responseCode}: $text" }
        return if (text.isBlank()) JsonObject() else JsonParser.parseString(text).let { if (it.isJsonObject) it.asJsonObject else JsonObject().apply { add("value", it) } }
    }

    /** Creates a record and stores its id under [idField] too, as the real backend answers it. */
    fun create(res: String, idField: String, json: String): String {
        val id = send("POST", "/$res", json)["currentId"].asString
        send("POST", "/$res/$id", "{\"$idField\":\"$id\"}")
        return id
    }
}
