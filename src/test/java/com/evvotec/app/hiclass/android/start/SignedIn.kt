package com.evvotec.app.hiclass.android.start

import android.Manifest
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.ui.clazz.ClassViewModel
import com.evvotec.app.hiclass.android.ui.login.LoginIscreamActivity
import com.evvotec.app.hiclass.android.ui.main.MainActivity
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import standin.StandInServer
import java.net.HttpURLConnection
import java.net.URL

/**
 * Test helper: signs [loginId] in through the app's ID/password login screen against [server] and
 * returns a host for the screens under test (the main screen the login asks for is not opened).
 */
fun signedIn(server: StandInServer, loginId: String = "student1"): Host {
    MyInfo.instance.clear()
    ClassViewModel.g_arrMyClass.clear()
    ClassViewModel.g_arrMySchool.clear()
    val login = Host(false)
    login.pointAppAt(server.baseUrl())
    login.deviceAllows(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE)
    val page = if (loginId.startsWith("teacher")) LoginIscreamActivity.LoginPageType.Teacher else LoginIscreamActivity.LoginPageType.Student()
    login.launch(LoginIscreamActivity.create(login.app, page))
    login.signInOnWebPage(loginId, StandInServer.PASSWORD)
    assertTrue("not signed in", login.idle(20_000) { shadowOf(login.app).peekNextStartedActivity()?.component?.className == MainActivity::class.java.name })
    while (shadowOf(login.app).nextStartedActivity != null) Unit
    return Host()
}

/** Test helper: a plain request to the stand-in server (test data in, records out); the answer's body. */
fun StandInServer.http(method: String, path: String, json: String? = null): String {
    val c = URL(baseUrl() + path).openConnection() as HttpURLConnection
    c.requestMethod = method
    if (json != null) {
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use { it.write(json.toByteArray()) }
    }
    return (if (c.responseCode < 400) c.inputStream else c.errorStream)?.bufferedReader()?.readText() ?: ""
}

/** Test helper: POSTs a record and returns it. */
fun StandInServer.create(path: String, json: String): JsonObject = JsonParser.parseString(http("POST", path, json)).asJsonObject

/** Test helper: the texts shown in [v] and the views inside it. */
fun shownTexts(v: View): List<String> = when {
    !v.isShown -> emptyList()
    v is TextView -> listOf(v.text.toString())
    v is ViewGroup -> (0 until v.childCount).flatMap { shownTexts(v.getChildAt(it)) }
    else -> emptyList()
}

/** Test helper: a user's tap on the shown [text]: the nearest view holding it that takes clicks. */
fun tapText(root: View, text: String) {
    fun find(v: View): View? = when {
        !v.isShown -> null
        v is TextView && v.text.toString().contains(text) -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
        else -> null
    }
    var v: View? = find(root) ?: error("no \"$text\" on the screen")
    while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
    (v ?: error("nothing takes a tap on \"$text\"")).performClick()
}
