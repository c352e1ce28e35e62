package com.evvotec.app.hiclass.android.refactoring.ui.home

import android.Manifest
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.start.Host
import com.evvotec.app.hiclass.android.ui.clazz.ClassViewModel
import com.evvotec.app.hiclass.android.ui.login.LoginIscreamActivity
import com.evvotec.app.hiclass.android.ui.main.MainActivity
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import standin.StandInServer

/** Jobs 119 (notification box) and 127 (More tab), run against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class NotiBoxMoreJobsTest {
    private val server = StandInServer.launch(0)
    private lateinit var host: Host

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    private fun signIn(loginId: String, opensMain: Boolean = false) {
        host = Host(opensMain)
        host.pointAppAt(server.baseUrl())
        host.deviceAllows(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE)
        ClassViewModel.g_arrMyClass.clear()
        host.launch(LoginIscreamActivity.create(host.app, LoginIscreamActivity.LoginPageType.Student()))
        host.idle(300)
        host.signInOnWebPage(loginId, StandInServer.PASSWORD)
        assertTrue("not signed in", host.idle(20_000) { ClassViewModel.g_arrMyClass.isNotEmpty() })
    }

    private fun api(method: String, path: String, json: String? = null): String {
        val body = json?.toRequestBody("application/json".toMediaType())
        val request = Request.Builder().url(server.baseUrl() + path).method(method, body)
            .header("Authorization", "Bearer ${AppMain.prefs.idToken}").build()
        return OkHttpClient().newCall(request).execute().use { it.body!!.string() }
    }

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun notificationBoxListsTheUsersNoticesAndATapMarksOneRead() {
        signIn("parent1")
        val me = MyInfo.instance.uuid!!
        val created = JsonParser.parseString(api("POST", "/notificationBoxes",
            """{"user":"$me","userId":"$me","messageCode":"classSecession","title":"Class closed","content":"Class 3-1 ended",""" +
                """"timestamp":${System.currentTimeMillis()},"isRead":false}""")).asJsonObject
        val id = created["currentId"].asString
        api("PATCH", "/notificationBoxes/$id", """{"notiId":"$id"}""")

        val activity = host.launch(MainNotiActivityV2.create(host.app)) as MainNotiActivityV2
        val list = activity.binding.rvList
        assertTrue("notice not listed", host.idle(10_000) { list.childCount > 0 && texts(list).any { it.contains("Class closed") } })

        list.getChildAt(0).performClick()
        assertTrue("notice not marked read on the server", host.idle(10_000) {
            JsonParser.parseString(api("GET", "/notificationBoxes/$id")).asJsonObject["isRead"]?.asBoolean == true
        })
    }

    @Test
    fun moreTabShowsTheUserAndTheScrapCount() {
        signIn("student1", opensMain = true)
        assertTrue("MainActivity did not open", host.idle(20_000) { host.top is MainActivity })
        val classId = ClassViewModel.g_arrMyClass.first().classId
        val post = JsonParser.parseString(api("POST", "/posts",
            """{"postType":"BOARD","postTitle":"Trip","postContent":"Bring lunch","postStatus":"COMPLETE",""" +
                """"parentUri":"${server.baseUrl()}/clazzes/$classId","version":"V2"}""")).asJsonObject
        api("POST", "/userScraps", """{"user":"${MyInfo.instance.userHref}","post":"${server.baseUrl()}/posts/${post["currentId"].asString}"}""")

        val main = host.top as MainActivity
        main.binding.pagerIntro.setCurrentItem(4, false)
        val more = { main.supportFragmentManager.findFragmentByTag("f4") as? NewMainMoreFragment }
        assertTrue("More tab not shown", host.idle(10_000) { more()?.view != null })
        val root = more()!!.requireView()
        assertTrue("scrap count not shown", host.idle(10_000) { texts(root).any { it.endsWith(" 1") } })
        assertTrue(texts(root).contains("Student Park"))
    }
}
