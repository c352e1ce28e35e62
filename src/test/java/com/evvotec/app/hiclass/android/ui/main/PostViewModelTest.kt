/*
 * Signs a student in through the iscream login page on a StandInServer the test launches itself.
 * It then creates a board post through HiClassRepository and opens it as the class lists would.
 * Finally it checks BoardDetailActivityV2's PostViewModel, the WebView's page and a comment round
 * trip. Unlike the session-based tests, the server and Host are built directly here. So the test
 * points the app at the server, grants permissions and clears the shared class list itself, and
 * tearDown stops both the server and Koin.
 */
package com.evvotec.app.hiclass.android.ui.main

import android.Manifest
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.net.HICLASS_API_DOMAIN
import com.evvotec.app.hiclass.android.net.HiClassRepository
import com.evvotec.app.hiclass.android.net.awaitClassBoardList
import com.evvotec.app.hiclass.android.net.model.PostCreate
import com.evvotec.app.hiclass.android.net.model.PostType
import com.evvotec.app.hiclass.android.net.model.goDetailActivityWithClassPostType
import com.evvotec.app.hiclass.android.start.Host
import com.evvotec.app.hiclass.android.ui.board.v2.BoardDetailActivityV2
import com.evvotec.app.hiclass.android.ui.clazz.ClassViewModel
import com.evvotec.app.hiclass.android.ui.login.LoginIscreamActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandInServer

/** PostViewModel as the board post screen drives it: the post read from the server, a comment written to it. */
@RunWith(RobolectricTestRunner::class)
class PostViewModelTest {
    /**
     * Port 0 lets the server pick a free port; baseUrl gives back the address used below.
     */
    private val server = StandInServer.launch(0)
    private val host = Host()

    @After
    fun tearDown() {
        server.stop()
        // Stops Koin, so the next test can start it again.
        stopKoin()
    }

    @Test
    fun boardPostScreenShowsThePostAndSendsAComment() {
        host.pointAppAt(server.baseUrl())
        host.deviceAllows(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE)
        // g_arrMyClass is a shared static list; clearing it makes the wait below depend on this
        // sign-in filling it.
        ClassViewModel.g_arrMyClass.clear()
        host.launch(LoginIscreamActivity.create(host.app, LoginIscreamActivity.LoginPageType.Student()))
        host.idle(300)
        host.signInOnWebPage("student1", StandInServer.PASSWORD)
        // The main screen and at least one class must both be present, because the class id is
        // read from the list next.
        assertTrue("main screen not reached", host.idle(20_000) { host.top is MainActivity && ClassViewModel.g_arrMyClass.isNotEmpty() })

        val classId = ClassViewModel.g_arrMyClass.first().classId!!
        // awaitClassBoardList is a suspend call, hence runBlocking; the first board of type BOARD
        // receives the post.
        val board = runBlocking { awaitClassBoardList(classId, false) }._embedded!!.boardList!!.first { it.postType == PostType.BOARD }
        var location: String? = null
        val post = PostCreate(
            posted = System.currentTimeMillis(), postType = PostType.BOARD.name, postTitle = "Field trip", postContent = "Bring lunch",
            postStatus = "COMPLETE", parentUri = "$HICLASS_API_DOMAIN/clazzes/$classId", version = "V2", boardId = board.boardId,
        )
        // The callback stores the new post's address only when ok is true; on failure location
        // stays null and the wait below times out.
        HiClassRepository.instance.postCreate(post) { ok, _, address -> if (ok) location = address }
        assertTrue("post not created", host.idle(10_000) { location != null })

        // As a post in the main screen's class lists opens it
        host.top!!.goDetailActivityWithClassPostType(location!!, "V2", PostType.BOARD.name)
        // Opening the post must bring BoardDetailActivityV2 on top.
        assertTrue("post screen not opened", host.idle(5_000) { host.top is BoardDetailActivityV2 })
        val screen = host.top as BoardDetailActivityV2
        assertTrue("post not read", host.idle(10_000) { screen.postViewModel.post.value != null })
        assertEquals("Field trip", screen.postViewModel.post.value?.postTitle)

        // and its body is shown from the post's page
        val page = shadowOf(screen.findViewById<WebView>(R.id.webView)!!).lastLoadedUrl
        // The WebView must have loaded /posts/{id}/html2, where id is the last path segment of the
        // created address; for example, .../posts/42 gives /posts/42/html2.
        assertEquals("/posts/${location!!.substringAfterLast('/')}/html2", page?.let { java.net.URL(it).path })
        // The host runs the page load before the comment is typed.
        host.pageLoads()

        // A comment written under it is stored by the server and listed
        screen.findViewById<EditText>(R.id.et_reply)!!.setText("Thanks, see you there")
        host.tap("btn_reg_reply")
        // A non-null commentUri is what marks the comment as stored.
        assertTrue("comment not stored", host.idle(10_000) { screen.postViewModel.commentUri.value != null })
        // The reply list is searched by walking its views with texts.
        assertTrue("comment not listed", host.idle(10_000) { "Thanks, see you there" in texts(screen.findViewById<View>(R.id.rv_reply)!!) })
    }

    /**
     * Collects the text of every TextView under v, depth-first; views that are neither a TextView
     * nor a ViewGroup add nothing.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
