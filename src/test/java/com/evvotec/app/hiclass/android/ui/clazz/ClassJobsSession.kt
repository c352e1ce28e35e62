package com.evvotec.app.hiclass.android.ui.clazz

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.evvotec.app.hiclass.android.net.HICLASS_API_DOMAIN
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.net.model.goDetailActivityWithClassPostType
import com.evvotec.app.hiclass.android.start.Host
import com.evvotec.app.hiclass.android.stomplib.StompManager
import com.evvotec.app.hiclass.android.ui.login.LoginIscreamActivity
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import java.util.UUID
import org.robolectric.Shadows.shadowOf
import org.koin.core.context.stopKoin
import standin.StandInServer

/**
 * Test helper for the class and board job tests: a stand-in server, a user signed in through the
 * app's own ID/password login screen, and the texts a user sees on the front screen.
 */
class ClassJobsSession(loginId: String) {
    val server: StandInServer = StandInServer.launch(0)
    val host = Host(opensStartedActivities = false)

    init {
        host.pointAppAt(server.baseUrl())
        host.deviceAllows(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE)
        ClassViewModel.g_arrMyClass.clear()
        ClassViewModel.g_arrMySchool.clear()
        host.launch(LoginIscreamActivity.create(host.app, LoginIscreamActivity.LoginPageType.Student()))
        host.idle(300)
        host.signInOnWebPage(loginId, StandInServer.PASSWORD)
        check(host.idle(20_000) { ClassViewModel.g_arrMyClass.isNotEmpty() && MyInfo.instance.uuid != null }) { "sign-in did not load the classes" }
    }

    /** The seeded class 3-1, as the app's class list holds it. */
    val classId: String get() = ClassViewModel.g_arrMyClass.first().classId!!
    val classUrl: String get() = "$HICLASS_API_DOMAIN/clazzes/$classId"

    fun launch(intent: Intent): Activity = host.launch(intent)

    /** The view with this id name anywhere on the front activity or its dialogs, shown or not. */
    fun view(idName: String): View {
        val id = host.app.resources.getIdentifier(idName, "id", host.app.packageName)
        val roots = host.dialogs().map { it.window!!.decorView } + listOfNotNull(host.top?.window?.decorView)
        return roots.firstNotNullOfOrNull { it.findViewById<View>(id) } ?: error("no $idName on ${host.top}")
    }

    /** A tap on the view with this id name; the screen the app then starts (if any) is opened. */
    fun tap(idName: String): Activity? {
        while (shadowOf(host.app).nextStartedActivity != null) Unit
        view(idName).performClick()
        host.idle(300)
        val next = shadowOf(host.app).nextStartedActivity ?: return null
        return host.launch(next)
    }

    /** A tap on the shown text containing [text] (on its nearest clickable parent); the screen then started is opened. */
    fun tapText(text: String): Activity? {
        check(sees(text)) { "no \"$text\" in ${texts()}" }
        while (shadowOf(host.app).nextStartedActivity != null) Unit
        var v: View? = shownText(text)
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        (v ?: error("nothing to tap at \"$text\"")).performClick()
        host.idle(300)
        val next = shadowOf(host.app).nextStartedActivity ?: return null
        return host.launch(next)
    }

    private fun shownText(text: String): View? {
        val roots = host.dialogs().map { it.window!!.decorView } + listOfNotNull(host.top?.window?.decorView)
        fun find(v: View): View? {
            if (!v.isShown) return null
            if (v is TextView && v.text.contains(text)) return v
            if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
            return null
        }
        return roots.firstNotNullOfOrNull { find(it) }
    }

    /** A tap on the row at [position] of the list with this id name (in a dialog too). */
    fun tapRow(idName: String, position: Int) {
        val list = view(idName) as androidx.recyclerview.widget.RecyclerView
        host.idle(300) { list.findViewHolderForAdapterPosition(position) != null }
        (list.findViewHolderForAdapterPosition(position) ?: error("no row $position in $idName")).itemView.performClick()
        host.idle(300)
    }

    /** Types into the text field with this id name. */
    fun type(idName: String, text: String) {
        (view(idName) as TextView).text = text
        host.idle(100)
    }

    /** Every text shown on the front activity and its dialogs. */
    fun texts(): List<String> {
        val roots = listOfNotNull(host.top?.window?.decorView) + host.dialogs().map { it.window!!.decorView }
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView && v.text.isNotBlank()) out += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        roots.forEach { walk(it) }
        return out
    }

    /** Waits until a shown text contains [text]. */
    fun sees(text: String, ms: Long = 10_000): Boolean = host.idle(ms) { texts().any { it.contains(text) } }

    /** The records the server now holds in a collection (read as any client would). */
    fun records(collection: String): List<JsonObject> {
        val text = URL("${server.baseUrl()}/$collection?size=1000").readText()
        val list = JsonParser.parseString(text).asJsonObject.getAsJsonObject("_embedded")?.getAsJsonArray(collection)
        return list?.map { it.asJsonObject } ?: emptyList()
    }

    /** A record written straight to the server, as another user's app would write it. */
    fun post(path: String, json: String): JsonObject {
        val c = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use { it.write(json.toByteArray()) }
        return JsonParser.parseString(c.inputStream.bufferedReader().readText()).asJsonObject
    }

    /** The server's id of a seeded user. */
    fun uuidOf(loginId: String): String = UUID.nameUUIDFromBytes(loginId.toByteArray()).toString()

    /** The id of the class board with this name, as the class's board list answers it. */
    fun boardId(name: String): String {
        val text = URL("${server.baseUrl()}/clazzes/$classId/board").readText()
        return JsonParser.parseString(text).asJsonObject.getAsJsonObject("_embedded").getAsJsonArray("boardList")
            .map { it.asJsonObject }.first { it.get("boardName").asString == name }.get("boardId").asString
    }

    /** A post of the class written by teacher1 on the board with this name. */
    fun teacherPost(type: String, board: String, title: String, extra: String = ""): String {
        val boardId = boardId(board)
        return post("/posts", """{"postType":"$type","postTitle":"$title","postContent":"<p>$title</p>","postStatus":"COMPLETE",
            "parentUri":"$classUrl","version":"V2","boardId":"$boardId","insertedUser":"${uuidOf("teacher1")}",
            "posted":${System.currentTimeMillis()}$extra}""").get("currentId").asString
    }

    /** Opens a class post the way the board list does (goDetailActivityWithClassPostType from a screen). */
    fun openPost(type: String, id: String): Activity {
        val from = launch(Intent(host.app, androidx.fragment.app.FragmentActivity::class.java))
        from.goDetailActivityWithClassPostType("$HICLASS_API_DOMAIN/postMains/$id", "V2", type)
        return launch(shadowOf(host.app).nextStartedActivity)
    }

    fun close() {
        runCatching { StompManager.disconnect() }
        server.stop()
        stopKoin()
    }
}
