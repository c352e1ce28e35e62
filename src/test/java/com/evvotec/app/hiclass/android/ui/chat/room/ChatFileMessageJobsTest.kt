package com.evvotec.app.hiclass.android.ui.chat.room

import com.evvotec.app.hiclass.android.start.SessionOnStandIn
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 104: a file the teacher sent in a room (from another device) shows in the room as the teacher's own file message. */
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
        s.tap("btn_navi_msg")
        s.tapText("Chats")
        s.tapRow("list_chat_room_list", 1)
        assertTrue("the room: ${s.host.top} ${s.texts()}", s.sees("field-trip-plan.pdf"))
    }
}
