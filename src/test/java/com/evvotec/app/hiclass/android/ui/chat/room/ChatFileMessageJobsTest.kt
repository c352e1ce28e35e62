package com.evvotec.app.hiclass.android.ui.chat.room

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.extlib.imagepicker.data.Config
import com.evvotec.app.hiclass.android.extlib.imagepicker.data.Image
import com.evvotec.app.hiclass.android.extlib.imagepicker.helper.ExtraName
import com.evvotec.app.hiclass.android.extlib.imagepicker.ui.detail.ChatImageDetailActivity
import com.evvotec.app.hiclass.android.extlib.imagepicker.ui.picker.ImageListRecyclerViewAdapter
import com.evvotec.app.hiclass.android.extlib.imagepicker.ui.picker.ImagePickerActivity
import com.evvotec.app.hiclass.android.net.model.chat.ChatMessageDTO
import com.evvotec.app.hiclass.android.refactoring.ext.smoothSnapToPosition
import com.evvotec.app.hiclass.android.refactoring.ui.attendance.DocumentsOnDevice
import com.evvotec.app.hiclass.android.refactoring.ui.common.multiphoto.MultiPhotoDetailActivity
import com.evvotec.app.hiclass.android.start.SessionOnStandIn
import com.evvotec.app.hiclass.android.ui.album.v2.AlbumJobsTest
import com.evvotec.app.hiclass.android.ui.chat.openHiTalk
import com.evvotec.app.hiclass.android.ui.chat.room.activity.ChatRoomMainActivity
import com.evvotec.app.hiclass.android.ui.setContent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import kotlin.math.abs

/** A file message in a room, photos and a file sent from it, and a photo of a multi-photo message opening in the photo viewer, from the launcher; the image picker's photo viewer, grid and lists. */
@RunWith(RobolectricTestRunner::class)
class ChatFileMessageJobsTest {
    private lateinit var s: SessionOnStandIn

    @After
    fun tearDown() = s.close()

    @Test
    fun ownFileMessageShowsTheFileName() {
        s = SessionOnStandIn("teacher1")
        openRoomWith(*listOf("field-trip-plan.pdf", "lunch-menu.pdf").map { "FILE" to """{\"fileName\":\"$it\",\"fileSize\":2048}""" }.toTypedArray())
        assertTrue("the room: ${s.host.top} ${s.texts()}", s.sees("field-trip-plan.pdf") && s.sees("lunch-menu.pdf"))
        val list = s.view("list_chat_list") as RecyclerView // two files one after another stand apart as two sent texts do (8dp)
        val boxes = (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<View>(R.id.layout_file) }.map { Rect().also { r -> it.getGlobalVisibleRect(r) } }.sortedBy { it.top }
        assertTrue("the files' boxes: $boxes", boxes.size == 2 && boxes[1].top - boxes[0].bottom >= 8 * list.resources.displayMetrics.density - 1)
    }

    /** A bubble of the older message list (its cell layouts; no screen shows them now) that showed a text, bound again to a video: the text hides. */
    @Test
    fun aBubbleReboundToAVideoHidesItsText() {
        s = SessionOnStandIn(null) // the app started; no screen of it shows this part
        val words = TextView(s.host.app).apply { id = R.id.txt_chat_msg }
        words.setContent(ChatMessageDTO(contentType = "CHAT", content = "See you at 3"))
        words.setContent(ChatMessageDTO(contentType = "VIDEO", content = """{"fileName":"trip.mp4","fileContentType":"video/mp4"}"""))
        assertEquals(View.GONE, words.visibility)
    }

    /** The older message list (no screen shows it now): its last message, removed, goes from its rows; removed again, nothing is told. */
    @Test
    fun aRemovedMessageGoesFromTheOlderList() {
        s = SessionOnStandIn(null) // the app started; no screen of it shows this part
        val messages = olderList()
        val (first, last) = listOf("1", "2").map { ChatMessageDTO(currentId = it, contentType = "CHAT", content = "Note $it") }
        messages.setItems(arrayListOf(first, last))
        val told = mutableListOf<String>()
        messages.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeChanged(start: Int, count: Int, payload: Any?) { told += "changed $start" }
            override fun onItemRangeRemoved(start: Int, count: Int) { told += "removed $start" }
        })
        repeat(2) { messages.removeItem(last) }
        assertEquals(listOf("removed 1"), told)
    }

    /** The older message list (no screen shows it now): a long press on the photo of a sent bubble opens the message's menu, and its release does not open the photo too. */
    @Test
    fun aLongPressOnASentPhotoOfTheOlderListOnlyOpensTheMenu() {
        s = SessionOnStandIn(null) // the app started; no screen of it shows this part
        val heard = mutableListOf<String>()
        val messages = olderList(heard)
        val screen = Robolectric.buildActivity(Activity::class.java).setup().get()
        val list = RecyclerView(screen).apply { layoutManager = LinearLayoutManager(screen); adapter = messages }
        screen.setContentView(list)
        messages.setItems(arrayListOf(ChatMessageDTO(currentId = "1", contentType = "PHOTO", expiredTimestamp = System.currentTimeMillis() + 86_400_000,
            content = """{"fileName":"trip.jpg","fileContentType":"image/jpeg","fileOriginalPath":"${s.server.baseUrl()}/files/trip.jpg"}""")))
        check(s.host.idle(2_000) { list.childCount == 1 }) { "the photo is not shown" }
        val photo = list.getChildAt(0).findViewById<View>(R.id.layout_sender)!!.findViewById<View>(R.id.img_thumbnail)!!
        s.touch(photo, "the sent photo", long = true)
        assertEquals(listOf("menu"), heard)
    }

    /** From the room's options the teacher sends two photos of the phone's gallery, then a document of the phone: each is uploaded, stored and shown. */
    @Test
    fun teacherSendsTwoPhotosAndAFileFromTheRoom() {
        s = SessionOnStandIn("teacher1")
        Robolectric.setupContentProvider(AlbumJobsTest.Gallery::class.java, MediaStore.AUTHORITY)
        Robolectric.setupContentProvider(DocumentsOnDevice::class.java, "test.documents")
        s.post("/chatEach", """{"sender":"${s.uid("teacher1")}","classId":"${s.classId}","receiver":["${s.uid("parent1")}"]}""")
        s.openHiTalk("Chats")
        s.tapRow("list_chat_room_list", 1)
        s.tap("btn_chat_option")
        assertTrue(s.tapText(s.host.app.getString(R.string.chat_option_menu_2)) is ImagePickerActivity)
        s.host.idle(10_000) { runCatching { s.view("recycler_view") }.isSuccess }
        val grid = s.view("recycler_view") as RecyclerView
        for (i in 0..1) {
            check(s.host.idle(5_000) { grid.findViewHolderForAdapterPosition(i) != null }) { "the gallery shows no photo $i" }
            s.touch(grid.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<View>(R.id.image_thumbnail)!!, "photo ${i + 1}")
        }
        assertTrue("the picker did not return", s.tap("finish") is ChatRoomMainActivity)
        val sent = { type: String -> s.records("chatMessages").filter { it["contentType"]?.asString == type } }
        assertTrue("the photos were not stored", s.host.idle(20_000) { sent("PHOTOMULTI").any { it["content"].asString.split("fileOriginalPath").size == 3 } })
        assertTrue("the photos are not shown", s.host.idle(10_000) { runCatching { (s.view("rv_images") as RecyclerView).childCount == 2 }.getOrDefault(false) })
        s.tap("btn_chat_option")
        s.tapText(s.host.app.getString(R.string.chat_option_menu_5))
        check(s.host.asked?.second?.action == Intent.ACTION_OPEN_DOCUMENT) { "no document picker was asked for" }
        s.host.answer(Activity.RESULT_OK, Intent().setData(Uri.parse("content://test.documents/trip-plan.pdf")))
        s.tapText(s.host.app.getString(R.string.send_message))
        assertTrue("the file was not stored", s.host.idle(20_000) { sent("FILE").any { "trip-plan.pdf" in it["content"].asString } })
        assertTrue("the file is not shown: ${s.texts()}", s.sees("trip-plan.pdf"))
        val box = s.view("layout_file") // its time beside the file, at its bottom, as by a sent photo or text
        val (b, t) = listOf(box, (box.parent as View).findViewById<View>(R.id.txt_chat_send_time)!!).map { v -> Rect().also { v.getGlobalVisibleRect(it) } }
        assertTrue("the file at $b, its time at $t", !t.isEmpty && t.right <= b.left && abs(t.bottom - b.bottom) <= 2)
    }

    @Test
    fun aTappedPhotoOfAMultiPhotoMessageOpensAtThatPhoto() {
        s = SessionOnStandIn("parent1")
        openRoomWith("PHOTOMULTI" to "[${listOf("a", "b", "c").joinToString(",") { photo(it) }}]")
        assertTrue("no photos: ${s.host.top}", s.host.idle(10_000) { runCatching { (s.view("rv_images") as RecyclerView).childCount == 3 }.getOrDefault(false) })
        s.touch((s.view("rv_images") as RecyclerView).getChildAt(1).findViewById<View>(R.id.iv_image)!!, "the second photo")
        assertTrue("no photo viewer: ${s.host.top}", s.host.idle(5_000) { s.host.top is MultiPhotoDetailActivity })
        assertTrue("not at the tapped photo: ${s.texts()}", s.sees("2/3"))
        assertTrue(s.tapToolbarBack() is ChatRoomMainActivity) // the toolbar's Back: the chat again
    }

    /** In the room, the teacher's long press on a photo they sent, alone or one of three, opens the message's menu, and its release does not open the photo too. */
    @Test
    fun aLongPressOnASentPhotoOnlyOpensTheMessageMenu() {
        s = SessionOnStandIn("teacher1")
        openRoomWith("PHOTO" to photo("trip"), "PHOTOMULTI" to "[${listOf("a", "b", "c").joinToString(",") { photo(it) }}]")
        fun shown(id: Int) = (s.view("list_chat_list") as RecyclerView).let { list -> (0 until list.childCount).firstNotNullOfOrNull { list.getChildAt(it).findViewById<View>(id)?.takeIf { v -> v.isShown } } }
        check(s.host.idle(10_000) { runCatching { shown(R.id.img_thumbnail) != null && (s.view("rv_images") as RecyclerView).childCount == 3 }.getOrDefault(false) }) { "the photos are not shown: ${s.texts()}" }
        for ((pressed, name) in listOf(shown(R.id.img_thumbnail)!! to "the sent photo", (s.view("rv_images") as RecyclerView).getChildAt(1).findViewById<View>(R.id.iv_image)!! to "the second of the sent three")) {
            s.touch(pressed, name, long = true)
            assertTrue("after a long press on $name: ${s.host.top} ${s.texts()}", s.host.top is ChatRoomMainActivity && s.sees(s.host.app.getString(R.string.delete_hitalk), 1_000))
            s.tapText(s.host.app.getString(R.string.cancel))
        }
    }

    /** The chat picker's photo viewer (no screen of the app opens it), opened at the phone's second photo: its select button picks that photo, and Close hands it back. */
    @Test
    fun thePickerPhotoViewerSelectsTheShownPhoto() {
        s = SessionOnStandIn("teacher1")
        Robolectric.setupContentProvider(AlbumJobsTest.Gallery::class.java, MediaStore.AUTHORITY)
        val viewer = s.host.launch(Intent(s.host.app, ChatImageDetailActivity::class.java)
            .putExtra(ExtraName.IMAGE_POSITION.name, 1).putExtra(ExtraName.CONFIG.name, Config())) as ChatImageDetailActivity
        val pager = viewer.binding.vpVeiwPager.layoutManager as LinearLayoutManager
        check(s.host.idle(5_000) { pager.findFirstCompletelyVisibleItemPosition() == 1 }) { "the viewer is not at the second photo" }
        viewer.onSelected(viewer.binding.viewSelect) // what its select button calls
        assertEquals("1", viewer.binding.txtSelected.text.toString())
        viewer.onClose(viewer.binding.btnClose)
        val picked = shadowOf(viewer).resultIntent.getStringExtra("com.evvotec.app.hiclass.android.select_image_file_for_chat").orEmpty()
        assertTrue(picked, "photo2.png" in picked && "photo1.png" !in picked)
    }

    /** The picker grid given back a selection of at most two: when it is full the photo left over is greyed out, and when it is not, it isn't. */
    @Test
    fun thePickerGridGreysOutTheRestOnlyWhenTheSelectionIsFull() {
        s = SessionOnStandIn(null) // the app started; no screen of it shows this part
        val grid = ImageListRecyclerViewAdapter(s.host.app).apply { addAll((1..3).map { Image(id = "$it", path = null) }) }
        fun greyedOut(picked: Int): Boolean {
            grid.setSelectedImages((1..picked).map { Image(id = "$it", path = null) }, 2)
            val cell = grid.onCreateViewHolder(RecyclerView(s.host.app).apply { layoutManager = LinearLayoutManager(s.host.app) }, 0) as ImageListRecyclerViewAdapter.ViewHolder
            grid.onBindViewHolder(cell, 2)
            return cell.binding.viewDisable.visibility == View.VISIBLE
        }
        assertTrue("a full selection leaves the third photo open", greyedOut(2))
        assertFalse("one of two picked greys out the third photo", greyedOut(1))
    }

    /** A list asked to snap to a row further down while it is hidden, as the picker's lists may be: once shown, it shows that row. */
    @Test
    fun aHiddenListSnappedToARowShowsThatRow() {
        s = SessionOnStandIn(null) // the app started, nobody signed in
        val screen = Robolectric.buildActivity(Activity::class.java).setup().get()
        val list = RecyclerView(screen).apply {
            layoutManager = LinearLayoutManager(screen)
            visibility = View.GONE
            adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                override fun getItemCount() = 100
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
                    object : RecyclerView.ViewHolder(TextView(screen).apply { layoutParams = RecyclerView.LayoutParams(-1, 100) }) {}
                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
            }
        }
        screen.setContentView(list)
        list.smoothSnapToPosition(30)
        assertTrue("the list is not at row 30", s.host.idle(2_000) { (list.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() == 30 })
    }

    /** teacher1's room with parent1, holding these messages of teacher1's (type to content), opened from the chat list. */
    private fun openRoomWith(vararg messages: Pair<String, String>) {
        val me = s.uid("teacher1")
        val room = s.post("/chatEach", """{"sender":"$me","classId":"${s.classId}","receiver":["${s.uid("parent1")}"]}""")
            .getAsJsonArray("receivers")[0].asJsonObject["roomId"].asString
        for ((type, content) in messages) s.post("/chatMessages", """{"room":"$room","sender":"$me","contentType":"$type","classId":"${s.classId}","roomType":"PERSON",
            "content":"$content","readMembers":["$me"],"expiredTimestamp":${System.currentTimeMillis() + 86_400_000}}""")
        s.openHiTalk("Chats")
        s.tapRow("list_chat_room_list", 1)
    }

    /** A photo message's content: a JPEG of the stand-in's files. */
    private fun photo(name: String) = """{\"fileName\":\"$name.jpg\",\"fileContentType\":\"image/jpeg\",\"fileOriginalPath\":\"${s.server.baseUrl()}/files/$name.jpg\"}"""

    /** The older message list, its menu and open calls told in [heard]. */
    private fun olderList(heard: MutableList<String> = mutableListOf()) = ChatMessageListAdapter(object : ChatMessageClickListener {
        override fun onDeleteMessage(item: ChatMessageDTO) = Unit
        override fun onOpenPopup(item: ChatMessageDTO) { heard += "menu" }
        override fun onOpenFile(item: ChatMessageDTO) { heard += "open" }
        override fun onShowData(item: ChatMessageDTO) = Unit
    })
}
