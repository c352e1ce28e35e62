/*
 * Drives the app against a StandInServer started on a free port. Each test signs a student in
 * through the web login page and waits for the class list the app keeps in
 * ClassViewModel.g_arrMyClass. It then calls HiClassRepository or StompManager directly and polls
 * with host.idle until their callbacks fill a local variable. Tear-down disconnects STOMP, stops
 * the server and stops Koin, in that order.
 */
package com.evvotec.app.hiclass.android.net

import android.Manifest
import com.evvotec.app.hiclass.android.net.model.ChatContentType
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.net.model.PostCreate
import com.evvotec.app.hiclass.android.net.model.PostDto
import com.evvotec.app.hiclass.android.net.model.chat.ChatMessageDTO
import com.evvotec.app.hiclass.android.net.model.chat.ChatMessageSTOMP
import com.evvotec.app.hiclass.android.net.model.chat.ChatRoomCreate
import com.evvotec.app.hiclass.android.start.Host
import com.evvotec.app.hiclass.android.stomplib.StompManager
import com.evvotec.app.hiclass.android.ui.clazz.ClassViewModel
import com.evvotec.app.hiclass.android.ui.login.LoginIscreamActivity
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import standin.StandInServer

/** The app reaches the stand-in server through the local setting: sign-in, class list, posts and chat. */
@RunWith(RobolectricTestRunner::class)
class LocalServerTest {
    /**
     * Port 0 lets the system pick a free port; baseUrl() later hands the actual address to the
     * app.
     */
    private val server = StandInServer.launch(0)
    private lateinit var host: Host

    @After
    fun tearDown() {
        StompManager.disconnect()
        server.stop()
        stopKoin() // AppMain starts Koin again for the next test's application
    }

    /** The student login screen, given the address the server's login form sends the browser on to. */
    private fun signIn(loginId: String) {
        host = Host(false)
        host.pointAppAt(server.baseUrl())
        host.deviceAllows(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE)
        // The class list is a shared static, so it is emptied before each sign-in; otherwise a
        // previous test's classes would satisfy the isNotEmpty waits below.
        ClassViewModel.g_arrMyClass.clear()
        host.launch(LoginIscreamActivity.create(host.app, LoginIscreamActivity.LoginPageType.Student()))
        // Gives the launched login activity time to run before signInOnWebPage acts on its page.
        host.idle(300)
        host.signInOnWebPage(loginId, StandInServer.PASSWORD)
    }

    @Test
    fun classListHoldsTheStudentsClass() {
        signIn("student1")
        assertTrue("no class list", host.idle(20_000) { ClassViewModel.g_arrMyClass.isNotEmpty() })
        assertEquals(listOf("Class 3-1"), ClassViewModel.g_arrMyClass.map { it.className })
    }

    @Test
    fun postWrittenToTheClassIsReadBack() {
        signIn("student1")
        // The wait's result is not asserted here; if no class arrives, first() below throws
        // instead.
        host.idle(20_000) { ClassViewModel.g_arrMyClass.isNotEmpty() }
        val classId = ClassViewModel.g_arrMyClass.first().classId
        var location: String? = null
        val post = PostCreate(
            posted = System.currentTimeMillis(), postType = "BOARD", postTitle = "Field trip", postContent = "Bring lunch",
            postStatus = "COMPLETE", parentUri = "$HICLASS_API_DOMAIN/clazzes/$classId", version = "V2",
        )
        // The callback reports success and the new post's address. Only a successful create sets
        // location, so a failed one ends with the assertion timing out.
        HiClassRepository.instance.postCreate(post) { ok, _, address -> if (ok) location = address }
        assertTrue("post not created", host.idle(10_000) { location != null })

        var read: PostDto? = null
        // The post id is the address's last path segment: a location ending in /posts/42 reads
        // post 42.
        HiClassRepository.instance.postRead(location!!.substringAfterLast('/')) { _, dto -> read = dto }
        host.idle(10_000) { read != null }
        assertEquals("Field trip", read?.postTitle)
        assertEquals("Bring lunch", read?.postContent)
    }

    @Test
    fun chatMessageSentIsReceivedOnTheRoomTopic() {
        signIn("student1")
        host.idle(20_000) { ClassViewModel.g_arrMyClass.isNotEmpty() }
        val clazz = ClassViewModel.g_arrMyClass.first()
        var room: ChatMessageDTO? = null
        // The room joins the signed-in student's uuid with the class owner; the !! assume sign-in
        // and the class list filled these fields.
        val create = ChatRoomCreate(MyInfo.instance.uuid!!, clazz.classOwnerId!!, clazz.classId!!)
        HiClassRepository.instance.createChatRoom(Gson().toJson(create)) { ok, dto -> if (ok) room = dto }
        assertTrue("no chat room", host.idle(10_000) { room != null })

        var opened = false
        // The callback only sets a flag, and the test waits for it before joining, so the
        // subscription is made on an opened socket.
        StompManager.connect { opened = true }
        assertTrue("chat socket not opened", host.idle(10_000) { opened })
        val received = mutableListOf<ChatMessageSTOMP>()
        StompManager.join("/topic/${room!!.room}", onSubscribe = {}) { received += it }
        // Gives the subscription time to register before the message is sent.
        host.idle(500)
        // sendMessage returns a flow, so it is collected on an IO coroutine, off the thread the
        // host idles.
        CoroutineScope(Dispatchers.IO).launch {
            StompManager.sendMessage(room!!.room, "See you at nine", ChatContentType.CHAT).collect()
        }
        assertTrue("message not received", host.idle(10_000) { received.isNotEmpty() })
        assertEquals("See you at nine", received.first().content)
        // The received message's sender must be the signed-in user's uuid.
        assertEquals(MyInfo.instance.uuid, received.first().sender)
    }
}
