package com.evvotec.app.hiclass.android.refactoring.ui.search

import android.Manifest
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.evvotec.app.hiclass.android.net.HICLASS_API_DOMAIN
import com.evvotec.app.hiclass.android.net.HiClassRepository
import com.evvotec.app.hiclass.android.net.model.PostCreate
import com.evvotec.app.hiclass.android.refactoring.model.ClassBoardModel
import com.evvotec.app.hiclass.android.refactoring.model.ClassDetailResultModel
import com.evvotec.app.hiclass.android.net.model.PostType
import com.evvotec.app.hiclass.android.start.Host
import com.evvotec.app.hiclass.android.ui.clazz.ClassViewModel
import com.evvotec.app.hiclass.android.ui.login.LoginIscreamActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import standin.StandInServer

/** Job 137 (search inside a class), run against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class ClassSearchJobsTest {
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

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun post(classId: String, title: String) {
        var done = false
        HiClassRepository.instance.postCreate(PostCreate(
            posted = System.currentTimeMillis(), postType = "BOARD", postTitle = title, postContent = "$title today",
            postStatus = "COMPLETE", parentUri = "$HICLASS_API_DOMAIN/clazzes/$classId", version = "V2",
        )) { ok, _, _ -> done = ok }
        assertTrue("post not created", host.idle(10_000) { done })
    }

    @Test
    fun keywordSearchListsTheMatchingPostsOnly() {
        signIn("teacher1")
        val clazz = ClassViewModel.g_arrMyClass.first()
        post(clazz.classId!!, "Field trip")
        post(clazz.classId!!, "Lunch menu")

        val activity = host.launch(ClassDetailSearchActivity.create(host.app, "$HICLASS_API_DOMAIN/clazzes/${clazz.classId}",
            "TEACHER", ClassBoardModel.recently(), PostType.ALL)) as ClassDetailSearchActivity
        activity.binding.etSearch.setText("field")
        assertTrue("search not enabled", host.idle(2_000) { activity.binding.btnSearch.isEnabled })
        host.tap("btn_search")
        val results = activity.binding.rvResult.adapter as SearchResultAdapter
        val titles = { results.snapshot().items.filterIsInstance<ClassDetailResultModel.PostModel>().map { it.titleSpannable.toString() } }
        assertTrue("no result", host.idle(10_000) { titles().isNotEmpty() })
        assertEquals(listOf("Field trip"), titles())
    }
}
