package com.evvotec.app.hiclass.android.ui.more

import android.Manifest
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.start.Host
import com.evvotec.app.hiclass.android.ui.clazz.ClassViewModel
import com.evvotec.app.hiclass.android.ui.login.LoginIscreamActivity
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import standin.StandInServer

/** Job 128 (my scraps), run against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class MoreScrapJobsTest {
    private val server = StandInServer.launch(0)
    private lateinit var host: Host

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    private fun signIn(loginId: String) {
        host = Host(false)
        host.pointAppAt(server.baseUrl())
        host.deviceAllows(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE)
        ClassViewModel.g_arrMyClass.clear()
        host.launch(LoginIscreamActivity.create(host.app, LoginIscreamActivity.LoginPageType.Student()))
        host.idle(300)
        host.signInOnWebPage(loginId, StandInServer.PASSWORD)
        assertTrue("not signed in", host.idle(20_000) { ClassViewModel.g_arrMyClass.isNotEmpty() })
    }

    private fun api(path: String, json: String): String {
        val request = Request.Builder().url(server.baseUrl() + path).post(json.toRequestBody("application/json".toMediaType()))
            .header("Authorization", "Bearer ${AppMain.prefs.idToken}").build()
        return OkHttpClient().newCall(request).execute().use { it.body!!.string() }
    }

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun scrappedPostIsListed() {
        signIn("parent1")
        val classId = ClassViewModel.g_arrMyClass.first().classId
        val post = JsonParser.parseString(api("/posts", """{"postType":"BOARD","postTitle":"Field trip","postContent":"Bring lunch",""" +
            """"postStatus":"COMPLETE","posted":${System.currentTimeMillis()},"parentUri":"${server.baseUrl()}/clazzes/$classId","version":"V2"}""")).asJsonObject
        api("/userScraps", """{"user":"${MyInfo.instance.userHref}","post":"${server.baseUrl()}/posts/${post["currentId"].asString}"}""")

        val activity = host.launch(Intent(host.app, MoreScrapActivity::class.java)) as MoreScrapActivity
        assertTrue("scrap not listed", host.idle(10_000) { texts(activity.binding.rvList).any { it.contains("Field trip") } })
    }
}
