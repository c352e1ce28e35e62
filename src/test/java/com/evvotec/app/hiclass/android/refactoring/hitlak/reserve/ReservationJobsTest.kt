/*
 * Exercises reserved HiTalk messages in a SessionOnStandIn session. The UI is driven by tapping
 * and typing view ids, while the server's state is read back over HTTP through s.send, s.records
 * and s.post. Two tests open the teacher's 1:1 room with a parent and reserve from its option
 * menu. One test checks a ReservationModel's menu items directly. Another reserves through the
 * server, then edits, cancels and starts a new reservation from the list screens. reservations()
 * is the shared check after UI steps.
 */
package com.evvotec.app.hiclass.android.refactoring.hitlak.reserve

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.app.hiclass.android.net.model.chat.StompChatSendMessageDTO
import com.evvotec.app.hiclass.android.start.SessionOnStandIn
import com.evvotec.app.hiclass.android.ui.chat.openHiTalk
import com.evvotec.app.hiclass.android.ui.chat.room.activity.ChatRoomMainActivity
import com.evvotec.testchat.lib.StompClient
import com.google.gson.Gson
import com.google.gson.JsonObject
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDateTime
import java.util.concurrent.TimeUnit

/** HiTalk: reserve a message from a room, and the reserved messages (list, edit, cancel; a new one's targets), from the launcher. */
@RunWith(RobolectricTestRunner::class)
class ReservationJobsTest {
    /**
     * Created inside each test, since each one signs in as a different user or as none.
     */
    private lateinit var s: SessionOnStandIn

    @After
    fun tearDown() = s.close()

    /**
     * Searches a view tree for a TextView containing the text. A view that is not shown, or that
     * has a hidden ancestor, never matches.
     */
    private fun has(v: View, text: String): Boolean = v.isShown && when (v) {
        is TextView -> v.text.contains(text)
        is ViewGroup -> (0 until v.childCount).any { has(v.getChildAt(it), text) }
        else -> false
    }

    /** The teacher's 1:1 room with the parent, opened from the Members page, with one message in it. */
    private fun teacherOpensRoomWithParent() {
        s = SessionOnStandIn("teacher1")
        s.openHiTalk("Members")
        assertTrue(s.sees("Parent Lee"))
        val list = s.view("list_chat_member_list") as RecyclerView
        // Only the RecyclerView's attached children are searched, so the parent's row must be laid
        // out; first throws if no row matches.
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { has(it, "Parent Lee") }
        // The row's layout_chat_member view is looked up by name at run time and touched, rather
        // than the row itself.
        s.touch(row.findViewById(s.host.app.resources.getIdentifier("layout_chat_member", "id", s.host.app.packageName))!!, "layout_chat_member")
        assertTrue("no room: ${s.host.top}", s.host.idle(10_000) { s.host.top is ChatRoomMainActivity })
        // Sending one message proves the room works and leaves a stored message, which a later
        // test finds by its content.
        s.type("et_chat_message", "Good morning")
        s.tap("btn_send_msg")
        assertTrue(s.sees("Good morning"))
    }

    /**
     * Lists teacher1's reservations from the server's _embedded reservations array, one JsonObject
     * per entry.
     */
    private fun reservations(): List<JsonObject> = s.send("GET", "/hitalks/reservation/!q?userId=${s.uid("teacher1")}")
        .getAsJsonObject("_embedded").getAsJsonArray("reservations").map { it.asJsonObject }

    /** The room's option menu, Reserve message, its text and the date picker's OK, then Reserve. */
    private fun reserveTripMessage() {
        s.tap("btn_chat_option")
        s.tapText("Reserve message")
        s.type("et_chat_message", "Trip tomorrow at 9")
        // The date picker's OK accepts whatever date it shows; the test only needs the reservation
        // time to lie in the future.
        s.tap("btn_select_date")
        s.tapText("OK")
        s.tap("btn_reservation")
        // Reserving completes later, so the server is polled until a reservation appears; on
        // failure the message lists the screen's texts.
        assertTrue("not reserved: ${s.texts()}", s.host.idle(10_000) { reservations().isNotEmpty() })
    }

    @Test
    fun teacherReservesAMessageInARoom() {
        teacherOpensRoomWithParent()
        reserveTripMessage()
        // single() also checks that the reservation step created exactly one entry.
        val r = reservations().single()
        assertEquals("Trip tomorrow at 9", r.get("content").asString)
        assertEquals("RESERVATION", r.get("status").asString)
        assertEquals("Parent Lee", r.get("targetName").asString)
        assertTrue(r.get("reservationTime").asLong > System.currentTimeMillis())
    }

    /** The parent's app leaves the 1:1 room while the teacher is in it (the parent stays among its invited members): a message reserved there still goes to the parent. */
    @Test
    fun teacherReservesAMessageAfterTheParentLeft() {
        teacherOpensRoomWithParent()
        // The room id is read from the stored chat message the teacher just sent.
        val roomId = s.records("chatMessages").single { it.get("content").asString == "Good morning" }.get("room").asString
        val parentApp = StompClient(OkHttpClient())
        val socket = parentApp.connect(s.server.baseUrl().replace("http", "ws") + "/connect/websocket").subscribe()
        // Sends a LEAVE message as parent1 to the room's /app destination; blockingFirst waits up
        // to five seconds for the send's result, which must be true.
        assertTrue(parentApp.send("/app/$roomId", Gson().toJson(StompChatSendMessageDTO(s.uid("parent1"), null, "LEAVE", "leave"))).timeout(5, TimeUnit.SECONDS).blockingFirst())
        // Waits until the server stored the LEAVE message, so the reservation below is made only
        // after the leave.
        assertTrue("not left", s.host.idle(5_000) { s.records("chatMessages").any { it.get("contentType").asString == "LEAVE" } })
        socket.dispose()
        reserveTripMessage()
        // After the leave, the reservation's target name is still the parent's.
        assertEquals("Parent Lee", reservations().single().get("targetName").asString)
    }

    /** A failed message resent from the list is changed in place to a reserved one, as the list's resend does: its menu no longer offers the resend. */
    @Test
    fun aResentMessageNoLongerOffersTheResend() {
        // No login id is given: the test works on a ReservationModel alone.
        s = SessionOnStandIn(null)
        // The model starts as a FAILURE one hour in the past, with error code E99; in that state
        // the first menu item is the resend.
        val item = ReservationModel("schedule1", LocalDateTime.now().minusHours(1), ReservationRoomType.PERSON, s.uid("teacher1"), "class1",
            ReservationStatus.FAILURE, 1, "", false, 1, "Parent Lee", "E99", "3학년 1반", "Trip at 9")
        assertEquals("실패메시지 재전송", item.menuItems.first().text)
        // The fields are changed in place, as the list's resend changes the item. menuItems is
        // then read again, so it must follow the current status and time.
        item.errorCode = null
        item.status = ReservationStatus.RESERVATION
        item.reservationTime = LocalDateTime.now()
        // With status RESERVATION and no error code, the menu holds exactly these two items, in
        // this order.
        assertEquals(listOf("지금 보내기", "예약 삭제"), item.menuItems.map { it.text })
    }

    @Test
    fun teacherEditsAndCancelsAReservedMessage() {
        s = SessionOnStandIn("teacher1")
        val t = s.uid("teacher1")
        // Creates a 1:1 room between the teacher and parent1 on the server; the room id is read
        // from the first receiver's entry.
        val roomId = s.post("/chatEach", """{"sender":"$t","classId":"${s.classId}","receiver":["${s.uid("parent1")}"]}""")
            .getAsJsonArray("receivers")[0].asJsonObject.get("roomId").asString
        // Reserved earlier on the teacher's other device.
        val id = s.post("/hitalks/reservation", """{"classId":"${s.classId}","reservationTime":${System.currentTimeMillis() + 86_400_000},"userId":"$t",
            "messages":[{"contentType":"CHAT","content":"Trip at 9","sortNo":1}],"targets":[{"targetId":"${s.uid("parent1")}"}],"roomType":"PERSON","roomId":"$roomId"}""").get("scheduleId").asString
        s.openHiTalk("Chats")
        assertTrue(s.sees("Student Park"))
        val rooms = s.view("list_chat_room_list") as RecyclerView
        // The room row is found by its visible text and tapped by its adapter position.
        s.tapRow("list_chat_room_list", (0 until rooms.childCount).map { rooms.getChildAt(it) }.first { has(it, "Student Park") }.let { rooms.getChildAdapterPosition(it) })
        assertTrue("no room: ${s.host.top}", s.host.idle(10_000) { s.host.top is ChatRoomMainActivity })
        s.type("et_chat_message", "Good morning") // the room's last message: rooms without one are not offered as targets
        s.tap("btn_send_msg")
        // The reservation bar shows the count of reserved messages, so one reservation reads 1건.
        assertTrue("no reservation bar: ${s.texts()}", s.sees("1건"))
        s.tapText("1건")
        assertTrue(s.host.idle(5_000) { s.host.top is HitalkReservationListActivity })
        assertTrue("not listed: ${s.texts()}", s.sees("Trip at 9"))
        // The list must be shown and take more than half the window's height; a collapsed list
        // fails here.
        assertTrue("the list gets no room", s.view("rv_reservation_list").let { it.isShown && it.height > s.host.top!!.window.decorView.height / 2 })
        s.tapText("Trip at 9")
        assertTrue(s.host.idle(5_000) { s.host.top is ReservationMessageActivity })
        // Opening an existing reservation shows its target, so the button for picking targets must
        // be hidden.
        assertTrue("the target: ${s.texts()}", s.sees("Parent Lee") && !s.view("btn_no_select_targets").isShown)
        s.type("et_chat_message", "Trip at 10")
        s.tap("btn_submit")
        // The edit is polled on the server until the single reservation's content reads the new
        // text.
        assertTrue("not changed: ${reservations()}", s.host.idle(10_000) { reservations().single().get("content").asString == "Trip at 10" })
        s.tapText("OK")
        assertTrue(s.host.idle(5_000) { s.host.top is HitalkReservationListActivity })
        assertTrue("edit not listed: ${s.texts()}", s.sees("Trip at 10"))
        s.tap("btn_menu")
        // The menu button switches to the edit list, where the item is selected before btn_delete.
        assertTrue(s.host.idle(3_000) { s.view("rv_edit_reservation_list").isShown })
        s.tapText("Trip at 10")
        s.tap("btn_delete")
        assertTrue("not cancelled: ${reservations()}", s.host.idle(5_000) { reservations().isEmpty() })
        // A cancelled reservation leaves the pending list but stays on the server with status
        // DELETE.
        assertEquals("DELETE", s.send("GET", "/hitalks/reservation/$id").get("status").asString)
        assertTrue(s.host.idle(3_000) { s.texts().none { it.contains("Trip at") } })
        s.tap("btn_reservation_message") // a new one: its target screen lists the class's rooms
        assertTrue(s.host.idle(5_000) { s.host.top is ReservationMessageActivity })
        s.tap("btn_no_select_targets")
        assertTrue(s.host.idle(5_000) { s.host.top is ReservationSelectTargetActivity })
        // The target screen must list the room with the student, which got a message earlier in
        // this test.
        assertTrue("no rooms: ${s.texts()}", s.sees("Student Park"))
    }
}
