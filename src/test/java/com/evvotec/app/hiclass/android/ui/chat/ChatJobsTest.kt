package com.evvotec.app.hiclass.android.ui.chat

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Parcel
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.net.model.SchoolSimple
import com.evvotec.app.hiclass.android.net.model.chat.StompChatSendMessageDTO
import com.evvotec.app.hiclass.android.net.model.clazz.Clazz
import com.evvotec.app.hiclass.android.net.model.clazz.ClazzSubscribesDTO
import com.evvotec.app.hiclass.android.net.model.clazz.Linkz
import com.evvotec.app.hiclass.android.net.model.clazz.User
import com.evvotec.app.hiclass.android.refactoring.api.response.PatchUserIsUseChat
import com.evvotec.app.hiclass.android.refactoring.ui.consulation.ConsultationIsOverChatModel
import com.evvotec.app.hiclass.android.refactoring.ui.consulation.ConsultationModel
import com.evvotec.app.hiclass.android.refactoring.ui.consulation.ConsultationType
import com.evvotec.app.hiclass.android.refactoring.ui.hiltak.BundleMessageActivity
import com.evvotec.app.hiclass.android.refactoring.ui.hiltak.SelectMemberActivity
import com.evvotec.app.hiclass.android.refactoring.ui.hiltak.room.RoomSearchActivity
import com.evvotec.app.hiclass.android.start.SessionOnStandIn
import com.evvotec.app.hiclass.android.ui.chat.data.ChatMemberListDataToReal
import com.evvotec.app.hiclass.android.ui.chat.member.ChatMemberCellClickListener
import com.evvotec.app.hiclass.android.ui.chat.member.ChatMemberListAdapter
import com.evvotec.app.hiclass.android.ui.chat.member.search.SearchChatMemberListActivity
import com.evvotec.app.hiclass.android.ui.chat.room.activity.ChatRoomMainActivity
import com.evvotec.testchat.lib.StompClient
import com.google.gson.Gson
import io.reactivex.disposables.Disposable
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/** HiTalk: the tab, members, 1:1 chat; members' search, two members' rooms; a visited room in the list, a pinned room first, unread first; room search; a message, the room push switch; who has read it; one message to picked members; from the launcher. */
@RunWith(RobolectricTestRunner::class)
class ChatJobsTest {
    private lateinit var s: SessionOnStandIn
    private val others = ArrayList<Disposable>()

    @After
    fun tearDown() {
        System.clearProperty("standin.now")
        others.forEach { it.dispose() }
        s.close()
    }

    /** The parent opens the Members page, the teacher's profile and its chat button: their 1:1 room opens. */
    private fun parentOpensChatWithTeacher() {
        s = SessionOnStandIn("parent1")
        // The teacher's consultation hours, as the teacher's settings stored them.
        s.post("/users/${s.uid("teacher1")}/chatTime", """{"userChatDay":"1,2,3,4,5","userChatStartTime":"0900","userChatEndTime":"1700"}""")
        s.openHiTalk("Members")
        assertTrue("no chat hours in ${s.texts()}", s.sees("월~금 09:00~17:00"))
        s.tapText("Teacher Kim 선생님")
        s.tap("fl_chat")
        assertTrue("no chat room: ${s.host.top}", s.host.idle(10_000) { s.host.top is ChatRoomMainActivity })
        assertTrue(s.sees("Teacher Kim"))
    }

    @Test
    fun parentStartsAChatWithTheTeacher() {
        parentOpensChatWithTeacher()
        val room = s.send("GET", "/chatRooms?userId=${s.uid("parent1")}").getAsJsonObject("_embedded").getAsJsonArray("chatMessages").single().asJsonObject
        assertEquals("PERSON", room.get("roomType").asString)
        assertEquals(setOf(s.uid("parent1"), s.uid("teacher1")), room.getAsJsonArray("joinedMembers").map { it.asString }.toSet())
    }

    @Test
    fun aMessageIsSentOnceAndShownOnce() {
        parentOpensChatWithTeacher()
        s.type("et_chat_message", "Is the trip on Friday?")
        s.tap("btn_send_msg")
        assertTrue("not stored", s.host.idle(10_000) { s.records("chatMessages").any { it.get("content").asString == "Is the trip on Friday?" } })
        s.host.idle(2_000)
        assertEquals(1, s.records("chatMessages").count { it.get("content").asString == "Is the trip on Friday?" })
        assertEquals(1, s.texts().count { it == "Is the trip on Friday?" })
        val list = s.view("list_chat_list")
        assertTrue("the messages get ${list.height}px", list.isShown && list.height > s.host.top!!.window.decorView.height / 2)
        val words = find(list, "Is the trip on Friday?")!! // the sent words show inside their bubble
        val bubble = (list as RecyclerView).findContainingItemView(words)!!.findViewById<View>(R.id.bound_view_2)!!
        val (w, b) = listOf(words, bubble).map { v -> Rect().also { v.getGlobalVisibleRect(it) } }
        assertTrue("the words at $w, their bubble at $b", !w.isEmpty && b.contains(w))
        s.tap("img_chat_menu") // the room's menu: its push switch
        assertTrue("no room menu", s.host.idle(3_000) { (s.view("drawer_layout") as DrawerLayout).isDrawerOpen(Gravity.END) })
        val push = s.view("ck_setting_chat_noti") as CheckBox
        for (on in listOf(false, true)) { // off, then on again: each stored, the switch as stored, no error
            s.tap("ck_setting_chat_noti")
            assertTrue("push not turned $on", s.host.idle(5_000) { s.records("chatSettings").any { it.get("pushUsed").asBoolean == on } })
            s.host.idle(1_000)
            assertEquals(on, push.isChecked)
            assertTrue("an error: ${s.texts()}", s.host.dialogs().isEmpty() && ShadowToast.shownToastCount() == 0)
        }
    }

    /** The parent looks at the teacher's photo (the profile by the teacher's message, then its photo) while the teacher writes: back in the room, the new message shows. */
    @Test
    fun aMessageWrittenWhileAwayShowsOnReturn() {
        parentOpensChatWithTeacher()
        val write = teacherWrites()
        write("Pack a lunch")
        assertTrue("not shown: ${s.texts()}", s.sees("Pack a lunch"))
        backFromPhotoWhileTeacherWrites(write, "And a raincoat")
        val (older, newer) = listOf("Pack a lunch", "And a raincoat").map { Rect().also { r -> find(s.view("list_chat_list"), it)!!.getGlobalVisibleRect(r) } }
        assertTrue("the newer message at $newer, the older at $older", newer.top > older.top) // the newest sits at the bottom, by the box
    }

    /** The server's clock on a Sunday, call hours on Sundays, the teacher's chat day saved without hours: a teacher who takes chats outside the
     *  hours too is reached; one who doesn't blocks the room, labelled outside chat hours, and is offered a reserved message, on Monday and on
     *  Sunday too (the app counts missing hours as 0000), and it stays blocked each time the parent comes back from the teacher's photo while
     *  the teacher writes; the Sunday call hours are open. */
    @Test
    fun outsideChatHoursOnlyATeacherWhoTakesThemIsReached() {
        System.setProperty("standin.now", "2026-12-20T10:00")
        s = SessionOnStandIn("parent1")
        val teacher = s.uid("teacher1")
        s.post("/users/$teacher/callTime", """{"userCallDay":"0","userCallStartTime":"0900","userCallEndTime":"1700"}""")
        for ((takes, day) in listOf(true to "1", false to "1", false to "0")) {
            s.post("/users/$teacher/chatTime", """{"userChatDay":"$day"}""")
            // The teacher's box "Take chats outside chat hours too", as the hours page saves it.
            s.post("/users/$teacher/isOverChat", Gson().toJson(ConsultationIsOverChatModel(takes).toUserIsOverChat()))
            s.openHiTalk("Members")
            s.tapText("Teacher Kim 선생님")
            assertTrue("the Sunday call hours are shut", s.host.idle(5_000) { s.view("tv_call").isSelected })
            s.tap("fl_chat")
            assertTrue(s.host.idle(10_000) { s.host.top is ChatRoomMainActivity })
            s.host.idle(2_000)
            val box = s.view("et_chat_message") as TextView
            if (!takes) {
                assertTrue("no reserved message offered on day $day: ${s.texts()}", s.sees(s.host.app.getString(R.string.send_reservation_message)))
                assertEquals(s.host.app.getString(R.string.can_not_chat_time), (s.view("tv_chat_time") as TextView).text.toString())
                assertTrue("not blocked: ${box.hint}", s.host.idle(5_000) { !box.isEnabled && box.hint == s.host.app.getString(R.string.not_consultation_time) })
                s.tapText(s.host.app.getString(R.string.confirm))
                if (day == "0") {
                    val write = teacherWrites()
                    write("Pack a lunch")
                    for (n in 1..5) {
                        backFromPhotoWhileTeacherWrites(write, "Note $n")
                        s.host.idle(2_000)
                        assertTrue("the box is open on return $n", !box.isEnabled)
                        s.tap("btn_confirm") // the profile's OK
                    }
                }
                s.back()
                continue
            }
            assertTrue("blocked: ${box.hint} ${s.texts()}", box.isEnabled && s.host.dialogs().isEmpty())
            s.type("et_chat_message", "Can we talk tonight?")
            s.tap("btn_send_msg")
            assertTrue("not sent", s.host.idle(10_000) { s.records("chatMessages").any { it.get("content").asString == "Can we talk tonight?" } })
            s.back()
        }
    }

    /** Outside the teacher's own chat hours, the room opens without reading the parent's message; the teacher's reply reads it. */
    @Test
    fun aReplyOutsideChatHoursReadsTheMessageBeforeIt() {
        System.setProperty("standin.now", "2026-12-20T10:00")
        s = SessionOnStandIn("teacher1")
        val teacher = s.uid("teacher1")
        s.post("/users/$teacher/chatTime", """{"userChatDay":"1","userChatStartTime":"0900","userChatEndTime":"1700"}""")
        s.post("/users/$teacher/isOverChat", Gson().toJson(ConsultationIsOverChatModel(false).toUserIsOverChat()))
        val roomId = s.post("/chatEach", """{"sender":"$teacher","classId":"${s.classId}","receiver":["${s.uid("parent1")}"]}""")
            .getAsJsonArray("receivers")[0].asJsonObject.get("roomId").asString
        val ask = Gson().toJson(StompChatSendMessageDTO(s.uid("parent1"), "Is there school tomorrow?", "CHAT", "ask"))
        assertTrue(memberApp("parent1", roomId).send("/app/$roomId", ask).timeout(5, TimeUnit.SECONDS).blockingFirst())
        val asked = { s.records("chatMessages").single { it.get("content").asString == "Is there school tomorrow?" } }
        assertTrue("not stored", s.host.idle(5_000) { runCatching { asked() }.isSuccess })
        s.openHiTalk("Chats")
        s.tapRow("list_chat_room_list", rowWith("list_chat_room_list", "Is there school tomorrow?"))
        assertTrue(s.host.idle(10_000) { s.host.top is ChatRoomMainActivity })
        s.host.idle(2_000)
        assertTrue("read on opening", teacher !in asked().getAsJsonArray("readMembers").map { it.asString })
        s.type("et_chat_message", "Yes, as usual")
        s.tap("btn_send_msg")
        assertTrue("not read by the reply", s.host.idle(10_000) { teacher in asked().getAsJsonArray("readMembers").map { it.asString } })
    }

    /** The teacher's chat days saved without hours (as the hours page sends them) and no chats outside them: the parent's Chats page lists the room all the same. */
    @Test
    fun aVisitedRoomKeepsItsLastMessageAndIsRead() {
        s = SessionOnStandIn("parent1")
        val teacher = s.uid("teacher1")
        s.post("/users/$teacher/isUseChat", Gson().toJson(PatchUserIsUseChat.Request(true)))
        s.post("/users/$teacher/chatTime", Gson().toJson(ConsultationModel(ConsultationType.HITALK, "0,1,2,3,4,5,6").toChatMapper()))
        s.post("/users/$teacher/isOverChat", Gson().toJson(ConsultationIsOverChatModel(false).toUserIsOverChat()))
        val roomId = s.post("/chatEach", """{"sender":"$teacher","classId":"${s.classId}","receiver":["${s.uid("parent1")}"]}""")
            .getAsJsonArray("receivers")[0].asJsonObject.get("roomId").asString
        val hi = Gson().toJson(StompChatSendMessageDTO(teacher, "See you at 3", "CHAT", "hi"))
        assertTrue(memberApp("teacher1", roomId).send("/app/$roomId", hi).timeout(5, TimeUnit.SECONDS).blockingFirst())
        assertTrue("not stored", s.host.idle(5_000) { s.records("chatMessages").isNotEmpty() })
        s.openHiTalk("Chats")
        assertTrue("no room: ${s.texts()}", s.sees("See you at 3"))
        fun count() = find(s.view("list_chat_room_list"), "See you at 3")!!.let { (it.parent as View).findViewById<TextView>(R.id.txt_chat_count)!! }
        assertTrue("no unread count", count().isShown)
        s.tapRow("list_chat_room_list", rowWith("list_chat_room_list", "See you at 3"))
        assertTrue(s.host.idle(10_000) { s.host.top is ChatRoomMainActivity })
        s.host.idle(2_000)
        s.back()
        assertTrue("last message lost: ${s.texts()}", s.host.idle(5_000) { s.host.top !is ChatRoomMainActivity } && s.sees("See you at 3"))
        assertTrue("still unread", s.host.idle(3_000) { !count().isShown })
    }

    /** The teacher's two rooms, the older one second: a long press on it and Pin to top put it first, with its pin; Unpin puts it back second. */
    @Test
    fun aPinnedRoomStandsFirstUntilUnpinned() {
        s = SessionOnStandIn("teacher1")
        for (to in listOf("PARENTS", "STUDENT")) {
            s.post("/chat?roomType=GROUP&memberType=$to", """{"sender":"${s.uid("teacher1")}","classId":"${s.classId}"}""")
            Thread.sleep(5)
        }
        s.openHiTalk("Chats")
        val list = s.view("list_chat_room_list") as RecyclerView
        fun row(name: String) = list.findContainingItemView(find(list, name) ?: error("no room $name: ${s.texts()}"))!!
        fun parentFirst() = list.getChildAdapterPosition(row("Parent Lee")) < list.getChildAdapterPosition(row("Student Park"))
        assertTrue("the newer room is not first: ${s.texts()}", s.host.idle(5_000) { !parentFirst() })
        for ((menu, pinned) in listOf(R.string.menu_hitalk_add_pin to true, R.string.menu_hitalk_remove_pin to false)) {
            s.touch(row("Parent Lee"), "the room Parent Lee", long = true)
            s.tapText(s.host.app.getString(menu))
            assertTrue("pinned $pinned, first ${parentFirst()}: ${s.texts()}", s.host.idle(5_000) { parentFirst() == pinned && row("Parent Lee").findViewById<View>(R.id.iv_pin)?.isShown == pinned })
        }
    }

    /** The teacher's two rooms: a student's unread message in the student's room, then the teacher's own message (read) in the parents' room, which
     *  so stands first; the sort mark's "안 읽은 메시지 순" puts the student's room first. */
    @Test
    fun unreadFirstPutsTheRoomWithMoreUnreadMessagesFirst() {
        s = SessionOnStandIn("teacher1")
        val (parents, students) = listOf("PARENTS", "STUDENT").map {
            s.post("/chat?roomType=GROUP&memberType=$it", """{"sender":"${s.uid("teacher1")}","classId":"${s.classId}"}""").get("room").asString
        }
        for ((who, room) in listOf("student1" to students, "teacher1" to parents)) {
            val text = Gson().toJson(StompChatSendMessageDTO(s.uid(who), "Hello from $who", "CHAT", who))
            assertTrue(memberApp(who, room).send("/app/$room", text).timeout(5, TimeUnit.SECONDS).blockingFirst())
            assertTrue("not stored", s.host.idle(5_000) { s.records("chatMessages").any { it.get("content").asString == "Hello from $who" } })
            Thread.sleep(5)
        }
        s.openHiTalk("Chats")
        val list = s.view("list_chat_room_list") as RecyclerView
        fun row(name: String) = list.findContainingItemView(find(list, name) ?: error("no room $name: ${s.texts()}"))!!
        fun studentFirst() = list.getChildAdapterPosition(row("Student Park")) < list.getChildAdapterPosition(row("Parent Lee"))
        assertTrue("the latest room is not first: ${s.texts()}", s.host.idle(5_000) { !studentFirst() })
        assertEquals("the sort mark's word", R.drawable.ic_sort, image("iv_chat_setting"))
        assertEquals("the consultation hours' word", R.drawable.ic_hours, image("btn_settings"))
        s.tap("iv_chat_setting")
        val menu = shadowOf(s.host.app).latestPopupWindow ?: error("no sort menu")
        s.touch(find(menu.contentView, "안 읽은 메시지 순") ?: error("no unread sort in the menu"), "안 읽은 메시지 순")
        assertTrue("the room with the unread message is not first: ${s.texts()}", s.host.idle(5_000) { studentFirst() })
    }

    @Test
    fun roomsAreFoundByAMembersName() {
        s = SessionOnStandIn("teacher1")
        s.post("/chatEach", """{"sender":"${s.uid("teacher1")}","classId":"${s.classId}","receiver":["${s.uid("student1")}"]}""")
        s.openHiTalk("Chats")
        assertEquals("the room search's word", R.drawable.ic_chat_search, image("btn_chat_member_search"))
        s.tap("btn_chat_member_search")
        assertTrue(s.host.idle(5_000) { s.host.top is RoomSearchActivity })
        s.type("et_search", "Park")
        assertTrue("room not found: ${s.texts()}", s.sees("Student Park"))
        s.type("et_search", "Lee")
        assertTrue("a room without Lee found: ${s.texts()}", s.sees(s.host.app.getString(com.evvotec.app.hiclass.android.R.string.empty_search_room)))
    }

    /** The teacher searches Members with the keyboard's key: not themself; Chat on the parent opens their room, then Chat on the student
     *  opens the student's own new room, and the parent's room keeps its message. */
    @Test
    fun searchedMembersEachOpenTheirOwnRoom() {
        s = SessionOnStandIn("teacher1")
        fun search(query: String) {
            if (s.host.top !is SearchChatMemberListActivity) { s.openHiTalk("Members"); s.tap("btn_chat_member_search") }
            assertTrue("no search: ${s.host.top}", s.host.idle(5_000) { s.host.top is SearchChatMemberListActivity })
            s.type("et_search", query)
            s.pressKeyboardAction("et_search")
        }
        fun chatWith(query: String, name: String) {
            search(query)
            assertTrue("not found: ${s.texts()}", s.sees(name))
            s.touch((find(s.view("list_chat_member_list"), name)!!.parent as View).findViewById<View>(R.id.layout_chat_member)!!, "Chat by $name")
            assertTrue("no room: ${s.host.top}", s.host.idle(10_000) { s.host.top is ChatRoomMainActivity })
            s.host.idle(2_000)
        }
        search("Kim")
        assertTrue("the teacher finds themself: ${s.texts()}", s.sees(s.host.app.getString(R.string.empty_search_chat_members)))
        chatWith("Lee", "Student Park 학부모 (Parent Lee)")
        s.type("et_chat_message", "Trip on Friday")
        s.tap("btn_send_msg")
        assertTrue("not stored", s.host.idle(10_000) { s.records("chatMessages").any { it.get("content").asString == "Trip on Friday" } })
        s.back()
        chatWith("Park", "Student Park 학생")
        assertTrue("the parent's room opened: ${s.texts()}", "Trip on Friday" !in s.texts())
        val t = s.uid("teacher1")
        val rooms = s.send("GET", "/chatRooms?userId=$t").getAsJsonObject("_embedded").getAsJsonArray("chatMessages").map { it.asJsonObject }
            .associate { r -> r.getAsJsonArray("joinedMembers").map { it.asString }.toSet() to r.get("room").asString }
        assertEquals(setOf(setOf(t, s.uid("parent1")), setOf(t, s.uid("student1"))), rooms.keys)
        assertEquals(rooms[setOf(t, s.uid("parent1"))], s.records("chatMessages").single { it.get("content").asString == "Trip on Friday" }.get("room").asString)
    }

    /** The older member list's teacher cell (no screen shows it now): its announce button announces, its multi button starts a bundle message. */
    @Test
    fun theTeacherCellsButtonsDoWhatTheySay() {
        s = SessionOnStandIn(null) // the app started; no screen of it shows this part
        val heard = mutableListOf<String>()
        val cells = olderMemberCells(heard)
        cells.setItems(arrayListOf(ChatMemberListDataToReal(null, "ITEM")))
        val cell = cells.onCreateViewHolder(FrameLayout(s.host.app), 0).also { cells.onBindViewHolder(it, 0) }
        val teacher = cell.itemView.findViewById<View>(R.id.cell_chat_member_teacher)!!
        for (button in listOf(R.id.btn_announce, R.id.btn_multi)) teacher.findViewById<View>(button)!!.performClick() // what a tap on each calls
        assertEquals(listOf("announce", "multi"), heard)
    }

    /** The older member list (no screen shows it now) showing two members, then given one: it shows that one row. */
    @Test
    fun theOlderMemberListGivenFewerMembersShowsThem() {
        s = SessionOnStandIn(null) // the app started; no screen of it shows this part
        val cells = olderMemberCells()
        val screen = Robolectric.buildActivity(Activity::class.java).setup().get()
        val list = RecyclerView(screen).apply { layoutManager = LinearLayoutManager(screen); adapter = cells }
        screen.setContentView(list)
        cells.setItems(arrayListOf(ChatMemberListDataToReal(null, "ITEM"), ChatMemberListDataToReal(null, "ITEM"))) // two rows fill the screen
        check(s.host.idle(2_000) { list.childCount == 2 }) { "the two members are not shown" }
        cells.setItems(arrayListOf(ChatMemberListDataToReal(null, "ITEM")))
        assertTrue("rows shown: ${list.childCount}", s.host.idle(2_000) { list.childCount == 1 })
    }

    /** The teacher's app in the parent's room: each call writes a message there. */
    private fun teacherWrites(): (String) -> Unit {
        val roomId = s.send("GET", "/chatRooms?userId=${s.uid("parent1")}").getAsJsonObject("_embedded").getAsJsonArray("chatMessages").single().asJsonObject.get("room").asString
        val teacher = memberApp("teacher1", roomId)
        return { text -> assertTrue(teacher.send("/app/$roomId", Gson().toJson(StompChatSendMessageDTO(s.uid("teacher1"), text, "CHAT", text))).timeout(5, TimeUnit.SECONDS).blockingFirst()) }
    }

    /** The parent looks at the teacher's photo (the profile by the teacher's message, then its photo) while the teacher writes [text]: back in
     *  the room, it shows. */
    private fun backFromPhotoWhileTeacherWrites(write: (String) -> Unit, text: String) {
        s.tap("image_view6")
        s.tap("img_profile")
        assertTrue("no photo: ${s.host.top}", s.host.idle(5_000) { s.host.top !is ChatRoomMainActivity })
        write(text)
        assertTrue("not stored", s.host.idle(5_000) { s.records("chatMessages").any { it.get("content").asString == text } })
        s.back()
        assertTrue(s.host.idle(5_000) { s.host.top is ChatRoomMainActivity })
        assertTrue("not shown on return: ${s.texts()}", s.sees(text))
    }

    /** Another member's app on the chat socket, as StompManager drives the app's STOMP client. */
    private fun memberApp(loginId: String, roomId: String): StompClient {
        val client = StompClient(OkHttpClient())
        others += client.connect(s.server.baseUrl().replace("http", "ws") + "/connect/websocket").subscribe()
        others += client.join("/topic/$roomId", "$roomId/${s.uid(loginId)}").subscribe()
        return client
    }

    @Test
    fun theTeacherSeesWhoHasReadAGroupMessage() {
        s = SessionOnStandIn("teacher1")
        val roomId = s.post("/chat?roomType=GROUP&memberType=ALL", """{"sender":"${s.uid("teacher1")}","classId":"${s.classId}"}""")
            .get("room").asString
        s.openHiTalk("Chats")
        assertTrue("no room: ${s.texts()}", s.sees("Student Park"))
        s.tapRow("list_chat_room_list", rowWith("list_chat_room_list", "Student Park"))
        assertTrue(s.host.idle(10_000) { s.host.top is ChatRoomMainActivity })
        s.type("et_chat_message", "Bring a raincoat")
        s.tap("btn_send_msg")
        assertTrue("not sent: ${s.texts()}", s.host.idle(10_000) { s.records("chatMessages").any { it.get("content").asString == "Bring a raincoat" } })
        val messageId = s.records("chatMessages").first { it.get("content").asString == "Bring a raincoat" }.get("currentId").asString
        for (who in listOf("parent1", "student1")) {
            val read = Gson().toJson(StompChatSendMessageDTO(s.uid(who), messageId, "READ", "read-$who"))
            assertTrue(memberApp(who, roomId).send("/app/$roomId", read).timeout(5, TimeUnit.SECONDS).blockingFirst())
        }
        s.host.idle(2_000)
        assertEquals(3, s.records("chatMessages").first { it.get("currentId").asString == messageId }.getAsJsonArray("readMembers").size())
        longPress("Bring a raincoat")
        s.tapText("Read status")
        assertTrue("readers not shown: ${s.texts()}", s.sees("미확인 0명 / 전체 2명"))
        assertEquals(2, s.texts().count { it == "확인" })
    }

    @Test
    fun theTeacherSendsOneMessageToPickedMembers() {
        s = SessionOnStandIn("teacher1")
        s.openHiTalk("Members")
        s.tap("btn_multi")
        assertTrue("no member picker: ${s.host.top}", s.host.idle(5_000) { s.host.top is SelectMemberActivity })
        assertTrue(s.sees("Parent Lee"))
        val row = find(s.view("rv_read_confirmation"), "Parent Lee")!!.parent as View
        assertTrue("a member's row gets ${row.height}px", row.height < s.host.top!!.window.decorView.height / 6)
        s.tapText("Parent Lee") // a member's row
        assertTrue("the picked members: ${s.texts()}", s.host.idle(3_000) { find(s.view("rv_select_user"), "Parent Lee", false) != null })
        s.tap("cb_all")
        s.tap("btn_confirm")
        assertTrue("no message screen: ${s.texts()}", s.host.idle(5_000) { s.host.top is BundleMessageActivity })
        s.tapToolbarBack()
        assertTrue("Back stays: ${s.host.top}", s.host.idle(3_000) { s.host.top is SelectMemberActivity })
        s.tap("btn_confirm")
        assertTrue("no message screen again: ${s.texts()}", s.host.idle(5_000) { s.host.top is BundleMessageActivity })
        s.type("et_message", "No school on Monday")
        shadowOf(s.host.top).clickMenuItem(com.evvotec.app.hiclass.android.R.id.action_send)
        val sent = { s.records("chatMessages").filter { it.get("content").asString == "No school on Monday" } }
        assertTrue("not sent: ${s.texts()}", s.host.idle(15_000) { sent().size == 2 })
        assertEquals(setOf("PERSON"), sent().map { it.get("roomType").asString }.toSet())
        assertEquals(setOf(s.uid("parent1"), s.uid("student1")), sent().map { m ->
            m.getAsJsonArray("joinedMembers").map { it.asString }.single { it != s.uid("teacher1") } }.toSet())
    }

    /** The worded placeholder a control shows. */
    private fun image(idName: String) = shadowOf((s.view(idName) as ImageView).drawable).createdFromResId

    private fun find(v: View, text: String, exact: Boolean = true): View? = when {
        !v.isShown -> null
        v is TextView && (if (exact) v.text.toString() == text else v.text.contains(text)) -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), text, exact) }
        else -> null
    }

    /** The position of the list's row that shows [text]. */
    private fun rowWith(listId: String, text: String): Int {
        val list = s.view(listId) as RecyclerView
        return (0 until list.childCount).map { list.getChildAt(it) }.first { find(it, text, false) != null }.let { list.getChildAdapterPosition(it) }
    }

    private fun longPress(text: String) {
        s.touch(find(s.host.top!!.window.decorView, text) ?: error("no \"$text\" in ${s.texts()}"), "\"$text\"", long = true)
        s.host.idle(300)
    }

    /** Members picked with their class, handed on in an intent as the group chat's member picker takes them (added_memberList). */
    @Test
    fun aClassMemberWithItsClassTravelsInAnIntent() {
        s = SessionOnStandIn(null)
        val member = ClazzSubscribesDTO(user = User(userName = "Parent Lee", _links = Linkz()), clazz = Clazz(school = SchoolSimple(schoolName = "Sunny School")))
        val parcel = Parcel.obtain()
        Intent().putExtra("added_memberList", arrayListOf(member)).writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val handed = Intent.CREATOR.createFromParcel(parcel).getSerializableExtra("added_memberList") as ArrayList<*>
        assertEquals("Sunny School", (handed.single() as ClazzSubscribesDTO).clazz?.school?.schoolName)
    }

    /** The older member list, its announce and multi-chat calls told in [heard]. */
    private fun olderMemberCells(heard: MutableList<String> = mutableListOf()) = ChatMemberListAdapter(object : ChatMemberCellClickListener {
        override fun onClick(item: ChatMemberListDataToReal) = Unit
        override fun onMutiChat(item: ChatMemberListDataToReal) { heard += "multi" }
        override fun onAnnounce(item: ChatMemberListDataToReal) { heard += "announce" }
        override fun onHiTalk(item: ChatMemberListDataToReal) = Unit
        override fun onHiCall(item: ChatMemberListDataToReal) = Unit
    })
}
