package com.evvotec.app.hiclass.android.ui.album.v2

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.extlib.imagepicker.ui.picker.ImagePickerActivity
import com.evvotec.app.hiclass.android.start.SessionOnStandIn
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

/** An album post opened from the class board, and one written with two photos of the phone's gallery. */
@RunWith(RobolectricTestRunner::class)
class AlbumJobsTest {
    /**
     * Set at the start of each test because the tests sign in as different users; `tearDown` needs
     * it set.
     */
    private lateinit var s: SessionOnStandIn

    @After
    fun tearDown() = s.close()

    @Test
    fun parentOpensAnAlbumPost() {
        s = SessionOnStandIn("parent1")
        s.teacherPost("ALBUM", "Album", "Sports day")
        s.openClass()
        assertTrue(s.openPost("Sports day", "Album") is AlbumDetailActivityV2)
        assertTrue("album: ${s.texts()}", s.sees("Sports day"))
    }

    /** The phone's gallery (MediaStore's images): two photos, as the picker lists them and the upload reads them. */
    class Gallery : ContentProvider() {
        /**
         * Created on first use, once `context` is attached. Photo n holds 64 bytes where byte i is
         * i*n, so the files differ: photo1 is 0..63 and photo2 is 0,2,..126.
         */
        private val photos by lazy { (1..2).map { n -> File(context!!.cacheDir, "photo$n.png").apply { writeBytes(ByteArray(64) { (it * n).toByte() }) } } }
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor {
            // Without a projection, only `_ID` and `DISPLAY_NAME` are returned. Any requested
            // column missing from `row` comes back as null.
            val columns = projection ?: arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.DISPLAY_NAME)
            // A URI ending in a number selects one photo. For example, `.../2` returns only the
            // second row, and any other URI returns both.
            val one = uri.lastPathSegment?.toLongOrNull()
            return MatrixCursor(columns).apply {
                // IDs are 1-based (index i gets ID i+1). The first photo has the larger
                // `DATE_ADDED`.
                photos.forEachIndexed { i, f ->
                    val row = mapOf(MediaStore.Images.Media._ID to i + 1L, MediaStore.Images.Media.DISPLAY_NAME to f.name, MediaStore.Images.Media.DATA to f.path,
                        MediaStore.Images.Media.BUCKET_DISPLAY_NAME to "Camera", MediaStore.Images.Media.DATE_ADDED to 1_700_000_000L - i,
                        MediaStore.Images.Media.MIME_TYPE to "image/png", MediaStore.Images.Media.SIZE to f.length())
                    if (one == null || one == i + 1L) addRow(columns.map { row[it] })
                }
            }
        }
        /**
         * The URI's last segment is the 1-based ID from `query`, so ID 1 opens `photo1.png`,
         * read-only.
         */
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(photos[uri.lastPathSegment!!.toInt() - 1], ParcelFileDescriptor.MODE_READ_ONLY)
        override fun getType(uri: Uri) = "image/png"
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    @Test
    fun teacherPostsTwoGalleryPhotos() {
        s = SessionOnStandIn("teacher1")
        // Registered before the class opens, so the picker's gallery lookups reach these two
        // photos.
        Robolectric.setupContentProvider(Gallery::class.java, MediaStore.AUTHORITY)
        s.openClass()
        s.openBoard("Album")
        assertTrue(s.tap("iv_floating") is AlbumWriteActivityV2)
        s.type("et_title", "Sports day")
        s.tap("iv_editor_picture")
        assertTrue(s.tapText(s.host.app.getString(R.string.editor_media_dialog_multi_image)) is ImagePickerActivity)
        s.host.idle(10_000) { runCatching { s.view("recycler_view") }.isSuccess } // the picker's page comes after its fragment starts
        val grid = s.view("recycler_view") as RecyclerView
        // Selects the first two grid cells, waiting up to 5 s for each cell's view holder to be
        // bound.
        for (i in 0..1) {
            check(s.host.idle(5_000) { grid.findViewHolderForAdapterPosition(i) != null }) { "the gallery shows no photo $i" }
            s.touch(grid.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<android.view.View>(R.id.image_thumbnail)!!, "photo ${i + 1}")
        }
        assertTrue("the picker did not return", s.tap("finish") is AlbumWriteActivityV2)
        s.tap("tv_complete")
        s.tapRow("rv_list", 0) // "Post now"
        // Passes only if, within 10 s, the server stores a "Sports day" post with two files, one
        // for each chosen photo.
        assertTrue("album not posted with both photos: ${s.texts()}", s.host.idle(10_000) {
            s.records("posts").any { it["postTitle"]?.asString == "Sports day" && it["files"]?.asJsonArray?.size() == 2 }
        })
        assertTrue("the class home doesn't list the album: ${s.texts()}", s.sees("Sports day"))
    }
}
