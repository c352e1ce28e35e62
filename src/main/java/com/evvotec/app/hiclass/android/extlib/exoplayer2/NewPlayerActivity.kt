/*
 * The player exists only between onStart and onStop. It is built on a SurfaceView that onCreate
 * adds over the layout, and it is released again when the screen is hidden. The position and play
 * state move between the live player, two fields and the saved-instance bundle. onStop copies them
 * from the player into the fields before releasing it, and onStart seeks the new player back to
 * them. onSaveInstanceState prefers the live player and falls back to the fields, and onCreate
 * reads the bundle back after a recreation.
 */
package com.evvotec.app.hiclass.android.extlib.exoplayer2

import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.SurfaceView
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ActivityVideoPlayerBinding
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer

/**
 * Plays the video of the intent's data uri (setDataAndType with a video type) full screen; a tap
 * pauses or resumes, and the position survives a rotation.
 */
class NewPlayerActivity : AppCompatActivity() {

    private lateinit var binding: ActivityVideoPlayerBinding
    private lateinit var surfaceView: SurfaceView
    private var player: SimpleExoPlayer? = null
    /**
     * This is the playback position in milliseconds. It stays 0 for a fresh start, so playback
     * begins at the start of the video.
     */
    private var position = 0L
    private var playWhenReady = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a data uri there is nothing to play, so the screen closes before any view is
        // built.
        if (intent?.data == null) {
            finish()
            return
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_player)
        binding.root.setBackgroundColor(Color.BLACK)
        surfaceView = SurfaceView(this)
        (binding.root as ViewGroup).addView(surfaceView, ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        // While the player is null, between onStop and the next onStart, a tap does nothing.
        binding.root.setOnClickListener { player?.let { it.playWhenReady = !it.playWhenReady } }
        savedInstanceState?.let {
            position = it.getLong(KEY_POSITION)
            // The key may be missing from the bundle, so play defaults to true. A missing position
            // reads as 0.
            playWhenReady = it.getBoolean(KEY_PLAY_WHEN_READY, true)
        }
    }

    override fun onStart() {
        super.onStart()
        // onStart checks the uri again instead of relying on the check in onCreate.
        val uri: Uri = intent?.data ?: return
        player = SimpleExoPlayer.Builder(this).build().also {
            it.setVideoSurfaceView(surfaceView)
            it.setMediaItem(MediaItem.fromUri(uri))
            // Seeking before prepare makes the first frame come from the restored point; for
            // example, a saved 42000 resumes 42 seconds in.
            it.seekTo(position)
            it.playWhenReady = playWhenReady
            it.prepare()
        }
    }

    override fun onStop() {
        player?.let {
            // The values are read before release, because onStart will seed the next player from
            // these fields.
            position = it.currentPosition
            playWhenReady = it.playWhenReady
            it.release()
        }
        // Clearing the reference stops the tap listener and onSaveInstanceState from touching a
        // released player.
        player = null
        super.onStop()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // This can run while the player is alive or after onStop has released it, so it takes the
        // live value when a player exists and the field copy otherwise.
        outState.putLong(KEY_POSITION, player?.currentPosition ?: position)
        outState.putBoolean(KEY_PLAY_WHEN_READY, player?.playWhenReady ?: playWhenReady)
    }

    companion object {
        private const val KEY_POSITION = "position"
        private const val KEY_PLAY_WHEN_READY = "play_when_ready"
    }
}
