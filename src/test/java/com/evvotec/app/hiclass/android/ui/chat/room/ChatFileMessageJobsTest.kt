package com.evvotec.app.hiclass.android.ui.chat.room

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.refactoring.ui.common.multiphoto.MultiPhotoDetailActivity
import com.evvotec.app.hiclass.android.start.SessionOnStandIn
import com.evvotec.app.hiclass.android.ui.chat.openHiTalk
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs 104 (a file message in a room) and 112 (a photo of a multi-photo message opens in the photo viewer), from the launcher. */
@RunWith(RobolectricTestRunner::class)
class ChatFileMessageJobsTest {
    private lateinit var s: SessionOnStandIn

    @After
    fun tearDown() = s.close()

    @Test
    fun ownFileMessageShowsTheFileName() {
        s = SessionOnStandIn("teacher1")
        val me = s.uid("teacher1")
        val room = s.post("/chatEach", """{"sender":"$me","classId":"${s.classId}","receiver":["${s.uid("parent1")}"]}""")
            .getAsJsonArray("receivers")[0].asJsonObject["roomId"].asString
        s.post("/chatMessages", """{"room":"$room","sender":"$me","contentType":"FILE","classId":"${s.classId}","roomType":"PERSON",
            "content":"{\"fileName\":\"field-trip-plan.pdf\",\"fileSize\":2048}","readMembers":["$me"],
            "expiredTimestamp":${System.currentTimeMillis() + 86_400_000}}""")
        s.openHiTalk("Chats")
        s.tapRow("list_chat_room_list", 1)
        assertTrue("the room: ${s.host.top} ${s.texts()}", s.sees("field-trip-plan.pdf"))
    }

    @Test
    fun aTappedPhotoOfAMultiPhotoMessageOpensAtThatPhoto() { // job 112
        s = SessionOnStandIn("parent1")
        val t = s.uid("teacher1")
        val room = s.post("/chatEach", """{"sender":"$t","classId":"${s.classId}","receiver":["${s.uid("parent1")}"]}""")
            .getAsJsonArray("receivers")[0].asJsonObject["roomId"].asString
        val photos = listOf("a", "b", "c").joinToString(",") { """{\"fileName\":\"$it.jpg\",\"fileContentType\":\"image/jpeg\",\"fileOriginalPath\":\"${s.server.baseUrl()}/files/$it.jpg\"}""" }
        s.post("/chatMessages", """{"room":"$room","sender":"$t","contentType":"PHOTOMULTI","classId":"${s.classId}","roomType":"PERSON",
            "content":"[$photos]","readMembers":["$t"],"expiredTimestamp":${System.currentTimeMillis() + 86_400_000}}""")
        s.openHiTalk("Chats")
        s.tapRow("list_chat_room_list", 1)
        assertTrue("no photos: ${s.host.top}", s.host.idle(10_000) { runCatching { (s.view("rv_images") as RecyclerView).childCount == 3 }.getOrDefault(false) })
        s.touch((s.view("rv_images") as RecyclerView).getChildAt(1).findViewById<View>(R.id.iv_image)!!, "the second photo")
        assertTrue("no photo viewer: ${s.host.top}", s.host.idle(5_000) { s.host.top is MultiPhotoDetailActivity })
        assertTrue("not at the tapped photo: ${s.texts()}", s.sees("2/3"))
    }
}
